/*
 * Shows a list of photo and video files taken from the list handed to setData. Each row loads its
 * image from the server under files/public/, is sized to a quarter of the screen size, and gets a
 * photo or video icon. A tap on a video opens a dialog to pick one of three players. A tap on a
 * photo opens the picture viewer with the URLs of every item in the list. setData must run before
 * the list is shown, because getItemCount and binding read the list directly.
 */
package fenix.team.aln.mahan.positive_adapter;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_Show_Pic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_File_Caret;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Dream_Board extends RecyclerView.Adapter<Adapter_Dream_Board.ViewHolder> {
    /**
     * Holds the caller's own list, not a copy. Nothing in this adapter calls notify, so the caller
     * has to do that after changing the list.
     */
    private List<Obj_File_Caret> listinfo;
    private Context continst;
    /**
     * Replaced on each showPlayerChooser call. The button handlers dismiss whatever dialog this
     * field holds at the moment of the click.
     */
    public Dialog dialog;


    public Adapter_Dream_Board(Context context) {
        this.continst = context;
    }

    @NonNull
    @Override
    public Adapter_Dream_Board.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_dream_board, parent, false);
        return new Adapter_Dream_Board.ViewHolder(view);
    }

    /**
     * Builds and shows a title-less dialog with three buttons. Each button opens
     * Act_Quality_Player with the same file URL, a player type of 1, 2 or 3 in button order, and
     * rout "notFile", then dismisses the dialog. Back cancels the dialog, but a touch outside it
     * does not.
     */
    public void showPlayerChooser(Context context, String fileUrl) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exo_player = dialog.findViewById(R.id.exo_player);
        TextView better_player = dialog.findViewById(R.id.better_player);
        TextView mk_player = dialog.findViewById(R.id.mk_player);


        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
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
                intent.putExtra("file_name", fileUrl);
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
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Dream_Board.ViewHolder holder, int position) {
        // The URL is BASE_SERVER + "files/public/" + img_path, so img_path "a/b.jpg" gives
        // BASE_SERVER followed by "files/public/a/b.jpg". The image is cropped to fill, then all
        // corners are rounded with radius 30 and margin 0.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg_path())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.iv_pic);
        ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
        // The height is a quarter of Global.getSizeScreen, using integer division. A size of 1080
        // gives 270.
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_pic.setLayoutParams(params);

        // Types other than "photo" and "video" set no icon here.
        if (listinfo.get(position).getType().equals("photo")) {
            holder.iv_view.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_view_blur));
        } else if (listinfo.get(position).getType().equals("video")) {
            holder.iv_view.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_blur));
        }

        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A video opens the player chooser with the item's link, not its img_path, under
                // files/public/. A photo opens the picture viewer instead.
                if (listinfo.get(position).getType().equals("video")) {
                    showPlayerChooser(continst, ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                } else if (listinfo.get(position).getType().equals("photo")) {

                    ArrayList<String> imgUrl = new ArrayList();
                    imgUrl.clear();
                    // Collects the link of every item, not only photos. That way img_position, an
                    // index into the full list, still points at the tapped item within img_url.
                    for (int i = 0; i < listinfo.size(); i++) {
                        imgUrl.add(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(i).getLink());
                    }
                    Intent i = new Intent(continst, Act_Show_Pic.class);
                    i.putExtra("img_position", position);
                    // img_count always equals the list size, since one URL is added per item.
                    i.putExtra("img_count", imgUrl.size());
                    i.putStringArrayListExtra("img_url", imgUrl);
                    continst.startActivity(i);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.iv_view)
        public ImageView iv_view;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, using the matching ViewHolder_ViewBinding
            // lookups.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only replaces the list reference. Call it before the RecyclerView asks for the count, since
     * getItemCount calls size() on this list.
     */
    public void setData(List<Obj_File_Caret> listinfo) {
        this.listinfo = listinfo;
    }
}
