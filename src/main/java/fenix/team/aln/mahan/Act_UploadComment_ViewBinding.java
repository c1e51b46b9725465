/*
 * Connects Act_UploadComment to its layout. The constructor finds each required view under the
 * given root, assigns it to the activity's fields and attaches click handlers for cancel, back,
 * the two file pickers and submit. Views that only receive clicks are kept in private fields so
 * that unbind can detach their listeners. unbind clears everything and throws if it runs twice.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

public class Act_UploadComment_ViewBinding implements Unbinder {
  private Act_UploadComment target;

  private View viewIvCancelUpload;

  private View viewIvBack;

  private View viewTvAddVideo;

  private View viewTvAddVoice;

  private View viewTvSubmit;

  @UiThread
  public Act_UploadComment_ViewBinding(Act_UploadComment target) {
    // Binds against the whole window, so any id in the content view resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadComment_ViewBinding(final Act_UploadComment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent or belongs to a view of another type.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.swTypeComment = Utils.findRequiredViewAsType(source, R.id.swTypeComment, "field 'swTypeComment'", Switch.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", LinearLayout.class);
    // ivCancel_upload is both a field and a click target. It is looked up once, cast to ImageView
    // for the field, and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "field 'ivCancel_upload' and method 'onClickIvCancel_upload'");
    target.ivCancel_upload = Utils.castView(view, R.id.ivCancel_upload, "field 'ivCancel_upload'", ImageView.class);
    viewIvCancelUpload = view;
    // Debouncing drops rapid repeat taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.tvDesFile = Utils.findRequiredViewAsType(source, R.id.tvDesFile, "field 'tvDesFile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    // The add-video and add-voice buttons both call choseFile, which takes no view argument, so
    // the handler gets no parameter that tells the two apart.
    view = Utils.findRequiredView(source, R.id.tvAddVideo, "method 'choseFile'");
    viewTvAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddVoice, "method 'choseFile'");
    viewTvAddVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFile();
      }
    });
    // Submit forwards to submitComment without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'submitComment'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UploadComment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.swTypeComment = null;
    target.llVoice = null;
    target.llVideo = null;
    target.ivCancel_upload = null;
    target.tv_progress_percentage = null;
    target.pv_uploadImage = null;
    target.rl_upload = null;
    target.edtComment = null;
    target.tvDesFile = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddVideo.setOnClickListener(null);
    viewTvAddVideo = null;
    viewTvAddVoice.setOnClickListener(null);
    viewTvAddVoice = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
