/*
 * Each change to the text field, or a tap on a retry button, asks Search_Presenter for page 1 of
 * matching books, and the presenter answers through the ShowAll_View callbacks implemented here.
 * Those callbacks switch between five areas of the layout: the waiting panel, the result list, and
 * the no-item, server-failure and no-internet panels. onCreateView wires everything in a fixed
 * order, and onDestroyView tells the presenter to drop requests still running. The adapter is
 * created once and receives each new result list through setData.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search;

import fenix.team.aln.mahan.BuildConfig;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Adapters.Adapter_ShowAllBook;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_View;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends Fragment implements ShowAll_View {

    @BindView(R.id.et_searchView)
    public EditText etSearchView;
    @BindView(R.id.rv_search)
    public RecyclerView rv_search;
    @BindView(R.id.textView4)
    public TextView textView4;
    @BindView(R.id.textView5)
    public TextView textView5;
    @BindView(R.id.tv_noItem)
    public TextView tvNoItem;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.btn_retry_server_fail)
    public TextView btnRetryServerFail;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.guideline)
    public Guideline guideline;


    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private Context context;
    /**
     * Response() replaces this with the reply's list rather than filling it in place, and hands
     * the new list to the adapter each time.
     */
    private List<Obj_Book> bookList;
    private Adapter_ShowAllBook adapterShowAllBook;
    private LinearLayoutManager layoutManager;
    private Search_Presenter search_presenter;
    private ClsSharedPreference sharedPreference;


    public SearchFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Registers a new watcher on every call, so it is called only once, from onCreateView().
     */
    private void search() {
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends a request per keystroke with the full current text, including empty text
                // after deletions; the last three arguments are page 1, device_os 0 and version
                // code.
                if (Global.NetworkConnection())
                    search_presenter.getData(sharedPreference.getToken(), s.toString(), 1, 0, BuildConfig.VERSION_CODE);
                else
                    clNoInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * Needs rv_search bound and context set, so it runs after ButterKnife.bind in onCreateView.
     * The third LinearLayoutManager argument reverses the layout, so the first book is drawn at
     * the bottom and later ones stack upward.
     */
    private void setUpRecycler() {

        bookList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, true);
        rv_search.setLayoutManager(layoutManager);
        adapterShowAllBook = new Adapter_ShowAllBook(this.context,"linear");
        adapterShowAllBook.setData(bookList);
        rv_search.setAdapter(adapterShowAllBook);

    }

    /**
     * Order matters here. Views are bound before any of them is used, and injection fills
     * retrofitApiInterface before the presenter is built with it, which would otherwise hold null.
     * The text watcher is attached last, so no keystroke can reach a missing presenter or adapter.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        this.context = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) requireActivity().getApplication()).getApplicationComponent().inject_search(this);
        search_presenter = new Search_Presenter(retrofitApiInterface, this);
        setUpRecycler();
        search();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dropping the presenter's subscriptions here keeps late replies from touching the views
        // of a destroyed layout.
        search_presenter.clear();
        super.onDestroyView();
    }

    /**
     * SearchFragment_ViewBinding binds this to both retry buttons. Without a connection it only
     * makes the no-internet panel visible and leaves the other panels as they were.
     */
    @OnClick({R.id.btn_retry, R.id.btn_retry_server_fail})
    public void retry() {
        // Sends the request again with the current text.
        if (Global.NetworkConnection())
            search_presenter.getData(sharedPreference.getToken(), etSearchView.getText().toString(), 1, 0, BuildConfig.VERSION_CODE);
        else
            clNoInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the waiting panel; the presenter calls this before each request, so old results
     * stay hidden while loading.
     */
    @Override
    public void showWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        rv_search.setVisibility(View.GONE);
    }

    /**
     * Hides every panel and shows the list; the presenter calls this before Response or
     * onServerFailure, and Response may then show the no-item panel again.
     */
    @Override
    public void removeWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        rv_search.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
        clWaiting.setVisibility(View.GONE);
        rv_search.setVisibility(View.GONE);
    }

    /**
     * Handled the same as onFailure: the server-failure panel is shown whatever the body holds.
     */
    @Override
    public void onServerFailure(Ser_All_Book body) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
        clWaiting.setVisibility(View.GONE);
        rv_search.setVisibility(View.GONE);
    }


    /**
     * Example: a reply whose data is an empty list leaves the list area visible from removeWait
     * but empty, and shows the no-item panel with R.string.no_item. A non-empty list just
     * refreshes the adapter.
     */
    @Override
    public void Response(Ser_All_Book body) {
        bookList = body.getData();
        adapterShowAllBook.setData(bookList);
        adapterShowAllBook.notifyDataSetChanged();
        if (bookList.size() == 0) {
            clNoItem.setVisibility(View.VISIBLE);
            tvNoItem.setText(R.string.no_item);
        }
    }
}
