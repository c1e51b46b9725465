/*
 * Shows a paged list of courses fetched from the server with Retrofit, passing the fixed value 7
 * to training_single. onCreate binds the views with ButterKnife and calls initListCourse, which
 * resets the paging state, builds a new adapter and empty list, and requests page 1 of 9 items. An
 * endless-scroll listener asks for further pages only while the previous page came back full.
 * getListCourse switches between the full-screen loader, bottom spinner, no-network panel, retry
 * panel, main list and empty text, and writes success or failure through SetStatusFoot. list_info
 * accumulates pages across responses, and a page-1 response replaces its contents.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Course_list;
import fenix.team.aln.mahan.ser.Ser_Training_Single;
import fenix.team.aln.mahan.view.Adapter_List_Course;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_foot_kooze extends AppCompatActivity {

    /**
     * Supplies the token sent with every request and receives the status flag written after every
     * load attempt.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Holds this activity so the Retrofit callback can cast it back to Activity and check
     * isFinishing.
     */
    private Context contInst;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    @BindView(R.id.rvListItem)
    public RecyclerView rvListshop;
    private LinearLayoutManager mLayoutManager;
    private Adapter_List_Course adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private AlphaInAnimationAdapter alphaAdapter_lp;
    /**
     * Page counter used by onLoadMore; initListCourse resets it to 1.
     */
    private int current_paging = 1;
    /**
     * True only when the last response held exactly per_param items. It also decides whether a
     * response reattaches the adapter or just notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Accumulated courses across pages; initListCourse recreates it and every successful response
     * hands it to adapter.setData.
     */
    private List<Course_list> list_info;
    /**
     * Page size; a page shorter than this ends paging.
     */
    private int per_param = 9;


    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Both the no-network button and the retry button rebuild the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initListCourse();
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private String type_train = "a11";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_kooze);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        initListCourse();
    }

    /**
     * Holds the most recent request; each getListCourse call overwrites it.
     */
    private Call<Ser_Training_Single> call;

    /**
     * Page 1 hides the list and shows the full-screen loader, while later pages keep the list
     * visible and show only the bottom spinner.
     */
    public void getListCourse(int page_current, int paze_size) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (page_current != 1) {
                rl_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_main.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }

            // Builds the service on every call and sends the token, 7, the device type, page, page
            // size, device id, Android version and app version code.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.training_single(sharedPreference.getToken(), 7,
                    Global.type_device, page_current, paze_size, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);

            call.enqueue(new Callback<Ser_Training_Single>() {
                @Override
                public void onResponse(Call<Ser_Training_Single> call, Response<Ser_Training_Single> response) {

                    // The response can arrive after the activity has started closing, so it
                    // returns before touching any view.
                    final Activity activity = (Activity) contInst;
                    if (activity.isFinishing() == true) {
                        return;
                    }


                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // A first-page response replaces what the list holds instead of
                            // appending to it.
                            if (page_current == 1 && list_info.size() > 0) {
                                list_info.clear();
                            }
                            sharedPreference.SetStatusFoot(true);

                            rl_main.setVisibility(View.VISIBLE);
                            list_info.addAll(response.body().getCourse_list());

                            if (list_info.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(list_info);
                            // Still holds the value from the previous response. On page 1 it is
                            // false, so the adapter is attached here for the first time, wrapped
                            // in a scale-in animation over alphaAdapter. Later pages are requested
                            // only while it is true, so a notify is enough.
                            if (mHaveMoreDataToLoad) {
                                adapter.notifyDataSetChanged();
                            } else {
                                ScaleInAnimationAdapter sss = new ScaleInAnimationAdapter(alphaAdapter);
                                rvListshop.setAdapter(sss);
                            }

                            if (Integer.valueOf(page_current) == 1) {
                                first_loading = false;
                            }
                            // Example with per_param 9: a page of 9 items sets this true, so the
                            // next scroll requests another page. A page of 4 sets it false and
                            // stops paging.
                            if (response.body().getCourse_list().size() == paze_size) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            sharedPreference.SetStatusFoot(false);
                            // Error code 1 is handled as an empty result. The list area stays
                            // visible with the empty text shown according to the current list, and
                            // no retry panel appears.
                            if (response.body().getError_code() == 1) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rl_main.setVisibility(View.VISIBLE);
                                if (list_info.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }
                            } else {
                                String msgg;
                                // On later pages the list already shown is kept. Only a first-page
                                // failure shows the server message and the retry panel.
                                if (page_current != 1) {
                                    rl_main.setVisibility(View.VISIBLE);
                                } else {
                                    msgg = "" + response.body().getMsg();
                                    Toast.makeText(activity, msgg, Toast.LENGTH_SHORT).show();
                                    rl_main.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // Covers a null response or a null body, with the same page-1 versus
                        // later-page split as above.
                        sharedPreference.SetStatusFoot(false);
                        if (page_current != 1) {
                            rl_main.setVisibility(View.VISIBLE);
                        } else {
                            String msgg = activity.getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, msgg, Toast.LENGTH_SHORT).show();
                            rl_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }


                    // Both spinners are hidden after every response, whichever branch ran.
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Training_Single> call, Throwable t) {
                    // A transport failure hides the list even on later pages and shows the retry
                    // panel with a toast.
                    sharedPreference.SetStatusFoot(false);
                    rl_main.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline: no request is made, and only the no-network panel is left visible.
            sharedPreference.SetStatusFoot(false);

            rlNoWifi.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Starts from a clean state with a new adapter (given the screen size and 7), a new empty
     * list, a 500 ms alpha animation wrapper and a vertical layout manager. The adapter is
     * attached to the RecyclerView only by the first successful response.
     */
    public void initListCourse() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_List_Course(contInst, Global.getSizeScreen(contInst), 7);
        list_info = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvListshop.setHasFixedSize(true);
        rvListshop.setNestedScrollingEnabled(true);
        rvListshop.setLayoutManager(mLayoutManager);

        // Page 1 is requested before the scroll listener is added.
        getListCourse(1, per_param);

        rvListshop.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every load-more callback, but a request goes out only
                // when the last page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getListCourse(current_paging, per_param);
                }

            }
        });


    }


}
