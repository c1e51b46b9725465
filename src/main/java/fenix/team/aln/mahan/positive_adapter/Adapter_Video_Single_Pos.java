/*
 * Backs a RecyclerView of downloadable videos for one course and training: each row is drawn from
 * a Ser_Files status, and a tap leads to either playback or a download request. setData must run
 * first, because item count, row binding and the database records all read the list and the course
 * and training objects it stores. A tap goes to insertFile if the user was logged in when the
 * adapter was built, and to a login prompt otherwise. insertFile checks the local copy against the
 * declared size, records the file through DbAdapter, and then opens a player chooser or the
 * download list. The status values it writes decide the icons setStatusDownload picks.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Video_Single_Pos extends RecyclerView.Adapter {

    private Par_Course par_course;
    private Par_Training par_train;
    private Context continst;
    private DbAdapter dbInst;
    private List<Ser_Files> listinfo;
    /**
     * Width basis for the thumbnail; each side of ivPic is set to a fifth of it.
     */
    private int sizeScreen;
    /**
     * Read only by the login prompt, which saves it to preferences. It stays 0 until setData is
     * called.
     */
    private int course_id = 0;
    public ClsSharedPreference prefs;
    /**
     * Holds whichever confirmation dialog was built most recently; every listener below dismisses
     * through this field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Login state read once in the constructor. It decides both how taps are handled and whether
     * rows show the lock icon.
     */
    private boolean status_lg;
    private Activity act_inst;
    public Dialog playerDialog;
    /**
     * Written as the type of every file record this adapter inserts, and passed along when
     * playback needs the service check.
     */
    public String videoType="video_pos";

    public Adapter_Video_Single_Pos(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        dbInst = new DbAdapter(this.continst);
        prefs = new ClsSharedPreference(continst);
        status_lg = prefs.isLoggedIn();
        // Throws ClassCastException unless the context is an Activity; act_inst is the activity
        // the login prompt finishes.
        act_inst = (Activity) continst;
    }

    /**
     * Compares fully qualified class names against every service the ActivityManager lists as
     * running. Returns false when none match.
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
     * Asks whether to stop PlayerService before the video player chooser opens. On the first
     * button the running check is repeated, because the service may have ended while the dialog
     * was open. The stop action is sent only when the check succeeds, and the chooser then opens
     * in offline mode. The second button only closes the dialog.
     */
    private void play_file_whenservicerun(final int position, String type) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent serviceIntentStopForegroundService = new Intent(continst, PlayerService.class);
                    serviceIntentStopForegroundService.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(serviceIntentStopForegroundService);
                }
                showPlayerChooser(position, "offline");

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt. The first button saves course_id to preferences, opens Act_RegLog and finishes
     * the host activity; the second button only closes the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                Intent intent = new Intent(continst, Act_RegLog.class);
                prefs.submitCourseId(course_id);
                continst.startActivity(intent);
                act_inst.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Delete confirmation. The first button removes the local file named from the item link and
     * shows a toast only if the delete succeeded. It removes the DbAdapter row by idFile even when
     * no file was found. It then sets the status to -1, so the row rebinds with the download icon
     * and no delete button.
     */
    private void showdialog_delete(final int position, final int idFile) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                File file = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video(listinfo.get(position).getLink()));
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                }
                dbInst.open();
                dbInst.DELETE_BYID_File(idFile);
                dbInst.close();
                listinfo.get(position).setStatus(-1);
                notifyDataSetChanged();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns the same list given to setData, so changes made to it show up in the rows.
     */
    public List<Ser_Files> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    /**
     * Handles a tap by a logged in user. The local file counts as complete only when its byte
     * length equals the item size parsed as an integer. For example, size "52428800" needs exactly
     * 52428800 bytes; a shorter partial file takes the download branch.
     */
    public void insertFile(int position) {
        File file = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video(listinfo.get(position).getLink()));
        // a complete local copy exists: register it if needed and play it
        if (file.exists() && file.length()==Integer.valueOf(listinfo.get(position).getSize())) {
            int idFile;
            dbInst.open();
            idFile = dbInst.getIdFileMediaByLink(listinfo.get(position).getLink());
            dbInst.close();

            // A result of 0 means no record exists for this link yet, so the complete file is
            // registered now.
            if (idFile == 0) {
                dbInst.open();
                // Course and training rows are inserted only when missing, and before the file
                // record is written.
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                Ser_Files ser_file = new Ser_Files();
                ser_file.set_name(listinfo.get(position).get_name());
                // Status 2 makes the row show the play icon and the delete button.
                ser_file.setStatus(2);
                ser_file.setToken(listinfo.get(position).getLink());
                ser_file.setCourse_name(listinfo.get(position).getCourse_name());
                ser_file.setTrain_name(listinfo.get(position).getTrain_name());
                ser_file.setId_course(listinfo.get(position).getId_course());
                ser_file.setIs_free(listinfo.get(position).getIs_free());
                ser_file.setSize(listinfo.get(position).getSize());
                ser_file.setTime(listinfo.get(position).getTime());
                ser_file.setType(videoType);
                ser_file.set_id(listinfo.get(position).get_id());
                ser_file.setSort(listinfo.get(position).getSort());
                ser_file.setSize_old(listinfo.get(position).getSize_old());
                dbInst.INSERT_Files(ser_file);
                dbInst.close();
                listinfo.get(position).setStatus(2);
                notifyDataSetChanged();

            }


            // If PlayerService is running, the user is first asked to stop it; otherwise the
            // chooser opens directly. Both paths use offline mode.
            if (!isMyServiceRunning(PlayerService.class)) {
                showPlayerChooser(position, "offline");
            } else {
                play_file_whenservicerun(position, videoType);
            }

        } else {
            // File missing or incomplete, so how it is queued depends on the current status.
            // Status -1 inserts a new record with status 0.
            if (listinfo.get(position).getStatus() == -1) {
                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                Ser_Files ser_file = new Ser_Files();
                ser_file.set_name(listinfo.get(position).get_name());
                ser_file.setStatus(0);
                ser_file.setToken(listinfo.get(position).getLink());
                ser_file.setCourse_name(listinfo.get(position).getCourse_name());
                ser_file.setTrain_name(listinfo.get(position).getTrain_name());
                ser_file.setId_course(listinfo.get(position).getId_course());
                ser_file.setIs_free(listinfo.get(position).getIs_free());
                ser_file.setSize(listinfo.get(position).getSize());
                ser_file.setTime(listinfo.get(position).getTime());
                ser_file.set_id(listinfo.get(position).get_id());
                ser_file.setType(videoType);
                ser_file.setSort(listinfo.get(position).getSort());
                dbInst.INSERT_Files(ser_file);
                dbInst.close();
                listinfo.get(position).setStatus(0);

            } else if (listinfo.get(position).getStatus() == 1) {
                dbInst.open();
                dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getLink(), 0);
                dbInst.close();
                listinfo.get(position).setStatus(0);

            } else if (listinfo.get(position).getStatus() == 2) {
                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                dbInst.DELETE_BYID_File(listinfo.get(position).get_id());
                Ser_Files ser_file = new Ser_Files();
                ser_file.set_name(listinfo.get(position).get_name());
                ser_file.setStatus(0);
                ser_file.setToken(listinfo.get(position).getLink());
                ser_file.setCourse_name(listinfo.get(position).getCourse_name());
                ser_file.setTrain_name(listinfo.get(position).getTrain_name());
                ser_file.setId_course(listinfo.get(position).getId_course());
                ser_file.setIs_free(listinfo.get(position).getIs_free());
                ser_file.setSize(listinfo.get(position).getSize());
                ser_file.setTime(listinfo.get(position).getTime());
                ser_file.set_id(listinfo.get(position).get_id());
                ser_file.setType(videoType);
                ser_file.setSort(listinfo.get(position).getSort());
                dbInst.INSERT_Files(ser_file);
                dbInst.close();
                listinfo.get(position).setStatus(0);

            }
            // Other statuses, such as 0 or 3, change nothing in the database. Every case still
            // refreshes the rows and opens Act_ListDownload with this file's id as the id_file
            // extra.
            notifyDataSetChanged();
            Intent i = new Intent(continst, Act_ListDownload.class);
            i.putExtra("id_file", listinfo.get(position).get_id());
            continst.startActivity(i);
            ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }
    }

    /**
     * Offers three players in one dialog. Each button starts a different player activity with the
     * same extras: link, file, training and course names and ids, and the type. It then closes the
     * dialog. The new dialog replaces any earlier one in playerDialog.
     */
    public void showPlayerChooser(final int position, final String type) {
        playerDialog = new Dialog(continst);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        // The transparent window background leaves only the layout's own background visible.
        playerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tvExoPlayer = playerDialog.findViewById(R.id.exo_player);
        TextView tvBetterPlayer = playerDialog.findViewById(R.id.better_player);
        TextView tvMkPlayer = playerDialog.findViewById(R.id.mk_player);

        tvExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer_Exo.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", par_course.get_name());
                intent.putExtra("name_train", par_train.get_name());
                intent.putExtra("name_file", listinfo.get(position).get_name());
                intent.putExtra("id_file", listinfo.get(position).get_id());
                intent.putExtra("id_train", par_train.get_id());
                intent.putExtra("id_course", par_course.get_id());
                intent.putExtra("type", type);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });

        tvBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer_Better.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", par_course.get_name());
                intent.putExtra("name_train", par_train.get_name());
                intent.putExtra("name_file", listinfo.get(position).get_name());
                intent.putExtra("id_file", listinfo.get(position).get_id());
                intent.putExtra("id_train", par_train.get_id());
                intent.putExtra("id_course", par_course.get_id());
                intent.putExtra("type", type);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });

        tvMkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", par_course.get_name());
                intent.putExtra("name_train", par_train.get_name());
                intent.putExtra("name_file", listinfo.get(position).get_name());
                intent.putExtra("id_file", listinfo.get(position).get_id());
                intent.putExtra("id_train", par_train.get_id());
                intent.putExtra("id_course", par_course.get_id());
                intent.putExtra("type", type);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });


        // The back button closes the dialog, but a touch outside it does not.
        playerDialog.setCancelable(true);
        playerDialog.setCanceledOnTouchOutside(false);
        playerDialog.show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Sets texts, thumbnail and status icon before the size and click listeners are applied.
        setStatusDownload(position, holder);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = viewHolder.ivPic.getLayoutParams();
        // Square thumbnail a fifth of sizeScreen per side; for example, 1080 gives 216 by 216
        // pixels.
        layoutParams.height = sizeScreen / 5;
        layoutParams.width = sizeScreen / 5;
        viewHolder.ivPic.setLayoutParams(layoutParams);

        // The row and the play icon follow one rule: logged in users go through insertFile, and
        // everyone else gets the login prompt.
        viewHolder.rl_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status_lg) {
                    insertFile(position);
                } else {
                    showdialog();
                }
            }
        });

        viewHolder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status_lg) {
                    insertFile(position);
                } else {
                    showdialog();
                }
            }
        });

        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No login check here; the delete button is visible only for status 2 while logged
                // in.
                showdialog_delete(position, listinfo.get(position).get_id());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_video_pos, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Must be called before the adapter is shown, since insertFile, the player chooser and the
     * database records all read these values. It does not call notifyDataSetChanged itself.
     */
    public void setData(List<Ser_Files> listinfo, int course_id, Par_Course par_course, Par_Training par_train) {
        this.listinfo = listinfo;
        this.course_id = course_id;
        this.par_course = par_course;
        this.par_train = par_train;
    }

    /**
     * Fills one row from its item. Logged out users always get the lock icon with the size. Logged
     * in users get one of these by status: 2 shows duration, the delete button and a play icon; 1
     * a pause icon; 0 and 3 a wait icon; any other value, such as -1, a download icon. Status 3
     * hides delete as INVISIBLE, keeping its space, while the others use GONE.
     */
    public void setStatusDownload(final int position, RecyclerView.ViewHolder holder) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.tv_name.setText(listinfo.get(position).get_name());
        viewHolder.tvTimeFile.setText(listinfo.get(position).getTime());

        // Loads the thumbnail from the server's public media path and caches both the original and
        // the transformed image on disk. The image is center cropped, then its corners are rounded
        // with a radius of 20 and no margin.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getImg_path())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(viewHolder.ivPic);


        Drawable drawable;
        if (status_lg) {
            if (listinfo.get(position).getStatus() == 3)
            {
                viewHolder.tv_delete.setVisibility(View.INVISIBLE);
                // Sizes are parsed from the item's size string, so a non-numeric size throws
                // NumberFormatException.
                viewHolder.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");
                drawable = continst.getResources().getDrawable(R.drawable.ic_wait_positive);
            } else if (listinfo.get(position).getStatus() == 2) // اگر فایل دانلود شده است
            {
                viewHolder.tvTimeFile.setText("مدت : " + listinfo.get(position).getTime() + " دقیقه ");
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                drawable = continst.getResources().getDrawable(R.drawable.ic_play_positive);
            } else if (listinfo.get(position).getStatus() == 1)
            {
                viewHolder.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " :حجم");
                viewHolder.tv_delete.setVisibility(View.GONE);
                drawable = continst.getResources().getDrawable(R.drawable.ic_pause_positive);
            } else if (listinfo.get(position).getStatus() == 0)// اگر فایل تو در انتطار دانلود است
            {
                viewHolder.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " :حجم");
                viewHolder.tv_delete.setVisibility(View.GONE);
                drawable = continst.getResources().getDrawable(R.drawable.ic_wait_positive);
            } else {
                viewHolder.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " :حجم");
                viewHolder.tv_delete.setVisibility(View.GONE);
                drawable = continst.getResources().getDrawable(R.drawable.ic_download_positive);
            }
        } else {
            viewHolder.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " :حجم");
            viewHolder.tv_delete.setVisibility(View.GONE);
            drawable = continst.getResources().getDrawable(R.drawable.ic_lock_positive);
        }
        viewHolder.iv_play.setImageDrawable(drawable);
        // Padding from a dimension resource, set between tvTimeFile's text and its compound
        // drawables in every branch.
        viewHolder.tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
    }


    /**
     * Holds one row's views. The binding class assigns the fields when ButterKnife.bind runs.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.iv_almas)
        public ImageView iv_almas;
        @BindView(R.id.tvNameFile)
        public TextView tv_name;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.rl_Click)
        public RelativeLayout rl_Click;
        @BindView(R.id.tv_delete)
        public TextView tv_delete;
        @BindView(R.id.iv_play)
        public ImageView iv_play;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // Any exception from binding is printed and not rethrown, so the fields can stay
                // null.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
