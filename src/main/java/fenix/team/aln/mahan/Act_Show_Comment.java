/*
 * Shows the comments of one post, whose id comes from the "id_post" extra, in pages fetched by
 * Retrofit through get_singlepost. initi_list resets the paging state, makes a new adapter and
 * list, requests page 1 and installs an endless-scroll listener that asks for the next page while
 * the previous response was a full page. get_list switches the loading, retry, no-network, empty
 * and list views by network state and server reply, appends each page's comments to the shared
 * list and hands it to the adapter. A send button opens the compose screen for logged-in users and
 * a login prompt otherwise.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListComment;
import fenix.team.aln.mahan.ser.Ser_Single_Post;
import fenix.team.aln.mahan.view.Adapter_Comment_Channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Show_Comment extends AppCompatActivity {

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.llMain)
    public LinearLayout llMain;

    /**
     * Set in onCreate and never cleared, so it holds the most recently created instance and is
     * null before the first onCreate.
     */
    private static Act_Show_Comment act_show_comment;

    public static Act_Show_Comment getInstance() {
        return act_show_comment;
    }


    /**
     * These static accessors take the instance explicitly and are used from the callbacks and the
     * scroll listener.
     */
    static public int getCurrentPaging(Act_Show_Comment instance) {
        return instance.current_paging;
    }

    /**
     * Page numbers start at 1; initi_list resets this before each fresh load.
     */
    private int current_paging = 1;

    /**
     * Post-increment: with current_paging at 1 this returns 1 and leaves 2.
     */
    static public int getCurrentPagingAndIncrement(Act_Show_Comment instance) {
        return instance.current_paging++;
    }

    static public boolean isHaveMoreDataToLoad(Act_Show_Comment instance) {
        return instance.mHaveMoreDataToLoad;
    }

    static public boolean setHaveMoreDataToLoad(Act_Show_Comment instance, boolean haveMoreDataToLoad) {
        return instance.mHaveMoreDataToLoad = haveMoreDataToLoad;
    }

    /**
     * Set to true only when the latest successful page held exactly per_param comments.
     */
    private boolean mHaveMoreDataToLoad = false;

    static public int getPerParam(Act_Show_Comment instance) {
        return instance.per_param;
    }

    private boolean first_loading = true;
    /**
     * Sent as perPage, and also the size that marks a page as full.
     */
    private int per_param = 10;


    static public int getIdPost(Act_Show_Comment instance) {
        return instance.id_post;
    }

    static public Context getContext(Act_Show_Comment instance) {
        return instance.contInst;
    }

    static public List getListInfo(Act_Show_Comment instance) {
        return instance.listinfo;
    }

    static public Adapter_Comment_Channel getAdapter(Act_Show_Comment instance) {
        return instance.adapter;
    }

    static public boolean setFirstLoading(Act_Show_Comment instance, boolean firstLoading) {
        return instance.first_loading = firstLoading;
    }

    private int id_post;
    private Context contInst;
    private Adapter_Comment_Channel adapter;

    private List<Obj_ListComment> listinfo;
    private LinearLayoutManager mLayoutManager;

    static public Dialog_Custom getDialogCustom(Act_Show_Comment instance) {
        return instance.Dialog_CustomeInst;
    }

    private Dialog_Custom Dialog_CustomeInst;

    private void showdialog() {
        // The first listener dismisses the dialog and opens Act_RegLog, the second only dismisses
        // it.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Show_Comment.this).dismiss();
                Intent intent = new Intent(getContext(Act_Show_Comment.this), Act_RegLog.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Show_Comment.this).dismiss();
            }
        });
        // Sets the title, message and both button labels from fixed strings, then shows the
        // dialog.
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u064a");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u064a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u064a \u0634\u0648\u064a\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u064a \u0627\u062f\u0627\u0645\u0647 \u0645\u064a \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u064a\u062e\u064a\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivBack)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    private ClsSharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comment);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and that value is still sent with each request.
        id_post = intent.getIntExtra("id_post", 0);
        initi_list();
        // Assigned after initi_list, so the first request is already queued when other screens can
        // reach this instance.
        act_show_comment = this;
        // hasExtra is checked first so equals is never called on a missing extra; a value of "ok"
        // finishes the compose screen reached through its static getInstance.
        if ((getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("ok")))
            Act_Send_Comment_Channel.getInstance().finish();
    }

    /**
     * Both retry controls rebuild the list from page 1 instead of repeating only the failed page.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.rl_send_Comment_Channel)
    public void rl_send_Comment_Channel(View v) {
        // Only logged-in users reach the compose screen, which receives the same post id.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Send_Comment_Channel.class);
            intent.putExtra("id_post", id_post);
            startActivity(intent);
        } else
            showdialog();
    }

    /**
     * Holds the latest request; each get_list call replaces it.
     */
    private Call<Ser_Single_Post> call;

    public void get_list(final int paging, final int perPage, int idPost) {
        // Offline, no request is sent and only the no-network panel stays visible.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the list behind the full-screen loader; later pages keep the list shown
            // and use the bottom progress view.
            if (paging != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, device type, page, page size, post id, device id and Android
            // version.
            call = apiService.get_singlepost(sharedPreference.getToken(), Global.type_device, paging, perPage, idPost, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Single_Post>() {
                @Override
                public void onFailure(Call<Ser_Single_Post> call, Throwable t) {
                    // Any network failure hides the list and shows retry, even when earlier pages
                    // were already loaded.
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(Act_Show_Comment.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Single_Post> call, Response<Ser_Single_Post> response) {
                    Activity activity = (Activity) getContext(Act_Show_Comment.this);
                    // Once the activity is finishing, the reply is ignored and no views are
                    // touched.
                    if (activity.isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);
                            // Each page is appended, so the list only starts over when initi_list
                            // creates a new one.
                            getListInfo(Act_Show_Comment.this).addAll(response.body().getListComment());
                            getAdapter(Act_Show_Comment.this).setData(getListInfo(Act_Show_Comment.this));
                            if (getListInfo(Act_Show_Comment.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            // The flag still holds the previous page's result: on the first reply
                            // it is false and the adapter is attached, after a full previous page
                            // the adapter is only notified.
                            if (!isHaveMoreDataToLoad(Act_Show_Comment.this)) {
                                rvList.setAdapter(getAdapter(Act_Show_Comment.this));
                            } else {
                                getAdapter(Act_Show_Comment.this).notifyDataSetChanged();
                            }
                            if (Integer.valueOf(paging) == 1)
                                setFirstLoading(Act_Show_Comment.this, false);
                            // A full page, such as 10 of 10, allows another load; 7 of 10 stops
                            // further requests.
                            if (response.body().getListComment().size() == perPage)
                                setHaveMoreDataToLoad(Act_Show_Comment.this, true);
                            else
                                setHaveMoreDataToLoad(Act_Show_Comment.this, false);
                        } else if (response.body().getErrorCode() == 2) {
                            // Error code 2 is shown as an end of data without a message, and the
                            // empty text appears only if nothing has been loaded.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);
                            if (getListInfo(Act_Show_Comment.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                        } else {
                            // Other error codes on later pages leave the loaded list in place; on
                            // page 1 the server message and retry panel appear.
                            if (paging != 1)
                                llMain.setVisibility(View.VISIBLE);
                            else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                llMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (paging != 1)
                            llMain.setVisibility(View.VISIBLE);
                        else {
                            Toast.makeText(getContext(Act_Show_Comment.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden on every reply that arrives while the activity is
                    // still open, whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void initi_list() {
        // Resets paging, the more-data flag and the list before page 1 is requested, so a retry
        // starts clean.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_Comment_Channel(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // Page 1 is requested before the scroll listener is attached, and the listener only loads
        // later pages.
        get_list(1, per_param, id_post);
        // Listeners from earlier calls are removed, so only one listener fires for a scroll.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page argument is not used; the activity's counter is advanced every time,
                // even when no more data is expected. After a full first page, for example, the
                // counter goes from 1 to 2 and page 2 is requested.
                Act_Show_Comment.this.getCurrentPagingAndIncrement(Act_Show_Comment.this);
                if (Act_Show_Comment.this.isHaveMoreDataToLoad(Act_Show_Comment.this)) {
                    get_list(Act_Show_Comment.this.getCurrentPaging(Act_Show_Comment.this), Act_Show_Comment.this.getPerParam(Act_Show_Comment.this), Act_Show_Comment.getIdPost(Act_Show_Comment.this));
                }
            }
        });
    }
}
