/*
 * Shows a list of free training files as tiles, each with a rounded cover image and a name, sized
 * from a screen width given at construction. Tapping a tile calls playFile. If PlayerService is
 * not running, it opens a dialog offering three video players, and each one starts
 * Act_Quality_Player with the file's full URL and a player type of 1, 2 or 3. If the service is
 * running, a confirmation dialog comes first; confirming stops the service and calls playFile
 * again 200 ms later. setData must supply the list before the adapter is used.
 */
package fenix.team.aln.mahan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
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
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_FreeFile;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote;
import fenix.team.aln.mahan.service.PlayerService;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;

public class Adapter_Newest_train_new extends RecyclerView.Adapter<Adapter_Newest_train_new.ItemViewHolder> {

    private Context continst;
    private List<Obj_FreeFile> listinfo;
    /**
     * Base width, in pixels, for tile sizing; setViewItems only ever uses a third of it.
     */
    private int sizeScreen;
    public ClsSharedPreference sharedPreference;
    private Animation pulse;
    /**
     * Replaced on every playFile call; the chooser's click listeners read this field when they
     * run, so they dismiss whichever dialog it holds at that moment.
     */
    public Dialog chooserDialog;
    private Call<Ser_Submit_Vote> call_vote;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public Adapter_Newest_train_new(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        sharedPreference=new ClsSharedPreference(continst);
    }


    /**
     * Asks whether to stop the running audio before playing. The OK listener dismisses the dialog,
     * sends the stop action to PlayerService if it is still running, and then retries playFile
     * after a delay. The cancel listener only dismisses the dialog.
     */
    private void play_file_whenservicerun(final String fileName) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (Global.isMyServiceRunning(PlayerService.class)) {
                    Intent pre = new Intent(continst, PlayerService.class);
                    pre.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(pre);
                }
                // playFile checks the service again on retry, so if it has not stopped within
                // these 200 ms, the confirmation dialog appears once more instead of the player
                // chooser.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playFile(continst, fileName);
                    }
                }, 200);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    public void playFile(Context context, final String fileName) {
        // The file name is appended to the server's public folder; for example, a.mp4 becomes
        // BASE_SERVER followed by app/public/a.mp4. The same URL goes to whichever player is
        // picked.
        final String url = ApiClient.BASE_SERVER + "app/public/" + fileName;
        if (!Global.isMyServiceRunning(PlayerService.class)) {
            chooserDialog = new Dialog(context);
            // The title bar is removed and the window background is made transparent, so only the
            // custom chooser layout is visible.
            chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            chooserDialog.setContentView(R.layout.dialog_choose_videoplayer);
            chooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

            TextView exo_player = (TextView) chooserDialog.findViewById(R.id.exo_player);
            TextView better_player = (TextView) chooserDialog.findViewById(R.id.better_player);
            TextView mk_player = (TextView) chooserDialog.findViewById(R.id.mk_player);

            // The three options differ only in the videoplayer_type extra; rout is notFile for all
            // of them.
            exo_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Act_Quality_Player.class);
                    intent.putExtra("file_name", url);
                    intent.putExtra("videoplayer_type", 1);
                    intent.putExtra("rout", "notFile");
                    context.startActivity(intent);
                    chooserDialog.dismiss();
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
                    chooserDialog.dismiss();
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
                    chooserDialog.dismiss();
                }
            });
            // The back key dismisses the chooser, but a touch outside it does not.
            chooserDialog.setCancelable(true);
            chooserDialog.setCanceledOnTouchOutside(false);
            chooserDialog.show();
        } else {
            play_file_whenservicerun(fileName);
        }
    }

    public List<Obj_FreeFile> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet, because listinfo starts as null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_name.setText(listinfo.get(position).getName());
        // The cover loads from the same public folder, is cached on disk both as fetched and as
        // transformed, has its corners rounded with radius 20 and margin 0, and appears with no
        // animation.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg_cover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.image);
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile plays the item's link; the cover image path is used only for display.
                playFile(continst, listinfo.get(position).getLink());
            }
        });

        // Sizes are set again on every bind, so a recycled holder always gets the same dimensions.
        setViewItems(holder);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_newest_train_new, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Obj_FreeFile> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Holds one row's views; ButterKnife fills the four annotated fields from the inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.root)
        public ConstraintLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding fails, the exception is only printed and the fields stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setViewItems(ItemViewHolder holder) {
        // Each tile takes a third of sizeScreen. For example, 1080 gives an image height of 360
        // and a root width of 360.
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.height = sizeScreen / 3;
        holder.image.setLayoutParams(params);

        ViewGroup.LayoutParams params_root = holder.root.getLayoutParams();
        params_root.width = sizeScreen / 3;
        holder.root.setLayoutParams(params_root);
    }
}
