/*
 * Shows saved favourite positions in audio and video files as RecyclerView rows and lets the user
 * resume or remove them. The caller supplies the list through setData. onBindViewHolder fills each
 * row's icon, texts and progress bar from its Obj_FavFile and wires the play, row and delete
 * clicks. Voice items start PlayerService with its init action if it is already running, or its
 * startservicep action if not, and then open Act_PlayFile. Other items pause a playing service and
 * open a dialog to pick one of three video player activities. Deleting goes through a confirm
 * dialog, then removes the entry from the DbAdapter table and from the list.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.service.PlayerService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Adapter_FavFile extends RecyclerView.Adapter<Adapter_FavFile.ItemViewHolder> {

    /**
     * This context inflates rows, builds dialogs, reaches ActivityManager and starts the
     * activities and services launched from this adapter.
     */
    private Context contInst;
    /**
     * The list is shared with the caller by reference through setData and getData. It stays null
     * until setData is called, so setData must come before the RecyclerView asks getItemCount.
     */
    private List<Obj_FavFile> listinfo;
    /**
     * Holds the latest delete confirmation dialog so its own button listeners can dismiss it. Each
     * call of showdialog_delete replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * The database is opened and closed around each single delete rather than held open.
     */
    private DbAdapter dbAdapter;
    /**
     * Public, so outside code can reach the last player chooser. Each showPlayerChooser call
     * replaces it with a new dialog.
     */
    public Dialog chooserDialog;

    public Adapter_FavFile(Context context) {
        this.contInst = context;
        this.sharedPreference = new ClsSharedPreference(context);
        this.dbAdapter=new DbAdapter(context);
    }

    /**
     * Asks ActivityManager for up to Integer.MAX_VALUE running services and compares each one's
     * class name with the fully qualified name of serviceClass. It returns true at the first match
     * and false when none match, including when the list is empty.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same list object that setData stored, so changes made through it show up in the
     * adapter.
     */
    public List<Obj_FavFile> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so rows already on screen are not
     * redrawn by this call alone.
     */
    public void setData(List<Obj_FavFile> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * position is the row to drop from the list, idFile the file id and time the saved time passed
     * to DELETE_BYIDFILE_FavFile, so one file with several saved positions keeps its other rows.
     */
    private void showdialog_delete(final int position, final int idFile, final String time) {

        // Order matters here. The database row goes first, then the list entry at position, and
        // then notifyDataSetChanged redraws every row so each listener is bound again with its new
        // index.
        final View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                dbAdapter.open();
                dbAdapter.DELETE_BYIDFILE_FavFile(idFile,time);
                dbAdapter.close();
                listinfo.remove(position);
                notifyDataSetChanged();
            }
        };

        // Cancel only closes the dialog; nothing is removed from the database or the list.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        };

        // A new Dialog_Custom is built for each request with the two listeners above. Its title,
        // message and button labels are set before show.
        Dialog_CustomeInst = new Dialog_Custom(contInst, okListener, cancelListener);
        Dialog_CustomeInst.setTitle("برداشتن نشان");
        Dialog_CustomeInst.setMessag("آیا مایل به برداشتن نشانه هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Builds a title-less dialog from dialog_choose_videoplayer with a transparent background and
     * three choices. Each choice starts a different player activity with the same extras read from
     * listinfo at position, marks the play as offline and then dismisses the dialog.
     */
    public void showPlayerChooser(final int position) {
        chooserDialog = new Dialog(contInst);
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooserDialog.setContentView(R.layout.dialog_choose_videoplayer);
        chooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exo_player = (TextView) chooserDialog.findViewById(R.id.exo_player);
        TextView better_player = (TextView) chooserDialog.findViewById(R.id.better_player);
        TextView mk_player = (TextView) chooserDialog.findViewById(R.id.mk_player);

        exo_player.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(contInst, Act_VideoPlayer_Exo.class);
                // The item's token travels under the "file_name" key, while its readable file name
                // goes under "name_file".
                i.putExtra("file_name", listinfo.get(position).getToken());
                i.putExtra("name_course", listinfo.get(position).getName_course());
                i.putExtra("name_train", listinfo.get(position).getName_train());
                i.putExtra("name_file", listinfo.get(position).getName_file());
                i.putExtra("id_file", listinfo.get(position).getId_file());
                i.putExtra("id_train", listinfo.get(position).getId_train());
                i.putExtra("id_course", listinfo.get(position).getId_course());
                // time_file carries the saved time string of this favourite entry.
                i.putExtra("time_file", listinfo.get(position).getTime());
                i.putExtra("type", "offline");
                contInst.startActivity(i);
                chooserDialog.dismiss();
            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(contInst, Act_VideoPlayer_Better.class);
                i.putExtra("file_name", listinfo.get(position).getToken());
                i.putExtra("name_course", listinfo.get(position).getName_course());
                i.putExtra("name_train", listinfo.get(position).getName_train());
                i.putExtra("name_file", listinfo.get(position).getName_file());
                i.putExtra("id_file", listinfo.get(position).getId_file());
                i.putExtra("id_train", listinfo.get(position).getId_train());
                i.putExtra("id_course", listinfo.get(position).getId_course());
                i.putExtra("time_file", listinfo.get(position).getTime());
                i.putExtra("type", "offline");
                contInst.startActivity(i);
                chooserDialog.dismiss();
            }
        });

        mk_player.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(contInst, Act_VideoPlayer.class);
                i.putExtra("file_name", listinfo.get(position).getToken());
                i.putExtra("name_course", listinfo.get(position).getName_course());
                i.putExtra("name_train", listinfo.get(position).getName_train());
                i.putExtra("name_file", listinfo.get(position).getName_file());
                i.putExtra("id_file", listinfo.get(position).getId_file());
                i.putExtra("id_train", listinfo.get(position).getId_train());
                i.putExtra("id_course", listinfo.get(position).getId_course());
                i.putExtra("time_file", listinfo.get(position).getTime());
                i.putExtra("type", "offline");
                contInst.startActivity(i);
                chooserDialog.dismiss();
            }
        });

        // The back button closes the chooser, but a touch outside it does not.
        chooserDialog.setCancelable(true);
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.show();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Only the exact type "voice" gets the voice icon. Any other type shows the video icon,
        // and its clicks later take the video path.
        if (listinfo.get(position).getType().equals("voice"))
            holder.iv_typefile.setImageResource(R.drawable.ic_item_voice);
        else
            holder.iv_typefile.setImageResource(R.drawable.ic_item_video);

        holder.tv_namefile.setText(listinfo.get(position).getName_file());
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_content.setText(listinfo.get(position).getContent());

        // times are stored in milliseconds and shown as "minutes : seconds"
        holder.pr_time.setMax(Integer.parseInt(listinfo.get(position).getFinal_time()));
        // setMax runs before setProgress because ProgressBar clamps progress to the current max.
        // On a recycled row with a smaller old max, the new progress would otherwise be cut short.
        // Both strings must parse as int, or parseInt throws NumberFormatException.
        holder.pr_time.setProgress(Integer.parseInt(listinfo.get(position).getTime()));
        // Example: a time of 125000 ms gives toMinutes 2 and toSeconds 125, and 125 - 120 leaves
        // 5. The row shows "2 : 5", because seconds are not padded with a zero.
        holder.tv_firsttime.setText(String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getTime())) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime())))));
        // The final time is split the same way, so 3600000 ms shows as "60 : 0", since minutes are
        // never carried into hours.
        holder.tv_finaltime.setText(String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getFinal_time())) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time())))));

        // position is the index captured when this row was bound, and the listeners read listinfo
        // at that index when clicked.
        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listinfo.get(position).getType().equals("voice")) {
                    Intent intent;

                    // The two branches differ only in the action: init when PlayerService is
                    // already running, startservicep when it is not. Both send the same extras
                    // with first_play true, and both store the course id as the current class in
                    // shared preferences before starting the service.
                    if (isMyServiceRunning(PlayerService.class)) {
                        Intent servicePlayer = new Intent(contInst, PlayerService.class);
                        servicePlayer.setAction("fenix.team.aln.mahan.component.action.init");
                        servicePlayer.putExtra("idfile", listinfo.get(position).getId_file());
                        servicePlayer.putExtra("course_id", listinfo.get(position).getId_course());
                        servicePlayer.putExtra("type_player", "favfile");
                        servicePlayer.putExtra("time_file", listinfo.get(position).getTime());
                        servicePlayer.putExtra("first_play", true);
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());

                        contInst.startService(servicePlayer);
                        intent = new Intent(contInst, Act_PlayFile.class);
                    } else {

                        Intent servicePlayer = new Intent(contInst, PlayerService.class);
                        servicePlayer.setAction("fenix.team.aln.mahan.component.action.startservicep");
                        servicePlayer.putExtra("idfile", listinfo.get(position).getId_file());
                        servicePlayer.putExtra("course_id", listinfo.get(position).getId_course());
                        servicePlayer.putExtra("type_player", "favfile");
                        servicePlayer.putExtra("time_file", listinfo.get(position).getTime());
                        servicePlayer.putExtra("first_play", true);
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                        contInst.startService(servicePlayer);
                        intent = new Intent(contInst, Act_PlayFile.class);
                    }

                    // Act_PlayFile opens after the service intent is sent. It is marked as a
                    // favourite play and given the saved time and the file id.
                    intent.putExtra("type_player", "favfile");
                    intent.putExtra("type_play_img", "all");
                    intent.putExtra("time_file", listinfo.get(position).getTime());
                    intent.putExtra("id_file_fav", listinfo.get(position).getId_file());
                    contInst.startActivity(intent);

                } else {

                    // The audio service is paused only when it is running and Global.isplaying is
                    // set. The chooser opens in either case.
                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        Intent intent = new Intent(contInst, PlayerService.class);
                        intent.setAction("fenix.team.aln.mahan.component.action.pause_channel");
                        contInst.startService(intent);
                    }
                    showPlayerChooser(position);
                }

            }
        });

        // Tapping the whole row repeats the play button's logic, except that the service intents
        // here carry no first_play extra.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listinfo.get(position).getType().equals("voice")) {
                    Intent intent;
                    if (isMyServiceRunning(PlayerService.class)) {
                        Intent servicePlayer = new Intent(contInst, PlayerService.class);
                        servicePlayer.setAction("fenix.team.aln.mahan.component.action.init");
                        servicePlayer.putExtra("idfile", listinfo.get(position).getId_file());
                        servicePlayer.putExtra("course_id", listinfo.get(position).getId_course());
                        servicePlayer.putExtra("type_player", "favfile");
                        servicePlayer.putExtra("time_file", listinfo.get(position).getTime());
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                        contInst.startService(servicePlayer);
                        intent = new Intent(contInst, Act_PlayFile.class);
                    } else {
                        Intent servicePlayer = new Intent(contInst, PlayerService.class);
                        servicePlayer.setAction("fenix.team.aln.mahan.component.action.startservicep");
                        servicePlayer.putExtra("idfile", listinfo.get(position).getId_file());
                        servicePlayer.putExtra("course_id", listinfo.get(position).getId_course());
                        servicePlayer.putExtra("type_player", "favfile");
                        servicePlayer.putExtra("time_file", listinfo.get(position).getTime());
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                        contInst.startService(servicePlayer);
                        intent = new Intent(contInst, Act_PlayFile.class);
                    }
                    intent.putExtra("type_player", "favfile");
                    intent.putExtra("type_play_img", "all");
                    intent.putExtra("time_file", listinfo.get(position).getTime());
                    intent.putExtra("id_file_fav", listinfo.get(position).getId_file());
                    contInst.startActivity(intent);

                } else {

                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        Intent intent = new Intent(contInst, PlayerService.class);
                        intent.setAction("fenix.team.aln.mahan.component.action.pause_channel");
                        contInst.startService(intent);
                    }
                    showPlayerChooser(position);
                }
            }
        });

        // Passing both the file id and the saved time limits the delete to this one saved position
        // of the file.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showdialog_delete(position, listinfo.get(position).getId_file(), listinfo.get(position).getTime());

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_favfile, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * The fields are public so the binding class can assign them by id and clear them again in
     * unbind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_typefile)
        public ImageView iv_typefile;
        @BindView(R.id.ll_item)
        public LinearLayout ll_item;
        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        @BindView(R.id.tv_namefile)
        public TextView tv_namefile;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_finaltime)
        public TextView tv_finaltime;
        @BindView(R.id.tv_firsttime)
        public TextView tv_firsttime;
        @BindView(R.id.pr_time)
        public ProgressBar pr_time;

        /**
         * ButterKnife.bind fills the annotated fields from itemView. An exception there is printed
         * and not rethrown, so the holder is still created and returned to onCreateViewHolder.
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
