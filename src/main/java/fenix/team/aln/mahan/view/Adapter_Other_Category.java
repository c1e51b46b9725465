/*
 * Shows categories as image tiles whose height is a third of a screen size given at construction.
 * Tapping a tile opens Act_More_Training with the category's id and name. Images load from the
 * server's public folder. setData must provide the list before the adapter is used.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_More_Training;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Obj_Category;

import java.util.List;

public class Adapter_Other_Category extends RecyclerView.Adapter<Adapter_Other_Category.ItemViewHolder> {

    private Context continst;
    private List<Obj_Category> listinfo;
    /**
     * Base size, in pixels, for tile height; only a third of it is used.
     */
    private int sizeScreen;
    public Adapter_Other_Category(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen=sizeScreen;
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The listener reads the list at the position captured when this row was bound.
        holder.CvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(continst, Act_More_Training.class);
                intent.putExtra("id_category",listinfo.get(position).getId());
                intent.putExtra("name",listinfo.get(position).getName());
                continst.startActivity(intent);
            }
        });
        // The image is cached on disk both as fetched and as transformed. A crossfade is
        // requested, but dontAnimate comes after it in the chain.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.ivItem);

        // The height is set again on every bind, so recycled holders keep the same size.
        setViewItems(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent provides
        // the layout params.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_other_category, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CvItem)
        public LinearLayout CvItem;
        @BindView(R.id.ivItem)
        public ImageView ivItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding fails, the exception is only printed and both fields stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.CvItem.getLayoutParams();
        // For example, sizeScreen 1080 gives a container height of 360. Only the height changes;
        // the width keeps its layout value.
        params.height = sizeScreen / 3;
        holder.CvItem.setLayoutParams(params);
    }
}
