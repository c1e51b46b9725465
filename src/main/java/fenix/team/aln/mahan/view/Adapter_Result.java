/*
 * Feeds a RecyclerView with Obj_Result rows, each showing a title, a description and a thumbnail
 * fetched from the server's public files path, sized from the screen width passed in. Tapping the
 * row or its play label opens a dialog offering three players, and picking one starts
 * Act_Quality_Player with the video's full URL and the chosen player number. setData must be
 * called before the list is laid out, because getItemCount and onBindViewHolder read the list
 * without a null check.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Obj_Result;

import java.util.List;

public class Adapter_Result extends RecyclerView.Adapter<Adapter_Result.ItemViewHolder> {

    private List<Obj_Result> listinfo;
    private Context continst;
    /**
     * Screen width used as a pixel size, since setViewItem writes values derived from it straight
     * into layout params.
     */
    private int sizeScreen = 0;
    private Number_Formater_Aln number_aln;
    public Dialog dialog;

    public Adapter_Result(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        number_aln = new Number_Formater_Aln();
    }

    /**
     * Builds a new untitled dialog on each call and stores it in the dialog field, replacing any
     * earlier reference. The three options start Act_Quality_Player with the same file URL and
     * rout value, differing only in videoplayer_type (1, 2 or 3), and then dismiss the dialog.
     */
    public void showVideoPlayerChooser(final Context context, final String fileName) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoPlayer = dialog.findViewById(R.id.exo_player);
        TextView b_Player = dialog.findViewById(R.id.better_player);
        TextView mkPlayert = dialog.findViewById(R.id.mk_player);


        exoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        b_Player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        mkPlayert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        // Back closes the dialog but a touch outside it does not, so the user must pick a player
        // or press back.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public List<Obj_Result> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setViewItem(holder);

        // Concatenating with an empty string turns a null text or description into the literal
        // word null instead of passing null to setText.
        holder.tv_name.setText(listinfo.get(position).getText() + "");
        holder.tv_content.setText(listinfo.get(position).getDescription() + "");

        // Thumbnail URL is the server base plus files/public/ plus the item's extra field, e.g. an
        // extra of a.jpg gives BASE_SERVER + files/public/a.jpg; it is cached on disk and shows
        // the placeholder until loaded, with no fade.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getExtra())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large).dontAnimate()
                .into(holder.iv_pic);

        // The whole row and the play label open the same chooser, with a URL built like the
        // thumbnail's but from getFile.
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoPlayerChooser(continst, ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getFile());
            }
        });

        holder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoPlayerChooser(continst, ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getFile());
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_result_new, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Only swaps the list reference; no change notification is sent here, so the caller must
     * notify the adapter after replacing data.
     */
    public void setData(List<Obj_Result> list) {
        listinfo = list;
    }

    /**
     * For sizeScreen 1080 the base container gets width 1080*2/5 = 432 and the picture height
     * 1080/4 = 270; integer division drops remainders, so 1081 also gives 432 and 270.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.cl_Base.getLayoutParams();
        params.width = sizeScreen * 2 / 5;
        holder.cl_Base.setLayoutParams(params);

        ViewGroup.LayoutParams paramsiv = holder.iv_pic.getLayoutParams();
        paramsiv.height = sizeScreen / 4;
        holder.iv_pic.setLayoutParams(paramsiv);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_Base)
        public ConstraintLayout cl_Base;

        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_play)
        public TextView tv_play;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;

        /**
         * ButterKnife.bind fills the annotated fields from itemView; if it throws, the error is
         * only printed and the fields stay null.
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
