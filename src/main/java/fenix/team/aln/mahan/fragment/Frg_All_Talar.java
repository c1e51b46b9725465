/*
 * Shows a paged list of topics fetched from the server through Retrofit, with sort and category
 * filters and a search box. onCreateView binds the views, builds the layout manager and calls
 * initi_review. That method resets to page 1, requests it with getListReview and installs an
 * endless-scroll listener that asks for later pages only while the last page came back full.
 * getListReview switches between the no-network, loading, retry and empty-list views, and on
 * success appends results to listinfo and pushes them into Adapter_Talar. A picker activity
 * returns with request code 1 and the list reloads from page 1; onResume also reloads when the
 * like/dislike flag in ClsSharedPreference reads true.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.Act_Search_Talar;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dilotg_Category_Sort;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;
import fenix.team.aln.mahan.view.Adapter_Talar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_All_Talar extends Fragment {
    private View view;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvReview;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    private Context contInst;
    private Adapter_Talar adapter;
    private LinearLayoutManager mLayoutManager;
    private AlphaInAnimationAdapter alphaAdapter;
    private ClsSharedPreference sharedPreference;

    /**
     * current_paging is the page number last requested. per_param is the page size and also the
     * full-page threshold that decides whether another page is fetched.
     */
    private int current_paging = 1, per_param = 10;
    /**
     * Sent as the listing type in every request and passed on to the search screen.
     */
    public String typeParam = "all";

    private String name, key, type_choose;
    private List<Obj_ListTopic> listinfo;
    private Call<Ser_List_Topic> call;

    public int pendingCount=0;
    /**
     * Defaults sent to the server until the picker returns a choice.
     */
    public int categoryId = 0, sortId = 1 ;
    private String value;
    /**
     * True only after a page returned exactly per_param items; it gates onLoadMore and also
     * chooses between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_all_talar, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        create_adapter();
        initi_review();
        // The keyboard's search action runs the same path as the search icon; returning true
        // consumes the event so the IME does not handle it further.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Creates the adapter and empty list but does not attach the adapter; the first successful
     * response does that. Must run before initi_review, because the scroll listener needs
     * mLayoutManager and the response needs listinfo.
     */
    public void create_adapter() {
        adapter = new Adapter_Talar(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvReview.setHasFixedSize(true);
        rvReview.setLayoutManager(mLayoutManager);
        rvReview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both pickers launch with request code 1, so the returned "type" extra decides which
        // filter changed. Example: type "category", id 5 sets categoryId to 5, leaves sortId as is
        // and reloads page 1. A missing id extra yields 0.
        if (requestCode == 1) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                name = data.getStringExtra("name");
                type_choose = data.getStringExtra("type");
                if (type_choose.equals("category")) {
                    tv_category.setText("" + name);
                    categoryId = data.getIntExtra("id", 0);
                } else {
                    tv_sort.setText("" + name);
                    sortId = data.getIntExtra("id", 0);
                }
                initi_review();
            }
        }
    }

    /**
     * Page 1 hides the list behind a full-screen loader; later pages keep the list visible and
     * show only the bottom progress view. The request carries the token, device type, paging,
     * sort, category, an empty string, typeParam, device id and Android version.
     */
    public void getListReview(final int page, final int perPage, int sort, int cat_id) {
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
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            call = service.get_list_topic(sharedPreference.getToken(), Global.type_device, page, perPage, sort, cat_id, "", typeParam, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    Activity activity = getActivity();
                    // Responses that arrive while the host activity is finishing, or after the
                    // fragment is detached, are dropped, so no views are touched.
                    if (activity == null || activity.isFinishing() || !isAdded())
                        return;
                    String message;
                    if (response != null && response.body() != null) {
                        // On page 1 the list is cleared before adding, so a reload replaces the
                        // old items instead of appending to them.
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetStatusAllTalar(true);
                            sharedPreference.Set_like_dislike_all(false);
                            sharedPreference.Set_like_dislike_search(false);
                            if (Integer.valueOf(page) ==1 ) {
                                if (!getListInfo(Frg_All_Talar.this).isEmpty()) {
                                    getListInfo(Frg_All_Talar.this).clear();
                                }
                            }
                            rlMain.setVisibility(View.VISIBLE);
                            getListInfo(Frg_All_Talar.this).addAll(response.body().getListTopics());

                            if (getListInfo(Frg_All_Talar.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            getAdapter(Frg_All_Talar.this).setData(getListInfo(Frg_All_Talar.this), "all");

                            // The flag is still the value from the previous page here, since it is
                            // updated below. After initi_review it is false, so page 1 attaches
                            // the adapter afresh; later pages follow a full page, so the flag is
                            // true and only a refresh is needed.
                            if (!hasMoreDataToLoad(Frg_All_Talar.this))
                                rvReview.setAdapter(getAdapter(Frg_All_Talar.this));
                            else
                                getAdapter(Frg_All_Talar.this).notifyDataSetChanged();

                            if (Integer.valueOf(page) == 1) {
                                setFirstLoading(Frg_All_Talar.this, false);
                            }

                            // With per_param 10: a page of 10 items sets the flag and the next
                            // scroll requests the following page; a page of 7 clears it and no
                            // further requests are made.
                            if (response.body().getListTopics().size() == perPage) {
                                setHasMoreDataToLoad(Frg_All_Talar.this, true);
                            } else {
                                setHasMoreDataToLoad(Frg_All_Talar.this, false);
                            }
                        } else {
                            sharedPreference.SetStatusAllTalar(false);
                            // Error code 1 is handled as an empty result rather than a failure:
                            // the list stays visible and the empty label depends on whether
                            // earlier pages loaded anything.
                            if (response.body().getErrorCode() == 1) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                                if (getListInfo(Frg_All_Talar.this).size() == 0)
                                    tvNotItem.setVisibility(View.VISIBLE);
                                else
                                    tvNotItem.setVisibility(View.GONE);
                            } else {
                                // On later pages an error keeps the already-loaded items on
                                // screen; only a page 1 error shows the message and the retry
                                // view.
                                if (page != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    message = response.body().getMsg() + "";
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        sharedPreference.SetStatusAllTalar(false);
                        if (page != 1)
                            rlMain.setVisibility(View.VISIBLE);
                        else {
                            message = getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden whatever the outcome of the response.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    // A transport failure hides the list and shows retry, even when earlier pages
                    // were loaded.
                    FragmentActivity myActivity = getActivity();
                    if (myActivity == null || !isAdded())
                        return;
                    getSharedPreference(Frg_All_Talar.this).SetStatusAllTalar(false);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(myActivity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection no request is sent; only the no-network panel is shown.
            sharedPreference.SetStatusAllTalar(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so the reload happens once per time the flag is
        // set.
        if (sharedPreference.get_like_dislike_all()) {
            sharedPreference.Set_like_dislike_all(false);
            initi_review();
        }
    }

    /**
     * Both the no-network and the retry views restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_review();
    }

    /**
     * Resets paging to page 1 and fetches it. Each call replaces any earlier scroll listener
     * with a fresh one.
     */
    public void initi_review() {
        // The page 1 request goes out before the listener is replaced, and clearing the old
        // listeners keeps earlier ones from issuing duplicate page requests.
        current_paging = 1;
        setHasMoreDataToLoad(this, false);
        setFirstLoading(this, true);
        getListReview(current_paging, per_param, sortId, categoryId);
        rvReview.clearOnScrollListeners();
        rvReview.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's own current_page is ignored; the fragment's counter drives
                // paging. Example: after a full page 1, a scroll raises current_paging to 2 and
                // requests page 2. The counter still advances when no more data is flagged, but no
                // request is sent.
                ++current_paging;
                if (hasMoreDataToLoad(Frg_All_Talar.this))
                    getListReview(current_paging, per_param, sortId, categoryId);
            }
        });
    }

    @OnClick(R.id.rlSortClick)
    public void rlSortClick() {
        // Uses the same request code as the category picker; onActivityResult tells them apart by
        // the returned "type" extra.
        Intent intent = new Intent(contInst, Dilotg_Category_Sort.class);
        intent.putExtra("type_choose", "sort");
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.rlCategoryClick)
    public void rlCategoryClick() {
        Intent intent = new Intent(contInst, Dilotg_Category_Sort.class);
        intent.putExtra("type_choose", "category");
        // status_category is sent only by the category picker.
        intent.putExtra("status_category", 1);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        View view = getActivity().getCurrentFocus();
        // Queries shorter than two characters only show a toast. Otherwise the keyboard is hidden
        // using the focused view, Act_Search_Talar opens with the query, type, sort and category,
        // and the box is cleared.
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Intent intent = new Intent(contInst, Act_Search_Talar.class);
            intent.putExtra("search", "" + etSearch.getText().toString());
            intent.putExtra("type_param", typeParam);
            intent.putExtra("sort_id", sortId);
            intent.putExtra("cat_id", categoryId);
            intent.putExtra(value, "");
            contInst.startActivity(intent);
            etSearch.setText("");
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    //================================================================ Getter , Setter
    //==================================================================================

    public static ClsSharedPreference getSharedPreference(Frg_All_Talar instance) {
        return instance.sharedPreference;
    }

    /**
     * Returns the fragment's live list as a raw List, so callers change the same list the adapter
     * is given.
     */
    public static List getListInfo(Frg_All_Talar instance) {
        return instance.listinfo;
    }

    public static Adapter_Talar getAdapter(Frg_All_Talar instance) {
        return instance.adapter;
    }

    public static int getCurrentPaging(Frg_All_Talar instance) {
        return instance.current_paging;
    }

    /**
     * Post-increment: if current_paging is 3 it returns 3 and leaves 4.
     */
    public static int takeNextPage(Frg_All_Talar instance) {
        return instance.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Frg_All_Talar instance) {
        return instance.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value just assigned, like the other setters.
     */
    public static boolean setHasMoreDataToLoad(Frg_All_Talar instance, boolean mHaveMoreDataToLoad) {
        return instance.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
    }

    public static int getPerParam(Frg_All_Talar instance) {
        return instance.per_param;
    }

    public static boolean setFirstLoading(Frg_All_Talar instance, boolean first_loading) {
        return instance.first_loading = first_loading;
    }

}
