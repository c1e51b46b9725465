/*
 * Binds the views of Act_Single_Topic's layout to the activity's fields, wires its click handlers,
 * and undoes both in unbind. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the target. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener that calls the matching target method. unbind
 * must run once, after binding: it nulls the target's fields and removes every listener the
 * constructor set.
 */
package fenix.team.aln.mahan.bahosh_activity;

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

import fenix.team.aln.mahan.R;

public class Act_Single_Topic_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Act_Single_Topic target;

  /**
   * Each view* field keeps a view that received a listener, including views such as ivBack and
   * tv_submit that have no field on the target, so unbind can remove the listener later.
   */
  private View viewIvuser;

  private View viewTvReport;

  private View viewRlCampain;

  private View viewIvBack;

  private View viewTvSubmit;

  private View viewRlLike;

  private View viewRlDislike;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_Single_Topic_ViewBinding(Act_Single_Topic target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Topic_ViewBinding(final Act_Single_Topic target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException built from the quoted description
    // when the id is absent from source or the view has another type, so a layout missing any of
    // these ids fails at bind time instead of leaving a null field.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.llDown, "field 'llDown'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tv_name_category = Utils.findRequiredViewAsType(source, R.id.tv_name_category, "field 'tv_name_category'", TextView.class);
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
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_report = Utils.findRequiredViewAsType(source, R.id.progress_report, "field 'progress_report'", AVLoadingIndicatorView.class);
    // A view that is both a field and a click target is found once, cast into the field, kept for
    // unbind, then given its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ivuser, "field 'ivuser' and method 'ivuser'");
    target.ivuser = Utils.castView(view, R.id.ivuser, "field 'ivuser'", ImageView.class);
    viewIvuser = view;
    // DebouncingOnClickListener disables all debounced clicks until a runnable it posts runs on
    // the main thread, so a burst of taps reaches ivuser() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivuser();
      }
    });
    target.tv_view_number = Utils.findRequiredViewAsType(source, R.id.tv_view_number, "field 'tv_view_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'tvReport'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers declared with a View parameter receive the clicked view p0; the others are
        // called with no arguments.
        target.tvReport(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rl_report = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_campain, "field 'rl_campain' and method 'rl_campain'");
    target.rl_campain = Utils.castView(view, R.id.rl_campain, "field 'rl_campain'", RelativeLayout.class);
    viewRlCampain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_campain();
      }
    });
    target.iv_campain = Utils.findRequiredViewAsType(source, R.id.iv_campain, "field 'iv_campain'", ImageView.class);
    // ivBack has only a click binding, so it is not cast or stored on the target, only kept in
    // viewIvBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'rl_like'");
    viewRlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_like(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dislike, "method 'rl_dislike'");
    viewRlDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_dislike(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry routes to the same tvAll_tryconnection handler as the tvAll_tryconnection view, so
    // both retry views behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_Topic target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to the layout's views after
    // unbinding.
    target.rlRetry = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.llDown = null;
    target.tvName = null;
    target.tvDate = null;
    target.tv_name_category = null;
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
    target.progress_report = null;
    target.ivuser = null;
    target.tv_view_number = null;
    target.tvReport = null;
    target.tvTime = null;
    target.rl_report = null;
    target.rl_campain = null;
    target.iv_campain = null;

    // Each anonymous listener captures the target activity, so it is removed from its kept view;
    // otherwise the view would keep the activity reachable and keep calling into it.
    viewIvuser.setOnClickListener(null);
    viewIvuser = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewRlCampain.setOnClickListener(null);
    viewRlCampain = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlLike.setOnClickListener(null);
    viewRlLike = null;
    viewRlDislike.setOnClickListener(null);
    viewRlDislike = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
