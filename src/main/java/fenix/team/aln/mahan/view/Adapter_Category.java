/*
 * Lists categories as cards, each with a name and an image that Glide fetches from the server's
 * media/public path. Tapping a card opens Act_Category with the category id under "id_category"
 * and plays a scale animation. That animation call casts the context to Activity, so the adapter
 * must be built with an Activity. The image height comes from the sizeScreen value given at
 * construction and is applied on every bind. The list arrives through setData and must be set
 * before the count is requested.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Category;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Categorys;

import java.util.List;

/**
 * The adapter uses the raw holder type, so onBindViewHolder casts each holder. The cast holds
 * because onCreateViewHolder only ever returns ItemViewHolder.
 */
public class Adapter_Category extends RecyclerView.Adapter {

    private Context continst;
    private List<Ser_Categorys.Ser_Category> listinfo;
    /**
     * A screen measure supplied by the caller, of which only a third is used. For example, 900
     * gives an image height of 300.
     */
    private int sizeScreen;

    public Adapter_Category(Context continst,int sizeScreen){

        this.continst=continst;
        this.sizeScreen=sizeScreen;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.iv_category)
        public ImageView iv_category;
        @BindView(R.id.cv_item)
        public CardView cv_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failed bind is printed and swallowed, leaving the view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<Ser_Categorys.Ser_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder item = (ItemViewHolder) holder;

        item.tv_category.setText(listinfo.get(position).getName());

        // The URL is ApiClient.BASE_SERVER, then "media/public/", then the item's image name.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk. The
        // placeholder shows until loading ends, and dontAnimate skips the fade.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/"+listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(item.iv_category);

        // A new listener replaces the previous one on every bind. It reads the id at the position
        // captured when the row was bound.
        item.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(continst, Act_Category.class);
                intent.putExtra("id_category",listinfo.get(position).getId());
                continst.startActivity(intent);
                ((Activity)continst).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);

            }
        });

        setViewItem(item);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_category, parent, false);

        return new ItemViewHolder(itemView);
    }

    public void setData(List<Ser_Categorys.Ser_Category> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Integer division drops the remainder, so a sizeScreen of 1000 gives a height of 333.
     */
    public void setViewItem(ItemViewHolder holder){

        ViewGroup.LayoutParams layoutParams=holder.iv_category.getLayoutParams();
        layoutParams.height = sizeScreen /3;
        holder.iv_category.setLayoutParams(layoutParams);

    }
}
