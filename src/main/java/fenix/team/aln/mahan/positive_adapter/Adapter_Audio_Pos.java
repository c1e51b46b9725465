/*
 * Shows a list of positive audio files as rows with a cover image, a name and a play/download
 * button whose colour and label follow each item's status. setData must supply the list before the
 * adapter is shown. A tap on play does one of three things: a logged-out user gets a login prompt;
 * a fully downloaded file is recorded in the local database and played through PlayerService and
 * the player screen; any other file is queued and the download list opens. Delete stops the
 * player, removes the local file and its database row, and resets the item's status to -1. The
 * statuses -1, 0, 1 and 2 are shared between the list items and the database rows and drive both
 * rendering and tap handling.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.ser.List_pos;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Audio_Pos extends RecyclerView.Adapter {

    /**
     * sizeScreen sets the image height to one third of it; course_id is saved to preferences
     * before the login screen opens.
     */
    private int sizeScreen, course_id=0;
    private Context context;
    private int id_current_play_file=0;
    /**
     * Written as the type of every file row this adapter inserts.
     */
    public String type="voice_pos";
    private DbAdapter dbAdapter;
    private Par_Course par_course;
    private Par_Training par_train;
    public ClsSharedPreference prefs;
    /**
     * Read once in the constructor, so a login made later is not seen by this adapter instance.
     */
    private boolean loggedIn;
    /**
     * The constructor casts the context to Activity, so it must be an Activity or construction
     * throws ClassCastException.
     */
    private Activity activity;
    /**
     * Both dialogs use this one field, and their listeners dismiss whichever dialog it holds when
     * they run.
     */
    private Dialog_Custom dialog;
    private List<List_pos> listinfo;

    public Adapter_Audio_Pos(Context context, int sizeScreen) {
        this.sizeScreen = sizeScreen;
        this.context = context;
        prefs = new ClsSharedPreference(context);
        activity = (Activity) context;
        dbAdapter = new DbAdapter(this.context);
        loggedIn = prefs.isLoggedIn();
    }

    /**
     * Only stores the references and does not call notifyDataSetChanged, so the caller must
     * refresh the list. The course and training objects are inserted into the database on the
     * first play tap.
     */
    public void setData(List<List_pos> datainfo, Par_Course datacourse, Par_Training dattrain,int courseid,String tag) {
        this.listinfo = datainfo;
        this.par_course=datacourse;
        this.par_train =dattrain;
        this.course_id=courseid;
        this.tag=tag;
    }

    public String tag;

    /**
     * Holds one row. A binding failure is caught and printed, which leaves the fields null, so the
     * error shows up later in onBindViewHolder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.cl_file)
        public ConstraintLayout cl_file;
        @BindView(R.id.tv_play)
        public TextView tv_play;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTyp) {
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_music_landing_download, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Returns the same list given to setData, and this adapter changes item statuses in it.
     */
    public List<List_pos> getData() {
        return listinfo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        int height = sizeScreen/3;
        params.height = height;
        holder.ivPic.setLayoutParams(params);
        setStatusDownload( position, viewHolder);
        holder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached login flag, not a fresh preference read.
                if (loggedIn){
                    insertFile(position);
                }else {
                    showdialog();
                }
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player is stopped first so that a file it may be playing is not deleted
                // under it.
                if (isMyServiceRunning(PlayerService.class)){
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    context.startService(intent);
                }
                // The file id goes to the database delete, and pos is used to find the link and
                // reset the status.
                showdialog_delete(position,listinfo.get(position).getId());
            }
        });
    }

    /**
     * Login prompt: OK saves course_id, opens the login screen and finishes the current activity;
     * cancel only dismisses.
     */
    private void showdialog() {

        dialog = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent =new Intent(context, Act_RegLog.class);
                prefs.submitCourseId(course_id);
                context.startActivity(intent);
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTitle("حساب کاربری");
        dialog.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog.setOkText("بلی ادامه می دهم");
        dialog.setCancelText("بیخیال");
        dialog.show();
    }
    private void showdialog_delete(int pos,int file_id) {

        dialog = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The name is derived from the link by Global.namefileEncrtput, the same name
                // insertFile checks, so both refer to one file.
                File file = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(listinfo.get(pos).getLink()));
                // The toast appears only when the file existed and was removed, but the database
                // row below is deleted in every case.
                if (file.exists()){
                    if (file.delete()){
                        Toast.makeText(context,"فایل حذف شد",Toast.LENGTH_SHORT).show();
                    }
                }
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(file_id);
                dbAdapter.close();
                // Status -1 makes the row render as downloadable and sends the next play tap into
                // the fresh-insert branch of insertFile.
                listinfo.get(pos).setStatus(-1);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTitle("حذف فایل");
        dialog.setMessag("آیا مایل به حذف فایل هستید؟");
        dialog.setOkText("بلی ");
        dialog.setCancelText("بیخیال");
        dialog.show();
    }
    /**
     * Loads the cover from the server's courses/public path with centre-crop and 20-pixel rounded
     * corners, sets the name, then styles the button by status. Logged in: 2 is red with delete
     * visible, 1 is gray "stopped", 0 is orange "download queue", and any other value is green.
     * Logged out, the row is gray.
     */
    public void setStatusDownload(int position, RecyclerView.ViewHolder viewHolder) {
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "courses/public/"+listinfo.get(position).getImgPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(((ItemViewHolder) viewHolder).ivPic);
        ((ItemViewHolder) viewHolder).tv_name.setText(listinfo.get(position).getName());
        // The delete icon is shown only for status 2; every other case hides it, so a recycled row
        // never keeps it.
        if (loggedIn){
            if (listinfo.get(position).getStatus() == 2) {
                //downloaded, ready to play
                ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).tv_play.setTextColor(context.getResources().getColor(R.color.red_f1948a));
                ((ItemViewHolder) viewHolder).cl_file.setBackground(context.getResources().getDrawable(R.drawable.bg_red_pos));
                ((ItemViewHolder) viewHolder).tv_play.setText("پخش فایل");
                // Each of statuses 0, 1 and 2 returns early, so the final download label below
                // applies only to the green case and to logged-out rows.
                return;
            }else if (listinfo.get(position).getStatus() == 1) {
                //stop
                ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).tv_play.setTextColor(context.getResources().getColor(R.color.gray_a9a9a9));
                ((ItemViewHolder) viewHolder).cl_file.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_pos));
                ((ItemViewHolder) viewHolder).tv_play.setText("متوقف شده");
                return;
            } else if (listinfo.get(position).getStatus()==0){
                //wait
                ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).tv_play.setText("صف دانلود");
                ((ItemViewHolder) viewHolder).tv_play.setTextColor(context.getResources().getColor(R.color.orange_e27b47));
                ((ItemViewHolder) viewHolder).cl_file.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_pos));
                return;
            } else {
                ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).tv_play.setTextColor(context.getResources().getColor(R.color.green_16a085));
                ((ItemViewHolder) viewHolder).cl_file.setBackground(context.getResources().getDrawable(R.drawable.bg_green_pos));
            }
        }else {
            ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.GONE);
            ((ItemViewHolder) viewHolder).iv_delete.setVisibility(View.GONE);
            ((ItemViewHolder) viewHolder).tv_play.setTextColor(context.getResources().getColor(R.color.gray_a9a9a9));
            ((ItemViewHolder) viewHolder).cl_file.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_pos));
        }
        ((ItemViewHolder) viewHolder).tv_play.setText("دانلود فایل");

    }


    @Override
    public int getItemCount() {
        // listinfo is null until setData is called, so setData must come before the adapter is
        // attached.
        return listinfo.size();
    }

    public void setId_current_play_file(int id_current_play_file) {
        this.id_current_play_file = id_current_play_file;

    }

    /**
     * Compares the class name against every running service the ActivityManager reports and stops
     * at the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A file counts as ready only if it exists and its byte length equals the item's declared
     * size. For example, a size of "1048576" with 1048576 bytes on disk takes the play branch,
     * while 1000000 bytes takes the download branch.
     */
    public void insertFile(int position) {
        int idfile = 0;
        File fileC = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(listinfo.get(position).getLink()));
        if (fileC.exists()
                && fileC.length() == Integer.valueOf(listinfo.get(position).getSize())) {
            dbAdapter.open();
            // Looks the file up by its link; 0 means no row exists yet.
            idfile=dbAdapter.getIdFileMediaByLink(listinfo.get(position).getLink());
            dbAdapter.close();
            if (idfile == 0){
                //insert file
                dbAdapter.open();
                // Course and training rows are inserted only when missing, so repeated taps add no
                // duplicates.
                if (!dbAdapter.getExistedCourse(par_course.get_id()))
                    dbAdapter.INSERT_Course(par_course);
                if (!dbAdapter.getExistedTraining(par_train.get_id()))
                    dbAdapter.INSERT_Training(par_train);
                Ser_Files file = new Ser_Files();
                file.set_name(listinfo.get(position).getName());
                file.setStatus(2);
                file.setToken(listinfo.get(position).getLink());
                file.setCourse_name(listinfo.get(position).getCourseName());
                file.setTrain_name(listinfo.get(position).getTrainName());
                file.setId_course(listinfo.get(position).getIdCourse());
                file.setSize(listinfo.get(position).getSize());
                file.setTime(listinfo.get(position).getTime());
                file.setType(type);
                file.set_id(listinfo.get(position).getId());
                file.setSort(listinfo.get(position).getSort());
                // The row id returned by the insert becomes the idfile sent to the player, and
                // status 2 marks the file as downloaded.
                long id = dbAdapter.INSERT_Files(file);
                idfile = (int)id;
                dbAdapter.close();
                listinfo.get(position).setStatus(2);
                notifyDataSetChanged();
            }
            Intent intent;
            // The two branches differ only in the action: "init" reloads a service that is already
            // running, and "startservicep" starts a new one. Both also store the course as the
            // current class and then open the player screen.
            if (isMyServiceRunning(PlayerService.class)){
                intent = new Intent(context, PlayerService.class);
                intent.setAction("fenix.team.aln.mahan.component.action.init");
                intent.putExtra("idfile", idfile);
                intent.putExtra("course_id", listinfo.get(position).getIdCourse());
                prefs.setIdClassCurrent(listinfo.get(position).getIdCourse());
                context.startService(intent);
                intent = new Intent(context, Act_PlayFile.class);
            }else {
                intent = new Intent(context, PlayerService.class);
                intent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                intent.putExtra("idfile", idfile);
                intent.putExtra("course_id", listinfo.get(position).getIdCourse());
                prefs.setIdClassCurrent(listinfo.get(position).getIdCourse());
                context.startService(intent);
                intent = new Intent(context, Act_PlayFile.class);
            }
            // These extras are added to the player screen intent, not to the service intent.
            intent.putExtra("img_file", listinfo.get(position).getImgPath());
            intent.putExtra("type_play_img", "all");
            context.startActivity(intent);

        }else {

            // The file is missing or incomplete. Status -1 inserts a new queued row; status 2
            // deletes the stale row and reinserts it queued; status 1 sets the existing row back
            // to 0 by link; status 0 is left unchanged. Every case ends with the item at 0 and the
            // download list opened.
            if (listinfo.get(position).getStatus()==-1){
                //insert file download
                dbAdapter.open();
                if (!dbAdapter.getExistedCourse(par_course.get_id()))
                    dbAdapter.INSERT_Course(par_course);
                if (!dbAdapter.getExistedTraining(par_train.get_id()))
                    dbAdapter.INSERT_Training(par_train);
                Ser_Files file = new Ser_Files();
                file.set_name(listinfo.get(position).getName());
                file.setStatus(0);
                file.setToken(listinfo.get(position).getLink());
                file.setCourse_name(listinfo.get(position).getCourseName());
                file.setTrain_name(listinfo.get(position).getTrainName());
                file.setId_course(listinfo.get(position).getIdCourse());
                file.setSize(listinfo.get(position).getSize());
                file.setTime(listinfo.get(position).getTime());
                file.set_id(listinfo.get(position).getId());
                file.setType(type);
                file.setSort(listinfo.get(position).getSort());
                dbAdapter.INSERT_Files(file);
                dbAdapter.close();
                listinfo.get(position).setStatus(0);
            }else if (listinfo.get(position).getStatus()==2){
                dbAdapter.open();
                if (!dbAdapter.getExistedCourse(par_course.get_id()))
                    dbAdapter.INSERT_Course(par_course);
                if (!dbAdapter.getExistedTraining(par_train.get_id()))
                    dbAdapter.INSERT_Training(par_train);
                // The old row is removed before the reinsert so the file has one row, with status
                // 0.
                dbAdapter.DELETE_BYID_File(listinfo.get(position).getId());
                Ser_Files file = new Ser_Files();
                file.set_name(listinfo.get(position).getName());
                file.setStatus(0);
                file.setToken(listinfo.get(position).getLink());
                file.setCourse_name(listinfo.get(position).getCourseName());
                file.setTrain_name(listinfo.get(position).getTrainName());
                file.setId_course(listinfo.get(position).getIdCourse());
                file.setSize(listinfo.get(position).getSize());
                file.setTime(listinfo.get(position).getTime());
                file.set_id(listinfo.get(position).getId());
                file.setType(type);
                file.setSort(listinfo.get(position).getSort());
                dbAdapter.INSERT_Files(file);
                dbAdapter.close();
                listinfo.get(position).setStatus(0);
            }else if (listinfo.get(position).getStatus()==1){
                dbAdapter.open();
                dbAdapter.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getLink(),0);
                dbAdapter.close();
                listinfo.get(position).setStatus(0);
            }
            notifyDataSetChanged();
            Intent intent = new Intent(context, Act_ListDownload.class);
            // Passes the file id so the download list can refer to this file.
            intent.putExtra("id_file", listinfo.get(position).getId());
            context.startActivity(intent);
        }
        ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

}
