/*
 * Shows a paged list of topics loaded from the server through Retrofit. It toggles loading, retry
 * and no-network panels around each request. initi_list resets paging, cancels any pending call
 * and requests page 1. It also installs a scroll listener that asks for further pages only while
 * the last response filled a whole page. Each successful response is merged into listinfo, which
 * is handed to Adapter_Topic. Sort and category picks return through onActivityResult and restart
 * the list. A search of at least two characters opens Act_Search_Bahosh with the current filters.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Topic;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Read extends AppCompatActivity {




    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * The field named rvReview is bound to the rvList view and shows the topic list.
     */
    @BindView(R.id.rvList)
    public RecyclerView rvReview;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    private Context contInst;
    private AlphaInAnimationAdapter alphaAdapter;
    /**
     * The page number sent with the next request. It starts at 1, and initi_list sets it back to
     * 1.
     */
    private int current_paging = 1;
    /**
     * True only when the latest response held exactly per_param items. This gates further page
     * requests.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * The page size. A response with fewer items than this ends paging.
     */
    private int per_param = 10;
    private Adapter_Topic adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_ListTopic> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * The latest request, kept so that initi_list can cancel it before starting over.
     */
    private Call<Ser_List_Topic> call;
    public int pageOffset = 0;
    /**
     * Together with sortTypeId and typeParam, this is sent with every page request and passed on
     * to the search screen.
     */
    public int categoryId = 0;
    public int sortTypeId = 1;
    public String typeParam = "all";
    private String key;
    private String value;
    /**
     * Shared by both search-bar transitions.
     */
    public Animation moveTopAnimation;
    private String type_choose;
    private String name;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // Binding must come first, because create_adapter and initi_list use the bound views.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(Act_Read.this);
        // This runs before initi_list, which needs mLayoutManager, and before any callback touches
        // adapter or listinfo.
        create_adapter();
        initi_list();
        moveTopAnimation = AnimationUtils.loadAnimation(contInst, R.anim.move_top);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed. Other editor actions return false and get the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the collapsed bar out over 500 ms and sets it to GONE only when the fade
                // ends.
                rl_search.animate()
                        .alpha(0.0f)
                        .setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                rl_search.setVisibility(View.GONE);
                            }
                        });
                ll_search.setVisibility(View.VISIBLE);
                ll_search.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .setListener(null);
                ll_search.startAnimation(moveTopAnimation);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search.animate()
                        .alpha(0.0f)
                        .setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ll_search.setVisibility(View.GONE);
                            }
                        });
                rl_search.setVisibility(View.VISIBLE);
                rl_search.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .setListener(null);
                rl_search.startAnimation(moveTopAnimation);
                // Clears the typed text when the bar closes.
                etSearch.setText("");
            }
        });
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        View view = getCurrentFocus();
        // Requires at least two characters. For example, "a" only shows a toast, while "ab" opens
        // the search screen.
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus. In that case the keyboard is
            // left as it is.
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
            }
            Intent intent = new Intent(contInst, Act_Search_Bahosh.class);
            intent.putExtra("search", "" + etSearch.getText().toString());
            intent.putExtra("type_param", typeParam);
            intent.putExtra("sort_type_id", sortTypeId);
            intent.putExtra("cat_id", categoryId);
            // The search text is used as an extra key with an empty value.
            intent.putExtra(value, "");
            contInst.startActivity(intent);
            // Clears the field after launching, so returning to this screen shows an empty box.
            etSearch.setText("");
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The adapter is created here but attached to the RecyclerView only after the first successful
     * response.
     */
    public void create_adapter() {
        adapter = new Adapter_Topic(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Declares that content changes never resize the RecyclerView, and stops it from passing
        // scrolls to a nested scrolling parent.
        rvReview.setHasFixedSize(true);
        rvReview.setLayoutManager(mLayoutManager);
        rvReview.setNestedScrollingEnabled(false);
    }

    public void initi_list() {
        // Resetting mHaveMoreDataToLoad to false keeps the scroll listener from fetching until the
        // page 1 response reports a full page.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        final int perPage = per_param;
        // Cancelling stops an older response from landing in the freshly reset list. onFailure
        // skips cancelled calls, so no error panel appears.
        if (call != null) {
            call.cancel();
        }
        getListList(current_paging, perPage,sortTypeId,categoryId);
        // Earlier scroll listeners are removed first, so only one listener advances
        // current_paging.
        rvReview.clearOnScrollListeners();
        rvReview.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page counter advances on every load-more event, even when no request
                // follows. For example, page 2 returns 4 of 10 items, so the flag turns false;
                // further scrolling moves current_paging to 3 and 4 without fetching. sortTypeId
                // and categoryId are read from the fields, so their current values are used.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getListList(current_paging, perPage,sortTypeId,categoryId);
                }
            }
        });
    }

    public void getListList(final int page, int perPage, int sort_type_id, int categoryId) {
        // Without a connection, no request is made and only the no-network panel stays visible.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the list behind the full-screen loader. Later pages keep the list
            // visible and show the small bottom progress view.
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // Sends the token, device type, page, page size, sort, category, an empty string,
            // typeParam, device id and Android version.
            call = apiService.get_bahoosholisttopic(
                    sharedPreference.getToken(),
                    Global.type_device,
                    page, perPage, sort_type_id, categoryId,
                    "", typeParam
                    , Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    // A call cancelled by initi_list must not hide the loader of the request that
                    // replaced it.
                    if (call.isCanceled()) {
                        return;
                    }
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(Act_Read.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    // If the activity is finishing, the response is dropped without touching any
                    // views.
                    if (((Activity) getContext(Act_Read.this)).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Clears both like/dislike flags after a successful load. onResume
                            // then does not reload again on account of them.
                            getSharedPreference(Act_Read.this).Set_like_dislike_all(false);
                            getSharedPreference(Act_Read.this).Set_like_dislike_search(false);
                            // Page 1 replaces the list. Later pages append to it.
                            if (page == 1) {
                                if (!getListinfo(Act_Read.this).isEmpty()) {
                                    getListinfo(Act_Read.this).clear();
                                }
                            }
                            rlMain.setVisibility(View.VISIBLE);
                            getListinfo(Act_Read.this).addAll(response.body().getListTopics());
                            // Checks the whole accumulated list, not just this page, so the empty
                            // message appears only when nothing at all has loaded.
                            if (getListinfo(Act_Read.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            getAdapter(Act_Read.this).setData(getListinfo(Act_Read.this), "all", "");
                            // mHaveMoreDataToLoad still holds the previous response's value here.
                            // For page 1 it is false, reset by initi_list, so the adapter gets
                            // attached. For later pages it is true, because no request goes out
                            // otherwise, so the adapter is only notified.
                            if (!isHaveMoreDataToLoad(Act_Read.this)) {
                                rvReview.setAdapter(getAdapter(Act_Read.this));
                            } else {
                                getAdapter(Act_Read.this).notifyDataSetChanged();
                            }
                            if (page == 1) {
                                setFirstLoading(Act_Read.this, false);
                            }
                            // With perPage 10, a page of 10 items sets the flag to true and the
                            // next scroll fetches again. A page of 7 sets it to false and paging
                            // stops.
                            if (response.body().getListTopics().size() == perPage) {
                                setHaveMoreDataToLoad(Act_Read.this, true);
                            } else {
                                setHaveMoreDataToLoad(Act_Read.this, false);
                            }
                        } else if (response.body().getErrorCode() == 1) {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            if (getListinfo(Act_Read.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                        } else {
                            // For other failures, a later page fails silently and leaves the list
                            // shown. Page 1 shows the server's message and the retry panel.
                            if (page != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                String messageError = "" + response.body().getMsg();
                                Toast.makeText(getContext(Act_Read.this), messageError, Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A missing body follows the same page rule but uses the generic
                        // errorserver text.
                        if (page != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            String messageError = getResources().getString(R.string.errorserver);
                            Toast.makeText(getContext(Act_Read.this), messageError, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Every response that gets this far hides both loading indicators, whatever
                    // the branch taken.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }

    // Static accessors to the private state, used by the anonymous callbacks.
    public static Context getContext(Act_Read act_read) {
        return act_read.contInst;
    }

    public static int getCurrentPaging(Act_Read act_read) {
        return act_read.current_paging;
    }

    public static int getPerParam(Act_Read act_read) {
        return act_read.per_param;
    }

    public static int takeAndIncrementPaging(Act_Read act_read) {
        // Post-increment: with current_paging at 3, this returns 3 and leaves the field at 4.
        return act_read.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Act_Read act_read) {
        return act_read.mHaveMoreDataToLoad;
    }

    public static boolean setHaveMoreDataToLoad(Act_Read act_read, boolean b) {
        act_read.mHaveMoreDataToLoad = b;
        // Returns the value just stored.
        return act_read.mHaveMoreDataToLoad;
    }

    public static Adapter_Topic getAdapter(Act_Read act_read) {
        return act_read.adapter;
    }

    public static boolean setFirstLoading(Act_Read act_read, boolean b) {
        act_read.first_loading = b;
        return act_read.first_loading;
    }

    public static ClsSharedPreference getSharedPreference(Act_Read act_read) {
        return act_read.sharedPreference;
    }

    public static List getListinfo(Act_Read act_read) {
        // Returns the listinfo field itself, so the callback's clear and addAll change that list
        // directly.
        return act_read.listinfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set this flag. Clearing it before reloading means later resumes do
        // not reload again.
        if (sharedPreference.get_like_dislike_all()) {
            sharedPreference.Set_like_dislike_all(false);
            initi_list();
        }

    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both retry controls restart from page 1 and cancel any pending request.
        initi_list();
    }

    @OnClick(R.id.ivback)
    public void back(View view){
        finish();
    }
    @OnClick(R.id.rlSort)
    public void rlSortClick(){
        Intent intent = new Intent(contInst, Dialog_Category_SubCategory.class);
        intent.putExtra("type_choose","sort");
        // The sort and category pickers share request code 1. The result's "type" extra tells them
        // apart.
        startActivityForResult(intent, 1);
    }
    @OnClick(R.id.rlCategory)
    public void rlCategoryClick(){
        Intent intent = new Intent(contInst, Dialog_Category_SubCategory.class);
        intent.putExtra("type_choose","category");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, or anything other than RESULT_OK, are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            name = data.getStringExtra("name");
            type_choose = data.getStringExtra("type");
            // Any type other than "category" is treated as a sort choice. A category choice also
            // sets sortTypeId back to 1, its initial value, while a sort choice keeps categoryId.
            if (type_choose.equals("category")){
                tv_category.setText(""+name);
                // Falls back to 0, the field's initial value, when the extra is absent.
                categoryId = data.getIntExtra("id_category",0);
                sortTypeId = 1;
            }else {
                tv_sort.setText(""+name);
                sortTypeId = data.getIntExtra("id",0);
            }
            // Reloads from page 1 with the new filter.
            initi_list();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the finishing activity leaves with the scale animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}
