/*
 * Hosts two tab pages in a NonSwipeableViewPager, page 0 holding a Frg_All_Talar and page 1 a
 * Frg_My_Talar, with two header RelativeLayouts acting as tab buttons. onCreate binds the views
 * through ButterKnife, clears both status flags in ClsSharedPreference and builds the pager. Each
 * tab click then restyles the header with ChangeBtn and moves the pager. It calls the matching
 * fragment's initi_review only while that tab's flag reads false. A static reference to the
 * created instance is exposed through getInstance.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.fragment.Frg_All_Talar;
import fenix.team.aln.mahan.fragment.Frg_My_Talar;
import fenix.team.aln.mahan.view.ViewPager_Train;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Talar extends AppCompatActivity {

    /**
     * Assigned in onCreate to the activity being created and returned as is by getInstance.
     */
    public static Act_Talar act_talar;
    public static Act_Talar getInstance() {
        return act_talar;
    }
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Both fragments are created with the activity, swapped for any restored instances in
     * initiFragments, and reused by the adapter and the click handlers, so the tab handlers can
     * call into them directly.
     */
    public Frg_All_Talar allTalarFragment=new Frg_All_Talar();
    public Frg_My_Talar myTalarFragment=new Frg_My_Talar();
    @BindView(R.id.rl_Train_Single)
    public RelativeLayout rl_Train_Single;
    @BindView(R.id.view_review)
    public View view_review;
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.rl_Review)
    public RelativeLayout rl_Review;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.tv_review)
    public TextView tv_review;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talar);
        // Binding must run before initiFragments, which reads viewpager and, through ChangeBtn,
        // the header views; before this call those fields are still null.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        act_talar = this;
        // Both flags start false for every new activity, so the first tap on either tab calls that
        // fragment's initi_review.
        sharedPreference.SetStatusAllTalar(false);
        sharedPreference.SetStatusMyTalar(false);
        initiFragments();
    }

    /**
     * Gives the selected tab a colorPrimary background with white text and a white icon, and the
     * other tab a white background with gray text and a dark icon. Only identity with
     * rl_Train_Single is tested, so any other argument, null included, selects the review tab.
     */
    public void ChangeBtn(RelativeLayout rlSend) {
        if (rlSend == rl_Train_Single) {
            rl_Review.setBackgroundColor(getResources().getColor(R.color.white));
            rl_Train_Single.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            view_train.setBackgroundResource(R.color.colorPrimary);
            view_review.setBackgroundResource(R.color.gray_ebebeb);

            tv_train.setTextColor(getResources().getColor(R.color.white));
            tv_review.setTextColor(getResources().getColor(R.color.gray_bcbcbc));

            tv_train.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_all_talar_white, 0, 0);
            tv_review.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_my_talar_black, 0, 0);

        } else {
            rl_Review.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            rl_Train_Single.setBackgroundColor(getResources().getColor(R.color.white));

            view_train.setBackgroundResource(R.color.gray_ebebeb);
            view_review.setBackgroundResource(R.color.colorPrimary);

            tv_train.setTextColor(getResources().getColor(R.color.gray_bcbcbc));
            tv_review.setTextColor(getResources().getColor(R.color.white));

            tv_train.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_all_talar_black, 0, 0);
            tv_review.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_my_talar_white, 0, 0);
        }
    }
    public void initiFragments(){
        // After the activity is recreated, the FragmentManager may already hold restored
        // fragments. Reusing them replaces the fresh, unattached instances created with the
        // activity, so the click handlers reach the fragments actually shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_All_Talar) {
                allTalarFragment = (Frg_All_Talar) restored;
            } else if (restored instanceof Frg_My_Talar) {
                myTalarFragment = (Frg_My_Talar) restored;
            }
        }
        // Page order follows the addFragments calls: allTalarFragment becomes item 0 and
        // myTalarFragment item 1, matching the indices used by the two click handlers.
        ViewPager_Train adapter = new ViewPager_Train(getSupportFragmentManager());
        adapter.addFragments(allTalarFragment);
        adapter.addFragments(myTalarFragment);
        viewpager.setAdapter(adapter);
        // Jumps to the first page without animation and styles the header to match, so pager and
        // header agree from the start.
        viewpager.setCurrentItem(0,false);
        ChangeBtn(rl_Train_Single);
    }
    @OnClick(R.id.rl_Train_Single)
    public void rl_Train_Single() {
        ChangeBtn(rl_Train_Single);
        viewpager.setCurrentItem(0);
        // Skips the call while the stored flag is true; while it stays false, as right after
        // onCreate, every tap on this tab calls initi_review again.
        if(!sharedPreference.getStatusAllTalar()){
            allTalarFragment.initi_review();
        }
    }
    @OnClick(R.id.rl_Review)
    public void rl_Review() {
        ChangeBtn(rl_Review);
        viewpager.setCurrentItem(1);
        if(!sharedPreference.getStatusMyTalar()){
            myTalarFragment.initi_review();
        }
    }

    @OnClick(R.id.ivback)
    public void clickBack() {
        finish();
    }
    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish so the scale animations replace the default closing transition.
        this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
