/*
 * Connects Act_Positive_New's slider, lists, state panels and many click targets to its layout,
 * and detaches them again. Fifteen views become fields; tvsubmit is both a field and a click
 * target. Thirteen further views carry clicks only, each calling a no-argument method on the
 * activity. The exceptions are ll_back, which passes the view to back, and the two retry views,
 * which pass it to tvAll_tryconnection. Lookups are required and type-checked, so a layout change
 * that drops or retypes an id throws at bind time. unbind nulls the fields and detaches all
 * fourteen listeners.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.LinearLayout;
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

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import fenix.team.aln.mahan.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * The binder holds the activity until unbind and keeps one reference per clicked view.
 */
public class Act_Positive_New_ViewBinding implements Unbinder {
  private Act_Positive_New target;

  private View viewLlBack;

  private View viewTvAllTryconnection;

  /**
   * view2131232524 holds the tvRetry view; like the others, it exists only so unbind can remove
   * its listener.
   */
  private View view2131232524;

  private View viewRvMoreSeenPos;

  private View viewRvMorePodcastJetFull;

  private View viewTvMoreEducationalClipPos;

  private View viewTvMoreArticlePos;

  private View viewRlDreamBoard;

  private View viewRlMotivation;

  private View viewRlMusic;

  private View viewRlMovie;

  private View viewRlAnimation;

  private View viewRlSendMusic;

  private View viewTvsubmit;

  @UiThread
  public Act_Positive_New_ViewBinding(Act_Positive_New target) {
    // The decor view is the default search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Positive_New_ViewBinding(final Act_Positive_New target, View source) {
    this.target = target;

    View view;
    // The layout id view_pager_slider fills the field mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // rv_mostSeen_pos must be a DiscreteScrollView, not a plain RecyclerView; the other three
    // lists are RecyclerView.
    target.rv_mostSeen_pos = Utils.findRequiredViewAsType(source, R.id.rv_mostSeen_pos, "field 'rv_mostSeen_pos'", DiscreteScrollView.class);
    target.rv_motivational_clip_pos = Utils.findRequiredViewAsType(source, R.id.rv_motivational_clip_pos, "field 'rv_motivational_clip_pos'", RecyclerView.class);
    target.rv_podcast_jet_full = Utils.findRequiredViewAsType(source, R.id.rv_podcast_jet_full, "field 'rv_podcast_jet_full'", RecyclerView.class);
    target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.cl_sokhtjet = Utils.findRequiredViewAsType(source, R.id.cl_sokhtjet, "field 'cl_sokhtjet'", ConstraintLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    // tvsubmit is the only view here that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    viewTvsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit();
      }
    });
    target.tv_content_share = Utils.findRequiredViewAsType(source, R.id.tv_content_share, "field 'tv_content_share'", TextView.class);
    // Unlike the other single-method clicks, back receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // tvAll_tryconnection and tvRetry both route to tvAll_tryconnection with the clicked view, so
    // one handler covers both retry buttons.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view2131232524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // rv_more_Seen_pos is bound only for clicks, despite its prefix; it gets no field, and it
    // calls rv_more_Seen_pos with no argument.
    view = Utils.findRequiredView(source, R.id.rv_more_Seen_pos, "method 'rv_more_Seen_pos'");
    viewRvMoreSeenPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_more_Seen_pos();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_more_podcast_jet_full, "method 'rv_more_podcast_jet_full'");
    viewRvMorePodcastJetFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_more_podcast_jet_full();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_educational_clip_pos, "method 'tv_more_educational_clip_pos'");
    viewTvMoreEducationalClipPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_educational_clip_pos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_article_pos, "method 'tv_more_article_pos'");
    viewTvMoreArticlePos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_article_pos();
      }
    });
    // The section entries from rl_dream_board to rl_send_music each call a method of the same
    // name, and the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_dream_board, "method 'rl_dream_board'");
    viewRlDreamBoard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_dream_board();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_motivation, "method 'rl_motivation'");
    viewRlMotivation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_motivation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_music, "method 'rl_music'");
    viewRlMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_music();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_movie, "method 'rl_movie'");
    viewRlMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_movie();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_animation, "method 'rl_animation'");
    viewRlAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_animation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_music, "method 'rl_send_music'");
    viewRlSendMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_music();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Positive_New target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means code running after unbind sees null, not stale views.
    target.mViewPager = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.rv_mostSeen_pos = null;
    target.rv_motivational_clip_pos = null;
    target.rv_podcast_jet_full = null;
    target.rv_article = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.clMain = null;
    target.cl_sokhtjet = null;
    target.ll_share = null;
    target.tvsubmit = null;
    target.tv_content_share = null;

    // Every stored click view has its listener removed, and the reference is then dropped; this
    // covers all fourteen, including view2131232524.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    view2131232524.setOnClickListener(null);
    view2131232524 = null;
    viewRvMoreSeenPos.setOnClickListener(null);
    viewRvMoreSeenPos = null;
    viewRvMorePodcastJetFull.setOnClickListener(null);
    viewRvMorePodcastJetFull = null;
    viewTvMoreEducationalClipPos.setOnClickListener(null);
    viewTvMoreEducationalClipPos = null;
    viewTvMoreArticlePos.setOnClickListener(null);
    viewTvMoreArticlePos = null;
    viewRlDreamBoard.setOnClickListener(null);
    viewRlDreamBoard = null;
    viewRlMotivation.setOnClickListener(null);
    viewRlMotivation = null;
    viewRlMusic.setOnClickListener(null);
    viewRlMusic = null;
    viewRlMovie.setOnClickListener(null);
    viewRlMovie = null;
    viewRlAnimation.setOnClickListener(null);
    viewRlAnimation = null;
    viewRlSendMusic.setOnClickListener(null);
    viewRlSendMusic = null;
    viewTvsubmit.setOnClickListener(null);
    viewTvsubmit = null;
  }
}
