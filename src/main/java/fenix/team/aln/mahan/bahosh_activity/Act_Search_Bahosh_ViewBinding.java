/*
 * Binds an Act_Search_Bahosh to its layout with ButterKnife. The constructor fills eight public
 * view fields of the activity and routes clicks on four views to its handlers, keeping those views
 * here so unbind can detach their listeners. The no-network and retry buttons both lead to the
 * same clicktvAll_tryconnection handler. The binding must be created after setContentView and
 * unbound at most once.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class Act_Search_Bahosh_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private Act_Search_Bahosh target;

  private View viewIvSearch;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Act_Search_Bahosh_ViewBinding(Act_Search_Bahosh target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Search_Bahosh_ViewBinding(final Act_Search_Bahosh target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another class; the quoted name appears in that
    // error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AutoCompleteTextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // The search icon only gets a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // A second view bound to the same handler needs its own listener and its own field, because
    // each is detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    Act_Search_Bahosh target = this.target;
    // A repeat unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvNotItem = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.rvList = null;
    target.rlMain = null;
    target.pv_loadingbt = null;

    // Clearing the listeners drops the activity reference captured by each anonymous listener.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
