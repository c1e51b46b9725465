/*
 * Wires Act_Pm's view fields and two click handlers to views found under a root view, and undoes
 * that wiring on unbind. The constructor looks up each required id and stores the view in the
 * matching public field of the activity. It then attaches debouncing listeners that forward
 * back-arrow and retry taps to onClickBack and tvAll_tryconnection. unbind may run only once: it
 * clears the target reference first, then nulls every field and removes both listeners, so the
 * activity no longer holds the views.
 */
package fenix.team.aln.mahan;

import android.view.View;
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

public class Act_Pm_ViewBinding implements Unbinder {
  private Act_Pm target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  @UiThread
  public Act_Pm_ViewBinding(Act_Pm target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pm_ViewBinding(final Act_Pm target, View source) {
    this.target = target;

    View view;
    target.rvPm = Utils.findRequiredViewAsType(source, R.id.rvPm, "field 'rvPm'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // These views have no field in the activity; they are kept here only so that unbind can detach
    // their listeners later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    ivBackView = view;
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
    Act_Pm target = this.target;
    // A second unbind call reaches this check and throws, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPm = null;
    target.llLoading = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
