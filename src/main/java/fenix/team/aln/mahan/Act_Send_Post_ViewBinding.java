/*
 * Connects Act_Send_Post to its layout for ButterKnife. The constructor finds each required view
 * by id, stores it in a public field of the activity, and attaches debouncing click listeners that
 * route taps to the activity's handler methods. Several fields differ in name from their layout
 * ids, and some handlers differ from their view names, so this class is the only place that maps
 * one to the other. unbind nulls every field and detaches every listener, and it may run only
 * once.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Act_Send_Post_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then throws.
   */
  private Act_Send_Post target;

  /**
   * Holds the seven clickable views so unbind can detach their listeners; four of them (ivback,
   * llpic, tv_change, ivCancel_upload) are not assigned to any activity field.
   */
  private View viewLlfile;
  private View viewTvSend;
  private View viewRlPaly;
  private View viewIvback;
  private View viewLlpic;
  private View viewTvChange;
  private View viewIvCancelUpload;

  @UiThread
  public Act_Send_Post_ViewBinding(Act_Send_Post target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Send_Post_ViewBinding(final Act_Send_Post target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is absent or the view is of another
    // class, and names the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Layout id player fills the field videoplay.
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
    target.rlFile = Utils.findRequiredViewAsType(source, R.id.rlFile, "field 'rlFile'", RelativeLayout.class);
    // Tapping llfile calls tvAddVideo, a handler not named after the view, and passes it no
    // argument.
    view = Utils.findRequiredView(source, R.id.llfile, "field 'llfile' and method 'tvAddVideo'");
    target.llfile = Utils.castView(view, R.id.llfile, "field 'llfile'", LinearLayout.class);
    viewLlfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddVideo();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // tv_send is both stored as a field and wired to the tv_send handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
    // There are two loading indicators: id indicator goes to AVLoading and id AVLoading goes to
    // AVLoading_play, so the names do not match one to one.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.AVLoading_play = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading_play'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    // Layout id wave fills the field waveView.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // rl_paly is both a stored field and the trigger for the handler of the same name.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    viewRlPaly = view;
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
    // ivback is only a click target and calls onClickBack.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // llpic is only a click target and is distinct from the ll_Pic field bound above.
    view = Utils.findRequiredView(source, R.id.llpic, "method 'llpic'");
    viewLlpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llpic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'tv_change'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change();
      }
    });
    // The cancel-upload handler is the only one in this class that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Send_Post target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view; any handler that runs after this sees
    // null fields.
    target.tvName = null;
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
    target.rlFile = null;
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

    // Detaches each listener so taps after unbind no longer reach the activity.
    viewLlfile.setOnClickListener(null);
    viewLlfile = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewRlPaly.setOnClickListener(null);
    viewRlPaly = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewLlpic.setOnClickListener(null);
    viewLlpic = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
  }
}
