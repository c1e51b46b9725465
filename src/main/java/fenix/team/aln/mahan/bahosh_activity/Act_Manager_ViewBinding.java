/*
 * Connects the views of an Act_Manager layout to that activity's fields, and wires three click
 * targets to its methods: ll_all_question, ll_waiting_question and back. The constructor finds
 * every view under a root view. unbind reverses the work: it nulls the target's fields and
 * detaches the listeners. After unbind, the instance cannot be unbound again.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

public class Act_Manager_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Act_Manager target;

  /**
   * The click views are kept only here, not on the target, so that unbind can later remove their
   * listeners.
   */
  private View allQuestionView;

  private View waitingQuestionView;

  private View backView;

  @UiThread
  public Act_Manager_ViewBinding(Act_Manager target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Manager_ViewBinding(final Act_Manager target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type. The quoted text names the field in that error.
    target.rl_all_question = Utils.findRequiredViewAsType(source, R.id.rl_all_question, "field 'rl_all_question'", RelativeLayout.class);
    target.tv_all_question = Utils.findRequiredViewAsType(source, R.id.tv_all_question, "field 'tv_all_question'", TextView.class);
    target.iv_all_question = Utils.findRequiredViewAsType(source, R.id.iv_all_question, "field 'iv_all_question'", ImageView.class);
    target.view_all_question = Utils.findRequiredView(source, R.id.view_all_question, "field 'view_all_question'");
    target.rl_waiting_question = Utils.findRequiredViewAsType(source, R.id.rl_waiting_question, "field 'rl_waiting_question'", RelativeLayout.class);
    target.tv_waiting_question = Utils.findRequiredViewAsType(source, R.id.tv_waiting_question, "field 'tv_waiting_question'", TextView.class);
    target.iv_waiting_question = Utils.findRequiredViewAsType(source, R.id.iv_waiting_question, "field 'iv_waiting_question'", ImageView.class);
    target.view_waiting_question = Utils.findRequiredView(source, R.id.view_waiting_question, "field 'view_waiting_question'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_all_question, "method 'll_all_question'");
    allQuestionView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs ll_all_question once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_all_question();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waiting_question, "method 'll_waiting_question'");
    waitingQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_waiting_question();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other two handlers, back receives the clicked view.
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Manager target = this.target;
    // Clearing target first means any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_all_question = null;
    target.tv_all_question = null;
    target.iv_all_question = null;
    target.view_all_question = null;
    target.rl_waiting_question = null;
    target.tv_waiting_question = null;
    target.iv_waiting_question = null;
    target.view_waiting_question = null;
    target.viewpager = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity, from the
    // views.
    allQuestionView.setOnClickListener(null);
    allQuestionView = null;
    waitingQuestionView.setOnClickListener(null);
    waitingQuestionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
