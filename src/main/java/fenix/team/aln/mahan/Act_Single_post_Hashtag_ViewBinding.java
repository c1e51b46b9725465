/*
 * Connects an Act_Single_post_Hashtag activity to the views in its layout. The constructor looks
 * up each required view by resource id, casts it to the declared widget type and stores it in the
 * activity's field, then routes clicks on the back icon to onClickBack. unbind reverses this: it
 * clears every bound field and removes the click listener. A binding can be unbound only once.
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

public class Act_Single_post_Hashtag_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private Act_Single_post_Hashtag target;

  /**
   * Kept because the activity has no field for the back icon, and unbind needs the view to detach
   * its listener.
   */
  private View viewIvBack;

  @UiThread
  public Act_Single_post_Hashtag_ViewBinding(Act_Single_post_Hashtag target) {
    // The window's decor view is used as the lookup root, so setContentView must already have run
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_post_Hashtag_ViewBinding(final Act_Single_post_Hashtag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    target.llDl_voice = Utils.findRequiredViewAsType(source, R.id.llDl_voice, "field 'llDl_voice'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.rl_click_download = Utils.findRequiredViewAsType(source, R.id.rl_click_download, "field 'rl_click_download'", RelativeLayout.class);
    target.rl_click_playonline = Utils.findRequiredViewAsType(source, R.id.rl_click_playonline, "field 'rl_click_playonline'", RelativeLayout.class);
    target.rl_click_play = Utils.findRequiredViewAsType(source, R.id.rl_click_play, "field 'rl_click_play'", RelativeLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.rl_playonline = Utils.findRequiredViewAsType(source, R.id.rl_playonline, "field 'rl_playonline'", RelativeLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    target.llDl_video = Utils.findRequiredViewAsType(source, R.id.llDl_video, "field 'llDl_video'", LinearLayout.class);
    target.rl_download_voice = Utils.findRequiredViewAsType(source, R.id.rl_download_voice, "field 'rl_download_voice'", RelativeLayout.class);
    target.rl_play_voice = Utils.findRequiredViewAsType(source, R.id.rl_play_voice, "field 'rl_play_voice'", RelativeLayout.class);
    target.rl_click_play_voice = Utils.findRequiredViewAsType(source, R.id.rl_click_play_voice, "field 'rl_click_play_voice'", RelativeLayout.class);
    target.rl_click_download_voice = Utils.findRequiredViewAsType(source, R.id.rl_click_download_voice, "field 'rl_click_download_voice'", RelativeLayout.class);
    // The back icon is looked up without a type cast because it is only used as a click source and
    // is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_post_Hashtag target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so no bound view is
    // reachable through it after unbinding.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rlImage = null;
    target.llDl_voice = null;
    target.tv_title = null;
    target.tv_description = null;
    target.iv_video = null;
    target.rl_click_download = null;
    target.rl_click_playonline = null;
    target.rl_click_play = null;
    target.rl_play = null;
    target.rl_download = null;
    target.rl_playonline = null;
    target.llVoice = null;
    target.llDl_video = null;
    target.rl_download_voice = null;
    target.rl_play_voice = null;
    target.rl_click_play_voice = null;
    target.rl_click_download_voice = null;

    // Removing the listener releases the anonymous class, which still holds the activity through
    // the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
