/*
 * Shows the comments of one item, given by the id_value and comment_able_type intent extras, as a
 * paged list. onCreate binds the views and calls createadapter and then initList. initList loads
 * page 1 through getList and installs an endless scroll listener that requests further pages.
 * getList switches between the loading, no-network, retry and main panels, and it merges each page
 * into list_info. Another page is requested only while the last page came back full. A comment bar
 * hides and reappears as the page scrolls, and tapping it opens the comment store screen or a
 * login prompt.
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Comment_Pos;
import fenix.team.aln.mahan.positive_ser.Ser_Comment_Pos;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Comment_List_Pos extends AppCompatActivity {


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    /**
     * Page number of the latest page request; every onLoadMore call advances it, and initList
     * resets it to 1.
     */
    private int current_paging = 1;
    /**
     * True when the last received page was full, so the server may hold another page; getList also
     * reads it to decide whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set to true on each restart and to false once page 1 arrives with a 200 response.
     */
    private boolean first_loading = true;

    /**
     * The latest request; each getList call replaces it.
     */
    private Call<Ser_Comment_Pos> call;

    private Context contInst;


    private Adapter_Comment_Pos adapter;

    /**
     * Holds the rows of all pages received so far: page 1 replaces its contents and later pages
     * append.
     */
    private List<Ser_Comment_Pos.Obj_Comment> list_info;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView.OnScrollListener scrollListener;

    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;


    /**
     * Item whose comments are listed, read from the intent in onCreate; 0 when the extra is
     * missing.
     */
    private int id_value;
    private String comment_able_type;

    private Animation animation_scale_in, animation_scale_out;


    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;

    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;

    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;


    /**
     * Builds the adapter and a vertical layout manager; the adapter is attached to rv_list only
     * when the first page arrives in getList.
     */
    private void createadapter() {
        list_info = new ArrayList<>();
        adapter = new Adapter_Comment_Pos(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setHasFixedSize(true);
    }

    /**
     * Login prompt: the confirm button dismisses the dialog and opens Act_RegLog, and the cancel
     * button only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(contInst, Act_RegLog.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();


    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }


    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }


    /**
     * Requests one page and updates the panels. paging_count 1 means a fresh load behind the
     * full-screen loader, and other values keep the list visible and show the bottom progress
     * view. Without a network connection no request is sent, and rlNoWifi is the only panel left
     * visible.
     */
    public void getList(int paging_count, int id_value) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging_count != 1) {
                rl_Main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_Main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            call = ApiClient.getClient().create(ApiInterface.class).get_Comment_list_pos(sharedPreference.getToken(), Global.type_device, id_value, comment_able_type, paging_count, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_Comment_Pos>() {
                @Override
                public void onResponse(Call<Ser_Comment_Pos> call, Response<Ser_Comment_Pos> response) {
                    // The callback can arrive after the user has left the screen; returning here
                    // avoids touching the views of a finishing activity.
                    if (((Activity) contInst).isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.code() == 200) {
                            rl_Main.setVisibility(View.VISIBLE);

                            // Page 1 replaces the old rows, for example after a retry, so a
                            // restart does not append duplicates.
                            if (paging_count == 1 && !list_info.isEmpty())
                                list_info.clear();
                            list_info.addAll(response.body().getData());

                            if (list_info.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);

                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(list_info);
                            // mHaveMoreDataToLoad still holds the previous page's value here.
                            // After initList it is false for page 1, so the adapter is attached.
                            // Later pages were only requested because it was true, so a refresh is
                            // enough for them.
                            if (!mHaveMoreDataToLoad)
                                rv_list.setAdapter(adapter);
                            else
                                adapter.notifyDataSetChanged();
                            if (paging_count == 1) {
                                first_loading = false;
                            }

                            // A full page suggests there is more data. With perPage 10, a page of
                            // 10 rows allows the next request, and a page of 7 stops further
                            // loading.
                            if ((response.body().getData().size() == response.body().getMeta().getPerPage())) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else if (response.code() != 200) {
                            // A non-200 response with a body hides the error panels and keeps the
                            // current list visible.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rl_Main.setVisibility(View.VISIBLE);

                        } else if (paging_count == 1) {
                            Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_Main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rl_Main.setVisibility(View.VISIBLE);

                        }

                    } else {
                        if (paging_count == 1) {
                            Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_Main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rl_Main.setVisibility(View.VISIBLE);

                        }
                    }
                    // Every response outcome that passes the finishing check hides both loaders.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_Comment_Pos> call, Throwable t) {
                    // A transport failure hides the list even on later pages and shows the retry
                    // panel, whose button restarts paging through initList.
                    rl_Main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, "" + getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts paging from page 1. It replaces the previous scroll listener, so only one listener
     * fires onLoadMore for a scroll event.
     */
    public void initList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getList(1, id_value);

        if (scrollListener != null)
            rv_list.removeOnScrollListener(scrollListener);
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // The counter advances on every load-more event even when no request follows; a
                // request is sent only while the last page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getList(current_paging, id_value);
                }
            }
        };
        rv_list.addOnScrollListener(scrollListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_pos);

        ButterKnife.bind(this);

        contInst = Act_Comment_List_Pos.this;
        sharedPreference = new ClsSharedPreference(contInst);
        // comment_able_type is null when the extra is absent and is passed unchanged to the
        // request and to the comment store screen.
        id_value = getIntent().getIntExtra("id_value", 0);
        comment_able_type = getIntent().getStringExtra("comment_able_type");


        animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
        animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);
        // The scroll listener is only set on KITKAT and later; on older versions the comment bar
        // stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            nsv_main.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // A scroll of more than 10 pixels is needed to switch the bar, and the
                        // enabled flag records whether it is shown, so each animation starts once
                        // per change. For example, going from oldScrollY 100 to scrollY 115 hides
                        // the bar, and scrolling from 115 back to 100 shows it again.
                        if (scrollY > oldScrollY + 10 && cl_comment.isEnabled()) {
                            cl_comment.setVisibility(View.GONE);
                            cl_comment.setEnabled(false);
                            cl_comment.startAnimation(animation_scale_out);
                        }

                        if (scrollY < oldScrollY - 10 && !cl_comment.isEnabled()) {
                            cl_comment.setEnabled(true);
                            cl_comment.setVisibility(View.VISIBLE);
                            cl_comment.startAnimation(animation_scale_in);
                        }
                    }
            );

        }
        // createadapter must run before initList, because the endless scroll listener is built
        // from mLayoutManager.
        createadapter();
        initList();


    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-network button and the retry button restart from page 1 and reinstall the
        // scroll listener.
        initList();
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        // Only logged-in users reach the comment store screen, which receives the item id under
        // the key comment_able_id together with the same type.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Comment_Store_Pos.class);
            intent.putExtra("comment_able_id", id_value);
            intent.putExtra("comment_able_type", comment_able_type);
            startActivity(intent);
        } else {
            showdialog();
        }
    }
}
