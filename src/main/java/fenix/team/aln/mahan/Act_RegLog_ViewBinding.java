/*
 * Finds Act_RegLog's phone field, login button and loading indicator under a root view, and makes
 * a tap on the button call onClickLogin with the tapped view. unbind clears the target, the three
 * fields and the button listener, and a second call throws.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class Act_RegLog_ViewBinding implements Unbinder {
  private Act_RegLog target;

  private View tvLoginView;

  @UiThread
  public Act_RegLog_ViewBinding(Act_RegLog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_RegLog_ViewBinding(final Act_RegLog target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    // The login view is found once and used both as the tvLogin field and as the click source, so
    // its id must point to a TextView or castView throws.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin(v);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_RegLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tvLogin = null;
    target.indicator = null;

    // Removing the listener stops the button view from holding the activity after unbind.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
