/*
 * Feeds a RecyclerView with Ser_Reviews rows, each showing the reviewer's full name, training
 * name, a thumbnail and an icon marking the review as voice or video. A tap on the card routes by
 * type: voice reviews store their link in ClsSharedPreference and open Dialog_Play_Voice, while
 * all others open a chooser dialog that starts Act_Quality_Player with the video URL. Item sizes
 * come from the screen width, and typeScreen, fixed at construction, picks which of two sizing
 * rules every row uses. setData must run before layout, since the list is read without null
 * checks.
 */
package fenix.team.aln.mahan.view;

import android.app.ActivityManager;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.dialog.Dialog_Play_Voice;
import fenix.team.aln.mahan.playercomment.Dialog_Player;
import fenix.team.aln.mahan.ser.Ser_Reviews;
import fenix.team.aln.mahan.service.PlayerService;

import java.util.List;

public class Adapter_Review extends RecyclerView.Adapter<Adapter_Review.ItemViewHolder> {

    private List<Ser_Reviews> listinfo;
    private Context continst;
    /**
     * Screen width used as a pixel size for item dimensions.
     */
    private int sizeScreen;
    /**
     * Chooses the sizing rule: 1 selects setViewItems, any other value setViewItems2.
     */
    private int typeScreen;
    /**
     * Created in the constructor from the adapter's context; voice taps write the review link into
     * it before opening the player.
     */
    public ClsSharedPreference sharedPreference;
    public Dialog dialog;
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Review(Context continst, int sizeScreen, int typeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        this.typeScreen = typeScreen;
        sharedPreference = new ClsSharedPreference(continst);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showdialog(final int position) {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //click ok
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(continst, PlayerService.class);
                    stopIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(stopIntent);

                    Intent intent = new Intent(continst, Dialog_Player.class);
                    intent.putExtra("name", listinfo.get(position).getUsername() + " " + listinfo.get(position).getUserfamily());
                    intent.putExtra("training", listinfo.get(position).getTrainname());
                    sharedPreference.setLinkVoiceComment(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                    continst.startActivity(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //click cancel
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Same three-option chooser as in Adapter_Result: each option starts Act_Quality_Player with
     * the given URL, rout notFile and videoplayer_type 1, 2 or 3, then dismisses. The dialog field
     * is replaced on every call.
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


        // Back cancels, but touching outside does not, so the dialog closes only through back or a
        // choice.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public List<Ser_Reviews> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since listinfo starts out null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Name is user name and family joined by one space; a null part shows as the word null.
        holder.tvName.setText(listinfo.get(position).getUsername() + " " + listinfo.get(position).getUserfamily());
        holder.tvTraining.setText(listinfo.get(position).getTrainname());
        holder.CvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type is compared exactly, so only the lowercase string voice takes the voice
                // path; any other value is treated as video, and a null type throws here.
                if (listinfo.get(position).getType().equals("voice")) {
                    Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                    intent.putExtra("name", listinfo.get(position).getUsername() + " " + listinfo.get(position).getUserfamily());
                    intent.putExtra("training", listinfo.get(position).getTrainname());
                    intent.putExtra("type_voice", "comment");
                    // Both the raw link and its full URL are written to shared preferences before
                    // startActivity, so they are in place when the voice screen opens.
                    sharedPreference.setLinkName(listinfo.get(position).getLink());
                    sharedPreference.setLinkVoiceComment(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getLink());
                    continst.startActivity(intent);
                } else {
                    // Video URL is built like the thumbnail's: BASE_SERVER + files/public/ + link.
                    showVideoPlayerChooser(continst, ApiClient.BASE_SERVER + "files/public/"+  listinfo.get(position).getLink());
                }
            }
        });
        // The icon is set on every bind because holders are recycled; without the else branch a
        // reused row could keep the other type's icon.
        if (listinfo.get(position).getType().equals("voice")) {
            holder.ivimageType.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_item_voice));
        } else {
            holder.ivimageType.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_item_video));
        }
        // Thumbnail comes from the review's img field, cached on disk, with a placeholder until it
        // loads and a cross-fade once it arrives.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivItem);
        // typeScreen never changes after construction, so every row in one adapter follows the
        // same sizing path.
        if (typeScreen == 1) {
            setViewItems(holder);
        } else {
            setViewItems2(holder);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_review, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter of the change.
     */
    public void setData(List<Ser_Reviews> list) {
        listinfo = list;
    }

    /**
     * Makes a square image area: for sizeScreen 1080 the card width and the image container height
     * both become 1080*2/5 = 432, with integer division dropping any remainder.
     */
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.CvItem.getLayoutParams();
        params.width = sizeScreen * 2 / 5;
        holder.CvItem.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.rlimage.getLayoutParams();
        params2.height = sizeScreen * 2 / 5;
        holder.rlimage.setLayoutParams(params2);
    }

    /**
     * Only the image container height changes, to half the screen size, e.g. 540 for 1080; the
     * card width stays as the layout defines it.
     */
    public void setViewItems2(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.rlimage.getLayoutParams();
        params.height = sizeScreen / 2;
        holder.rlimage.setLayoutParams(params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CvItem)
        public CardView CvItem;
        @BindView(R.id.ivItem)
        public ImageView ivItem;
        @BindView(R.id.ivimageType)
        public ImageView ivimageType;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTraining)
        public TextView tvTraining;
        @BindView(R.id.rlimage)
        public RelativeLayout rlimage;

        /**
         * Binding failures are caught and printed, leaving the view fields null.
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
