/*
 * Binds the views of an Act_Send_document screen to its fields, wires its click handlers, and
 * undoes both on unbind. The constructor looks up each required view under a root view and casts
 * it to the field's type. For the five clickable views it also keeps a private reference, so that
 * unbind can later detach their listeners. Each click handler is a DebouncingOnClickListener that
 * calls back into the target. unbind may run only once: it clears the target reference first, so a
 * second call throws IllegalStateException.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

public class Act_Send_document_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private Act_Send_document target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners; of these, only
   * tv_submit is also stored in a target field.
   */
  private View tvSubmitView;
  private View ivCancelUploadView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivbackView;

  @UiThread
  public Act_Send_document_ViewBinding(Act_Send_document target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Send_document_ViewBinding(final Act_Send_document target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has another type;
    // the quoted text only names the field in that error message.
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // tv_submit needs both a field and a click handler, so one lookup serves both, and castView
    // checks the type before the view is stored.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_type_files = Utils.findRequiredViewAsType(source, R.id.tv_type_files, "field 'tv_type_files'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // This view gets a handler but no target field; the clicked view is passed through to the
    // handler.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call the same target method, so either button has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back' and method 'ivBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One click runs both back handlers, back(v) first and then ivBack().
        target.back(v);
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Send_document target = this.target;
    // The guard and the null assignment after it make a second unbind fail instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.AVLoading = null;
    target.tv_submit = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.tv_type_files = null;
    target.pv_loadingbt = null;

    // Removing the listeners drops the anonymous handlers that captured the target, so these views
    // no longer reference the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
