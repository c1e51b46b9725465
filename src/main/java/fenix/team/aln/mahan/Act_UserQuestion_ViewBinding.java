/*
 * Connects the question screen's views to fields on its activity and routes clicks on two tabs and
 * a back icon to the activity's handlers. The constructor finds each view under the given root,
 * stores it on the target and keeps each clickable view here. unbind later uses those kept views
 * to detach their listeners, clears every field it set, and may run only once.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.NonSwipeableViewPager;

public class Act_UserQuestion_ViewBinding implements Unbinder {
  private Act_UserQuestion target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored as
   * target.tv_all.
   */
  private View viewTvAll;

  private View viewTvVote;

  private View viewIvback;

  @UiThread
  public Act_UserQuestion_ViewBinding(Act_UserQuestion target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UserQuestion_ViewBinding(final Act_UserQuestion target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NonSwipeableViewPager.class);
    // One lookup serves both the field and the click handler; the description string names them in
    // the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'll_all'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls ll_all once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_all(p0);
      }
    });
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tv_vote' and method 'll_voite'");
    target.tv_vote = Utils.castView(view, R.id.tv_vote, "field 'tv_vote'", TextView.class);
    viewTvVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_voite(p0);
      }
    });
    target.view_vote = Utils.findRequiredView(source, R.id.view_vote, "field 'view_vote'");
    // The back icon is bound only for its click, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UserQuestion target = this.target;
    // A second call reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tv_all = null;
    target.view_all = null;
    target.tv_vote = null;
    target.view_vote = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // holding the activity.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvVote.setOnClickListener(null);
    viewTvVote = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
