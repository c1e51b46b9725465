/*
 * Connects Act_Training_Singel's bound fields and click handlers to views found under a root, and
 * releases them in unbind. The constructor makes one pass over the layout ids. Plain fields are
 * looked up and cast with findRequiredViewAsType. Each of the twelve clickable views gets a
 * DebouncingOnClickListener that forwards to an activity method, and is also kept in a private
 * field here. unbind clears target, nulls every bound field on the activity and detaches those
 * twelve listeners; it may run only once.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.component.RichText;

import me.relex.circleindicator.CircleIndicator;

public class Act_Training_Singel_ViewBinding implements Unbinder {
  private Act_Training_Singel target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; several of
   * them have no matching field on the activity.
   */
  private View ivSettingView;
  private View llAllCourseView;
  private View llDoingView;
  private View llCompleteView;
  private View tvAddView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivbackView;
  private View tvGarrantyView;
  private View rlMoreResultView;
  private View rlSubmitClickView;
  private View rlOnlineChatClickView;

  @UiThread
  public Act_Training_Singel_ViewBinding(Act_Training_Singel target) {
    // Searches the activity's decor view, so the content view has to be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Singel_ViewBinding(final Act_Training_Singel target, View source) {
    // Kept so unbind can reach the activity's fields and tell a first call from a repeated one.
    this.target = target;

    // Reused for each clickable view in turn; it is unrelated to the activity field named view
    // that is bound further down.
    View view;
    // Each lookup throws IllegalStateException, quoting the description text, if the id is missing
    // from the layout or the view is not of the given class. A layout change that drops or retypes
    // any of these ids therefore fails when the binding is made, not later.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", CoordinatorLayout.class);
    target.rl_complete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rl_complete'", RelativeLayout.class);
    target.iv_complete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'iv_complete'", ImageView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.view_complete = Utils.findRequiredView(source, R.id.view_complete, "field 'view_complete'");
    target.rl_doing = Utils.findRequiredViewAsType(source, R.id.rl_doing, "field 'rl_doing'", RelativeLayout.class);
    target.iv_doing = Utils.findRequiredViewAsType(source, R.id.iv_doing, "field 'iv_doing'", ImageView.class);
    target.tv_doing = Utils.findRequiredViewAsType(source, R.id.tv_doing, "field 'tv_doing'", TextView.class);
    target.view_doing = Utils.findRequiredView(source, R.id.view_doing, "field 'view_doing'");
    target.rl_all_course = Utils.findRequiredViewAsType(source, R.id.rl_all_course, "field 'rl_all_course'", RelativeLayout.class);
    target.iv_all_course = Utils.findRequiredViewAsType(source, R.id.iv_all_course, "field 'iv_all_course'", ImageView.class);
    target.tv_all_course = Utils.findRequiredViewAsType(source, R.id.tv_all_course, "field 'tv_all_course'", TextView.class);
    target.view_all_course = Utils.findRequiredView(source, R.id.view_all_course, "field 'view_all_course'");
    // This is the NonSwipeableViewPager; mViewPager on the next line is a separate plain ViewPager
    // bound from a different id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    // Field names and ids differ here and for the two toggle views below: view_pager_slider feeds
    // mViewPager, tvexpandview feeds tvbutton_toggle and llbutton_toggle feeds button_toggle.
    // Renaming a layout id means changing the id and description here, not the field name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_tmain = Utils.findRequiredViewAsType(source, R.id.rlLp_tmain, "field 'rlLp_tmain'", RelativeLayout.class);
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rttext, "field 'rttext'", RichText.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.rl_count_course = Utils.findRequiredViewAsType(source, R.id.rl_count_course, "field 'rl_count_course'", RelativeLayout.class);
    target.rl_count_member = Utils.findRequiredViewAsType(source, R.id.rl_count_member, "field 'rl_count_member'", RelativeLayout.class);
    target.iv_garranty = Utils.findRequiredViewAsType(source, R.id.iv_garranty, "field 'iv_garranty'", ImageView.class);
    target.rl_count_complete = Utils.findRequiredViewAsType(source, R.id.rl_count_complete, "field 'rl_count_complete'", RelativeLayout.class);
    target.rl_count_learning = Utils.findRequiredViewAsType(source, R.id.rl_count_learning, "field 'rl_count_learning'", RelativeLayout.class);
    target.rl_count_course2 = Utils.findRequiredViewAsType(source, R.id.rl_count_course2, "field 'rl_count_course2'", RelativeLayout.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_Title_buy = Utils.findRequiredViewAsType(source, R.id.tv_Title_buy, "field 'tv_Title_buy'", TextView.class);
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tv_Price'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.tv_count_member = Utils.findRequiredViewAsType(source, R.id.tv_count_member, "field 'tv_count_member'", TextView.class);
    target.ll_Count_buy = Utils.findRequiredViewAsType(source, R.id.ll_Count_buy, "field 'll_Count_buy'", LinearLayout.class);
    target.ll_Count = Utils.findRequiredViewAsType(source, R.id.ll_Count, "field 'll_Count'", LinearLayout.class);
    target.ll_Title_buy = Utils.findRequiredViewAsType(source, R.id.ll_Title_buy, "field 'll_Title_buy'", LinearLayout.class);
    target.rl_Title = Utils.findRequiredViewAsType(source, R.id.rl_Title, "field 'rl_Title'", RelativeLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.rl_submit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    target.rvList_result = Utils.findRequiredViewAsType(source, R.id.rvList_result, "field 'rvList_result'", RecyclerView.class);
    target.tv_count_course2 = Utils.findRequiredViewAsType(source, R.id.tv_count_course2, "field 'tv_count_course2'", TextView.class);
    target.tv_count_complet = Utils.findRequiredViewAsType(source, R.id.tv_count_complet, "field 'tv_count_complet'", TextView.class);
    target.tv_count_learning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tv_count_learning'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rl_online_chat = Utils.findRequiredViewAsType(source, R.id.rl_online_chat, "field 'rl_online_chat'", RelativeLayout.class);
    target.ll_garranty = Utils.findRequiredViewAsType(source, R.id.ll_garranty, "field 'll_garranty'", LinearLayout.class);
    target.iv_advisor = Utils.findRequiredViewAsType(source, R.id.iv_advisor, "field 'iv_advisor'", ImageView.class);
    // Bound with findRequiredView and no cast, so a view of any type is accepted for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // iv_setting is both a field and a click target. The view is found once, cast to ImageView for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'iv_setting'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    // The anonymous listener captures target, which is why unbind has to detach it to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_setting();
      }
    });
    // swType receives only the field assignment; no listener is attached to the Switch here.
    target.swType = Utils.findRequiredViewAsType(source, R.id.swType, "field 'swType'", Switch.class);
    // ll_all_course, ll_doing and ll_complete are bound only for their click handlers; no field on
    // the activity receives these views.
    view = Utils.findRequiredView(source, R.id.ll_all_course, "method 'll_all_course'");
    llAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_all_course();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doing, "method 'll_doing'");
    llDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_doing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete, "method 'll_complete'");
    llCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    // This handler and the one for tvRetry both call tvAll_tryconnection with the clicked view.
    // The activity can tell the two sources apart only through that argument.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The description names only the method because tvRetry has no field; the click shares its
    // handler with tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Unlike most handlers here, onClickBack is passed the clicked view.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_garranty, "method 'tv_garranty'");
    tvGarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_garranty();
      }
    });
    // rl_more_result, rl_submit_click and rl_online_chat_click are click-only ids, separate from
    // the rl_submit and rl_online_chat fields bound above.
    view = Utils.findRequiredView(source, R.id.rl_more_result, "method 'rl_more_result'");
    rlMoreResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_more_result();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_submit_click, "method 'rl_submit_click'");
    rlSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_submit_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_chat_click, "method 'rl_online_chat_click'");
    rlOnlineChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_online_chat_click();
      }
    });
  }

  /**
   * Releases references in three steps: first target, then the activity's view fields, then the
   * stored views' listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Training_Singel target = this.target;
    // Fails on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so a repeated call is caught above even if a later step
    // throws.
    this.target = null;

    // Drops the activity's references to every bound view, including the fields that also carry
    // listeners.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.cl_Main = null;
    target.rl_complete = null;
    target.iv_complete = null;
    target.tv_complete = null;
    target.view_complete = null;
    target.rl_doing = null;
    target.iv_doing = null;
    target.tv_doing = null;
    target.view_doing = null;
    target.rl_all_course = null;
    target.iv_all_course = null;
    target.tv_all_course = null;
    target.view_all_course = null;
    target.viewpager = null;
    target.mViewPager = null;
    target.indicator = null;
    target.rlLp_tmain = null;
    target.rttext = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.rl_count_course = null;
    target.rl_count_member = null;
    target.iv_garranty = null;
    target.rl_count_complete = null;
    target.rl_count_learning = null;
    target.rl_count_course2 = null;
    target.tv_Title = null;
    target.tv_Title_buy = null;
    target.tv_Price = null;
    target.tv_count_course = null;
    target.tv_count_member = null;
    target.ll_Count_buy = null;
    target.ll_Count = null;
    target.ll_Title_buy = null;
    target.rl_Title = null;
    target.ll_desc = null;
    target.ll_result = null;
    target.rl_submit = null;
    target.rvList_result = null;
    target.tv_count_course2 = null;
    target.tv_count_complet = null;
    target.tv_count_learning = null;
    target.title = null;
    target.rl_online_chat = null;
    target.ll_garranty = null;
    target.iv_advisor = null;
    target.view = null;
    target.iv_setting = null;
    target.swType = null;

    // These calls assume the constructor completed, since each stored view is dereferenced.
    // Removing a listener ends that view's reference to the activity through the captured target.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llAllCourseView.setOnClickListener(null);
    llAllCourseView = null;
    llDoingView.setOnClickListener(null);
    llDoingView = null;
    llCompleteView.setOnClickListener(null);
    llCompleteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    tvGarrantyView.setOnClickListener(null);
    tvGarrantyView = null;
    rlMoreResultView.setOnClickListener(null);
    rlMoreResultView = null;
    rlSubmitClickView.setOnClickListener(null);
    rlSubmitClickView = null;
    rlOnlineChatClickView.setOnClickListener(null);
    rlOnlineChatClickView = null;
  }
}
