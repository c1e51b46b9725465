/*
 * Shows suggested items as cards in the item_course layout, each with a name and a remote image.
 * The trainer name and price views are hidden on every card, and the card and image sizes are set
 * from the screen width. A click opens a course page or a training page, depending on the item's
 * type. setData must run before the list is shown, since listinfo starts null.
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
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Suggesteds;

import java.util.List;

public class Adapter_Suggesteds extends RecyclerView.Adapter<Adapter_Suggesteds.ItemViewHolder> {

    private Context continst;

    private List<Ser_Suggesteds> listinfo;

    private int sizeScreen;

    public Adapter_Suggesteds(Context context, int sizeScreen) {
        this.continst = context;

        this.sizeScreen = sizeScreen;
    }

    public List<Ser_Suggesteds> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(continst).inflate(R.layout.item_course, viewGroup, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tvName.setText(listinfo.get(position).getName());

        holder.CvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;

                // Only the exact type "course" opens Act_Course_Single with id_course and
                // type_able; any other type opens Act_Training_Singel with id_train.
                if (listinfo.get(position).getType().equals("course")){

                    intent = new Intent(continst, Act_Course_Single.class);

                    intent.putExtra("id_course", listinfo.get(position).getId_value());

                    intent.putExtra("type_able", "course");


                }else{


                    intent = new Intent(continst, Act_Training_Singel.class);

                    intent.putExtra("id_train", listinfo.get(position).getId_value());


                }

                continst.startActivity(intent);

            }
        });


        // The image URL is BASE_SERVER plus "media/public/" plus the item's image path, cached on
        // disk, with a placeholder and a cross-fade.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivItem);

        setViewItems(holder);

    }

    /**
     * Stores the reference without refreshing the list, so the caller must notify the adapter
     * after a later change.
     */
    public void setData(List<Ser_Suggesteds> data) {

        listinfo = data;
    }

    /**
     * Card width and image height are both sizeScreen * 2 / 5, using integer math with the
     * multiplication first. For example, 1083 gives 2166 / 5 = 433, where dividing first would
     * give 432.
     */
    public void setViewItems(final ItemViewHolder holder) {

        holder.tvTrainname.setVisibility(View.GONE);

        holder.tvPrice.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = holder.CvItem.getLayoutParams();

        params.width = sizeScreen * 2 / 5;

        holder.CvItem.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.rlimage.getLayoutParams();

        params2.height = sizeScreen * 2 / 5;

        holder.rlimage.setLayoutParams(params2);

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

            try {
                // Binding errors are only printed, which leaves the fields null.
                ButterKnife.bind(this,itemView);

            }catch (Exception e){e.printStackTrace();}
        }

    }

}
