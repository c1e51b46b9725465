/*
 * Connects Act_list_Allvideo_Pos to its layout. The constructor looks up every @BindView field by
 * id and attaches debounced click handlers to the back arrow and both retry controls; unbind
 * undoes all of it. Each clickable view is kept in a field only so that its listener can be
 * removed later. Construction must happen after setContentView, because every view is required and
 * a missing id fails at once.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_list_Allvideo_Pos_ViewBinding implements Unbinder {
  private Act_list_Allvideo_Pos target;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_list_Allvideo_Pos_ViewBinding(Act_list_Allvideo_Pos target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_list_Allvideo_Pos_ViewBinding(final Act_list_Allvideo_Pos target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry goes to the same handler as tvAll_tryconnection, so both restart the list from page
    // 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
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
    Act_list_Allvideo_Pos target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners lets the activity and its views be released once unbound;
    // any field read afterwards is null.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.tv_title = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
