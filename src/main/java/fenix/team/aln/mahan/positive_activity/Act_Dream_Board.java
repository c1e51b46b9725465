/*
 * Shows a paged three-column grid of items fetched from the server for a fixed type string, and
 * reloads it on retry or when a stored flag asks for it. onCreate binds the views, builds the
 * adapter and layout manager, then calls initList. initList resets paging, requests page 1 through
 * getList and installs a scroll listener that asks for further pages. getList switches between the
 * loading, no-network, retry and list panels and, on success, replaces or extends list_info.
 * Paging state lives in fields shared by initList, getList and the scroll listener.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_Dream_Board;
import fenix.team.aln.mahan.ser.Obj_File_Caret;
import fenix.team.aln.mahan.ser.Ser_CaretList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Dream_Board extends AppCompatActivity {

    private Context contInst;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private String value;

    /**
     * Items gathered across all loaded pages: cleared when page 1 succeeds, extended by later
     * pages, and passed to the adapter after each success.
     */
    private List<Obj_File_Caret> list_info;
    private Adapter_Dream_Board adapter;
    /**
     * Page number for the next request: reset to 1 by initList and advanced by the scroll
     * listener.
     */
    private int current_paging = 1;
    /**
     * True only when the last successful page was full. It also picks, on the next success,
     * between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Call<Ser_CaretList> call;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private String caret_type = "mosbatsho";
    /**
     * Page size sent to the server and compared with each reply: 10 items back means more may
     * exist, while 7 ends paging.
     */
    private int per_param = 10;
    private Global.RtlGridLayoutManager mLayoutManager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation for this screen passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream_board);


        // Binding must come before create_adapter, which configures rv_list.
        ButterKnife.bind(this);

        // contInst must be set before create_adapter, because the adapter and layout manager are
        // built from it.
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        create_adapter();
        initList();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a one-shot request for a reload: it is cleared first, so later resumes do
        // not reload again.
        if (sharedPreference.getStatus_draem_board()) {
            sharedPreference.setStatus_draem_board(false);

            // Clearing the old items and notifying the adapter first keeps them from showing while
            // page 1 is fetched again.
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter.notifyDataSetChanged();
            }
            initList();
        }
    }

    public void create_adapter() {
        list_info = new ArrayList<>();
        adapter = new Adapter_Dream_Board(contInst);
        // The same layout manager is passed to the scroll listener in initList, so both must stay
        // the same instance.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 3);

        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setHasFixedSize(true);
    }

    public void getList(final int paging) {

        // With no connection, no request is sent and only the no-network panel stays visible.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Later pages keep the list visible and show the bottom progress bar. Page 1 hides the
            // list behind the full-screen loader.
            if (paging != 1) {
                rl_Main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_Main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            call = ApiClient.getClient().create(ApiInterface.class).get_caretuserfollowlist(
                    sharedPreference.getToken(), Global.type_device, caret_type, paging, per_param,
                    Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_CaretList>() {
                @Override
                public void onResponse(Call<Ser_CaretList> call, Response<Ser_CaretList> response) {
                    // The reply can arrive after the screen is closing, so it returns before
                    // touching any view.
                    Activity activity = (Activity) contInst;
                    Context contextServer = activity;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rl_Main.setVisibility(View.VISIBLE);

                            // Page 1 replaces the items, and later pages append to them.
                            if (paging == 1)
                                if (!list_info.isEmpty())
                                    list_info.clear();

                            list_info.addAll(response.body().getList());
                            // If nothing at all was loaded, the hashtag screen opens instead of
                            // the list.
                            if (list_info.size() == 0) {
                                Intent Act = new Intent(contInst, Act_Hashtag.class);
                                startActivity(Act);
                            } else tvNotItem.setVisibility(View.GONE);
                            adapter.setData(list_info);

                            // mHaveMoreDataToLoad still holds the previous page's result here. It
                            // is false on the first success, so the adapter is attached, and later
                            // pages only notify it.
                            if (!mHaveMoreDataToLoad)
                                rv_list.setAdapter(adapter);
                            else adapter.notifyDataSetChanged();

                            if (paging == 1)
                                first_loading = false;
                            // A page of exactly per_param items may be followed by another. A
                            // shorter page, or an empty one, stops further loads.
                            if (response.body().getList().size() == per_param) {
                                mHaveMoreDataToLoad = true;
                            } else mHaveMoreDataToLoad = false;
                        } else {
                            // Error code 2 just shows the list area, with no message or retry
                            // panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rl_Main.setVisibility(View.VISIBLE);
                            } else {
                                // A failed later page keeps the items already shown. A failed page
                                // 1 shows an error message and the retry panel.
                                if (paging != 1) {
                                    rl_Main.setVisibility(View.VISIBLE);
                                } else{
                                    Toast.makeText(contextServer, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                    rl_Main.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        if (paging != 1) {
                            rl_Main.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_Main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden after every handled reply, whether it succeeded or
                    // not.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_CaretList> call, Throwable t) {
                    // A transport failure replaces the list with the retry panel, whichever page
                    // was requested.
                    rl_Main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    ///initialize recycler view

    public void initList() {
        // Paging state is reset before the request so that getList and the new listener start from
        // page 1.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getList(current_paging);
        // Removing old listeners keeps repeated calls (resume, retry) from stacking several
        // load-more listeners.
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // The counter advances on every load-more callback, but a request is sent only
                // while the last page was full.
                current_paging++;

                if (mHaveMoreDataToLoad) {
                    getList(current_paging);
                }
            }
        });

    }

    /**
     * Both the no-network and the retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initList();
    }

    @OnClick(R.id.rl_search_click)
    public void rl_search() {
        // The search area does not filter in place; it opens the hashtag screen.
        Intent Act = new Intent(contInst, Act_Hashtag.class);
        startActivity(Act);
    }
}
