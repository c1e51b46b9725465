/*
 * Fills the three view fields of Act_FavFile_Course from a view tree and sends taps on the back
 * icon to its ivBack method, under ButterKnife's Unbinder contract. The constructor throws if a
 * view is missing or of the wrong type. unbind clears the fields and the back listener, and throws
 * if it is called a second time.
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

public class Act_FavFile_Course_ViewBinding implements Unbinder {
  private Act_FavFile_Course target;

  private View ivBackView;

  @UiThread
  public Act_FavFile_Course_ViewBinding(Act_FavFile_Course target) {
    // Without a source view, the views are looked up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_Course_ViewBinding(final Act_FavFile_Course target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_FavFile_Course target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the null check above the guard against a double
    // unbind.
    this.target = null;

    target.tv_name = null;
    target.rv_list = null;
    target.tvNotItem = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
