/*
 * Looks up the six view fields of the training row holder in the inflated row by id, checking each
 * view's type, and clears them again on unbind. unbind may run only once; a second call finds the
 * target already null and throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Training$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Training.ItemViewHolder target;

    @UiThread
    public Adapter_Training$ItemViewHolder_ViewBinding(Adapter_Training.ItemViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The field tvCategoryname is taken from the view with id tvTrainname, while the error
        // text uses the field's own name.
        target.tvCategoryname = Utils.findRequiredViewAsType(source, R.id.tvTrainname, "field 'tvCategoryname'", TextView.class);
        target.CvItem = Utils.findRequiredViewAsType(source, R.id.CvItem, "field 'CvItem'", CardView.class);
        target.rlimage = Utils.findRequiredViewAsType(source, R.id.rlimage, "field 'rlimage'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Training.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields are cleared is what makes a repeated unbind throw.
        this.target = null;

        target.tvName = null;
        target.tvCategoryname = null;
        target.CvItem = null;
        target.rlimage = null;
        target.tvPrice = null;
        target.ivItem = null;
    }
}
