/*
 * Connects the book detail screen's layout views and click handlers to a SingleBook_Activity using
 * Butter Knife, and later disconnects them. The constructor looks up every required id under the
 * given root, casts each view to its field type and assigns it to the activity's fields. It then
 * attaches debounced click listeners that call the activity's flashBack, buy and retry methods.
 * The views that carry listeners are kept in this object so that unbind() can detach them.
 * unbind() clears all of this and can run only once per binding.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class SingleBook_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards, which is how a second unbind() is
   * detected.
   */
  private SingleBook_Activity target;

  /**
   * The clickable views are stored only so unbind() can remove their listeners; buy and the two
   * retry views are not assigned to any activity field.
   */
  private View flashBackView;

  private View buyView;

  private View retryView;

  private View retryServerFailView;

  @UiThread
  public SingleBook_Activity_ViewBinding(SingleBook_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleBook_Activity_ViewBinding(final SingleBook_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a missing view fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.flashBack, "field 'flashBack' and method 'flashBack'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch.
    target.flashBack = Utils.castView(view, R.id.flashBack, "field 'flashBack'", ImageView.class);
    flashBackView = view;
    // The debouncing listener ignores clicks that come in before the main thread re-enables it
    // after the last one, so a fast double tap calls flashBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashBack();
      }
    });
    // Each lookup finds and casts in one step; all of these ids must exist in the layout with a
    // matching view class.
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvBookWriter = Utils.findRequiredViewAsType(source, R.id.tv_book_writer, "field 'tvBookWriter'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.rbBook = Utils.findRequiredViewAsType(source, R.id.rb_book, "field 'rbBook'", RatingBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvReportFailure = Utils.findRequiredViewAsType(source, R.id.tv_report_failure, "field 'tvReportFailure'", TextView.class);
    target.clImageTitle = Utils.findRequiredViewAsType(source, R.id.cl_image_title, "field 'clImageTitle'", ConstraintLayout.class);
    target.txtread = Utils.findRequiredViewAsType(source, R.id.tv_read_example, "field 'txtread'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvPrintablePrice = Utils.findRequiredViewAsType(source, R.id.tv_printable_price, "field 'tvPrintablePrice'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", TextView.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
    target.cl_server_fail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'cl_server_fail'", ConstraintLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", CoordinatorLayout.class);
    // tv_buy is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    // Two different buttons, btn_retry and btn_retry_server_fail, both call the same retry()
    // method.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "method 'retry'");
    retryServerFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleBook_Activity target = this.target;
    // Guards against unbinding twice; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views it no longer shows.
    target.shareImg = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.ivBook = null;
    target.tvBookName = null;
    target.tvBookWriter = null;
    target.tvRate = null;
    target.rbBook = null;
    target.tvPrice = null;
    target.tvReportFailure = null;
    target.clImageTitle = null;
    target.txtread = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvPrintablePrice = null;
    target.rlName = null;
    target.ll_buy = null;
    target.tvNoItem = null;
    target.clNoItem = null;
    target.clNoInternet = null;
    target.prbLoading = null;
    target.clWaiting = null;
    target.cl_server_fail = null;
    target.cl_main = null;
    target.flashBack = null;

    // The listeners capture the activity, so removing them also drops the views' hold on it.
    flashBackView.setOnClickListener(null);
    flashBackView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    retryServerFailView.setOnClickListener(null);
    retryServerFailView = null;
  }
}
