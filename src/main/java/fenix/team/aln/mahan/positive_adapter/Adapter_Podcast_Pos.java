/*
 * Shows podcast items with a cover, title, summary and a comma-joined category line, and opens
 * Act_Padcast_Single_Jet for the tapped item. Rows are inflated from item_pos_podcast, and the
 * cover is sized from Global.getSizeScreen in every mode. As in the video adapter, "main" mode
 * caps the count at five. setData replaces the list without notifying the adapter, so the caller
 * must refresh it.
 */
package fenix.team.aln.mahan.positive_adapter;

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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_Padcast_Single_Jet;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Podcast_Pos extends RecyclerView.Adapter<Adapter_Podcast_Pos.ViewHolder> {
    /**
     * Context used to inflate rows, load covers, look up the size value and start the podcast
     * screen.
     */
    private Context continst;
    private List<Obj_AllPosModel> allPodcast;
    /**
     * Read only in getItemCount here, and it must not be null there because equals is called on
     * it.
     */
    public String mode;
    /**
     * Forwarded as the "subscription" extra when an item is opened.
     */
    public String subscription;

    public Adapter_Podcast_Pos(Context continst, List<Obj_AllPosModel> allPodcast, String mode, String subscription) {
        this.continst = continst;
        this.allPodcast = allPodcast;
        this.mode = mode;
        this.subscription = subscription;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_pos_podcast, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // After the center crop, the cover gets 25-pixel rounded corners on all four sides. The
        // disk cache keeps both the source and the transformed versions.
        Glide.with(continst)
                .load(allPodcast.get(position).getCoverPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(viewHolder.iv_pic);
        // The image gets both dimensions whatever the mode: with a size value of 1080 it is 360
        // wide and 270 high.
        ViewGroup.LayoutParams layoutParams = viewHolder.iv_pic.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        viewHolder.iv_pic.setLayoutParams(layoutParams);

        viewHolder.tv_title.setText(allPodcast.get(position).getTitle());
        viewHolder.tv_content.setText(allPodcast.get(position).getSummary());

        // Categories named "A" and "B" build "A,B,", and the trailing comma is cut to give "A,B".
        // A non-null empty list leaves the label empty but visible.
        if (allPodcast.get(position).getCategories() != null) {
            String category = "";

            for (int i = 0; i<allPodcast.get(position).getCategories().size(); i++){
                category += allPodcast.get(position).getCategories().get(i).getName() + ",";
            }
            // Guards the substring call, since an empty string would give an end index of -1.
            if (category.length() > 0) {
                category = category.substring(0, category.length() - 1);
            }
            viewHolder.tv_category.setText(category);
            viewHolder.tv_category.setVisibility(View.VISIBLE);
        } else {
            // The other branch sets it back to VISIBLE, so a recycled holder shows categories again.
            viewHolder.tv_category.setVisibility(View.GONE);
        }

        // Sends the podcast id, the subscription string and the paid flag, using the position
        // captured when the row was bound.
        viewHolder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Padcast_Single_Jet.class);
                intent.putExtra("podcast_id", allPodcast.get(position).getId());
                intent.putExtra("subscription", subscription);
                intent.putExtra("is_paid", allPodcast.get(position).isIs_paid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // In "main" mode at most five items are counted: seven items give five, and four give
        // four. Other modes count the whole list.
        if (mode.equals("main")){
            if (allPodcast.size() > 5){
                return 5;
            }
        }
        return allPodcast.size();
    }

    public void setData(List<Obj_AllPosModel> allPodcast) {
        this.allPodcast = allPodcast;
    }

    /**
     * The fields are public so the binding class can assign them when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rl_parent)
        public RelativeLayout rl_parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
