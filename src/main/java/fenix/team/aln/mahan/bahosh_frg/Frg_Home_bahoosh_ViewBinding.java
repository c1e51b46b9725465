/*
 * Connects the home fragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches click listeners that forward to
 * the fragment's handler methods, and unbind later reverses all of it. The constructor needs the
 * fragment's inflated root as its source, and unbind may run only once; afterwards the fragment's
 * view fields are null and the clickable views no longer reference the fragment. The clickable
 * views are kept in this object's own fields only so unbind can detach their listeners.
 */
package fenix.team.aln.mahan.bahosh_frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class Frg_Home_bahoosh_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared so a second unbind fails.
   */
  private Frg_Home_bahoosh target;

  /**
   * None of the nine clickable views held in these fields is written to the fragment; they are
   * kept here only for unbind.
   */
  private View viewLlExpert;

  private View viewLlQuestionAnswer;

  private View viewRlExportClick;

  private View viewRlBekhon;

  private View viewRlBepors;

  private View viewRlManager;

  private View viewRlWinner;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  /**
   * Each lookup searches source by id and throws an exception carrying the quoted description if
   * the view is absent. A layout missing any listed id therefore stops binding at that view, and
   * the fields assigned before it stay set.
   */
  @UiThread
  public Frg_Home_bahoosh_ViewBinding(final Frg_Home_bahoosh target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The field mViewPager is filled from the view_pager_slider id, not from an id matching its
    // name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.rl_Expert = Utils.findRequiredViewAsType(source, R.id.rl_Expert, "field 'rl_Expert'", RelativeLayout.class);
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.iv_expert = Utils.findRequiredViewAsType(source, R.id.iv_expert, "field 'iv_expert'", ImageView.class);
    target.rl_Question_Answer = Utils.findRequiredViewAsType(source, R.id.rl_Question_Answer, "field 'rl_Question_Answer'", RelativeLayout.class);
    target.tv_question_answer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tv_question_answer'", TextView.class);
    target.iv_question_answer = Utils.findRequiredViewAsType(source, R.id.iv_question_answer, "field 'iv_question_answer'", ImageView.class);
    target.tv_bepors = Utils.findRequiredViewAsType(source, R.id.tv_bepors, "field 'tv_bepors'", TextView.class);
    target.tv_bekhon = Utils.findRequiredViewAsType(source, R.id.tv_bekhon, "field 'tv_bekhon'", TextView.class);
    target.tv_winner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'tv_winner'", TextView.class);
    target.tv_export = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tv_export'", TextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    target.rl_Manager = Utils.findRequiredViewAsType(source, R.id.rl_Manager, "field 'rl_Manager'", RelativeLayout.class);
    target.rl_Winner = Utils.findRequiredViewAsType(source, R.id.rl_Winner, "field 'rl_Winner'", RelativeLayout.class);
    target.ll_question_answer = Utils.findRequiredViewAsType(source, R.id.ll_question_answer, "field 'll_question_answer'", LinearLayout.class);
    target.ll_expert = Utils.findRequiredViewAsType(source, R.id.ll_expert, "field 'll_expert'", LinearLayout.class);
    // The view with this id must be a NonSwipeableViewPager, or the type check in the lookup
    // fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    // Each listener is a DebouncingOnClickListener, which drops a repeat click that arrives before
    // the previous one has been handled on the main thread, so a fast double tap runs the handler
    // once.
    view = Utils.findRequiredView(source, R.id.ll_Question_Answer, "method 'll_Question_Answer'");
    viewLlQuestionAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_Question_Answer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Expert, "method 'll_Expert'");
    viewLlExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_Expert();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bepors, "method 'rl_bepors'");
    viewRlBepors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_bepors();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bekhon, "method 'rl_bekhon'");
    viewRlBekhon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_bekhon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_winner, "method 'rl_winner'");
    viewRlWinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_winner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_export_click, "method 'rl_export_click'");
    viewRlExportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_export_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manager, "method 'rl_manager'");
    viewRlManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_manager();
      }
    });
    // tvAll_tryconnection and tvRetry both call the fragment's tvAll_tryconnection with the
    // clicked view, so the handler can tell the two buttons apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  /**
   * Clears what the constructor set: the fragment's view fields are nulled and each listener is
   * removed. Target is read and nulled before anything else, so a second call throws
   * IllegalStateException even if a later step of the first call threw.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frg_Home_bahoosh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.indicator = null;
    target.mViewPager = null;
    target.rlLp_slider = null;
    target.rl_Expert = null;
    target.tv_expert = null;
    target.iv_expert = null;
    target.rl_Question_Answer = null;
    target.tv_question_answer = null;
    target.iv_question_answer = null;
    target.tv_bepors = null;
    target.tv_bekhon = null;
    target.tv_winner = null;
    target.tv_export = null;
    target.tv_manager = null;
    target.rl_Manager = null;
    target.rl_Winner = null;
    target.ll_question_answer = null;
    target.ll_expert = null;
    target.viewpager = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable through its listener.
    viewLlQuestionAnswer.setOnClickListener(null);
    viewLlQuestionAnswer = null;
    viewLlExpert.setOnClickListener(null);
    viewLlExpert = null;
    viewRlBepors.setOnClickListener(null);
    viewRlBepors = null;
    viewRlBekhon.setOnClickListener(null);
    viewRlBekhon = null;
    viewRlWinner.setOnClickListener(null);
    viewRlWinner = null;
    viewRlExportClick.setOnClickListener(null);
    viewRlExportClick = null;
    viewRlManager.setOnClickListener(null);
    viewRlManager = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
