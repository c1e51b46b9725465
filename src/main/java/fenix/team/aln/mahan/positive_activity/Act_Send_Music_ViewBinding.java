/*
 * Binds an Act_Send_Music screen to its layout. It finds each required view under a root view,
 * assigns the typed views to the target's fields and wires debounced click listeners to the
 * target's handler methods. Several views are both a field and a click source: each is looked up
 * once, cast to the field type, and also kept in a private field for unbind. unbind nulls every
 * target field, detaches each listener, and throws if called again.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Send_Music_ViewBinding implements Unbinder {
  private Act_Send_Music target;

  /**
   * Same view as target.clRoot. It is kept here so unbind can still detach the listener after it
   * has nulled the target field.
   */
  private View clRootView;

  private View submitView;

  private View deletePicView;

  private View llPicView;

  private View ivBackView;

  private View tvDeleteFileView;

  private View ivCancelUploadView;

  /**
   * Delegates with the window's decor view as the root for every lookup.
   */
  @UiThread
  public Act_Send_Music_ViewBinding(Act_Send_Music target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Send_Music_ViewBinding(final Act_Send_Music target, View source) {
    this.target = target;

    View view;
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload, "field 'tv_warn_upload'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // For views that serve as both a field and a click target, findRequiredView fetches the
    // untyped view and castView checks it against the field's type. One lookup serves both uses,
    // and a view of the wrong type fails at bind time.
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'IsClicked'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    // A tap anywhere on the root layout calls IsClicked. The handler takes no arguments, so the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.IsClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // Debouncing makes a quick double tap on submit less likely to call rlSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSubmit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.rl_delete_file = Utils.findRequiredViewAsType(source, R.id.rl_delete_file, "field 'rl_delete_file'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'iv_delete_pic'");
    target.iv_delete_pic = Utils.castView(view, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    deletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete_pic();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'll_pic' and method 'll_pic'");
    target.ll_pic = Utils.castView(view, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_pic();
      }
    });
    // Back, delete-file and cancel-upload have no target fields, so only the private fields below
    // keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_file, "method 'tv_delete_file'");
    tvDeleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_file();
      }
    });
    // Unlike the other handlers here, onClickIvCancel_upload receives the clicked view.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
  }

  /**
   * Runs at most once per binding. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Send_Music target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress_percentage = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_name = null;
    target.clRoot = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.rl_delete_file = null;
    target.iv_pic = null;
    target.iv_delete_pic = null;
    target.ll_pic = null;

    // Listeners must be removed through the private copies, because the target fields above no
    // longer reference these views.
    clRootView.setOnClickListener(null);
    clRootView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    deletePicView.setOnClickListener(null);
    deletePicView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteFileView.setOnClickListener(null);
    tvDeleteFileView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
  }
}
