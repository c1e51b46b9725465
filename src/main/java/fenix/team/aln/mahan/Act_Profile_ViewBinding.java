/*
 * Binds Act_Profile's tab rows, icons, underlines, toolbar title and pager from a root view, and
 * wires three click targets. Each of the two tab rows is found once, cast to RelativeLayout,
 * stored in its field and given a listener that calls rl_information or rl_Wallet. The back arrow
 * gets only a listener, which calls backToolbar. unbind clears the target reference first, then
 * all ten fields and the three listeners, and it throws if called a second time.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.NonSwipeableViewPager;

public class Act_Profile_ViewBinding implements Unbinder {
  private Act_Profile target;

  private View rlInformationView;

  private View rlWalletView;

  private View ivbackView;

  @UiThread
  public Act_Profile_ViewBinding(Act_Profile target) {
    // Defaults to the decor view, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Profile_ViewBinding(final Act_Profile target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_information, "field 'rl_information' and method 'rl_information'");
    // castView throws if the view at this id is not a RelativeLayout, so the layout and the field
    // type must agree.
    target.rl_information = Utils.castView(view, R.id.rl_information, "field 'rl_information'", RelativeLayout.class);
    rlInformationView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs the tab switch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_information();
      }
    });
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Wallet, "field 'rl_Wallet' and method 'rl_Wallet'");
    target.rl_Wallet = Utils.castView(view, R.id.rl_Wallet, "field 'rl_Wallet'", RelativeLayout.class);
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_Wallet();
      }
    });
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    target.iv_line_wallet = Utils.findRequiredViewAsType(source, R.id.iv_line_wallet, "field 'iv_line_wallet'", ImageView.class);
    target.iv_information = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'iv_information'", ImageView.class);
    target.iv_wallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
    target.iv_line_information = Utils.findRequiredViewAsType(source, R.id.iv_line_information, "field 'iv_line_information'", ImageView.class);
    target.tv_nametoolbar = Utils.findRequiredViewAsType(source, R.id.tv_nametoolbar, "field 'tv_nametoolbar'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    // The back arrow has no field; its view is kept in ivbackView only so that unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'backToolbar'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToolbar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Profile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_information = null;
    target.tv_information = null;
    target.rl_Wallet = null;
    target.tv_wallet = null;
    target.iv_line_wallet = null;
    target.iv_information = null;
    target.iv_wallet = null;
    target.iv_line_information = null;
    target.tv_nametoolbar = null;
    target.viewpager = null;

    // Listeners are removed as well as fields nulled, so the views stop holding the activity
    // through the anonymous listeners.
    rlInformationView.setOnClickListener(null);
    rlInformationView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
