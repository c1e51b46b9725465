/*
 * RecyclerView adapter that lists a product's detail entries as rows. Each row has a title and an
 * optional detail line. The caller hands in the list through setData before the RecyclerView asks
 * for a count. onCreateViewHolder inflates item_single_product, and each holder binds its two
 * TextViews through ButterKnife. onBindViewHolder then styles the row by the entry's parent value:
 * a parent of 0 makes it a grey heading, and any other value makes it a title with a value.
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.store.ser.Obj_List_Detail_Product;

import java.util.List;

public class Adapter_Single_Product extends RecyclerView.Adapter<Adapter_Single_Product.ItemViewHolder> {
    private Context continst;
    private List<Obj_List_Detail_Product> listinfo;

    public Adapter_Single_Product(Context continst) {
        this.continst = continst;
    }

    public List<Obj_List_Detail_Product> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so this count needs setData to have been called
        // first.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A parent of 0 marks a heading row, which hides the detail and uses the grey background.
        // Both branches set visibility and background because recycled holders keep whatever the
        // last row left on them.
        if (listinfo.get(position).getParent() == 0) {
            holder.tv_detail.setVisibility(View.GONE);
            // Concatenating with "" hands setText a String whatever type the getter returns, and a
            // null shows as the text null.
            holder.tv_title.setText(""+listinfo.get(position).getName());
            holder.tv_title.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_itemgray_single_product));
        }
        else {
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setText(""+listinfo.get(position).getValue());
            holder.tv_title.setText(""+listinfo.get(position).getName());
            holder.tv_title.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_items_single_product));
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        View view = inflater.inflate(R.layout.item_single_product, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_detail)
        public TextView tv_detail;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(ItemViewHolder.this, view);
        }
    }

    public void setData(List<Obj_List_Detail_Product> listinfo) {
        this.listinfo = listinfo;
    }
}
