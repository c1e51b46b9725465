/*
 * Binds the views of an Act_Video_Single_Pos activity to its fields and connects five clickable
 * views to its handler methods, using ButterKnife's helper calls. The constructor looks up every
 * view inside the source view, casts each one to its declared type and keeps the clickable ones in
 * private fields. unbind later nulls the activity's view fields and removes those listeners. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind may run only once; a second call throws.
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

public class Act_Video_Single_Pos_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is what marks
   * the binding as cleared.
   */
  private Act_Video_Single_Pos target;

  /**
   * Clickable views are kept here only so that unbind can remove the listeners added in the
   * constructor.
   */
  private View viewIvFav;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  private View viewTvComment;

  @UiThread
  public Act_Video_Single_Pos_ViewBinding(Act_Video_Single_Pos target) {
    // The decor view is the window's root, so the lookups below cover the whole content layout;
    // without an earlier setContentView the required views are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Video_Single_Pos_ViewBinding(final Act_Video_Single_Pos target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not found under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    // The field name and the layout id differ here: the field rlLoading is bound to R.id.rlLoading
    // as a RelativeLayout.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Field names do not always match layout ids: rttext comes from rt_desc, tvbutton_toggle from
    // tvexpandview and button_toggle from llbutton_toggle.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rttext'", RichText.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // iv_fav is found once as a plain View, then cast for the field and reused as the click
    // source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its reset after a
    // handled click, so a quick double tap runs iv_fav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler can tell which of the two connection
        // buttons fired.
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry goes to the same handler as tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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
    Act_Video_Single_Pos target = this.target;
    // A null target means unbind already ran; throwing here stops a second clear from
    // dereferencing the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_view = null;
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
    target.iv_pic = null;
    target.cl_comment = null;
    target.nsv_main = null;
    target.tv_category = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.ll_desc = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
