/*
 * Binds a Frg_My_Profile's inflated root view with ButterKnife. The constructor stores eleven
 * views in the fragment's public fields and attaches debounced click listeners that forward seven
 * clickable views to the fragment's handlers. Only the two-argument constructor exists, because a
 * fragment has no window of its own to search, so source is the view the fragment inflated. The
 * clicked views are also kept here so unbind can remove their listeners, and a null target marks a
 * binding that is already released.
 */
package fenix.team.aln.mahan.bahosh_frg;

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
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Frg_My_Profile_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value means the binding was already released.
   */
  private Frg_My_Profile target;

  /**
   * tv_change is both a fragment field and a click target, so its view is kept here too for
   * listener removal.
   */
  private View viewTvChange;

  private View viewRlActivity;

  private View viewRlInvite;

  private View viewRlRules;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Frg_My_Profile_ViewBinding(final Frg_My_Profile target, View source) {
    this.target = target;

    View view;
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    // One lookup serves both uses; castView then checks that the found view is a TextView before
    // it is stored in the field.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'tv_change'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change();
      }
    });
    // The layout id indicator is stored in the fragment's AVLoading field; the names differ, and
    // the quoted text reports the field name if the lookup fails.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'rl_activity'");
    viewRlActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_activity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'rl_invite'");
    viewRlInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rules, "method 'rl_rules'");
    viewRlRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_rules();
      }
    });
    // tvAll_tryconnection and tvRetry get separate listeners that call the same handler, and each
    // is detached separately below.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Forwards to clickBack, which depends on the type of the host activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_My_Profile target = this.target;
    // A second unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields, including tv_change, so the fragment stops referencing the
    // views.
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tv_name = null;
    target.tv_point = null;
    target.tv_change = null;
    target.AVLoading = null;
    target.rvList = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing each listener drops the fragment captured by its anonymous class.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewRlActivity.setOnClickListener(null);
    viewRlActivity = null;
    viewRlInvite.setOnClickListener(null);
    viewRlInvite = null;
    viewRlRules.setOnClickListener(null);
    viewRlRules = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
