/*
 * Binds an Act_Video_Single_Jet screen to its layout. Views under a root view are found by id,
 * type-checked and stored in the target's fields. Five views get debounced click listeners that
 * call the target's handlers for paying, retrying, going back and commenting. The pay button is
 * both a field and a click source, so it is looked up once and cast; the other clickable views are
 * kept only in private fields. The no-connection button and the retry button share the
 * tvAll_tryconnection handler, and unbind undoes all of this exactly once.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Act_Video_Single_Jet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind uses null to detect a repeated
   * call.
   */
  private Act_Video_Single_Jet target;

  /**
   * Same view as target.tv_pay. It is kept separately because unbind nulls the target field before
   * detaching the listener.
   */
  private View payView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  private View tvCommentView;

  /**
   * Searches from the window's decor view, so ids anywhere in the window content are found.
   */
  @UiThread
  public Act_Video_Single_Jet_ViewBinding(Act_Video_Single_Jet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Video_Single_Jet_ViewBinding(final Act_Video_Single_Jet target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same instance can receive the listener and also be
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pay();
      }
    });
    target.pb_pay = Utils.findRequiredViewAsType(source, R.id.pb_pay, "field 'pb_pay'", AVLoadingIndicatorView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field name differs from the layout id here (rttext from rt_desc) and in the next two
    // lines (tvbutton_toggle from tvexpandview, button_toggle from llbutton_toggle). Renaming
    // either side means updating this mapping.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rttext'", RichText.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    target.tv_content_share = Utils.findRequiredViewAsType(source, R.id.tv_content_share, "field 'tv_content_share'", TextView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.cl_content_share = Utils.findRequiredViewAsType(source, R.id.cl_content_share, "field 'cl_content_share'", ConstraintLayout.class);
    // This listener and the next one both call tvAll_tryconnection with the clicked view, so the
    // buttons on both panels reach the same handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The back and comment handlers take no arguments, unlike the retry handler, so the tapped
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_comment();
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Video_Single_Jet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including tv_pay, so the target no longer
    // refers to the released views.
    target.tv_pay = null;
    target.pb_pay = null;
    target.tv_count_view = null;
    target.tv_category = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.clMain = null;
    target.tv_title = null;
    target.rttext = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.rv_list = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.iv_article = null;
    target.ll_desc = null;
    target.iv_pic = null;
    target.cl_comment = null;
    target.nsv_main = null;
    target.tv_content_share = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.cl_content_share = null;

    // Listeners are removed through the private references, which are then dropped so this binding
    // holds no views.
    payView.setOnClickListener(null);
    payView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
