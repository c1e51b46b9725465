/*
 * Shows a paged list of one training's courses, loaded from the server with a type chosen from the
 * training's purchase and free status. set_id_train must supply the training before the view is
 * created, because onCreateView fixes the type from it and builds the adapter, list and layout
 * manager once. initi_courslist resets paging and requests page 1 through get_courslist, whose
 * callbacks fill the shared list and toggle the main, loading, retry and no-network views. An
 * endless-scroll listener asks for later pages while the last page came back full, and each
 * attempt records its outcome through set_list_course_complete.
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

public class Frg_Complete extends Fragment {

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rv_course)
    public RecyclerView rv_course;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private LinearLayoutManager mLayoutManager;
    private int current_paging = 1;
    /**
     * True only when the last page returned exactly pageSize courses; it also chooses between
     * setAdapter (false) and notifyDataSetChanged (true) on the next success.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with each request and compared against each page's item count.
     */
    private int per_param = 10;
    private Adapter_Course_New adapter;
    private Context contInst;
    private List<Obj_Course> listinfo;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_List_Course> call;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    private JSONArray jsonArray = new JSONArray();
    private DbAdapter dbInst;
    private String type_train;
    private int id_train;
    private int status_train_buy;
    private int is_free;
    /**
     * Either "finished" or "completed"; it is decided once in onCreateView and sent with every
     * request.
     */
    private String type;

    /**
     * Both the no-network button and the retry button restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_courslist();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_course, container, false);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        contInst = getActivity();
        // create_adapter uses the bound rv_course and contInst, so it has to run after
        // ButterKnife.bind and the contInst assignment.
        create_adapter();
        // Example: a bought training (status_train_buy 1, is_free 0) or a free one (is_free 1)
        // requests "finished". With both values 0, including when set_id_train was never called,
        // it requests "completed".
        if (status_train_buy == 1 || is_free == 1) {
            type = "finished";
        } else {
            type = "completed";
        }
        dbInst = new DbAdapter(contInst);
        return view;
    }

    private void create_adapter() {
        adapter = new Adapter_Course_New(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_course.setHasFixedSize(true);
        rv_course.setNestedScrollingEnabled(true);
        rv_course.setLayoutManager(mLayoutManager);
    }

    /**
     * Only stores the values. The type is derived from them in onCreateView, so a call made after
     * the view exists does not change the requested type.
     */
    public void set_id_train(int id_train, String type_train, int status_train_buy, int is_free) {
        this.id_train = id_train;
        this.type_train = type_train;
        this.status_train_buy = status_train_buy;
        this.is_free = is_free;
    }

    /**
     * Requests one page of courses. Page 1 hides the list behind the full-screen loader; later
     * pages keep the list visible and show the bottom ProgressView.
     */
    public void get_courslist(final int page, final int pageSize) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (page == 1) {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }

            // The request sends the training id, page number, pageSize and type along with the
            // token and device details; a callback handles the result later on the main thread.
            ApiInterface api = ApiClient.getClientCustom().create(ApiInterface.class);
            call = api.get_listcourse(sharedPreference.getToken(), Global.type_device, id_train, page, pageSize, type,
                    Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Course>() {
                @Override
                public void onResponse(Call<Ser_List_Course> call, Response<Ser_List_Course> response) {

                    Activity activity = getActivity();

                    if (activity == null || activity.isFinishing() || !isAdded()) {
                        return;
                    }

                    // Missing body: on page 1 an error toast and the retry view replace the list;
                    // on later pages the list already shown stays visible and no toast appears.
                    if (response == null || response.body() == null) {
                        sharedPreference.set_list_course_complete(false);
                        if (page == 1) {
                            rlMain.setVisibility(View.GONE);
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);

                        } else {
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (response.body().getSuccess() == 1) {

                            // initi_courslist reuses the same list and adapter, so page 1 clears
                            // whatever an earlier load left behind, and later pages append to it.
                            if (page == 1) {
                                if (!listinfo.isEmpty()) {
                                    listinfo.clear();
                                }
                            }

                            sharedPreference.set_list_course_complete(true);
                            rlMain.setVisibility(View.VISIBLE);

                            listinfo.addAll(response.body().getCourse_list());

                            // Example: a first page with no courses leaves the list empty, so the
                            // no-items text shows inside the visible main layout.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo, type_train);

                            // The flag still holds the previous page's result here: page 1 always
                            // follows a reset to false and attaches the adapter, while later pages
                            // are requested only while it is true and just refresh.
                            if (!mHaveMoreDataToLoad) {

                                rv_course.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }

                            // Example with pageSize 10: 10 courses allow another load, while 4
                            // courses end paging.
                            if (response.body().getCourse_list().size() == pageSize) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            sharedPreference.set_list_course_complete(false);

                            // A success code other than 1 makes page 1 fall back to the retry view
                            // and leaves later pages' list visible. Both cases show the server
                            // message, and concatenating it with "" turns even a null message into
                            // text.
                            if (page != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                                Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Both loaders are hidden after every response, whichever one was shown.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_List_Course> call, Throwable t) {
                    Activity activity = getActivity();
                    if (activity == null || !isAdded()) return;

                    // Any failure shows the retry view in place of the list, whatever the page,
                    // and records the failed load.
                    sharedPreference.set_list_course_complete(false);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline: nothing is requested and only the no-network view stays visible.
            sharedPreference.set_list_course_complete(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts from page 1 with the existing adapter and list, which page 1 then clears. Each call
     * replaces the scroll listener.
     */
    public void initi_courslist() {
        // Resetting the flag to false makes the page 1 response attach the adapter again with
        // setAdapter.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_courslist(current_paging, per_param);

        // clearOnScrollListeners removes every scroll listener on rv_course, not just the one
        // added by an earlier call, before the new listener is added.
        rv_course.clearOnScrollListeners();
        rv_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's current_page is not used; current_paging rises on every event,
                // and a request follows only while the last page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_courslist(current_paging, per_param);
                }
            }
        });
    }

}
