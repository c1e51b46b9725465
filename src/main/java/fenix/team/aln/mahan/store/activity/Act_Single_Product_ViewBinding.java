/*
 * Connects Act_Single_Product to its layout. It finds twenty views by id and writes them into the
 * activity's fields, including a list, the size spinner, the count field, price texts, state
 * panels, an image pager and its indicator. It also wires five debounced clicks, to basket, back,
 * minus, add and add-to-basket. unbind clears every field and listener and may run only once.
 */
package fenix.team.aln.mahan.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

import me.relex.circleindicator.CircleIndicator;

public class Act_Single_Product_ViewBinding implements Unbinder {
  private Act_Single_Product target;

  /**
   * Holds the basket view so unbind can remove its listener.
   */
  private View view2131230994;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131231277;

  private View viewIvMinus;

  private View viewIvAdd;

  private View viewTvAddtoBasket;

  @UiThread
  public Act_Single_Product_ViewBinding(Act_Single_Product target) {
    // Searches the window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Product_ViewBinding(final Act_Single_Product target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a wrong view class fails at bind time.
    target.rv_details = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rv_details'", RecyclerView.class);
    target.ll_spinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'll_spinner'", LinearLayout.class);
    // tv_count is typed as an EditText here, so the activity field must be EditText or a
    // supertype.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", EditText.class);
    target.spinnerSize = Utils.findRequiredViewAsType(source, R.id.spinnerSize, "field 'spinnerSize'", Spinner.class);
    // rlMain is a ConstraintLayout on this screen, unlike the RelativeLayout on the list screens.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_count_store = Utils.findRequiredViewAsType(source, R.id.tv_count_store, "field 'tv_count_store'", TextView.class);
    // The id tv_name fills the field tvName; because the names differ, renaming either side means
    // changing this line.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // tv_addtoBasket is both a field and a click target. It is found once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_addtoBasket, "field 'tv_addtoBasket' and method 'addToBasket'");
    target.tv_addtoBasket = Utils.castView(view, R.id.tv_addtoBasket, "field 'tv_addtoBasket'", TextView.class);
    viewTvAddtoBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToBasket();
      }
    });
    target.tv_green_price = Utils.findRequiredViewAsType(source, R.id.tv_green_price, "field 'tv_green_price'", TextView.class);
    target.tv_red_price = Utils.findRequiredViewAsType(source, R.id.tv_red_price, "field 'tv_red_price'", TextView.class);
    target.cl_add_product = Utils.findRequiredViewAsType(source, R.id.cl_add_product, "field 'cl_add_product'", ConstraintLayout.class);
    target.cl_add_to_basket = Utils.findRequiredViewAsType(source, R.id.cl_add_to_basket, "field 'cl_add_to_basket'", ConstraintLayout.class);
    target.progress_add = Utils.findRequiredViewAsType(source, R.id.progress_add, "field 'progress_add'", AVLoadingIndicatorView.class);
    // The pager comes from the id view_pager_slider and is paired with indicator below.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // cl_basket gets no field; only the view is kept, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cl_basket, "method 'Basket'");
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Basket();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // minus and add are separate listeners, each calling its own method on the activity.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'minus'");
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_Product target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_details = null;
    target.ll_spinner = null;
    target.tv_count = null;
    target.spinnerSize = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tv_count_store = null;
    target.tvName = null;
    target.tv_status = null;
    target.tv_addtoBasket = null;
    target.tv_green_price = null;
    target.tv_red_price = null;
    target.cl_add_product = null;
    target.cl_add_to_basket = null;
    target.progress_add = null;
    target.mViewPager = null;
    target.indicator = null;
    target.rlLp_slider = null;

    // Listeners are removed before their references are dropped, so the views no longer call into
    // the activity.
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvAddtoBasket.setOnClickListener(null);
    viewTvAddtoBasket = null;
  }
}
