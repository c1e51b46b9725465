/*
 * Shows a list of Ser_Train_single items as cards, each with a name and an image loaded from the
 * server. setData must supply the list before the RecyclerView asks for items, because
 * getItemCount reads it directly. onCreateViewHolder inflates item_course into an ItemViewHolder,
 * whose fields ButterKnife fills. onBindViewHolder then sets the name, the click handler and the
 * image, and setViewItems adjusts the row's layout. sizeScreen, given at construction, drives the
 * image height.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Train_single;

import java.util.List;

public class Adapter_Search extends RecyclerView.Adapter {
    private Context continst;
    /**
     * Holds the very list passed to setData, not a copy, so changes by the caller or by clear show
     * up here.
     */
    private List<Ser_Train_single> listinfo;
    /**
     * A pixel size given by the caller; setViewItems makes the image area half of it tall.
     */
    private int sizeScreen;


    public Adapter_Search(Context context, int size) {
        continst = context;
        sizeScreen = size;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The adapter is declared with the raw ViewHolder type, so the cast is guarded; other
        // holder types are left untouched.
        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            itemHolder.tvName.setText(listinfo.get(position).getName());
            // A tap opens Act_Training_Singel and passes the item's id under the key "id_train".
            // The id is looked up by the position captured at bind time.
            itemHolder.CvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Act_Training_Singel.class);
                    intent.putExtra("id_train", listinfo.get(position).getId());
                    continst.startActivity(intent);
                }
            });
            // The image URL is BASE_SERVER plus "files/public/" plus the item's img value. The
            // placeholder shows while the image loads, and the result is cached on disk.
            Glide
                    .with(continst)
                    .load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .dontAnimate()
                    .into(itemHolder.ivItem);

            setViewItems(itemHolder);
        }
    }

    /**
     * Hides the trainer-name and price labels, which item_course has but this list does not use.
     * It also sets the image container height to half of sizeScreen, e.g. 1080 gives 540.
     */
    public void setViewItems(ItemViewHolder holder) {
        holder.tvTrainname.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = holder.rlimage.getLayoutParams();
        params.height = sizeScreen / 2;

        holder.rlimage.setLayoutParams(params);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Only stores the reference; the caller must notify the adapter for a new list to appear.
     */
    public void setData(List<Ser_Train_single> listinfo) {
        this.listinfo = listinfo;
    }

    public void clear() {
        // Empties the shared list itself, so the list the caller passed to setData is emptied too.
        listinfo.clear();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CvItem)
        public CardView CvItem;
        @BindView(R.id.rlimage)
        public RelativeLayout rlimage;
        @BindView(R.id.ivItem)
        public ImageView ivItem;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTrainname)
        public TextView tvTrainname;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // A binding failure is only printed, so the holder is still created and its view
            // fields stay null.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<Ser_Train_single> getData() {
        return listinfo;
    }

}
