/*
 * Binds Dialog_Sms's three layout and input fields, and routes debounced clicks on tv_contact and
 * tv_sendsms to the dialog methods of the same name. unbind() clears the fields and both
 * listeners, and it throws if called twice.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Sms_ViewBinding implements Unbinder {
  private Dialog_Sms target;

  /**
   * Held only so unbind() can remove the listener; neither clickable view has a Dialog_Sms field.
   */
  private View tvContactView;

  private View tvSendsmsView;

  @UiThread
  public Dialog_Sms_ViewBinding(Dialog_Sms target) {
    // Looks views up from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Sms_ViewBinding(final Dialog_Sms target, View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_number = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edt_number'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tv_contact'");
    tvContactView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // open two pickers or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendsms, "method 'tv_sendsms'");
    tvSendsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendsms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Sms target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.edt_name = null;
    target.edt_number = null;

    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvSendsmsView.setOnClickListener(null);
    tvSendsmsView = null;
  }
}
