/*
 * Shows learning videos in a RecyclerView, giving each row a title, a description and a thumbnail
 * that Glide loads from the server's public files folder. Tapping the row or its play icon opens a
 * dialog for choosing one of three players, which then starts Act_Quality_Player with the video's
 * URL. setData must be called before the list is laid out, because getItemCount and binding read
 * listinfo directly. Row image and download-area sizes come from sizeScreen, which is given at
 * construction.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Learn_App;

import java.util.List;

public class Adapter_Learn_App extends RecyclerView.Adapter {
    private List<Ser_Learn_App.Obj_list_edu> listinfo;
    private Context continst;
    private int sizeScreen;
    /**
     * Holds the latest dialog built by showVideoPlayerDialog; the button handlers dismiss
     * whichever dialog this field refers to when they run.
     */
    public  Dialog dialog;

    /**
     * Builds a fresh untitled dialog with a transparent window background on every call. The three
     * buttons differ only in the videoplayer_type extra (1, 2 or 3) passed to Act_Quality_Player,
     * along with the full file URL and rout set to notFile.
     */
    public void showVideoPlayerDialog(final int position) {
        dialog = new Dialog(continst);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        final TextView exo_player = (TextView) dialog.findViewById(R.id.exo_player);
        final TextView better_player = (TextView) dialog.findViewById(R.id.better_player);
        final TextView mk_player = (TextView) dialog.findViewById(R.id.mk_player);


        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Quality_Player.class);
                // The URL is BASE_SERVER followed by files/public/ and the item's link, and it is
                // read when the button is clicked rather than when the dialog opens.
                intent.putExtra("file_name", ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                continst.startActivity(intent);
                dialog.dismiss();
            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Quality_Player.class);
                intent.putExtra("file_name", ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                continst.startActivity(intent);
                dialog.dismiss();
            }
        });

        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Quality_Player.class);
                intent.putExtra("file_name", ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                continst.startActivity(intent);
                dialog.dismiss();
            }
        });

        // A back press dismisses the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * listinfo stays null until setData runs, so the adapter must not be attached before then.
     */
    public Adapter_Learn_App(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;

    }

    public List<Ser_Learn_App.Obj_list_edu> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        final ItemViewHolder viewholder = (ItemViewHolder) holder;
        viewholder.tvtitle.setText(listinfo.get(position).getName());
        viewholder.tvContent.setText(listinfo.get(position).getDescription());

        // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, and the
        // placeholder drawable shows while the thumbnail loads.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(viewholder.ivImg);

        // The row and the play icon both open the same dialog for the bound position. The cast
        // assumes continst is an Activity, and any other Context makes the click throw
        // ClassCastException.
        viewholder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoPlayerDialog(position);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });

        viewholder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoPlayerDialog(position);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });


        // Sizing runs on every bind, so recycled holders are sized again from the same sizeScreen.
        setViewItem(viewholder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(continst).inflate(R.layout.item_learn_app, parent, false);
        ItemViewHolder mViewHolder = new ItemViewHolder(mView);
        return mViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.tvtitle)
        public TextView tvtitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;


        public ItemViewHolder(View view) {
            super(view);
            // Binding failures are printed and swallowed, so a layout that lacks one of these ids
            // leaves that field null instead of failing construction.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Stores the caller's list as it is and does not notify the RecyclerView, so callers must
     * request a refresh themselves after replacing the data.
     */
    public void setData(List<Ser_Learn_App.Obj_list_edu> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * With sizeScreen 1080 the thumbnail becomes 360 px tall and the rlDl box becomes 108 by 108;
     * integer division drops any remainder.
     */
    public void setViewItem(ItemViewHolder viewholder) {
        ViewGroup.LayoutParams layoutParamsImg = viewholder.ivImg.getLayoutParams();
        layoutParamsImg.height = sizeScreen / 3;
        viewholder.ivImg.setLayoutParams(layoutParamsImg);

        ViewGroup.LayoutParams layoutParamsRlDl = viewholder.rlDl.getLayoutParams();
        layoutParamsRlDl.height = sizeScreen / 10;
        layoutParamsRlDl.width = sizeScreen / 10;
        viewholder.rlDl.setLayoutParams(layoutParamsRlDl);

    }


}
