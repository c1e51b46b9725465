/*
 * Shows the most viewed posts, podcasts and videos from the list handed to setData. In "main" mode
 * it shows at most five items and keeps the layout's image size. In "all" mode it shows every item
 * and sizes each image to a third of the screen size high and half of it minus 20 wide. A tap
 * opens the article, podcast or video screen for that item's id, passing the subscription string
 * given to the constructor, plus the paid flag for podcasts and videos.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_Article_Single_Jet;
import fenix.team.aln.mahan.positive_activity.Act_Padcast_Single_Jet;
import fenix.team.aln.mahan.positive_activity.Act_Video_Single_Jet;
import fenix.team.aln.mahan.positive_ser.Obj_AllMvModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_MostSeen_Pos extends RecyclerView.Adapter<Adapter_MostSeen_Pos.ViewHolder> {

    /**
     * Forwarded unchanged in every intent the click handler starts.
     */
    public String subscription;
    private List<Obj_AllMvModel> allMostSeen;
    private Context continst;
    /**
     * Compared with "main" in getItemCount and with "all" in onBindViewHolder. Any other value
     * shows every item with the layout's own image size.
     */
    public String displayMode;

    public Adapter_MostSeen_Pos(Context c, String displayMode, String subscription) {
        this.continst = c;
        this.displayMode = displayMode;
        this.subscription = subscription;
    }

    @NonNull
    @Override
    public Adapter_MostSeen_Pos.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_most_seen, parent, false);
        return new Adapter_MostSeen_Pos.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // In "main" mode, 8 items give a count of 5 and 3 items give 3.
        if (displayMode.equals("main") && allMostSeen.size() > 5) {
            return 5;
        }
        return allMostSeen.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_MostSeen_Pos.ViewHolder holder, int position) {
        if (displayMode.equals("all")) {
            ViewGroup.LayoutParams lp = holder.iv_pic.getLayoutParams();
            lp.height = Global.getSizeScreen(continst) / 3;
            // A size of 1080 gives a height of 360 and a width of 540 - 20 = 520.
            lp.width = (Global.getSizeScreen(continst) / 2 - 20);
            holder.iv_pic.setLayoutParams(lp);
        }

        Glide
                .with(continst)
                .load(allMostSeen.get(position).getCover_path())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.iv_pic);

        holder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                // Each type uses its own extra key for the id: article_id, podcast_id or video_id.
                // Posts get no is_paid extra.
                if (allMostSeen.get(position).getType().equals("post")) {
                    i = new Intent(continst, Act_Article_Single_Jet.class);
                    i.putExtra("article_id", allMostSeen.get(position).getId());
                    i.putExtra("subscription", subscription);
                } else if (allMostSeen.get(position).getType().equals("podcast")) {
                    i = new Intent(continst, Act_Padcast_Single_Jet.class);
                    i.putExtra("podcast_id", allMostSeen.get(position).getId());
                    i.putExtra("subscription", subscription);
                    i.putExtra("is_paid", allMostSeen.get(position).isIs_paid());
                } else if (allMostSeen.get(position).getType().equals("video")) {
                    i = new Intent(continst, Act_Video_Single_Jet.class);
                    i.putExtra("video_id", allMostSeen.get(position).getId());
                    i.putExtra("subscription", subscription);
                    i.putExtra("is_paid", allMostSeen.get(position).isIs_paid());
                } else {
                    return;
                }
                continst.startActivity(i);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.rl_parent)
        public RelativeLayout rl_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the list reference. getItemCount reads it directly, so call this before the
     * RecyclerView lays out its items.
     */
    public void setData(List<Obj_AllMvModel> allMostSeen) {
        this.allMostSeen = allMostSeen;
    }
}
