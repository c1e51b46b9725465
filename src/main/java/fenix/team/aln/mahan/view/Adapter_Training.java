/*
 * Shows training courses in a RecyclerView. setData must supply the list before the adapter is
 * queried, since getItemCount reads it directly. Each bind shows the course name and category name
 * and loads the course image from the server. The price label is hidden on every bind. Tapping the
 * card opens the single-course screen with the course id and name.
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
import fenix.team.aln.mahan.ser.Ser_Training;

import java.util.List;

public class Adapter_Training extends RecyclerView.Adapter<Adapter_Training.ItemViewHolder> {

    private Context continst;
    private List<Ser_Training> listinfo;
    /**
     * typeScreen is read by setViewItems; both values come from the constructor.
     */
    private int sizeScreen, typeScreen;

    public Adapter_Training(Context context, int size, int typeScreen) {
        this.continst = context;
        sizeScreen = size;
        this.typeScreen = typeScreen;

    }

    public List<Ser_Training> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo is null until setData runs.
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(continst).inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Selecting the name lets a TextView with marquee ellipsizing scroll its text; without
        // selection it stays still.
        holder.tvName.setSelected(true);
        holder.tvName.setText(listinfo.get(position).getName());
        holder.tvCategoryname.setText(listinfo.get(position).getCategoryname());
        holder.CvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Training_Singel.class);
                // The course screen receives the course id as "id_train" and its name as "title".
                intent.putExtra("id_train", listinfo.get(position).getId());
                intent.putExtra("title", listinfo.get(position).getName());
                continst.startActivity(intent);
            }
        });
        // The image URL is ApiClient.BASE_SERVER followed by "app/public/" and the course's image
        // path, cached on disk, with a placeholder shown while it loads.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.ivItem);
        // The price label is hidden after the content is set.
        setViewItems(holder);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        /**
         * This field is bound to the tvTrainname view and is filled with the category name on
         * bind.
         */
        @BindView(R.id.tvTrainname)
        public TextView tvCategoryname;
        @BindView(R.id.CvItem)
        public CardView CvItem;
        @BindView(R.id.rlimage)
        public RelativeLayout rlimage;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.ivItem)
        public ImageView ivItem;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding throws, the error is only printed and the fields stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    public void setData(List<Ser_Training> Listinfo) {
        // Keeps the caller's list itself, so later changes to it show after a rebind.
        this.listinfo = Listinfo;
    }

    public void setViewItems(ItemViewHolder holder) {
        if (typeScreen == 1) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.GONE);
        }
    }

    public void setViewItems2(ItemViewHolder holder) {
        holder.tvPrice.setVisibility(View.GONE);
    }
}
