/*
 * Connects Act_Hashtag's annotated views and click handlers to its layout, and detaches them
 * again. ll_all_hashtag, ll_my_hashtag and ivSearch are both fields and click targets.
 * tvAll_tryconnection, tvall_retryy and tvall_repage only carry clicks, and the first two share
 * one handler. Every lookup is required, so a layout without any of these ids fails when binding.
 * unbind clears the fields and the six stored click views.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

/**
 * The binder holds Act_Hashtag until unbind.
 */
public class Act_Hashtag_ViewBinding implements Unbinder {
  private Act_Hashtag target;

  /**
   * Each stored view is one with a click listener attached; unbind needs these references to
   * remove the listeners.
   */
  private View viewIvSearch;

  private View viewTvAllTryconnection;

  private View viewTvallRetryy;

  private View viewLlAllHashtag;

  private View viewLlMyHashtag;

  private View viewTvallRepage;

  @UiThread
  public Act_Hashtag_ViewBinding(Act_Hashtag target) {
    // The default source is the window's decor view, so all ids must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Hashtag_ViewBinding(final Act_Hashtag target, View source) {
    this.target = target;

    View view;
    target.tv_all_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_all_hashtag, "field 'tv_all_hashtag'", TextView.class);
    target.tv_my_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_my_hashtag, "field 'tv_my_hashtag'", TextView.class);
    // ll_allhashtag and ll_myhashtag are bound as plain fields. The separate ids ll_all_hashtag
    // and ll_my_hashtag below also carry click handlers.
    target.ll_allhashtag = Utils.findRequiredViewAsType(source, R.id.ll_allhashtag, "field 'll_allhashtag'", LinearLayout.class);
    target.ll_myhashtag = Utils.findRequiredViewAsType(source, R.id.ll_myhashtag, "field 'll_myhashtag'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // One lookup serves both the field and the listener; castView checks the type after
    // findRequiredView has confirmed the view exists.
    view = Utils.findRequiredView(source, R.id.ll_all_hashtag, "field 'll_all_hashtag' and method 'll_all_hashtag'");
    target.ll_all_hashtag = Utils.castView(view, R.id.ll_all_hashtag, "field 'll_all_hashtag'", LinearLayout.class);
    viewLlAllHashtag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_all_hashtag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_hashtag, "field 'll_my_hashtag' and method 'll_my_hashtag'");
    target.ll_my_hashtag = Utils.castView(view, R.id.ll_my_hashtag, "field 'll_my_hashtag'", LinearLayout.class);
    viewLlMyHashtag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_my_hashtag();
      }
    });
    // This is the project's NonSwipeableViewPager, so a layout using a plain ViewPager at this id
    // fails the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.ll_all_my_hashtag = Utils.findRequiredViewAsType(source, R.id.ll_all_my_hashtag, "field 'll_all_my_hashtag'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'ivSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // Both retry views call tvAll_tryconnection with the clicked view, so the handler receives the
    // view that was actually tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvall_retryy, "method 'tvAll_tryconnection'");
    viewTvallRetryy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The tvall_repage view triggers back and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvall_repage, "method 'back'");
    viewTvallRepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Hashtag target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so later code sees null rather than detached views.
    target.tv_all_hashtag = null;
    target.tv_my_hashtag = null;
    target.ll_allhashtag = null;
    target.ll_myhashtag = null;
    target.rvList = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.ll_all_hashtag = null;
    target.ll_my_hashtag = null;
    target.viewpager = null;
    target.ll_all_my_hashtag = null;
    target.rlLoading = null;
    target.llMain = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rl_search = null;

    // Listeners are removed before the references are dropped, which breaks the view-to-activity
    // link held by the anonymous listeners.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvallRetryy.setOnClickListener(null);
    viewTvallRetryy = null;
    viewLlAllHashtag.setOnClickListener(null);
    viewLlAllHashtag = null;
    viewLlMyHashtag.setOnClickListener(null);
    viewLlMyHashtag = null;
    viewTvallRepage.setOnClickListener(null);
    viewTvallRepage = null;
  }
}
