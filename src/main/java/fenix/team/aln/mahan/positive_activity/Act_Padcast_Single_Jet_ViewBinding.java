/*
 * Connects Act_Padcast_Single_Jet's views and click handlers to its layout, and detaches them
 * again. Several field names differ from their ids: button_toggle is llbutton_toggle,
 * tvbutton_toggle is tvexpandview and rttext is rt_desc. Renaming a field or an id therefore has
 * to be done in both places. tv_pay is a field and a click target. iv_back_list,
 * tvAll_tryconnection, tv_tryconnection and tv_comment carry clicks only. unbind reverses all of
 * it.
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

/**
 * The binder keeps the activity reachable until unbind clears the target.
 */
public class Act_Padcast_Single_Jet_ViewBinding implements Unbinder {
  private Act_Padcast_Single_Jet target;

  /**
   * These five fields are the click views whose listeners unbind must remove.
   */
  private View viewIvBackList;

  private View viewTvAllTryconnection;

  private View viewTvTryconnection;

  private View viewTvComment;

  private View viewTvPay;

  @UiThread
  public Act_Padcast_Single_Jet_ViewBinding(Act_Padcast_Single_Jet target) {
    // The default source is the decor view, so every required id must exist somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Padcast_Single_Jet_ViewBinding(final Act_Padcast_Single_Jet target, View source) {
    this.target = target;

    View view;
    // The layout id llbutton_toggle fills the field button_toggle; the quoted string is the field
    // name used in error messages.
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.cl_content_share = Utils.findRequiredViewAsType(source, R.id.cl_content_share, "field 'cl_content_share'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    // pb_fav and pb_pay are AVLoadingIndicatorView, while pv_loadingbt is a ProgressView from
    // another library; a type mismatch at any of these ids throws here.
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.pb_pay = Utils.findRequiredViewAsType(source, R.id.pb_pay, "field 'pb_pay'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_content_share = Utils.findRequiredViewAsType(source, R.id.tv_content_share, "field 'tv_content_share'", TextView.class);
    // The tv_pay view is looked up once, then cast to TextView for the field and given the
    // listener that calls tv_pay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay();
      }
    });
    // rt_desc must be the project's RichText type, not a plain TextView.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rttext'", RichText.class);
    // The view iv_back_list calls back, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back_list, "method 'back'");
    viewIvBackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // tvAll_tryconnection and tv_tryconnection both call tvAll_tryconnection with the tapped view,
    // so one handler serves two retry buttons.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tryconnection, "method 'tvAll_tryconnection'");
    viewTvTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tv_comment is bound only as a click target that calls the activity's tv_comment method.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    viewTvComment = view;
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
    Act_Padcast_Single_Jet target = this.target;
    // A cleared binder throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes any use of these views after unbind fail with a
    // NullPointerException, instead of touching views that are no longer bound.
    target.button_toggle = null;
    target.tvbutton_toggle = null;
    target.tvNotItem = null;
    target.clMain = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.cl_comment = null;
    target.cl_content_share = null;
    target.rlLoading = null;
    target.ll_desc = null;
    target.pv_loadingbt = null;
    target.rv_list = null;
    target.nsv_main = null;
    target.iv_article = null;
    target.iv_pic = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.pb_pay = null;
    target.tv_title = null;
    target.tv_count_view = null;
    target.tv_category = null;
    target.tv_content_share = null;
    target.tv_pay = null;
    target.rttext = null;

    // Detaching each listener lets the views stop holding the activity through their anonymous
    // classes.
    viewIvBackList.setOnClickListener(null);
    viewIvBackList = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvTryconnection.setOnClickListener(null);
    viewTvTryconnection = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
