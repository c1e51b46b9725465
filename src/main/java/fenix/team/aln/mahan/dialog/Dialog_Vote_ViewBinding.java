/*
 * Binds a Dialog_Vote's views to its fields and click handlers, and later undoes that binding. The
 * one-argument constructor searches the dialog window's decor view. The two-argument constructor
 * looks up each required id, casts it and assigns it to the target, and keeps the two clickable
 * views so their listeners can be detached later. unbind clears the target's fields and those
 * listeners, and it can run only once per binding.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_Vote_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private Dialog_Vote target;

    private View viewSubmit;
    private View viewBack;

    @UiThread
    public Dialog_Vote_ViewBinding(Dialog_Vote target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Vote_ViewBinding(final Dialog_Vote target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and the description string is included in
        // that error.
        View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        this.viewSubmit = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls tvSubmit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSubmit();
            }
        });
        target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        // ivBack is kept only so its listener can be removed later; no field on the target
        // receives it.
        View view2 = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        this.viewBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Vote target = this.target;
        // Fails on a repeated unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.rateBar = null;
        target.AVLoading = null;
        target.edtContent = null;

        // Removing the listeners stops the views from keeping references to the unbound target.
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
