/*
 * Binds Act_Sort_PlayFile's list, empty-list text and heading views from its layout, and routes
 * clicks on imgTrain_back to finishP. unbind clears those fields and the listener, and can run
 * only once per binding.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Sort_PlayFile_ViewBinding implements Unbinder {
  private Act_Sort_PlayFile target;

  /**
   * Held only so unbind can remove the back button's listener, since the activity keeps no field
   * for it.
   */
  private View viewImgTrainBack;

  @UiThread
  public Act_Sort_PlayFile_ViewBinding(Act_Sort_PlayFile target) {
    // Lookups start at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Sort_PlayFile_ViewBinding(final Act_Sort_PlayFile target, View source) {
    this.target = target;

    View view;
    // Throws if rvList is missing or is not a RecyclerView; the quoted text names the field in
    // that message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvListClass_nomore = Utils.findRequiredViewAsType(source, R.id.tvListClass_nomore, "field 'tvListClass_nomore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTrain_back, "method 'finishP'");
    viewImgTrainBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Sort_PlayFile target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvListClass_nomore = null;
    target.tvType = null;

    viewImgTrainBack.setOnClickListener(null);
    viewImgTrainBack = null;
  }
}
