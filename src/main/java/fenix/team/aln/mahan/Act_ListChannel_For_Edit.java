/*
 * Shows a paged list of channels from the server's edit listing, using the same layout and local
 * channel snapshot as the plain channel list. onCreate turns the stored channels into channelJson,
 * sets up the RecyclerView and calls initList, which requests page 1 and installs an
 * endless-scroll listener for later pages. Whether more pages exist is judged from the size of
 * each returned page, not from a page count. When a later page comes back with a failure code or
 * no body, the page counter moves back so the same page is requested again on the next scroll.
 * Apart from responses dropped while the activity is finishing, each outcome hides both loading
 * indicators and picks among the main, retry and no-network layouts.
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
import fenix.team.aln.mahan.ser.Ser_Channel_For_Edit;
import fenix.team.aln.mahan.view.Adapter_Channel_For_Edit;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_ListChannel_For_Edit extends AppCompatActivity {

    /**
     * Page counter; load-more events advance it, and a later page that returns a failure code or
     * no body sets it back by one.
     */
    private int current_paging = 1;
    private Adapter_Channel_For_Edit adapter;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set from the size of each returned page; before a response it also decides whether the
     * adapter is attached or only notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with each request and compared against each returned page to decide whether
     * more pages follow.
     */
    private int per_param = 10;
    private String last_update;
    private ClsSharedPreference sharedPreference;

    private Call<Ser_Channel_For_Edit> call;
    private List<Obj_channel> list_channel;

    public DbAdapter dbAdapter;
    /**
     * Filled once in onCreate and sent as a JSON string with every request.
     */
    public JSONArray channelJson = new JSONArray();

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
        // Closed right after the snapshot is built; the requests never use the database.
        dbAdapter.close();

        // Order matters, because initList clears list_channel, which Creat_Adapter creates.
        Creat_Adapter();
        initList();
    }


    /**
     * Creates the adapter and the empty list and sets up rvList's layout manager, but does not
     * attach the adapter; the first successful page sets it on rvList.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_Channel_For_Edit(contInst, Global.getSizeScreen(contInst));
        list_channel = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

    }



    @OnClick({R.id.tvAll_tryconnection,R.id.ivAll_tryconnection})
    public void clicktvAll_tryconnection(){
        // Each retry runs initList again, which replaces the scroll listener on rvList.
        initList();
    }



    /**
     * Requests one page. Page 1 hides the list behind the full-screen loader, while later pages
     * keep the list and show the bottom progress view.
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
            call = Api.get_list_channel_for_edit(sharedPreference.getToken(),Global.type_device,page, per_page,channelJson.toString(),Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Channel_For_Edit>() {
                @Override
                public void onResponse(Call<Ser_Channel_For_Edit> call, Response<Ser_Channel_For_Edit> response) {
                    // Responses for a finishing activity are dropped before any view is touched.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            rlMain.setVisibility(View.VISIBLE);

                            // Each page is appended to the items already collected.
                            getListChannel(Act_ListChannel_For_Edit.this).addAll(response.body().getList_channel());

                            if (getListChannel(Act_ListChannel_For_Edit.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            getAdapter(Act_ListChannel_For_Edit.this).setData(getListChannel(Act_ListChannel_For_Edit.this));

                            // The flag still holds the previous page's result. It is false after
                            // initList, so page 1 attaches the adapter, and true for later pages,
                            // which only notify it.
                            if (!hasMoreDataToLoad(Act_ListChannel_For_Edit.this)) {
                                rvList.setAdapter(getAdapter(Act_ListChannel_For_Edit.this));
                            } else {
                                getAdapter(Act_ListChannel_For_Edit.this).notifyDataSetChanged();

                            }
                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }
                            // A full page means another may follow. With per_page 10, a page of 10
                            // keeps loading on and a page of 7 stops it. When the total is an
                            // exact multiple of 10, one extra request returns an empty page and
                            // turns it off.
                            if (response.body().getList_channel().size() == per_page){
                                setMoreDataToLoad(Act_ListChannel_For_Edit.this,true);
                            } else {
                                setMoreDataToLoad(Act_ListChannel_For_Edit.this,false);
                            }
                        } else {
                            // Page 1 has nothing to show, so the retry layout replaces the list; a
                            // later page keeps the loaded items.
                            if (page == 1){
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else {
                                // Stepping back lets the next load-more event request the same
                                // page again. A failed page 3 sets the counter to 2, and the next
                                // event advances it back to 3.
                                current_paging = page - 1;
                                rlMain.setVisibility(View.VISIBLE);
                                rlRetry.setVisibility(View.GONE);
                            }
                            Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A missing body is handled like a failure code, but with the generic
                        // server error message.
                        Toast.makeText(getContextInstance(Act_ListChannel_For_Edit.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (page == 1) {
                            rlRetry.setVisibility(View.VISIBLE);
                            rlMain.setVisibility(View.GONE);
                        } else {
                            current_paging = page - 1;
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    }
                        // Both indicators are hidden, whichever one this page showed.
                        pv_loadingbt.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Channel_For_Edit> call, Throwable t) {
                    // A transport failure shows the retry layout in place of the list for any
                    // page, and leaves the page counter where the scroll listener set it.
                    pv_loadingbt.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(getContextInstance(Act_ListChannel_For_Edit.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlMain.setVisibility(View.GONE);
                }
            });

        } else {
            // Without a network no request is made; of the layouts only no-network is shown.
            pv_loadingbt.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.ivBack)
    public void onClickBack(){
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    /**
     * Resets the counter, the flag and the collected list before requesting page 1, then installs
     * a fresh scroll listener.
     */
    public void initList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        list_channel.clear();

        getListchannel(1, per_param);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The return value is ignored. The counter advances even when no request follows,
                // and the first event after page 1 requests page 2.
                Act_ListChannel_For_Edit.getAndIncrementCurrentPaging(Act_ListChannel_For_Edit.this);

                if (hasMoreDataToLoad(Act_ListChannel_For_Edit.this)) {
                    getListchannel(getCurrentPaging(Act_ListChannel_For_Edit.this), getPerParam(Act_ListChannel_For_Edit.this));
                }
            }
        });
    }

    /**
     * These static accessors take the activity explicitly and read or write its fields directly.
     */
    public static int getCurrentPaging(Act_ListChannel_For_Edit instance) {
        return instance.current_paging;
    }

    public static int getAndIncrementCurrentPaging(Act_ListChannel_For_Edit instance) {
        return instance.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_ListChannel_For_Edit instance) {
        return instance.mHaveMoreDataToLoad;
    }
    public static boolean setMoreDataToLoad(Act_ListChannel_For_Edit instance,boolean mHaveMoreDataToLoad) {
        return instance.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
    }

    public static int getPerParam(Act_ListChannel_For_Edit instance) {
        return instance.per_param;
    }

    public static Context getContextInstance(Act_ListChannel_For_Edit instance) {
        return instance.contInst;
    }

    /**
     * Returns the live field as a raw List; the response callback appends to it through this
     * method.
     */
    public static List getListChannel(Act_ListChannel_For_Edit instance) {
        return instance.list_channel;
    }

    public static Adapter_Channel_For_Edit getAdapter(Act_ListChannel_For_Edit instance) {
        return instance.adapter;
    }

    public static boolean setFirstLoading(Act_ListChannel_For_Edit instance,boolean first_loading) {
        return instance.first_loading = first_loading;
    }



    @Override
    public void onBackPressed() {
        // Leaves with the same scale animation as the back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);

    }
}
