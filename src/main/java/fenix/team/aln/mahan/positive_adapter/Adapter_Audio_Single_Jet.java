/*
 * Shows one course's audio items in a RecyclerView and turns a tap on a row into either playback
 * or a download request. setData supplies the items, course, training and paid/active flags, and
 * it must run before the list is bound. onBindViewHolder sizes and loads each cover, then
 * setStatusDownload picks the label, icon and delete visibility from the item's status. Taps on
 * the row or the play icon pass a login and subscription check and reach insertFile, which checks
 * the local file against its expected size. A complete file is recorded in DbAdapter and played
 * through PlayerService and Act_PlayFile; otherwise the item is queued in the database and
 * Act_ListDownload opens.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_RegLog;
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

public class Adapter_Audio_Single_Jet extends RecyclerView.Adapter {
    /**
     * Must be an Activity, because the constructor casts it and insertFile uses it to set the
     * screen transition.
     */
    private Context continst;
    private Par_Course par_course;
    /**
     * Set by setData and saved through submitCourseId when the user confirms the login dialog.
     * insertFile declares a local variable with the same name that hides this field.
     */
    private int id_file = 0;
    /**
     * Boxed flags that are unboxed on every bind and every tap, so they throw a
     * NullPointerException if setData has not supplied them.
     */
    private Boolean is_active, is_paid;
    private int sizeScreen;
    private List<Obj_Detail_JetModel> listinfo;
    private Activity act_inst;
    private DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Read once in the constructor, so a login that happens while this adapter exists has no
     * effect until a new adapter is built.
     */
    private boolean status_lg;
    private Dialog_Custom Dialog_CustomeInst;
    private String subscription;
    private Par_Training par_train;

    /**
     * Written as the type of every file row that insertFile inserts.
     */
    public String mediaType = "voice_pos";


    public Adapter_Audio_Single_Jet(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        dbInst = new DbAdapter(this.continst);
        sharedPreference = new ClsSharedPreference(this.continst);
        status_lg = sharedPreference.isLoggedIn();
        // Throws ClassCastException unless the context is an Activity. showAccountDialog later
        // finishes this Activity.
        this.act_inst = (Activity) this.continst;
    }

    /**
     * Walks the services ActivityManager reports, with no limit on the list length, and compares
     * each one's class name with the fully qualified name of serviceClass. Returns true at the
     * first match, and false when nothing matches or the list is empty.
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
     * Reuses the shared Dialog_CustomeInst field. Confirming stores id_file, opens Act_RegLog and
     * finishes the current Activity. Cancelling only closes the dialog.
     */
    private void showAccountDialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        Intent intent = new Intent(continst,
                                Act_RegLog.class);
                        sharedPreference.submitCourseId(id_file);
                        continst.startActivity(intent);
                        act_inst.finish();

                    }

                },
                new View.OnClickListener() {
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
     * On confirm, deletes the stored file for the item at position, deletes the database row with
     * the given id, and marks the item as not downloaded.
     */
    private void showDeleteDialog(final int position, final int id) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        // Works on the item at the position of the tapped row.
                        File fileinst = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(listinfo.get(position).getFilePath()));
                        // deleted stays false when no file exists, so the toast appears only after
                        // a file was actually removed.
                        boolean deleted = false;
                        if (fileinst.exists()) {
                            deleted = fileinst.delete();
                            if (deleted) {
                                Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();

                            }
                        }
                        // delete file from database
                        dbInst.open();
                        // The row is deleted whether or not a local file existed or was removed,
                        // so the list and the database stay in step even for a file that is
                        // already gone.
                        dbInst.DELETE_BYID_File(id);
                        dbInst.close();
                        // Status -1 falls through to the download icon in setStatusDownload, and
                        // on the next tap it sends insertFile down the branch that inserts a new
                        // row.
                        listinfo.get(position).setStatus(-1);
                        notifyDataSetChanged();

                    }

                },
                new View.OnClickListener() {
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
     * Returns the list reference held by the adapter, so the caller and the adapter see the same
     * changes.
     */
    public List<Obj_Detail_JetModel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not run yet, because listinfo is still null.
        return listinfo.size();
    }

    /**
     * Chooses between playback and download for the item at position. The choice depends on
     * whether the stored file is complete and on the item's current status.
     */
    public void insertFile(int position) {
        File fileInst = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(listinfo.get(position).getFilePath()));
        // A file counts as complete only when it exists and its length equals the item's size. For
        // example, a 3000000-byte file for an item of size 5242880 takes the download branch.
        if (fileInst.exists() && fileInst.length() == Integer.valueOf(listinfo.get(position).getFileSize())) {

            dbInst.open();
            // The row is found by the file's link, and a result of 0 means no row exists.
            int id_file = dbInst.getIdFileMediaByLink(listinfo.get(position).getFilePath());
            dbInst.close();

            // A complete file with no row gets a new row with status 2. The new row id, cast from
            // long, becomes the id sent to the player.
            if (id_file == 0) {
                dbInst.open();
                // The course and training rows are inserted only when missing, so repeated taps do
                // not add duplicates.
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }

                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                Ser_Files files = new Ser_Files();
                files.set_name(listinfo.get(position).getTitle());
                files.setStatus(2);
                files.set_id(listinfo.get(position).getId());
                files.setToken(listinfo.get(position).getFilePath());
                files.setCourse_name("سوخت جت");
                files.setTrain_name("مثبت شو");
                files.setId_course(par_course.get_id());

                files.setId_training(par_train.get_id());
                files.setSize(String.valueOf(listinfo.get(position).getFileSize()));
                files.setTime(listinfo.get(position).getTime());
                files.setType(mediaType);
                id_file = (int) dbInst.INSERT_Files(files);
                dbInst.close();
                listinfo.get(position).setStatus(2);
                notifyDataSetChanged();

            }
            // Both branches store the current class id, start PlayerService with idfile and
            // course_id, and open Act_PlayFile with the cover path and the type "jet". They differ
            // only in the action: the init action when the service is already running, and the
            // startservicep action otherwise.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("fenix.team.aln.mahan.component.action.init");
                intent.putExtra("idfile", id_file);
                intent.putExtra("course_id", par_course.get_id());
                sharedPreference.setIdClassCurrent(par_course.get_id());
                continst.startService(intent);
                Intent intent_play = new Intent(continst, Act_PlayFile.class);
                intent_play.putExtra("img_file", listinfo.get(position).getCoverPath());
                intent_play.putExtra("type_play_img", "jet");
                continst.startActivity(intent_play);
            } else {
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                intent.putExtra("idfile", id_file);
                intent.putExtra("course_id", par_course.get_id());
                sharedPreference.setIdClassCurrent(par_course.get_id());
                continst.startService(intent);
                Intent intent_play = new Intent(continst, Act_PlayFile.class);
                intent_play.putExtra("img_file", listinfo.get(position).getCoverPath());
                intent_play.putExtra("type_play_img", "jet");
                continst.startActivity(intent_play);
            }


        } else {
            // The file is missing or incomplete. Status -1 inserts a new row with status 0; status
            // 1 sets the stored status to 0; status 2 replaces the row with one at status 0. Any
            // other status, such as 0 or 3, leaves the database as it is. Every case then opens
            // Act_ListDownload.
            if (listinfo.get(position).getStatus() == -1) {

                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }

                Ser_Files files = new Ser_Files();
                files.set_name(listinfo.get(position).getTitle());
                files.setStatus(0);
                files.setToken(listinfo.get(position).getFilePath());
                files.setCourse_name("سوخت جت");
                files.setTrain_name("مثبت شو");
                files.setId_course(par_course.get_id());
                files.setId_training(par_train.get_id());
                files.setSize(String.valueOf(listinfo.get(position).getFileSize()));
                files.setTime(listinfo.get(position).getTime());
                files.set_id(listinfo.get(position).getId());
                files.setType(mediaType);
                dbInst.INSERT_Files(files);
                dbInst.close();
                listinfo.get(position).setStatus(0);
            } else if (listinfo.get(position).getStatus() == 1) {
                dbInst.open();
                // This update finds the row by file path, unlike the delete in the status 2
                // branch, which uses the item id.
                dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getFilePath(), 0);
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
                // The row still marked as downloaded is deleted by item id before a new row with
                // the same id and status 0 is inserted.
                dbInst.DELETE_BYID_File(listinfo.get(position).getId());
                Ser_Files files = new Ser_Files();
                files.set_name(listinfo.get(position).getTitle());
                files.setStatus(0);
                files.setToken(listinfo.get(position).getFilePath());
                files.setCourse_name("سوخت جت");
                files.setTrain_name("مثبت شو");
                files.setId_course(par_course.get_id());
                files.setId_training(par_train.get_id());
                files.setSize(String.valueOf(listinfo.get(position).getFileSize()));
                files.setTime(listinfo.get(position).getTime());

                files.set_id(listinfo.get(position).getId());
                files.setType(mediaType);
                dbInst.INSERT_Files(files);

                dbInst.close();
                listinfo.get(position).setStatus(0);

            }
            // Refreshes the list so the new status 0 shows the waiting icon.
            notifyDataSetChanged();
            Intent intent = new Intent(continst, Act_ListDownload.class);
            // Act_ListDownload receives the item's id as id_file.
            intent.putExtra("id_file", listinfo.get(position).getId());
            continst.startActivity(intent);

        }
        ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Rebuilds a row: a square cover, the title, the status-dependent views, and click handlers
     * that capture this position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder holderItem = (ItemViewHolder) holder;
        ViewGroup.LayoutParams params = holderItem.ivPic.getLayoutParams();
        //Changes the height and width to the specified *pixels*
        params.height = sizeScreen / 5;
        // The cover is a square one fifth of sizeScreen wide, so a value of 1080 gives 216 by 216
        // pixels.
        params.width = sizeScreen / 5;
        holderItem.ivPic.setLayoutParams(params);
        holderItem.tv_name.setText(listinfo.get(position).getTitle());


        // The cover is center-cropped, then given corners of radius 20 with margin 0 on all sides.
        // The placeholder shows while it loads, and both the source and the transformed result are
        // kept in the disk cache.
        Glide.with(continst).load(listinfo.get(position).getCoverPath()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder).transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate().into(holderItem.ivPic);

        // Runs on every bind, because recycled holders keep the icon and visibility left by their
        // previous item.
        setStatusDownload(position, holder);
        holderItem.rl_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in sees the account dialog. Paid content without an
                // active subscription shows a toast. Everything else goes to insertFile, so free
                // content (is_paid false) always passes once the user is logged in.
                if (status_lg) {
                    if (is_paid && !is_active) {
                        Toast.makeText(continst, "ابتدا باید اشتراک خریداری نمایید.", Toast.LENGTH_SHORT).show();
                    } else {
                        insertFile(position);
                    }
                } else {
                    showAccountDialog();
                }
            }
        });
        // The play icon goes through the same check as a tap on the whole row.
        holderItem.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status_lg) {
                    if (is_paid && !is_active) {
                        Toast.makeText(continst, "ابتدا باید اشتراک خریداری نمایید.", Toast.LENGTH_SHORT).show();
                    } else {
                        insertFile(position);
                    }
                } else {
                    showAccountDialog();
                }
            }
        });

        // The delete button has no login or subscription check.
        holderItem.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id of the tapped position.
                showDeleteDialog(position, listinfo.get(position).getId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_video_pos, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Only stores references and does not call notifyDataSetChanged, so the caller must refresh an
     * adapter that is already attached.
     */
    public void setData(List<Obj_Detail_JetModel> listinfo, int id_file, Par_Course par_course, Par_Training par_train, Boolean is_paid,
                        Boolean is_active, String subscription) {
        this.listinfo = listinfo;
        this.id_file = id_file;
        this.par_course = par_course;
        this.par_train = par_train;
        this.is_paid = is_paid;
        this.is_active = is_active;
        this.subscription = subscription;
    }

    /**
     * Maps each item's status and the paid/active flags to the size or duration text, the play
     * icon and the delete visibility. Paid content without an active subscription shows the lock
     * icon whatever the status.
     */
    public void setStatusDownload(int position, RecyclerView.ViewHolder holder) {
        if (is_paid) {
            if (is_active) {
                // Status 3 hides the delete button with INVISIBLE, which keeps its space, while
                // the other branches use GONE.
                if (listinfo.get(position).getStatus() == 3) {
                    ItemViewHolder holderItem = (ItemViewHolder) holder;
                    holderItem.tv_delete.setVisibility(View.INVISIBLE);
                    holderItem.tvTimeFile.setText(new StringBuilder().append(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false)).append(" : حجم فايل").toString());
                    holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));

                } else if (listinfo.get(position).getStatus() == 2) {
                    ItemViewHolder holderItem = (ItemViewHolder) holder;
                    holderItem.tvTimeFile.setText(new StringBuilder().append("مدت : ").append(listinfo.get(position).getTime()).toString());
                    holderItem.tv_delete.setVisibility(View.VISIBLE);
                    holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_positive));

                } else if (listinfo.get(position).getStatus() == 1) {
                    ItemViewHolder holderItem = (ItemViewHolder) holder;
                    holderItem.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                    holderItem.tv_delete.setVisibility(View.GONE);
                    holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_positive));
                } else if (listinfo.get(position).getStatus() == 0) {
                    ItemViewHolder holderItem = (ItemViewHolder) holder;
                    holderItem.tvTimeFile.setText(new StringBuilder().append(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false)).append(" :حجم").toString());
                    holderItem.tv_delete.setVisibility(View.GONE);
                    holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));
                } else {
                    ItemViewHolder holderItem = (ItemViewHolder) holder;
                    holderItem.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                    holderItem.tv_delete.setVisibility(View.GONE);
                    holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_download_positive));
                }
            } else {
                // Paid but inactive: the lock icon and iv_almas are shown, the delete button is
                // hidden, and the item's status is not read.
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                holderItem.tv_delete.setVisibility(View.GONE);
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_lock_positive));
                holderItem.iv_almas.setVisibility(View.VISIBLE);


            }
        } else {

            // Free content uses the same status mapping as active paid content. Only status 1 also
            // sets a compound drawable padding from R.dimen.padding_bit.
            if (listinfo.get(position).getStatus() == 3) {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tv_delete.setVisibility(View.INVISIBLE);
                holderItem.tvTimeFile.setText(new StringBuilder().append(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false)).append(" : حجم فايل").toString());
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));

            } else if (listinfo.get(position).getStatus() == 2) {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tvTimeFile.setText(new StringBuilder().append("مدت : ").append(listinfo.get(position).getTime()).toString());
                holderItem.tv_delete.setVisibility(View.VISIBLE);
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_positive));

            } else if (listinfo.get(position).getStatus() == 1) {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                holderItem.tv_delete.setVisibility(View.GONE);
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_positive));
                holderItem.tvTimeFile.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
            } else if (listinfo.get(position).getStatus() == 0) {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tvTimeFile.setText(new StringBuilder().append(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false)).append(" :حجم").toString());
                holderItem.tv_delete.setVisibility(View.GONE);
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_positive));
            } else {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                holderItem.tvTimeFile.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFileSize()), false) + " :حجم");
                holderItem.tv_delete.setVisibility(View.GONE);
                holderItem.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_download_positive));
            }
        }


    }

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
            // Binding failures are caught and printed, which leaves the fields null, so the first
            // use in onBindViewHolder would then throw.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

}
