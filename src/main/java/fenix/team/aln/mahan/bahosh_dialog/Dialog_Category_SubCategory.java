/*
 * Full-screen activity laid out as a dialog that fetches a list of the kind named by the
 * "type_choose" extra and shows it in a RecyclerView. onCreate reads that type, sets the title and
 * calls initList. initList resets the paging state, builds a fresh adapter and list, and calls
 * getListData for page 1; the retry and try-connection clicks call initList again. getListData
 * switches between the loading, retry, no-network and main panels and sends the request. Its
 * callback appends the received categories to listinfo and hands them to the adapter.
 * mHaveMoreDataToLoad is only ever set to false, so the endless-scroll listener never requests
 * another page.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Category_Subcategory;
import fenix.team.aln.mahan.bahosh_ser.Obj_Category_Subcategory;
import fenix.team.aln.mahan.bahosh_ser.Ser_Category_List;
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

public class Dialog_Category_SubCategory extends AppCompatActivity {


    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rvSelect)
    public RecyclerView rvSelect;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Holds the activity itself; the callback casts it back to Activity to check isFinishing.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Category_Subcategory> listinfo;
    private String type;
    private Adapter_Category_Subcategory adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts at 1 on every initList and grows by one on each onLoadMore.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int per_param = 10;
    private Call<Ser_Category_List> call;
    private AlphaInAnimationAdapter alphaAdapter;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initList();
    }


    /**
     * Paging only decides which panels show: page 1 hides the main panel behind the loader, and
     * later pages keep it visible. On page 1 an error also shows a toast and the retry panel.
     */
    public void getListData(int paging, final int per_param) {
        // Without a connection no request is sent and only the no-network panel stays visible.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging != 1) {
                rlMain.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

            api.get_category_list(sharedPreference.getToken(),
                    Global.type_device,
                    type,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()).enqueue(new Callback<Ser_Category_List>() {
                @Override
                public void onResponse(Call<Ser_Category_List> call, Response<Ser_Category_List> response) {
                    // The answer can arrive after the activity has begun closing; returning here
                    // keeps it from touching the views of a finishing activity.
                    if (((Activity) getContInst(Dialog_Category_SubCategory.this)).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            // Appends to listinfo; initList makes a new list before every fetch,
                            // so a retry does not duplicate earlier items.
                            getListInfo(Dialog_Category_SubCategory.this).addAll(response.body().getCategories());

                            // An empty result keeps the main panel visible and shows the no-items
                            // text inside it.
                            if (getListInfo(Dialog_Category_SubCategory.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else
                                tvNotItem.setVisibility(View.GONE);

                            getAdapter(Dialog_Category_SubCategory.this).setData(getListInfo(Dialog_Category_SubCategory.this), getType(Dialog_Category_SubCategory.this));


                            // Because the flag is still false here, this branch runs: the adapter
                            // is wrapped in a 500 ms alpha animation, then in a scale animation,
                            // and set on the list. Otherwise only notifyDataSetChanged would run
                            // on the existing wrapper.
                            if (!isHaveMoreDataToLoad(Dialog_Category_SubCategory.this)) {

                                setAlphaAdapter(Dialog_Category_SubCategory.this, new AlphaInAnimationAdapter(getAdapter(Dialog_Category_SubCategory.this)));

                                getAlphaAdapter(Dialog_Category_SubCategory.this).setDuration(500);

                                rvSelect.setAdapter(new ScaleInAnimationAdapter(getAlphaAdapter(Dialog_Category_SubCategory.this)));
                            } else {

                                getAdapter(Dialog_Category_SubCategory.this).notifyDataSetChanged();
                            }

                            // Unboxes to an int comparison, so page 1 clears first_loading.
                            if (Integer.valueOf(paging) == 1)
                                setFirstLoading(Dialog_Category_SubCategory.this, false);


                            // The request names no page and the server sends the whole list in
                            // one answer, so no further page follows, however many items came.
                            setHaveMoreDataToLoad(Dialog_Category_SubCategory.this, false);

                        } else {
                            // Error code 2 shows the main panel with no toast and no retry panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                // Any other error code on page 1 shows the server's message in a
                                // toast and offers retry; on later pages the main panel simply
                                // stays visible.
                                if (paging != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    String text = "" + response.body().getMsg();
                                    Toast.makeText(getContInst(Dialog_Category_SubCategory.this), text, Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // A null response or body follows the same page rule, with a generic
                        // server-error text.
                        if (paging != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            String text = getResources().getString(R.string.errorserver);
                            Toast.makeText(getContInst(Dialog_Category_SubCategory.this), text, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Every response path reaches this line except the early return for a
                    // finishing activity.
                    llLoading.setVisibility(View.GONE);


                }

                @Override
                public void onFailure(Call<Ser_Category_List> call, Throwable t) {
                    // Unlike the response paths, a failure shows the retry panel whatever the
                    // page.
                    rlMain.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Dialog_Category_SubCategory.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }
            });


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }
    }

    public void initList() {

        // Resetting these three fields first makes a retry start from the same state as the first
        // load.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // The response handler replaces this wrapper before use.
        adapter = new Adapter_Category_Subcategory(contInst);
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvSelect.setLayoutManager(mLayoutManager);
        rvSelect.setNestedScrollingEnabled(false);
        // The first fetch is started before the scroll listener is attached.
        getListData(1, per_param);


        // Earlier scroll listeners are removed first, so retries leave only one.
        rvSelect.clearOnScrollListeners();
        rvSelect.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page_number) {
                // The counter grows on every scroll-triggered call, even when no request follows.
                current_paging++;
                if (isHaveMoreDataToLoad(Dialog_Category_SubCategory.this)) {

                    getListData(getCurrentPaging(Dialog_Category_SubCategory.this), getPerParam(Dialog_Category_SubCategory.this));

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Stretching the window to full size and centring it makes the dialog-style layout cover
        // the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dilotg_category_sort);

        // Orientation is locked to portrait only below Android 8.0 (O).
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must precede initList, which uses rvSelect.
        ButterKnife.bind(Dialog_Category_SubCategory.this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // The starting intent must carry "type_choose", or equals below throws
        // NullPointerException; "category" selects the first title and any other value the second.
        type = getIntent().getStringExtra("type_choose");

        if (type.equals("category")) {
            tvTitle.setText("دسته بندی بر اساس");
        } else {
            tvTitle.setText("مرتب سازی بر اساس");
        }

        initList();

    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
        // Runs after finish so the closing uses the scale-in and scale-out animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    /**
     * Static accessors let the anonymous callbacks read and write this instance's fields. The
     * setters return the value assigned. getAndIncrementPaging returns the old value: at 1 it
     * returns 1 and leaves 2.
     */
    public static int getCurrentPaging(Dialog_Category_SubCategory instance) {
        return instance.current_paging;
    }

    public static int getAndIncrementPaging(Dialog_Category_SubCategory instance) {
        return instance.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Dialog_Category_SubCategory instance) {
        return instance.mHaveMoreDataToLoad;
    }

    public static boolean setHaveMoreDataToLoad(Dialog_Category_SubCategory instance, boolean b) {
        return instance.mHaveMoreDataToLoad = b;
    }

    public static int getPerParam(Dialog_Category_SubCategory instance) {
        return instance.per_param;
    }

    public static boolean setFirstLoading(Dialog_Category_SubCategory instance, boolean b) {
        return instance.first_loading = b;
    }

    public static Context getContInst(Dialog_Category_SubCategory instance) {
        return instance.contInst;
    }

    public static List getListInfo(Dialog_Category_SubCategory instance) {
        return instance.listinfo;
    }

    public static String getType(Dialog_Category_SubCategory instance) {
        return instance.type;
    }

    public static Adapter_Category_Subcategory getAdapter(Dialog_Category_SubCategory instance) {
        return instance.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Dialog_Category_SubCategory instance) {
        return instance.alphaAdapter;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Dialog_Category_SubCategory instance, AlphaInAnimationAdapter adapter) {
        return instance.alphaAdapter = adapter;
    }
}
