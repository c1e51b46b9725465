/*
 * Hosts a two-page profile screen: a profile fragment at index 0 and a wallet fragment at index 1,
 * shown in a pager that cannot be swiped. onCreate binds the views, resets the stored wallet
 * status to false, builds the pager and then publishes the instance through the static
 * act_profile. Tapping a tab header sets the toolbar title, calls ChangeBtn to restyle both
 * headers and then moves the pager to the same index, so header index and page index must stay in
 * step. The toolbar back arrow and system back both close with the same scale animation.
 */
package fenix.team.aln.mahan;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.fragment.Frg_Profile;
import fenix.team.aln.mahan.fragment.Frg_Wallet;
import fenix.team.aln.mahan.view.ViewPager_Profile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Profile extends AppCompatActivity {
    private Context contInst;
    /**
     * Written at the end of onCreate and read by getInstance; it is null until the first onCreate
     * completes.
     */
    public static Act_Profile act_profile;
    public ViewPager_Profile pagerAdapter;
    /**
     * Created together with the activity so the adapter receives these exact instances; the order
     * in which initiFragments adds them fixes their page indices.
     */
    public Frg_Profile profileFragment = new Frg_Profile();
    public Frg_Wallet walletFragment = new Frg_Wallet();

    @BindView(R.id.rl_information)
    public RelativeLayout rl_information;

    @BindView(R.id.tv_information)
    public TextView tv_information;

    @BindView(R.id.rl_Wallet)
    public RelativeLayout rl_Wallet;

    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;

    @BindView(R.id.iv_line_wallet)
    public ImageView iv_line_wallet;

    @BindView(R.id.iv_information)
    public ImageView iv_information;

    @BindView(R.id.iv_wallet)
    public ImageView iv_wallet;

    @BindView(R.id.iv_line_information)
    public ImageView iv_line_information;

    @BindView(R.id.tv_nametoolbar)
    public TextView tv_nametoolbar;

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    private ClsSharedPreference sharedPreference;
    private ViewPager_Profile adapter_viewpager;

    /**
     * Returns null if no instance has finished onCreate yet.
     */
    public static Act_Profile getInstance(){
        return act_profile;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that later layout inflation, including setContentView, passes
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView, because binding looks up views in the layout just inflated,
        // and initiFragments below needs viewpager to be bound.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(Act_Profile.this);
        sharedPreference.SetStatusDataWallet(false);
        initiFragments();
        act_profile=this;
    }

    public void initiFragments() {
        // Uses the support fragment manager, so the pages are attached as fragments of this
        // activity.
        pagerAdapter = new ViewPager_Profile(getSupportFragmentManager());
        pagerAdapter.addFragments(profileFragment);
        pagerAdapter.addFragments(walletFragment);
        viewpager.setAdapter(pagerAdapter);
        // Opens on page 0, the profile fragment, with no scroll animation.
        viewpager.setCurrentItem(0,false);
        // With only two pages, a limit of 2 keeps both fragments attached while the other is
        // shown, so switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(2);
    }


    @OnClick(R.id.ivback)
    public void backToolbar() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        // The extra finish and transition give system back the same exit animation as the toolbar
        // back arrow.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void ChangeBtn(int pos) {
        switch (pos) {
            case 0:
                rl_information.setBackgroundColor(getResources().getColor(R.color.pink_f9edec));
                rl_Wallet.setBackgroundColor(getResources().getColor(R.color.white));
                tv_information.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_wallet.setTextColor(getResources().getColor(R.color.gray_d5d5d5));

                iv_line_wallet.setVisibility(View.GONE);
                iv_line_information.setVisibility(View.VISIBLE);
                iv_wallet.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_profile_gray));
                iv_information.setImageDrawable(getResources().getDrawable(R.drawable.ic_info_profile_full));

                break;

            case 1:
                rl_information.setBackgroundColor(getResources().getColor(R.color.white));
                rl_Wallet.setBackgroundColor(getResources().getColor(R.color.pink_f9edec));
                tv_information.setTextColor(getResources().getColor(R.color.gray_d5d5d5));
                tv_wallet.setTextColor(getResources().getColor(R.color.colorPrimary));

                iv_line_wallet.setVisibility(View.VISIBLE);
                iv_line_information.setVisibility(View.GONE);
                iv_wallet.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_profile_full));
                iv_information.setImageDrawable(getResources().getDrawable(R.drawable.ic_info_profile_gray));

                break;

        }


    }


    @OnClick(R.id.rl_information)
    public void rl_information() {
        // The title, the header style and the page are all switched to index 0 together; rl_Wallet
        // below does the same for index 1.
        tv_nametoolbar.setText(R.string.profile);
        ChangeBtn(0);
        viewpager.setCurrentItem(0);
    }
    @OnClick(R.id.rl_Wallet)
    public void rl_Wallet() {
        tv_nametoolbar.setText(R.string.history_wallet);
        ChangeBtn(1);
        viewpager.setCurrentItem(1);
    }

}
