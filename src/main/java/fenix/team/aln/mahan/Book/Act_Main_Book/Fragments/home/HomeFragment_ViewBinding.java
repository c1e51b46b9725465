/*
 * Looks up HomeFragment's views by id on construction, stores them in the fragment's fields, and
 * attaches debounced click listeners that call the fragment's retry and "more" methods. It keeps
 * its own references to the five clickable views so that unbind can detach their listeners after
 * nulling every fragment field. Construction must run on the UI thread with the inflated layout as
 * source. unbind may run once; a second call throws IllegalStateException.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

/**
 * Binds HomeFragment's views, the three "more" links and both retry buttons; unbind() may run only
 * once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;
  /**
   * Clickable views kept only so unbind can remove their listeners; viewMore belongs to
   * more_most_popular and viewMoreBestSeller to more_most_visit.
   */
  private View viewBtnRetry;
  private View viewBtnRetryServerFail;
  private View viewMore;
  private View viewMoreBestSeller;
  private View viewMore_free_libralys;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry_internet'");
    // The view is fetched once and then cast, so the field and the listener refer to the same
    // object.
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", CustomTextView.class);
    viewBtnRetry = view;
    // Debounced, so a rapid double tap reaches retry_internet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry_internet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail' and method 'retry'");
    target.btnRetryServerFail = Utils.castView(view, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", CustomTextView.class);
    viewBtnRetryServerFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'll_main'", LinearLayout.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.rcBestSell = Utils.findRequiredViewAsType(source, R.id.rc_best_sell, "field 'rcBestSell'", RecyclerView.class);
    target.rc_book_free = Utils.findRequiredViewAsType(source, R.id.rc_free_book, "field 'rc_book_free'", RecyclerView.class);
    target.titleBestSeller = Utils.findRequiredViewAsType(source, R.id.title_best_seller, "field 'titleBestSeller'", TextView.class);
    target.rv_mostVisit = Utils.findRequiredViewAsType(source, R.id.rv_mostVisit, "field 'rv_mostVisit'", RecyclerView.class);
    target.textheader = Utils.findRequiredViewAsType(source, R.id.textheader, "field 'textheader'", TextView.class);
    // The slider field homSlider is a ViewPager bound from id viewPager_slider.
    target.homSlider = Utils.findRequiredViewAsType(source, R.id.viewPager_slider, "field 'homSlider'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.more_most_popular, "field 'moreMostPopular' and method 'more_most_popular'");
    target.moreMostPopular = Utils.castView(view, R.id.more_most_popular, "field 'moreMostPopular'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_most_popular();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_most_visit, "field 'moreMostVisit' and method 'more_most_visit'");
    target.moreMostVisit = Utils.castView(view, R.id.more_most_visit, "field 'moreMostVisit'", TextView.class);
    viewMoreBestSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_most_visit();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_free_book, "field 'more_free_libralys' and method 'more_free_book'");
    target.more_free_libralys = Utils.castView(view, R.id.more_free_book, "field 'more_free_libralys'", TextView.class);
    viewMore_free_libralys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_free_book();
      }
    });
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and fails instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer holds references to the view hierarchy.
    target.tvNoItem = null;
    target.btnRetry = null;
    target.btnRetryServerFail = null;
    target.clServerFail = null;
    target.ll_main = null;
    target.clNoItem = null;
    target.clNoInternet = null;
    target.clWaiting = null;
    target.scrollView2 = null;
    target.prbLoading = null;
    target.rcBestSell = null;
    target.rc_book_free = null;
    target.titleBestSeller = null;
    target.rv_mostVisit = null;
    target.textheader = null;
    target.homSlider = null;
    target.moreMostPopular = null;
    target.moreMostVisit = null;
    target.more_free_libralys = null;
    target.iv_banner = null;

    // Each listener is removed before the reference is dropped, so the views no longer reach the
    // fragment through the anonymous listener classes.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnRetryServerFail.setOnClickListener(null);
    viewBtnRetryServerFail = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewMoreBestSeller.setOnClickListener(null);
    viewMoreBestSeller = null;
    viewMore_free_libralys.setOnClickListener(null);
    viewMore_free_libralys = null;
  }
}
