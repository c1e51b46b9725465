/*
 * Screen that lists the user's activities page by page in a RecyclerView. onCreate sets up the
 * adapter and layout manager, then initList resets the paging state, asks for page 1 and installs
 * an endless-scroll listener. That listener requests further pages only while the previous page
 * came back full. Each get_activity call switches between loading, list, retry and no-connection
 * panels and appends results to listinfo. The Retrofit callback reaches the activity's fields
 * through the static accessors at the end of the class.
 */
package fenix.team.aln.mahan.bahosh_activity;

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
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Activity;
import fenix.team.aln.mahan.bahosh_ser.Obj_Activity;
import fenix.team.aln.mahan.bahosh_ser.Ser_My_Activity;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Activity extends AppCompatActivity
{

    private Context contInst;
    private ClsSharedPreference sharedPreference;

    private List<Obj_Activity> listinfo;
    private Adapter_Activity adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private LinearLayoutManager mLayoutManager;

    private Call<Ser_My_Activity> call;

    /**
     * Page index of the newest page requested by scrolling; initList puts it back to 1.
     */
    private int current_paging = 1;
    /**
     * True only when the last response filled a whole page; it gates scroll-triggered requests and
     * decides whether the adapter is reattached or just notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request and compared against each response's item count.
     */
    private int per_param = 10;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNotItem) public TextView tvNotItem;

    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);

        // create_adapter must run first because initList clears listinfo and hands mLayoutManager
        // to the scroll listener, both of which create_adapter creates.
        create_adapter();
        initList();

    }

    public void create_adapter()
    {
        // The adapter is not attached to rvList here; the first successful response attaches it.
        adapter = new Adapter_Activity(contInst);
        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setHasFixedSize(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initList()
    {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // The list is emptied before the page 1 request so a retry starts from scratch instead of
        // appending to old items.
        listinfo.clear();
        get_activity(1,per_param);

        // Removing old listeners stops each retry from stacking another endless-scroll listener
        // that would request pages twice.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager)
        {
            @Override
            public void onLoadMore(int current_page)
            {
                // The counter advances on every callback before the check, and a request goes out
                // only when the last page was full.
                current_paging += 1;
                if (mHaveMoreDataToLoad)
                {
                    get_activity(current_paging,per_param);
                }
            }
        });
    }

    public void get_activity(int paging,int per_param)
    {
        if (Global.NetworkConnection())
        {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Later pages keep the list visible and show the small bottom spinner, while page 1
            // hides the list behind the full-screen loader.
            if (paging != 1)
            {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }
            else
            {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            // A fresh ApiInterface is created from ApiClient for each request, and the call field
            // keeps only the latest one.
            call = ApiClient.getClient().create(ApiInterface.class).get_myactivity(sharedPreference.getToken(),
                    Global.type_device,paging,per_param,Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_My_Activity>()
            {
                @Override
                public void onResponse(Call<Ser_My_Activity> call, Response<Ser_My_Activity> response)
                {
                    // contInst is this activity, so the cast holds; returning when it is finishing
                    // keeps the callback from touching views of a closing screen.
                    Activity activity = (Activity) getContInst(Act_Activity.this);
                    if (activity.isFinishing())
                        return;

                    // Retrofit leaves the body null for non-2xx responses, so those take the
                    // server-error branch below.
                    if (response != null && response.body() != null)
                    {
                        if (response.body().getSuccess() == 1)
                        {
                            rlMain.setVisibility(View.VISIBLE);
                            // Results are appended, so listinfo holds every page loaded so far and
                            // the empty message tests the total, not this page.
                            getListinfo(Act_Activity.this).addAll(response.body().getListActivity());

                            if (getListinfo(Act_Activity.this).size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            getAdapter(Act_Activity.this).setData(getListinfo(Act_Activity.this));
                            // The flag still holds the previous page's outcome here. On page 1 it
                            // is false, so the adapter is wrapped in alpha and scale animations
                            // and attached. On later pages it is true, so the adapter is only
                            // notified.
                            if (!isHaveMoreDataToLoad(Act_Activity.this))
                            {
                                setAlphaAdapter(Act_Activity.this,new AlphaInAnimationAdapter(getAdapter(Act_Activity.this)));
                                getAlphaAdapter(Act_Activity.this).setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(getAlphaAdapter(Act_Activity.this)));
                            }
                            else
                                getAdapter(Act_Activity.this).notifyDataSetChanged();

                            if (paging == 1)
                                setFirstLoading(Act_Activity.this,false);

                            // With per_param 10, a 10-item page sets the flag so scrolling asks
                            // for more, while a 4-item page clears it and stops paging.
                            if (response.body().getListActivity().size() == per_param)
                                setHaveMoreDataToLoad(Act_Activity.this,true);
                            else
                                setHaveMoreDataToLoad(Act_Activity.this,false);
                        }
                        else if (response.body().getErrorCode() == 2)
                        {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            Context context;
                            String msg;
                            // A page 1 failure shows the server message and the retry panel, while
                            // a later-page failure leaves the loaded list on screen.
                            if (paging == 1)
                            {
                                context = activity;
                                msg = "" + response.body().getMsg();
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                            else
                                rlMain.setVisibility(View.VISIBLE);
                        }

                    }
                    else
                    {
                        if (paging == 1)
                        {
                            Toast.makeText(getContInst(Act_Activity.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        else
                            rlMain.setVisibility(View.VISIBLE);
                    }

                    // Both loaders are hidden after every handled response, whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                // Any transport failure, on any page, hides the list and shows the retry panel;
                // unlike onResponse, this path does not check whether the activity is finishing.
                @Override
                public void onFailure(Call<Ser_My_Activity> call, Throwable t)
                {
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    Toast.makeText(getContInst(Act_Activity.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else
        {
            // Without a connection no request is made, and only the no-connection panel with its
            // own retry button stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this screen's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both retry buttons restart from page 1 and rebuild the list and scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection , R.id.tvAll_tryconnection_NoWifi})
    public void tvAll_tryconnection(View v)
    {
        initList();
    }

    @OnClick(R.id.rlClick_Back)
    public void clickBack()
    {
        this.finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    // Static accessors for the activity's state
    public static int getCurrentPaging(Act_Activity instance)
    {
        return instance.current_paging;
    }
    /**
     * Post-increment returns the old value, so with current_paging 3 it returns 3 and leaves 4
     * behind.
     */
    public static int incrementCurrentPaging(Act_Activity instance)
    {
        return instance.current_paging++;
    }
    public static boolean isHaveMoreDataToLoad(Act_Activity instance)
    {
        return instance.mHaveMoreDataToLoad;
    }
    /**
     * The setters store the value and return the same argument, so a call can also serve as an
     * expression.
     */
    public static boolean setHaveMoreDataToLoad(Act_Activity instance,boolean mHaveMoreDataToLoad)
    {
        instance.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }
    public static int getPerParam(Act_Activity instance)
    {
        return instance.per_param;
    }
    public static Context getContInst(Act_Activity instance)
    {
        return instance.contInst;
    }
    /**
     * Returns the activity's own list, so anything added through it changes the data the adapter
     * is given.
     */
    public static List getListinfo(Act_Activity instance)
    {
        return instance.listinfo;
    }
    public static Adapter_Activity getAdapter(Act_Activity instance)
    {
        return instance.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Act_Activity instance)
    {
        return instance.alphaAdapter;
    }
    /**
     * Replaces the stored animation wrapper; the callback builds a new one each time it reattaches
     * the adapter.
     */
    public static AlphaInAnimationAdapter setAlphaAdapter(Act_Activity instance,AlphaInAnimationAdapter alphaAdapter)
    {
        instance.alphaAdapter = alphaAdapter;
        return alphaAdapter;
    }
    /**
     * first_loading is written here and by initList, but nothing in this class reads it.
     */
    public static boolean setFirstLoading(Act_Activity instance,boolean first_loading)
    {
        instance.first_loading = first_loading;
        return first_loading;
    }
}
