/*
 * Shows the user's own answers as a paged list fetched from the server. initi_my_answer resets
 * paging and requests page 1. getList sends each request and, in its callback, switches among the
 * loading, retry, no-network and list panels and appends the page to listinfo. A scroll listener
 * asks for the next page while the last page came back full. onCreateView must run first, because
 * it binds the views, creates the preferences and builds the adapter, list and layout manager that
 * getList and the scroll listener use.
 */
package fenix.team.aln.mahan.bahosh_frg;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Answer;
import fenix.team.aln.mahan.bahosh_ser.Obj_Myanswer_Topic;
import fenix.team.aln.mahan.bahosh_ser.Ser_My_Answer;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_My_Answer extends Fragment {
    /**
     * Kept so onDestroyView can find this view's tvNotItem.
     */
    public View rootView;
    /**
     * Static so setNoitem() can be called without an instance; it points at the most recently
     * created view until that view is destroyed, and is null before and after.
     */
    public static TextView tvNotItem;

    /**
     * 1-based index of the last page requested; initi_my_answer resets it to 1 and each
     * scroll-triggered request raises it by one.
     */
    private int current_paging = 1;
    /**
     * True when the last page returned exactly per_param items, so another page may exist;
     * onResponse also reads it to choose between attaching and notifying the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request.
     */
    private int per_param = 10;

    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;

    /**
     * Host activity taken in onCreateView; null until then, and used for the adapter, layout
     * manager and preferences.
     */
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;

    //Header ------------------------------------------------------------------------------------------------------------------
    @OnClick(R.id.ivBack)
    public void clickBack() {
        ((Act_Home_Bahoosh) getActivity()).setCurrentItem();
    }

    /**
     * Both retry buttons restart loading from page 1 and replace the scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_my_answer();
    }

    //Adapter Work  ------------------------------------------------------------------------------------------------------------------
    private Adapter_Answer adapter;
    private List<Obj_Myanswer_Topic> listinfo;

    /**
     * Builds an empty adapter, the list it will show and a vertical layout manager, and turns off
     * nested scrolling on rvList. The adapter is attached only after the first successful page.
     * This must run before getList, whose callback writes to listinfo and the adapter.
     */
    public void create_adapter() {
        adapter = new Adapter_Answer(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
    }

    // Service Work  ------------------------------------------------------------------------------------------------------------------
    private Call<Ser_My_Answer> call;

    /**
     * Requests page pageIndex_i of size pageSize. Page 1 shows the full-screen loader and later
     * pages the bottom loader. Example with pageSize 10: page 1 returns 10 items, so the adapter
     * is attached and mHaveMoreDataToLoad becomes true. A scroll then requests page 2, which
     * returns 4, so the adapter is only notified and the flag becomes false, ending paging.
     */
    public void getList(final int pageIndex_i, final int pageSize) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (pageIndex_i != 1) pv_loadingbt.setVisibility(View.VISIBLE);
            else rlLoading.setVisibility(View.VISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_bahoosholistmy_Ans(sharedPreference.getToken(), Global.type_device,
                    pageIndex_i,pageSize, Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_My_Answer>() {

                @Override
                public void onFailure(Call<Ser_My_Answer> call, Throwable t) {
                    // The fragment may be detached by the time the request fails; these checks
                    // stop any view or resource access then. A failed page of any index replaces
                    // the whole screen with the retry panel.
                    if (getActivity() != null && Frg_My_Answer.this.isAdded()) {
                        sharedPreference.SetStatusDataMyAnswer(false);

                        if (pageIndex_i != 1) pv_loadingbt.setVisibility(View.GONE);
                        else rlLoading.setVisibility(View.GONE);

                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponse(Call<Ser_My_Answer> call, Response<Ser_My_Answer> response) {
                    Activity act = getActivity();
                    // A finishing activity or a null activity (detached fragment) stops the
                    // update before any view updates or getResources().
                    if (act == null || act.isFinishing()) return;

                    // A non-null body with success 1 is the only path that changes listinfo.
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            // Clearing the like/dislike flag keeps onResume from reloading until
                            // it is set true again.
                            sharedPreference.SetStatusDataMyAnswer(true);
                            sharedPreference.Set_like_dislike_answer_my(false);

                            // Page 1 replaces the earlier rows, as in a reload after retry or
                            // resume; later pages append.
                            if (pageIndex_i == 1 && !listinfo.isEmpty()) listinfo.clear();

                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            listinfo.addAll(response.body().getListTopics());

                            // The empty text depends on the accumulated list, so an empty later
                            // page keeps the existing rows shown.
                            if (listinfo.size() == 0) {
                                rlLoading.setVisibility(View.GONE);
                                tvNotItem.setVisibility(View.VISIBLE);
                            }
                            else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);

                            // mHaveMoreDataToLoad still holds the previous page's result here. It
                            // is false for page 1 because initi_my_answer reset it, so the adapter
                            // is attached. Later pages are requested only when it is true, so the
                            // attached adapter is notified.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (pageIndex_i == 1) first_loading = false;

                            // A page shorter than pageSize means no more data. A full page, even
                            // the last one, leads to one more request, which may return zero
                            // items.
                            if (response.body().getListTopics().size() == pageSize) mHaveMoreDataToLoad = true;
                            else mHaveMoreDataToLoad = false;

                        } else {
                            // A success value other than 1 leaves the rows and the main panel as
                            // they were; it only hides the loader and shows the empty text.
                            sharedPreference.SetStatusDataMyAnswer(false);
                            rlLoading.setVisibility(View.GONE);
                            tvNotItem.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A missing body is handled like a server error: the retry panel replaces
                        // the list.
                        sharedPreference.SetStatusDataMyAnswer(false);

                        Toast.makeText(getActivity(), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }

                    // Runs on every path past the activity check, so the loader shown for this
                    // page is hidden.
                    if (pageIndex_i != 1) pv_loadingbt.setVisibility(View.GONE);
                    else rlLoading.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a connection no request is sent, and only the no-network panel is shown.
            sharedPreference.SetStatusDataMyAnswer(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }

    //Other Work ------------------------------------------------------------------------------------------------------------------
    public void initi_my_answer() {
        // Paging state is reset and page 1 requested before the scroll listener is replaced.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getList(current_paging, per_param);

        // Earlier scroll listeners are removed before a new one is added, so repeated retries or
        // resumes leave a single listener advancing current_paging.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // The counter advances only when a page is requested, so a scroll while no more
                // data is expected (such as one on the old rows during a reload) skips no page.
                if(mHaveMoreDataToLoad) {
                    current_paging++;
                    getList(current_paging, per_param);
                }
            }
        });
    }

    //Life cycle ------------------------------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before create_adapter, which uses rvList. tvNotItem is looked up
        // directly and stored in the static field, replacing any earlier fragment's view held
        // there.
        rootView = inflater.inflate(R.layout.frg_my_answer, container, false);
        ButterKnife.bind(this,rootView);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tvNotItem = rootView.findViewById(R.id.tvNotItem);

        create_adapter();

        return rootView;
    }

    /**
     * The list loads here only when the stored like/dislike flag is true; otherwise the screen
     * keeps what it had.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(sharedPreference.get_like_dislike_answer_my())
            initi_my_answer();
    }

    /**
     * Does nothing when no view is alive, and it only ever shows the text, never hides it.
     */
    public static void setNoitem(){
        if (tvNotItem != null)
            tvNotItem.setVisibility(View.VISIBLE);
    }

    /**
     * The identity check clears the static field only if it still points at this fragment's own
     * text view, so a newer fragment's view stored there is kept.
     */
    @Override
    public void onDestroyView() {
        // The static view is let go with this fragment's view, so it keeps no destroyed screen alive.
        if (tvNotItem == rootView.findViewById(R.id.tvNotItem))
            tvNotItem = null;
        super.onDestroyView();
    }
}
