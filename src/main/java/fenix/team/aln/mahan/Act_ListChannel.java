/*
 * Shows a paged list of channels fetched from the server. onCreate reads the locally stored
 * channels into channelJson, an array of id and update-time pairs that goes with every page
 * request, then sets up the RecyclerView and calls initList. initList resets the paging state,
 * requests page 1 and installs an endless-scroll listener that asks for further pages while
 * mHaveMoreDataToLoad is true. The request callback appends each page to list_channel and stores
 * the server's page count in the static totalPage. It also decides which of the loading, retry,
 * no-network and main layouts is visible.
 */
package fenix.team.aln.mahan;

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

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_channel;
import fenix.team.aln.mahan.ser.Ser_Channel;
import fenix.team.aln.mahan.view.Adapter_Channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_ListChannel extends AppCompatActivity {

    /**
     * Page counter used by the scroll listener; initList resets it to 1 and each load-more event
     * advances it before the next page is requested.
     */
    private int current_paging = 1;
    private Adapter_Channel adapter;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * False until a response reports that more pages follow; its value before a response also
     * decides whether the adapter is attached or only notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request.
     */
    private int per_param = 10;
    private String last_update;
    private ClsSharedPreference sharedPreference;

    private Call<Ser_Channel> call;
    private List<Obj_channel> list_channel;

    public DbAdapter dbAdapter;
    /**
     * Built once in onCreate and sent unchanged, as a JSON string, with every page request.
     */
    public JSONArray channelJson = new JSONArray();
    /**
     * Static, so one value is shared by every instance of this activity and outlives it; each
     * successful response overwrites it.
     */
    private static int totalPage = 1;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_channel);
        ButterKnife.bind(this);

        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        // This local list hides the field of the same name, which Creat_Adapter creates later.
        List<Obj_channel> list_channel = new ArrayList<>();
        list_channel = dbAdapter.SELECT_List_CHANNEL();

        // Stored channels with their last update time; a placeholder entry when none are stored
        if (list_channel.size() > 0) {
            for (int i = 0; i < list_channel.size(); i++) {
                JSONObject item = new JSONObject();
                try {
                    item.put("id", list_channel.get(i).getId());
                    item.put("updated_at", list_channel.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                channelJson.put(item);
            }
        } else {
            JSONObject item = new JSONObject();
            try {
                item.put("id", -1);
                item.put("updated_at", "2010-01-01 00:00:00");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            channelJson.put(item);
        }
        last_update = channelJson.toString();
        // The database is only needed for the snapshot, so it is closed before any request is
        // made.
        dbAdapter.close();

        // Creat_Adapter must run first, because initList clears list_channel and notifies the
        // adapter, and both are created there.
        Creat_Adapter();
        initList();
    }


    /**
     * The adapter is attached to rvList by the first page's response; later pages only notify it.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_Channel(contInst, Global.getSizeScreen(contInst));
        list_channel = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

    }



    @OnClick({R.id.tvAll_tryconnection,R.id.ivAll_tryconnection})
    public void clicktvAll_tryconnection(){
        // Each retry calls initList, which replaces the earlier scroll listener with a new one.
        initList();
    }



    /**
     * Requests one page and updates the screen from the result. Page 1 hides the list area behind
     * the full-screen loader, while later pages keep the list visible and show the bottom progress
     * view. Without a network connection only the no-network layout is made visible and no request
     * is sent.
     */
    public void getListchannel(final int page, int per_page) {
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

            ApiInterface Api = ApiClient.getClient().create(ApiInterface.class);
            // The same channel snapshot goes with every page.
            call = Api.get_list_channel(sharedPreference.getToken(),Global.type_device,page, per_page,channelJson.toString(),Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Channel>() {
                @Override
                public void onResponse(Call<Ser_Channel> call, Response<Ser_Channel> response) {
                    // Responses that arrive after the activity has started finishing are dropped
                    // before any view is touched.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            setTotalPage(response.body().getTotalPage());
                            rlMain.setVisibility(View.VISIBLE);

                            // Pages are appended, so list_channel grows across pages until
                            // initList clears it.
                            getListChannel(Act_ListChannel.this).addAll(response.body().getList_channel());

                            // The empty-list message depends on everything collected so far, not
                            // on this page alone.
                            if (getListChannel(Act_ListChannel.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            getAdapter(Act_ListChannel.this).setData(getListChannel(Act_ListChannel.this));
                            // The flag still holds the previous page's result here: page 1 attaches
                            // the adapter, later pages only notify it.
                            if (!hasMoreDataToLoad(Act_ListChannel.this)) {
                                rvList.setAdapter(getAdapter(Act_ListChannel.this));
                            } else {
                                getAdapter(Act_ListChannel.this).notifyDataSetChanged();

                            }
                            // Loading goes on while this page is below the server's count. With
                            // totalPage 3, pages 1 and 2 set the flag true and page 3 sets it
                            // false, so later scroll events request nothing.
                            Act_ListChannel.setMoreDataToLoad(Act_ListChannel.this, Integer.valueOf(page) < getTotalPage2());
                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }
                        } else if (response.body().getErrorCode() == 2){
                            // Error code 2 shows the server's message and closes the screen.
                            Toast.makeText(getContextInstance(Act_ListChannel.this),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            finish();
                        } else {
                            // Any other failure code shows the retry layout in place of the list.
                            Toast.makeText(activity, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A missing body closes the screen only for later pages. On page 1 the
                        // screen stays open with the list area hidden and no retry layout.
                        Toast.makeText(getContextInstance(Act_ListChannel.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (page != 1) {
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                        }
                    }
                    // Whichever indicator this page showed is hidden again; a response dropped
                    // above leaves it as it was.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Channel> call, Throwable t) {
                    // A transport failure on page 1 closes the screen. On later pages it only
                    // hides the bottom progress view and keeps the loaded items.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                    }
                    Toast.makeText(getContextInstance(Act_ListChannel.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.ivBack)
    public void onClickBack(){
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    /**
     * Resets the counter, the flag and the collected list, then starts again from page 1. Clearing
     * listeners first keeps a single endless-scroll listener on rvList however often this runs.
     */
    public void initList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        list_channel.clear();
        adapter.notifyDataSetChanged();

        getListchannel(1, per_param);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The counter advances on every load-more event, even when no request follows.
                // Starting from 1, the first event requests page 2.
                Act_ListChannel.getAndIncrementCurrentPaging(Act_ListChannel.this);

                if (hasMoreDataToLoad(Act_ListChannel.this)) {
                    getListchannel(getCurrentPaging(Act_ListChannel.this), getPerParam(Act_ListChannel.this));
                }
            }
        });
    }

    /**
     * These static accessors take the activity explicitly and read or write its fields directly.
     */
    public static int getCurrentPaging(Act_ListChannel instance) {
        return instance.current_paging;
    }

    public static int getAndIncrementCurrentPaging(Act_ListChannel instance) {
        return instance.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_ListChannel instance) {
        return instance.mHaveMoreDataToLoad;
    }
    public static boolean setMoreDataToLoad(Act_ListChannel instance,boolean mHaveMoreDataToLoad) {
        return instance.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
    }

    public static int getPerParam(Act_ListChannel instance) {
        return instance.per_param;
    }

    public static Context getContextInstance(Act_ListChannel instance) {
        return instance.contInst;
    }

    public static int getTotalPage2() {
        return totalPage;
    }

    /**
     * Returns its argument, which shadows the static field of the same name.
     */
    public static int setTotalPage(int totalPage) {
        Act_ListChannel.totalPage = totalPage;
        return totalPage;
    }

    /**
     * Returns the live field as a raw List; the response callback appends to it through this
     * method.
     */
    public static List getListChannel(Act_ListChannel instance) {
        return instance.list_channel;
    }

    public static Adapter_Channel getAdapter(Act_ListChannel instance) {
        return instance.adapter;
    }

    public static boolean setFirstLoading(Act_ListChannel instance,boolean first_loading) {
        return instance.first_loading = first_loading;
    }



    @Override
    public void onBackPressed() {
        // Leaves with the same scale animation as the back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);

    }
}
