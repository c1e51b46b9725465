/*
 * Displays slider entries as banner rows whose height is a third of the size passed to the
 * constructor, loading each image from the server's public media path with rounded corners.
 * setData must supply the list before the RecyclerView asks for a count, because the list field
 * starts out null. Tapping a row hands a non-video entry to Global.IntentMain, while a video entry
 * opens a dialog with three player choices. Each choice launches Act_Quality_Player with the same
 * URL and a different player number.
 */
package fenix.team.aln.mahan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.ClsSlider;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_banner_main extends RecyclerView.Adapter<Adapter_banner_main.ItemViewHolder> {
    /**
     * Replaced by a new dialog on each call to showVideoDialog.
     */
    public Dialog dialog;
    private List<ClsSlider> list_info;
    private Context continst;
    /**
     * Size in pixels given by the caller; both the row and its image are set to a third of it.
     */
    private int sizeScreen ;



    public Adapter_banner_main(Context ctx , int size) {
        continst = ctx;
        sizeScreen = size ;
    }


    /**
     * Builds the URL from the file name, so a name such as clip.mp4 gives BASE_SERVER +
     * media/public/clip.mp4, and shows the chooser without a title on a transparent background.
     */
    public void showVideoDialog(final Context context, final String nameVideo) {

        final String url = ApiClient.BASE_SERVER + "media/public/" + nameVideo;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exo_player, better_player, mk_player;
        exo_player = dialog.findViewById(R.id.exo_player);
        better_player = dialog.findViewById(R.id.better_player);
        mk_player = dialog.findViewById(R.id.mk_player);


        // The three buttons differ only in the videoplayer_type extra (1, 2 or 3); each passes the
        // full URL as file_name and rout as notFile, then closes the dialog once the player is
        // started.
        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    public List<ClsSlider> getData() {
        return list_info;
    }


    /**
     * Throws if setData has not run yet, since list_info is only assigned there.
     */
    @Override
    public int getItemCount() {
        return list_info.size();
    }



    @Override
    public void onBindViewHolder(final Adapter_banner_main.ItemViewHolder holder, final int position) {

            // Row height is reset on every bind, so a size of 1080 gives 360 pixels; integer
            // division drops any remainder.
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            params.height = sizeScreen /3;
            holder.root.setLayoutParams(params);

            // Only an entry whose type is exactly video shows the overlay, and other entries hide
            // it so that a reused holder does not keep it from an earlier video row.
            if (list_info.get(position).getType().equals("video")) {
                holder.rlVideoView.setVisibility(View.VISIBLE);



            } else {
                holder.rlVideoView.setVisibility(View.GONE);
            }

            holder.rlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same type test picks the action: non-video entries pass type, value,
                    // value type, location and image name to Global.IntentMain, and video entries
                    // use their value as the file name for the player dialog.
                    if (!list_info.get(position).getType().equals("video")) {
                        Global.IntentMain(
                                getContext(Adapter_banner_main.this),
                                list_info.get(position).getType(),
                                list_info.get(position).getValue(),
                                list_info.get(position).getValue_type(),
                                list_info.get(position).getLocation(),
                                list_info.get(position).getImg()
                        );
                    } else {
                        showVideoDialog(getContext(Adapter_banner_main.this), list_info.get(position).getValue());
                    }

                }
            });

            // Corners get radius 20 and margin 0 on all sides, the image is kept in Glide's disk
            // cache, and the placeholder shows until the cross-fade.
            Glide
                    .with(continst)
                    .load(ApiClient.BASE_SERVER + "media/public/"+ list_info.get(position).getImg())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .transform(new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImageView);

            setViewItem(holder);
    }

    /**
     * The click handler above reaches the stored context through this static accessor.
     */
    public static Context getContext(Adapter_banner_main adapter_banner_main) {
        return adapter_banner_main.continst;
    }

    public static List getListInfo(Adapter_banner_main adapter_banner_main) {
        return adapter_banner_main.list_info;
    }



    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's context and leaves attaching to the RecyclerView
        // (attachToRoot false).
        View v1 = LayoutInflater.from(continst).inflate(R.layout.item_banner, viewGroup, false);
        return new Adapter_banner_main.ItemViewHolder(v1);
    }


    public void setData(List<ClsSlider> list_info) {
        this.list_info = list_info;
    }



    /**
     * Gives the image view the same third-of-size height as the root, so the two match.
     */
    public void setViewItem(@NonNull Adapter_banner_main.ItemViewHolder holder){
        ViewGroup.LayoutParams params = holder.mImageView.getLayoutParams();
        params.height   =   (sizeScreen) /  3 ;
        holder.mImageView.setLayoutParams(params);
    }





    public class ItemViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.image_display_sa)
        public ImageView mImageView;
        @BindView(R.id.rlVideoView)
        public RelativeLayout rlVideoView;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is only printed and the fields stay null, so the first bind of
                // such a holder would then fail on a null view.
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }



}
