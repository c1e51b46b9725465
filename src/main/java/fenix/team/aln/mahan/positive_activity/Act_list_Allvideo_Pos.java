/*
 * Loads one Positive section's files from the server page by page and shows them in a
 * RecyclerView, switching between the no-network, loading, retry and content layouts. onCreate
 * reads the section id and then calls the hooks set_title, create_adapter, getItems and setData,
 * which a subclass can replace to change the file type, layout and adapter. initiList starts again
 * from page 1 and adds an endless-scroll listener that asks for the next page only while the last
 * one came back full. get_list sends the request and merges each page into listinfo, which the
 * adapter shares.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Video_Pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_all_file_pos;
import fenix.team.aln.mahan.ser.List_pos;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every video of one Positive section (extra "id_param"; optional "type_title"). Act_list_AllAudio_Pos
 * reuses it for the audio sections.
 */
public class Act_list_Allvideo_Pos extends AppCompatActivity {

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

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Sent as the request's file type; subclasses change it in set_title, which runs before the
     * first request.
     */
    public String fileType = "video";
    public String category = "positive";
    public int id_param;
    /**
     * Shared with the adapter through setData; page 1 replaces its contents and later pages are
     * appended to it.
     */
    public List<List_pos> listinfo = new ArrayList<>();
    public LinearLayoutManager mLayoutManager;
    private Adapter_Video_Pos adapter;
    private Call<SerSingle_all_file_pos> call;
    private int current_paging = 1;
    /**
     * Becomes true only after a successful page whose size equals per_param; initiList resets it
     * to false.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page size sent to the server and also the full-page test: getting 10 items back means
     * another page may exist.
     */
    private int per_param = 10;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        // Views must be bound before set_title writes tv_title and before create_adapter attaches
        // the layout manager to rvList.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        id_param = getIntent().getIntExtra("id_param", 0);
        set_title();
        // A false return from create_adapter means the activity is closing, so the first request
        // is skipped.
        if (create_adapter()) initiList();
    }

    public void set_title() {
        String type = getIntent().getStringExtra("type_title");
        // A missing or unknown type_title falls through to the last, default title.
        if ("motivation".equals(type)) tv_title.setText("انگیزشی");
        else if ("movie".equals(type)) tv_title.setText("فیلم");
        else if ("animation".equals(type)) tv_title.setText("انیمیشن");
        else tv_title.setText("ویدیوها");
    }

    public boolean create_adapter() {
        adapter = new Adapter_Video_Pos(contInst, Global.getSizeScreen(contInst));
        // Two-column grid; the audio subclass replaces it with a vertical list, and initiList
        // hands whichever manager is set to the scroll listener.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2);
        rvList.setLayoutManager(mLayoutManager);
        return true;
    }

    public List<List_pos> getItems(SerSingle_all_file_pos body) {
        return body.getListVideo();
    }

    public RecyclerView.Adapter setData() {
        adapter.setData(listinfo, category);
        return adapter;
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both retry controls restart from page 1, and initiList drops the old scroll listener
        // first.
        initiList();
    }

    public void initiList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        // Removing the old listeners keeps a retry from stacking a second listener that would
        // fetch each page twice.
        rvList.clearOnScrollListeners();
        get_list(1);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging, not the listener's page argument, picks the next page; for
                // example, after full pages 1 and 2 the next scroll requests page 3.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    get_list(current_paging);
                }
            }
        });
    }

    public void get_list(final int page) {
        // When offline, only the no-network layout stays visible and nothing is requested; its
        // retry control calls initiList.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Later pages keep the list on screen and show the small bottom spinner; page 1 hides the
        // list behind the full-screen loader.
        if (page != 1) {
            pv_loadingbt.setVisibility(View.VISIBLE);
        } else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        call = apiService.getlist_files(fileType, Global.type_device, id_param, page, per_param, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<SerSingle_all_file_pos>() {
            @Override
            public void onResponse(Call<SerSingle_all_file_pos> call, Response<SerSingle_all_file_pos> response) {
                // Responses that arrive after the activity has started finishing are ignored, so
                // no views of a closing screen are touched.
                if (((Activity) contInst).isFinishing()) {
                    return;
                }
                if (response != null && response.body() != null && response.body().getSuccess() == 1) {
                    List<List_pos> items = getItems(response.body());
                    // A missing array counts as an empty page.
                    if (items == null) items = new ArrayList<>();
                    if (page == 1) listinfo.clear();
                    listinfo.addAll(items);
                    rlMain.setVisibility(View.VISIBLE);
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                    RecyclerView.Adapter a = setData();
                    // Page 1 installs the adapter; later pages only notify it, because setData has
                    // already handed it the same, now longer, list.
                    if (page == 1) rvList.setAdapter(a);
                    else a.notifyDataSetChanged();
                    // For example, with per_param 10 a page of 10 allows another request and a
                    // page of 7 ends paging; a full last page costs one extra request that returns
                    // 0 items.
                    mHaveMoreDataToLoad = items.size() == per_param;
                } else if (page == 1) {
                    String msg = response != null && response.body() != null ? "" + response.body().getMsg()
                            : getResources().getString(R.string.errorserver);
                    Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SerSingle_all_file_pos> call, Throwable t) {
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
                // A failed later page keeps the list on screen; in both cases the failure toast
                // appears.
                if (page == 1) {
                    rlMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }
                Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
