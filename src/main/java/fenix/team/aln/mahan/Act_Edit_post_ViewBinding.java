/*
 * Binds the views of an edit-post screen layout onto the public fields of Act_Edit_post and wires
 * nine click targets to its handler methods, following ButterKnife's Unbinder contract. The
 * constructor looks up every view in the source tree and casts each one to its field's type. It
 * keeps a reference to each clicked view so that unbind can later detach its listener. unbind may
 * be called once after construction: it nulls every field it set on the target and clears the
 * listeners, and a second call throws.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

public class Act_Edit_post_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private Act_Edit_post target;

  /**
   * Views that carry click listeners are held in these fields so unbind can remove each listener.
   * Views that are only assigned to activity fields need no such reference.
   */
  private View llfileView;

  private View tvSendView;

  private View rlPlayView;

  private View ivBackView;

  private View llpicView;

  private View tvChangeView;

  private View ivCancelUploadView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Edit_post_ViewBinding(Act_Edit_post target) {
    // The one-argument form searches the whole window, using the activity's decor view as the
    // root, so the content view must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Edit_post_ViewBinding(final Act_Edit_post target, View source) {
    // Every lookup is required. If an id is absent from source, or its view is not of the expected
    // type, the Utils call throws, and the description string (such as "field 'videoplay'") names
    // the member that failed. Several fields take views whose ids differ from their names:
    // videoplay comes from R.id.player, AVLoading from R.id.indicator, AVLoading_play from
    // R.id.AVLoading and waveView from R.id.wave.
    this.target = target;

    View view;
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoplay'", BetterVideoPlayer.class);
    target.llplay_voice = Utils.findRequiredViewAsType(source, R.id.llplay_voice, "field 'llplay_voice'", LinearLayout.class);
    target.ll_Pic = Utils.findRequiredViewAsType(source, R.id.ll_Pic, "field 'll_Pic'", LinearLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.spinnerlike = Utils.findRequiredViewAsType(source, R.id.spinnerlike, "field 'spinnerlike'", Spinner.class);
    target.spinnershow = Utils.findRequiredViewAsType(source, R.id.spinnershow, "field 'spinnershow'", Spinner.class);
    target.spinnercomment = Utils.findRequiredViewAsType(source, R.id.spinnercomment, "field 'spinnercomment'", Spinner.class);
    target.rlshow = Utils.findRequiredViewAsType(source, R.id.rlshow, "field 'rlshow'", RelativeLayout.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rllike, "field 'rllike'", RelativeLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast into the field, stored
    // for unbind and then given a listener. Its description names both uses, so a lookup failure
    // reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.llfile, "field 'llfile' and method 'tvAddVideo'");
    target.llfile = Utils.castView(view, R.id.llfile, "field 'llfile'", LinearLayout.class);
    llfileView = view;
    // DebouncingOnClickListener runs doClick only while clicks are enabled, then disables them
    // until a re-enable it posts to the view has run. A fast double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddVideo();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.AVLoading_play = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading_play'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.svMain, "field 'svMain'", ScrollView.class);
    // These click targets have no field on the activity, so only the view itself is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llpic, "method 'llpic'");
    llpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llpic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'tv_change'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Of all the handlers bound here, this is the only one that receives the clicked view as
        // its argument.
        target.onClickIvCancel_upload(p0);
      }
    });
    // The "try connection" view and the retry view below both run clicktvAll_tryconnection, so the
    // two buttons behave identically.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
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
    // The target is read and cleared before any field is touched, so a second call fails at the
    // null check instead of nulling the fields of an already unbound activity again.
    Act_Edit_post target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree. Any code in
    // the activity that runs after unbind will find null in these fields.
    target.videoplay = null;
    target.llplay_voice = null;
    target.ll_Pic = null;
    target.rlBgUpload = null;
    target.edtComment = null;
    target.edtTitle = null;
    target.spinnerlike = null;
    target.spinnershow = null;
    target.spinnercomment = null;
    target.rlshow = null;
    target.rllike = null;
    target.rl_comment = null;
    target.llfile = null;
    target.tvType = null;
    target.iv_video = null;
    target.iv_pic = null;
    target.tv_send = null;
    target.AVLoading = null;
    target.AVLoading_play = null;
    target.pv_uploadImage = null;
    target.rl_upload = null;
    target.waveView = null;
    target.tv_progress_percentage = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.rl_change = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.svMain = null;

    // Each listener is removed so the views no longer hold the anonymous listeners, every one of
    // which captures the target activity.
    llfileView.setOnClickListener(null);
    llfileView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llpicView.setOnClickListener(null);
    llpicView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
