/*
 * Connects a Dialog_Popup to its views: the constructor looks up tv_submit, webView and llLoading
 * by id and stores them in the target's fields, and it routes clicks on ivClose to the target's
 * ivClose method. unbind reverses this by nulling the fields and detaching the listener, and it
 * may run only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Popup_ViewBinding implements Unbinder {
  private Dialog_Popup target;

  private View viewIvClose;

  @UiThread
  public Dialog_Popup_ViewBinding(Dialog_Popup target) {
    // With no explicit root, the lookups search the target window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Popup_ViewBinding(final Dialog_Popup target, View source) {
    this.target = target;

    View view;
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Popup target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.webView = null;
    target.llLoading = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
