/*
 * Shows a two-tab question manager in a non-swipeable pager, with Frg_All_Question on page 0 and
 * Frg_Waiting_Question on page 1. onCreate resets two shared-preference flags and builds the
 * pager. Each tab click moves the pager without animation, recolors the tabs through ChangeBtn,
 * and on its first click after creation calls that fragment's initi_list once. This code loads
 * neither list at creation, only from a tab click. The back icon and system back both leave with
 * the scale animation.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.ViewPager_Item;
import fenix.team.aln.mahan.bahosh_frg.Frg_All_Question;
import fenix.team.aln.mahan.bahosh_frg.Frg_Waiting_Question;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Manager extends AppCompatActivity {
    public Context context;
    @BindView(R.id.iv_waiting_question)
    public ImageView iv_waiting_question;
    @BindView(R.id.tv_waiting_question)
    public TextView tv_waiting_question;
    @BindView(R.id.view_waiting_question)
    public View view_waiting_question;
    @BindView(R.id.tv_all_question)
    public TextView tv_all_question;
    @BindView(R.id.iv_all_question)
    public ImageView iv_all_question;
    @BindView(R.id.view_all_question)
    public View view_all_question;
    /**
     * Default instances; initiFragments replaces them with restored ones, so clicks reach the
     * fragments that are on screen.
     */
    public Frg_All_Question allQuestionFragment = new Frg_All_Question();
    public Frg_Waiting_Question waitingQuestionFragment = new Frg_Waiting_Question();
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(R.id.rl_waiting_question)
    public RelativeLayout rl_waiting_question;
    @BindView(R.id.rl_all_question)
    public RelativeLayout rl_all_question;
    private ClsSharedPreference sharedPreference;

    /**
     * Any layout other than rl_all_question selects the waiting tab, so the else branch covers
     * every other input. The selected tab gets its full icon, colorPrimary text and a colorPrimary
     * indicator view. The other tab gets a gray icon, gray_d5d5d5 text and a white indicator.
     */
    @SuppressLint("NewApi")
    public void ChangeBtn(RelativeLayout relativeLayout) {
        if (relativeLayout == this.rl_all_question) {
            this.iv_all_question.setImageResource(R.drawable.ic_all_full);
            this.iv_waiting_question.setImageResource(R.drawable.ic_fail_q_gray);
            this.tv_all_question.setTextColor(getResources().getColor(R.color.colorPrimary));
            this.tv_waiting_question.setTextColor(getResources().getColor(R.color.gray_d5d5d5));
            this.view_all_question.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            this.view_waiting_question.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        this.iv_waiting_question.setImageResource(R.drawable.ic_fail_q_full);
        this.iv_all_question.setImageResource(R.drawable.ic_all_gray);
        this.tv_all_question.setTextColor(getResources().getColor(R.color.gray_d5d5d5));
        this.tv_waiting_question.setTextColor(getResources().getColor(R.color.colorPrimary));
        this.view_all_question.setBackgroundColor(getResources().getColor(R.color.white));
        this.view_waiting_question.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.ivBack})
    public void back(View view) {
        // finish runs first, so the scale animation applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public void initiFragments() {
        // After recreation the pager shows the restored fragments, so the fields point at them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_All_Question) {
                this.allQuestionFragment = (Frg_All_Question) restored;
            } else if (restored instanceof Frg_Waiting_Question) {
                this.waitingQuestionFragment = (Frg_Waiting_Question) restored;
            }
        }
        ViewPager_Item viewPager_item = new ViewPager_Item(getSupportFragmentManager());
        viewPager_item.addFragments(this.allQuestionFragment);
        viewPager_item.addFragments(this.waitingQuestionFragment);
        this.viewpager.setAdapter(viewPager_item);
        // With two pages, a limit of 1 keeps both alive, so initi_list reaches a created fragment.
        this.viewpager.setOffscreenPageLimit(1);
        this.viewpager.setCurrentItem(0, false);
        ChangeBtn(this.rl_all_question);
    }

    /**
     * Clicks come from ll_all_question, while ChangeBtn receives rl_all_question. The flag is set
     * before initi_list, so only the first click after onCreate loads the list. This holds even
     * for tab 0, which was already showing.
     */
    @OnClick({R.id.ll_all_question})
    public void ll_all_question() {
        this.viewpager.setCurrentItem(0, false);
        ChangeBtn(this.rl_all_question);
        if (!this.sharedPreference.getStatus_all_question()) {
            this.sharedPreference.setStatus_all_question(true);
            this.allQuestionFragment.initi_list();
        }
    }

    /**
     * Same as the all-question tab, but for page 1 and its own flag.
     */
    @OnClick({R.id.ll_waiting_question})
    public void ll_waiting_question() {
        this.viewpager.setCurrentItem(1, false);
        ChangeBtn(this.rl_waiting_question);
        if (!this.sharedPreference.getStatus_waiting_question()) {
            this.sharedPreference.setStatus_waiting_question(true);
            this.waitingQuestionFragment.initi_list();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manager);
        ButterKnife.bind(this);
        this.context = this;
        this.sharedPreference = new ClsSharedPreference(this);
        // Resetting both flags on each creation means the first click on each tab in this instance
        // triggers its list load.
        this.sharedPreference.setStatus_all_question(false);
        this.sharedPreference.setStatus_waiting_question(false);
        initiFragments();
    }
}
