/*
 * Shows a paged list of comments for the id passed in the "comment_id" extra and lets a logged-in
 * user open the screen for writing one. onCreate binds views, builds the adapter and calls
 * initiList, which resets paging, loads page 1 through get_list and installs an endless-scroll
 * listener that asks for later pages while the last page came back full. get_list switches the
 * loading, no-connection, retry and empty panels around a single Retrofit call and adds the
 * results to listinfo before handing it to the adapter. A scroll listener hides the comment bar on
 * downward scrolls, and onResume reloads when a shared-preference flag is set.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_Comment_Jet;
import fenix.team.aln.mahan.positive_ser.Obj_AllCommentPosModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllCommentPosModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Comment_List_Jet extends AppCompatActivity {
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;
    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;
    /**
     * Request most recently started by get_list; each new call replaces it.
     */
    private Call<Ser_AllCommentPosModel> call;
    private List<Obj_AllCommentPosModel> listinfo;
    private Adapter_Comment_Jet adapter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page counter for the scroll listener; initiList resets it to 1 and each onLoadMore callback
     * raises it.
     */
    private int current_paging = 1;
    /**
     * True when the last page returned exactly per_param items, meaning another page may exist; it
     * also decides whether get_list attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Expected page size. It is not sent with the request; it is only compared with the number of
     * items returned.
     */
    private int per_param = 10;
    private Dialog_Custom Dialog_CustomeInst;
    private Animation animation_scale_in,animation_scale_out;
    /**
     * Id whose comments are listed; it comes from the intent and is passed on to the request and
     * to the writing screen.
     */
    private int comment_id;

    /**
     * Must run before initiList, because it creates listinfo, the adapter and the layout manager
     * that initiList and get_list use; the adapter is attached to the RecyclerView only after a
     * successful fetch.
     */
    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Comment_Jet(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * Shown when a guest taps the comment button: the positive button closes the dialog and opens
     * Act_RegLog, the other only closes it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent i = new Intent(contInst, Act_RegLog.class);
                startActivity(i);
            }
        },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so this activity's views are inflated through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Both the no-connection and retry panels restart from page 1 instead of repeating the failed
     * page.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    /**
     * Page 1 hides the content behind the full-screen loader, while later pages keep the content
     * visible and show only the small bottom loader. The request carries comment_id, the page
     * number and the saved access token as a Bearer header.
     */
    public void get_list(int paging, int per_page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging != 1) {
                rl_Main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_Main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            call = ApiClient.createMyRetrofitInstance().create(ApiInterface.class)
                    .GET_ALL_COMMENT(comment_id,paging,  "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_AllCommentPosModel>() {
                @Override
                public void onFailure(Call<Ser_AllCommentPosModel> call, Throwable t) {
                    rl_Main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_AllCommentPosModel> call, Response<Ser_AllCommentPosModel> response) {
                    Activity activity = (Activity) contInst;
                    // Returns before touching any view once the activity is closing, since the
                    // response can arrive after the user has left.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                rl_Main.setVisibility(View.VISIBLE);
                                // A first page replaces the list and later pages append. Example:
                                // after pages 1 and 2 of 10 items each, listinfo holds 20, and a
                                // reload clears it back to page 1's items.
                                if (paging == 1) {
                                    if (!listinfo.isEmpty()) {
                                        listinfo.clear();
                                    }
                                }
                                listinfo.addAll(response.body().getData());
                                if (listinfo.size() == 0)
                                    tvNotItem.setVisibility(View.VISIBLE);
                                else
                                    tvNotItem.setVisibility(View.GONE);
                                adapter.setData(listinfo);
                                // The adapter is attached while no further page was expected; once
                                // paging is under way, a change notification is enough.
                                if (!mHaveMoreDataToLoad)
                                    rv_list.setAdapter(adapter);
                                else
                                    adapter.notifyDataSetChanged();

                                if (Integer.valueOf(paging) == 1)
                                    first_loading = false;

                                // With per_page 10, a page of 10 items turns paging on so the next
                                // scroll fetches another page; a page of 7 turns it off.
                                if (response.body().getData().size() == per_page)
                                    mHaveMoreDataToLoad = true;
                                else
                                    mHaveMoreDataToLoad = false;
                            } else
                                Toast.makeText(contInst, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (response.code() != 200) {
                                rlNoWifi.setVisibility(View.GONE);
                            }
                            // A failed first page leaves nothing to show, so the retry panel
                            // appears; a failed later page keeps the items already loaded.
                            if (paging != 1) {
                                rl_Main.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rl_Main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (paging != 1) {
                            rl_Main.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_Main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs on every response path, so the loader shown for this page is always
                    // hidden.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }
            });
        } else {
            // With no connection, no request is made and only the no-connection panel stays
            // visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void initiList() {
        // The list is emptied and the adapter notified before refetching, so stale rows disappear
        // while page 1 loads.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(1, per_param);
        // Only one paging listener at a time, otherwise pages get skipped after a reload
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter rises on every callback, but a request is made only while the last
                // page was full.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    get_list(current_paging, per_param);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_pos);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Clears the reload flag at creation, because the list is loaded here anyway.
        sharedPreference.Set_Comment_Jet(false);
        // Defaults to 0 when the starter sent no id.
        comment_id = getIntent().getIntExtra("comment_id",0);
        animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
        animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            nsv_main.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldscrollX, oldscrollY) -> {
                // Scroll deltas over 10 pixels count. Example: oldscrollY 235 and scrollY 250 give
                // 250 > 245, so the bar hides. The enabled flag records the bar's state, so each
                // animation runs once per change.
                if (scrollY > oldscrollY + 10 && cl_comment.isEnabled()) { cl_comment.setVisibility(View.GONE);
                cl_comment.setEnabled(false);cl_comment.startAnimation(animation_scale_out);}
                if (scrollY < oldscrollY - 10 && !cl_comment.isEnabled()) { cl_comment.setEnabled(true); cl_comment.setVisibility(View.VISIBLE);cl_comment.startAnimation(animation_scale_in);}
            });
        create_adapter();
        initiList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the flag was set while this screen was in the background, the list reloads from page
        // 1, and clearing the flag first keeps that to one reload.
        if (sharedPreference.get_Comment_Jet()) {
            sharedPreference.Set_Comment_Jet(false);
            initiList();
        }
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment(){
        // Logged-in users go to the writing screen with the same comment_id; others get the login
        // dialog.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Comment_Store_Jet.class);
            intent.putExtra("comment_id", comment_id);
            startActivity(intent);
        } else showdialog();
    }
}
