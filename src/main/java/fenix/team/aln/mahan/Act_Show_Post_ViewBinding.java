/*
 * Binds the views of Act_Show_Post's layout to fields on that activity and wires their click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under a root
 * view, casts it to the declared type and stores it on the target. Clickable views are also kept
 * in private fields here, so unbind can detach their listeners later. Each listener is a
 * DebouncingOnClickListener that forwards to a method on the target. After unbind has run once, a
 * second call throws IllegalStateException.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

public class Act_Show_Post_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind runs. Null afterwards is how unbind detects that bindings were
   * already cleared.
   */
  private Act_Show_Post target;

  /**
   * Views that got a click listener, kept only so unbind can clear their listeners. Several of
   * them, such as tv_comment and tvRetry, have no field on the target.
   */
  private View ivPicClick, rlPalyClick, tvCommentClick, tvEditClick,tvAllTryconnectionClick,tvRetryClick,ivbackClick;

  @UiThread
  public Act_Show_Post_ViewBinding(Act_Show_Post target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Show_Post_ViewBinding(final Act_Show_Post target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The view is found once and then used twice: castView assigns the typed field, and the same
    // reference receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    ivPicClick = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvcomment = Utils.findRequiredViewAsType(source, R.id.tvcomment, "field 'tvcomment'", TextView.class);
    target.tvshow = Utils.findRequiredViewAsType(source, R.id.tvshow, "field 'tvshow'", TextView.class);
    target.tv_type_post = Utils.findRequiredViewAsType(source, R.id.tv_type_post, "field 'tv_type_post'", TextView.class);
    target.rl_post = Utils.findRequiredViewAsType(source, R.id.rl_post, "field 'rl_post'", RelativeLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    // The field name differs from the layout id here (player becomes videoplay), as it also does
    // for wave and waveView.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoplay'", BetterVideoPlayer.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.rl_voice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    // Unlike most handlers here, rl_paly is called without the clicked View.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPalyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    // tv_comment is looked up only to attach its click handler; the target keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    tvCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    tvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both tvRetry and tvAll_tryconnection invoke clicktvAll_tryconnection, so the retry and the
    // connection-retry buttons share one handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing. This way a repeated
    // unbind hits the null check and throws, instead of clearing twice.
    Act_Show_Post target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the views.
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.iv_pic = null;
    target.tvChannel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvcomment = null;
    target.tvshow = null;
    target.tv_type_post = null;
    target.rl_post = null;
    target.rl_comment = null;
    target.rl_photo = null;
    target.rl_video = null;
    target.videoplay = null;
    target.tvWait = null;
    target.rl_voice = null;
    target.waveView = null;
    target.AVLoading = null;
    target.tv_play = null;
    target.rl_paly = null;
    target.tvPlayeFile_firstTime = null;
    target.tvPlayeFile_finalTime = null;

    // Listeners are removed before the references are dropped. Otherwise each view would keep its
    // anonymous listener, and through it the target activity.
    ivPicClick.setOnClickListener(null);
    ivPicClick = null;
    rlPalyClick.setOnClickListener(null);
    rlPalyClick = null;
    tvCommentClick.setOnClickListener(null);
    tvCommentClick = null;
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    tvAllTryconnectionClick.setOnClickListener(null);
    tvAllTryconnectionClick = null;
    tvRetryClick.setOnClickListener(null);
    tvRetryClick = null;
    ivbackClick.setOnClickListener(null);
    ivbackClick = null;
  }
}
