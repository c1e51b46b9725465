/*
 * Shows Ser_Training items as tiles with a name and a square server image. setData must be called
 * before the list is shown, since getItemCount reads the list without a check. onCreateViewHolder
 * inflates item_services_new, ButterKnife fills the holder's fields, and onBindViewHolder sets the
 * text, the click handler and the image before setViewItems sizes the image. The click on each
 * tile opens the same screen.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.positive_activity.Act_Positive;
import fenix.team.aln.mahan.ser.Ser_Training;

import java.util.List;

public class Adapter_Service_New extends RecyclerView.Adapter<Adapter_Service_New.ItemViewHolder> {
    private Context continst;

    /**
     * A pixel size from the caller; each image side becomes a seventh of it.
     */
    private int sizeScreen;
    private List<Ser_Training> listinfo;
    private int typeScreen;

    public Adapter_Service_New(Context context, int size, int typeScreen) {
        continst = context;
        sizeScreen = size;
        this.typeScreen = typeScreen;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_name.setText(listinfo.get(position).getName());
        // Every tile opens Act_Positive with no extras, so the tapped item is not passed on.
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), Act_Positive.class);
                getContext().startActivity(intent);
            }
        });
        // The image is loaded from BASE_SERVER + "files/public/" + img, with a placeholder and
        // disk caching.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.image);

        setViewItems(holder);
    }

    /**
     * Makes the image square: with sizeScreen 1050, both width and height become 150 (integer
     * division drops any remainder).
     */
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.height = sizeScreen /7;
        params.width = sizeScreen / 7;

        holder.image.setLayoutParams(params);
    }


    /**
     * Keeps the caller's list by reference and triggers no refresh itself.
     */
    public void setData(List<Ser_Training> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Ser_Training> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context rather than the parent's, while still passing
        // parent for layout params without attaching.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_services_new, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_services)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;
        @BindView(R.id.root)
        public ConstraintLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // If binding fails, the error is printed and the holder keeps null view fields.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private Context getContext() {
        return continst;
    }
}
