/*
 * Binds an Act_Positive screen to its layout. The constructor finds each required view under a
 * root view, stores the typed views in the target's fields, and attaches debounced click listeners
 * that pass taps to the target's handler methods. The views that carry listeners are also kept in
 * private fields, because the target has no field for any of them and unbind must detach them. The
 * binding works once: unbind clears the target's fields and listeners, then throws on any later
 * call. The connection-failure button and the retry button both call the same handler,
 * tvAll_tryconnection.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

import me.relex.circleindicator.CircleIndicator;

public class Act_Positive_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private Act_Positive target;

  /**
   * Kept only so unbind can remove the listener; the back button has no field on the target.
   */
  private View ivBackView;

  private View tvMoreArticleView;

  private View tvMoreVideoView;

  private View tvMoreMusicView;

  private View tvMoreForthView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  @UiThread
  public Act_Positive_ViewBinding(Act_Positive target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that names the field or method in the error raised
   * when the id is missing from source. A layout that lacks any of these ids therefore fails here,
   * not later with a null field.
   */
  @UiThread
  public Act_Positive_ViewBinding(final Act_Positive target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rl_article = Utils.findRequiredViewAsType(source, R.id.rl_article, "field 'rl_article'", RecyclerView.class);
    target.rl_music = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rl_music'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RecyclerView.class);
    target.rl_forth = Utils.findRequiredViewAsType(source, R.id.rl_forth, "field 'rl_forth'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.cl_more_article = Utils.findRequiredViewAsType(source, R.id.cl_more_article, "field 'cl_more_article'", ConstraintLayout.class);
    target.cl_more_video = Utils.findRequiredViewAsType(source, R.id.cl_more_video, "field 'cl_more_video'", ConstraintLayout.class);
    target.cl_more_music = Utils.findRequiredViewAsType(source, R.id.cl_more_music, "field 'cl_more_music'", ConstraintLayout.class);
    target.cl_more_forth = Utils.findRequiredViewAsType(source, R.id.cl_more_forth, "field 'cl_more_forth'", ConstraintLayout.class);
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_article = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tv_article'", TextView.class);
    target.tv_forth = Utils.findRequiredViewAsType(source, R.id.tv_forth, "field 'tv_forth'", TextView.class);
    // The same local variable is reused for each clickable view. It is copied into the matching
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    ivBackView = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap on
    // back is less likely to call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_article, "method 'tv_more_article'");
    tvMoreArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_article(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'tv_more_video'");
    tvMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_video(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_music, "method 'tv_more_music'");
    tvMoreMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_music(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_forth, "method 'tv_more_forth'");
    tvMoreForthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_forth(v);
      }
    });
    // This button and the retry button below both call tvAll_tryconnection, so the no-connection
    // panel and the retry panel share one handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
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

  /**
   * Call once, when the target's views are discarded. A second call throws, because the first call
   * nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Positive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeated call is caught by the null check above.
    this.target = null;

    // Nulling the view fields means the target no longer holds the old view hierarchy.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rl_article = null;
    target.rl_music = null;
    target.rl_video = null;
    target.rl_forth = null;
    target.indicator = null;
    target.cl_more_article = null;
    target.cl_more_video = null;
    target.cl_more_music = null;
    target.cl_more_forth = null;
    target.tv_music = null;
    target.tv_video = null;
    target.tv_article = null;
    target.tv_forth = null;

    // Removing each listener breaks the link from the view back to the target, which each
    // anonymous listener captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreArticleView.setOnClickListener(null);
    tvMoreArticleView = null;
    tvMoreVideoView.setOnClickListener(null);
    tvMoreVideoView = null;
    tvMoreMusicView.setOnClickListener(null);
    tvMoreMusicView = null;
    tvMoreForthView.setOnClickListener(null);
    tvMoreForthView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
