/*
 * Wires a Frg_Menu_New instance to the views of an already inflated layout, and later undoes that
 * wiring. The constructor looks up each required view by id inside source. It stores the views the
 * fragment keeps into the fragment's fields and attaches a debouncing click listener to every view
 * that acts as a menu entry. Fifteen of those listeners forward to target.onClickItemNavbar, and
 * the share row forwards to target.tvShareApp. The listener hosts are also kept in this object's
 * own fields so that unbind can detach them from the same instances. unbind may run only once;
 * after it, the fragment's view fields are null again.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

/**
 * Holds the bound fragment and every view that carries a listener. target is non-null from
 * construction until the first unbind call, and that null is what later tells unbind it already
 * ran.
 */
public class Frg_Menu_New_ViewBinding implements Unbinder {
    private Frg_Menu_New target;

    /**
     * There is one field per view that received a listener, sixteen in all. They exist so unbind
     * can call setOnClickListener(null) on exactly those instances, including rows the fragment
     * itself never stores in a field.
     */
    private View viewIvUser;
    private View viewTvLogout;
    private View viewRlContactUs;
    private View viewRlAboutUs;
    private View viewRlProfile;
    private View viewRlPm;
    private View viewRlWallet;
    private View viewRlLogin;
    private View viewRlSetting;
    private View viewRlEducation;
    private View viewRlDownload;
    private View viewRlFavFile;
    private View viewRlRequest;
    private View viewRlRequestList;
    private View viewRlSettingBahoshClick;
    private View viewRlShareApp;

