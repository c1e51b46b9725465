/*
 * Binds Dialog_Rules' description, title and main layout by id and routes debounced clicks on
 * tvrules to its tvrules method. unbind clears those fields and the listener, and it throws if
 * called a second time.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Dialog_Rules_ViewBinding implements Unbinder {
  private Dialog_Rules target;

  private View tvrulesView;

  @UiThread
  public Dialog_Rules_ViewBinding(Dialog_Rules target) {
    // Searches the target's window decor view, so setContentView must have run first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Rules_ViewBinding(final Dialog_Rules target, View source) {
    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", RichText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvrules, "method 'tvrules'");
    // Retained only so unbind can remove the click listener.
    tvrulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvrules(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Rules target = this.target;
    // target doubles as the "still bound" flag; it is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvTitle = null;
    target.llMain = null;

    tvrulesView.setOnClickListener(null);
    tvrulesView = null;
  }
}
