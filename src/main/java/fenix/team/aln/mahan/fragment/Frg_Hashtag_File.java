/*
 * Shows a paged list of files for the hashtag value held in `caret`, fetched from the API by
 * `get_list` and drawn by `Adapter_List_File_Caret`. `initiList` resets all paging state, asks for
 * page 1 and attaches a scroll listener that asks for the next page while the last response was
 * full. Each response callback toggles the loading, retry, no-network and empty-text panels and
 * records success or failure through `setStatus_hashtag_file`. `caret` is read each time a request
 * is built, so `get_caret` should run before `onCreateView` triggers the first request.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import fenix.team.aln.mahan.ser.SerSingle_caret_file;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.view.Adapter_List_File_Caret;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Hashtag_File extends Fragment {

    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private List<Ser_Files> listinfo;
    private Adapter_List_File_Caret adapter;
    /**
     * Page number the scroll listener last asked for; `initiList` resets it to 1.
     */
    private int current_paging = 1;
    public Call<SerSingle_caret_file> call;
    public String caret;
    /**
     * Becomes true only when the last page came back with exactly `perPage` items. It also decides
     * whether a success sets the adapter on the list or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int per_param = 10;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    public RecyclerView rv_list;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;

    /**
     * The no-network and server-retry panels both restart from page 1 with a fresh, empty list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    private View view;

    public void get_caret(String caret) {
        this.caret = caret;
    }

    /**
     * Page 1 shows the full-screen loading panel, and later pages show only the small bottom
     * progress view. The callbacks use `paging` to hide whichever of the two was shown.
     */
    public void get_list(final int paging, final int perPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (paging != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }

            // Each request sends the stored token, device type, device id and Android version
            // along with the page values.
            call = ApiClient.getClient().create(ApiInterface.class).list_hashtag_file(
                    caret,
                    sharedPreference.getToken(),
                    Global.type_device,
                    paging,
                    perPage,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()
            );
            call.enqueue(new Callback<SerSingle_caret_file>() {
                public void onFailure(Call<SerSingle_caret_file> call, Throwable t) {
                    FragmentActivity activity = getActivity();
                    // UI work is skipped once the fragment is detached, because the views and
                    // resources would no longer be valid.
                    if (activity != null && isAdded()) {

                        sharedPreference.setStatus_hashtag_file(false);

                        if (paging != 1) {
                            pv_loadingbt.setVisibility(View.GONE);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                        // Any failure, including one on a later page, replaces the whole list area
                        // with the retry panel.
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onResponse(Call<SerSingle_caret_file> call, Response<SerSingle_caret_file> response) {
                    Activity activity = getActivity();
                    // A detached fragment or a missing or finishing activity returns early here.
                    if (activity == null || !isAdded() || activity.isFinishing()) {
                        return;
                    }

                    // A missing body is handled like a server failure and leads to the retry
                    // panel.
                    if (response == null || response.body() == null) {

                        sharedPreference.setStatus_hashtag_file(false);
                        Toast.makeText(activity,
                                getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);

                    } else if (response.body().getSuccess() != 1) {
                        // The server reported failure, so its own message is shown and the
                        // empty-text view is used.
                        Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        sharedPreference.setStatus_hashtag_file(false);
                        rlLoading.setVisibility(View.GONE);
                        tvNotItem.setVisibility(View.VISIBLE);

                    } else {

                        sharedPreference.setStatus_hashtag_file(true);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.GONE);
                        // Items are appended, so each page adds to the ones already loaded, and
                        // `initiList` is the only place the list is cleared.
                        listinfo.addAll(response.body().getList());
                        if (listinfo.size() == 0) {
                            rlLoading.setVisibility(View.GONE);
                            tvNotItem.setVisibility(View.VISIBLE);
                        } else {
                            tvNotItem.setVisibility(View.GONE);
                        }
                        adapter.setData(listinfo);

                        // The flag is still false after the first page, so the adapter is attached
                        // then. Later pages only refresh it. For example, page 1 with 10 of 10
                        // items sets the flag, and page 2 then calls `notifyDataSetChanged`.
                        if (!mHaveMoreDataToLoad) {
                            rv_list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        if (paging == 1) {
                            first_loading = false;
                        }

                        // A short page ends paging. For example, 7 items with `perPage` 10 clears
                        // the flag, so later scrolls still increment `current_paging` but send no
                        // request.
                        if (response.body().getList().size() == perPage) {
                            mHaveMoreDataToLoad = true;
                        } else {
                            mHaveMoreDataToLoad = false;
                        }

                    }// end else
                    if (paging != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }// end else
                }// end onResponse
            });// end call.enqueue
        }// end if
        else {
            // Without a connection no request is made and only the no-network panel stays visible.
            sharedPreference.setStatus_hashtag_file(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
        }// end else
    }// end get_list

    /**
     * Replaces the adapter and the list, so a retry discards everything loaded before.
     */
    public void initiList() {
        adapter = new Adapter_List_File_Caret(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setLayoutManager(mLayoutManager);

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // The first request is sent before the scroll listener exists, so page 1 cannot be
        // requested twice by an early scroll.
        get_list(1, per_param);
        // Earlier scroll listeners are removed so only the one for this list advances current_paging.
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances even when no request follows.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }// end if
            }// end onLoadMore
        });// end addOnScrollListener
    }// end initiList

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_list_post, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // The cast requires the host context to be a `FragmentActivity`.
        sharedPreference = new ClsSharedPreference((FragmentActivity) contInst);
        initiList();
        return view;
    }// end onCreateView

}// end Frg_Hashtag_File
