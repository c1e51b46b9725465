/*
 * Shows a list of Obj_Activity entries as a vertical timeline in a RecyclerView. setData must
 * supply a list before the RecyclerView asks for the item count, and it does not notify the view
 * of changes. Each bound row is shaded by the parity of its position and gets a connector image
 * chosen by its place in the list, plus the entry's text and its second creation time.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_ser.Obj_Activity;

import java.util.List;

public class Adapter_Activity extends RecyclerView.Adapter<Adapter_Activity.ItemViewHolder> {

    private List<Obj_Activity> listinfo;
    private Context continst;

    public Adapter_Activity(Context continst) {
        this.continst = continst;
    }

    public List<Obj_Activity> getData() {
        return this.listinfo;
    }

    public void setData(List<Obj_Activity> dataitem) {
        this.listinfo = dataitem;
    }

    @Override
    public int getItemCount() {
        // Requires setData to have been called; the list is read directly with no empty fallback.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Rows alternate in shade: position 0 is white, 1 gray, 2 white, and so on.
        if (position % 2 == 0)
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.white));
        else
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.gray_f5f5f5));

        // With three entries, row 0 gets the up image, row 1 the middle image and row 2 the down
        // image; a one-entry list hides the connector.
        if (listinfo.size() == 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.iv_line.setImageResource(R.drawable.ic_up_activity);
        } else if (position == listinfo.size() - 1) {
            holder.iv_line.setImageResource(R.drawable.ic_down_activity);
        } else {
            holder.iv_line.setImageResource(R.drawable.ic_been_activity);
        }

        holder.tv_text.setText(listinfo.get(position).getText_type());
        holder.tvTime.setText(listinfo.get(position).getCreated_at2());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_activity, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        public TextView tv_text;
        @BindView(R.id.iv_line)
        public ImageView iv_line;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Any binding exception is printed and swallowed, so the holder is still built.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
