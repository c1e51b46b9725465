/*
 * Connects the Act_Pdf screen to its layout through ButterKnife. The constructor finds each
 * required view by id, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's previous-page, next-page and back handlers. The clicked views are also
 * kept here so that unbind can detach their listeners and clear the activity's fields. After
 * unbind the binding cannot be used again.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class Act_Pdf_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private Act_Pdf target;

  private View tvPrePageView;

  private View tvNextPageView;

  private View ivBackView;

  @UiThread
  public Act_Pdf_ViewBinding(Act_Pdf target) {
    // Searches the window's decor view, so the content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pdf_ViewBinding(final Act_Pdf target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_count_page = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'tv_count_page'", TextView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    // One lookup serves both the field and the click handler; the description string only appears
    // in the error thrown when the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tv_pre_page' and method 'tv_pre_page'");
    target.tv_pre_page = Utils.castView(view, R.id.tv_pre_page, "field 'tv_pre_page'", TextView.class);
    tvPrePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pre_page(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'tv_next_page'");
    target.tv_next_page = Utils.castView(view, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    tvNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_next_page(v);
      }
    });
    // The back view has no activity field but is still kept, so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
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
    Act_Pdf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_count_page = null;
    target.pdfViewPager = null;
    target.tv_pre_page = null;
    target.tv_next_page = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    tvPrePageView.setOnClickListener(null);
    tvPrePageView = null;
    tvNextPageView.setOnClickListener(null);
    tvNextPageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
