/*
 * Connects Act_Home_Bahoosh's annotated fields and click handlers to the inflated views.
 * ButterKnife.bind in the activity finds this class by its name and calls the one-argument
 * constructor, which searches the window's decor view. Each required lookup throws if the id is
 * missing or the view has another type. The four tab layouts get debouncing click listeners that
 * forward to the activity's handlers. unbind reverses this once, clearing the fields and detaching
 * those listeners.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

public class Act_Home_Bahoosh_ViewBinding implements Unbinder {
    private Act_Home_Bahoosh target;
    /**
     * Each tab layout is kept here so unbind can detach its listener even after the activity's own
     * layout fields have been nulled.
     */
    private View llHomeView;
    private View llMyAnswerView;
    private View llMyQuestionView;
    private View llProfileView;

    @UiThread
    public Act_Home_Bahoosh_ViewBinding(Act_Home_Bahoosh target) {
        // Uses the decor view as the root, so any view in the activity's window can be found by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Home_Bahoosh_ViewBinding(final Act_Home_Bahoosh target, View source) {
        this.target = target;
        target.tv_msgban = Utils.findRequiredViewAsType(source, R.id.tv_msgban, "field 'tv_msgban'", TextView.class);
        target.rl_block = Utils.findRequiredViewAsType(source, R.id.rl_block, "field 'rl_block'", RelativeLayout.class);
        target.llDown = Utils.findRequiredViewAsType(source, R.id.llDown, "field 'llDown'", LinearLayout.class);
        target.rl_bahoshmain = Utils.findRequiredViewAsType(source, R.id.rl_bahoshmain, "field 'rl_bahoshmain'", RelativeLayout.class);
        target.rltoolbar = Utils.findRequiredViewAsType(source, R.id.rltoolbar, "field 'rltoolbar'", RelativeLayout.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        // The view is looked up once, cast into the field and given the listener. The description
        // names both the field and the handler, so a failure message points at both.
        View view = Utils.findRequiredView(source, R.id.ll_Home, "field 'll_Home' and method 'onClickHome'");
        target.ll_Home = Utils.castView(view, R.id.ll_Home, "field 'll_Home'", LinearLayout.class);
        llHomeView = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickHome(clicked);
            }
        });
        target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
        target.iv_my_answer = Utils.findRequiredViewAsType(source, R.id.iv_my_answer, "field 'iv_my_answer'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_MyAnswer, "field 'll_MyAnswer' and method 'll_MyAnswer'");
        target.ll_MyAnswer = Utils.castView(view2, R.id.ll_MyAnswer, "field 'll_MyAnswer'", LinearLayout.class);
        llMyAnswerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // ll_MyAnswer takes no View, so the clicked view is not passed on.
                target.ll_MyAnswer();
            }
        });
        target.tv_my_question = Utils.findRequiredViewAsType(source, R.id.tv_my_question, "field 'tv_my_question'", TextView.class);
        target.iv_my_question = Utils.findRequiredViewAsType(source, R.id.iv_my_question, "field 'iv_my_question'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_MyQuestion, "field 'll_MyQuestion' and method 'onClickQuestion'");
        target.ll_MyQuestion = Utils.castView(view3, R.id.ll_MyQuestion, "field 'll_MyQuestion'", LinearLayout.class);
        llMyQuestionView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickQuestion(clicked);
            }
        });
        target.tv_Profile = Utils.findRequiredViewAsType(source, R.id.tv_Profile, "field 'tv_Profile'", TextView.class);
        target.iv_Profile = Utils.findRequiredViewAsType(source, R.id.iv_Profile, "field 'iv_Profile'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_Profile, "field 'll_Profile' and method 'onClickProfile'");
        target.ll_Profile = Utils.castView(view4, R.id.ll_Profile, "field 'll_Profile'", LinearLayout.class);
        llProfileView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickProfile(clicked);
            }
        });
        // The pager gets no click handler, only a type-checked lookup as NonSwipeableViewPager.
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field means a second unbind finds null and
        // takes the exception branch.
        Act_Home_Bahoosh target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_msgban = null;
            target.rl_block = null;
            target.llDown = null;
            target.rl_bahoshmain = null;
            target.rltoolbar = null;
            target.tv_home = null;
            target.iv_home = null;
            target.ll_Home = null;
            target.tv_my_answer = null;
            target.iv_my_answer = null;
            target.ll_MyAnswer = null;
            target.tv_my_question = null;
            target.iv_my_question = null;
            target.ll_MyQuestion = null;
            target.tv_Profile = null;
            target.iv_Profile = null;
            target.ll_Profile = null;
            target.pager = null;
            // Listeners are removed through the saved views, because the target's layout fields
            // were already nulled above.
            this.llHomeView.setOnClickListener(null);
            this.llHomeView = null;
            this.llMyAnswerView.setOnClickListener(null);
            this.llMyAnswerView = null;
            this.llMyQuestionView.setOnClickListener(null);
            this.llMyQuestionView = null;
            this.llProfileView.setOnClickListener(null);
            this.llProfileView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
