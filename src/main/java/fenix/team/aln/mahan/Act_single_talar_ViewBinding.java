/*
 * Binds Act_single_talar to its layout in the ButterKnife style. The constructor finds twenty
 * required views by id and assigns them to target fields, including text, image, list, progress
 * and panel views. It then attaches debouncing click listeners on six views, forwarding to back,
 * tv_submit, rl_like, rl_dislike and tvAll_tryconnection. unbind nulls every field and detaches
 * every listener. It can succeed once, because it clears target first.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

public class Act_single_talar_ViewBinding implements Unbinder {
  private Act_single_talar target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvSubmitView;
  private View rlLikeView;
  private View rlDislikeView;
  private View tvAllTryconnectionView;
  private View tvRetryView;

  @UiThread
  public Act_single_talar_ViewBinding(Act_single_talar target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_single_talar_ViewBinding(final Act_single_talar target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, naming the field from its description string.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // llDown is requested as a RelativeLayout, so the layout must declare that type for this id.
    target.llDown = Utils.findRequiredViewAsType(source, R.id.llDown, "field 'llDown'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tvansNum = Utils.findRequiredViewAsType(source, R.id.tvansNum, "field 'tvansNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // Both like and dislike progress indicators are AVLoadingIndicatorView instances, each looked
    // up by its own id.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    // tv_submit is invoked without the clicked view, unlike the other handlers.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    // Like and dislike each forward to their own target method with the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'rl_like'");
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_like(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dislike, "method 'rl_dislike'");
    rlDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_dislike(v);
      }
    });
    // The no-network button and the retry button share one handler on the target.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    // Debouncing drops repeated taps until its reset is posted, so each handler runs once per
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_single_talar target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the unbound views.
    target.rlRetry = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.llDown = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_like = null;
    target.tvansNum = null;
    target.rvList = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.progress_like = null;
    target.progress_dislike = null;

    // Removing the listeners releases the anonymous classes that captured target, then the stored
    // views themselves are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    rlDislikeView.setOnClickListener(null);
    rlDislikeView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
