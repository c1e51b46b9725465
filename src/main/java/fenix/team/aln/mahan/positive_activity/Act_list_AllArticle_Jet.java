/*
 * Shows all articles in a paged RecyclerView, fetching each page from the server with the saved
 * access token. onCreate binds the views, reads the subscription extra, builds the adapter and
 * layout manager, then calls initiList. initiList resets the paging state, requests page 1 and
 * installs an endless-scroll listener. Each get_list response replaces the items (page 1) or
 * appends to them (later pages), attaches the adapter on the first load and sets
 * mHaveMoreDataToLoad from whether a full page came back. The scroll listener asks for the next
 * page only while that flag is true, and rlLoading, rlNoWifi, rlRetry and rlMain are switched to
 * show loading, offline, error or content.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Article_Pos;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllPosModelList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_list_AllArticle_Jet extends AppCompatActivity {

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
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Items from every loaded page, in order; the adapter receives this same list through setData.
     */
    private List<Obj_AllPosModel> listinfo;
    private Adapter_Article_Pos adapter;
    /**
     * The latest request; each get_list call overwrites it.
     */
    private Call<Ser_AllPosModelList> call;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number counted from 1; initiList resets it to 1 and the scroll listener advances it
     * before each load-more.
     */
    private int current_paging = 1;
    /**
     * Set after each successful response; initiList resets it to false, which get_list reads as
     * "adapter not attached yet".
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Expected page size; it is compared with the number of returned items and is not sent in the
     * request.
     */
    private int per_param = 10;
    private String subscription;
    private ClsSharedPreference sharedPreference;



    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
        contInst = this;
        // Null if the launching intent carried no such extra; it is passed to the adapter
        // unchanged.
        subscription = getIntent().getStringExtra("subscription");
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.articles);
        create_adapter();
        initiList();
    }

    private void create_adapter() {
        listinfo = new ArrayList<Obj_AllPosModel>();
        // The adapter is not attached to rvList here; get_list attaches it after the first
        // successful page.
        adapter = new Adapter_Article_Pos(contInst,"all",subscription);
        // Kept as a LinearLayoutManager because the endless-scroll listener in initiList is built
        // from it; created with 2 and vertical orientation.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void get_list(final int page, final int pageSize) {
        // When offline no request is made, and the else branch shows only the no-network panel.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the list behind the full-screen loader; later pages keep the list
            // visible and show the bottom progress bar instead.
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            // The request carries the page number, a bearer token, the device id and the Android
            // version; pageSize only matters for the full-page check below.
            call = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).GET_ALL_ARTICLE(page,
                            "Bearer "+ sharedPreference.get_access_token(),Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_AllPosModelList>() {
                @Override
                public void onResponse(Call<Ser_AllPosModelList> call, Response<Ser_AllPosModelList> response) {

                    // A response can arrive after the activity starts finishing; returning early
                    // skips every view update, including hiding the loaders.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null) {
                        if (response.code() == 200) {
                            // When success is false, the server's message is shown as a toast and
                            // the list and paging flag stay unchanged; the loaders are still
                            // hidden below.
                            if (response.body().getSuccess()) {
                                rlMain.setVisibility(View.VISIBLE);
                                // First page replaces the current list
                                if (page == 1) {
                                    if (!listinfo.isEmpty()) {
                                        listinfo.clear();
                                    }
                                }
                                //Add data in main array
                                listinfo.addAll(response.body().getData());
                                //If list is empty show empty view
                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapter.setData(listinfo);
                                // The flag still holds the previous response's value. Example:
                                // initiList resets it to false, page 1 returns 10 items, so
                                // setAdapter runs and the flag becomes true; scrolling then
                                // fetches page 2, which only needs notifyDataSetChanged.
                                if (!isHaveMoreDataToLoad(Act_list_AllArticle_Jet.this)) {
                                    rvList.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                                if (page == 1) {
                                    first_loading = false;
                                }
                                //A full page means there may be more data to load
                                if (response.body().getData().size() == pageSize) {
                                    setHaveMoreDataToLoad(Act_list_AllArticle_Jet.this, true);
                                } else {
                                    // Fewer than pageSize items, for example 6 of 10, marks the
                                    // last page, so onLoadMore stops requesting.
                                    setHaveMoreDataToLoad(Act_list_AllArticle_Jet.this, false);
                                }
                            } else {
                                Toast.makeText(contInst, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (response.code() != 200) {
                                rlNoWifi.setVisibility(View.GONE);
                            }
                            // A failed first page swaps the list for the retry panel; a failed
                            // later page leaves the items already loaded on screen.
                            if (page == 1) {
                                Toast.makeText(contInst, contInst.getResources().getString(R.string.errorserver)+"", Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else {
                                rlMain.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (page == 1) {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rlMain.setVisibility(View.VISIBLE);

                        }

                    }
                    // Every path through onResponse except the early finishing return reaches
                    // here, so both loaders are hidden whatever the outcome.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_AllPosModelList> call, Throwable t) {
                    // A transport failure hides the list and shows the retry panel whatever the
                    // page number was.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    public void initiList() {
        // Old items are cleared and the adapter notified, so stale entries vanish before page 1
        // arrives.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        // Resetting to false makes the first successful response attach the adapter rather than
        // only notify it.
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param);

        // Removing earlier listeners keeps each retry from stacking another endless listener that
        // would also trigger loads.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page is advanced before the flag is checked: the first load-more moves
                // current_paging from 1 to 2 and requests page 2, and the counter still advances
                // when the flag is false.
                Act_list_AllArticle_Jet.getAndIncrementCurrentPaging(Act_list_AllArticle_Jet.this);
                if (Act_list_AllArticle_Jet.isHaveMoreDataToLoad(Act_list_AllArticle_Jet.this)) {
                    get_list(Act_list_AllArticle_Jet.getCurrentPaging(Act_list_AllArticle_Jet.this),
                            Act_list_AllArticle_Jet.getPerParam(Act_list_AllArticle_Jet.this));
                }
            }
        });
    }

    /**
     * These static accessors take the activity as an argument and read or write its private state
     * directly.
     */
    public static int getCurrentPaging(Act_list_AllArticle_Jet obj) {
        return obj.current_paging;
    }

    /**
     * Returns the value from before the increment: with current_paging at 3 the field becomes 4
     * and 3 is returned.
     */
    public static int getAndIncrementCurrentPaging(Act_list_AllArticle_Jet obj) {
        obj.current_paging++;
        return obj.current_paging - 1;
    }

    public static boolean isHaveMoreDataToLoad(Act_list_AllArticle_Jet obj) {
        return obj.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setHaveMoreDataToLoad(Act_list_AllArticle_Jet obj, boolean value) {
        obj.mHaveMoreDataToLoad = value;
        return obj.mHaveMoreDataToLoad;
    }

    public static int getPerParam(Act_list_AllArticle_Jet obj) {
        return obj.per_param;
    }

    public static boolean setFirstLoading(Act_list_AllArticle_Jet obj, boolean value) {
        obj.first_loading = value;
        return obj.first_loading;
    }

    public static Context getContInst(Act_list_AllArticle_Jet obj) {
        return obj.contInst;
    }

    public static List getListinfo(Act_list_AllArticle_Jet obj) {
        return obj.listinfo;
    }

    public static Adapter_Article_Pos getAdapter(Act_list_AllArticle_Jet obj) {
        return obj.adapter;
    }
}
