/*
 * Looks up each view field of the topic row holder by id in the inflated row, checks that it has
 * the expected type, and clears those fields again on unbind. The constructor fills all thirteen
 * fields at once. unbind may run only once: the first call nulls the stored target, so a second
 * call finds nothing and throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Topic_caret$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, which is how a cleared
     * binding is detected.
     */
    private Adapter_Topic_caret.ItemViewHolder target;

    @UiThread
    public Adapter_Topic_caret$ItemViewHolder_ViewBinding(Adapter_Topic_caret.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view is of another type,
        // and the quoted text names the field in that error.
        target.ivuser = Utils.findRequiredViewAsType(source, R.id.ivuser, "field 'ivuser'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.rl_Count = Utils.findRequiredViewAsType(source, R.id.rl_Count, "field 'rl_Count'", RelativeLayout.class);
        target.ll_Name = Utils.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
        target.ll_Content = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'll_Content'", LinearLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields below still be cleared after this.target has been nulled.
        Adapter_Topic_caret.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, so they are not
        // kept alive through the holder.
        target.ivuser = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvCategory = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.iv_dislike = null;
        target.iv_like = null;
        target.rl_Count = null;
        target.ll_Name = null;
        target.ll_Content = null;
        target.rv_list = null;
    }
}
