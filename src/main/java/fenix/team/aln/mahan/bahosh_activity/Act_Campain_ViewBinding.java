/*
 * Wires the views of the Act_Campain screen to its fields and click handlers, and undoes that
 * wiring on unbind. The constructor looks up each required view in the source hierarchy, casts it
 * to the expected type and assigns it straight into the activity's fields. It then attaches
 * debouncing click listeners that forward to the activity's handler methods. The eight clicked
 * views are kept in this object so that unbind can detach their listeners. Unbind works once, and
 * a second call throws IllegalStateException.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Act_Campain_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. Unbind nulls it, so a null here also records that the
   * bindings were already cleared.
   */
  private Act_Campain target;

  /**
   * Clicked views are held only so unbind can remove their listeners later.
   */
  private View viewLawyer;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  private View viewVideoClick;

  private View viewShow;

  private View viewResult;

  private View viewRegister;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public Act_Campain_ViewBinding(Act_Campain target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field-only views are bound first, then click-only views. A missing id or a view of the wrong
   * type makes findRequiredView or findRequiredViewAsType throw, and the quoted string names the
   * field or method in that message.
   */
  @UiThread
  public Act_Campain_ViewBinding(final Act_Campain target, View source) {
    this.target = target;

    // Reused for each clickable view before it is copied into its own field for unbind.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'tvTxt'", RichText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nameact = Utils.findRequiredViewAsType(source, R.id.tv_nameact, "field 'tv_nameact'", TextView.class);
    target.tv_text_guidance = Utils.findRequiredViewAsType(source, R.id.tv_text_guidance, "field 'tv_text_guidance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lawyer, "method 'll_lawyer'");
    viewLawyer = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lawyer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The retry view shares the try-connection handler, so both views start the same reload in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVideoView, "method 'rlVideoView'");
    viewVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlVideoView();
      }
    });
    // tv_show shares the handler of the video area, so tapping either view runs rlVideoView.
    view = Utils.findRequiredView(source, R.id.tv_show, "method 'rlVideoView'");
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlVideoView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResult, "method 'tvResult'");
    viewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClickregister, "method 'rlClickregister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlClickregister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Campain target = this.target;
    // Refuses a second unbind. The nulling on the next line is what makes this check fire on a
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they are not held after unbind.
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlLp_slider = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.tvTxt = null;
    target.ivCover = null;
    target.indicator = null;
    target.tvRegister = null;
    target.tv_title = null;
    target.tv_nameact = null;
    target.tv_text_guidance = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from its views.
    viewLawyer.setOnClickListener(null);
    viewLawyer = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVideoClick.setOnClickListener(null);
    viewVideoClick = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewResult.setOnClickListener(null);
    viewResult = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
