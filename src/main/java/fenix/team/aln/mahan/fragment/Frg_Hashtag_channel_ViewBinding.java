/*
 * ButterKnife binding for Frg_Hashtag_channel, created when ButterKnife.bind(this, view) runs in
 * onCreateView. The constructor assigns the fragment's annotated view fields from the inflated
 * layout and routes both buttons to tvAll_tryconnection; unbind clears those fields and listeners
 * again.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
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

public class Frg_Hashtag_channel_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind call throw.
   */
  private Frg_Hashtag_channel target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvAllTryconnection;

  private View tvRetry;

  @UiThread
  public Frg_Hashtag_channel_ViewBinding(final Frg_Hashtag_channel hashtagChannel, View source) {
    target = hashtagChannel;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    hashtagChannel.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    hashtagChannel.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    hashtagChannel.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    hashtagChannel.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    hashtagChannel.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    hashtagChannel.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    hashtagChannel.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnection = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        hashtagChannel.tvAll_tryconnection(p0);
      }
    });
    // Both ids go to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        hashtagChannel.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Hashtag_channel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above.
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listeners stops the views from keeping references back to the fragment.
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
  }
}
