/*
 * Links Act_Request_Detail to its layout in the ButterKnife style. The constructor looks up each
 * annotated view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's handlers. unbind reverses this exactly once: it clears
 * the fields and detaches the listeners.
 */
package fenix.team.aln.mahan.store.activity;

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

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_Request_Detail_ViewBinding implements Unbinder {
  private Act_Request_Detail target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tryConnectionView;

  private View retryView;

  private View backView;

  @UiThread
  public Act_Request_Detail_ViewBinding(Act_Request_Detail target) {
    // The decor view is used as the lookup root, so setContentView must already have run or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Request_Detail_ViewBinding(final Act_Request_Detail target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or has another type, and the quoted text names
    // the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_request_number = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tv_request_number'", TextView.class);
    target.tv_request_date = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tv_request_date'", TextView.class);
    target.tv_request_status = Utils.findRequiredViewAsType(source, R.id.tv_request_status, "field 'tv_request_status'", TextView.class);
    target.tv_request_price = Utils.findRequiredViewAsType(source, R.id.tv_request_price, "field 'tv_request_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zipcode = Utils.findRequiredViewAsType(source, R.id.tv_zipcode, "field 'tv_zipcode'", TextView.class);
    // The connection-retry and retry views both forward to the same handler, so either one
    // restarts loading from page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed through because back declares a View parameter.
        target.back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Request_Detail target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.llMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_request_number = null;
    target.tv_request_date = null;
    target.tv_request_status = null;
    target.tv_request_price = null;
    target.tv_address = null;
    target.tv_tel = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.tv_zipcode = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
