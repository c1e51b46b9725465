/*
 * Shows the videos of one course and training in a RecyclerView, with each item's download state,
 * and routes taps to download, play or delete. setData supplies the item list, the parent course
 * and training records and the paid/active flags; it must run before the list is shown, because
 * getItemCount and every bind read those fields. A tap passes the login and subscription checks in
 * onBindViewHolder and reaches insertFile, which either registers a complete file in the local
 * database and opens the player chooser, or records the file as queued and opens the download list
 * screen. Item status codes -1, 0, 1, 2 and 3 are written to both the database rows and the list
 * models, and setStatusDownload picks the icons and text from them.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.app.Activity;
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
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.positive_ser.Obj_Detail_JetModel;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Per-item state lives in the status field of each Obj_Detail_JetModel, which this adapter
 * rewrites and then redraws with notifyDataSetChanged.
 */
public class Adapter_Video_Single_Jet extends RecyclerView.Adapter {

    /**
     * Shared by all three confirmation dialogs; each show method replaces it, and the click
     * listeners dismiss whichever instance is current.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Context continst;
    private Activity act_inst;
    /**
     * Set only through setData and saved with submitCourseId by the login prompt before the login
     * screen opens.
     */
    private int id_file = 0;
    private List<Obj_Detail_JetModel> listinfo;
    private DbAdapter dbInst;
    public Dialog dialog;
    /**
     * Boxed flags from setData that are unboxed on every bind and click, so they must be non-null
     * once items are shown; is_paid true with is_active false locks every item.
     */
    private Boolean is_active, is_paid;
    private String subscription;
    public ClsSharedPreference sharedPreference;
    /**
     * Read once in the constructor and never refreshed, so a login made while this adapter lives
     * is not reflected until a new adapter is built.
     */
    private boolean status_lg;
    /**
     * Base length for the thumbnail; each side of the cover image is one fifth of it.
     */
    private int sizeScreen;
    private Par_Training par_train;
    private Par_Course par_course;
    /**
     * Written as the type of every file record this adapter inserts.
     */
    public String typeVideo="video_pos";

    /**
     * Views are filled by the generated ViewBinding; if binding fails the exception is only
     * logged, leaving fields null so the first access in onBindViewHolder throws.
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
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * cx is cast to Activity below, so passing a non-Activity context throws ClassCastException
     * here; the database is opened and closed around each use, not kept open.
     */
    public Adapter_Video_Single_Jet(Context cx, int sizeScreen) {
        continst = cx;
        this.sizeScreen = sizeScreen;
        dbInst = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(cx);
        status_lg = sharedPreference.isLoggedIn();
        act_inst = (Activity) cx;
    }


