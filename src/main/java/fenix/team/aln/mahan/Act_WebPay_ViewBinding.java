/*
 * Butter Knife binder for Act_WebPay: it assigns the three view fields and routes clicks on ivback
 * to onClickBackMain through DebouncingOnClickListener, which ignores a click that comes too soon
 * after another. unbind nulls the fields and detaches the click listener.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_WebPay_ViewBinding implements Unbinder {
  private Act_WebPay target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public Act_WebPay_ViewBinding(Act_WebPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WebPay_ViewBinding(final Act_WebPay target, View source) {
    this.target = target;

    View view;
    target.web_load = Utils.findRequiredViewAsType(source, R.id.webPayWeb_webview, "field 'web_load'", WebView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_loading, "field 'rl_loading'", RelativeLayout.class);
    // findRequiredView throws if ivback is absent; the message names the method that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBackMain'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBackMain(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WebPay target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_load = null;
    target.rl_main = null;
    target.rl_loading = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
