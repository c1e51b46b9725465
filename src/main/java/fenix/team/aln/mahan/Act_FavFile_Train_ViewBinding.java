/*
 * Wires an Act_FavFile_Train screen to its layout. The constructor looks up the name label, the
 * list and the empty-list label by id and stores them in the activity's fields, then hooks the
 * back icon to ivBack through a debouncing click listener. unbind reverses this once, clearing the
 * fields and the listener.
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

public class Act_FavFile_Train_ViewBinding implements Unbinder {
  private Act_FavFile_Train target;

  private View viewIvBack;

  @UiThread
  public Act_FavFile_Train_ViewBinding(Act_FavFile_Train target) {
    // With no source view given, lookups run against the window's decor view, so the layout must
    // already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_Train_ViewBinding(final Act_FavFile_Train target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_FavFile_Train target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rv_list = null;
    target.tvNotItem = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
