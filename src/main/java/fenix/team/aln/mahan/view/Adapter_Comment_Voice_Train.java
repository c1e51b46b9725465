/*
 * Fills a RecyclerView with review entries, and each card shows a training name and the reviewer's
 * first and last names. Tapping a card opens Dialog_Play_Voice when the entry's type is "voice",
 * after writing its link to shared preferences. Any other type opens a chooser dialog whose three
 * options each start Act_Quality_Player with the full server URL. setData must run before the list
 * is drawn or cleared, since the list is only assigned there and getItemCount, onBindViewHolder
 * and clear read it directly.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class Adapter_Comment_Voice_Train extends RecyclerView.Adapter<Adapter_Comment_Voice_Train.ItemViewHolder> {
    /**
     * Holds the caller's own list, because setData stores it without copying, so clear() also
     * empties the list the caller holds.
     */
    private List<Ser_Reviews> listinfo;
    private Context continst;
    /**
     * Replaced by a new Dialog on each showPlayerChooser call, and the option handlers dismiss
     * whatever this field holds when they are clicked.
     */
    public Dialog chooserDialog;
    /**
     * Passes the chosen link to the screen being started, because the intents carry only the
     * display names and the voice type.
     */
    public ClsSharedPreference prefs;

    /**
     * Set by showdialog, and both of its click handlers read this field to dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public Adapter_Comment_Voice_Train(Context continst) {

        this.continst = continst;
        prefs = new ClsSharedPreference(continst);

    }

    public void clear() {
        listinfo.clear();
    }

    public List<Ser_Reviews> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tvNameFile.setText(listinfo.get(position).getTrainname());
        // The reviewer is shown as username, a space, then family name, so "first" and "last"
        // become "first last".
        holder.tv_nameuser.setText(listinfo.get(position).getUsername()+" "+listinfo.get(position).getUserfamily());
        // The handler keeps the position from bind time and reads listinfo again only when the
        // card is clicked.
        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact, case-sensitive value "voice" goes to the voice dialog, and every
                // other type, "Voice" included, goes to the chooser.
                if (listinfo.get(position).getType().equals("voice")){
                    Intent intent =new Intent(continst, Dialog_Play_Voice.class);
                    intent.putExtra("name",listinfo.get(position).getUsername()+" "+listinfo.get(position).getUserfamily());
                    intent.putExtra("training",listinfo.get(position).getTrainname());
                    intent.putExtra("type_voice", "comment");
                    // The raw link and the full URL are both stored, and the URL is BASE_SERVER +
                    // "app/public/" + link, so a link "a.mp3" becomes BASE_SERVER followed by
                    // "app/public/a.mp3".
                    prefs.setLinkName(listinfo.get(position).getLink());
                    prefs.setLinkVoiceComment(ApiClient.BASE_SERVER + "app/public/"+listinfo.get(position).getLink());
                    continst.startActivity(intent);
                }else {
                    // The chooser receives the same full URL that the voice branch writes to
                    // prefs.
                    Adapter_Comment_Voice_Train.this.showPlayerChooser(continst,ApiClient.BASE_SERVER + "app/public/"+listinfo.get(position).getLink());
                }
            }
        });
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself, but parent is still
        // passed so the layout params of the row's root are applied.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_comment_voice, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Ser_Reviews> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.tvNameFile)
        public TextView tvNameFile;
        @BindView(R.id.tv_nameuser)
        public TextView tv_nameuser;

        /**
         * ButterKnife.bind runs the matching ViewBinding to fill the three fields from itemView,
         * and any exception is only printed, so the holder is returned either way.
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
    /**
     * Builds a confirm dialog for one row. Confirm dismisses it, and only when PlayerService is
     * running does it also send the service the stop action, store the row's full URL and open
     * Dialog_Player with the names. Cancel only dismisses it.
     */
    private void showdialog(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopSpecificIntent = new Intent(continst, PlayerService.class);
                    // startService hands this action string to the already running PlayerService
                    // through its intent.
                    stopSpecificIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(stopSpecificIntent);

                    Intent intent = new Intent(continst, Dialog_Player.class);
                    intent.putExtra("name",listinfo.get(position).getUsername()+" "+listinfo.get(position).getUserfamily());
                    intent.putExtra("training",listinfo.get(position).getTrainname());
                    prefs.setLinkVoiceComment(ApiClient.BASE_SERVER + "app/public/"+listinfo.get(position).getLink());
                    continst.startActivity(intent);
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // The message, button texts and title are all set after construction and before show().
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u0648\u062a \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans every entry ActivityManager reports and compares fully qualified class names,
     * returning at the first match and false when none matches. On recent Android releases
     * getRunningServices reports only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Each of the three options starts Act_Quality_Player with the same file_name and rout
     * "notFile", differing only in videoplayer_type 1, 2 or 3, and then dismisses the dialog.
     */
    public void showPlayerChooser(final Context context,final String fileName) {

        chooserDialog = new Dialog(context);

        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content is set.
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooserDialog.setContentView(R.layout.dialog_choose_videoplayer);
        chooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // These ids are looked up inside the dialog's own layout, so they resolve only after
        // setContentView above.
        TextView exo_player = (TextView) chooserDialog.findViewById(R.id.exo_player);
        TextView better_player = (TextView) chooserDialog.findViewById(R.id.better_player);
        TextView mk_player = (TextView) chooserDialog.findViewById(R.id.mk_player);



        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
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
                intent.putExtra("file_name", fileName);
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
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        // The back key cancels the chooser, but a touch outside it does not.
        chooserDialog.setCancelable(true);
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.show();
    }

}
