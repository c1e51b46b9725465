/*
 * Wires a Dialog_FavFile to its layout: it fills the target's layout, edit text, submit text and
 * loading indicator fields by id and attaches debounced click listeners that call tvsubmitComment
 * and iv_close. The two listener views are kept in fields so unbind can detach them after clearing
 * the target's fields; unbind works only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_FavFile_ViewBinding implements Unbinder {
  private Dialog_FavFile target;

  private View viewTvsubmitComment;

  private View viewIvClose;

  @UiThread
  public Dialog_FavFile_ViewBinding(Dialog_FavFile target) {
    // The decor view is the root for all lookups, so setContentView must precede this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_FavFile_ViewBinding(final Dialog_FavFile target, View source) {
    this.target = target;

    View view;
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "field 'tvsubmitComment' and method 'tvsubmitComment'");
    target.tvsubmitComment = Utils.castView(view, R.id.tvsubmitComment, "field 'tvsubmitComment'", TextView.class);
    viewTvsubmitComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvsubmitComment();
      }
    });
    target.av_loading = Utils.findRequiredViewAsType(source, R.id.av_loading, "field 'av_loading'", AVLoadingIndicatorView.class);
    // The close icon has no field on the target, so it is kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_FavFile target = this.target;
    // Throws on a repeat call because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_base = null;
    target.edt_title = null;
    target.edt_content = null;
    target.tvsubmitComment = null;
    target.av_loading = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewTvsubmitComment.setOnClickListener(null);
    viewTvsubmitComment = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
