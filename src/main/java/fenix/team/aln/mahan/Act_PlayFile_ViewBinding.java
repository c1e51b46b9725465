/*
 * Wires the Act_PlayFile player screen to its layout. The constructor finds each required view by
 * id, assigns the typed result to the activity's fields, and attaches debounced click listeners
 * that call the activity's playback, seek, speed, sleep-timer, list and navigation handlers.
 * Several views share one handler, so groups of duplicate controls, such as three play/stop images
 * or three speed labels, trigger the same activity method. Every view given a listener is also
 * held in a field of this binding so that unbind can detach it. unbind then clears the activity's
 * fields and the target, and a second call throws.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

public class Act_PlayFile_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which signals that the bindings were
   * already cleared.
   */
  private Act_PlayFile target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener.
   * Some, such as the forward and backward buttons, have no matching field on the activity.
   */
  private View tvTimerView;

  private View tvSleepView;

  private View tvCloseView;

  private View ivPreviewView;

  private View ivCloseView;

  private View imgPlayStopView;

  private View imgPlayStop1View;

  private View imgPlayStop2View;

  private View ivNextView;

  private View ivBackView;

  private View tvPauseRepeatView;

  private View tvSinglePlayView;

  private View tvAllPlayView;

  private View tvSlpView;

  private View tvSpdView;

  private View tvSdView;

  private View tvSpeedView;

  private View ivNext1View;

  private View ivPreview1View;

  private View ivBackwardView;

  private View ivBackward1View;

  private View ivBackward2View;

  private View ivForwardView;

  private View ivForward1View;

  private View ivForward2View;

  private View tvDrivingView;

  private View ivCloseSleepView;

  private View tvFavFileView;

  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first; any id not found there makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing id or wrong type throws. The fields bound so far
    // stay assigned and no later listeners are attached. rv_media comes from the id
    // rvPlayeFile_media.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    // The shared local view is reused for each clickable view: it is looked up once, cast for the
    // activity field, kept for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    tvTimerView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    // tv_sleep calls the same tv_timer handler as tv_timer and tv_slp; the handler receives the
    // clicked view and can tell them apart only through it.
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    tvSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // tv_name and tv_nomedia map to ids with the tvPlayeFile_ prefix, while tv_name1 uses an id of
    // the same name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_nameFile, "field 'tv_name'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_nomedia = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_nomedia, "field 'tv_nomedia'", TextView.class);
    // tv_close is a TextView that runs closetv, separate from the image bound below that runs
    // close.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closetv(v);
      }
    });
    // Each time label id is bound to its own field. Two activity field names differ from their
    // ids: tv_finaltime comes from tvPlayeFile_finalTime and tv_currenttime from
    // tvPlayeFile_firstTime.
    target.tvPlayeFile_finalTime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime1, "field 'tvPlayeFile_finalTime1'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    target.tvPlayeFile_firstTime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime1, "field 'tvPlayeFile_firstTime1'", TextView.class);
    target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", TextView.class);
    // The wave view is an AudioWaveView, so the layout element with id wave must be of that type
    // or the cast check throws.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.sbPlayeFile_media = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'sbPlayeFile_media'", SeekBar.class);
    // img_preview and the ivPlayeFile_preview1 view bound later both call onClickPreview.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "field 'img_preview' and method 'onClickPreview'");
    target.img_preview = Utils.castView(view, R.id.ivPlayeFile_preview, "field 'img_preview'", ImageView.class);
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    // Despite its field name, ivCloseView holds the ivPlayeFile_back view, whose clicks call
    // close. The ivback view below is held in ivBackView and calls back.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    // The three play/stop images all call onClickPlay with the clicked view, so the handler can
    // distinguish them only by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    imgPlayStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop1, "field 'img_playstop1' and method 'onClickPlay'");
    target.img_playstop1 = Utils.castView(view, R.id.img_playstop1, "field 'img_playstop1'", ImageView.class);
    imgPlayStop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
    target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
    imgPlayStop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "field 'img_next' and method 'onClickNext'");
    target.img_next = Utils.castView(view, R.id.ivPlayeFile_next, "field 'img_next'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    // The pause-repeat, single-play and all-play handlers take no arguments, so the clicked view
    // is not passed to them.
    view = Utils.findRequiredView(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat' and method 'tvPauseRepeat'");
    target.tvPauseRepeat = Utils.castView(view, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", TextView.class);
    tvPauseRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPauseRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", TextView.class);
    tvSinglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllPlay, "field 'tvAllPlay' and method 'tvAllPlay'");
    target.tvAllPlay = Utils.castView(view, R.id.tvAllPlay, "field 'tvAllPlay'", TextView.class);
    tvAllPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAllPlay();
      }
    });
    // bottomSheet is found without a type check and stored as a plain View. nested, rl_bottomSheet
    // and ll_bottomSheet are checked against their widget types.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.rl_bottomSheet = Utils.findRequiredViewAsType(source, R.id.rl_bottomSheet, "field 'rl_bottomSheet'", RelativeLayout.class);
    target.ll_bottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottomSheet, "field 'll_bottomSheet'", LinearLayout.class);
    target.tv_show_list = Utils.findRequiredViewAsType(source, R.id.tv_show_list, "field 'tv_show_list'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_slp, "field 'tv_slp' and method 'tv_timer'");
    target.tv_slp = Utils.castView(view, R.id.tv_slp, "field 'tv_slp'", TextView.class);
    tvSlpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // tv_spd, tvSd and tvSpeed all call tvSpeed with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    tvSpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSd, "field 'tvSd' and method 'tvSpeed'");
    target.tvSd = Utils.castView(view, R.id.tvSd, "field 'tvSd'", TextView.class);
    tvSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // From here on the views only need a click handler, so they are found with findRequiredView
    // alone and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next1, "method 'onClickNext'");
    ivNext1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    // ivPlayeFile_next1 and ivPlayeFile_preview1 repeat the next and preview actions bound above,
    // without activity fields.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview1, "method 'onClickPreview'");
    ivPreview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    // Three backward views and three forward views call argument-free handlers, so each group
    // behaves the same whichever view is tapped.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    ivBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward1, "method 'ivPlayeFile_backward'");
    ivBackward1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward2, "method 'ivPlayeFile_backward'");
    ivBackward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    ivForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward1, "method 'ivPlayeFile_forward'");
    ivForward1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward2, "method 'ivPlayeFile_forward'");
    ivForward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    // Driving mode, closing the sleep panel and the favourite action are click-only views with
    // no-argument handlers.
    view = Utils.findRequiredView(source, R.id.tv_driving, "method 'tv_driving'");
    tvDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driving();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_sleep, "method 'iv_close_sleep'");
    ivCloseSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close_sleep();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    tvFavFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_favfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile target = this.target;
    // Reading target into a local before clearing the field lets the rest of unbind use it, while
    // a repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field on the activity lets the layout be released even if the activity
    // object lives on. Click-only views have no activity fields, so they are not listed here.
    target.rv_media = null;
    target.llpublish = null;
    target.llIcon = null;
    target.rl_progress = null;
    target.tv_timer = null;
    target.rl_sleep = null;
    target.tv_sleep = null;
    target.tv_name = null;
    target.tv_name1 = null;
    target.tv_nomedia = null;
    target.tv_close = null;
    target.tvPlayeFile_finalTime1 = null;
    target.tv_finaltime = null;
    target.tv_currenttime = null;
    target.tvPlayeFile_firstTime1 = null;
    target.tvPlayeFile_firstTime2 = null;
    target.waveView = null;
    target.sbPlayeFile_media = null;
    target.img_preview = null;
    target.img_close = null;
    target.img_playstop = null;
    target.img_playstop1 = null;
    target.img_playstop2 = null;
    target.img_next = null;
    target.ivback = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.tvAllPlay = null;
    target.bottomSheet = null;
    target.nested = null;
    target.rl_bottomSheet = null;
    target.ll_bottomSheet = null;
    target.tv_show_list = null;
    target.tv_slp = null;
    target.tv_spd = null;
    target.tvSd = null;
    target.tvSpeed = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep it reachable from views that outlive the binding.
    // The binding's own view fields are then set to null.
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
    tvSleepView.setOnClickListener(null);
    tvSleepView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    imgPlayStopView.setOnClickListener(null);
    imgPlayStopView = null;
    imgPlayStop1View.setOnClickListener(null);
    imgPlayStop1View = null;
    imgPlayStop2View.setOnClickListener(null);
    imgPlayStop2View = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPauseRepeatView.setOnClickListener(null);
    tvPauseRepeatView = null;
    tvSinglePlayView.setOnClickListener(null);
    tvSinglePlayView = null;
    tvAllPlayView.setOnClickListener(null);
    tvAllPlayView = null;
    tvSlpView.setOnClickListener(null);
    tvSlpView = null;
    tvSpdView.setOnClickListener(null);
    tvSpdView = null;
    tvSdView.setOnClickListener(null);
    tvSdView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    ivNext1View.setOnClickListener(null);
    ivNext1View = null;
    ivPreview1View.setOnClickListener(null);
    ivPreview1View = null;
    ivBackwardView.setOnClickListener(null);
    ivBackwardView = null;
    ivBackward1View.setOnClickListener(null);
    ivBackward1View = null;
    ivBackward2View.setOnClickListener(null);
    ivBackward2View = null;
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    ivForward1View.setOnClickListener(null);
    ivForward1View = null;
    ivForward2View.setOnClickListener(null);
    ivForward2View = null;
    tvDrivingView.setOnClickListener(null);
    tvDrivingView = null;
    ivCloseSleepView.setOnClickListener(null);
    ivCloseSleepView = null;
    tvFavFileView.setOnClickListener(null);
    tvFavFileView = null;
  }
}
