/*
 * Shows training cards in a RecyclerView, each with an image from the server, and opens
 * Act_Training_Singel for a tapped card. The constructor takes a context and a screen size, and
 * setData supplies the trainings before the list is counted. onBindViewHolder wires the click,
 * loads the image with Glide and then resizes the card from the screen size. Holders bind their
 * views with ButterKnife.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Training;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_trains_new extends RecyclerView.Adapter<Adapter_trains_new.ItemViewHolder> {
    private Context continst;
    private List<Ser_Training> listinfo;
    /**
     * Size handed in by the caller and used as pixels by setViewItems to size each card.
     */
    private int sizeScreen;

    public Adapter_trains_new(Context context,int size) {
        this.continst = context;
        this.sizeScreen =size;
    }

    // Accessors used by the item click listener
    public static Context getContext(Adapter_trains_new adapter) {
        return adapter.continst;
    }

    public static List<Ser_Training> getListinfo(Adapter_trains_new adapter) {
        return adapter.listinfo;
    }

    public List<Ser_Training> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        // Only the id of the training at the bound position goes to the detail screen, under the
        // key id_train.
        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(Adapter_trains_new.this), Act_Training_Singel.class);
                intent.putExtra("id_train",getListinfo(Adapter_trains_new.this).get(position).getId());
                getContext(Adapter_trains_new.this).startActivity(intent);
            }
        });
        // The URL is BASE_SERVER plus "app/public/" plus the training's img value. Glide caches on
        // disk, shows the placeholder while loading, and crops to fill before rounding all corners
        // with radius 20 and margin 0.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0,
                        RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.image);
        // Runs on every bind because holders are recycled and each one must get the same fixed
        // size.
        setViewItems(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_new, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Stores the caller's list as is and does not notify RecyclerView.
     */
    public void setData(List<Ser_Training> listinfo) {
        this.listinfo = listinfo;
    }
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // Integer division: with sizeScreen 1000 the image is 333 high and the card is 666 wide,
        // twice the truncated third.
        params.height = sizeScreen /3 ;
        holder.image.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = holder.root.getLayoutParams();
        params2.width = (sizeScreen/3)*2;
        holder.root.setLayoutParams(params2);
    }
    /**
     * Non-static, so each holder keeps a reference to its enclosing adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is only printed, and the holder keeps its fields unset.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
