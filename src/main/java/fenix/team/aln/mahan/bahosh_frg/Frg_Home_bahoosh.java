/*
 * Builds a home screen that asks a server for its first-page data and then fills in the views from
 * the reply. onCreateView binds the views, clears two saved "list loaded" flags and calls getInfo.
 * getInfo switches between the loading, no-network, retry and main panels, then enqueues a
 * Retrofit call. A successful reply fills the button labels, preferences and image slider, then
 * calls initiFragments, which puts two child fragments into a non-swipeable pager switched by two
 * tab buttons. The slider's auto-advance depends on handler, animateViewPager and isUserTouching,
 * which runnable(), the pager's touch listener and onDestroyView all share.
 */
package fenix.team.aln.mahan.bahosh_frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Ask;
import fenix.team.aln.mahan.bahosh_activity.Act_Expert;
import fenix.team.aln.mahan.bahosh_activity.Act_Manager;
import fenix.team.aln.mahan.bahosh_activity.Act_Read;
import fenix.team.aln.mahan.bahosh_activity.Act_Winner;
import fenix.team.aln.mahan.bahosh_adapter.ViewPager_Item;
import fenix.team.aln.mahan.bahosh_ser.Ser_Bahoosho_Firstpage;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.slider.ImageSlideAdapter_round;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Home_bahoosh extends Fragment {

    @BindView(R.id.tv_bepors)
    public TextView tv_bepors;
    @BindView(R.id.tv_bekhon)
    public TextView tv_bekhon;
    @BindView(R.id.tv_winner)
    public TextView tv_winner;
    @BindView(R.id.tv_manager)
    public TextView tv_manager;
    @BindView(R.id.tv_export)
    public TextView tv_export;

    /**
     * Starts as an empty list from setDataSlider and is replaced by the server's slider list on
     * each successful reply.
     */
    private List<ClsSlider> listSlider;

    private FragmentActivity contInst;
    public View rootView;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the most recently enqueued first-page request; each getInfo call overwrites it.
     */
    public Call<Ser_Bahoosho_Firstpage> call;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    /**
     * Created with the fragment, but initiFragments swaps in any instances the child fragment
     * manager restored, so both tab handlers reach the fragments actually shown.
     */
    public Frg_Question_Answer questionAnswerFragment = new Frg_Question_Answer();
    public Frg_Export_Question exportQuestionFragment = new Frg_Export_Question();

    @BindView(R.id.ll_expert)
    public LinearLayout ll_expert;


    @BindView(R.id.ll_question_answer)
    public LinearLayout ll_question_answer;


    @BindView(R.id.iv_expert)
    public ImageView iv_expert;

    @BindView(R.id.iv_question_answer)
    public ImageView iv_question_answer;

    @BindView(R.id.tv_expert)
    public TextView tv_expert;

    @BindView(R.id.tv_question_answer)
    public TextView tv_question_answer;

    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;


    /**
     * Copied from each successful reply; only the value 1 makes the manager button visible.
     */
    private int status_admin_bahosho;

    @BindView(R.id.rl_Manager)
    public RelativeLayout rl_Manager;

    @BindView(R.id.rl_Winner)
    public RelativeLayout rl_Winner;

    @BindView(R.id.rl_Expert)
    public RelativeLayout rl_Expert;

    @BindView(R.id.rl_Question_Answer)
    public RelativeLayout rl_Question_Answer;

    /**
     * Sets the slider container's height to half of Global.getSizeScreen using integer division,
     * so a result of 1920 gives 960 and 1921 also gives 960. It then wires the pager, the
     * indicator and the touch handling, and starts the first auto-advance after
     * ANIM_VIEWPAGER_DELAY.
     */
    private void initSlider(List<ClsSlider> adapterImageSlider) {
        ViewGroup.LayoutParams lp_Question_answer = rlLp_slider.getLayoutParams();
        lp_Question_answer.height = Global.getSizeScreen(contInst) / 2;
        rlLp_slider.setLayoutParams(lp_Question_answer);

        ImageSlideAdapter_round adapterView = new ImageSlideAdapter_round(contInst, adapterImageSlider);
        adapterView.registerDataSetObserver(indicator.getDataSetObserver());

        mViewPager.setOnPageChangeListener(new Frg_Home_bahoosh.PageChangeListener());

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent scroll containers from taking over the drag while the finger is on
                // the slider.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    // The first move of a drag marks the user as touching and cancels the pending
                    // advance, so the slide doesn't change under the finger; later moves skip this
                    // because the flag is already set.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null) {
                            if (!isUserTouching) {
                                isUserTouching = true;
                                handler.removeCallbacks(animateViewPager);
                            }
                        }
                        break;
                    // On release with a non-empty list, a fresh runnable is built and the next
                    // advance waits ANIM_VIEWPAGER_DELAY_USER_VIEW, which is 10000 ms, twice the
                    // normal gap. With an empty list the case falls through to default and
                    // auto-advance stays stopped.
                    case MotionEvent.ACTION_UP:
                        if (adapterImageSlider != null) {
                            if (adapterImageSlider.size() != 0) {
                                isUserTouching = false;
                                runnable(adapterImageSlider.size());
                                handler.postDelayed(animateViewPager,
                                        ANIM_VIEWPAGER_DELAY_USER_VIEW);
                                break;
                            }
                        }
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still does its own
                // paging on the same touch.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, adapterImageSlider));
        indicator.setViewPager(mViewPager);
        // Starts the slide loop; every later step reposts itself from inside animateViewPager.
        runnable(adapterImageSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Every callback is empty, so registering this listener has no effect on the slider.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int pos) {

        }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
        }
    }

    /**
     * Created in runnable(); it stays null until a non-empty slider list reaches initSlider, which
     * is why the other users check it for null.
     */
    private Handler handler;
    private Runnable animateViewPager;
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * While true, the runnable neither advances nor reposts itself, so the loop stays stopped
     * until ACTION_UP restarts it.
     */
    public boolean isUserTouching = false;

    /**
     * Cancels the pending post on the old handler before replacing both fields; without that, the
     * old chain would keep running beside the new one and pages would advance twice as often. The
     * runnable wraps at the end: with size 3, page 2 jumps to page 0 without animation, while
     * pages 0 and 1 step forward with animation. The runnable only builds the task, and each
     * caller posts it.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!isUserTouching) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // Reposting from inside run() keeps the loop going every 5000 ms for as long
                    // as the user isn't touching.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * Compares by reference: passing rl_Question_Answer highlights the first tab, and any other
     * layout, including null, highlights the expert tab.
     */
    @SuppressLint("NewApi")
    public void ChangeBtn(RelativeLayout layout) {
        if (layout == rl_Question_Answer) {
            iv_question_answer.setImageResource(R.drawable.ic_all_question_white);
            iv_expert.setImageResource(R.drawable.ic_q_takhasosi_gray);
            tv_question_answer.setTextColor(getResources().getColor(R.color.white));
            tv_expert.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            ll_question_answer.setBackground(getResources().getDrawable(R.drawable.background_red_full));
            ll_expert.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        } else {
            iv_question_answer.setImageResource(R.drawable.ic_all_question_gray);
            iv_expert.setImageResource(R.drawable.ic_q_takhasosi_white);
            tv_question_answer.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_expert.setTextColor(getResources().getColor(R.color.white));
            ll_expert.setBackground(getResources().getDrawable(R.drawable.background_red_full));
            ll_question_answer.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        }
    }

    public Frg_Home_bahoosh() {

    }

    @Override
    public void onDestroyView() {
        // Removes the pending slide step so it won't move a pager whose view has been destroyed.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_home_bahoshsho, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Clearing both flags on every view creation means each tab loads its list again, once,
        // the first time it is clicked after the view is rebuilt.
        sharedPreference.setStatus_list_expert(false);
        sharedPreference.setStatus_list_question_answer(false);
        setDataSlider();
        getInfo();
        return rootView;
    }

    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            // Sends the saved token, the device type, the device id and the Android version.
            call = ApiClient.getClient().create(ApiInterface.class).Data_bahooshofirstpage(sharedPreference.getToken(), Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Bahoosho_Firstpage>() {
                @Override
                public void onResponse(Call<Ser_Bahoosho_Firstpage> call, Response<Ser_Bahoosho_Firstpage> response) {
                    // The callback can arrive after the user has left the screen, so the host
                    // activity is checked before any view is touched.
                    Activity activity = Frg_Home_bahoosh.this.getActivity();
                    // Skips all view updates when the fragment is detached or the host activity is
                    // already finishing.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    String errorMessage = "";
                    // A missing reply body and a success value other than 1 both end at the shared
                    // Toast and retry-panel code below.
                    if (response == null || response.body() == null) {
                        errorMessage = getResources().getString(R.string.errorserver);
                    } else if (response.body().getSuccess() == 1) {
                        // A questionnaire whose status is 1 is handed to Global.questionnaire with
                        // its url, title and required flag.
                        if (response.body().getQuestionnaire().getStatus() == 1) {
                            Global.questionnaire(getActivity(), response.body().getQuestionnaire().getUrl(), response.body().getQuestionnaire().getTitle(), response.body().getQuestionnaire().getIs_required());
                        }
                        llMain.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.GONE);
                        // The question count is stored only for a logged-in user.
                        if (sharedPreference.isLoggedIn()) {
                            sharedPreference.set_count_question(response.body().getCount_forum_question());
                        }
                        listSlider = response.body().getSliders();

                        sharedPreference.Set_read_bahoosh(true);

                        // An empty list hides the slider and skips initSlider, so no handler or
                        // runnable is created.
                        if (listSlider.size() == 0) {
                            rlLp_slider.setVisibility(View.GONE);
                        } else {
                            initSlider(listSlider);
                            rlLp_slider.setVisibility(View.VISIBLE);
                        }
                        sharedPreference.setCaret_count(response.body().getCaret_count());
                        sharedPreference.setforum_rule(response.body().getForum_rule());
                        tv_bepors.setText(response.body().getForumButton1());
                        tv_bekhon.setText(response.body().getForumButton2());
                        tv_winner.setText(response.body().getForumButton3());
                        tv_manager.setText(response.body().getForumButton4());
                        tv_export.setText(response.body().getForumButton5());

                        status_admin_bahosho = response.body().getStatus_admin_bahosho();

                        if (status_admin_bahosho == 1) {
                            rl_Manager.setVisibility(View.VISIBLE);
                        } else {
                            rl_Manager.setVisibility(View.GONE);
                        }
                        rl_Winner.setVisibility(View.VISIBLE);

                        // Builds the tab pager only after a successful reply, then returns to skip
                        // the error handling below.
                        initiFragments();
                        return;
                    } else {
                        // String concatenation turns a null message into the text "null".
                        errorMessage = "" + response.body().getMsg();
                    }

                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Bahoosho_Firstpage> call, Throwable t) {
                    FragmentActivity activity = Frg_Home_bahoosh.this.getActivity();
                    // Unlike onResponse, this also requires the fragment to still be added before
                    // it touches views and resources.
                    if (activity != null && Frg_Home_bahoosh.this.isAdded()) {
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * The order the fragments are added fixes their pager indexes: 0 for the question-answer
     * fragment and 1 for the expert fragment, which the two tab click handlers rely on. An
     * offscreen limit of 1 keeps both pages alive. Every successful getInfo, including a retry,
     * resets the pager to the first tab.
     */
    public void initiFragments() {
        // After recreation the pager shows the restored fragments, so the fields point at them.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof Frg_Question_Answer) {
                questionAnswerFragment = (Frg_Question_Answer) restored;
            } else if (restored instanceof Frg_Export_Question) {
                exportQuestionFragment = (Frg_Export_Question) restored;
            }
        }
        ViewPager_Item adapter = new ViewPager_Item(getChildFragmentManager());
        adapter.addFragments(questionAnswerFragment);
        adapter.addFragments(exportQuestionFragment);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_Question_Answer);
    }

    /**
     * Both the no-network panel and the retry panel call getInfo again, which shows the loading
     * panel and sends a new request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        getInfo();
    }

    @OnClick(R.id.ll_Question_Answer)
    public void ll_Question_Answer() {
        // Switches pages without animation, so the highlighted tab and the shown page change
        // together.
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_Question_Answer);
        // The saved flag makes initi_list run only on the first click after onCreateView cleared
        // it; later clicks only switch the page.
        if (!sharedPreference.getStatus_list_question_answer()) {
            sharedPreference.setStatus_list_question_answer(true);
            questionAnswerFragment.initi_list();
        }
    }

    @OnClick(R.id.ll_Expert)
    public void ll_Expert() {
        viewpager.setCurrentItem(1, false);
        ChangeBtn(rl_Expert);
        if (!sharedPreference.getStatus_list_expert()) {
            sharedPreference.setStatus_list_expert(true);
            exportQuestionFragment.initi_list();
        }
    }

    /**
     * Gives listSlider an empty list before the request, so it isn't null while the reply is
     * pending.
     */
    public void setDataSlider() {
        listSlider = new ArrayList<>();
    }

    @OnClick(R.id.rl_export)
    public void rl_export_click() {
        startActivity(new Intent(contInst, Act_Expert.class));
    }

    @OnClick(R.id.rl_winner)
    public void rl_winner() {
        startActivity(new Intent(contInst, Act_Winner.class));
    }

    @OnClick(R.id.rl_bepors)
    public void rl_bepors() {
        // Asking a question requires login; without it the user is sent to Act_RegLog instead.
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Ask.class));
        } else {
            startActivity(new Intent(contInst, Act_RegLog.class));
        }
    }

    @OnClick(R.id.rl_bekhon)
    public void rl_bekhon() {
        startActivity(new Intent(contInst, Act_Read.class));
    }

    @OnClick(R.id.rl_manager)
    public void rl_manager() {
        // Shares the login check of rl_bepors. The button itself is shown only when the server
        // reports status_admin_bahosho as 1.
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Manager.class));
        } else {
            startActivity(new Intent(contInst, Act_RegLog.class));
        }
    }
}
