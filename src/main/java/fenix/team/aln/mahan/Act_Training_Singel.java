/*
 * Shows one training program that is fetched from the server by the id passed in the launching
 * intent. onCreate sizes the tiles and prepares the description view and the result list, then
 * calls getInfo. getInfo shows exactly one of four panels (loading, content, retry, no network). A
 * successful response picks one of three header layouts from the pay status, the buy-all status
 * and the price. It also fills the counters, slider, description and guarantee, stores the fields
 * the click handlers read, and builds the three tab fragments. A shared touching flag links the
 * slider's touch listener, its self-reposting auto-advance runnable and onDestroy. Login-gated
 * actions show a dialog that leads to the login screen.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.bahosh_activity.Act_Result;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.dialog.Dialog_Cafe;
import fenix.team.aln.mahan.dialog.Dialog_Peyment;
import fenix.team.aln.mahan.fragment.Frg_All_Course;
import fenix.team.aln.mahan.fragment.Frg_Complete;
import fenix.team.aln.mahan.fragment.Frg_Doing;
import fenix.team.aln.mahan.online_chat.Act_List_Chat;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.Obj_Result;
import fenix.team.aln.mahan.ser.Ser_Training_Single;
import fenix.team.aln.mahan.slider.ImageSlideAdapter;
import fenix.team.aln.mahan.view.Adapter_Result;
import fenix.team.aln.mahan.view.Items_Viewpager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Training_Singel extends AppCompatActivity {
    /**
     * Set to the newest instance in each onCreate and returned by getInstance. Nothing in this
     * class resets it, so it keeps the last created instance.
     */
    public static Act_Training_Singel act_trainingSingel;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Read from the "id_train" extra, defaulting to 0 when it is absent. It is sent in the request
     * and handed to the fragments and to the reminder, payment and phone-list screens.
     */
    private int id_train;
    /**
     * Filled from a successful response. Until then they are null, and the handlers that pass them
     * on (payment, reminder, tv_add) would pass null.
     */
    public String introduceMsg, trainType, price, trainName, trainImg;
    /**
     * Read by tv_add: introduceSubmit must be 1 before the phone list can open, and
     * statusUserIntroduce 1 (or isFree 1) then allows it.
     */
    public int introduceSubmit, statusUserIntroduce;
    /**
     * The server's pay status. 0 labels the doing tab with R.string.doing, and any other value
     * uses R.string.learning_course. It is also handed to the doing and complete fragments.
     */
    private int status_train_buy;
    /**
     * 1 only when the price string is exactly "0", otherwise 0. It is handed to the doing and
     * complete fragments and checked by tv_add.
     */
    public int isFree;
    /**
     * Shared by the touch listener, the auto-advance runnable and onDestroy. While true, the
     * runnable neither moves the slider nor reposts itself.
     */
    public boolean touching = false;
    /**
     * Each getInfo call replaces this with a new request, so a retry never reuses an earlier call.
     */
    private Call<Ser_Training_Single> call;
    private Number_Formater_Aln number_aln;
    /**
     * Holds the player-choice dialog built most recently by showVideoPlayerChooser, so its option
     * listeners can dismiss it.
     */
    public Dialog videoDialog;
    /***********************Slider*********************************/
    private final long ANIM_VIEWPAGER_DELAY = 5000, ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Rebuilt by runnable() on every call, together with handler, so removeCallbacks only reaches
     * the pair created last.
     */
    private Runnable animateViewPager;
    /**
     * Stays null until runnable() first runs, which is why the touch listener and onDestroy check
     * it before use.
     */
    private Handler handler;
    private List<ClsSlider> listSlider;
    /**
     * The description's line count, measured after layout. A value from 1 to 4 hides the expand
     * toggle.
     */
    private int lineCount = 0;
    /***********************Result*********************************/
    private Adapter_Result adapter_result;
    /**
     * Replaced by the server's result list in getInfo. Its size decides whether the result section
     * is shown.
     */
    private List<Obj_Result> list_result;
    /***********************Dialog*********************************/
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * The scale animation started on the advisor icon when chat support is enabled.
     */
    private Animation anim;
    /**********************ViewPager*****************/
    public Frg_All_Course allCourseFragment = new Frg_All_Course();
    public Frg_Doing doingFragment = new Frg_Doing();
    public Frg_Complete completeFragment = new Frg_Complete();
    /***************================Component================****************/
    @BindView(R.id.rl_Title)
    public RelativeLayout rl_Title;
    @BindView(R.id.tv_Price)
    public TextView tv_Price;
    @BindView(R.id.tv_Title)
    public TextView tv_Title;
    @BindView(R.id.iv_setting)
    public ImageView iv_setting;
    @BindView(R.id.ll_Title_buy)
    public LinearLayout ll_Title_buy;
    @BindView(R.id.tv_Title_buy)
    public TextView tv_Title_buy;
    @BindView(R.id.ll_Count)
    public LinearLayout ll_Count;
    @BindView(R.id.ll_Count_buy)
    public LinearLayout ll_Count_buy;
    @BindView(R.id.tv_count_member)
    public TextView tv_count_member;
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;
    @BindView(R.id.tv_count_course2)
    public TextView tv_count_course2;
    @BindView(R.id.tv_count_complet)
    public TextView tv_count_complet;
    @BindView(R.id.tv_count_learning)
    public TextView tv_count_learning;
    @BindView(R.id.rl_submit)
    public RelativeLayout rl_submit;
    @BindView(R.id.rlLp_tmain)
    public RelativeLayout rlLp_tmain;
    @BindView(R.id.iv_garranty)
    public ImageView iv_garranty;
    //*****button
    @BindView(R.id.iv_all_course)
    public ImageView iv_all_course;
    @BindView(R.id.tv_all_course)
    public TextView tv_all_course;
    @BindView(R.id.view_all_course)
    public View view_all_course;
    @BindView(R.id.iv_doing)
    public ImageView iv_doing;
    @BindView(R.id.tv_doing)
    public TextView tv_doing;
    @BindView(R.id.view_doing)
    public View view_doing;
    @BindView(R.id.iv_complete)
    public ImageView iv_complete;
    @BindView(R.id.tv_complete)
    public TextView tv_complete;
    @BindView(R.id.view_complete)
    public View view_complete;
    @BindView(R.id.iv_advisor)
    public ImageView iv_advisor;
    @BindView(R.id.rl_count_course)
    public RelativeLayout rl_count_course;
    @BindView(R.id.rl_count_member)
    public RelativeLayout rl_count_member;
    @BindView(R.id.ll_garranty)
    public LinearLayout ll_garranty;
    @BindView(R.id.rl_count_complete)
    public RelativeLayout rl_count_complete;
    @BindView(R.id.rl_count_learning)
    public RelativeLayout rl_count_learning;
    @BindView(R.id.rl_count_course2)
    public RelativeLayout rl_count_course2;
    @BindView(R.id.rl_all_course)
    public RelativeLayout rl_all_course;
    @BindView(R.id.rl_complete)
    public RelativeLayout rl_complete;
    @BindView(R.id.rl_doing)
    public RelativeLayout rl_doing;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rvList_result)
    public RecyclerView rvList_result;
    @BindView(R.id.rttext)
    public RichText rttext;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ll_result)
    public LinearLayout ll_result;
    @BindView(R.id.cl_Main)
    public CoordinatorLayout cl_Main;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.swType)
    public Switch swType;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(R.id.rl_online_chat)
    public RelativeLayout rl_online_chat;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    /**
     * Prepares the result list as a one-row horizontal grid with reverse layout, so the first item
     * sits at the end side. The adapter is attached later in getInfo, once the server data is set
     * on it.
     */
    private void create_adapter() {
        list_result = new ArrayList<>();
        adapter_result = new Adapter_Result(contInst, Global.getSizeScreen(contInst));
        rvList_result.setHasFixedSize(false);
        rvList_result.setNestedScrollingEnabled(true);
        // Arguments: span count 1, horizontal orientation, reverseLayout true.
        GridLayoutManager layoutManager = new GridLayoutManager(contInst, 1, GridLayoutManager.HORIZONTAL, true);
        rvList_result.setLayoutManager(layoutManager);
        rvList_result.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
    }

    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the static instance. It is null before any instance has run onCreate.
     */
    public static Act_Training_Singel getInstance() {
        return act_trainingSingel;
    }

    /**
     * Sizes the slider area, sets up the pager, the indicator and the touch handling, then starts
     * the 5 second auto-advance. It is called from getInfo on each successful response.
     */
    private void initSlider(final List<ClsSlider> slider) {
        ViewGroup.LayoutParams params3 = rlLp_tmain.getLayoutParams();
        // Half the value from Global.getSizeScreen, using integer division. For example, 1080
        // gives a height of 540.
        params3.height = Global.getSizeScreen(contInst) / 2;
        rlLp_tmain.setLayoutParams(params3);

        ImageSlideAdapter imageSlideAdapter = new ImageSlideAdapter(contInst, slider);
        imageSlideAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        ViewPager.OnPageChangeListener mPageListener = new PageChangeListener();
        mViewPager.setOnPageChangeListener(mPageListener);

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps the parent from intercepting this gesture, so horizontal drags reach the
                // pager and not an enclosing scroll container.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Only the first MOVE of a drag takes effect. It sets touching and removes
                        // the queued step, and later MOVE events are skipped because touching is
                        // already true.
                        if (handler != null && !touching) {
                            touching = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release with a non-empty list, a fresh handler and runnable are
                        // built. The first step then waits 10000 ms instead of 5000, giving the
                        // user time on the page they chose.
                        if (slider != null && slider.size() != 0) {
                            touching = false;
                            runnable(slider.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still scrolls
                // normally.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter(contInst, slider));

        // Binds the indicator dots to the pager, so they follow its adapter's page count and
        // current page.
        indicator.setViewPager(mViewPager);

        // Builds the runnable for this list's size and schedules the first step after
        // ANIM_VIEWPAGER_DELAY.
        runnable(slider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Builds and shows the login prompt used by every login-gated handler. The first listener
     * closes the dialog, opens Act_RegLog and finishes this activity. The second only closes the
     * dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(contInst, Act_RegLog.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Marks one tab as selected: its icon, label and underline turn red, and the other two turn
     * grey. Any row other than rl_all_course or rl_doing selects the complete tab. The doing label
     * is reset first from status_train_buy, so it follows the latest response.
     */
    public void ChangeBtn(RelativeLayout view) {
        if (status_train_buy == 0) {
            tv_doing.setText(R.string.doing);
        } else {
            tv_doing.setText(R.string.learning_course);
        }
        if (view == rl_all_course) {
            iv_all_course.setImageResource(R.drawable.ic_all_course_red);
            iv_doing.setImageResource(R.drawable.ic_doing_gray);
            iv_complete.setImageResource(R.drawable.ic_completed_gray);
            tv_all_course.setTextColor(getResources().getColor(R.color.red_a41320));
            tv_doing.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_complete.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            view_all_course.setBackgroundColor(getResources().getColor(R.color.red_a41320));
            view_doing.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_complete.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
        } else if (view == rl_doing) {
            iv_all_course.setImageResource(R.drawable.ic_all_course_gray);
            iv_doing.setImageResource(R.drawable.ic_doing_red);
            iv_complete.setImageResource(R.drawable.ic_completed_gray);
            tv_all_course.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_doing.setTextColor(getResources().getColor(R.color.red_a41320));
            tv_complete.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            view_all_course.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_doing.setBackgroundColor(getResources().getColor(R.color.red_a41320));
            view_complete.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
        } else {
            iv_all_course.setImageResource(R.drawable.ic_all_course_gray);
            iv_doing.setImageResource(R.drawable.ic_doing_gray);
            iv_complete.setImageResource(R.drawable.ic_completed_red);
            tv_all_course.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_doing.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_complete.setTextColor(getResources().getColor(R.color.red_a41320));
            view_all_course.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_doing.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_complete.setBackgroundColor(getResources().getColor(R.color.red_a41320));

        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated by this activity go through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Loads the training and drives the four panels: loading while the request runs, then content,
     * retry or no-network. It is also called by the retry controls. Each call sends a new request
     * and rebuilds the slider and fragments on success.
     */
    public void getInfo() {
        // Without a connection, only the no-network panel is shown and no request is sent.
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            // The request carries the stored token, the device type, the training id, the device
            // id and the Android version.
            call = ApiClient.getClientCustom().create(ApiInterface.class).
                    train_single(sharedPreference.getToken(), Global.type_device, id_train,
                            Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Training_Single>() {
                @Override
                public void onResponse(Call<Ser_Training_Single> call, Response<Ser_Training_Single> response) {
                    // contInst is this activity. A response that arrives while it is finishing is
                    // dropped, so no views of a closing screen are touched.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response.body() != null) {
                        // Any success value other than 1 shows the server's message and the retry
                        // panel.
                        if (response.body().getSuccess() == 1) {
                            // A questionnaire with status 1 is passed to Global.questionnaire
                            // along with its url, title and required flag.
                            if (response.body().getQuestionnaire() != null) {
                                if (response.body().getQuestionnaire().getStatus() == 1) {
                                    Global.questionnaire(Act_Training_Singel.this, response.body().getQuestionnaire().getUrl(), response.body().getQuestionnaire().getTitle(), response.body().getQuestionnaire().getIs_required());
                                }
                            }
                            cl_Main.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            listSlider = response.body().getSlider();

                            initSlider(listSlider);
                            status_train_buy = response.body().getStatus_pay();
                            // Compares the price as a string: "0" sets isFree to 1, and "1500"
                            // sets 0. A price of "00" keeps isFree at 0 here but parses to 0
                            // below, so it still takes the free layout.
                            if (response.body().getSerTrain_single().getPrice().equals("0")) {
                                isFree = 1;
                            } else {
                                isFree = 0;
                            }
                            // The adapter is set on the list only here. An empty result list hides
                            // the result section.
                            list_result = response.body().getResult_user();
                            adapter_result.setData(list_result);
                            rvList_result.setAdapter(adapter_result);

                            if (list_result.size() <= 0) {
                                ll_result.setVisibility(View.GONE);
                            }
                            // Parses the price as an int. A non-numeric price would throw
                            // NumberFormatException inside this callback. A non-zero price formats
                            // it as money, and zero takes the free branch.
                            if (Integer.parseInt(response.body().getSerTrain_single().getPrice()) != 0) {

                                tv_Price.setText(number_aln.GetMoneyFormat(response.body().getSerTrain_single().getPrice()) + " \u062a\u0648\u0645\u0627\u0646");
                                isFree = 0;
                                // Chat support equal to 1 shows the chat tile and the advisor
                                // icon, and starts the icon's scale animation. Any other value
                                // hides both.
                                if (response.body().getSerTrain_single().get_chatsupport() == 1) {
                                    rl_online_chat.setVisibility(View.VISIBLE);
                                    iv_advisor.setVisibility(View.VISIBLE);
                                    anim = AnimationUtils.loadAnimation(contInst, R.anim.anim_scale);
                                    iv_advisor.startAnimation(anim);
                                } else {
                                    rl_online_chat.setVisibility(View.GONE);
                                    iv_advisor.setVisibility(View.GONE);
                                }
                                // A pay status of 1, or a buy-all status of 0, selects the buy
                                // layout, which hides the description and results. Otherwise the
                                // purchase layout is shown, and the results follow the list's
                                // size.
                                if (response.body().getStatus_pay() == 1 || response.body().getStatus_buy_all() == 0) {
                                    get_data_buy();
                                } else {
                                    get_data();
                                    if (list_result.size() <= 0) {
                                        ll_result.setVisibility(View.GONE);
                                    } else {
                                        ll_result.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // The free layout: it hides the submit button and shows the
                                // settings icon. The price text is then set to the fixed string
                                // below.
                                get_data_price();
                                tv_Price.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
                                if (list_result.size() <= 0) {
                                    ll_result.setVisibility(View.GONE);
                                } else {
                                    ll_result.setVisibility(View.VISIBLE);
                                }
                            }
                            // A show status of 0 hides the price whatever branch ran above.
                            if (response.body().getShow_status() == 0) {
                                tv_Price.setVisibility(View.GONE);
                            } else {
                                tv_Price.setVisibility(View.VISIBLE);
                            }

                            tv_Title.setText(response.body().getSerTrain_single().getName());
                            tv_Title_buy.setText(response.body().getSerTrain_single().getName());
                            // Appending "" turns the numeric counters into text. This avoids the
                            // setText(int) overload, which would treat the number as a resource
                            // id.
                            tv_count_member.setText(response.body().getCount_buy_training() + "");
                            tv_count_course.setText(response.body().getCount_course() + "");
                            tv_count_course2.setText(response.body().getCount_course() + "");
                            tv_count_complet.setText(response.body().getCount_finished() + "");
                            tv_count_learning.setText(response.body().getCount_learning() + "");
                            // Kept in fields for the click handlers and for initiFragments, which
                            // runs after them at the end of this callback.
                            trainType = response.body().getSerTrain_single().getType();
                            introduceMsg = response.body().getSerTrain_single().getIntroduce_msg();
                            introduceSubmit = response.body().getSerTrain_single().getIntroduce_submit();
                            statusUserIntroduce = response.body().getStatus_user_introduce();
                            price = response.body().getSerTrain_single().getPrice();
                            trainName = response.body().getSerTrain_single().getName();
                            trainImg = response.body().getSerTrain_single().getImg();
                            // The description is filled only when ll_desc is visible, which is
                            // after get_data or get_data_price. The buy layout hides ll_desc, so
                            // it skips this block.
                            if (ll_desc.getVisibility() == View.VISIBLE) {
                                // An empty description hides the divider, the text and the toggle.
                                if (!response.body().getSerTrain_single().getDescription().equals("")) {
                                    view.setVisibility(View.VISIBLE);
                                    rttext.setRichText("" + response.body().getSerTrain_single().getDescription());
                                    // Posted so the line count is read after the text has been
                                    // laid out. For example, 3 lines hides the toggle, while 0 or
                                    // 5 or more lines keeps it.
                                    rttext.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lineCount = rttext.getLayout().getLineCount();
                                            if (lineCount < 5 && lineCount > 0) {
                                                button_toggle.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    rttext.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                        @Override
                                        public void imageClicked(List<String> imageUrls, int clickIndex) {
                                            // Copies the URLs into an ArrayList, the type that
                                            // putStringArrayListExtra needs.
                                            List<String> arrImg = new ArrayList<String>();
                                            for (int i = 0; i < imageUrls.size(); i++) {
                                                arrImg.add(imageUrls.get(i));
                                            }
                                            // A URL containing the marker "ThisIsVideo" is treated
                                            // as a video: the marker is removed and the player
                                            // chooser opens. Any other URL opens the picture
                                            // viewer at the clicked index.
                                            if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                                                String videoUrl = imageUrls.get(clickIndex).replace("ThisIsVideo", "");
                                                showVideoPlayerChooser(contInst, videoUrl);
                                            } else {
                                                Intent intent = new Intent(contInst, Act_ShowPic.class);
                                                intent.putExtra("img_count", imageUrls.size());
                                                intent.putExtra("img_position", clickIndex);
                                                intent.putStringArrayListExtra("img_url", (ArrayList<String>) arrImg);
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                } else {
                                    view.setVisibility(View.GONE);
                                    rttext.setVisibility(View.GONE);
                                    button_toggle.setVisibility(View.GONE);
                                }
                            }

                            // The guarantee image URL is BASE_SERVER + "media/public/" + the image
                            // name. It is circle-cropped and cached on disk. Any status other than
                            // 1 hides the guarantee block.
                            if (response.body().getGuaranty_status() == 1) {
                                Glide.with(contInst)
                                        .load(ApiClient.BASE_SERVER + "media/public/" + response.body().getGuaranty_img())
                                        .placeholder(R.drawable.ic_placeholder)
                                        .transform(new CircleCrop())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .dontAnimate()
                                        .into(iv_garranty);
                            } else {
                                ll_garranty.setVisibility(View.GONE);
                            }

                            // Runs last, because the fragments receive trainType, status_train_buy
                            // and isFree, which are set above.
                            initiFragments();

                        } else {
                            // A success value other than 1 shows the server's message. Appending
                            // "" shows the text "null" when the message is missing.
                            Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            cl_Main.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null body, such as an error status, shows the generic server error and
                        // the retry panel.
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        cl_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_Training_Single> call, Throwable t) {
                    // A network or parsing failure also ends on the retry panel.
                    rlNoWifi.setVisibility(View.GONE);
                    cl_Main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * The purchase layout: it shows the title, counters, description and results, and hides the
     * buy header and the settings icon. The submit button's visibility is left unchanged.
     */
    public void get_data() {
        rl_Title.setVisibility(View.VISIBLE);
        ll_Title_buy.setVisibility(View.GONE);
        ll_Count.setVisibility(View.VISIBLE);
        ll_Count_buy.setVisibility(View.GONE);
        iv_setting.setVisibility(View.GONE);
        ll_desc.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.VISIBLE);
    }

    /**
     * The buy layout: it shows the buy header, the buy counters and the settings icon, and hides
     * the description, results and divider.
     */
    public void get_data_buy() {
        rl_Title.setVisibility(View.GONE);
        ll_Title_buy.setVisibility(View.VISIBLE);
        ll_Count.setVisibility(View.GONE);
        ll_Count_buy.setVisibility(View.VISIBLE);
        ll_desc.setVisibility(View.GONE);
        ll_result.setVisibility(View.GONE);
        iv_setting.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * The free layout: like get_data, but it hides the submit button and shows the settings icon.
     */
    public void get_data_price() {
        rl_Title.setVisibility(View.VISIBLE);
        ll_Title_buy.setVisibility(View.GONE);
        ll_Count.setVisibility(View.VISIBLE);
        ll_Count_buy.setVisibility(View.GONE);
        ll_desc.setVisibility(View.VISIBLE);
        rl_submit.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        iv_setting.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a 1000 ms overshoot animation for expanding and collapsing the description, and wires
     * the toggle button. It is called once in onCreate, before any text is set.
     */
    public void initExpandView() {
        rttext.setAnimationDuration(1000L);
        rttext.setInterpolator(new OvershootInterpolator());
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rttext.toggle();
                tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });
        // The click handler in effect. It collapses or expands the text and switches the label
        // between R.string.moretext and R.string.cloaseloadmoretext.
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rttext.isExpanded()) {
                    rttext.collapse();
                    tvbutton_toggle.setText(R.string.moretext);

                } else {
                    rttext.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                }
            }
        });
        rttext.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onCollapse(RichText view) {

            }

            @Override
            public void onExpand(RichText view) {

            }
        });
    }

    /**
     * Fills the tab pager with all, doing and complete in that order. The click handlers rely on
     * indexes 0, 1 and 2 for these tabs. Restored fragment instances replace the fields' own.
     */
    public void initiFragments() {
        // After the activity is re-created, the fragment manager already holds fragments from the
        // earlier instance. Adopting them avoids adding fresh duplicates.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_All_Course) {
                allCourseFragment = (Frg_All_Course) restored;
            } else if (restored instanceof Frg_Doing) {
                doingFragment = (Frg_Doing) restored;
            } else if (restored instanceof Frg_Complete) {
                completeFragment = (Frg_Complete) restored;
            }
        }
        Items_Viewpager adapter = new Items_Viewpager(getSupportFragmentManager());

        // The all-courses tab gets only the id and type. The other two tabs also get the pay
        // status and isFree.
        allCourseFragment.set_id_train(id_train, trainType);
        adapter.addFragments(allCourseFragment);
        doingFragment.set_id_train(id_train, trainType, status_train_buy, isFree);
        adapter.addFragments(doingFragment);
        completeFragment.set_id_train(id_train, trainType, status_train_buy, isFree);
        adapter.addFragments(completeFragment);
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive, so switching tabs does not destroy the pages
        // left behind.
        viewpager.setOffscreenPageLimit(2);

        // Each rebuild starts on the all-courses tab, with the tab row recolored to match.
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_all_course);
    }

    /**
     * Logged-in users open the reminder screen with the training's id, name and image. Otherwise
     * the login prompt is shown.
     */
    @OnClick(R.id.iv_setting)
    public void iv_setting() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Reminder.class);
            intent.putExtra("id_train", id_train);
            intent.putExtra("name_train", trainName);
            intent.putExtra("img_train", trainImg);
            startActivity(intent);
        } else
            showdialog();
    }

    @OnClick(R.id.ll_all_course)
    public void ll_all_course() {
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_all_course);
    }

    /**
     * Moves to page 2 and highlights it. While the stored complete-list flag reads false, the
     * fragment is asked to build its list. onCreate resets that flag to false.
     */
    @OnClick(R.id.ll_complete)
    public void ll_complete() {
        viewpager.setCurrentItem(2, false);
        ChangeBtn(rl_complete);
        if (!sharedPreference.get_list_course_complete()) {
            completeFragment.initi_courslist();
        }
    }

    /**
     * The same pattern for page 1, using the doing-list flag.
     */
    @OnClick(R.id.ll_doing)
    public void ll_doing() {
        viewpager.setCurrentItem(1, false);
        ChangeBtn(rl_doing);
        if (!sharedPreference.get_list_course_doing()) {
            doingFragment.initi_courslist();
        }
    }

    /**
     * Closes the screen and plays the scale-out transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @OnClick(R.id.ivback)
    public void onClickBack(View v) {
        // Closes the screen with the same transition as the back key.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * The order matters. Views are bound and contInst is set before setsize uses them, and the
     * adapter and description view are prepared before getInfo, whose response uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the scale animation as this screen opens.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_training_singel);
        ButterKnife.bind(this);
        this.contInst = this;
        act_trainingSingel = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        /*****************=========Init========****************/
        Intent intent = getIntent();
        id_train = intent.getIntExtra("id_train", 0);
        title.setText(intent.getStringExtra("title"));
        // Resets the three stored list flags, so each tab builds its list again for this training.
        sharedPreference.set_list_course_doing(false);
        sharedPreference.set_list_course_complete(false);
        sharedPreference.set_list_course_all(false);
        setsize();
        setDataSlider();
        initExpandView();
        create_adapter();
        getInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Setting touching makes any auto-advance step still queued on an earlier handler skip
        // and not reschedule itself.
        touching = true;
        // handler is null when no successful response ever started the slider, so it is checked
        // before removing the queued step.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    @OnClick(R.id.rl_more_result)
    public void rl_more_result() {
        // Opens the results screen without extras.
        Intent intent1 = new Intent(contInst, Act_Result.class);
        startActivity(intent1);
    }

    /**
     * Logged-in users open the chat list. Otherwise the login prompt is shown.
     */
    @OnClick(R.id.rl_online_chat)
    public void rl_online_chat_click() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_List_Chat.class);
            startActivity(intent);
        } else
            showdialog();
    }

    /**
     * Logged-in users open the payment screen with the training id, the price string from the
     * response, and the type "training".
     */
    @OnClick(R.id.rl_submit)
    public void rl_submit_click() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent_dialog = new Intent(contInst, Dialog_Peyment.class);
            intent_dialog.putExtra("id_value", id_train);
            intent_dialog.putExtra("price", price);
            intent_dialog.putExtra("type_param", "training");
            startActivity(intent_dialog);
        } else
            showdialog();
    }

    /**
     * Builds a new Handler on the calling thread's looper and a self-reposting step. Each step
     * moves one page and wraps at the end: with size 3 the pages go 0, 1, 2, 0. It reposts every
     * ANIM_VIEWPAGER_DELAY while touching is false. Callers post the first step themselves.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!touching) {
                    // On the last page (size - 1), it jumps back to the first page.
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * Starts with an empty list, which getInfo replaces with the server's slider.
     */
    public void setDataSlider() {
        listSlider = new ArrayList<>();
    }

    /**
     * Makes seven views square, each side a quarter of Global.getSizeScreen. For example, 1080
     * gives 270 by 270. It runs in onCreate, before any data arrives.
     */
    public void setsize() {
        ViewGroup.LayoutParams params;

        params = rl_count_course.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_count_course.setLayoutParams(params);

        params = rl_count_member.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_count_member.setLayoutParams(params);

        params = iv_garranty.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        iv_garranty.setLayoutParams(params);

        params = rl_count_complete.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_count_complete.setLayoutParams(params);

        params = rl_count_learning.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_count_learning.setLayoutParams(params);

        params = rl_count_course2.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_count_course2.setLayoutParams(params);


        /******************======Chang Size======********************/
        params = rl_online_chat.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        rl_online_chat.setLayoutParams(params);
    }

    /**
     * Both retry controls run getInfo again, which shows the loading panel and sends a new
     * request.
     */
    @OnClick({R.id.tvTry, R.id.rlTryAgain})
    public void tvAll_tryconnection(View view) {
        getInfo();
    }

    /**
     * When the user is logged in, introduceSubmit must be 1. Then statusUserIntroduce 1 or a free
     * training opens the phone list for this training, and otherwise a fixed message is shown.
     * With introduceSubmit not 1, the server's introduceMsg is shown. When the user is not logged
     * in, the login prompt is shown.
     */
    @OnClick(R.id.tv_add)
    public void tv_add() {
        if (sharedPreference.isLoggedIn()) {
            if (introduceSubmit == 1) {
                if (statusUserIntroduce == 1 || isFree == 1) {
                    Intent intent = new Intent(contInst, Act_List_Phone.class);
                    intent.putExtra("id_training", id_train);
                    contInst.startActivity(intent);
                } else {
                    Toast.makeText(contInst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u064a \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contInst, introduceMsg, Toast.LENGTH_SHORT).show();
            }
        } else
            showdialog();
    }

    @OnClick(R.id.tv_garranty)
    public void tv_garranty() {
        // Opens the Dialog_Cafe activity with no extras.
        Intent intent = new Intent(contInst, Dialog_Cafe.class);
        startActivity(intent);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Shows a chooser with three players. Each option opens Act_Quality_Player with the URL, a
     * videoplayer_type of 1, 2 or 3, and the route "notFile", then closes the chooser.
     */
    public void showVideoPlayerChooser(final Context context, final String videoUrl) {
        videoDialog = new Dialog(context);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background leaves only the layout's own background visible.
        videoDialog
                .getWindow()
                .setBackgroundDrawableResource(R.color.transparent);
        TextView exo_player = videoDialog.findViewById(R.id.exo_player);
        TextView better_player = videoDialog.findViewById(R.id.better_player);
        TextView mk_player = videoDialog.findViewById(R.id.mk_player);
        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", videoUrl);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", videoUrl);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", videoUrl);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        // The back key can cancel the chooser, but a tap outside it cannot.
        videoDialog.setCancelable(true);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.show();
    }
}
