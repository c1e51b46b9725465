/*
 * Butter Knife binder for Act_Videopalyer_Online: it assigns the activity's videoplay and
 * ll_load_video fields from the view tree and clears them again in unbind.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Act_Videopalyer_Online_ViewBinding implements Unbinder {
  private Act_Videopalyer_Online target;

  @UiThread
  public Act_Videopalyer_Online_ViewBinding(Act_Videopalyer_Online target) {
    // Uses the window's decor view as the root for lookups, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Videopalyer_Online_ViewBinding(Act_Videopalyer_Online target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // message names the field.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", VideoView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Videopalyer_Online target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplay = null;
    target.ll_load_video = null;
  }
}
