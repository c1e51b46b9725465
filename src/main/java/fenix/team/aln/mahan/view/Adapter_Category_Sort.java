/*
 * Binds a list of Obj_Category_Sort items into rows inflated from item_category_sort, each row
 * showing the item's name. setData only stores the list and the type string. The context given to
 * the constructor is cast to Activity on every tap, so it must be the hosting activity, or the tap
 * throws a ClassCastException.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Obj_Category_Sort;

import java.util.List;

/**
 * Rows of the sort or category chooser. A tap returns "name", "type" (sort or category) and "id"
 * to the caller of the hosting activity and closes it.
 */
public class Adapter_Category_Sort extends RecyclerView.Adapter<Adapter_Category_Sort.ItemViewHolder> {

    private final Context continst;
    private List<Obj_Category_Sort> listinfo;
    private String type;

    public Adapter_Category_Sort(Context continst) {
        this.continst = continst;
    }

    /**
     * Only assigns the fields and does not call notifyDataSetChanged, so it has to run before the
     * list is attached, or be followed by a notify call.
     */
    public void setData(List<Obj_Category_Sort> listinfo, String type) {
        this.listinfo = listinfo;
        this.type = type;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_category_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The item is held in a final local so the click listener below returns this row's values
        // even after the holder is rebound.
        final Obj_Category_Sort item = listinfo.get(position);
        holder.tvName.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra("name", item.getName());
                result.putExtra("type", type);
                result.putExtra("id", item.getId());
                ((Activity) continst).setResult(Activity.RESULT_OK, result);
                ((Activity) continst).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the adapter can be attached to a
        // RecyclerView before setData is called.
        return listinfo == null ? 0 : listinfo.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
