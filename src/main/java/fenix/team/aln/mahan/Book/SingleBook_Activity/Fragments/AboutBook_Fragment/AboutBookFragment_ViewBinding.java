/*
 * ButterKnife binding for AboutBookFragment. The constructor looks up each required view by id in
 * the inflated layout, casts it into the matching fragment field, and attaches debouncing click
 * listeners that call tvDemo() and more_book(). It keeps the two clicked views so that unbind()
 * can detach their listeners later. unbind() nulls every bound field and may run only once.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class AboutBookFragment_ViewBinding implements Unbinder {
  private AboutBookFragment target;

  private View viewMoreBook;

  private View viewTvDemo;

  @UiThread
  public AboutBookFragment_ViewBinding(final AboutBookFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or has another view type, so the layout must contain all of these ids.
    target.tv_Description = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'tv_Description'", RichText.class);
    target.tvMoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvMoreDesc'", TextView.class);
    target.llbuttonToggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'llbuttonToggle'", LinearLayout.class);
    target.rvBookDescription = Utils.findRequiredViewAsType(source, R.id.rv_book_description, "field 'rvBookDescription'", RecyclerView.class);
    target.rv_book_season = Utils.findRequiredViewAsType(source, R.id.rv_book_season, "field 'rv_book_season'", RecyclerView.class);
    target.tvTitleMoreBook = Utils.findRequiredViewAsType(source, R.id.tv_title_moreBook, "field 'tvTitleMoreBook'", TextView.class);
    target.rvMoreBook = Utils.findRequiredViewAsType(source, R.id.rv_moreBook, "field 'rvMoreBook'", RecyclerView.class);
    target.rlAnotherBookFromThisWriter = Utils.findRequiredViewAsType(source, R.id.rl_another_book_from_this_writer, "field 'rlAnotherBookFromThisWriter'", RelativeLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDemo, "field 'tvDemo' and method 'tvDemo'");
    target.tvDemo = Utils.castView(view, R.id.tvDemo, "field 'tvDemo'", TextView.class);
    viewTvDemo = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the demo check
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDemo();
      }
    });
    // more_book has no fragment field; the view is kept only in viewMoreBook so its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.more_book, "method 'more_book'");
    viewMoreBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_book();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutBookFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of running again on a fragment
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Description = null;
    target.tvMoreDesc = null;
    target.llbuttonToggle = null;
    target.rvBookDescription = null;
    target.rv_book_season = null;
    target.tvTitleMoreBook = null;
    target.rvMoreBook = null;
    target.rlAnotherBookFromThisWriter = null;
    target.llDesc = null;
    target.tvDemo = null;

    viewTvDemo.setOnClickListener(null);
    viewTvDemo = null;
    viewMoreBook.setOnClickListener(null);
    viewMoreBook = null;
  }
}
