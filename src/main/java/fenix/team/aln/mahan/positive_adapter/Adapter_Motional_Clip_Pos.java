/*
 * Shows video items as cover images in a RecyclerView and opens Act_Video_Single_Jet for the
 * tapped item. Each row is inflated from item_pos_doc. Each bind loads the cover with Glide and
 * sizes the image and its parent from Global.getSizeScreen, and mode decides the parent width.
 * mode also limits the count: "main" shows at most five items. setData swaps the list without
 * notifying the adapter, so the caller must refresh it.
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
import fenix.team.aln.mahan.positive_activity.Act_Video_Single_Jet;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Motional_Clip_Pos extends RecyclerView.Adapter<Adapter_Motional_Clip_Pos.ViewHolder> {
    /**
     * Context used to inflate rows, load images through Glide, look up the size value and start
     * the video screen.
     */
    private Context continst;
    /**
     * Compared with "main" in both onBindViewHolder and getItemCount, so it must not be null when
     * either method runs.
     */
    public String mode;
    /**
     * Passed unchanged to the video screen as the "subscription" extra.
     */
    public String subscription;
    private List<Obj_AllPosModel> allVideos;

    public Adapter_Motional_Clip_Pos(Context continst, List<Obj_AllPosModel> allVideos, String mode, String subscription) {
        this.continst = continst;
        this.allVideos = allVideos;
        this.mode = mode;
        this.subscription = subscription;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_pos_doc, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The cover is center-cropped and then given 30-pixel rounded corners on the top edge
        // only. ALL caches both the source image and the transformed one. dontAnimate makes a
        // recycled row show its new image at once.
        Glide.with(continst)
                .load(allVideos.get(position).getCoverPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP))
                .dontAnimate()
                .into(viewHolder.iv_pic);

        ViewGroup.LayoutParams layoutParams;

        // Both branches set the image height to a quarter of the size value; only the parent width
        // differs. With a value of 1080, the image is 270 high, and the parent is 360 wide in
        // "main" mode or 1080/2 - 50 = 490 wide otherwise.
        if (mode.equals("main")){
            layoutParams = viewHolder.iv_pic.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(continst) / 4;
            viewHolder.iv_pic.setLayoutParams(layoutParams);

            layoutParams = viewHolder.rl_parent.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(continst) / 3;
        }else {
            layoutParams = viewHolder.iv_pic.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(continst) / 4;
            viewHolder.iv_pic.setLayoutParams(layoutParams);

            layoutParams = viewHolder.rl_parent.getLayoutParams();
            layoutParams.width = (Global.getSizeScreen(continst) / 2) - 50;
        }
        // Runs after the branch, because by then layoutParams holds the parent's params on either
        // path.
        viewHolder.rl_parent.setLayoutParams(layoutParams);

        // Each bind sets a new listener that replaces the previous one, so a recycled holder opens
        // the item it was last bound to.
        viewHolder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Video_Single_Jet.class);
                // The detail screen receives the item id, the subscription string and the paid
                // flag under these keys.
                intent.putExtra("video_id", allVideos.get(position).getId());
                intent.putExtra("subscription", subscription);
                intent.putExtra("is_paid", allVideos.get(position).isIs_paid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // In "main" mode the count is capped at five: eight items show five, and three items show
        // three. Any other mode shows the whole list.
        if (mode.equals("main")){
            if (allVideos.size() > 5){
                return 5;
            }
        }
        return allVideos.size();
    }

    public void setData(List<Obj_AllPosModel> allVideos) {
        this.allVideos = allVideos;
    }

    /**
     * The fields are public so the binding class can fill them, and ButterKnife.bind does those
     * lookups when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.rl_parent)
        public RelativeLayout rl_parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
