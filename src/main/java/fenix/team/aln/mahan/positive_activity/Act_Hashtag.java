/*
 * Runs a hashtag search screen with two parts: a search result list below the search box and a
 * two-tab pager holding the all-hashtags and my-hashtags fragments. Typing in the search box hides
 * the tabs, shows the result panel and restarts the list through initList, which calls
 * create_adapter and then initi_list, which calls get_list. get_list requests pages of ten rows,
 * and a scroll listener asks for the next page while the last reply was full. The field call holds
 * the newest request so that late replies can be dropped. Shared preference flags make each tab
 * fragment load its list only once after onCreate resets them.
 */
package fenix.team.aln.mahan.positive_activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.ViewPager_Item;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.positive_adapter.Adapter_Hashtag;
import fenix.team.aln.mahan.positive_frg.Frg_All_Hashtag;
import fenix.team.aln.mahan.positive_frg.Frg_My_Hashtag;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.SerSingle_Caret;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pager tabs and the result list share this activity's views, and the paging fields below are
 * shared between get_list, its callback and the scroll listener.
 */
public class Act_Hashtag extends AppCompatActivity {

    @BindView(R.id.tv_all_hashtag)
    public TextView tv_all_hashtag;
    @BindView(R.id.tv_my_hashtag)
    public TextView tv_my_hashtag;
    @BindView(R.id.ll_allhashtag)
    public LinearLayout ll_allhashtag;
    @BindView(R.id.ll_myhashtag)
    public LinearLayout ll_myhashtag;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.ll_all_hashtag)
    public LinearLayout ll_all_hashtag;
    @BindView(R.id.ll_my_hashtag)
    public LinearLayout ll_my_hashtag;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(R.id.ll_all_my_hashtag)
    public LinearLayout ll_all_my_hashtag;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.etSearch)
    public AutoCompleteTextView etSearch;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;

    /**
     * Supplies the request token and the two per-tab "already loaded" flags.
     */
    public ClsSharedPreference sharedPreferences;

    /**
     * One-based page number for the next request; reset to 1 by initi_list and raised only by the
     * scroll listener.
     */
    private int current_paging = 1;
    /**
     * True when the last reply filled a whole page, so another page may exist; its value before a
     * reply also picks between attaching and refreshing the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request and compared with the row count of each reply.
     */
    private int per_param = 10;

    /**
     * Rows gathered across pages for the current query; each reply appends to it.
     */
    private List<Obj_Carets> listinfo;
    private Context contInst;
    private Adapter_Hashtag adapter;
    /**
     * Always the most recently sent request; each callback compares its own call with this field
     * to detect that it is stale.
     */
    private Call<SerSingle_Caret> call;
    private LinearLayoutManager mLayoutManager;

    /**
     * These instances may be replaced in initiFragments by fragments the fragment manager
     * restored.
     */
    public Frg_All_Hashtag allHashtagFragment = new Frg_All_Hashtag();
    public Frg_My_Hashtag myHashtagFragment = new Frg_My_Hashtag();
    private String value;

    /**
     * Both strings are sent unchanged as filter values in every search request.
     */
    private String type_value = "mosbatsho";
    private String list_type = "all";


    /**
     * The new adapter is not attached here; get_list attaches it on the first successful page. A
     * new layout manager is created each time, and initi_list must run after this method because
     * the scroll listener takes mLayoutManager.
     */
    private void create_adapter() {
        adapter = new Adapter_Hashtag(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * The suppression covers View.setBackground, which needs a newer API level than some devices
     * have. The chosen tab gets white text on the red drawable and the other gets gray text on
     * white; any button other than ll_allhashtag counts as the my-hashtags tab.
     */
    @SuppressLint("NewApi")
    public void ChangeBtn(LinearLayout btn) {
        if (btn == ll_allhashtag) {
            tv_all_hashtag.setTextColor(getResources().getColor(R.color.white));
            tv_my_hashtag.setTextColor(getResources().getColor(R.color.gray_bbbbbb));

            ll_allhashtag.setBackground(getResources().getDrawable(R.drawable.background_red_full));

            ll_myhashtag.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        } else {
            tv_all_hashtag.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_hashtag.setTextColor(getResources().getColor(R.color.white));

            ll_allhashtag.setBackgroundColor(contInst.getResources().getColor(R.color.white));

            ll_myhashtag.setBackground(getResources().getDrawable(R.drawable.background_red_full));

        }
    }

    /**
     * Views are bound before anything uses them, and contInst is set before the other methods use
     * it as a Context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag);
        ButterKnife.bind(this);
        contInst = this;



        sharedPreferences = new ClsSharedPreference(this);

        // The text is set before the watcher is attached, so this starting value does not start a
        // search request; it only seeds the fragments through value.
        value = getIntent().getStringExtra("search");
        etSearch.setText(value);

        // Clearing both flags makes the first tap on each tab load that fragment's list once.
        sharedPreferences.setStatus_all_hashtag(false);
        sharedPreferences.setStatus_my_hashtag(false);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The tab area stays hidden until initiFragments runs again; only the search
                // result panel is shown while typing.
                ll_all_my_hashtag.setVisibility(View.GONE);

                rl_search.setVisibility(View.VISIBLE);

                // Every keystroke rebuilds the adapter and list and starts a new page-1 request
                // for the current text. Earlier requests are not cancelled; their replies are
                // ignored when they arrive.
                initList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initiFragments();
    }

    /**
     * Shorter queries only show a short toast. A query of two or more characters is copied into
     * value and the pager is rebuilt so both fragments get the new term, and then the keyboard is
     * hidden using the focused view's window token.
     */
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        View view = this.getCurrentFocus();
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            initiFragments();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);


        } else {
            Toast.makeText(contInst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Both retry buttons restart from page 1 with the current adapter and list, without building
     * new ones.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvall_retryy})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Index 0 matches the all-hashtags fragment that initiFragments adds first. The flag check
     * means the fragment's initi_list runs only on the first tap after onCreate.
     */
    @OnClick(R.id.ll_all_hashtag)
    public void ll_all_hashtag() {
        viewpager.setCurrentItem(0, false);

        ChangeBtn(ll_allhashtag);

        if (!sharedPreferences.getStatus_all_hashtag()) {
            sharedPreferences.setStatus_all_hashtag(true);
            allHashtagFragment.initi_list();
        }
    }

    /**
     * Index 1 is the my-hashtags fragment, the second one added in initiFragments; its list also
     * loads only on the first tap.
     */
    @OnClick(R.id.ll_my_hashtag)
    public void ll_my_hashtag() {
        viewpager.setCurrentItem(1, false);

        ChangeBtn(ll_myhashtag);

        if (!sharedPreferences.getStatus_my_hashtag()) {
            sharedPreferences.setStatus_my_hashtag(true);
            myHashtagFragment.initi_list();
        }
    }

    /**
     * A new ViewPager_Item is built each time, always with the all-hashtags fragment at index 0
     * and the my-hashtags fragment at index 1. The tab handlers rely on those indices. Restored
     * fragment instances replace the fields' own.
     */
    public void initiFragments() {
        // Fragments already held by the manager are reused so that the pager shows the live
        // instances and set_value reaches them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_All_Hashtag) {
                allHashtagFragment = (Frg_All_Hashtag) restored;
            } else if (restored instanceof Frg_My_Hashtag) {
                myHashtagFragment = (Frg_My_Hashtag) restored;
            }
        }
        // This local adapter is a pager adapter and is separate from the field adapter used by the
        // result list.
        ViewPager_Item adapter = new ViewPager_Item(getSupportFragmentManager());

        allHashtagFragment.set_value(value);
        adapter.addFragments(allHashtagFragment);

        myHashtagFragment.set_value(value);
        adapter.addFragments(myHashtagFragment);

        viewpager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive while either is shown.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0, false);

        ChangeBtn(ll_allhashtag);
    }


    /**
     * The parameter per_param hides the field of the same name, so callers decide the page size.
     * With no connection, only the no-wifi panel is shown and nothing is sent.
     */
    public void get_list(final int paging, final int per_param) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The query is read from the search box at send time, not from value, so it reflects
            // the latest keystroke.
            call = apiInterface.get_list_caretsearch(sharedPreferences.getToken(), Global.type_device, type_value, etSearch.getText().toString(), list_type, paging, per_param, Global.getDeviceId_2(), Global.versionAndroid());
            // Captured so the callback can compare its own request against the field call, which a
            // later get_list overwrites.
            final Call<SerSingle_Caret> sentCall = call;
            call.enqueue(new Callback<SerSingle_Caret>() {
                @Override
                public void onResponse(Call<SerSingle_Caret> call, Response<SerSingle_Caret> response) {
                    // a newer request has replaced this one, so its rows no longer apply
                    if (sentCall != Act_Hashtag.this.call)
                        return;
                    // skip the update when the activity is closing
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing())
                        return;

                    // A missing response or body goes to the final else, which shows the generic
                    // server error on page 1.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);

                            // Rows are appended, so the empty label appears only when no page of
                            // this query has returned anything.
                            listinfo.addAll(response.body().getList());
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            adapter.setData(listinfo);

                            // The flag still holds the value from before this reply. It is false
                            // for page 1 because initi_list reset it, so the adapter is attached;
                            // it is true for later pages, which are only requested while it is
                            // true, so the list is just refreshed.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (paging == 1)
                                first_loading = false;

                            // A full page, such as 10 rows with per_param 10, allows another
                            // request. A short page, such as 7 rows, stops paging.
                            if (response.body().getList().size() == per_param)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;

                        } else if (response.body().getErrorCode() == 2) {
                            // Error code 2 shows the main panel and no error, leaving any rows
                            // already shown in place.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);
                        } else {
                            // A failed first page replaces the list with the retry panel and shows
                            // the server message. A failed later page keeps the rows already
                            // loaded.
                            if (paging == 1) {
                                String error = "" + response.body().getMsg();
                                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                                llMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else {
                                llMain.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (paging == 1) {
                            String error = "" + getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            llMain.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loading indicators are hidden after every reply that passes the stale
                    // and finishing checks.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                // Transport failures skip the stale-request check and switch to the retry panel on
                // any page.
                @Override
                public void onFailure(Call<SerSingle_Caret> call, Throwable t) {
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection the no-wifi panel replaces the list and the loading and retry
            // panels.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Closes the screen and plays the scale animation instead of the default transition.
     */
    @OnClick(R.id.tvall_repage)
    public void back() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * The base context is wrapped so the ViewPump library can intercept view inflation in this
     * activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Resets paging and sends page 1 with the current adapter and list, then installs a fresh
     * endless-scroll listener on the current layout manager.
     */
    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param);
        // Earlier scroll listeners are removed so that only one listener drives onLoadMore.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page counter advances only when a page is requested, so a load-more event
                // with no more data expected (such as one on the previous query's rows) does not
                // skip a page.
                if (mHaveMoreDataToLoad) {
                    // The page number comes from current_paging, not from the listener's page
                    // argument, so the page counting stays in this class.
                    current_paging++;
                    get_list(current_paging, per_param);
                }
            }
        });
    }

    /**
     * A new adapter, list and layout manager are built before paging restarts, so rows from the
     * previous query are dropped.
     */
    public void initList() {
        create_adapter();
        initi_list();
    }


}
