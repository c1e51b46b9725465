/*
 * Fills WebActivityFile's web view, title and two layout fields by id and sends taps on the back
 * view to its ivback method. The back view is kept only in this binding, not on the activity, so
 * unbind can still detach its listener.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivityFile_ViewBinding implements Unbinder {
  private WebActivityFile target;

  private View viewIvback;

  @UiThread
  public WebActivityFile_ViewBinding(WebActivityFile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivityFile_ViewBinding(final WebActivityFile target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webPayWeb_webview, "field 'mWebView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_loading, "field 'rl_loading'", RelativeLayout.class);
    // The error text names only the method because no field holds this view.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivityFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;
    target.rl_main = null;
    target.rl_loading = null;

    // Removing the listener means the back view no longer refers to the activity through this
    // binding.
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
