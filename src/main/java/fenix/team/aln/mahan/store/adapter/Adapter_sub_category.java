/*
 * Shows store sub-categories in a RecyclerView, one card per Obj_List_Category with its name and a
 * Glide-loaded image. The caller hands the list in through setData and the adapter keeps that same
 * list object; onCreateViewHolder inflates item_sub_category, and onBindViewHolder sizes the
 * image, fills the row and sets a click that opens Act_Product.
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
import fenix.team.aln.mahan.store.activity.Act_Product;
import fenix.team.aln.mahan.store.ser.Obj_List_Category;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_sub_category extends RecyclerView.Adapter<Adapter_sub_category.ItemViewHolder> {


    private Context continst;
    private List<Obj_List_Category> listinfo;

    public Adapter_sub_category(Context con) {
        this.continst = con;
    }

    public List<Obj_List_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must run before the RecyclerView asks for the count, since listinfo starts as
        // null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {
        // Runs on every bind, so a recycled holder gets its image height set again.
        setSize(holder);
        holder.tvNameCategory.setText(listinfo.get(i).getName());

        // The URL is BASE_SERVER, then "shop/public/", then the item's img path; the image is
        // centre-cropped and only its top corners are rounded, with radius 10 and no margin.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "shop/public/"+listinfo.get(i).getImg())
                .placeholder(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(10, 0,
                        RoundedCornersTransformation.CornerType.TOP))
                .dontAnimate()
                .into(holder.iv_pic);

        holder.rlclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(continst, Act_Product.class);
                // The listener captures position i from this bind; the item id and name go to
                // Act_Product under the keys id_subcategory and name, which that screen must read
                // with the same keys.
                intent.putExtra("id_subcategory", listinfo.get(i).getId());
                intent.putExtra("name" , listinfo.get(i).getName());
                continst.startActivity(intent);

            }
        });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_sub_category, viewGroup, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Obj_List_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        public ImageView iv_pic;

        @BindView(R.id.tv_name)
        public TextView tvNameCategory;

        @BindView(R.id.rlclick)
        public RelativeLayout rlclick;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the three @BindView fields from itemView; the companion binding class in this
            // package does the lookups by id.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSize(Adapter_sub_category.ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
        // Integer division comes first: a getSizeScreen value of 1000 gives 333, plus 20 is 353.
        params.height = (Global.getSizeScreen(continst) / 3)+20;
        holder.iv_pic.setLayoutParams(params);
    }

}
