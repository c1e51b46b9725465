/*
 * Wires Act_Talar's @BindView fields and @OnClick handlers to views under a root, and undoes that
 * wiring in unbind. The constructor looks up each id and casts it to the field's type. It attaches
 * a debouncing click listener to the two tabs and the back button. The views that carry listeners
 * are kept so unbind can detach them later.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.NonSwipeableViewPager;

public class Act_Talar_ViewBinding implements Unbinder {
  private Act_Talar target;

  private View rlTrainSingleView;
  private View rlReviewView;
  private View ivBackView;

  @UiThread
  public Act_Talar_ViewBinding(Act_Talar target) {
    // Without an explicit root the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Talar_ViewBinding(final Act_Talar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this text when the id is absent, and
    // castView throws when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_Train_Single, "field 'rl_Train_Single' and method 'rl_Train_Single'");
    target.rl_Train_Single = Utils.castView(view, R.id.rl_Train_Single, "field 'rl_Train_Single'", RelativeLayout.class);
    rlTrainSingleView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been handled, so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_Train_Single();
      }
    });
    target.view_review = Utils.findRequiredView(source, R.id.view_review, "field 'view_review'");
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    view = Utils.findRequiredView(source, R.id.rl_Review, "field 'rl_Review' and method 'rl_Review'");
    target.rl_Review = Utils.castView(view, R.id.rl_Review, "field 'rl_Review'", RelativeLayout.class);
    rlReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_Review();
      }
    });
    target.tv_train = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tv_train'", TextView.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'clickBack'");
    ivBackView = view;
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
    Act_Talar target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_Train_Single = null;
    target.view_review = null;
    target.view_train = null;
    target.rl_Review = null;
    target.tv_train = null;
    target.tv_review = null;
    target.viewpager = null;

    // Each listener captured target, so removing them ends the views' hold on the activity.
    rlTrainSingleView.setOnClickListener(null);
    rlTrainSingleView = null;
    rlReviewView.setOnClickListener(null);
    rlReviewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
