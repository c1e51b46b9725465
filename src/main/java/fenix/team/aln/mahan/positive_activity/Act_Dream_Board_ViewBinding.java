/*
 * Connects Act_Dream_Board's annotated view fields and click handlers to the views in its layout,
 * and undoes that in unbind. The constructor looks up each required view by id, stores it in the
 * activity's public fields and attaches debounced click listeners that call Back, rl_search or
 * tvAll_tryconnection. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind works once, and a second call throws.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_Dream_Board_ViewBinding implements Unbinder {
  private Act_Dream_Board target;

  private View ivBackView;

  private View rlSearchClickView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Dream_Board_ViewBinding(Act_Dream_Board target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Dream_Board_ViewBinding(final Act_Dream_Board target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One local is reused for each clickable view and then saved in a field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled, so
    // Back is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_click, "method 'rl_search'");
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // tvRetry and tvAll_tryconnection call the same method, so both restart loading.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Dream_Board target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this object no longer
    // holds the activity.
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rv_list = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rl_Main = null;
    target.etSearch = null;

    // Detaching each listener removes the views' references to the activity through the handler
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
