/*
 * Fills a RecyclerView of course cards from a list of Ser_Courses, showing the name, the trainname
 * text, the price and an image, and opens Act_Course_Single for the tapped course. Card and image
 * sizes come from the screen size and layout type passed to the constructor, not from measuring
 * views at bind time. setData must come before the adapter is queried, since getItemCount reads
 * the list directly.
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

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Ser_Courses;

import java.util.List;

public class Adapter_Course_Single extends RecyclerView.Adapter<Adapter_Course_Single.ItemViewHolder> {

    private Context continst;
    /**
     * Screen size value from the caller. All card and image sizes below are fractions of it.
     */
    private int sizeScreen = 0;
    /**
     * A value of 1 selects setViewItems sizing, and any other value selects setViewItems2.
     */
    private int typeScreen = 0;
    private List<Ser_Courses> listinfo;
    private Number_Formater_Aln number_aln;

    public Adapter_Course_Single(Context continst, int sizeScreen, int typeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        this.typeScreen = typeScreen;
        number_aln = new Number_Formater_Aln();
    }


    public List<Ser_Courses> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tvName.setText(listinfo.get(position).getName());
        holder.tvTrainname.setText(listinfo.get(position).getTrainname());

        // price must parse as an int, or the bind throws. A nonzero value is formatted with a
        // short suffix, and zero shows a fixed text label instead.
        if (Integer.parseInt(listinfo.get(position).getPrice()) != 0) {
            holder.tvPrice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + "ت");
        } else {
            holder.tvPrice.setText("رایگان");
        }

        // The listener captures the bind-time position and passes only id_course and type_able,
        // with no title extra as Adapter_Course_New sends.
        holder.CvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Course_Single.class);
                intent.putExtra("id_course", listinfo.get(position).getId());
                intent.putExtra("type_able", "course");
                continst.startActivity(intent);
            }
        });


        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//cache image
                .placeholder(R.drawable.ic_placeholder)//show place holder when loading images
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.ivItem);

        // Sizing runs on every bind, so recycled cards always take the dimensions of the current
        // mode.
        if (typeScreen == 1) {
            setViewItems(holder);
        } else {
            setViewItems2(holder);
        }


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Ser_Courses> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Sets the card width and the image-area height both to two fifths of sizeScreen. For example,
     * 1000 gives a 400 wide card with a 400 high image area.
     */
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams Cv_params = holder.CvItem.getLayoutParams();
        Cv_params.width = (sizeScreen * 2) / 5;
        holder.CvItem.setLayoutParams(Cv_params);
        ViewGroup.LayoutParams rlimage_params = holder.rlimage.getLayoutParams();
        rlimage_params.height = (sizeScreen * 2) / 5;
        holder.rlimage.setLayoutParams(rlimage_params);
    }

    /**
     * Sets only the image-area height, to half of sizeScreen (1000 gives 500). The card width
     * keeps its layout value.
     */
    public void setViewItems2(ItemViewHolder holder) {
        ViewGroup.LayoutParams rlimage_params = holder.rlimage.getLayoutParams();
        rlimage_params.height = (sizeScreen / 2);
        holder.rlimage.setLayoutParams(rlimage_params);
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

        /**
         * Fills the annotated fields from itemView through ButterKnife.bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
