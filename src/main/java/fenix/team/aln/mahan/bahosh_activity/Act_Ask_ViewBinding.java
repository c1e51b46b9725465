/*
 * Binds Act_Ask's fields to layout views and routes four clicks to its handlers, each through a
 * debounced listener; unbind() nulls the fields and detaches the listeners. tv_category and
 * tvsubmit are both fields and click targets, so one lookup serves both roles, while tv_rules and
 * iv_back are click targets only.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Ask_ViewBinding implements Unbinder {
  private Act_Ask target;

  private View viewTvCategory;

  private View viewTvRules;

  private View viewTvsubmit;

  private View viewIvBack;

  @UiThread
  public Act_Ask_ViewBinding(Act_Ask target) {
    // Searches from the window's decor view, so setContentView must run first, as Act_Ask's
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Ask_ViewBinding(final Act_Ask target, View source) {
    this.target = target;

    View view;
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
    // castView checks the found view's type, so a layout that made tv_category something other
    // than a TextView fails here with a clear message.
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_category();
      }
    });
    target.rv_carets = Utils.findRequiredViewAsType(source, R.id.rv_carets, "field 'rv_carets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    viewTvsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit();
      }
    });
    // The field AVLoading is bound to the id indicator; the description string carries the field
    // name for error messages.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'tv_rules'");
    viewTvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_rules();
      }
    });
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
    Act_Ask target = this.target;
    // Calling unbind() a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_content = null;
    target.tv_category = null;
    target.rv_carets = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    // Detaching the listeners stops the views from reaching back into the activity after unbind.
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvRules.setOnClickListener(null);
    viewTvRules = null;
    viewTvsubmit.setOnClickListener(null);
    viewTvsubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
