/*
 * Binds Dialog_newversion's rich-text view and three button handlers, and undoes that on unbind.
 * The constructors look up each required id under the given root and attach debounced click
 * listeners that call the matching activity method. They also keep the clicked views so unbind can
 * detach those listeners. unbind clears the field and the listeners, and it may run only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Dialog_newversion_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is what makes a second call throw.
     */
    private Dialog_newversion target;

    private View viewGetAppExplorer;
    private View viewGetApp;
    private View viewNotdl;

    @UiThread
    public Dialog_newversion_ViewBinding(Dialog_newversion target) {
        // Uses the activity window's decor view as the root, so the ids must already be in the
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_newversion_ViewBinding(final Dialog_newversion target, View source) {
        this.target = target;

        // A missing id or a view of another type causes an exception here instead of a later null.
        target.rt_Update = Utils.findRequiredViewAsType(source, R.id.rt_Update, "field 'rt_Update'", RichText.class);
        // The debounced listener ignores repeat clicks until the current one is handled, which
        // keeps a double tap from starting two downloads through tvGetApp.
        View view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
        this.viewGetAppExplorer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGetApp_explorer();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
        this.viewGetApp = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGetApp();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
        this.viewNotdl = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvNotdl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_newversion target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rt_Update = null;

        // Detaching the listeners keeps the views from holding the unbound activity.
        this.viewGetAppExplorer.setOnClickListener(null);
        this.viewGetAppExplorer = null;
        this.viewGetApp.setOnClickListener(null);
        this.viewGetApp = null;
        this.viewNotdl.setOnClickListener(null);
        this.viewNotdl = null;
    }
}
