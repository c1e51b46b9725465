/*
 * Binds Dialog_UpdateApp's views: it looks up each required view by id, assigns it to the target's
 * field, and adds debounced click listeners that forward to the target's handler methods. unbind
 * reverses all of this once and throws if it is called a second time.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  private Dialog_UpdateApp target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewGetAppExplorer;

  private View viewGetApp;

  private View viewNotdl;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout or the view has the wrong type, so a layout
    // change shows up at bind time.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.web_load = Utils.findRequiredViewAsType(source, R.id.web_update, "field 'web_load'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = Utils.castView(view, R.id.tvGetApp, "field 'tvGetApp'", TextView.class);
    viewGetApp = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = Utils.castView(view, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer'", TextView.class);
    viewGetAppExplorer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "field 'tvNotdl' and method 'tvNotdl'");
    target.tvNotdl = Utils.castView(view, R.id.tvNotdl, "field 'tvNotdl'", TextView.class);
    viewNotdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNotdl();
      }
    });
    target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
    target.ll_browse = Utils.findRequiredViewAsType(source, R.id.ll_browse, "field 'll_browse'", LinearLayout.class);
    target.ll_direct = Utils.findRequiredViewAsType(source, R.id.ll_direct, "field 'll_direct'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_UpdateApp target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.web_load = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvNotdl = null;
    target.ll_reject = null;
    target.ll_browse = null;
    target.ll_direct = null;
    target.loading = null;

    // Removing the listeners releases the anonymous classes that hold a reference to target.
    viewGetApp.setOnClickListener(null);
    viewGetApp = null;
    viewGetAppExplorer.setOnClickListener(null);
    viewGetAppExplorer = null;
    viewNotdl.setOnClickListener(null);
    viewNotdl = null;
  }
}
