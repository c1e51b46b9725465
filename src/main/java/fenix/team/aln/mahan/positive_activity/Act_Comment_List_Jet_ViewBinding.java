/*
 * Connects an Act_Comment_List_Jet screen to its layout. The constructor looks up nine views by id
 * under a source view and stores them in the activity's fields. It then attaches debouncing click
 * listeners that forward taps on four views to the activity's methods. The views holding those
 * listeners are kept here so unbind can detach them. unbind reverses the binding, can succeed only
 * once, and leaves the activity's view fields null.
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

public class Act_Comment_List_Jet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private Act_Comment_List_Jet target;

  /**
   * Views kept only so unbind can remove their click listeners; the activity gets no reference to
   * them through these fields.
   */
  private View viewIvBack;

  private View viewTvComment;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_Comment_List_Jet_ViewBinding(Act_Comment_List_Jet target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content view; call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comment_List_Jet_ViewBinding(final Act_Comment_List_Jet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout that drops or retypes any of these views fails here at bind time instead of later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_comment();
      }
    });
    // The try-connection view and the retry view both lead to clicktvAll_tryconnection, so the two
    // panels share one recovery action.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // back receives the clicked view, unlike the other handlers bound here, which take no
        // argument.
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comment_List_Jet target = this.target;
    // A second unbind throws instead of silently passing, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rl_Main = null;
    target.rv_list = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.cl_comment = null;
    target.nsv_main = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
