/*
 * Shows a paged list of learning items fetched from the server. onCreate binds the views,
 * create_adapter builds the adapter and layout manager, and initListFiles resets paging, loads
 * page 1 and attaches an endless-scroll listener that requests later pages. getDataCourse switches
 * among the loading, main, retry and no-network panels and appends each page's items to
 * list_files, which the adapter then shows. The static accessors read and write the activity's
 * paging state (current_paging, mHaveMoreDataToLoad, first_loading) from the callbacks.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import fenix.team.aln.mahan.ser.Ser_Learn_App;
import fenix.team.aln.mahan.view.Adapter_Learn_App;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Learn_App extends AppCompatActivity {


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @BindView(R.id.rvListFiles)
    public RecyclerView rvListFiles;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    private Context contInst;
    private ClsSharedPreference sharedPreference;


    /**
     * Number of the last requested page, starting at 1; the scroll listener advances it before
     * each further request.
     */
    private int current_paging = 1;
    /**
     * Becomes true only after a page came back full (exactly per_param items), and only then may
     * the next page be fetched. It also decides between installing a new animated adapter and
     * notifying the existing one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Page size sent to the server; each response's size is compared with it to decide whether
     * more pages exist.
     */
    private int per_param = 10;

    private Call<Ser_Learn_App> call_app;

    private List<Ser_Learn_App.Obj_list_edu> list_files;
    private Adapter_Learn_App adapter;


    /**
     * Must run before initListFiles, because that method clears list_files and installs the scroll
     * listener on mLayoutManager, both created here. The adapter is sized by the screen width from
     * getSizeScreen and is attached to the RecyclerView only when the first response arrives.
     */
    private void create_adapter() {

        int screen_size = getSizeScreen();

        adapter = new Adapter_Learn_App(contInst,screen_size);

        list_files = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);


        rvListFiles.setHasFixedSize(true);
        rvListFiles.setNestedScrollingEnabled(true);
        rvListFiles.setLayoutManager(mLayoutManager);

    }


    public static int getCurrentPaging(Act_Learn_App act_learn_app) {
        return act_learn_app.current_paging;
    }

    /**
     * Post-increment: it returns the old page and leaves current_paging one higher, so 1 is
     * returned and the field becomes 2.
     */
    public static int getAndIncrementPaging(Act_Learn_App act_learn_app) {
        return act_learn_app.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Act_Learn_App act_learn_app) {
        return act_learn_app.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value it set, so callers can use it inline.
     */
    public static boolean setHaveMoreDataToLoad(Act_Learn_App act_learn_app, boolean haveMoreDataToLoad) {
        act_learn_app.mHaveMoreDataToLoad = haveMoreDataToLoad;
        return haveMoreDataToLoad;
    }

    public static int getPerParam(Act_Learn_App act_learn_app) {
        return act_learn_app.per_param;
    }

    public static Context getContInst(Act_Learn_App act_learn_app) {
        return act_learn_app.contInst;
    }

    public static List getListFiles(Act_Learn_App act_learn_app) {
        return act_learn_app.list_files;
    }

    public static Adapter_Learn_App getAdapter(Act_Learn_App act_learn_app) {
        return act_learn_app.adapter;
    }

    public static boolean setFirstLoading(Act_Learn_App act_learn_app, boolean firstLoading) {
        act_learn_app.first_loading = firstLoading;
        return firstLoading;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    // grid layout manager meant for right-to-left layouts
    public class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Always reports right-to-left, so grid items are laid out starting from the right edge
         * whatever the device locale.
         */
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }

    @OnClick(R.id.ivback)
    public void back(View v) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Requests one page. For param_page 1 the whole screen is replaced by the full loading panel,
     * while later pages keep the list visible and show only pv_loadingbt. Without a network
     * connection it shows the no-Wi-Fi panel and sends nothing.
     */
    public void getDataCourse(int per_param, int param_page) {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);

            if (param_page != 1) {


                pv_loadingbt.setVisibility(View.VISIBLE);

            } else {

                llLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);

            }


            final ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            call_app = mApiService.get_edulist(sharedPreference.getToken(), Global.type_device, param_page, per_param, Global.getDeviceId_2(), Global.versionAndroid());

            call_app.enqueue(new Callback<Ser_Learn_App>() {
                @Override
                public void onResponse(Call<Ser_Learn_App> call,
                                       Response<Ser_Learn_App> response) {

                    // The response may arrive after the user has left; returning here avoids
                    // touching the views of a finishing activity.
                    if (((Activity) getContInst(Act_Learn_App.this)).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {


                        // When success is 1, the page's items are appended, the empty label is
                        // shown only if the accumulated list is still empty, and the method
                        // returns early. Any other success value falls through to the retry panel
                        // without a toast.
                        if (response.body().getSuccess() == 1) {

                            rlMain.setVisibility(View.VISIBLE);
                            rlRetry.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            llLoading.setVisibility(View.GONE);
                            pv_loadingbt.setVisibility(View.GONE);


                            getListFiles(Act_Learn_App.this).addAll(response.body().getList_edu());

                            if (getListFiles(Act_Learn_App.this).size() == 0) {

                                tvNotItem.setVisibility(View.VISIBLE);
                                rvListFiles.setVisibility(View.GONE);

                            } else {

                                tvNotItem.setVisibility(View.GONE);
                                rvListFiles.setVisibility(View.VISIBLE);
                            }

                            getAdapter(Act_Learn_App.this).setData(getListFiles(Act_Learn_App.this));


                            // mHaveMoreDataToLoad is false for page 1 because initListFiles reset
                            // it. So the first response wraps the adapter in alpha and scale-in
                            // animations and sets it on the list. Later pages are requested only
                            // while it is true, and they just refresh the existing adapter.
                            if (!isHaveMoreDataToLoad(Act_Learn_App.this)) {

                                AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(getAdapter(Act_Learn_App.this));
                                animationAdapter.setDuration(500);
                                rvListFiles.setAdapter(new ScaleInAnimationAdapter(animationAdapter));

                            } else {

                                getAdapter(Act_Learn_App.this).notifyDataSetChanged();

                            }


                            if (Integer.valueOf(param_page) == 1) {

                                setFirstLoading(Act_Learn_App.this, false);

                            }

                            // With per_param 10, a page of 10 items marks more data as available,
                            // while a page of 7 (or 0) stops further loading.
                            if (response.body().getList_edu().size() == per_param) {

                                setHaveMoreDataToLoad(Act_Learn_App.this, true);

                            } else {

                                setHaveMoreDataToLoad(Act_Learn_App.this, false);
                            }

                            return;
                        }

                    } else {

                        // A null response or body shows the server-error toast before falling
                        // through to the retry panel below.
                        Toast.makeText(getContInst(Act_Learn_App.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }


                    rlMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }


                @Override
                public void onFailure(Call<Ser_Learn_App> call, Throwable t) {

                    // Network errors end in the retry panel, whose button reloads from page 1
                    // through initListFiles.
                    rlMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }
            });

        } else {

            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            llLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.GONE);

        }

    }

    /**
     * Returns the display width in pixels, which create_adapter passes to the adapter.
     */
    public int getSizeScreen() {

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int width = outMetrics.widthPixels;

        return width;
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {


        initListFiles();

    }

    /**
     * Resets paging state and reloads page 1; list_files is cleared first, so a reload starts
     * from an empty list.
     */
    public void initListFiles() {

        list_files.clear();
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;


        getDataCourse(per_param, 1);

        // Earlier scroll listeners are removed first, so only one listener fires onLoadMore.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

            @Override
            public void onLoadMore(int current_page) {

                // The listener's current_page is ignored and paging follows current_paging: after
                // page 1 this raises it to 2, and page 2 is requested only if the previous page
                // was full.
                getAndIncrementPaging(Act_Learn_App.this);

                if (isHaveMoreDataToLoad(Act_Learn_App.this)) {

                    getDataCourse(getPerParam(Act_Learn_App.this), getCurrentPaging(Act_Learn_App.this));

                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_app);

        ButterKnife.bind(this);

        contInst = this;

        sharedPreference = new ClsSharedPreference(contInst);


        create_adapter();

        initListFiles();


    }
}
