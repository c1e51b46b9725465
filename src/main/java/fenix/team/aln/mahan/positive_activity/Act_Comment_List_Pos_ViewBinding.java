/*
 * Connects an Act_Comment_List_Pos screen to its layout. The constructor stores nine views found
 * by id under a source view into the activity's public fields. It then wires four clickable views
 * to the activity's Back, tvAll_tryconnection and tv_comment methods through debouncing listeners.
 * unbind clears those fields, removes the listeners, and refuses a second call.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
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

import fenix.team.aln.mahan.R;

public class Act_Comment_List_Pos_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private Act_Comment_List_Pos target;

  /**
   * Views that carry click listeners; they are kept only so unbind can detach those listeners.
   */
  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewTvComment;

  @UiThread
  public Act_Comment_List_Pos_ViewBinding(Act_Comment_List_Pos target) {
    // Searches the whole decor view, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comment_List_Pos_ViewBinding(final Act_Comment_List_Pos target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the layout lacks the id or holds a view of another type.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    // tvAll_tryconnection and tvRetry both call the same activity method, passing the clicked
    // view, which that method does not use.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The comment bar's tap reaches tv_comment, which decides between the comment store screen and
    // the login prompt.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comment_List_Pos target = this.target;
    // Because target is set to null on the first call, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rv_list = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.cl_comment = null;
    target.rl_Main = null;
    target.nsv_main = null;

    // Listeners are detached before the fields are cleared so the views no longer reference
    // listeners that capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
