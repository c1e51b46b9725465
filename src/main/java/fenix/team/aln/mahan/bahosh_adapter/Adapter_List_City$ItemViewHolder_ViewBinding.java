/*
 * Attaches an Adapter_List_City.ItemViewHolder to its row views. The constructor looks up the row
 * container and the name text by id inside the source view and stores them on the holder. unbind
 * clears both fields and its own reference to the holder.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_List_City$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_List_City.ItemViewHolder target;

    @UiThread
    public Adapter_List_City$ItemViewHolder_ViewBinding(Adapter_List_City.ItemViewHolder target, View source) {
        this.target = target;
        // Both lookups are required. A missing id, or a view of another class, stops binding with
        // an exception whose message uses the quoted field name.
        target.rlItemCity = Utils.findRequiredViewAsType(source, R.id.rlItemCity, "field 'rlItemCity'", RelativeLayout.class);
        target.tvName_city = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName_city'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_City.ItemViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlItemCity = null;
        target.tvName_city = null;
    }
}
