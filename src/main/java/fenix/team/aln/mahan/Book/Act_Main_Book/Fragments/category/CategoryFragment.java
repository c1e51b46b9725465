/*
 * Shows the categories fetched from the server as a vertical list, with overlay panels for
 * waiting, no internet, an empty result and server failure. onCreateView binds the views, injects
 * the API interface, builds a Category_Presenter with it and this fragment as its view, gives the
 * adapter an empty list and then requests data. The presenter reports back through the
 * Category_View methods, and each one decides which panel or the list is visible. Both retry
 * buttons repeat the same request, and onDestroyView clears the presenter's pending subscriptions
 * before the views go away.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import fenix.team.aln.mahan.BuildConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Adapters.Adapter_Category;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Obj_Category;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Ser_Category;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryFragment extends Fragment implements Category_View {

    @BindView(R.id.rv_category)
    public RecyclerView rv_category;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.btn_retry)
    public TextView btnRetry;
    @BindView(R.id.tv_noItem)
    public TextView tvNoItem;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.btn_retry_server_fail)
    public TextView btnRetryServerFail;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;

    /**
     * Created once in setUpRecyclerView and kept for the fragment's life; Response hands it new
     * data instead of building a new adapter.
     */
    private Adapter_Category adapter_category;


    /**
     * Starts as an empty list given to the adapter; Response replaces the reference with the
     * server's list and passes that to the adapter again.
     */
    private List<Obj_Category> categories;
    private LinearLayoutManager layoutManager;

    private Category_Presenter presenter;
    private Context context;

    private ClsSharedPreference sharedPreference;

    /**
     * Set by inject_category in onCreateView; it must be set before the presenter is built, or the
     * presenter would hold null.
     */
    @Inject public RetrofitApiInterface retrofitApiInterface;

    public CategoryFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is empty, so the fragment reads no arguments.
     */
    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category,
                container,
                false);
        // Binding has to come before setUpRecyclerView and getData, which both use the bound
        // views.
        ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        context = activity;
        sharedPreference = new ClsSharedPreference(activity);

        ((Global) requireActivity().getApplication())
                .getApplicationComponent()
                .inject_category(this);

        // This relies on the injection just above having filled retrofitApiInterface.
        presenter = new Category_Presenter(retrofitApiInterface, this);

        setUpRecyclerView();
        getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before super drops replies still in flight, so none of them calls back into
        // views that are being torn down.
        presenter.clear();
        super.onDestroyView();
    }
    private void getData() {
        // With no connection the presenter is not called, so showWait never runs; the no-internet
        // panel is shown and the other panels keep whatever state they had.
        if (Global.NetworkConnection())
            presenter.getData(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
        else
            clNoInternet.setVisibility(View.VISIBLE);
    }

    private void setUpRecyclerView() {
        categories = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false);
        rv_category.setLayoutManager(layoutManager);

        // The adapter is attached with an empty list at once, so the list has an adapter before
        // any data arrives.
        adapter_category = new Adapter_Category(context);
        adapter_category.setData(categories);
        rv_category.setAdapter(adapter_category);
    }

    @Override
    public void Response(Ser_Category ser_category) {
        // The presenter calls removeWait just before this, so every panel is already hidden and
        // the list visible; an empty list then only shows the no-item panel over it.
        if (ser_category.getData().size() > 0){
            categories = ser_category.getData();

            adapter_category.setData(categories);
            adapter_category.notifyDataSetChanged();

        }
        else {
            clNoItem.setVisibility(View.VISIBLE);
            tvNoItem.setText(R.string.no_item);
        }

    }

    /**
     * Runs before each of Response, onFailure and onServerFailure, so those start from a screen
     * where only the list shows.
     */
    @Override
    public void removeWait() {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        rv_category.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        rv_category.setVisibility(View.GONE);
    }

    /**
     * onFailure and onServerFailure give the same screen, only the server-fail panel, and neither
     * uses its argument.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
        clWaiting.setVisibility(View.GONE);
        rv_category.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Category ser_category) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
        clWaiting.setVisibility(View.GONE);
        rv_category.setVisibility(View.GONE);
    }

    /**
     * Both retry buttons land here; getData goes through the presenter's showWait again, which
     * hides the panel that offered the retry.
     */
    @OnClick({R.id.btn_retry, R.id.btn_retry_server_fail})
    public void retry(){
        getData();
    }
}
