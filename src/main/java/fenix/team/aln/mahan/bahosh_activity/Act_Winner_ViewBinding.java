/*
 * Binds the views of an Act_Winner screen to its fields and routes clicks on six of them to its
 * handler methods, using ButterKnife's lookup helpers. The constructor looks up each id under a
 * root view, casts it to the field's type and stores it on the target. For clicked views it
 * attaches debouncing listeners that forward the clicked view to a target method. unbind reverses
 * this once: it nulls the target's fields, detaches the listeners and drops its own references.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_Winner_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private Act_Winner target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners even after the
   * target's fields are nulled; four of them have no field on the target at all.
   */
  private View ivpic3View;

  private View ivpic2View;

  private View ivpic1View;

  private View ivbackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Winner_ViewBinding(Act_Winner target) {
    // Passes the window's decor view as the root, so any id in the activity's whole view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Winner_ViewBinding(final Act_Winner target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message uses the given description if the
    // id is missing or the view has another type, so a layout change surfaces at bind time rather
    // than as a later null.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The field name and the layout id differ here: rvListItem is filled from R.id.rvList.
    target.rvListItem = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListItem'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.spinnerlike = Utils.findRequiredViewAsType(source, R.id.spinnerlike, "field 'spinnerlike'", Spinner.class);
    // The ImageView is kept in a field and its click goes to ivpic3, so the lookup and the cast are
    // done as two steps.
    view = Utils.findRequiredView(source, R.id.ivpic3, "field 'ivpic3' and method 'ivpic3'");
    target.ivpic3 = Utils.castView(view, R.id.ivpic3, "field 'ivpic3'", ImageView.class);
    ivpic3View = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables it, so
    // a quick double tap calls ivpic3 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivpic3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivpic2, "field 'ivpic2' and method 'ivpic2'");
    target.ivpic2 = Utils.castView(view, R.id.ivpic2, "field 'ivpic2'", ImageView.class);
    ivpic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivpic2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivpic1, "field 'ivpic1' and method 'ivpic1'");
    target.ivpic1 = Utils.castView(view, R.id.ivpic1, "field 'ivpic1'", ImageView.class);
    ivpic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivpic1(p0);
      }
    });
    target.tvname2 = Utils.findRequiredViewAsType(source, R.id.tvname2, "field 'tvname2'", TextView.class);
    target.tvname1 = Utils.findRequiredViewAsType(source, R.id.tvname1, "field 'tvname1'", TextView.class);
    target.tvname3 = Utils.findRequiredViewAsType(source, R.id.tvname3, "field 'tvname3'", TextView.class);
    target.tvpoint2 = Utils.findRequiredViewAsType(source, R.id.tvpoint2, "field 'tvpoint2'", TextView.class);
    target.tvpoint1 = Utils.findRequiredViewAsType(source, R.id.tvpoint1, "field 'tvpoint1'", TextView.class);
    target.tvpoint3 = Utils.findRequiredViewAsType(source, R.id.tvpoint3, "field 'tvpoint3'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // The back view is only looked up to attach a click listener, so no field on the target
    // receives it.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view and the try-connection view both call tvAll_tryconnection, so both controls
    // run the same reconnect handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Winner target = this.target;
    // A second call to unbind fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvListItem = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlMain = null;
    target.spinnerlike = null;
    target.ivpic3 = null;
    target.ivpic2 = null;
    target.ivpic1 = null;
    target.tvname2 = null;
    target.tvname1 = null;
    target.tvname3 = null;
    target.tvpoint2 = null;
    target.tvpoint1 = null;
    target.tvpoint3 = null;
    target.llTop = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which
    // captures the target activity.
    ivpic3View.setOnClickListener(null);
    ivpic3View = null;
    ivpic2View.setOnClickListener(null);
    ivpic2View = null;
    ivpic1View.setOnClickListener(null);
    ivpic1View = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
