/*
 * Looks up the Act_Result views, fills the activity's fields and connects the back and retry views
 * to the activity's handlers. The constructor does the lookups and attaches the listeners; unbind
 * nulls the fields, removes the listeners, and throws if it is called a second time.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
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

public class Act_Result_ViewBinding implements Unbinder {
  private Act_Result target;

  private View ivbackView;

  private View tvAllTryconnectionView;

  @UiThread
  public Act_Result_ViewBinding(Act_Result target) {
    // The decor view serves as the lookup root, so setContentView must already have run. Otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Result_ViewBinding(final Act_Result target, View source) {
    this.target = target;

    View view;
    // The field rvListTraining is filled from the layout id R.id.rvListResult.
    target.rvListTraining = Utils.findRequiredViewAsType(source, R.id.rvListResult, "field 'rvListTraining'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // The back view and the retry view are bound only for clicks, so the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivbackView = view;
    // Debouncing collapses rapid repeat taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Result target = this.target;
    // The field is nulled right after this check, so a second unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListTraining = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listeners drops their references to the activity, so the bound views no longer
    // keep it reachable.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
