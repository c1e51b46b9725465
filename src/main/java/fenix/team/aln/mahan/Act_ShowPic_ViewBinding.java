/*
 * Binds Act_ShowPic's pager, indicator and image view from a root view into its public fields, and
 * forwards debounced clicks on ivback to onClickBack with the clicked view. unbind, allowed only
 * once, nulls those fields and removes that listener.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class Act_ShowPic_ViewBinding implements Unbinder {
  private Act_ShowPic target;

  private View viewIvback;

  @UiThread
  public Act_ShowPic_ViewBinding(Act_ShowPic target) {
    // Uses the activity window's decor view as the root, so the layout must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShowPic_ViewBinding(final Act_ShowPic target, View source) {
    this.target = target;

    View view;
    target.viewPager_showpic = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager_showpic'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.img_shaire = Utils.findRequiredViewAsType(source, R.id.img_shaire, "field 'img_shaire'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because onClickBack declares a View parameter.
        target.onClickBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ShowPic target = this.target;
    // target is nulled next, so a repeated unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_showpic = null;
    target.mIndicator = null;
    target.img_shaire = null;

    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
