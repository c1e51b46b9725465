/*
 * Lists video reviews in a RecyclerView. Each row shows the reviewer's name, an initial badge
 * colored by position, and a thumbnail loaded through Glide from the server's public media path.
 * Tapping the card, the play icon or the thumbnail opens a dialog with three player choices, and
 * each choice starts Act_Quality_Player with the video's link. The list from setData is held by
 * reference, so clear and getData act on the caller's list, and the sizeScreen passed to the
 * constructor sets every row's video area to half of it.
 */
package fenix.team.aln.mahan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.github.dalmerel.roundedletterview.RoundedLetterView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.ser.Ser_Reviews;

import java.util.List;

public class Adapter_Comment_Video_Train extends RecyclerView.Adapter<Adapter_Comment_Video_Train.ItemViewHolder> {
    private List<Ser_Reviews> listinfo;
    /**
     * Replaced by each showPlayerDialog call; the option listeners dismiss whichever dialog this
     * field holds when they run.
     */
    public Dialog dialog;


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.rlvName)
        public RoundedLetterView rlvName;
        @BindView(R.id.tvNameuser)
        public TextView tvNameuser;
        @BindView(R.id.ivVideo)
        public ImageView ivVideo;
        @BindView(R.id.iv_iconplay)
        public ImageView iv_iconplay;
        @BindView(R.id.rlVideo)
        public RelativeLayout rlVideo;

        public ItemViewHolder(View itemView) {
            super(itemView);

            try {
                ButterKnife.bind(this, itemView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private int sizeScreen;
    private Context continst;

    public Adapter_Comment_Video_Train(Context continst,int sizeScreen){
        this.continst = continst;
        this.sizeScreen = sizeScreen;
    }

    public void showPlayerDialog(final Context context, final String fileName) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);

        // A transparent window background means only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tvExoPlayer = (TextView) dialog.findViewById(R.id.exo_player);
        TextView tvBetterPlayer = (TextView) dialog.findViewById(R.id.better_player);
        TextView tvMkPlayer = (TextView) dialog.findViewById(R.id.mk_player);

        // The three options send the same file_name and rout extras and differ only in
        // videoplayer_type: 1 here, 2 and 3 below.
        tvExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, Act_Quality_Player.class);
                it.putExtra("file_name", fileName);
                it.putExtra("videoplayer_type", 1);
                it.putExtra("rout", "notFile");
                context.startActivity(it);
                dialog.dismiss();
            }
        });

        tvBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, Act_Quality_Player.class);
                it.putExtra("file_name", fileName);
                it.putExtra("videoplayer_type", 2);
                it.putExtra("rout", "notFile");
                context.startActivity(it);
                dialog.dismiss();
            }
        });

        tvMkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, Act_Quality_Player.class);
                it.putExtra("file_name", fileName);
                it.putExtra("videoplayer_type", 3);
                it.putExtra("rout", "notFile");
                context.startActivity(it);
                dialog.dismiss();
            }
        });


        dialog.setCancelable(true);
        // Back still closes the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Empties the caller's list in place without notifying the RecyclerView, so a notify call must
     * follow for the rows to disappear.
     */
    public void clear(){
        listinfo.clear();
    }

    public List<Ser_Reviews> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Needs setData first, since listinfo is null until then.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tvNameuser.setText(listinfo.get(position).getUsername() + " " + listinfo.get(position).getUserfamily());

        // The thumbnail URL is BASE_SERVER + "media/public/" + the item's img.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, and
        // dontAnimate skips the placeholder-to-image transition.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .dontAnimate()
                .into(holder.ivVideo);

        // The badge shows the first character of the username, so an empty username throws
        // StringIndexOutOfBoundsException here.
        String letter = String.valueOf(listinfo.get(position).getUsername().charAt(0));
        holder.rlvName.setTitleText("" + letter);
        holder.rlvName.setTextTypeface(Typeface.createFromAsset(continst.getAssets(), "fonts/isn.ttf"));
        holder.rlvName.setBackgroundColor(randomColor(position));

        // All three listeners capture position at bind time and build the video URL from the
        // item's link, with the same prefix as the thumbnail.
        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerDialog(continst, ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getLink());
            }
        });

        holder.iv_iconplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerDialog(continst, ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getLink());
            }
        });

        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerDialog(continst, ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getLink());
            }
        });

        setViewItems(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_comment_video, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    public void setData(List<Ser_Reviews> listinfo) {
        this.listinfo = listinfo;
    }

    public void setViewItems(Adapter_Comment_Video_Train.ItemViewHolder holder){
        // Edits the existing layout params object in place and sets it back so the view requests a
        // new layout.
        ViewGroup.LayoutParams params = holder.rlVideo.getLayoutParams();


        // This is integer division: a sizeScreen of 1080 gives 540, and 1081 also gives 540.
        params.height = sizeScreen/2;

        holder.rlVideo.setLayoutParams(params);
    }

    /**
     * Picks the badge color from the position by checking divisors in order, and the first match
     * wins. For example, 0 and 2 are even and give #43a047, 3 and 9 give #3949ab, 5 gives #546e7a,
     * and 1 or 7 fall through to #f4511e. Only indices 0 to 3 of the array are written, and each
     * value is returned right after it is set.
     */
    public int randomColor(int pos) {
        int[] colors = new int[6];
        colors[0] = Color.parseColor("#f4511e");
        if (pos % 2 == 0) {
            colors[1] = Color.parseColor("#43a047");
            return colors[1];
        } else if (pos % 3 == 0) {
            colors[2] = Color.parseColor("#3949ab");
            return colors[2];
        } else if (pos % 4 == 0) {
            colors[3] = Color.parseColor("#d81b60");
            return colors[3];
        } else if (pos % 5 == 0) {
            colors[3] = Color.parseColor("#546e7a");
            return colors[3];
        }
        return colors[0];
    }

}
