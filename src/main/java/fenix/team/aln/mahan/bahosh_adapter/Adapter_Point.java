/*
 * Shows a list of Obj_Point entries in a RecyclerView, one row per entry with its text, value and
 * creation time. Rows alternate between white and light gray backgrounds. A line image picks a
 * top, bottom or middle piece by position, so the rows join into one vertical track. Tapping a row
 * opens Act_Single_Topic for the entry's type_point_id, unless the type is "regenerate" or the id
 * is 0. setData must be called before the list is shown, because getItemCount reads listinfo
 * directly.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.content.Intent;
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
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.bahosh_ser.Obj_Point;

import java.util.List;

public class Adapter_Point extends RecyclerView.Adapter<Adapter_Point.ItemViewHolder> {


    private Context continst;
    /**
     * Kept by reference: setData stores the caller's list and getData returns that same list.
     */
    private List<Obj_Point> listinfo;

    public Adapter_Point(Context continst) {
        this.continst = continst;
    }

    public List<Obj_Point> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Even positions get white and odd positions gray, so positions 0 and 2 are white and
        // position 1 is gray.
        if (position % 2 == 0)
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.white));
        else
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.gray_f5f5f5));

        // With a single entry the line image is hidden. Otherwise position 0 gets the upper piece,
        // the last position gets the lower piece, and every row in between gets the middle piece.
        // With three entries that gives up, been, down.
        if (listinfo.size() == 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            if (position == 0)
                holder.iv_line.setImageResource(R.drawable.ic_up_activity);
            else if (position == listinfo.size() - 1)
                holder.iv_line.setImageResource(R.drawable.ic_down_activity);
            else
                holder.iv_line.setImageResource(R.drawable.ic_been_activity);
        }
        holder.tv_text.setText(listinfo.get(position).getText_type());
        // The numeric value is followed by a fixed label.
        holder.tv_Point.setText(listinfo.get(position).getValue() + " امتیاز ");
        holder.tvTime.setText(listinfo.get(position).getCreated_at2());

        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read again from listinfo when the tap happens, using the position
                // captured when the row was bound.
                if (!listinfo.get(position).getType_point().equals("regenerate")) {
                    if (listinfo.get(position).getType_point_id() != 0) {
                        Intent intent = new Intent(continst, Act_Single_Topic.class);
                        intent.putExtra("id_topic", listinfo.get(position).getType_point_id());
                        continst.startActivity(intent);
                    }
                }


            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_point, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_Point> data) {
        listinfo = data;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        public TextView tv_text;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tv_Point)
        public TextView tv_Point;
        @BindView(R.id.iv_line)
        public ImageView iv_line;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }


}
