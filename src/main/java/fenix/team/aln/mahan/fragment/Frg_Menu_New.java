/*
 * Drawer menu built as a fragment. onResume re-reads the login state, name, wallet value and
 * unread message count from ClsSharedPreference and shows or hides the account rows to match, so
 * changes made on other screens appear when the menu is shown again. A click on the messages row
 * opens Act_Pm from here. Every other item, and the share action, is passed to the hosting
 * Act_Main_New and does nothing under any other host.
 */
package fenix.team.aln.mahan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.Act_Pm;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

/**
 * Drawer menu as a fragment of the home screen. It shows the account part for a signed-in user
 * and the login entry otherwise; its items are handled as the home drawer handles them.
 */
public class Frg_Menu_New extends Fragment {

    /**
     * Public view fields are filled by the ButterKnife.bind call in onCreateView; onResume reads
     * several of them, so binding must cover each one it touches.
     */
    public TextView tvCountMessage_nav;
    public AVLoadingIndicatorView progress;
    public TextView tvShareApp;
    public RelativeLayout rlTop;
    public RelativeLayout rlLogin_content;
    public View vLogin;
    public RelativeLayout rlProfile_content;
    public View vProfile;
    public RelativeLayout rlPm_content;
    public View vPm;
    public RelativeLayout rlWallet_content;
    public View vWallet;
    public RelativeLayout rlfavfile_content;
    public View vfavfile;
    public RelativeLayout rlDownload_content;
    public View vDownload;
    public RelativeLayout rlsetting_content;
    public View vsetting;
    public RelativeLayout rlsetting_bahosh;
    public View vsetting_bahosh;
    public RelativeLayout rlShareApp_content;
    public View vShare;
    public RelativeLayout rlEducation_content;
    public View vEducation;
    public RelativeLayout rlContactUs_content;
    public View vContactUs;
    public RelativeLayout rlAboutUs_content;
    public View vAboutUs;
    public View vRequest_list;
    public View vRequest;
    public RelativeLayout rl_Request;
    public RelativeLayout rl_Request_list;
    public TextView tv_user;
    public ImageView iv_user;
    public RelativeLayout rluser;
    public TextView tvValue_bag;
    public TextView tvLogout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_menu_new, container, false);
        ButterKnife.bind(this, view);
        progress.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so logging in or out elsewhere updates the menu
        // when it comes back into view.
        ClsSharedPreference sharedPreference = new ClsSharedPreference(getActivity());
        boolean in = sharedPreference.isLoggedIn();
        // One visibility value drives all the account-only rows, and the login row gets the
        // opposite one.
        int account = in ? View.VISIBLE : View.GONE;
        rlLogin_content.setVisibility(in ? View.GONE : View.VISIBLE);
        rlProfile_content.setVisibility(account);
        rlPm_content.setVisibility(account);
        rlWallet_content.setVisibility(account);
        rlsetting_content.setVisibility(account);
        tvLogout.setVisibility(account);
        rluser.setVisibility(account);
        // Name and wallet text are written whether or not the user is logged in.
        tv_user.setText(sharedPreference.getKeyUserflname());
        tvValue_bag.setText(sharedPreference.getwallet());
        int count = sharedPreference.getMessageCount();
        tvCountMessage_nav.setText(String.valueOf(count));
        // The badge needs both a login and a positive count; for example, a count of 3 while
        // logged out stays hidden.
        tvCountMessage_nav.setVisibility(in && count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only rlPm is handled here. Other ids go to Act_Main_New.onClickItemNavbar with the same
     * view, so the host decides where each item leads.
     */
    public void onClickItemNavbar(View view) {
        if (view.getId() == R.id.rlPm) {
            startActivity(new Intent(getActivity(), Act_Pm.class));
        } else if (getActivity() instanceof Act_Main_New) {
            ((Act_Main_New) getActivity()).onClickItemNavbar(view);
        }
    }

    /**
     * Share is delegated to the host; outside Act_Main_New the tap is ignored.
     */
    public void tvShareApp(View view) {
        if (getActivity() instanceof Act_Main_New) {
            ((Act_Main_New) getActivity()).tvShareApp(view);
        }
    }
}
