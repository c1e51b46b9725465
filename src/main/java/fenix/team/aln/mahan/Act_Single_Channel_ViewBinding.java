/*
 * Connects Act_Single_Channel to its layout. The constructor looks up each required view in the
 * source view, stores it in the matching activity field and attaches click listeners that call the
 * activity's handlers. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the activity's view fields and detaches those listeners, and a second call throws
 * because target is already null.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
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

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

public class Act_Single_Channel_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private Act_Single_Channel target;

  /**
   * Views that carry click listeners are kept so unbind can detach them; the other views are
   * reachable through the target's fields.
   */
  private View viewFabScroll;

  private View viewTryConnection;

  private View viewRetry;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public Act_Single_Channel_ViewBinding(Act_Single_Channel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Channel_ViewBinding(final Act_Single_Channel target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvListItem, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // fab_scroll is both a field and a click target, so it is found once, cast separately and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.fab_scroll, "field 'fab_scroll' and method 'fab_scroll'");
    target.fab_scroll = Utils.castView(view, R.id.fab_scroll, "field 'fab_scroll'", FloatingActionButton.class);
    viewFabScroll = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so rapid
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fab_scroll();
      }
    });
    target.tv_usercount = Utils.findRequiredViewAsType(source, R.id.tv_usercount, "field 'tv_usercount'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_itemimg = Utils.findRequiredViewAsType(source, R.id.iv_itemimg, "field 'iv_itemimg'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Both the try-connection view and the retry view call the same activity method, which
    // restarts from page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'iv_search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_search();
      }
    });
    // The view passed to onClickBack is the view that was clicked.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_Channel target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.llLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rvList = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.fab_scroll = null;
    target.tv_usercount = null;
    target.tv_title = null;
    target.iv_itemimg = null;
    target.ll_search = null;
    target.ivSearch = null;
    target.iv_back = null;
    target.rl_search = null;
    target.et_search = null;

    // Listeners are removed before the references are dropped, so clicks can no longer reach the
    // activity.
    viewFabScroll.setOnClickListener(null);
    viewFabScroll = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
