/*
 * Binds the views of the Act_Main_New screen to that activity's fields and routes their clicks to
 * its handler methods, using ButterKnife's Unbinder contract. The constructor looks up each view
 * by id under a root view, casts it and stores it into the activity's fields. For clickable views
 * it also attaches a debouncing listener that calls the matching activity method, and keeps the
 * view in a private field of this class. unbind() reverses all of this: it nulls every activity
 * field, removes every listener it attached and drops its own references. It can run only once per
 * binding.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.nex3z.flowlayout.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the bound activity and every view that received a click listener. unbind() uses these to
 * detach the listeners without looking the views up again.
 */
public class Act_Main_New_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). unbind() treats null as "already unbound" and
   * throws on a second call.
   */
  private Act_Main_New target;

  /**
   * Each of these View fields holds a view that got a click listener. Some of these views are also
   * cast into an activity field; others exist only here because only a method was bound to them.
   * unbind() dereferences every one of them without a null check, so each must be assigned in the
   * constructor.
   */
  private View tvCountPmView;

  private View ivUpdateView;

  private View tvAllTryconnectionView;

  private View ivUserView;

  private View tvLogoutView;

  private View cvAddPostChannelView;

  private View ivChatView;

  private View ivCafeView;

  private View tvChatNumberView;

  private View ivNavbarView;

  private View ivmsgView;

  private View tvRetryView;

  private View rlContactUsView;

  private View rlAboutUsView;

  private View rlProfileView;

  private View rlWalletView;

  private View rlGooglePlayRulesView;

  private View rlLoginView;

  private View rlsettingView;

  private View rlEducationView;

  private View rlUpdateClickView;

  private View rlDownloadView;

  private View rlfavfileView;

  private View rlRequestView;

  private View rlRequestListView;

  private View rlsettingBahoshclickView;

  private View rlShareAppView;

  /**
   * Convenience constructor for an activity. It uses the window's decor view as the root, so every
   * id is searched across the whole window content, including the drawer and navigation view.
   */
  @UiThread
  public Act_Main_New_ViewBinding(Act_Main_New target) {
    // The decor view exists only once the window has been set up. In practice this means calling
    // after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Any id not found under source makes the ButterKnife
   * lookup throw, and the quoted description in each call names the field or method in that error.
   * Binding therefore fails as a whole and stops at the first missing or mistyped view.
   */
  @UiThread
  public Act_Main_New_ViewBinding(final Act_Main_New target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field cast and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class. It fails if the view
    // is absent or of another type.
    target.rv_Notifications = Utils.findRequiredViewAsType(source, R.id.rv_Notifications, "field 'rv_Notifications'", RecyclerView.class);
    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
    target.rv_services = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rv_services'", RecyclerView.class);
    target.rv_banner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rv_banner'", RecyclerView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tvValue_bag = Utils.findRequiredViewAsType(source, R.id.tvValue_bag, "field 'tvValue_bag'", TextView.class);
    // The description mentions both a field and a method because this one view is stored in the
    // activity and also wired to a click handler.
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "field 'tv_count_pm' and method 'ivmsg'");
    // castView checks the type of the view already found. This allows the same instance to be
    // reused for the listener below without a second lookup.
    target.tv_count_pm = Utils.castView(view, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    // Stored so unbind() can clear this view's listener after the activity field has been nulled.
    tvCountPmView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A quick
    // double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same ivmsg() handler is also bound to the separate ivmsg view further down. Tapping
        // either the counter or the icon has the same effect.
        target.ivmsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'new_version'");
    target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the image view triggers new_version(). The related rlUpdate and rl_new_verion
        // layouts are bound as plain fields with no listener.
        target.new_version();
      }
    });
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.vUpdate = Utils.findRequiredView(source, R.id.vUpdate, "field 'vUpdate'");
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.tv_newest = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rv_Story = Utils.findRequiredViewAsType(source, R.id.rv_Story, "field 'rv_Story'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Bound both as a TextView field and as a click target.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvRetry further down calls this same handler, so two different views start the retry.
        target.tvAll_tryconnection();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The field name differs from the layout id. Renaming view_pager_slider in the layout means
    // changing this id, not the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.clLp_slider = Utils.findRequiredViewAsType(source, R.id.clLp_slider, "field 'clLp_slider'", ConstraintLayout.class);
    target.rv_newest = Utils.findRequiredViewAsType(source, R.id.rv_newest, "field 'rv_newest'", RecyclerView.class);
    target.rv_hashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rv_hashtag'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlLogin_content = Utils.findRequiredViewAsType(source, R.id.rlLogin_content, "field 'rlLogin_content'", RelativeLayout.class);
    // The v* views are bound as untyped Views, paired with the matching *_content layouts. Their
    // widget class is not checked here.
    target.vLogin = Utils.findRequiredView(source, R.id.vLogin, "field 'vLogin'");
    target.rlProfile_content = Utils.findRequiredViewAsType(source, R.id.rlProfile_content, "field 'rlProfile_content'", RelativeLayout.class);
    target.vProfile = Utils.findRequiredView(source, R.id.vProfile, "field 'vProfile'");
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
    // The user image is one of several views sharing onClickItemNavbar. It is also kept as an
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClickItemNavbar'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single handler receives the specific view,
        // and its id, for each of the many navbar rows bound to it.
        target.onClickItemNavbar(p0);
      }
    });
    target.rluser = Utils.findRequiredViewAsType(source, R.id.rluser, "field 'rluser'", RelativeLayout.class);
    // The logout text shares the navbar handler. Like iv_user, it is also stored as a field.
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClickItemNavbar'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_post_channel, "field 'cv_add_post_channel' and method 'cv_add_post_channel'");
    target.cv_add_post_channel = Utils.castView(view, R.id.cv_add_post_channel, "field 'cv_add_post_channel'", CardView.class);
    cvAddPostChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cv_add_post_channel();
      }
    });
    // Bound as a field and as the trigger for iv_chat().
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'iv_chat'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cafe, "field 'iv_cafe' and method 'iv_cafe'");
    target.iv_cafe = Utils.castView(view, R.id.iv_cafe, "field 'iv_cafe'", ImageView.class);
    ivCafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_cafe();
      }
    });
    // The chat counter is a second trigger for iv_chat(). Taps on the badge and on the icon behave
    // the same.
    view = Utils.findRequiredView(source, R.id.tv_chat_number, "field 'tv_chat_number' and method 'iv_chat'");
    target.tv_chat_number = Utils.castView(view, R.id.tv_chat_number, "field 'tv_chat_number'", TextView.class);
    tvChatNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_chat();
      }
    });
    // Id and field name differ in case and spelling: the id is nav_View, the field is navView.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_View, "field 'navView'", NavigationView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FlowLayout.class);
    // Looked up as a DrawerLayout. Because of the cast, the activity field cannot hold a different
    // root layout type.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // This field uses the id rl_GooglePlay_Rules. The click binding below uses the distinct id
    // rlGooglePlay_Rules, so the two refer to different views in the layout.
    target.rl_GooglePlay_Rules = Utils.findRequiredViewAsType(source, R.id.rl_GooglePlay_Rules, "field 'rl_GooglePlay_Rules'", RelativeLayout.class);
    // This is a method-only binding: no activity field is set. The view is kept only in
    // ivNavbarView so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'iv_navbar'");
    ivNavbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_navbar();
      }
    });
    // The ivmsg view is looked up by its own id. Apart from the listener, it is not kept in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivmsg, "method 'ivmsg'");
    ivmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivmsg();
      }
    });
    // The retry button reuses tvAll_tryconnection(). Both retry triggers stay bound as long as the
    // binding exists.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // From here on, each navbar row gets its own listener instance but calls the same
    // onClickItemNavbar(p0). Adding a row means adding a lookup here, a holder field and a
    // matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.rlContactUs, "method 'onClickItemNavbar'");
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'onClickItemNavbar'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'onClickItemNavbar'");
    rlProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWallet, "method 'onClickItemNavbar'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    // Note the id spelling rlGooglePlay_Rules, without the underscore after rl, as opposed to the
    // field bound earlier.
    view = Utils.findRequiredView(source, R.id.rlGooglePlay_Rules, "method 'onClickItemNavbar'");
    rlGooglePlayRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLogin, "method 'onClickItemNavbar'");
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsetting, "method 'onClickItemNavbar'");
    rlsettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEducation, "method 'onClickItemNavbar'");
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    // This navbar row also goes through onClickItemNavbar. It is separate from iv_update, which
    // calls new_version() directly.
    view = Utils.findRequiredView(source, R.id.rlUpdateClick, "method 'onClickItemNavbar'");
    rlUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDownload, "method 'onClickItemNavbar'");
    rlDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlfavfile, "method 'onClickItemNavbar'");
    rlfavfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRequest, "method 'onClickItemNavbar'");
    rlRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRequest_list, "method 'onClickItemNavbar'");
    rlRequestListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    // Both the bahosh settings click row and the plain rlsetting row dispatch through the same
    // navbar handler.
    view = Utils.findRequiredView(source, R.id.rlsetting_bahoshclick, "method 'onClickItemNavbar'");
    rlsettingBahoshclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemNavbar(p0);
      }
    });
    // The share row is bound to the activity method tvShareApp. The activity's TextView field of
    // the same name is bound separately above and has no listener.
    view = Utils.findRequiredView(source, R.id.rlShareApp, "method 'tvShareApp'");
    rlShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row itself, not the tvShareApp text view, is passed to the handler.
        target.tvShareApp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main_New target = this.target;
    // A second call finds target already null and throws. unbind() must be paired one-to-one with
    // a binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Each activity field set in the constructor is nulled here. After this, any activity code
    // touching these fields must handle null.
    target.rv_Notifications = null;
    target.rv_items = null;
    target.rv_services = null;
    target.rv_banner = null;
    target.tv_user = null;
    target.tvValue_bag = null;
    target.tv_count_pm = null;
    target.iv_update = null;
    target.rlUpdate = null;
    target.vUpdate = null;
    target.rl_new_verion = null;
    target.tv_newest = null;
    target.rlNoWifi = null;
    target.rv_Story = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.indicator = null;
    target.mViewPager = null;
    target.clLp_slider = null;
    target.rv_newest = null;
    target.rv_hashtag = null;
    target.progress = null;
    target.tvShareApp = null;
    target.rlTop = null;
    target.rlLogin_content = null;
    target.vLogin = null;
    target.rlProfile_content = null;
    target.vProfile = null;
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
    target.iv_user = null;
    target.rluser = null;
    target.tvLogout = null;
    target.cv_add_post_channel = null;
    target.iv_chat = null;
    target.iv_cafe = null;
    target.tv_chat_number = null;
    target.navView = null;
    target.flBanner = null;
    target.drawer = null;
    target.rl_GooglePlay_Rules = null;

    // Listeners are cleared on the stored views rather than through the now-null activity fields.
    // Views bound only by method, such as ivNavbarView, have no activity field to reach them.
    tvCountPmView.setOnClickListener(null);
    tvCountPmView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    cvAddPostChannelView.setOnClickListener(null);
    cvAddPostChannelView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivCafeView.setOnClickListener(null);
    ivCafeView = null;
    tvChatNumberView.setOnClickListener(null);
    tvChatNumberView = null;
    // The method-only views begin here. For these, the holder field is the only reference this
    // class has to them.
    ivNavbarView.setOnClickListener(null);
    ivNavbarView = null;
    ivmsgView.setOnClickListener(null);
    ivmsgView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlProfileView.setOnClickListener(null);
    rlProfileView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    rlGooglePlayRulesView.setOnClickListener(null);
    rlGooglePlayRulesView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    rlsettingView.setOnClickListener(null);
    rlsettingView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlUpdateClickView.setOnClickListener(null);
    rlUpdateClickView = null;
    rlDownloadView.setOnClickListener(null);
    rlDownloadView = null;
    rlfavfileView.setOnClickListener(null);
    rlfavfileView = null;
    rlRequestView.setOnClickListener(null);
    rlRequestView = null;
    rlRequestListView.setOnClickListener(null);
    rlRequestListView = null;
    rlsettingBahoshclickView.setOnClickListener(null);
    rlsettingBahoshclickView = null;
    // The last listener removed is the share row's. After this, no view set up by the constructor
    // still calls into the activity.
    rlShareAppView.setOnClickListener(null);
    rlShareAppView = null;
  }
}
