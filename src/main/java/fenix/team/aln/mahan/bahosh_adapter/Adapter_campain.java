/*
 * Shows campaign entries in a RecyclerView, each with a title, a description and a round thumbnail
 * loaded from the server. setData supplies the list and a type string together, and it must run
 * before binding because getItemCount and setViewItem read both. Each bind sizes the row from the
 * screen size, fills the texts and image, and wires two views to a chooser dialog. Each of the
 * chooser's three options starts Act_Quality_Player with the same server URL but a different
 * numeric player type.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_ser.Obj_List_Campain;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;

import java.util.List;

public class Adapter_campain extends RecyclerView.Adapter<Adapter_campain.ItemViewHolder> {

    private Context continst;
    private List<Obj_List_Campain> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Set by setData. The value "campain" makes setViewItem also set the row width, and a null
     * value throws when a row is bound.
     */
    public String type;
    public Adapter_campain(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(this.continst);
    }

    /**
     * Replaced on every call to showPlayerChooser. The button handlers dismiss whatever this field
     * refers to when they are clicked.
     */
    public Dialog dialog;
    public void showPlayerChooser(final Context context, String link) {
        // The link is appended to the server base plus the public folder, so a link "videos/a.mp4"
        // becomes BASE_SERVER + "app/public/videos/a.mp4".
        final String url = ApiClient.BASE_SERVER + "app/public/" + link;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoplayer_btm = dialog.findViewById(R.id.exo_player);
        TextView better_player_btm = dialog.findViewById(R.id.better_player);
        TextView mkplayer_btm = dialog.findViewById(R.id.mk_player);

        // The three handlers differ only in the videoplayer_type extra (1, 2 or 3). Each one
        // passes the same URL and the "notFile" route, starts the activity, and then closes the
        // dialog.
        exoplayer_btm.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", url);
            intent.putExtra("videoplayer_type", 1);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            dialog.dismiss();
        });

        better_player_btm.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", url);
            intent.putExtra("videoplayer_type", 2);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            dialog.dismiss();
        });

        mkplayer_btm.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", url);
            intent.putExtra("videoplayer_type", 3);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            dialog.dismiss();
        });
        // The back key closes the chooser, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public List<Obj_List_Campain> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData is called, so setData must come before the adapter is
        // asked for its count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder itemViewHolder, final int position) {

        setViewItem(itemViewHolder);
        // Concatenating an empty string turns a null text into the characters "null" instead of
        // throwing.
        itemViewHolder.tvName.setText(listinfo.get(position).getText()+"");
        itemViewHolder.tvContent.setText(listinfo.get(position).getDescription()+"");

        // The thumbnail path is built like the video URL. Glide caches both the source and the
        // transformed image on disk, crops the result to a circle, shows the placeholder while
        // loading and skips the fade-in.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getExtra())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(itemViewHolder.ivVideo);


        // The content area and the show label both open the same chooser for the file at the bound
        // position.
        itemViewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerChooser(continst, listinfo.get(position).getFile());
            }
        });

        itemViewHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerChooser(continst, listinfo.get(position).getFile());
            }
        });
}

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_campain, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_List_Campain> data,String type) {
        this.listinfo = data;
        this.type=type;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.ivVideo)
        public ImageView ivVideo;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;
        @BindView(R.id.rlImage)
        public RelativeLayout rlImage;
        @BindView(R.id.llContent)
        public LinearLayout llContent;

        @BindView(R.id.tv_show)
        public TextView tv_show;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Any exception from binding is printed and swallowed, so the holder is still created
            // but its unbound fields stay null.
            try {ButterKnife.bind(this, itemView);}
            catch (Exception e){e.printStackTrace();}
        }
    }

    public void setViewItem(ItemViewHolder holder) {
        // The image box becomes a square a quarter of the screen size. With a size of 1080 it is
        // 270 by 270.
        ViewGroup.LayoutParams layoutParamspic = holder.rlImage.getLayoutParams();
        layoutParamspic.width = Global.getSizeScreen(continst) / 4;
        layoutParamspic.height = Global.getSizeScreen(continst) / 4;
        holder.rlImage.setLayoutParams(layoutParamspic);
        // Only the "campain" type narrows the row to two thirds of the screen. Integer division
        // runs first, so 1080 gives 360 * 2 = 720 and 1000 gives 333 * 2 = 666. Other types keep
        // the width from the layout.
        if(type.equals("campain")) {
            ViewGroup.LayoutParams layoutParams = holder.rlItem.getLayoutParams();
            layoutParams.width = (Global.getSizeScreen(continst) / 3) * 2;
            holder.rlItem.setLayoutParams(layoutParams);
        }
    }
}
