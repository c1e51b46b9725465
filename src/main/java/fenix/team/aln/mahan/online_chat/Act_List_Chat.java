/*
 * Shows a paged list of chat titles with endless scrolling, plus a button that opens
 * Act_Chat_Online. onResume calls initi_userlist, which resets the paging state, requests page 1
 * and installs a scroll listener that asks for later pages. get_userlist sends the Retrofit
 * request, and its callback merges the results into listinfo and decides whether more pages exist.
 * current_paging and mHaveMoreDataToLoad are shared between that callback and the scroll listener.
 * Page 1 uses the full-screen loading and retry panels, while later pages use a small progress
 * view and keep the list visible.
 */
package fenix.team.aln.mahan.online_chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import fenix.team.aln.mahan.ser.Obj_Get_Chat_Titles;
import fenix.team.aln.mahan.ser.Ser_Get_Chat_Titles;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_List_Chat extends AppCompatActivity {

    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Support_list adapter;
    private List<Obj_Get_Chat_Titles> listinfo;
    private Call<Ser_Get_Chat_Titles> ser_get_chat_titlesCall;
    /**
     * Last requested page, counted from 1. initi_userlist resets it and the scroll listener
     * increments it.
     */
    private int current_paging = 1;
    /**
     * True when the last successful page came back full. It also picks whether the callback
     * installs a new animated adapter or just notifies the existing one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Animation anim;
    /**
     * Set back to true on every reset and to false once page 1 succeeds.
     */
    private boolean first_loading = true;
    /**
     * Page size sent as perPage. It is also compared with the number of items returned.
     */
    private int per_param = 10;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.rv_suppList)
    public RecyclerView rvList;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_advisor)
    public ImageView iv_advisor;
    @BindView(R.id.rl_online_chat)
    public RelativeLayout rl_online_chat;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_userlist();
    }

    private void create_adapter() {
        adapter = new Adapter_Support_list(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void get_userlist(final int paging, int perPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the content behind the full-screen loader. Later pages keep the current
            // items visible and show pv_loadingbt beneath them.
            if (paging != 1) {
                clMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                clMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ser_get_chat_titlesCall = apiService.getTitles(sharedPreference.getToken(), Global.type_device, paging, perPage, Global.getDeviceId_2(), Global.versionAndroid());
            ser_get_chat_titlesCall.enqueue(new Callback<Ser_Get_Chat_Titles>() {
                @Override
                public void onResponse(Call<Ser_Get_Chat_Titles> call, Response<Ser_Get_Chat_Titles> response) {
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            clMain.setVisibility(View.VISIBLE);
                            // Clearing on page 1 makes a reload from onResume or retry replace the
                            // list instead of appending to it.
                            if (paging == 1) {
                                listinfo.clear();
                            }
                            listinfo.addAll(response.body().getData());
                            if (listinfo.size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);
                            adapter.setData(listinfo);
                            // Every page 1 load reaches this branch with the flag false, because
                            // initi_userlist resets it. So a fresh ScaleInAnimationAdapter is set,
                            // and later pages only notify the adapter that is already attached.
                            if (!mHaveMoreDataToLoad) {
                                ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
                                rvList.setAdapter(scaleAdapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (paging == 1)
                                first_loading = false;

                            // Example with per_param 10: a page of 10 items means more may follow.
                            // A page of 7 sets the flag false, and the scroll listener stops
                            // requesting.
                            if (response.body().getData().size() == perPage)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;
                        } else {
                            // On a later page an error leaves the loaded items on screen with no
                            // message. On page 1 it shows a toast and the retry panel.
                            if (paging != 1) {
                                clMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (paging != 1) {
                            clMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Hides whichever loader this request turned on, for success and error alike.
                    if (paging != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Get_Chat_Titles> call, Throwable t) {
                    // A failure hides the list and shows the retry panel even when earlier pages
                    // were already displayed.
                    clMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    /**
     * Reset and first request happen before the listener swap. The response arrives
     * asynchronously, so it always sees the new state.
     */
    public void initi_userlist() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_userlist(current_paging, per_param);
        // drop the listener of an earlier load so pages are not requested twice
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad)
                    get_userlist(current_paging, per_param);
            }
        });

    }
    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_support);
        ButterKnife.bind(this);
        contInst = Act_List_Chat.this;
        sharedPreference = new ClsSharedPreference(contInst);

        // The scale animation runs on the advisor image from creation.
        anim = AnimationUtils.loadAnimation(contInst, R.anim.anim_scale);
        iv_advisor.startAnimation(anim);
        create_adapter();

        // The online-chat button is sized to a quarter of Global.getSizeScreen in both dimensions.
        // For example, 1080 gives a 270 by 270 box.
        ViewGroup.LayoutParams params_onlinechat = rl_online_chat.getLayoutParams();
        params_onlinechat.height = Global.getSizeScreen(contInst) / 4;
        params_onlinechat.width = Global.getSizeScreen(contInst) / 4;
        rl_online_chat.setLayoutParams(params_onlinechat);
    }

    @Override
    public void onResume() {
        super.onResume();

        initi_userlist();
    }

    @OnClick(R.id.rl_online_chat_click)
    public void rl_online_chat_click() {
        startActivity(new Intent(contInst, Act_Chat_Online.class));
    }
}
