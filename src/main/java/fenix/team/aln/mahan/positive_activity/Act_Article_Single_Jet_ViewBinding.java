/*
 * Connects Act_Article_Single_Jet's view fields to the views of its layout and routes the pay,
 * back, retry and comment taps to its methods; unbind() clears fields and listeners. The
 * one-argument constructor binds against the activity's window decor view, so it must be called
 * after setContentView. Two retry ids, tvAll_tryconnection and tvRetry, lead to the same handler.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Act_Article_Single_Jet_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which turns a second unbind into an exception.
   */
  private Act_Article_Single_Jet target;

  /**
   * Kept only so listeners can be detached in unbind(); iv_back, tvAll_tryconnection, tvRetry and
   * tv_comment have no fields on the activity.
   */
  private View viewIvBack;

  private View viewTvAllTryconnection;

  /**
   * Holds the tvRetry view, for clearing its listener later.
   */
  private View view2131232524;

  private View viewTvPay;

  /**
   * Holds the tv_comment view, for clearing its listener later.
   */
  private View view2131232634;

  @UiThread
  public Act_Article_Single_Jet_ViewBinding(Act_Article_Single_Jet target) {
    // The decor view is the root, so lookups search the whole window and the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Article_Single_Jet_ViewBinding(final Act_Article_Single_Jet target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_content_share = Utils.findRequiredViewAsType(source, R.id.cl_content_share, "field 'cl_content_share'", ConstraintLayout.class);
    // tv_pay is both a field and a click target; taps call tv_pay() without passing the view.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewTvPay = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap calls tv_pay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay();
      }
    });
    target.pb_pay = Utils.findRequiredViewAsType(source, R.id.pb_pay, "field 'pb_pay'", AVLoadingIndicatorView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", RichText.class);
    // The field name differs from the id: the view with id rt_desc fills rttext.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rttext'", RichText.class);
    // Binds id iv_back; the activity's back handler receives the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Second retry control: tvAll_tryconnection and tvRetry both call the same method with the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view2131232524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    view2131232634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Article_Single_Jet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.cl_content_share = null;
    target.tv_pay = null;
    target.pb_pay = null;
    target.iv_pic = null;
    target.nsv_main = null;
    target.iv_article = null;
    target.iv_banner = null;
    target.cl_comment = null;
    target.tv_title = null;
    target.rttext = null;

    // Listeners are cleared so the views stop referencing the anonymous listeners that capture the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    view2131232524.setOnClickListener(null);
    view2131232524 = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    view2131232634.setOnClickListener(null);
    view2131232634 = null;
  }
}
