/*
 * Connects the my-answers fragment to its layout. The constructor fills the fragment's view fields
 * from the root view and makes both retry buttons and the back icon forward clicks to the
 * fragment's handlers; unbind undoes that once. tvAll_tryconnection is both stored on the fragment
 * and clickable, so it is looked up once and then type-checked as a TextView.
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

import fenix.team.aln.mahan.R;

public class Frg_My_Answer_ViewBinding implements Unbinder {
  private Frg_My_Answer target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvRetry;

  private View viewTvAllTryconnection;

  /**
   * Each required lookup throws if its id is missing from source, stopping binding at that view.
   */
  @UiThread
  public Frg_My_Answer_ViewBinding(final Frg_My_Answer target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'clicktvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry has no field on the fragment but runs the same reload handler as
    // tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  /**
   * A second call throws because target is already null. Removing the listeners stops the views
   * from reaching the fragment through them, since each anonymous listener captures it.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frg_My_Answer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;

    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
