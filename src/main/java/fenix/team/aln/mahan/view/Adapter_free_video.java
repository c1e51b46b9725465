/*
 * Adapts a list of Obj_FreeFile entries to RecyclerView rows, each showing a name and a cover
 * image loaded through Glide from the server's public files path, with sizes scaled from the
 * screen size. setData must supply the list before the view asks for items. Tapping the card or
 * the show label opens a dialog offering three players; the chosen one starts Act_Quality_Player
 * with the file's full URL and a player-type number, then closes the dialog.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_FreeFile;

import java.util.List;

public class Adapter_free_video extends RecyclerView.Adapter<Adapter_free_video.ItemViewHolder> {

    /**
     * Holds the dialog from the latest showPlayerChoice call; the option listeners dismiss
     * whatever this field refers to when they are clicked.
     */
    public Dialog videoPlayerDialog;

    public ClsSharedPreference sharedPreference;
    private List<Obj_FreeFile> listinfo;
    private Context continst;

    public Adapter_free_video(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Builds the full file URL by putting BASE_SERVER and the public files path before url, then
     * shows a title-less dialog on a transparent window background whose three options differ only
     * in the videoplayer_type extra: 1, 2 or 3.
     */
    public void showPlayerChoice(Context context, String url) {
        String urlFile = ApiClient.BASE_SERVER + "files/public/" + url;
        videoPlayerDialog = new Dialog(context);
        videoPlayerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoPlayerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        videoPlayerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exoplayer = (TextView) videoPlayerDialog.findViewById(R.id.exo_player);
        TextView better_player = (TextView) videoPlayerDialog.findViewById(R.id.better_player);
        TextView mk_player = (TextView) videoPlayerDialog.findViewById(R.id.mk_player);

        exoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", urlFile);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoPlayerDialog.dismiss();
            }
        });
        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", urlFile);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoPlayerDialog.dismiss();
            }
        });
        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", urlFile);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoPlayerDialog.dismiss();
            }
        });
        // The back button can cancel the dialog, but a tap outside it does not.
        videoPlayerDialog.setCancelable(true);
        videoPlayerDialog.setCanceledOnTouchOutside(false);
        videoPlayerDialog.show();
    }
    public List<Obj_FreeFile> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so the list must be set before the adapter is
        // asked for its size.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Reapplies the screen-based sizes on each bind before filling in the content.
        setViewItem(holder);
        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        holder.tvName.setText(listinfo.get(position).getName() + "");
        String url = ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg_cover();
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk; the
        // placeholder shows until loading ends, and dontAnimate skips the fade-in.
        Glide.with(continst).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.ic_placeholder).dontAnimate().into(holder.ivVideo);
        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card and the show label open the same player choice for this row's link,
                // using the position captured at bind time.
                showPlayerChoice(continst, listinfo.get(position).getLink());
            }
        });
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerChoice(continst, listinfo.get(position).getLink());

            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_video_list, parent, false);
        return new ItemViewHolder(view);
    }


    public void setData(List<Obj_FreeFile> listinfo) {
        this.listinfo = listinfo;

    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams_height = holder.rlImg.getLayoutParams();
        // Image height is a quarter of Global.getSizeScreen and card width two fifths of it, in
        // integer division; a value of 1080 gives 270 and 432.
        layoutParams_height.height = Global.getSizeScreen(continst) / 4;
        holder.rlImg.setLayoutParams(layoutParams_height);

        ViewGroup.LayoutParams layoutParams_width = holder.cv_item.getLayoutParams();
        layoutParams_width.width = Global.getSizeScreen(continst) * 2 / 5;
        holder.cv_item.setLayoutParams(layoutParams_width);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivImg)
        public ImageView ivVideo;
        @BindView(R.id.tvtitle)
        public TextView tvName;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.tv_show)
        public TextView tv_show;

        public ItemViewHolder(View v) {
            super(v);
            // A failed bind is only printed, leaving the view fields null.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
