/*
 * Fills Dialog_Payment's five view fields from its window and clears them on unbind. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content must
 * already be set. The two-argument form takes any root view, and ButterKnife.bind uses it with the
 * dialog's decor view.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Payment_ViewBinding implements Unbinder {
  private Dialog_Payment target;

  @UiThread
  public Dialog_Payment_ViewBinding(Dialog_Payment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Payment_ViewBinding(Dialog_Payment target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup throw with the field's name, so
    // binding fails at once instead of leaving a null field.
    target.imgpay = Utils.findRequiredViewAsType(source, R.id.imgpay, "field 'imgpay'", ImageView.class);
    target.CvPay = Utils.findRequiredViewAsType(source, R.id.CvPay, "field 'CvPay'", CardView.class);
    target.imgwallet = Utils.findRequiredViewAsType(source, R.id.imgwallet, "field 'imgwallet'", ImageView.class);
    target.CvWallet = Utils.findRequiredViewAsType(source, R.id.CvWallet, "field 'CvWallet'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Payment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgpay = null;
    target.CvPay = null;
    target.imgwallet = null;
    target.CvWallet = null;
    target.llMain = null;
  }
}
