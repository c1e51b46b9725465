/*
 * Binds the dialog's views to the activity's fields and routes clicks on the submit text to
 * tvsubmit and on the back icon to onClickBack. unbind reverses this: it clears the fields,
 * detaches both listeners and throws if called twice.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_Temp_Create_User_ViewBinding implements Unbinder {
  private Dialog_Temp_Create_User target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131232951;

  private View view2131231460;

  @UiThread
  public Dialog_Temp_Create_User_ViewBinding(Dialog_Temp_Create_User target) {
    // Searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Temp_Create_User_ViewBinding(final Dialog_Temp_Create_User target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    view2131232951 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has been
    // handled, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Temp_Create_User target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_mobile = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    view2131232951.setOnClickListener(null);
    view2131232951 = null;
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
  }
}
