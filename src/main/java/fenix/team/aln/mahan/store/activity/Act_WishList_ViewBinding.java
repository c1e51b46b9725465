/*
 * Binds the wish-list screen's views to fields of an Act_WishList instance, wires five clickable
 * views to its handler methods, and undoes all of it on unbind. The constructor looks up each
 * required id under a source view and assigns the typed view to the activity's field. For the
 * clickable ids it also keeps the raw View in a private field, so that unbind can later remove the
 * listener. unbind must run at most once, on the UI thread, after construction. It clears the
 * activity's fields first and then detaches every listener.
 */
package fenix.team.aln.mahan.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_WishList_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null here as a second call and
   * throws.
   */
  private Act_WishList target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The same holds for the
   * four view fields below.
   */
  private View viewDiscount;

  private View viewPay;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  @UiThread
  public Act_WishList_ViewBinding(Act_WishList target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's inflated layout, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WishList_ViewBinding(final Act_WishList target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // not of the given class. The quoted text names the field in that message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.rv_wishlist = Utils.findRequiredViewAsType(source, R.id.rv_wishlist, "field 'rv_wishlist'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Looked up once as a plain View, so the same instance both fills tv_discount and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount' and method 'button_discount'");
    target.tv_discount = Utils.castView(view, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    viewDiscount = view;
    // The debouncing listener ignores further clicks until the main thread has run its next posted
    // task, so a quick double tap calls button_discount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_discount(v);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
    target.et_offer_code = Utils.findRequiredViewAsType(source, R.id.et_offer_code, "field 'et_offer_code'", EditText.class);
    target.tv_totalPrice_discount = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice_discount, "field 'tv_totalPrice_discount'", TextView.class);
    target.tv_finalPrice_discount = Utils.findRequiredViewAsType(source, R.id.tv_finalPrice_discount, "field 'tv_finalPrice_discount'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_finalPrice = Utils.findRequiredViewAsType(source, R.id.tv_finalPrice, "field 'tv_finalPrice'", TextView.class);
    target.tv_sendPrice = Utils.findRequiredViewAsType(source, R.id.tv_sendPrice, "field 'tv_sendPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'btn_Pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Pay(v);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
    // tvAll_tryconnection and tvRetry each get their own listener, but both call
    // clicktvAll_tryconnection, so either view starts the same retry.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WishList target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above fails on any later call.
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rv_wishlist = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_discount = null;
    target.progress = null;
    target.et_offer_code = null;
    target.tv_totalPrice_discount = null;
    target.tv_finalPrice_discount = null;
    target.tv_totalPrice = null;
    target.tv_finalPrice = null;
    target.tv_sendPrice = null;
    target.tv_pay = null;
    target.indicator = null;

    // Listeners are removed through the kept views, since the activity's fields are already null.
    // The anonymous listeners hold the activity, so detaching them drops those references.
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
