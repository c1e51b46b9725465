/*
 * Shows a full-screen list of category or sort options fetched from the server, chosen by the
 * "type_choose" intent extra. onCreate binds the views, sets the title and calls initList, which
 * resets the paging state, builds a fresh adapter and list, and asks getListData for page 1.
 * getListData sends the request. Its callback appends the results, attaches the animated adapter,
 * and switches between the loading, empty, retry and no-network views. The static accessors let
 * the anonymous callback and scroll listener read and write this instance's paging state, list and
 * adapters, and the retry buttons rerun initList with the same type.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_Category_Sort;
import fenix.team.aln.mahan.ser.Ser_Category_Sort;
import fenix.team.aln.mahan.view.Adapter_Category_Sort;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dilotg_Category_Sort extends AppCompatActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so every view field below is null before that
     * call; they stay public so the binding class can assign them.
     */
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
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
     * The activity itself, set in onCreate; it is the context for the adapter, layout manager and
     * toasts, and lets the callback check isFinishing.
     */
    private Context contInst;
    private Call<Ser_Category_Sort> call;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page counter, reset to 1 by initList; getListData treats page 1 as the first load, which
     * shows the full loading view and, on failure, the retry view.
     */
    private int current_paging = 1;
    /**
     * Passed to getListData as the page size, but the request sent to the server carries neither
     * it nor the page number.
     */
    private int per_param = 10;
    /**
     * This stays false, as the server sends the whole list in one answer. It also decides whether
     * the adapter is attached fresh or just notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set back to true by initList and cleared after the first page loads successfully.
     */
    private boolean first_loading = true;

    /**
     * Replaced by an empty list in each initList, so a retry keeps no items from the earlier
     * attempt; each successful response appends to it.
     */
    private List<Obj_Category_Sort> listinfo;

    private Adapter_Category_Sort adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * The "type_choose" extra, passed on as the Result argument to both the request and the
     * adapter.
     */
    private String type;
    private int status_category;

    public static int getCurrentPaging(Dilotg_Category_Sort obj) {
        return obj.current_paging;
    }

    /**
     * Post-increment: with the counter at 1 it returns 1 and leaves 2.
     */
    public static int getAndIncrementCurrentPaging(Dilotg_Category_Sort obj) {
        return obj.current_paging++;
    }

    public static boolean getHaveMoreDataToLoad(Dilotg_Category_Sort obj) {
        return obj.mHaveMoreDataToLoad;
    }

    /**
     * Like the other setters here, it returns the value it was given, not the previous one.
     */
    public static boolean setHaveMoreDataToLoad(Dilotg_Category_Sort obj, boolean mHaveMoreDataToLoad) {
        obj.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }

    public static int getPerParam(Dilotg_Category_Sort obj) {
        return obj.per_param;
    }

    public static Context getContInst(Dilotg_Category_Sort obj) {
        return obj.contInst;
    }

    /**
     * Returns the field itself, so the callback appends straight into the list the adapter
     * receives.
     */
    public static List getListinfo(Dilotg_Category_Sort obj) {
        return obj.listinfo;
    }

    public static Adapter_Category_Sort getAdapter(Dilotg_Category_Sort obj) {
        return obj.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Dilotg_Category_Sort obj) {
        return obj.alphaAdapter;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Dilotg_Category_Sort obj, AlphaInAnimationAdapter alphaAdapter) {
        obj.alphaAdapter = alphaAdapter;
        return alphaAdapter;
    }

    public static boolean setFirstLoading(Dilotg_Category_Sort obj, boolean first_loading) {
        obj.first_loading = first_loading;
        return first_loading;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both the no-network and retry buttons restart from a clean state instead of repeating
        // only the failed request.
        initList(type);
    }

    /**
     * Only current_paging decides the UI. Page 1 hides the list behind the full loading view and
     * turns errors into the retry view, while later pages keep the list visible.
     */
    public void getListData(int current_paging, int per_param, String Result) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (current_paging != 1) {
                rlMain.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }

            // The call is enqueued, so the callback runs later on the main thread; Result and
            // status_category go to the server along with the stored token and device details.
            ApiClient.getClient().create(ApiInterface.class).get_category_sort(sharedPreference.getToken(), Global.type_device, Result, status_category, Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_Category_Sort>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Category_Sort> call, @NonNull Response<Ser_Category_Sort> response) {
                    Context context = getContInst(Dilotg_Category_Sort.this);
                    // The answer can arrive after the dialog is closed; returning here avoids
                    // touching the views of a finishing activity.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            // Categories are appended, so the list grows across calls until
                            // initList replaces it.
                            getListinfo(Dilotg_Category_Sort.this).addAll(response.body().getCategories());

                            // Checked after appending, so the empty message shows only when the
                            // whole list is empty.
                            if (getListinfo(Dilotg_Category_Sort.this).size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            getAdapter(Dilotg_Category_Sort.this).setData(getListinfo(Dilotg_Category_Sort.this), Result);

                            // The flag is false after every success, so each successful response
                            // wraps the adapter in a new alpha and scale pair and attaches it,
                            // which replays the entrance animation. The notify branch would keep
                            // the current adapter instead.
                            if (!getHaveMoreDataToLoad(Dilotg_Category_Sort.this)) {
                                setAlphaAdapter(Dilotg_Category_Sort.this, new AlphaInAnimationAdapter(getAdapter(Dilotg_Category_Sort.this)));
                                getAlphaAdapter(Dilotg_Category_Sort.this).setDuration(500);
                                rvSelect.setAdapter(new ScaleInAnimationAdapter(getAlphaAdapter(Dilotg_Category_Sort.this)));
                            } else {
                                getAdapter(Dilotg_Category_Sort.this).notifyDataSetChanged();
                            }
                            if (Integer.valueOf(current_paging) == 1) {
                                setFirstLoading(Dilotg_Category_Sort.this, false);
                            }
                            // The request names no page and the server sends the whole list in one
                            // answer, so no further page follows, however many items came.
                            setHaveMoreDataToLoad(Dilotg_Category_Sort.this, false);
                        } else if (response.body().getErrorCode() == 2) {
                            // Error code 2 shows the list without a message or retry view, unlike
                            // the other failures.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                        } else if (current_paging != 1) {
                            // A failure on a later page keeps the items already shown.
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            // Only a first-page failure shows the server's message and swaps in
                            // the retry view.
                            Toast.makeText(context,"" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the body is missing, as Retrofit leaves it on an HTTP error
                        // status; handled like a failed answer, but with a fixed error string.
                        if (current_paging != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getContInst(Dilotg_Category_Sort.this),"" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after every handled response branch, so the loading view does not stay
                    // up once an answer arrives.
                    llLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Category_Sort> call, Throwable t) {
                    // Network or conversion failures show the retry view on any page, not only the
                    // first.
                    rlMain.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Dilotg_Category_Sort.this),"" + getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection no request is made and only the no-network view stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: the fields are reset and the new adapter and layout manager installed before
     * getListData runs, because its callback reads them.
     */
    public void initList(final String Result) {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_Category_Sort(contInst);
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvSelect.setLayoutManager(mLayoutManager);
        rvSelect.setNestedScrollingEnabled(false);
        getListData(1, getPerParam(Dilotg_Category_Sort.this), Result);
        // Any earlier listener is removed before a new one is added, including after a retry.
        rvSelect.clearOnScrollListeners();
        // onLoadMore advances the page counter on every call, but it sends a request only while
        // mHaveMoreDataToLoad is true, which getListData clears after each success.
        rvSelect.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                getAndIncrementCurrentPaging(Dilotg_Category_Sort.this);
                if (getHaveMoreDataToLoad(Dilotg_Category_Sort.this)) {
                    getListData(getCurrentPaging(Dilotg_Category_Sort.this), getPerParam(Dilotg_Category_Sort.this), Result);
                }
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        // The transition override follows finish so the scale animation applies to this close.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window is stretched to full size and centred before the content is set, so the
        // layout fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dilotg_category_sort);

        // Binding must follow setContentView so the views it looks up exist.
        ButterKnife.bind(this);
        // Portrait is forced only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // The caller must supply this extra, since type.equals would throw if it were missing;
        // "category" picks the category title and any other value the sort title.
        type = getIntent().getStringExtra("type_choose");
        if (type.equals("category")) {
            tvTitle.setText("دسته بندی بر اساس");
        } else {
            tvTitle.setText("مرتب سازی بر اساس");
        }
        initList(type);
    }
}