    /**
     * Walks every running service the system reports, with no count limit, and matches by fully
     * qualified class name; returns false when none matches. Used to decide whether audio playback
     * must be stopped before a video plays.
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
     * Asks before playing while PlayerService runs: confirming stops the service and then opens
     * the player chooser, while cancelling closes the dialog and nothing plays.
     */
    private void play_file_whenservicerun(final int pos_index, String typeFile) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // Checked again because the service may have ended while the dialog was open, and
                // startService on a stopped service would create it instead of stopping it.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent serviceIntent = new Intent(continst, PlayerService.class);
                    serviceIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(serviceIntent);
                }
                showPlayerChooser(pos_index);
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


    /**
     * Login prompt shown when status_lg is false; confirming stores id_file, opens the
     * login/registration screen and finishes the current Activity, while cancelling only closes
     * the dialog.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                //go reglog
                Intent intent = new Intent(continst, Act_RegLog.class);
                sharedPreference.submitCourseId(id_file);
                continst.startActivity(intent);
                act_inst.finish();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Confirming removes the local copy under GET_DIRECTORY_FILE_POSITIVE, deletes the row with
     * this id and resets the item to status -1 so it shows the download icon again. pos and id are
     * captured when the row was bound.
     */
    private void showdialog_delete(final int pos, final int id) {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                File dest_path_file = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video(listinfo.get(pos).getFilePath()));
                if (dest_path_file.exists()) {
                    boolean deleted = dest_path_file.delete();
                    // The toast appears only when a file existed and was deleted; the row and
                    // status are cleared in every case.
                    if (deleted)
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
                dbInst.open();
                dbInst.DELETE_BYID_File(id);
                dbInst.close();
                listinfo.get(pos).setStatus(-1);
                notifyDataSetChanged();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");


        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();


    }

    public List<Obj_Detail_JetModel> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so this throws if the adapter is attached first.
        return listinfo.size();
    }

    /**
     * Handles a tap on an unlocked item. A file counts as complete only when it exists and its
     * byte length equals the model's size, e.g. 5242880 bytes against a size of 5242880 plays,
     * while a partial 3000000-byte file falls to the download branch.
     */
    public void insertFile(int index) {


        File dest_path_file = new File(Global.GET_DIRECTORY_FILE_POSITIVE,
                Global.namefileEncrtput_video(listinfo.get(index).getFilePath()));


        if (dest_path_file.exists() && dest_path_file.length() == Integer.valueOf(listinfo.get(index).getFileSize())) {
            // file is fully downloaded: make sure it is registered in the db, then play it

            dbInst.open();
            // A result of 0 is taken as no stored row for this link; then the course, training and
            // file rows are written so the file is recorded as playable with status 2.
            int ret = dbInst.getIdFileMediaByLink(listinfo.get(index).getFilePath());
            dbInst.close();

            if (ret == 0) {
                dbInst.open();
                // Parent course and training rows are inserted only when absent, so repeated taps
                // do not duplicate them; the same check precedes every file insert below.
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                Ser_Files pars_files = new Ser_Files();
                pars_files.set_name(listinfo.get(index).getTitle());
                pars_files.setStatus(2);
                pars_files.set_id(listinfo.get(index).getId());
                pars_files.setToken(listinfo.get(index).getFilePath());
                pars_files.setCourse_name("سوخت جت");
                pars_files.setTrain_name("مثبت شو");
                pars_files.setId_course(par_course.get_id());
                pars_files.setId_training(par_train.get_id());
                pars_files.setSize(listinfo.get(index).getFileSize() + "");
                pars_files.setTime(listinfo.get(index).getTime());
                pars_files.setType(typeVideo);
                dbInst.INSERT_Files(pars_files);
                dbInst.close();

                listinfo.get(index).setStatus(2);
                // Redraws so the item switches to the play icon and shows its duration.
                notifyDataSetChanged();

            }
            // With audio playback running the user is asked to stop it first; otherwise the
            // chooser opens directly.
            if (!(isMyServiceRunning(PlayerService.class)))
                showPlayerChooser(index);
            else
                play_file_whenservicerun(index,typeVideo);

        } else {

            // Here the file is missing or incomplete, and each handled status is moved to 0 before
            // the download screen opens; -1 means no row exists yet, so a new one is inserted.
            if (listinfo.get(index).getStatus() == -1) {
                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                Ser_Files pars_files = new Ser_Files();
                pars_files.set_name(listinfo.get(index).getTitle());
                pars_files.setStatus(0);
                pars_files.setToken(listinfo.get(index).getFilePath());
                pars_files.setCourse_name("سوخت جت");
                pars_files.setTrain_name("مثبت شو");
                pars_files.setId_course(par_course.get_id());
                pars_files.setId_training(par_train.get_id());
                pars_files.setSize(listinfo.get(index).getFileSize() + "");
                pars_files.setTime(listinfo.get(index).getTime());
                pars_files.set_id(listinfo.get(index).getId());
                pars_files.setType(typeVideo);
                dbInst.INSERT_Files(pars_files);
                dbInst.close();
                listinfo.get(index).setStatus(0);


            } else if (listinfo.get(index).getStatus() == 1) {
                dbInst.open();
                // A paused item (status 1) already has a row, so only its stored status is set
                // back to 0 by link.
                dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(index).getFilePath(), 0);
                dbInst.close();
                listinfo.get(index).setStatus(0);

            } else if (listinfo.get(index).getStatus() == 2) {


                // Status 2 without a complete file on disk: the old row is deleted by id and
                // inserted again with status 0, so the item is queued again.
                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                dbInst.DELETE_BYID_File(listinfo.get(index).getId());
                Ser_Files pars_files = new Ser_Files();
                pars_files.set_name(listinfo.get(index).getTitle());
                pars_files.setStatus(0);
                pars_files.setToken(listinfo.get(index).getFilePath());
                pars_files.setCourse_name("سوخت جت");
                pars_files.setTrain_name("مثبت شو");
                pars_files.setId_course(par_course.get_id());
                pars_files.setId_training(par_train.get_id());
                pars_files.setSize(listinfo.get(index).getFileSize() + "");
                pars_files.setTime(listinfo.get(index).getTime());
                pars_files.set_id(listinfo.get(index).getId());
                pars_files.setType(typeVideo);
                dbInst.INSERT_Files(pars_files);
                dbInst.close();
                listinfo.get(index).setStatus(0);

            }

            // Status 3 and any other value change nothing in the database or the model, but the
            // download screen still opens.
            notifyDataSetChanged();

            Intent intent = new Intent(continst, Act_ListDownload.class);
            intent.putExtra("id_file", listinfo.get(index).getId());

            continst.startActivity(intent);
            ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }

    }

    /**
     * Offers three player Activities; every button sends the same extras (local file path, course
     * and training names and ids, file title and id, and type "offline") and differs only in the
     * target class. posistionSelet indexes listinfo when a button is pressed, not when the dialog
     * opens.
     */
    public void showPlayerChooser(int posistionSelet) {

        dialog = new Dialog(continst);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        // Transparent window background so only the shape drawn by the dialog layout is visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoPlayerView = dialog.findViewById(R.id.exo_player);
        TextView betterPlayerView = dialog.findViewById(R.id.better_player);
        TextView mkPlayerView = dialog.findViewById(R.id.mk_player);

        exoPlayerView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(continst, Act_VideoPlayer_Exo.class);
                        intent.putExtra("file_name", listinfo.get(posistionSelet).getFilePath());
                        intent.putExtra("name_course", par_course.get_name());
                        intent.putExtra("name_train", par_train.get_name());
                        intent.putExtra("name_file", listinfo.get(posistionSelet).getTitle());
                        intent.putExtra("id_file", listinfo.get(posistionSelet).getId());
                        intent.putExtra("id_train", par_train.get_id());
                        intent.putExtra("id_course", par_course.get_id());
                        intent.putExtra("type", "offline");
                        continst.startActivity(intent);
                        dialog.dismiss();
                    }
                }
        );

        betterPlayerView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(continst, Act_VideoPlayer_Better.class);
                        intent.putExtra("file_name", listinfo.get(posistionSelet).getFilePath());
                        intent.putExtra("name_course", par_course.get_name());
                        intent.putExtra("name_train", par_train.get_name());
                        intent.putExtra("name_file", listinfo.get(posistionSelet).getTitle());
                        intent.putExtra("id_file", listinfo.get(posistionSelet).getId());
                        intent.putExtra("id_train", par_train.get_id());
                        intent.putExtra("id_course", par_course.get_id());
                        intent.putExtra("type", "offline");
                        continst.startActivity(intent);
                        dialog.dismiss();
                    }
                }
        );

        mkPlayerView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", listinfo.get(posistionSelet).getFilePath());
                        intent.putExtra("name_course", par_course.get_name());
                        intent.putExtra("name_train", par_train.get_name());
                        intent.putExtra("name_file", listinfo.get(posistionSelet).getTitle());
                        intent.putExtra("id_file", listinfo.get(posistionSelet).getId());
                        intent.putExtra("id_train", par_train.get_id());
                        intent.putExtra("id_course", par_course.get_id());
                        intent.putExtra("type", "offline");
                        continst.startActivity(intent);
                        dialog.dismiss();
                    }
                }
        );

        // Back closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind replaces the three click listeners, which capture this position.
        ItemViewHolder item = (ItemViewHolder) holder;

        // The cover is a square one fifth of sizeScreen, e.g. 1080 gives 216 by 216; integer
        // division drops the remainder, so 1083 also gives 216.
        ViewGroup.LayoutParams params_iv = item.ivPic.getLayoutParams();
        params_iv.height = sizeScreen / 5;
        params_iv.width = sizeScreen / 5;
        item.ivPic.setLayoutParams(params_iv);

        item.tv_name.setText(listinfo.get(position).getTitle());


        // DiskCacheStrategy.ALL caches both the downloaded cover and the transformed result; the
        // image is center-cropped first, then rounded on all corners with radius 20 and margin 0.
        Glide
                .with(continst)
                .load(listinfo.get(position).getCoverPath()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(item.ivPic);

        // Sets the size or duration text, the action icon and delete visibility from the item's
        // status.
        setStatusDownload(position, holder);

        // Tapping the row: without login the login prompt opens; a paid course without an active
        // subscription only shows a toast; any other case goes to insertFile.
        item.rl_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status_lg) {
                    if (is_paid && !is_active) {
                        Toast.makeText(continst, "ابتدا باید اشتراک خریداری نمایید.", Toast.LENGTH_SHORT).show();
                    } else {
                        insertFile(position);
                    }
                } else {
                    showdialog();
                }

            }
        });
        // The play icon applies exactly the same checks as the row.
        item.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status_lg) {
                    if (is_paid && !is_active) {
                        Toast.makeText(continst, "ابتدا باید اشتراک خریداری نمایید.", Toast.LENGTH_SHORT).show();
                    } else {
                        insertFile(position);
                    }
                } else {
                    showdialog();
                }

            }
        });
        // No login or subscription check here; setStatusDownload makes tv_delete visible only for
        // status 2.
        item.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialog_delete(position, listinfo.get(position).getId());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        // One view type only; attachToRoot is false so the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_video_pos, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    /**
     * Replaces all item data and flags without calling notifyDataSetChanged, so the caller must
     * refresh. The list is kept by reference, so insertFile and the delete dialog change the
     * caller's models too.
     */
    public void setData(List<Obj_Detail_JetModel> listinfo, int id_file, Par_Course par_course, Par_Training par_train, Boolean is_paid, Boolean is_active, String subscription) {
        this.listinfo = listinfo;
        this.id_file = id_file;
        this.par_course = par_course;
        this.par_train = par_train;
        this.is_paid = is_paid;
        this.is_active = is_active;
        this.subscription = subscription;
    }


    /**
     * Status mapping used in both branches: 3 shows the wait icon with delete invisible but
     * keeping its space, 2 shows the duration and the delete button, 1 the pause icon, 0 the wait
     * icon, and anything else (such as -1) the download icon. Every state except 2 shows the size
     * formatted by humanReadableByteCount with its second argument false.
     */
    public void setStatusDownload(int position, RecyclerView.ViewHolder holder) {

        if (is_paid) {
            // A paid course without an active subscription shows the lock icon, makes iv_almas
            // visible and hides delete, whatever the status.
            if (!is_active) {
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_lock_positive));
                ((ItemViewHolder) holder).iv_almas.setVisibility(View.VISIBLE);
            } else if (listinfo.get(position).getStatus() == 3) {
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " : حجم فايل");
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));

            } else if (listinfo.get(position).getStatus() == 2) {
                //playable
                ((ItemViewHolder) holder).tvTimeFile.setText("مدت : " + listinfo.get(position).getTime());
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_positive));
            } else if (listinfo.get(position).getStatus() == 1) {
                //pause
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_positive));
                ((ItemViewHolder) holder).tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));

            } else if (listinfo.get(position).getStatus() == 0) {
                //wait and downloading
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));
                ((ItemViewHolder) holder).tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
            } else {
                // default
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_download_positive));


            }

        } else {
            // Unpaid courses skip the lock check and go straight to the same status mapping as an
            // active subscription.
            if (listinfo.get(position).getStatus() == 3) {
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " : حجم فايل");
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));

            } else if (listinfo.get(position).getStatus() == 2) {
                //playable
                ((ItemViewHolder) holder).tvTimeFile.setText("مدت : " + listinfo.get(position).getTime());
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_positive));
            } else if (listinfo.get(position).getStatus() == 1) {
                //pause
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_positive));
                ((ItemViewHolder) holder).tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));

            } else if (listinfo.get(position).getStatus() == 0) {
                //wait and downloading
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));
                ((ItemViewHolder) holder).tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
            } else {
                // default
                ((ItemViewHolder) holder).tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                ((ItemViewHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_download_positive));


            }

        }

    }


}
