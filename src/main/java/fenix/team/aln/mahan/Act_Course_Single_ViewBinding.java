/*
 * Connects an Act_Course_Single activity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to the activity's handler methods. The views that carry listeners are also kept in this
 * object's own fields, so that unbind can detach them later. Construction must happen after the
 * activity's content view is set, because every lookup is required. unbind may run only once,
 * after the activity's views are no longer in use.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.NonSwipeableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class Act_Course_Single_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Act_Course_Single target;

  /**
   * Views that received click listeners. They are held only so unbind can remove those listeners,
   * since the activity keeps no reference to them.
   */
  private View viewLlVoice;
  private View viewLlVideo;
  private View viewLlPdf;
  private View viewLlVr;
  private View viewRlDiscussClick;
  private View viewRlPaymentClick;
  private View viewRlFavfileClick;
  private View viewTvAllTryconnection;
  private View viewTvRetry;
  private View viewIvback;

  @UiThread
  public Act_Course_Single_ViewBinding(Act_Course_Single target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found.
    // Calling this before setContentView would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_ViewBinding(final Act_Course_Single target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws instead of returning null when the id is absent or the view has
    // another type. A layout change that drops one of these ids therefore fails here at bind time,
    // not later inside the activity.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", CoordinatorLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    // The field name and the id differ here, since mViewPager is the view_pager_slider view. The
    // same holds for rl_favfile below, which is bound to rl_favfile_e.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_tmain = Utils.findRequiredViewAsType(source, R.id.rlLp_tmain, "field 'rlLp_tmain'", RelativeLayout.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tv_Price'", TextView.class);
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile_e, "field 'rl_favfile'", RelativeLayout.class);
    target.rl_Payment = Utils.findRequiredViewAsType(source, R.id.rl_Payment, "field 'rl_Payment'", RelativeLayout.class);
    target.rl_vr = Utils.findRequiredViewAsType(source, R.id.rl_vr, "field 'rl_vr'", RelativeLayout.class);
    target.iv_vr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'iv_vr'", ImageView.class);
    target.tv_vr = Utils.findRequiredViewAsType(source, R.id.tv_vr, "field 'tv_vr'", TextView.class);
    // A plain View lookup with no type check, because the field only needs a View.
    target.view_vr = Utils.findRequiredView(source, R.id.view_vr, "field 'view_vr'");
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.iv_pdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'iv_pdf'", ImageView.class);
    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    target.view_pdf = Utils.findRequiredView(source, R.id.view_pdf, "field 'view_pdf'");
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
    target.rl_voice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.view_voice = Utils.findRequiredView(source, R.id.view_voice, "field 'view_voice'");
    view = Utils.findRequiredView(source, R.id.ll_voice, "method 'll_voice'");
    viewLlVoice = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still being handled in the same frame, so a quick double tap calls ll_voice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'll_video'");
    viewLlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pdf, "method 'll_pdf'");
    viewLlPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vr, "method 'll_vr'");
    viewLlVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_vr();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Discuss_click, "method 'rl_Discuss_click'");
    viewRlDiscussClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_Discuss_click();
      }
    });
    // The id is rl_Payment_click but the handler is onClickPayment. The description string names
    // the method, and it is used in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_Payment_click, "method 'onClickPayment'");
    viewRlPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favfile_click, "method 'rl_favfile_click'");
    viewRlFavfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_favfile_click();
      }
    });
    // This view and the tvRetry view below both call tvAll_tryconnection. Each passes the clicked
    // view, which is the only thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    // back receives the clicked view, matching its View parameter.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field before anything else, so a second unbind
    // throws IllegalStateException instead of clearing fields twice.
    Act_Course_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds its layout's
    // views after unbinding. Any field added to the constructor needs a matching line here.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.cl_Main = null;
    target.viewpager = null;
    target.mViewPager = null;
    target.indicator = null;
    target.rlLp_tmain = null;
    target.tv_Title = null;
    target.tv_Price = null;
    target.rl_Discuss = null;
    target.rl_favfile = null;
    target.rl_Payment = null;
    target.rl_vr = null;
    target.iv_vr = null;
    target.tv_vr = null;
    target.view_vr = null;
    target.rl_pdf = null;
    target.iv_pdf = null;
    target.tv_pdf = null;
    target.view_pdf = null;
    target.rl_video = null;
    target.iv_video = null;
    target.tv_video = null;
    target.view_video = null;
    target.rl_voice = null;
    target.iv_voice = null;
    target.tv_voice = null;
    target.title = null;
    target.view_voice = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures
    // target. Each stored view field is then cleared.
    viewLlVoice.setOnClickListener(null);
    viewLlVoice = null;
    viewLlVideo.setOnClickListener(null);
    viewLlVideo = null;
    viewLlPdf.setOnClickListener(null);
    viewLlPdf = null;
    viewLlVr.setOnClickListener(null);
    viewLlVr = null;
    viewRlDiscussClick.setOnClickListener(null);
    viewRlDiscussClick = null;
    viewRlPaymentClick.setOnClickListener(null);
    viewRlPaymentClick = null;
    viewRlFavfileClick.setOnClickListener(null);
    viewRlFavfileClick = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
