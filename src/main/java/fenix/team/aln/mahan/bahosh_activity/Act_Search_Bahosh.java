/*
 * Runs a paged topic search. onCreate reads the query and filters from the intent, then initi_list
 * starts a fresh search: it fetches page 1 through getList and a suggestion list through
 * getTitles, and installs a scroll listener that asks for further pages. getList shows a
 * full-screen loader for page 1 and a bottom spinner for later pages, appends results to listinfo,
 * and decides from the page size whether more pages remain. initi_list and every getList callback
 * share listRequestId, so responses from an earlier search are dropped. A new search starts from
 * the keyboard's search key, the search icon, the retry buttons, or a resume with the reload flag
 * set.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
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
import fenix.team.aln.mahan.bahosh_adapter.AutoCompleteAdapter;
import fenix.team.aln.mahan.bahosh_ser.Ser_Search_Topic;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Questions whose text matches the extra "search", filtered by "type_param", "sort_type_id" and
 * "cat_id"; matching titles are offered as suggestions for the next search.
 */
public class Act_Search_Bahosh extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no instance is
     * live.
     */
    private static Act_Search_Bahosh act_search_bahosh;

    @BindView(R.id.etSearch)
    public AutoCompleteTextView etSearch;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Topic adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter through setData; page 1 replaces its contents and later pages append
     * to it.
     */
    private List<Obj_ListTopic> listinfo = new ArrayList<>();
    /**
     * Page number of the last getList request; the scroll listener increments this field instead
     * of using its own page count.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full. It is reset to false at the start of each
     * search, so scrolling cannot request page 2 of the old query before the new page 1 arrives.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Generation counter: each initi_list bumps it and each getList captures it, and a response
     * whose captured value differs belongs to an older search and is ignored. For example,
     * searching "ab" sends request 1, then searching "abc" makes the counter 2; when request 1
     * returns, 1 != 2 and it is dropped.
     */
    private int listRequestId = 0;
    /**
     * Page size sent to the server, and also compared with the returned count to detect the last
     * page.
     */
    private int per_param = 10;
    private String search;
    private String typeParam;
    private String typeSearch;
    private int sortTypeId;
    private int categoryId;

    public static Act_Search_Bahosh getInstance() {
        return act_search_bahosh;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bahosh);
        ButterKnife.bind(this);
        contInst = this;
        act_search_bahosh = this;
        sharedPreference = new ClsSharedPreference(this);
        search = getIntent().getStringExtra("search");
        typeParam = getIntent().getStringExtra("type_param");
        // Missing extras fall back to type "all", an empty type_search, sort 1 and category 0;
        // search itself has no default.
        if (typeParam == null) typeParam = "all";
        typeSearch = getIntent().getStringExtra("type_search");
        if (typeSearch == null) typeSearch = "";
        sortTypeId = getIntent().getIntExtra("sort_type_id", 1);
        categoryId = getIntent().getIntExtra("cat_id", 0);
        etSearch.setText(search);
        // The keyboard's search action runs the same validation as the search icon, and returning
        // true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ivSearch();
                return true;
            }
            return false;
        });
        adapter = new Adapter_Topic(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        initi_list();
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        // Counts the characters in the box: "a" is rejected with a toast and search keeps its
        // previous value, while "ab" is accepted.
        if (etSearch.length() < 2) {
            Toast.makeText(contInst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        search = etSearch.getText().toString();
        // Closes the suggestion popup so it does not cover the results being reloaded.
        etSearch.dismissDropDown();
        initi_list();
    }

    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        listRequestId++;
        // Removes the previous search's scroll listener first; without this, each search would add
        // another listener and one scroll would fetch several pages.
        rvList.clearOnScrollListeners();
        getList(current_paging);
        getTitles();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Ignores the listener's current_page and advances current_paging only while the
                // last page was full.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    getList(current_paging);
                }
            }
        });
    }

    /**
     * Titles that match the search feed the suggestion list; a picked title opens its own search.
     */
    private void getTitles() {
        // Offline, suggestions are skipped silently; getList is the one that shows the
        // missing-network state.
        if (!Global.NetworkConnection()) return;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_list_topic_bahosh(sharedPreference.getToken(), Global.type_device, search,
                Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_Search_Topic>() {
            @Override
            public void onResponse(Call<Ser_Search_Topic> call, Response<Ser_Search_Topic> response) {
                // Skips the update when the activity is finishing or the body or its title list is
                // absent; a failed call leaves the previous suggestions in place.
                if (isFinishing() || response.body() == null || response.body().getList_title() == null) return;
                etSearch.setAdapter(new AutoCompleteAdapter(contInst, R.layout.item_auto,
                        new ArrayList<>(response.body().getList_title()), "search"));
            }

            @Override
            public void onFailure(Call<Ser_Search_Topic> call, Throwable t) {
            }
        });
    }

    public void getList(final int page) {
        // Without a network, the whole list is hidden behind the no-network panel, even when the
        // request was for a later page.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A later page keeps the list visible and shows a small spinner at the bottom; page 1
        // hides the list and shows the full-screen loader.
        if (page != 1) {
            pv_loadingbt.setVisibility(View.VISIBLE);
        } else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        // Captured now so the callback can compare it with listRequestId when the response
        // returns.
        final int requestId = listRequestId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_bahoosholisttopic(sharedPreference.getToken(), Global.type_device, page, per_param,
                sortTypeId, categoryId, search, typeParam, Global.getDeviceId_2(), Global.versionAndroid())
                .enqueue(new Callback<Ser_List_Topic>() {
                    @Override
                    public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                        // Drops responses that arrive after the activity started finishing or
                        // after a newer search began.
                        if (((Activity) contInst).isFinishing() || requestId != listRequestId) {
                            return;
                        }
                        if (response.body() != null && response.body().getSuccess() == 1) {
                            // Clears the reload flag that onResume checks, so the same results are
                            // not fetched again on the next resume.
                            sharedPreference.Set_like_dislike_search(false);
                            if (page == 1) listinfo.clear();
                            listinfo.addAll(response.body().getListTopics());
                            rlMain.setVisibility(View.VISIBLE);
                            tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.setData(listinfo, "search", typeSearch);
                            // Setting the adapter anew on page 1 redraws the list from the top;
                            // later pages only notify the adapter, so the scroll position stays.
                            if (page == 1) rvList.setAdapter(adapter);
                            else adapter.notifyDataSetChanged();
                            // With per_param 10, a page of 10 topics allows another request, while
                            // a page of 7 marks the end.
                            mHaveMoreDataToLoad = response.body().getListTopics().size() == per_param;
                        } else if (page == 1) {
                            String msg = response.body() != null ? "" + response.body().getMsg() : getResources().getString(R.string.errorserver);
                            Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        // Runs on every current response, so neither loader stays visible after
                        // success or failure.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                        // Stale failures are ignored like stale responses, so they cannot hide the
                        // loader of the current search.
                        if (requestId != listRequestId) return;
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                        if (page == 1) {
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. If the flag is set then, initi_list runs a
        // second time and the first request is discarded because its request id is out of date.
        if (sharedPreference.get_like_dislike_search()) {
            initi_list();
        }
    }

    /**
     * Bound to both the no-network and the retry buttons; both restart the current search from
     * page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer instance created
        // before this one is destroyed stays reachable.
        if (act_search_bahosh == this) act_search_bahosh = null;
    }
}
