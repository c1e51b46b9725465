/*
 * Shows a paged three-column grid of photo files for one caret value, ten per page. onCreateView
 * only binds the views and builds the adapter and grid manager, so nothing is requested until
 * initi_list runs, from a caller of the public method or from the try-connection and retry taps.
 * initi_list resets paging, requests page 1 through get_list and installs a scroll listener for
 * later pages. get_list swaps the loading, list, retry and no-network panels, appends files to
 * listinfo and stores success or failure in shared preferences.
 */
package fenix.team.aln.mahan.positive_frg;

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
import fenix.team.aln.mahan.positive_adapter.Adapter_Dream_Board;
import fenix.team.aln.mahan.ser.Obj_File_Caret;
import fenix.team.aln.mahan.ser.Ser_CaretSingle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_All_Pics extends Fragment {

    private FragmentActivity contInst;

    public View rootView;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    private Adapter_Dream_Board adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Accumulates the files of every loaded page; only initi_list empties it.
     */
    private List<Obj_File_Caret> listinfo;

    /**
     * Number of the last requested page. It is reset to 1 by initi_list and raised on each
     * load-more callback.
     */
    private int current_paging = 1;
    /**
     * Three-column grid, also handed to the scroll listener so it can tell when the end is
     * reached.
     */
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * True only after a page came back exactly full. It gates further page requests and chooses
     * between attaching and only notifying the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int per_param = 10;
    private String caret_type = "mosbatsho";
    private String file_type = "photo";
    /**
     * Caret value sent with each request; empty until set_caret is called.
     */
    private String caret = "";

    private Call<Ser_CaretSingle> call;

    public Frg_All_Pics() {
    }


    /**
     * Must run before initi_list, which clears listinfo and notifies the adapter, both created
     * here.
     */
    private void create_adapter() {
        adapter = new Adapter_Dream_Board(contInst);
        listinfo = new ArrayList<Obj_File_Caret>();
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 3);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * Without a network it shows the no-network panel, records failure and skips the request. Page
     * 1 shows the full loading panel over a hidden grid, while later pages keep the grid and show
     * the bottom progress view.
     */
    public void get_list(int page, final int perParam) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The caret type, caret and file type filters go out with the page and page size, plus
            // the stored token and device details.
            call = apiService.get_caretsingle(sharedPreference.getToken(), Global.type_device, caret_type, caret, file_type, page, perParam, Global.getDeviceId_2(), Global.versionAndroid());
            final int finalPage = page;
            final int finalPerPage = perParam;
            call.enqueue(new Callback<Ser_CaretSingle>() {
                @Override
                public void onResponse(Call<Ser_CaretSingle> call, Response<Ser_CaretSingle> response) {
                    // The callback may arrive after the screen has closed, so a missing activity
                    // ends it before any view is touched.
                    final Activity activity = getActivity();
                    // The response is ignored when the activity is missing or finishing.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // A missing body, as with an HTTP error status, is handled as a generic server
                    // error below.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.setStatus_pic_hashtag(true);

                            rlMain.setVisibility(View.VISIBLE);
                            // New files are appended to the existing list. initi_list empties
                            // it before a reload.
                            listinfo.addAll(response.body().getList_file());
                            // The check covers all accumulated files, so the empty message can
                            // show only after an empty first page.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);
                            // Attaching the adapter happens on page 1 and after any short page; a
                            // page that follows a full one only notifies.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (finalPage == 1) {
                                first_loading = false;
                            }

                            // Example: with per_param 10, a page of exactly 10 files allows
                            // another load, while 4 files or an empty page ends paging.
                            if (response.body().getList_file().size() == finalPerPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            sharedPreference.setStatus_pic_hashtag(false);

                            // Error code 2 leaves the grid visible, with no toast and no retry
                            // panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                // A failed first page swaps the grid for the retry panel with the
                                // server's message. A later page keeps what is already shown.
                                if (finalPage == 1) {
                                    Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                } else {
                                    rlMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        sharedPreference.setStatus_pic_hashtag(false);

                        if (finalPage == 1) {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both loading indicators are cleared after each handled response.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_CaretSingle> call, Throwable t) {
                    FragmentActivity activity = getActivity();

                    if (activity != null && Frg_All_Pics.this.isAdded()) {
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                        sharedPreference.setStatus_pic_hashtag(false);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            sharedPreference.setStatus_pic_hashtag(false);
        }
    }

    /**
     * Empties the list, restarts from page 1 and replaces the scroll listener each time it is
     * called, so repeated retries keep only one.
     */
    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        listinfo.clear();
        adapter.notifyDataSetChanged();
        get_list(current_paging, per_param);
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter moves on every callback, even when mHaveMoreDataToLoad blocks the
                // request.
                current_paging = current_paging + 1;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the hashtag list, so the same ids and retry buttons are
        // bound.
        rootView = inflater.inflate(R.layout.frg_hashtag, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);

        // No request is made here; the grid fills only after initi_list is called.
        create_adapter();
        return rootView;
    }

    /**
     * Only stores the caret; it takes effect when get_list next builds a request, which initi_list
     * starts from page 1.
     */
    public void set_caret(String caret) {
        this.caret = caret;
    }

    /**
     * Both retry buttons reload from page 1 with the current caret.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

}
