/*
 * Links Act_Complete_Info's annotated fields and click handlers to the views of its layout, and
 * later detaches them. The constructor finds each required view by id, casts it to the field's
 * type and assigns it into the activity. It then installs debouncing click listeners that call
 * add, back or clicktvAll_tryconnection. The clicked views are kept so that unbind can clear their
 * listeners. unbind nulls every field and may run only once per binding.
 */
package fenix.team.aln.mahan.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Complete_Info_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Act_Complete_Info target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View clSubmitView;
  private View ivBackView;
  private View tvAllTryconnectionView;
  private View tvRetryView;

  @UiThread
  public Act_Complete_Info_ViewBinding(Act_Complete_Info target) {
    // Uses the window's decor view as the root, so lookups search everything the activity has set
    // as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Complete_Info_ViewBinding(final Act_Complete_Info target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextInputEditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextInputEditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", TextInputEditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextInputEditText.class);
    target.et_post_code = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'et_post_code'", TextInputEditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_confrim = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_confrim'", TextView.class);
    target.progress_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'progress_submit'", AVLoadingIndicatorView.class);
    // cl_submit is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_submit, "field 'btn_confrim' and method 'add'");
    target.btn_confrim = Utils.castView(view, R.id.cl_submit, "field 'btn_confrim'", ConstraintLayout.class);
    clSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap calls add only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only back receives the clicked view; the other handlers take no arguments.
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button shares the no-network button's handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Complete_Info target = this.target;
    // The guard makes a second unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_address = null;
    target.et_tel = null;
    target.et_mobile = null;
    target.et_post_code = null;
    target.et_desc = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.llLoading = null;
    target.rlRetry = null;
    target.tv_confrim = null;
    target.progress_submit = null;
    target.btn_confrim = null;

    // Listeners are cleared before the references are dropped, so these views no longer call into
    // the activity.
    clSubmitView.setOnClickListener(null);
    clSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
