/*
 * Finds the views of an Act_User_Detail screen by resource id, stores them in the screen's fields,
 * and attaches click handlers that forward taps to the screen's methods. It must be built after
 * the screen's layout is in place, because every lookup is required and a single missing id fails
 * the whole binding. The five clickable views are kept in fields so that unbind can later detach
 * their listeners. unbind then nulls every field the constructor set, and it can run only once.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

/**
 * Implements Unbinder so the owning screen can drop its view references and listeners through one
 * unbind call.
 */
public class Act_User_Detail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here also marks the bindings as already cleared.
   */
  private Act_User_Detail target;

  /**
   * This and the four view fields below exist only so that unbind can remove the click listeners
   * set on them.
   */
  private View viewBack;

  private View viewTryConnection;

  private View viewRetry;

  private View viewUserQuestions;

  private View viewUserAnswers;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the screen's
   * whole content.
   */
  @UiThread
  public Act_User_Detail_ViewBinding(Act_User_Detail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view under which each id is searched; target receives the found views.
   */
  @UiThread
  public Act_User_Detail_ViewBinding(final Act_User_Detail target, View source) {
    this.target = target;

    // A scratch variable that holds each clickable view before it is wired and stored in its own
    // field.
    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.rl_user_answers = Utils.findRequiredViewAsType(source, R.id.rl_user_answers, "field 'rl_user_answers'", RelativeLayout.class);
    target.rl_user_Questions = Utils.findRequiredViewAsType(source, R.id.rl_user_Questions, "field 'rl_user_Questions'", RelativeLayout.class);
    target.tv_user_answers = Utils.findRequiredViewAsType(source, R.id.tv_user_answers, "field 'tv_user_answers'", TextView.class);
    target.tv_user_Questions = Utils.findRequiredViewAsType(source, R.id.tv_user_Questions, "field 'tv_user_Questions'", TextView.class);
    target.iv_user_answers = Utils.findRequiredViewAsType(source, R.id.iv_user_answers, "field 'iv_user_answers'", ImageView.class);
    target.iv_user_Questions = Utils.findRequiredViewAsType(source, R.id.iv_user_Questions, "field 'iv_user_Questions'", ImageView.class);
    // These two are bound as plain View, so no type check is made on them.
    target.v_user_answers = Utils.findRequiredView(source, R.id.v_user_answers, "field 'v_user_answers'");
    target.v_user_Questions = Utils.findRequiredView(source, R.id.v_user_Questions, "field 'v_user_Questions'");
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.tv_my_city = Utils.findRequiredViewAsType(source, R.id.tv_my_city, "field 'tv_my_city'", TextView.class);
    target.tv_my_provience = Utils.findRequiredViewAsType(source, R.id.tv_my_provience, "field 'tv_my_provience'", TextView.class);
    target.tv_my_expert = Utils.findRequiredViewAsType(source, R.id.tv_my_expert, "field 'tv_my_expert'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rl_Expert = Utils.findRequiredViewAsType(source, R.id.rl_Expert, "field 'rl_Expert'", RelativeLayout.class);
    // Debounced listeners skip a second tap that arrives before the first one's dispatch has
    // settled, so a double tap runs the screen method once.
    view = Utils.findRequiredView(source, R.id.ll_user_Questions, "method 'll_user_Questions'");
    viewUserQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_user_Questions();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_answers, "method 'll_user_answers'");
    viewUserAnswers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_user_answers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // Both the retry text and the try-connection text call tvAll_tryconnection, so the two error
    // panels share one reconnect path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the listeners here are also removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_User_Detail target = this.target;
    // A second call finds target already null and fails loudly rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    // Drops the screen's references to every bound view.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.llMain = null;
    target.tvName = null;
    target.tvPoint = null;
    target.ivUser = null;
    target.viewpager = null;
    target.rl_user_answers = null;
    target.rl_user_Questions = null;
    target.tv_user_answers = null;
    target.tv_user_Questions = null;
    target.iv_user_answers = null;
    target.iv_user_Questions = null;
    target.v_user_answers = null;
    target.v_user_Questions = null;
    target.tv_expert = null;
    target.tv_my_city = null;
    target.tv_my_provience = null;
    target.tv_my_expert = null;
    target.tv_rate = null;
    target.ratingBar = null;
    target.rl_Expert = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the screen.
    viewUserQuestions.setOnClickListener(null);
    viewUserQuestions = null;
    viewUserAnswers.setOnClickListener(null);
    viewUserAnswers = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