    /**
     * Must run on the main thread because it touches views. Each lookup throws if the id is absent
     * from source, and the quoted text in each call names the field or method in that error. A
     * missing or renamed layout id therefore fails at bind time rather than later as a null inside
     * the fragment.
     */
    @UiThread
    public Frg_Menu_New_ViewBinding(final Frg_Menu_New target, View source) {
        this.target = target;

        // Reused for every view that needs a listener: it holds the found view long enough to cast
        // it for a fragment field, remember it for unbind and attach the listener.
        View view;
        // findRequiredViewAsType also checks the view's class, so an id that points at a view of
        // another type fails here rather than at a later use in the fragment.
        target.tvCountMessage_nav = Utils.findRequiredViewAsType(source, R.id.tvCountMessage_nav, "field 'tvCountMessage_nav'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
        target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.rlLogin_content = Utils.findRequiredViewAsType(source, R.id.rlLogin_content, "field 'rlLogin_content'", RelativeLayout.class);
        // These v-prefixed lookups pass no class, so they are stored as plain View with no type
        // check.
        target.vLogin = Utils.findRequiredView(source, R.id.vLogin, "field 'vLogin'");
        target.rlProfile_content = Utils.findRequiredViewAsType(source, R.id.rlProfile_content, "field 'rlProfile_content'", RelativeLayout.class);
        target.vProfile = Utils.findRequiredView(source, R.id.vProfile, "field 'vProfile'");
        target.rlPm_content = Utils.findRequiredViewAsType(source, R.id.rlPm_content, "field 'rlPm_content'", RelativeLayout.class);
        target.vPm = Utils.findRequiredView(source, R.id.vPm, "field 'vPm'");
        target.rlWallet_content = Utils.findRequiredViewAsType(source, R.id.rlWallet_content, "field 'rlWallet_content'", RelativeLayout.class);
        target.vWallet = Utils.findRequiredView(source, R.id.vWallet, "field 'vWallet'");
        target.rlfavfile_content = Utils.findRequiredViewAsType(source, R.id.rlfavfile_content, "field 'rlfavfile_content'", RelativeLayout.class);
        target.vfavfile = Utils.findRequiredView(source, R.id.vfavfile, "field 'vfavfile'");
        target.rlDownload_content = Utils.findRequiredViewAsType(source, R.id.rlDownload_content, "field 'rlDownload_content'", RelativeLayout.class);
        target.vDownload = Utils.findRequiredView(source, R.id.vDownload, "field 'vDownload'");
        target.rlsetting_content = Utils.findRequiredViewAsType(source, R.id.rlsetting_content, "field 'rlsetting_content'", RelativeLayout.class);
        target.vsetting = Utils.findRequiredView(source, R.id.vsetting, "field 'vsetting'");
        target.rlsetting_bahosh = Utils.findRequiredViewAsType(source, R.id.rlsetting_bahosh, "field 'rlsetting_bahosh'", RelativeLayout.class);
        target.vsetting_bahosh = Utils.findRequiredView(source, R.id.vsetting_bahosh, "field 'vsetting_bahosh'");
        target.rlShareApp_content = Utils.findRequiredViewAsType(source, R.id.rlShareApp_content, "field 'rlShareApp_content'", RelativeLayout.class);
        target.vShare = Utils.findRequiredView(source, R.id.vShare, "field 'vShare'");
        target.rlEducation_content = Utils.findRequiredViewAsType(source, R.id.rlEducation_content, "field 'rlEducation_content'", RelativeLayout.class);
        target.vEducation = Utils.findRequiredView(source, R.id.vEducation, "field 'vEducation'");
        target.rlContactUs_content = Utils.findRequiredViewAsType(source, R.id.rlContactUs_content, "field 'rlContactUs_content'", RelativeLayout.class);
        target.vContactUs = Utils.findRequiredView(source, R.id.vContactUs, "field 'vContactUs'");
        target.rlAboutUs_content = Utils.findRequiredViewAsType(source, R.id.rlAboutUs_content, "field 'rlAboutUs_content'", RelativeLayout.class);
        target.vAboutUs = Utils.findRequiredView(source, R.id.vAboutUs, "field 'vAboutUs'");
        target.vRequest_list = Utils.findRequiredView(source, R.id.vRequest_list, "field 'vRequest_list'");
        target.vRequest = Utils.findRequiredView(source, R.id.vRequest, "field 'vRequest'");
        target.rl_Request = Utils.findRequiredViewAsType(source, R.id.rl_Request, "field 'rl_Request'", RelativeLayout.class);
        target.rl_Request_list = Utils.findRequiredViewAsType(source, R.id.rl_Request_list, "field 'rl_Request_list'", RelativeLayout.class);
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        // iv_user is both a fragment field and a click source. It is found once as a View, cast
        // for the field, and that same instance gets the listener and is kept in viewIvUser.
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClickItemNavbar'");
        target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
        viewIvUser = view;
        // DebouncingOnClickListener ignores further clicks until a runnable it posts re-enables
        // it, so a quick double tap on an entry runs the handler once. doClick receives the tapped
        // view, which lets the single handler onClickItemNavbar tell the entries apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        target.rluser = Utils.findRequiredViewAsType(source, R.id.rluser, "field 'rluser'", RelativeLayout.class);
        target.tvValue_bag = Utils.findRequiredViewAsType(source, R.id.tvValue_bag, "field 'tvValue_bag'", TextView.class);
        // Same pattern as iv_user: the logout text is kept by the fragment and is also a click
        // source routed to the shared navbar handler.
        view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClickItemNavbar'");
        target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        // From here on the rows are only click sources. The fragment gets no field for them, and
        // after binding they are reachable only through this object's view fields.
        view = Utils.findRequiredView(source, R.id.rlContactUs, "method 'onClickItemNavbar'");
        viewRlContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'onClickItemNavbar'");
        viewRlAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlProfile, "method 'onClickItemNavbar'");
        viewRlProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPm, "method 'onClickItemNavbar'");
        viewRlPm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlWallet, "method 'onClickItemNavbar'");
        viewRlWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlLogin, "method 'onClickItemNavbar'");
        viewRlLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlsetting, "method 'onClickItemNavbar'");
        viewRlSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlEducation, "method 'onClickItemNavbar'");
        viewRlEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDownload, "method 'onClickItemNavbar'");
        viewRlDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlfavfile, "method 'onClickItemNavbar'");
        viewRlFavFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRequest, "method 'onClickItemNavbar'");
        viewRlRequest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRequest_list, "method 'onClickItemNavbar'");
        viewRlRequestList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        // The clickable id rlsetting_bahoshclick is a different view from rlsetting_bahosh, which
        // was bound above as a RelativeLayout field without a listener.
        view = Utils.findRequiredView(source, R.id.rlsetting_bahoshclick, "method 'onClickItemNavbar'");
        viewRlSettingBahoshClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItemNavbar(clicked);
            }
        });
        // The share row is the one entry that does not use onClickItemNavbar. It calls
        // target.tvShareApp, a method that shares its name with the TextView field bound above.
        view = Utils.findRequiredView(source, R.id.rlShareApp, "method 'tvShareApp'");
        viewRlShareApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tvShareApp(clicked);
            }
        });
    }

    /**
     * CallSuper obliges any overriding subclass to call this. A second call throws
     * IllegalStateException, because target was nulled by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        Frg_Menu_New target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated call stop at the check above.
        // Without it, the repeated call would reach listener fields that are already null and fail
        // with a NullPointerException instead.
        this.target = null;

        // Clears every field the constructor assigned on the fragment, so it no longer references
        // views of a layout that is being torn down.
        target.tvCountMessage_nav = null;
        target.progress = null;
        target.tvShareApp = null;
        target.rlTop = null;
        target.rlLogin_content = null;
        target.vLogin = null;
        target.rlProfile_content = null;
        target.vProfile = null;
        target.rlPm_content = null;
        target.vPm = null;
        target.rlWallet_content = null;
        target.vWallet = null;
        target.rlfavfile_content = null;
        target.vfavfile = null;
        target.rlDownload_content = null;
        target.vDownload = null;
        target.rlsetting_content = null;
        target.vsetting = null;
        target.rlsetting_bahosh = null;
        target.vsetting_bahosh = null;
        target.rlShareApp_content = null;
        target.vShare = null;
        target.rlEducation_content = null;
        target.vEducation = null;
        target.rlContactUs_content = null;
        target.vContactUs = null;
        target.rlAboutUs_content = null;
        target.vAboutUs = null;
        target.vRequest_list = null;
        target.vRequest = null;
        target.rl_Request = null;
        target.rl_Request_list = null;
        target.tv_user = null;
        target.iv_user = null;
        target.rluser = null;
        target.tvValue_bag = null;
        target.tvLogout = null;

        // Each anonymous listener captures target, so detaching them removes the views' path back
        // to the fragment. Nulling the view fields then drops this object's own references to
        // those views.
        viewIvUser.setOnClickListener(null);
        viewIvUser = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewRlContactUs.setOnClickListener(null);
        viewRlContactUs = null;
        viewRlAboutUs.setOnClickListener(null);
        viewRlAboutUs = null;
        viewRlProfile.setOnClickListener(null);
        viewRlProfile = null;
        viewRlPm.setOnClickListener(null);
        viewRlPm = null;
        viewRlWallet.setOnClickListener(null);
        viewRlWallet = null;
        viewRlLogin.setOnClickListener(null);
        viewRlLogin = null;
        viewRlSetting.setOnClickListener(null);
        viewRlSetting = null;
        viewRlEducation.setOnClickListener(null);
        viewRlEducation = null;
        viewRlDownload.setOnClickListener(null);
        viewRlDownload = null;
        viewRlFavFile.setOnClickListener(null);
        viewRlFavFile = null;
        viewRlRequest.setOnClickListener(null);
        viewRlRequest = null;
        viewRlRequestList.setOnClickListener(null);
        viewRlRequestList = null;
        viewRlSettingBahoshClick.setOnClickListener(null);
        viewRlSettingBahoshClick = null;
        viewRlShareApp.setOnClickListener(null);
        viewRlShareApp = null;
    }
}
