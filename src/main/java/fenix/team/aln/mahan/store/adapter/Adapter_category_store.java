/*
 * RecyclerView adapter that shows store categories as tappable cards. setData supplies the list,
 * and onCreateViewHolder inflates item_category_store. onBindViewHolder first resizes the card
 * from Global.getSizeScreen, then sets the name and loads the image with Glide from the server's
 * store/public path. A tap opens Act_Sub_Category with the category's id and name. The
 * ItemViewHolder fields are filled by ButterKnife from the row layout.
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.store.activity.Act_Sub_Category;
import fenix.team.aln.mahan.store.ser.Obj_List_Category;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_category_store extends RecyclerView.Adapter<Adapter_category_store.ItemViewHolder> {
    private Context continst;
    private List<Obj_List_Category> listinfo;

    public Adapter_category_store(Context continst) {
        this.continst = continst;
    }

    public List<Obj_List_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData is called, so the RecyclerView must not query the count
        // before then.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_category_store.ItemViewHolder holder, final int position) {

        // Sizing runs on every bind, not only when the holder is created. Each bound card
        // therefore takes its dimensions from the value getSizeScreen returns at bind time.
        setSize(holder);

        holder.tvNameCategory.setText(listinfo.get(position).getName());
        // The image URL is ApiClient.BASE_SERVER, then "store/public/", then the category's img
        // value. The placeholder shows while loading, and every card's image is cropped to fill
        // and given corners rounded by 10.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "store/public/"+listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.iv_pic);

        // The listener captures the position from this bind. If the list changes later without a
        // rebind, a tap reads whatever entry now sits at that index.
        holder.rlclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Act_Sub_Category receives the category under the extra keys "id_category" and
                // "name", so any rename must match the reading side.
                Intent intent = new Intent(continst, Act_Sub_Category.class);
                intent.putExtra("id_category", listinfo.get(position).getId());
                intent.putExtra("name", listinfo.get(position).getName());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public Adapter_category_store.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        View view = inflater.inflate(R.layout.item_category_store, parent, false);
        Adapter_category_store.ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tvNameCategory)
        public TextView tvNameCategory;
        @BindView(R.id.rlclick)
        public RelativeLayout rlclick;
        @BindView(R.id.rl_root)
        public RelativeLayout rl_root;
        @BindView(R.id.rlCover)
        public RelativeLayout rlCover;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(ItemViewHolder.this, view);
        }
    }

    public void setData(List<Obj_List_Category> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Sets the cover width to a third of getSizeScreen's value plus 50, and the root height to a
     * third. For a value of 1080 the cover becomes 410 wide and the root 360 high. Integer
     * division drops any remainder, so 1000 gives 383 and 333.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.rlCover.getLayoutParams();
        params.width = (Global.getSizeScreen(continst) / 3)+50;
        holder.rlCover.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = holder.rl_root.getLayoutParams();
        params1.height = (Global.getSizeScreen(continst) / 3);
        holder.rl_root.setLayoutParams(params1);
    }
}
