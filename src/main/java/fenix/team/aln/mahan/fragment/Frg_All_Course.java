/*
 * Shows a paged list of courses for one training id in a RecyclerView, fetching pages from the
 * server through Retrofit. onResume calls reload, which starts a fresh load through
 * initi_courslist only while the shared-preference flag for the full list is unset, and any
 * successful reply sets that flag. initi_courslist resets the paging state, requests page one and
 * installs a scroll listener that asks for the next page while the last reply was full. The
 * request callback and the scroll listener share listinfo, current_paging and mHaveMoreDataToLoad.
 * The id sent with each request and the type handed to the adapter come from set_id_train; until
 * it is called they are 0 and null.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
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
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_Course;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Ser_List_Course;
import fenix.team.aln.mahan.view.Adapter_Course_New;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_All_Course extends Fragment {

    //region================== NetWork ===================
    private Call<Ser_List_Course> call;
    //endregion

    //region================== SharedPreference ===================
    private ClsSharedPreference sharedPreference;
    //endregion

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_course)
    public RecyclerView rv_course;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private Adapter_Course_New adapter;
    private JSONArray jsonArray;
    private Context contInst;
    private DbAdapter dbInst;
    private List<Obj_Course> listinfo;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();

    //region================== Paging ===================
    private int current_paging = 1;
    /**
     * True after a reply whose page was full; the scroll listener requests more only while it is
     * set, and the response handler uses it to choose between attaching the adapter and notifying
     * it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request; a reply holding exactly this many items is taken to mean
     * more may follow.
     */
    private int per_param = 10;//perpage
    //endregion

    private int id_train;
    private String type_train;
    /**
     * Fixed list filter sent unchanged with each request.
     */
    private String type = "all";

    private LinearLayoutManager mLayoutManager;

    /**
     * Builds the adapter, an empty backing list and a vertical layout manager; the adapter is
     * attached to the RecyclerView later, on a successful reply, and mLayoutManager is handed to
     * the endless scroll listener.
     */
    private void create_adapter() {
        adapter = new Adapter_Course_New(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_course.setHasFixedSize(true);
        rv_course.setNestedScrollingEnabled(true);
        rv_course.setLayoutManager(mLayoutManager);
    }

    /**
     * The network load is skipped while the shared-preference flag says the list was already
     * fetched, so later resumes keep the views as they are.
     */
    private void reload() {
        if (!sharedPreference.get_list_course_all())
            initi_courslist();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_course, container, false);
        ButterKnife.bind(this, view);

        sharedPreference = new ClsSharedPreference(getActivity());
        contInst = getActivity();
        dbInst = new DbAdapter(contInst);

        // Runs after contInst is set, because the adapter is built with that context.
        create_adapter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Requests one page, counted from 1, and updates the views when it answers: page 1 shows the
     * full-screen loader, later pages the small bottom progress view. Without a connection no
     * request is made and only the no-wifi panel is shown.
     */
    public void get_courslist(final int page, final int pagesize) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClientCustom().create(ApiInterface.class);
            // call holds the latest request; each one carries the stored token, device data,
            // training id, page, page size and filter.
            call = apiService.get_listcourse(sharedPreference.getToken(), Global.type_device, id_train, page, pagesize, type, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_List_Course>() {
                @Override
                public void onResponse(Call<Ser_List_Course> call, Response<Ser_List_Course> response) {

                    Activity act = getActivity();
                    // A reply arriving after the fragment is detached or while the activity is
                    // finishing is dropped so views are not touched during teardown.
                    if (act == null || !isAdded() || act.isFinishing())
                        return;

                    Ser_List_Course ser_list_course;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            // Page 1 replaces the list and later pages append; with a page size of
                            // 10, pages 1 and 2 give 20 items, and a retry loads page 1 again and
                            // leaves 10.
                            if (page == 1 && !listinfo.isEmpty())
                                listinfo.clear();

                            rlMain.setVisibility(View.VISIBLE);
                            sharedPreference.set_list_course_all(true);

                            ser_list_course = response.body();
                            listinfo.addAll(ser_list_course.getCourse_list());

                            // An empty combined list hides the loader and shows the no-items text
                            // instead.
                            if (listinfo.size() == 0) {
                                rlLoading.setVisibility(View.GONE);
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else
                                tvNotItem.setVisibility(View.GONE);

                            adapter.setData(listinfo, type_train);

                            // Until a full page has arrived the adapter is attached; once more
                            // data was expected, the adapter already attached is only notified of
                            // the change.
                            if (!mHaveMoreDataToLoad) {
                                rv_course.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (Integer.valueOf(page) == 1)
                                first_loading = false;

                            // a full page means more items may follow
                            if (response.body().getCourse_list().size() == pagesize) {
                                // With a page size of 10, a reply of 10 items sets this to true,
                                // while 7 items sets it to false and stops further requests from
                                // the scroll listener.
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            // A success value other than 1 shows the server's message and the
                            // no-items text in place of the loader.
                            Toast.makeText(act, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                            rlLoading.setVisibility(View.GONE);
                            tvNotItem.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A reply without a body hides the list and shows the retry panel.
                        Toast.makeText(act, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }

                    // Whatever the outcome, the indicator shown for this page is hidden again.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_List_Course> call, Throwable t) {
                    // A failed request hides the indicators and the list and shows the retry
                    // panel, whose button reloads from page 1.
                    FragmentActivity act = getActivity();
                    t.printStackTrace();
                    if (act != null && isAdded()) {

                        if (page != 1) {
                            pv_loadingbt.setVisibility(View.GONE);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }

                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);

                        Toast.makeText(act, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Offline, the no-wifi panel replaces every other panel; its try-again button calls
            // initi_courslist.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public Frg_All_Course() {
        super();
    }

    /**
     * Restarts paging from page 1 and requests it; called from reload and from both retry buttons.
     */
    public void initi_courslist()   {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_courslist(current_paging, per_param);

        // Earlier scroll listeners are removed first, so repeated retries keep only one listener
        // on the RecyclerView.
        rv_course.clearOnScrollListeners();
        rv_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging advances on every load-more callback, and the page is fetched
                // only while the last reply was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_courslist(current_paging, per_param);
                }
            }
        });
    }

    /**
     * Both the no-wifi try-again view and the retry view are wired to this handler by the binding
     * class.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_courslist();
    }

    /**
     * Stores the training id sent in each request and the type passed to the adapter with every
     * data set.
     */
    public void set_id_train(int id_train, String type_train) {
        this.id_train = id_train;
        this.type_train = type_train;
    }
}
