/*
 * Connects Act_Pm_Single's annotated view fields and click handlers to the views of a layout, and
 * disconnects them in unbind. The one-argument constructor uses the activity's decor view as the
 * search root; the two-argument one looks up each required view by id, assigns it to the matching
 * public field, and installs click listeners that call rlPay, onClickBack and clickDiscount. The
 * clicked views are kept in fields so unbind can remove their listeners; unbind nulls the
 * activity's fields and can run only once.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.RichText;

public class Act_Pm_Single_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private Act_Pm_Single target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View viewRlPay;

  private View viewIvBack;

  private View viewLlDiscount;

  @UiThread
  public Act_Pm_Single_ViewBinding(Act_Pm_Single target) {
    // Searches the whole window's decor view, so it has to run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pm_Single_ViewBinding(final Act_Pm_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llDiscountMain = Utils.findRequiredViewAsType(source, R.id.llDiscountMain, "field 'llDiscountMain'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvSpicial = Utils.findRequiredViewAsType(source, R.id.tvSpicial, "field 'tvSpicial'", TextView.class);
    target.tvTitle_Conversation = Utils.findRequiredViewAsType(source, R.id.tvTitle_Conversation, "field 'tvTitle_Conversation'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNamePay = Utils.findRequiredViewAsType(source, R.id.tvNamePay, "field 'tvNamePay'", TextView.class);
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Click targets are looked up without a type check and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rlPay, "method 'rlPay'");
    viewRlPay = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickBack is the only handler that takes the clicked view.
        target.onClickBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDiscount, "method 'clickDiscount'");
    viewLlDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDiscount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    Act_Pm_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.llDiscountMain = null;
    target.llMain = null;
    target.tvSpicial = null;
    target.tvTitle_Conversation = null;
    target.tvCode = null;
    target.tvTitle = null;
    target.tvNamePay = null;
    target.rtContent = null;
    target.tvDate = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rvAnswer = null;
    target.countdownView = null;
    target.fab = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // anonymous listeners.
    viewRlPay.setOnClickListener(null);
    viewRlPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlDiscount.setOnClickListener(null);
    viewLlDiscount = null;
  }
}
