/*
 * Connects Act_Hashtag_Single's annotated fields and click methods to its views, and detaches them
 * again. The constructor looks up each view, checking that it exists and has the expected type.
 * tv_follow serves as both a field and a click target, while iv_back is only a click target.
 * unbind nulls the fields, removes both listeners and refuses to run twice.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Hashtag_Single_ViewBinding implements Unbinder {
  private Act_Hashtag_Single target;

  /**
   * Click views are kept here only so unbind can remove their listeners.
   */
  private View viewTvFollow;

  private View viewIvBack;

  @UiThread
  public Act_Hashtag_Single_ViewBinding(Act_Hashtag_Single target) {
    // Without an explicit source view, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Hashtag_Single_ViewBinding(final Act_Hashtag_Single target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_hashtag = Utils.findRequiredViewAsType(source, R.id.iv_hashtag, "field 'iv_hashtag'", ImageView.class);
    target.tv_count_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_count_hashtag, "field 'tv_count_hashtag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'tv_follow'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    viewTvFollow = view;
    // A DebouncingOnClickListener drops further clicks until the current click's re-enable post
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_follow();
      }
    });
    target.pb_follow = Utils.findRequiredViewAsType(source, R.id.pb_follow, "field 'pb_follow'", AVLoadingIndicatorView.class);
    target.fl_pics = Utils.findRequiredViewAsType(source, R.id.fl_pics, "field 'fl_pics'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Hashtag_Single target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_hashtag = null;
    target.tv_count_hashtag = null;
    target.tv_follow = null;
    target.pb_follow = null;
    target.fl_pics = null;

    // Removing the listener drops the inner class's reference to the activity held by the view.
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
