/*
 * Looks up the views of an Act_Read layout, stores them in the activity's fields and attaches
 * click listeners that call the activity's handler methods. The constructor does all lookups at
 * once, and unbind later undoes them. Between the two calls the binding keeps the activity and
 * every clicked view, so unbind is the only place those references are released. Calling unbind
 * twice throws.
 */
package fenix.team.aln.mahan.bahosh_activity;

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

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_Read_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind detects that the bindings
   * were already cleared.
   */
  private Act_Read target;

  /**
   * The click-bound views are kept in fields like this one only so that unbind can remove their
   * listeners.
   */
  private View tvAllTryconnectionView;

  private View rlSortClickView;

  private View rlCategoryClickView;

  private View ivSearchView;

  private View tvRetryView;

  private View ivbackView;

  @UiThread
  public Act_Read_ViewBinding(Act_Read target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Read_ViewBinding(final Act_Read target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    // The field name and the layout id differ here: rvReview is filled from R.id.rvList.
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvReview'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    // This view is both a field and a click target. It is found once, then cast for the field, and
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'clicktvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so the handler runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // This field comes from R.id.ivSearch, while the search click listener further down is
    // attached to a different id, R.id.iv_search. Likewise, iv_back and ivback are separate ids.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlSortClick, "method 'rlSortClick'");
    rlSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCategoryClick, "method 'rlCategoryClick'");
    rlCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // The retry view calls the same handler as tvAll_tryconnection, so both views start the same
    // reconnect action.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, back receives the clicked view.
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other step, so a second
    // unbind fails at the null check instead of running again.
    Act_Read target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvReview = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_category = null;
    target.tv_sort = null;
    target.tvAll_tryconnection = null;
    target.etSearch = null;
    target.ll_search = null;
    target.ivSearch = null;
    target.iv_back = null;
    target.rl_search = null;

    // Removing each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the activity reachable.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    rlSortClickView.setOnClickListener(null);
    rlSortClickView = null;
    rlCategoryClickView.setOnClickListener(null);
    rlCategoryClickView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
