/*
 * Connects a Dialog_Push to its views: seven views are looked up by id and stored in the target's
 * fields. tv_content, rl_close and rl_open get listeners that call onClickContent, rl_close and
 * tv_open. unbind nulls those fields and removes the three listeners, so it must run at most once
 * per binding.
 */
package fenix.team.aln.mahan.dialog;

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

public class Dialog_Push_ViewBinding implements Unbinder {
  private Dialog_Push target;

  private View viewTvContent;
  private View viewRlClose;
  private View viewRlOpen;

  @UiThread
  public Dialog_Push_ViewBinding(Dialog_Push target) {
    // The single-argument form searches the target's window decor view, which requires
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Push_ViewBinding(final Dialog_Push target, View source) {
    this.target = target;

    View view;
    target.rl_circle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rl_circle'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClickContent'");
    // tv_content is both a bound field and a click source, so the found view is cast for the field
    // and also kept so its listener can be detached later.
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    viewTvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tvTrain, "field 'tvTrain'", TextView.class);
    target.llbgTop = Utils.findRequiredViewAsType(source, R.id.llbgTop, "field 'llbgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'rl_close'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open, "method 'tv_open'");
    viewRlOpen = view;
    // The debouncing listener ignores a second tap posted before the first has been handled, so a
    // fast double tap on rl_open starts Act_Training_Singel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Push target = this.target;
    // target is cleared before the fields are, so a repeated call fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_circle = null;
    target.rl_main = null;
    target.tv_title = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tvTrain = null;
    target.llbgTop = null;

    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
    viewRlOpen.setOnClickListener(null);
    viewRlOpen = null;
  }
}
