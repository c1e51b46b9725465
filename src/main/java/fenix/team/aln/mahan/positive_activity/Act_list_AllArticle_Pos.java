/*
 * Shows a two-column grid of "pdf" items fetched page by page from the server for the id passed in
 * the launching intent. onCreate builds the adapter and layout manager, then initiList resets the
 * paging state, requests page 1 and installs an endless-scroll listener that asks for later pages.
 * get_list switches between the loading, retry, no-network and main panels and merges each
 * response into listinfo, which the adapter displays. The Retrofit callback and the scroll
 * listener share current_paging and mHaveMoreDataToLoad, so each page request depends on what the
 * previous response set.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_Pdf_Pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_all_file_pos;
import fenix.team.aln.mahan.ser.List_pos;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_list_AllArticle_Pos extends AppCompatActivity {

    private Context           contInst;
    private ClsSharedPreference sharedPreference;
    private Global.RtlGridLayoutManager mLayoutManager;
// ---------------------------------------------- [  STRING  ----------------------------------------------   ] \\
    public String fileType    = "pdf";
    public String displayMode = "list";
    // ---------------------------------------------- [  BOOLEAN  ---------------------------------------------   ] //
    private boolean first_loading     = true;
    /**
     * Set true only when the last response held exactly per_param items. get_list also reads it to
     * choose between attaching a fresh adapter (false) and just notifying the current one (true).
     */
    private boolean mHaveMoreDataToLoad = false;

    // ---------------------------------------------- [  INTEGER  ---------------------------------------------------
    private int current_paging   = 1;

    /**
     * Page size sent with every request and also the threshold for deciding that more pages may
     * exist.
     */
    private int per_param        = 10;
    /**
     * Taken from the intent extra "id_param", defaulting to 0 when absent, and sent with every
     * list request.
     */
    private int id_param;

    // ---------------------------------------------- [  VARIABLE  --------------------------------------------------
    private List<List_pos> listinfo;
    private Adapter_Pdf_Pos adapter;
    private AlphaInAnimationAdapter alphaAdapter;

    /**
     * Holds the most recently enqueued request; each get_list call overwrites it.
     */
    private Call<SerSingle_all_file_pos> call;
    // ---------------------------------------------- [  BUTTERKNIFE  -----------------------------------------------
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    // ----------------------------------------------||| OnCreate |||----------------------------------------------   \\

   @Override
   public void attachBaseContext(Context newBase) {
      // Wrapping the base context routes view inflation for this activity through ViewPump's
      // interceptors.
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        // Must follow setContentView, because the binding looks its views up in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // ---------------------------------------- [ title name set ]-------------------------------------------
        tv_title.setText(R.string.articles);
        // ---------------------------------------- [ initialize ]-----------------------------------------------
        id_param = getIntent().getIntExtra("id_param",0);

        // Must run before initiList, which reads listinfo, adapter and mLayoutManager.
        create_adapter();
        initiList(fileType);
    }

    private void create_adapter() {
        adapter = new Adapter_Pdf_Pos(contInst,Global.getSizeScreen(contInst));
// ---------------------------------------- [  INITIALIZE ArrayList, Model & Adapter  ]-----------------------------
        listinfo = new ArrayList<>();
        // rvList is not given an adapter here; it gets one inside get_list after the first
        // successful page.
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        // Two columns per row.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2);

         rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    // ---------------------------------------------- [  BACK PRESSED  ----------------------------------------------   \\
    @OnClick(R.id.iv_back)
    public void back(View view){
        finish();
    }

    /**
     * Both the no-network and retry buttons restart from page 1 with a cleared list.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void clicktvAll_tryconnection(){
        initiList(fileType);
    }

// ---------------------------------------------- [ GET LIST DATA FUNC  ]------------------------------------------
    public void get_list(int currentItem, int perPage, final String file_type) {


        // When offline, only the no-network panel stays visible and no request is made.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Later pages keep the grid visible with a small bottom spinner, while page 1 hides
            // the grid behind the full-screen loader.
            if (currentItem != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.getlist_files(file_type, Global.type_device, id_param, currentItem,perPage,Global.getDeviceId_2(),Global.versionAndroid());

            call.enqueue(new Callback<SerSingle_all_file_pos>() {

                @Override
                public void onResponse(Call<SerSingle_all_file_pos> call, Response<SerSingle_all_file_pos> response) {
                    // Once the activity is finishing, the response is dropped without touching any
                    // views.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);

                            // Page 1 replaces the list and later pages append to it. For example,
                            // page 1 with 10 items gives 10, and page 2 with 4 items gives 14.
                            if (currentItem == 1 && !listinfo.isEmpty()) {
                                listinfo.clear();
                            }
                            listinfo.addAll(response.body().getList_pdf());

                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            // The adapter receives the same listinfo instance, so later appends
                            // become visible once it is notified.
                            adapter.setData(listinfo,displayMode);
                            // At this point mHaveMoreDataToLoad still reflects the previous
                            // response, because it is updated only below. After initiList, or
                            // after a short page, the adapter is wrapped in new alpha and scale
                            // animation adapters and attached again; otherwise a plain notify is
                            // enough.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (Integer.valueOf(currentItem) == 1)
                                first_loading = false;

                            // With per_param 10, a page of 10 items lets scrolling request the
                            // next page, while a page of 7 (or 0) stops further requests.
                            if (response.body().getList_pdf().size() == perPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // Error code 2 just shows the grid, with no toast and no retry panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else if (currentItem != 1)
                                rlMain.setVisibility(View.VISIBLE);
                            else {
                                // Concatenating with "" keeps msg a String even when getMsg
                                // returns null, in which case it becomes "null".
                                String msg = "" + response.body().getMsg();
                                Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A response with no body: for later pages the grid stays visible; for
                        // page 1 a server-error toast and the retry panel are shown.
                        if (currentItem != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    // Runs for every response that reaches this point, whether it succeeded or
                    // not.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }


                @Override
                public void onFailure(Call<SerSingle_all_file_pos> call, Throwable t) {
                    // Hides the grid and shows retry for any page, not only page 1.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    // ---------------------------------------- [  RESET LIST AND LOAD FIRST PAGE  ]------------------------------

    public void initiList(final String file_type) {
        // Empties the shared list and notifies the adapter so the old items disappear before page
        // 1 reloads.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        // These resets make the next successful page 1 attach a fresh adapter and restart paging.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(1, per_param, file_type);
        // The earlier scroll listener is removed first, so after a retry only one listener fires
        // per scroll and bumps current_paging.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging rises on every load-more callback, but a request goes out only
                // when the previous page came back full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param, file_type);
                }

            }
        });


    }
}
