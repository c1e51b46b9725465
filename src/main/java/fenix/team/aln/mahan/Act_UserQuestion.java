/*
 * Hosts a two-tab pager of question lists for one course: an 'all' tab and a 'vote' tab. onCreate
 * reads the course id from the intent, resets two shared-preference load flags and calls
 * initiFragments. That method reuses any fragments restored by the fragment manager, gives each
 * one the course id and installs them in the pager. Tapping a tab header recolors the headers
 * through ChangeBtn and switches pages. The first time each tab is opened after onCreate, it also
 * asks that fragment to load its list.
 */
package fenix.team.aln.mahan;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.bahosh_adapter.ViewPager_Item;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.fragment.Frg_ListQuestion_All;
import fenix.team.aln.mahan.fragment.Frg_ListQuestion_Vote;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_UserQuestion extends AppCompatActivity {

    /**
     * Fragments are created with the activity, swapped for any restored instances, and handed to
     * the pager adapter once in initiFragments.
     */
    public Frg_ListQuestion_All allFragment = new Frg_ListQuestion_All();
    public Frg_ListQuestion_Vote voteFragment = new Frg_ListQuestion_Vote();

    @BindView(R.id.view_pager)
    public NonSwipeableViewPager view_pager;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.view_all)
    public View view_all;
    @BindView(R.id.tv_vote)
    public TextView tv_vote;
    @BindView(R.id.view_vote)
    public View view_vote;

    private Context contInst;
    private int id_course;
    private ClsSharedPreference sharedPreference;


    public void initiFragments() {
        // After a configuration change the fragment manager recreates the earlier fragments.
        // Adopting them keeps the pager from holding fresh instances that were never attached.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_ListQuestion_All) {
                allFragment = (Frg_ListQuestion_All) restored;
            } else if (restored instanceof Frg_ListQuestion_Vote) {
                voteFragment = (Frg_ListQuestion_Vote) restored;
            }
        }
        ViewPager_Item mAdapter = new ViewPager_Item(getSupportFragmentManager());
        // The course id and list type must be set before the pager shows the fragments.
        allFragment.set_idcourse(id_course, "all");
        voteFragment.set_idcourse(id_course, "vote");
        mAdapter.addFragments(allFragment);
        mAdapter.addFragments(voteFragment);
        view_pager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both fragments
        // stay created while either one is shown.
        view_pager.setOffscreenPageLimit(1);
        // Starts on the 'all' page without animation and highlights its header to match.
        view_pager.setCurrentItem(0, false);
        ChangeBtn(0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void ChangeBtn(int position) {
        switch (position) {
            case 0:
                tv_all.setTextColor(getResources().getColor(R.color.red_a41320));
                tv_vote.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                tv_all.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_all_q_red, 0, 0);
                tv_vote.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_favorite_q_gray, 0, 0);
                view_all.setBackgroundColor(getResources().getColor(R.color.red_a41320));
                view_vote.setBackgroundColor(getResources().getColor(R.color.gray_e2e2e2));
                break;
            case 1:
                tv_all.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                tv_vote.setTextColor(getResources().getColor(R.color.red_a41320));
                tv_all.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_all_q_gray, 0, 0);
                tv_vote.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_favorite_q_red, 0, 0);
                view_all.setBackgroundColor(getResources().getColor(R.color.gray_e2e2e2));
                view_vote.setBackgroundColor(getResources().getColor(R.color.red_a41320));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The scale animation follows finish, so leaving with the back key looks the same as
        // leaving with the back icon.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick(R.id.ivback)
    public void back(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @OnClick(R.id.ll_all)
    public void ll_all(View view) {
        ChangeBtn(0);
        view_pager.setCurrentItem(0);
        // onCreate clears this flag, so the list loads on the first tap of this header after each
        // activity start and not on later taps.
        if (!sharedPreference.getStatus_isLoad_first()) {
            sharedPreference.setStatus_isLoad_first(true);
            allFragment.initListQuestion("all", sharedPreference.getToken());
        }

    }
    @OnClick(R.id.ll_voite)
    public void ll_voite(View view) {
        ChangeBtn(1);
        view_pager.setCurrentItem(1);
        // The same one-time load as the 'all' header, with its own flag.
        if (!sharedPreference.getStatus_isLoad_second()) {
            sharedPreference.setStatus_isLoad_second(true);
            voteFragment.initListQuestion("vote", sharedPreference.getToken());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_user_question_new);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Defaults to 0 when the intent carries no course id.
        id_course = getIntent().getIntExtra("id_course", 0);
        // Both flags are reset before the pager is built, so the first tap on each tab header
        // triggers a load.
        sharedPreference.setStatus_isLoad_second(false);
        sharedPreference.setStatus_isLoad_first(false);
        initiFragments();

    }

}
