/*
 * Connects the eleven view fields of Adapter_Manager.ItemViewHolder to views inside one inflated
 * manager row. The constructor resolves each field by its resource id within the source view and
 * assigns it to the holder. unbind releases the same eleven fields and drops the holder reference.
 * After that, the holder no longer points at the row's views.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Manager$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Manager.ItemViewHolder target;

    @UiThread
    public Adapter_Manager$ItemViewHolder_ViewBinding(Adapter_Manager.ItemViewHolder target, View source) {
        this.target = target;
        // Every lookup is required. A missing id, or a view of a different class, ends binding
        // with an exception that names the field given in the quoted text.
        target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.ivuser = Utils.findRequiredViewAsType(source, R.id.ivuser, "field 'ivuser'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.ll_Content = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'll_Content'", LinearLayout.class);
        target.ll_Name = Utils.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
        target.rl_score = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rl_score'", RelativeLayout.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Manager.ItemViewHolder target = this.target;
        // The first unbind sets target to null, so calling it twice throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field is nulled in turn so that the holder stops referencing the row's views.
        target.tv_change = null;
        target.tvName = null;
        target.tv_status = null;
        target.ivuser = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ll_Content = null;
        target.ll_Name = null;
        target.rl_score = null;
        target.tv_score = null;
        target.rl_change = null;
    }
}
