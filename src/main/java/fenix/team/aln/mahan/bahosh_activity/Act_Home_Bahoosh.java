/*
 * Hosts the four-tab home screen as a non-swipeable pager with a bottom bar of tab layouts. When
 * the shared-preference active flag is not 1, it hides both and shows a block panel with a stored
 * ban message instead. onCreate resets three per-tab load flags and then builds the pager through
 * initiFragments. Each tab click goes through ChangeBtn to recolor the bar, moves the pager, and
 * on the first visit after creation asks that tab's fragment to load its data. Every tab except
 * home needs a logged-in user; otherwise the click opens Act_RegLog with a toast.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Items_Viewpager_Main;
import fenix.team.aln.mahan.bahosh_frg.Frg_Home_bahoosh;
import fenix.team.aln.mahan.bahosh_frg.Frg_My_Answer;
import fenix.team.aln.mahan.bahosh_frg.Frg_My_Profile;
import fenix.team.aln.mahan.bahosh_frg.Frg_My_Question;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Home_Bahoosh extends AppCompatActivity {
    /**
     * Set in onCreate to the instance being created, so it stays null until the first onCreate and
     * each later creation replaces it.
     */
    private static Act_Home_Bahoosh act_home_bahoosh;
    public Context context;
    /**
     * These fresh instances are used on first creation. initiFragments swaps in any instances the
     * fragment manager restored, so afterwards these fields name the fragments the pager shows.
     */
    public Frg_Home_bahoosh homeFragment = new Frg_Home_bahoosh();
    public Frg_My_Question myQuestionFragment = new Frg_My_Question();
    public Frg_My_Answer myAnswerFragment = new Frg_My_Answer();
    public Frg_My_Profile profileFragment = new Frg_My_Profile();
    /**
     * Holds the type_frg intent extra copied in onCreate, which is null when the extra is absent.
     * initiFragments compares it with the empty string only after checking that the extra is
     * non-null.
     */
    public String fragmentType = "";
    @BindView(R.id.rl_block)
    public RelativeLayout rl_block;
    @BindView(R.id.llDown)
    public LinearLayout llDown;
    @BindView(R.id.tv_msgban)
    public TextView tv_msgban;
    @BindView(R.id.iv_home)
    public ImageView iv_home;
    @BindView(R.id.tv_home)
    public TextView tv_home;
    @BindView(R.id.iv_my_answer)
    public ImageView iv_my_answer;
    @BindView(R.id.tv_my_answer)
    public TextView tv_my_answer;
    @BindView(R.id.iv_my_question)
    public ImageView iv_my_question;
    @BindView(R.id.tv_my_question)
    public TextView tv_my_question;
    @BindView(R.id.iv_Profile)
    public ImageView iv_Profile;
    @BindView(R.id.tv_Profile)
    public TextView tv_Profile;
    @BindView(R.id.ll_Home)
    public LinearLayout ll_Home;
    @BindView(R.id.ll_MyQuestion)
    public LinearLayout ll_MyQuestion;
    @BindView(R.id.ll_Profile)
    public LinearLayout ll_Profile;
    @BindView(R.id.ll_MyAnswer)
    public LinearLayout ll_MyAnswer;
    @BindView(R.id.rltoolbar)
    public RelativeLayout rltoolbar;

    @BindView(R.id.rl_bahoshmain)
    public RelativeLayout rl_bahoshmain;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    /**
     * Created in onCreate before initiFragments runs, because initiFragments may call ll_MyAnswer,
     * which reads it.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * Returns the most recently created activity, or null if none has been created yet.
     */
    public static Act_Home_Bahoosh getInstance() {
        return act_home_bahoosh;
    }

    /**
     * Highlights the tab whose layout is passed: its label turns red and its icon switches to the
     * full variant, while the other three get gray labels and gray icons. Matching is by reference
     * against the bound layout fields, so any other layout leaves the bar unchanged. Example:
     * passing ll_MyAnswer makes tv_my_answer red and shows ic_myanswer_full, with the other three
     * gray.
     */
    public void ChangeBtn(LinearLayout linearLayout) {
        if (linearLayout == ll_Home) {
            tv_home.setTextColor(getResources().getColor(R.color.red_a31320));
            tv_my_question.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_answer.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_Profile.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_full));
            iv_my_question.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_question_gray));
            iv_my_answer.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_answer_gray));
            iv_Profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
            return;
        }
        if (linearLayout == ll_MyQuestion) {
            tv_home.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_question.setTextColor(getResources().getColor(R.color.red_a31320));
            tv_my_answer.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_Profile.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray));
            iv_my_question.setImageDrawable(getResources().getDrawable(R.drawable.ic_myquestion_full));
            iv_my_answer.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_answer_gray));
            iv_Profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
            return;
        }
        if (linearLayout == ll_MyAnswer) {
            tv_home.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_question.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_answer.setTextColor(getResources().getColor(R.color.red_a31320));
            tv_Profile.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray));
            iv_my_question.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_question_gray));
            iv_my_answer.setImageDrawable(getResources().getDrawable(R.drawable.ic_myanswer_full));
            iv_Profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
            return;
        }
        if (linearLayout == ll_Profile) {
            tv_home.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_question.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_my_answer.setTextColor(getResources().getColor(R.color.gray_bbbbbb));
            tv_Profile.setTextColor(getResources().getColor(R.color.red_a31320));
            iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray));
            iv_my_question.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_question_gray));
            iv_my_answer.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_answer_gray));
            iv_Profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_full));
        }
    }

    /**
     * Wraps the base context with ViewPump before the activity uses it, so the library can
     * intercept view inflation for this screen.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Pager positions follow the order of addFragments: 0 home, 1 my question, 2 my answer, 3
     * profile. The click handlers and setCurrentItem depend on these indexes. Restored fragment
     * instances replace the fields' own.
     */
    public void initiFragments() {
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Home_bahoosh) {
                this.homeFragment = (Frg_Home_bahoosh) restored;
            } else if (restored instanceof Frg_My_Question) {
                this.myQuestionFragment = (Frg_My_Question) restored;
            } else if (restored instanceof Frg_My_Answer) {
                this.myAnswerFragment = (Frg_My_Answer) restored;
            } else if (restored instanceof Frg_My_Profile) {
                this.profileFragment = (Frg_My_Profile) restored;
            }
        }
        // Builds a new adapter each time, adding the four fragments in the fixed order that the
        // click handlers' pager indexes rely on.
        Items_Viewpager_Main viewPager_item = new Items_Viewpager_Main(getSupportFragmentManager());
        viewPager_item.addFragments(this.homeFragment);
        viewPager_item.addFragments(this.myQuestionFragment);
        viewPager_item.addFragments(this.myAnswerFragment);
        viewPager_item.addFragments(this.profileFragment);
        this.pager.setAdapter(viewPager_item);
        this.pager.setCurrentItem(0, false);
        // With four pages, a limit of 3 keeps every page within reach of any position. A tab's
        // fragment therefore stays attached when a later click calls its load method.
        this.pager.setOffscreenPageLimit(3);
        // Brings the bar in line with page 0, which was just selected without animation.
        ChangeBtn(this.ll_Home);
        // onCreate copied this same extra into fragmentType, so equals is reached only with a
        // non-null value. The branch runs only when the extra is present and equal to the empty
        // string, and then the screen opens on the my-answer tab, subject to that tab's login
        // check.
        if (getIntent().getStringExtra("type_frg") != null && this.fragmentType.equals("")) {
            ll_MyAnswer();
        }
    }

    /**
     * Takes no View parameter, and the binding calls it with no arguments. When logged in, it
     * hides the toolbar, highlights the tab and moves to page 2. On the first visit after onCreate
     * it sets the flag before calling initi_my_answer, so later visits skip the load. When logged
     * out, the pager and bar stay as they were, and Act_RegLog opens with the scale animation and
     * a toast.
     */
    @OnClick({R.id.ll_MyAnswer})
    public void ll_MyAnswer() {
        if (this.sharedPreference.isLoggedIn()) {
            this.rltoolbar.setVisibility(View.GONE);
            ChangeBtn(this.ll_MyAnswer);
            this.pager.setCurrentItem(2);
            if (!this.sharedPreference.getStatusDataMyAnswer()) {
                this.sharedPreference.SetStatusDataMyAnswer(true);
                this.myAnswerFragment.initi_my_answer();
                return;
            }
            return;
        }
        startActivity(new Intent(this.context, Act_RegLog.class));
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        Toast.makeText(this.context, getResources().getString(R.string.firstLogin), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // The parent handles back as usual first; the scale animation set afterwards replaces the
        // default transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Same flow as ll_MyAnswer but for page 3. Logged-in users see the profile page and trigger
     * getInfo once per activity creation; anyone else is sent to Act_RegLog.
     */
    @OnClick({R.id.ll_Profile})
    public void onClickProfile(View view) {
        if (this.sharedPreference.isLoggedIn()) {
            ChangeBtn(this.ll_Profile);
            this.rltoolbar.setVisibility(View.GONE);
            this.pager.setCurrentItem(3);
            if (!this.sharedPreference.getStatusDataProfile()) {
                this.sharedPreference.SetStatusDataProfile(true);
                this.profileFragment.getInfo();
                return;
            }
            return;
        }
        startActivity(new Intent(this.context, Act_RegLog.class));
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        Toast.makeText(this.context, getResources().getString(R.string.firstLogin), Toast.LENGTH_SHORT).show();
    }

    /**
     * Home is the only tab without a login check and the only one that shows the toolbar again. It
     * never triggers a data load.
     */
    @OnClick({R.id.ll_Home})
    public void onClickHome(View view) {
        ChangeBtn(this.ll_Home);
        this.pager.setCurrentItem(0);
        this.rltoolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow for page 1, with initi_my_question as the one-time load per activity creation.
     */
    @OnClick({R.id.ll_MyQuestion})
    public void onClickQuestion(View view) {
        if (this.sharedPreference.isLoggedIn()) {
            ChangeBtn(this.ll_MyQuestion);
            this.rltoolbar.setVisibility(View.GONE);
            this.pager.setCurrentItem(1);
            if (!this.sharedPreference.getStatusDataMyQuestion()) {
                this.sharedPreference.SetStatusDataMyQuestion(true);
                this.myQuestionFragment.initi_my_question();
                return;
            }
            return;
        }
        startActivity(new Intent(this.context, Act_RegLog.class));
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        Toast.makeText(this.context, getResources().getString(R.string.firstLogin), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, because binding looks up the views by
        // id.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        this.context = this;
        act_home_bahoosh = this;
        this.sharedPreference = new ClsSharedPreference(this);
        // Clearing the three flags on every creation makes the first visit to each tab after this
        // creation load its data again.
        this.sharedPreference.SetStatusDataMyQuestion(false);
        this.sharedPreference.SetStatusDataMyAnswer(false);
        this.sharedPreference.SetStatusDataProfile(false);
        this.fragmentType = getIntent().getStringExtra("type_frg");
        // Only the value 1 shows the tabs and builds the pager. Any other value shows the block
        // panel, and the pager then gets no adapter.
        if (this.sharedPreference.getIsActive_bahosh() == 1) {
            this.llDown.setVisibility(View.VISIBLE);
            this.rl_bahoshmain.setVisibility(View.VISIBLE);
            this.rl_block.setVisibility(View.GONE);
            this.tv_msgban.setText("");
            initiFragments();
            return;
        }
        this.llDown.setVisibility(View.GONE);
        this.rl_bahoshmain.setVisibility(View.GONE);
        this.rl_block.setVisibility(View.VISIBLE);
        TextView textView = this.tv_msgban;
        // Concatenating with an empty string turns the stored message into text, whatever type
        // get_msg_ban returns.
        textView.setText("" + this.sharedPreference.get_msg_ban());
    }

    /**
     * Returns to the home tab with the toolbar visible. It reaches the same end state as
     * onClickHome but moves the pager before recoloring the bar.
     */
    public void setCurrentItem() {
        this.pager.setCurrentItem(0);
        this.rltoolbar.setVisibility(View.VISIBLE);
        ChangeBtn(this.ll_Home);
    }
}
