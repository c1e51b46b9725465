/*
 * Builds and submits one channel post whose kind (photo, video, audio or text) comes from the
 * "type_post" intent extra, which decides the labels and which pickers are shown. A picked file
 * goes through onActivityResult, which checks its MIME type and byte size against the limits in
 * ClsSharedPreference and then starts a multipart upload. The server path returned by that upload
 * is stored in uploadedPath, or in uploadedPicPath for a video's cover picture. The send button
 * runs validate, which turns the spinner choices into flags and checks the text, and then
 * submitPost sends the fields and stored paths in one request. The static uploadingFile flag is
 * raised while an upload runs; the pickers check it, and back navigation then shows a
 * confirm-cancel dialog. For audio, a MediaPlayer is prepared on an AsyncTask and a Handler
 * runnable moves the waveform and time labels every 100 ms.
 */
package fenix.team.aln.mahan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.FileUtils;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProgressRequestBody;
import fenix.team.aln.mahan.dialog.Dialog_Import_Loader;
import fenix.team.aln.mahan.ser.Ser_Submit_Comment;
import fenix.team.aln.mahan.ser.Ser_Upload_Video;
import fenix.team.aln.mahan.ser.Ser_Upload_Voice;
import fenix.team.aln.mahan.ser.Ser_Upload_profilephoto;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

/**
 * Also serves as the UploadCallbacks target handed to every ProgressRequestBody it builds, so
 * upload progress arrives in onProgressUpdate and onFinish.
 */
public class Act_Send_Post extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    /**
     * The request codes below keep two channels apart: FILE_SELECT_CODE, FILE_voice and
     * UPLOAD_PICTURE_INFO are matched in onActivityResult, and the permission codes are matched in
     * onRequestPermissionsResult.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS=0;
    private static final int FILE_SELECT_CODE = 0;
    private final int PERMISSION_WRITE_REQUEST_CODE=1;
    private final int PERMISSION_READ_REQUEST_CODE=2;
    /**
     * Nothing in onRequestPermissionsResult matches this code, so a camera grant or denial falls
     * to the default branch and shows no message.
     */
    private final int PERMISSION_CAMERA=4;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private static final int FILE_voice = 5;
    private static final int UPLOAD_PICTURE_INFO = 7;
    @BindView(R.id.edtComment)
    public EditText edtComment;
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.ll_Pic)
    public LinearLayout ll_Pic;
    @BindView(R.id.rlFile)
    public RelativeLayout rlFile;
    @BindView(R.id.rl_comment)
    public RelativeLayout rl_comment;
    @BindView(R.id.rllike)
    public RelativeLayout rllike;
    @BindView(R.id.rlshow)
    public RelativeLayout rlshow;
    @BindView(R.id.spinnercomment)
    public Spinner spinnercomment;
    @BindView(R.id.spinnerlike)
    public Spinner spinnerlike;
    @BindView(R.id.spinnershow)
    public Spinner spinnershow;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    /**
     * Static, so it belongs to the class rather than to one screen. It is set true when an upload
     * starts and set false when that upload's callback ends or in cancelUpload.
     */
    public static boolean uploadingFile;
    private Animation animationGoTop, animationGoBottom;
    /**
     * Holds this activity, assigned in onCreate; the static getContext returns it for the Retrofit
     * callbacks.
     */
    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    public MediaPlayer mPlayer;
    public String postType;
    public int channelId;
    /**
     * The spinner items; their positions, not their texts, are what validate turns into flags.
     */
    private ArrayList<String> list_like, list_comment, list_show;
    private Call<Ser_Submit_Comment> call;
    private ProgressDialog mProgressDialog;
    private Call<Ser_Upload_Video> call_video;
    private Call<Ser_Upload_profilephoto> call_upload_photo;
    private Call<Ser_Upload_Voice> call_voice;
    private String size_voice;
    @BindView(R.id.rl_change)
    public RelativeLayout rl_change;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading_play;
    @BindView(R.id.llplay_voice)
    public LinearLayout llplay_voice;
    /**
     * Playback position and total length of the voice preview in milliseconds, refreshed by
     * updateSeekBarTime and reset by stopmusic.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Built with no looper argument while the activity is constructed on the main thread, so
     * posted runnables run on the UI thread and may touch views.
     */
    private Handler durationHandler = new Handler();
    private boolean play_file_status_static = false;
    @BindView(R.id.player)
    public BetterVideoPlayer videoplay;
    @BindView(R.id.llfile)
    public LinearLayout llfile;
    /**
     * Length of the attached media in milliseconds. validate reads it from the video player for
     * video posts, and uploadFileVoice measures it for audio; submitPost formats it.
     */
    public long duration;
    public ClsSharedPreference prefs;
    /**
     * Whole-megabyte figures used only inside size-limit messages; the checks themselves compare
     * bytes.
     */
    public int maxAudioMb, maxVideoMb;
    /**
     * Local Uri of the last accepted pick; initPlayFile uses it as the data source of the voice
     * preview.
     */
    private Uri uriFile = null;
    private long sizeFile = 0;
    /**
     * postStatus is sent as it stands; showFlag and commentFlag are overwritten by validate before
     * each submit.
     */
    public int postStatus = 0, showFlag = 1, commentFlag = 1;
    /**
     * An empty uploadedPath means no main file has been uploaded yet, and validate refuses to send
     * a photo, video or audio post in that state. uploadedPicPath is the cover picture that video
     * posts need.
     */
    public String uploadedPath="", uploadedPicPath="", likeMode="vote";
    /**
     * Byte count reported by the server for the last successful upload, shown in readable form and
     * sent with the post.
     */
    public int fileSize=0;

    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    public Asynccreate playTask;
    /**
     * true shows the pause state while playing; false shows the play state. The drawable goes on
     * the right side of the label.
     */
    private void ChangeiconPlayPause(boolean statusPlay) {
        if (statusPlay) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_pause_voice,0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_play_voice,0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }
    /**
     * Fills the three settings spinners and selects the first item of each. validate later maps
     * the like spinner's positions 0, 1 and 2 to "vote", "like_dislike" and "disable". For the
     * comment and show spinners, position 0 maps to flag 1 and any other position to 0.
     */
    private void initCustomSpinnerOff() {
        // Double-brace initialisation creates an anonymous ArrayList subclass; since the add calls
        // go to indexes 0, 1 and 2 in order, the result is the same as appending.
        list_like = new ArrayList<String>() {{
            add(0, "علاقه مندی");
            add(1, "پسندیدم،نپسندیدم");
            add(2, "غیر فعال");
        }};

        list_comment = new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");
        }};
        list_show= new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");
        }};
        CustomSpinnerAdapterOff aOff = new CustomSpinnerAdapterOff(contInst, list_like);
        spinnerlike.setAdapter(aOff);
        spinnerlike.setSelection(0);
        CustomSpinnerAdapterOff aOff_comment = new CustomSpinnerAdapterOff(contInst, list_comment);
        spinnercomment.setAdapter(aOff_comment);
        spinnercomment.setSelection(0);
        CustomSpinnerAdapterOff aOff_show = new CustomSpinnerAdapterOff(contInst, list_show);
        spinnershow.setAdapter(aOff_show);
        spinnershow.setSelection(0);

    }
    /**
     * Adapter for the settings spinners. getView draws the closed spinner from spinner_post_white,
     * and getDropDownView draws the open list from item_spinner.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int i, View v, ViewGroup vg) {
            // A new row is inflated on every call and the passed-in view is not reused; the closed
            // spinner shows one row, so few views are created.
            LayoutInflater inflater = LayoutInflater.from(vg.getContext());
            v = inflater.inflate(R.layout.spinner_post_white, vg, false);

            TextView labelno = (TextView) v.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout rootLayout = v.findViewById(R.id.llItemSpineer_txt_selected);
            labelno.setText(items.get(i));
            return v;
        }
        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Standard holder pattern: an inflated row keeps its label and root in a tag, so a
            // recycled convertView skips the findViewById lookups.
            CustomSpinnerAdapterOff.ViewHolder holder;
            if (convertView == null) {
                holder = new CustomSpinnerAdapterOff.ViewHolder();
                LayoutInflater vi = LayoutInflater.from(parent.getContext());
                convertView = vi.inflate(R.layout.item_spinner, parent, false);
                holder.label = (TextView) convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rootLayout = convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            } else {
                holder = (CustomSpinnerAdapterOff.ViewHolder) convertView.getTag();
            }

            // Alternate row backgrounds in the drop-down list
            if (position % 2 == 1) {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
            }
            for (int i = 0; i <= items.size(); i++) {
                holder.label.setText(items.get(position));
            }


            return convertView;
        }

        /**
         * Caches the lookups of one drop-down row; it is stored as the row's tag.
         */
        public class ViewHolder {
            public TextView label;
            public RelativeLayout rootLayout;

        }

    }
    /**
     * Returns the picker to its empty state for the current post type and clears uploadedPath. It
     * then cancels whichever upload calls exist, so the canceled call's onFailure sees
     * isCanceled() and shows the stopped message. uploadedPicPath is left as it is.
     */
    private void cancelUpload() {
        if (postType.equals("photo")) {
            tvType.setText("افزودن عکس");
        } else if (postType.equals("video")) {
            tvType.setText("افزودن ویدئو");
        } else if (postType.equals("audio")) {
            tvType.setText("افزودن صدا");
            llplay_voice.setVisibility(View.GONE);
        }
        iv_video.setVisibility(View.VISIBLE);
        rl_change.setVisibility(View.GONE);
        llfile.setClickable(true);
        uploadedPath="";
        // Each call field holds the most recent upload of its kind, and cancel is applied to every
        // non-null one.
        if (call_video != null) {
            call_video.cancel();
        }
        if (call_upload_photo != null){
            call_upload_photo.cancel();
        }

        if (call_voice != null) {
            call_voice.cancel();
        }

        // Lowered here and again in the canceled call's onFailure; the second write is harmless.
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }
    /**
     * Runs on the AsyncTask worker thread because prepare() blocks until the source is read. It
     * also hooks the waveform so that dragging it seeks the player.
     */
    private void initPlayFile() {
        try {
            mPlayer.setDataSource(contInst, uriFile);
            mPlayer.prepare();
            // A partial wake lock keeps the CPU running while audio plays with the screen off.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float v, boolean b) {
                    // v is a percent from 0 to 100, the same scale updateSeekBarTime feeds to
                    // setProgress. With v = 25 and a 200,000 ms track, percent is 0.25 and the
                    // seek goes to 50,000 ms. The seek only happens when b is true.
                    if (b){
                        double percent = v/100;
                        int total = (int) (   mPlayer.getDuration() * percent );
                        mPlayer.seekTo(total   );
                    }
                }

                @Override
                public void onStartTracking(float v) {

                }

                @Override
                public void onStopTracking(float v) {

                }
            });


        } catch (IOException e) {
            // Only IOException is caught. The player is released and nulled so that onPostExecute
            // sees null and returns before starting playback.
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
        }
    }
    /**
     * Resets the voice preview and forgets the uploaded path. The player is released and nulled
     * whether it is playing or paused.
     */
    public void stopmusic() {
        timeElapsed = 0;
        finalTime = 0;
        waveView.setProgress(0);
        tvPlayeFile_finalTime.setText("00:00");
        tvPlayeFile_firstTime.setText("00:00");
        uploadedPath="";
        tv_play.setText("پخش فایل");
        tv_play.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_play_voice,0);
        tv_play.setCompoundDrawablePadding(4);
        llplay_voice.setVisibility(View.GONE);
        // The seek-bar callbacks are removed only when a player existed, because without a player
        // updateSeekBarTime was not posted by startPlayStopFile.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
        // cancel(true) stops onPostExecute from running for a task that is still preparing, so it
        // cannot start a player this reset has discarded.
        if (playTask != null){
            playTask.cancel(true);
            playTask.isCancelled();
        }
    }
    /**
     * Needs a prepared, non-null mPlayer. Starting posts updateSeekBarTime with no delay, and it
     * then reposts itself every 100 ms; pausing removes it so the labels freeze at the paused
     * position.
     */
    private void startPlayStopFile() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            ChangeiconPlayPause(false);
            if (durationHandler != null) {
                durationHandler.removeCallbacks(updateSeekBarTime);
            }
        } else {
            mPlayer.start();
            ChangeiconPlayPause(true);
            if (durationHandler != null) {
                durationHandler.postDelayed(updateSeekBarTime, 0);
            }
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick(R.id.llfile)
    public void llpic() {
        getImageforUpload();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_post);
        ButterKnife.bind(this);
        contInst = this;
        prefs = new ClsSharedPreference(Act_Send_Post.this);
        // The cast applies to the getter's result before the division, and integer division
        // truncates, so a limit of 52,400,000 bytes shows as 52 and one of 999,999 shows as 0.
        maxAudioMb=(int) prefs.get_max_size_channel_post_audio()/1000000;
        maxVideoMb=(int) prefs.get_max_size_channel_post_video()/1000000;
        // Slides from 120 px below into place over 500 ms, and animationGoBottom slides back down
        // the same distance. Both are played on rl_upload when an upload starts or ends.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        // Sets up the video preview: swipe gestures bound to this window, a small loading style,
        // controls on and the toolbar hidden.
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures(getWindow());
        videoplay.enableControls();
        videoplay.getToolbar();
        videoplay.hideToolbar();
        // A missing "id_channel" extra gives channel 0. postType must be one of the four
        // recognised values for any header and picker block to be set.
        channelId = getIntent().getIntExtra("id_channel", 0);
        postType=getIntent().getStringExtra("type_post");
        if (postType.equals("photo")){
            tvName.setText("ارسال عکس");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_pic_channel);
            tvType.setText("افزودن عکس");
            ll_Pic.setVisibility(View.GONE);
        }
        else if (postType.equals("video")){
            tvName.setText("ارسال تصویر");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_video);
            tvType.setText("افزودن ویدئو");
            // Only video posts show ll_Pic, the extra picker for a cover picture, which validate
            // requires for that type.
            ll_Pic.setVisibility(View.VISIBLE);
        } else if (postType.equals("audio")){
            tvName.setText("ارسال صدا");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_voice);
            tvType.setText("افزودن صدا");
            ll_Pic.setVisibility(View.GONE);
        }
        else if (postType.equals("text")){
            tvName.setText("ارسال متن");
            ll_Pic.setVisibility(View.GONE);
            rlFile.setVisibility(View.GONE);

        }
        // Fixed sample data drawn as the waveform of the voice preview
        waveView.setScaledData(new byte[]{
                96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38,
                121, 14, 37, 29, 92, 18, 24, 21, 64,
                6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92,
                105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0,
                122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78,
                31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105,
                51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25,
                51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101,
                37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68,
                49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124,
                2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32,
                60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67
        });
        // Layout sizes are set before the spinners are filled; both need contInst, which is
        // already assigned.
        setSize();
        initCustomSpinnerOff();
    }
    /**
     * Makes the player, the placeholder and the cover preview squares one third of the screen
     * size, and makes the three settings rows three fifths of it. With 1080 the squares are 360
     * and the rows 648. Division comes first, so 1079 gives 1079/5 = 215, times 3 = 645.
     */
    public void setSize() {
        ViewGroup.LayoutParams params_player = videoplay.getLayoutParams();
        params_player.width = Global.getSizeScreen(contInst) / 3;
        params_player.height = Global.getSizeScreen(contInst) / 3;
        videoplay.setLayoutParams(params_player);

        ViewGroup.LayoutParams params_video = iv_video.getLayoutParams();
        params_video.width = Global.getSizeScreen(contInst) / 3;
        params_video.height = Global.getSizeScreen(contInst) / 3;
        iv_video.setLayoutParams(params_video);

        ViewGroup.LayoutParams params_Pic = iv_pic.getLayoutParams();
        params_Pic.width = Global.getSizeScreen(contInst) / 3;
        params_Pic.height = Global.getSizeScreen(contInst) / 3;
        iv_pic.setLayoutParams(params_Pic);


        ViewGroup.LayoutParams params_comment = rl_comment.getLayoutParams();
        params_comment.width = Global.getSizeScreen(contInst) / 5 * 3;
        rl_comment.setLayoutParams(params_comment);

        ViewGroup.LayoutParams params_rllike = rllike.getLayoutParams();
        params_rllike.width = Global.getSizeScreen(contInst) / 5 * 3;
        rllike.setLayoutParams(params_rllike);


        ViewGroup.LayoutParams params_rlshow = rlshow.getLayoutParams();
        params_rlshow.width = Global.getSizeScreen(contInst) / 5 * 3;
        rlshow.setLayoutParams(params_rlshow);
    }
    @OnClick(R.id.iv_back)
    public void onClickBack() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }
    @OnClick(R.id.iv_cancel_post)
    public void onClickIvCancel_upload(View view) {
        if (uploadingFile) {
            showdialog();
        }
    }
    /**
     * The OK button cancels the upload but keeps this screen open so another file can be picked.
     * The cancel button just dismisses and the upload continues.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                Act_Send_Post.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }
    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }
    /**
     * The prepare task is cancelled first so its onPostExecute cannot touch views after
     * destruction. The audio player is released; the video player is only stopped.
     */
    @Override
    public void onDestroy() {
        if (playTask != null) {
            playTask.cancel(true);
            playTask.isCancelled();
        }
        // Removed before the player is released so no further tick reads a released player.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (videoplay != null && videoplay.isPlaying()) {
            videoplay.stop();
        }
        super.onDestroy();
    }
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress((float) percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }
    @Override
    public void onError() {

    }
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100f);
    }
    /**
     * Checks one condition per tap. A running upload shows a toast. A missing read permission is
     * requested and the method stops there, and the same holds for write. With both granted, a
     * missing camera permission is requested on API 23 and up, but the loader opens without
     * waiting for the answer. The picked image returns under UPLOAD_PICTURE_INFO.
     */
    public void getImageforUpload() {
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    }
                    Intent intent = new Intent(contInst, Dialog_Import_Loader.class);
                    startActivityForResult(intent, UPLOAD_PICTURE_INFO);
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case PERMISSION_READ_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();

                }

                break;

            default:
                break;
        }
    }
    /**
     * The three check helpers pair with the three request helpers below. showFileChooser needs all
     * three permissions, and getImageforUpload needs read and write.
     */
    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(Act_Send_Post.this, Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(Act_Send_Post.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(Act_Send_Post.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(Act_Send_Post.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(Act_Send_Post.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }
    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(Act_Send_Post.this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    ContentResolver cR = getContentResolver();

                    // Some pickers return OK with no Uri; this is reported as a pick error and
                    // nothing is reset.
                    if (data == null || data.getData() == null) {
                        Snackbar snackbar_valid = Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT);
                        snackbar_valid.show();
                        return;
                    }
                    // The previous selection and label are cleared before any check, so a pick
                    // rejected below leaves no file selected.
                    uriFile = null;
                    tvType.setText("");
                    Uri uriFile_temp = data.getData();
                    String type = cR.getType(uriFile_temp);

                    // A Uri whose MIME type the resolver cannot name is dropped silently, leaving
                    // the label empty.
                    if (type == null) {
                        return;
                    }
                    String path = FileUtils.getPath(contInst, uriFile_temp);
                    // If getPath returns null, the concatenation makes the path "null";
                    // File.length() gives 0 for a file that does not exist, so the size check
                    // below passes.
                    File file = new File(path + "");
                    sizeFile = file.length();
                    // The size in bytes is compared against byte limits from prefs. Only the
                    // user-facing message uses the megabyte figures.
                    long fileSizeInBytes = file.length();
                    // Stops and hides the current video preview before checking, so even a
                    // rejected pick removes the old preview. Only the exact type "video/mp4" is
                    // accepted. With a limit of 50,000,000 bytes, a 50,000,001-byte file is
                    // refused.
                    if (postType.equals("video")) {
                        stopvideo();
                        if (type.equals("video/mp4")) {
                            if (fileSizeInBytes <= prefs.get_max_size_channel_post_video()) {
                                uriFile = uriFile_temp;
                                uploadFileVideo(uriFile_temp,file.getName());
                            } else {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxVideoMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT);
                                snackbar.show();
                            }
                        } else {
                            tvType.setText("افزودن ویدئو");
                            Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT);
                            snackbar.show();

                        }
                    } else if (postType.equals("audio")) {
                        // stopmusic also clears uploadedPath, so a rejected audio pick leaves the
                        // post without audio. Only "audio/mpeg" is accepted.
                        stopmusic();
                        if (type.equals("audio/mpeg")) {
                            if (fileSizeInBytes <= prefs.get_max_size_channel_post_audio()) {
                                uriFile = uriFile_temp;
                                uploadFileVoice(uriFile_temp,file.getName());
                            } else {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxAudioMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT);
                                snackbar.show();
                            }

                        } else {
                            tvType.setText("افزودن صدا");
                            Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }


                    break;
                // Takes a file described by extras: a display size, a byte size and a Uri string.
                // It shows the file but does not upload it, and uriFile is set even when the size
                // exceeds the limit.
                case FILE_voice:
                    rl_change.setVisibility(View.VISIBLE);
                    llfile.setClickable(false);
                    size_voice = data.getStringExtra("size_voice");
                    sizeFile = data.getLongExtra("size", 0);
                    uriFile = Uri.parse(data.getStringExtra("myUriImage"));
                    tvType.setText("حجم فایل ایجاد شده :" + size_voice);
                    if (sizeFile <= prefs.get_max_size_channel_post_audio()) {
                        tvType.setText("حجم فایل ایجاد شده :" + size_voice);
                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxAudioMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }
                    break;
                // Both branches do the same thing; uploadFilePhoto itself decides from postType
                // whether the image becomes the main file or the video's cover.
                case UPLOAD_PICTURE_INFO:
                    Uri picturePath;
                    if (postType.equals("photo")) {
                        picturePath = data.getData();
                        uriFile = picturePath;
                        if (picturePath != null) {
                            uploadFilePhoto(picturePath);
                        } else {
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        picturePath = data.getData();
                        uriFile = picturePath;
                        if (picturePath != null) {
                            uploadFilePhoto(picturePath);
                        } else {
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }
    @OnClick(R.id.tvAddVideo)
    public void tvAddVideo() {
        if (postType.equals("photo")) {
            getImageforUpload();
        } else {
            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Checks the wake-lock, read and write permissions in that order, each missing one being
     * requested alone before returning, so a first use may take several taps. Network is checked
     * before picking because an accepted pick starts uploading at once.
     */
    private void showFileChooser() {
        if (checkPermissionWakeLock()) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    Snackbar snackbar;
                    if (Global.NetworkConnection()) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // The chooser offers every type; the real filter is the MIME check in
                        // onActivityResult.
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        try {
                            startActivityForResult(
                                    Intent.createChooser(intent, "فایلی را انتخاب کنید"),
                                    FILE_SELECT_CODE);
                        } catch (ActivityNotFoundException ex) {
                            snackbar = Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                    } else {
                        snackbar = Snackbar.make(findViewById(R.id.root), getString(R.string.errorinternet), Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            requestPermissionWakeLock();
        }
    }
    @OnClick(R.id.tv_change)
    public void tv_change() {
        if (postType.equals("photo")) {
            getImageforUpload();
        } else if (postType.equals("audio")) {
            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        } else if (postType.equals("video")) {
            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @OnClick(R.id.tv_send)
    public void tv_send() {
        if (validate())
            submitPost();
    }
    /**
     * Sends every post field in one request and closes the activity on every response or failure
     * path, so the user does not stay on this screen after an attempt. The literals 1 and 0 in the
     * call are sent as written.
     */
    public void submitPost() {
        if (Global.NetworkConnection()) {
            tv_send.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            // Formats duration as minutes and remaining seconds without zero padding: 125,000 ms
            // gives 2 minutes and 125 − 120 = 5 seconds, so "2 : 5". Photo and text posts keep
            // duration 0, so they send "0 : 0".
            String current_time_file = String.format("%d : %d",
                    MILLISECONDS.toMinutes(duration),
                    MILLISECONDS.toSeconds(duration) -
                            MINUTES.toSeconds(MILLISECONDS.toMinutes(duration))
            );
            call = ApiClient.getClient().create(ApiInterface.class).
                    SubmitPost(prefs.getToken(),Global.type_device,postStatus,channelId,postType,commentFlag,1,0,edtTitle.getText().toString(),
                            edtComment.getText().toString(),uploadedPath,current_time_file,fileSize,uploadedPicPath,likeMode,showFlag,Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Comment>() {
                @Override
                public void onFailure(Call<Ser_Submit_Comment> call, Throwable t) {
                    Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
                @Override
                public void onResponse(Call<Ser_Submit_Comment> call, Response<Ser_Submit_Comment> response) {
                    // A response that arrives after the activity started finishing is dropped
                    // before it touches views.
                    Activity activity = (Activity) getContext(Act_Send_Post.this);
                    if (activity.isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // On success the previous post-type screen is closed through its
                            // static instance, and the visibility choice is stored in prefs, so
                            // that after finish() the user lands past both screens.
                            Act_Select_Post.getInstance().finish();
                            if (showFlag == 1){
                                prefs.setStatusShow(true);
                            }else {
                                prefs.setStatusdontShow(true);
                            }

                            Toast.makeText(activity, "پست شما با موفقیت ثبت شد" , Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(getContext(Act_Send_Post.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    } else {
                        Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // These run after finish() on the response paths, so they only affect views
                    // that are about to go away.
                    AVLoading.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);


                }
            });
        }
        else {
            // Offline, no request is sent and the send button stays usable.
            AVLoading.setVisibility(View.INVISIBLE);
            tv_send.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, getResources().getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * The spinner flags are updated before any check, even if validation then fails. The text
     * checks set valid = false without returning, so a short title can still be followed by a
     * file-missing toast and an early false.
     */
    public boolean validate() {
        boolean valid = true;
        if (spinnershow.getSelectedItemPosition() == 0) {
            showFlag = 1;
        }else {
            showFlag = 0;
        }
        if (spinnerlike.getSelectedItemPosition() == 0) {
            likeMode = "vote";
        }else  if (spinnerlike.getSelectedItemPosition() == 1){
            likeMode = "like_dislike";

        }else {
            likeMode = "disable";
        }

        if (spinnercomment.getSelectedItemPosition() == 0) {
           commentFlag = 1;
        }else {
            commentFlag = 0;
        }

        // length() < 4 already covers the empty string: "abc" is refused and "abcd" passes. The
        // description is checked only when the title passes, so one text toast at most is shown.
        if (edtTitle.getText().toString().equals("") || edtTitle.getText().toString().length() < 4) {
            Toast.makeText(contInst, "عنوان را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (edtComment.getText().toString().equals("") || edtComment.getText().toString().length() < 4) {
            Toast.makeText(contInst, "توضیحات را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        // Video posts need both the video and its cover picture uploaded. The duration is taken
        // from the player here because it holds the uploaded local file.
        if (postType.equals("video")) {
            duration = videoplay.getDuration();

            if (uploadedPath.equals("")) {
                Toast toast = Toast.makeText(contInst, "ویدئو نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
            if (uploadedPicPath.equals("")) {
                Toast toast = Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        } else if (postType.equals("photo")) {
            if (uploadedPath.equals("")) {
                Toast toast = Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        } else if (postType.equals("audio")) {
            if (uploadedPath.equals("")) {
                Toast toast = Toast.makeText(contInst, "صوت  نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }
        return valid;
    }
    /**
     * Runs on the main thread every 100 ms from when playback starts until pause, completion,
     * stopmusic or onDestroy removes it.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null ){
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            }else {
                timeElapsed = 0;
                finalTime = 0;
            }

            // The int product is divided by a float, so 30,000 ms of a 120,000 ms track gives
            // 3,000,000 / 120,000 = 25.0 percent on the waveform.
            waveView.setProgress(mPlayer.getCurrentPosition() * 100 / ( (float) mPlayer.getDuration() ));

            // Same minute and second split as submitPost: 75,400 ms gives "1 : 15".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    MILLISECONDS.toMinutes(timeElapsed),
                    MILLISECONDS.toSeconds(timeElapsed) -
                            MINUTES.toSeconds(MILLISECONDS.toMinutes(timeElapsed))
            ));

            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    MILLISECONDS.toMinutes(finalTime),
                    MILLISECONDS.toSeconds(finalTime) -
                            MINUTES.toSeconds(MILLISECONDS.toMinutes(finalTime))
            ));

            durationHandler.postDelayed(this, 100);
        }
    };
    /**
     * The first tap, or the first after playback completes (which nulls mPlayer), creates a player
     * and prepares it in the background. The button is disabled meanwhile so a second tap cannot
     * start another task. Later taps toggle play and pause.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {

        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading_play.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            playTask = new Asynccreate();
            playTask.execute();
        } else {
            startPlayStopFile();
        }
    }
    /**
     * Moves the blocking prepare off the UI thread; onPostExecute runs back on the UI thread,
     * where the views and the player's start are handled.
     */
    public class Asynccreate extends AsyncTask<Void,  Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The button and label come back even when preparing failed, so the user can tap again
            // and retry.
            rl_paly.setClickable(true);
            AVLoading_play.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            if (mPlayer == null) {
                return;
            }
            // On completion the player is released and nulled so the next tap prepares it again.
            // The seek-bar updates are removed.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_play_voice,0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    if (durationHandler != null) {
                        durationHandler.removeCallbacks(updateSeekBarTime);
                    }

                }
            });
            // Duration and position are read after a synchronous prepare in doInBackground, so
            // they are valid here. If prepare threw, mPlayer was released and nulled and this
            // step returned above.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }
    /**
     * Offline it only shows a toast. Online it raises uploadingFile, shows the overlay and sends
     * the image as an "input_file" part with the token as a form part. The result goes to
     * uploadedPath for photo posts or uploadedPicPath for others.
     */
    public void uploadFilePhoto(Uri selectedImageUri) {
        if (Global.NetworkConnection()) {
            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0f);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            // The file path comes from the MediaStore DATA column of the picked Uri, through
            // getRealPathFromURI.
            File original_file = new File(getRealPathFromURI(contInst, selectedImageUri));
            ProgressRequestBody fileBody = new ProgressRequestBody(original_file, this);
            RequestBody token_ = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part body = MultipartBody.Part.createFormData("input_file", original_file.getName(), fileBody);
            call_upload_photo = ApiClient.getClient().create(ApiInterface.class).uploadPhotoFile(token_, body,Global.getDeviceId_2(),Global.versionAndroid());
            call_upload_photo.enqueue(new Callback<Ser_Upload_profilephoto>() {
                @Override
                public void onResponse(Call<Ser_Upload_profilephoto> call, Response<Ser_Upload_profilephoto> response) {
                    FragmentActivity activity = (FragmentActivity) getContext(Act_Send_Post.this);
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            if (postType.equals("photo")) {
                                rl_change.setVisibility(View.VISIBLE);
                                llfile.setClickable(false);
                                fileSize = response.body().getSize();
                                uploadedPath = response.body().getPathfile();
                                tvType.setText(uploadedPath+"\nسایز فایل : " + Global.humanReadableByteCount(fileSize,false));
                                // The preview is loaded from BASE_SERVER + "app/public/" + the
                                // returned path, skipping Glide's disk and memory caches so a file
                                // replaced at the same path is fetched again.
                                Glide.with(getContext(Act_Send_Post.this)).
                                        load(ApiClient.BASE_SERVER + "app/public/"+uploadedPath).
                                        diskCacheStrategy(DiskCacheStrategy.NONE).
                                        skipMemoryCache(true).
                                        placeholder(R.drawable.ic_placeholder).
                                        dontAnimate().
                                        into(iv_video);
                            } else {
                                uploadedPicPath = response.body().getPathfile();
                            }
                            Glide.with(getContext(Act_Send_Post.this)).
                                    load(ApiClient.BASE_SERVER + "app/public/"+uploadedPicPath).
                                    diskCacheStrategy(DiskCacheStrategy.NONE).
                                    skipMemoryCache(true).
                                    placeholder(R.drawable.ic_placeholder).
                                    dontAnimate().
                                    into(iv_pic);

                        } else {
                            String res = response.body().getMsg();
                            Toast toast = Toast.makeText(getContext(Act_Send_Post.this), "" + res, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_LONG);
                        toast.show();
                    }
                    // uploadingFile is lowered on every path that gets past the isFinishing check,
                    // whether or not the server reported success.
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }
                @Override
                public void onFailure(Call<Ser_Upload_profilephoto> call, Throwable t) {
                    // isCanceled() tells a cancelUpload cancel apart from a network or server
                    // error, and each gets its own toast.
                    if (!getCallUploadPhoto(Act_Send_Post.this).isCanceled()) {
                        Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(Act_Send_Post.this), "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
                    }
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }
            });
        } else {
            Toast.makeText(contInst, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uploads the picked video and, on success, swaps the placeholder for the player, playing the
     * local Uri rather than the server copy. The label shows the file name and the server-reported
     * size.
     */
    public void uploadFileVideo(Uri uri,String orginalname) {
        if (Global.NetworkConnection()) {
            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0f);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            File original_file = FileUtils.getFile(contInst, uri);
            ProgressRequestBody fileBody = new ProgressRequestBody(original_file, this);
            RequestBody token_ = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part body = MultipartBody.Part.createFormData("input_file", original_file.getName(), fileBody);
            call_video = ApiClient.getClient().create(ApiInterface.class).uploadVideoFile(token_, body,Global.getDeviceId_2(),Global.versionAndroid());
            call_video.enqueue(new Callback<Ser_Upload_Video>() {
                @Override
                public void onResponse(Call<Ser_Upload_Video> call, Response<Ser_Upload_Video> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rl_change.setVisibility(View.VISIBLE);
                            llfile.setClickable(false);
                            videoplay.setVisibility(View.VISIBLE);
                            iv_video.setVisibility(View.GONE);
                            videoplay.reset();
                            videoplay.requestFocus();
                            videoplay.setSource(uri);
                            videoplay.start();
                            uploadedPath = response.body().getPathfile();
                            fileSize = response.body().getSize();
                            tvType.setText(orginalname+"\nسایز فایل : " + Global.humanReadableByteCount(fileSize,false));
                        } else {
                            String res = response.body().getMsg();
                            tvType.setText("افزودن تصویر");
                            Toast toast = Toast.makeText(getContext(Act_Send_Post.this), res, Toast.LENGTH_LONG);
                            toast.show();

                        }
                    } else {
                        tvType.setText("افزودن تصویر");
                        Toast toast = Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT);
                        toast.show();

                    }
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);

                }
                @Override
                public void onFailure(Call<Ser_Upload_Video> call, Throwable t) {
                    tvType.setText("افزودن تصویر");
                    // Both branches reset the same upload state and differ only in the toast:
                    // canceled by cancelUpload versus a real failure.
                    if (!getCallVideo(Act_Send_Post.this).isCanceled()) {
                        uploadingFile = false;
                        rlBgUpload.setVisibility(View.GONE);
                        rl_upload.startAnimation(animationGoBottom);
                        Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(Act_Send_Post.this), "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
                        uploadingFile = false;
                        rlBgUpload.setVisibility(View.GONE);
                        rl_upload.startAnimation(animationGoBottom);
                    }
                }
            });
        } else {
            Toast.makeText(contInst, "" + getResources().getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same upload steps as the video path. On success it reveals the voice preview and measures
     * the local file's duration, which submitPost later sends.
     */
    public void uploadFileVoice(Uri uri,String orginalname) {
        if (Global.NetworkConnection()) {
            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0f);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            File original_file = FileUtils.getFile(contInst, uri);
            ProgressRequestBody fileBody = new ProgressRequestBody(original_file, this);
            RequestBody token_ = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part body = MultipartBody.Part.createFormData("input_file", original_file.getName(), fileBody);
            call_voice = ApiClient.getClient().create(ApiInterface.class).uploadVoiceFile(token_, body,Global.getDeviceId_2(),Global.versionAndroid());
            call_voice.enqueue(new Callback<Ser_Upload_Voice>() {
            @Override
            public void onResponse(Call<Ser_Upload_Voice> call, Response<Ser_Upload_Voice> response) {
                Activity activity = (Activity) getContext(Act_Send_Post.this);
                if (activity.isFinishing()) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        iv_video.setVisibility(View.GONE);
                        rl_change.setVisibility(View.VISIBLE);
                        llfile.setClickable(false);
                        llplay_voice.setVisibility(View.VISIBLE);
                        uploadedPath = response.body().getPathfile();
                        fileSize = response.body().getSize();
                        tvType.setText(orginalname+"\nسایز فایل : " + Global.humanReadableByteCount(fileSize,false));
                        // A separate short-lived player, not mPlayer, is prepared on the main
                        // thread only to read the length in milliseconds. The preview player is
                        // created later, on the first tap of rl_paly.
                        final MediaPlayer mp = new MediaPlayer();
                        try {
                            mp.setDataSource(getContext(Act_Send_Post.this), uri);
                            mp.prepare();
                            mp.start();
                            duration = mp.getDuration();
                            mp.stop();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        String res = response.body().getMsg();
                        tvType.setText("افزودن صدا");
                        Toast toast = Toast.makeText(getContext(Act_Send_Post.this), "" + res, Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    tvType.setText("افزودن صدا");
                    Toast toast = Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_LONG);
                    toast.show();
                }
                uploadingFile = false;
                rlBgUpload.setVisibility(View.GONE);
                rl_upload.startAnimation(animationGoBottom);
            }

            @Override
            public void onFailure(Call<Ser_Upload_Voice> call, Throwable t) {
                tvType.setText("افزودن صدا");
                // call_voice is the same call object that cancelUpload cancels, so isCanceled()
                // separates a user cancel from an error.
                if (!call_voice.isCanceled()) {
                    Toast.makeText(getContext(Act_Send_Post.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(Act_Send_Post.this), "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
                }
                uploadingFile = false;
                rlBgUpload.setVisibility(View.GONE);
                rl_upload.startAnimation(animationGoBottom);
            }
        });
        } else {
            Toast.makeText(contInst, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Resolves a content Uri to a filesystem path by reading the MediaStore DATA column of the
     * first row. The finally block closes the cursor even when a lookup throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Static accessors that take the instance explicitly and expose its private state and steps;
     * the callbacks above use getContext, getCallVideo and getCallUploadPhoto.
     */
    public static Context getContext(Act_Send_Post instance) {
        return instance.contInst;
    }
    public static Call getCallVideo(Act_Send_Post instance) {
        return instance.call_video;
    }
    public static Call getCallUploadPhoto(Act_Send_Post instance) {
        return instance.call_upload_photo;
    }
    public static Dialog_Custom getDialogCustom(Act_Send_Post instance) {
        return instance.Dialog_CustomeInst;
    }
    public static Animation getAnimationGoBottom(Act_Send_Post instance) {
        return instance.animationGoBottom;
    }
    public static void callCancelUpload(Act_Send_Post instance) {
        instance.cancelUpload();
    }
    public static long getFinalTime(Act_Send_Post instance) {
        return instance.finalTime;
    }
    /**
     * Returns the value just assigned, in the manner of a Java assignment expression.
     */
    public static long setFinalTime(Act_Send_Post instance,long finalTime) {
        return instance.finalTime=finalTime;
    }
    public static long getTimeElapsed(Act_Send_Post instance) {
        return instance.timeElapsed;
    }
    public static long setTimeElapsed(Act_Send_Post instance,long timeElapsed) {
        return instance.timeElapsed=timeElapsed;
    }
    public static void callInitPlayFile(Act_Send_Post instance) {
        instance.initPlayFile();
    }
    public static Handler getDurationHandler(Act_Send_Post instance){
        return instance.durationHandler;
    }
    public static Runnable getUpdateSeekBarTime(Act_Send_Post instance){
        return instance.updateSeekBarTime;
    }
    /**
     * Play or pause through the instance, with the same precondition as startPlayStopFile: a
     * prepared, non-null player.
     */
    public static void togglePlayback(Act_Send_Post instance){
        instance.startPlayStopFile();
    }
    /**
     * Hides the player and shows the placeholder again, then stops playback; onActivityResult
     * calls it before checking a new video pick.
     */
    public void stopvideo() {
        videoplay.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        tvType.setText("");
        if (videoplay != null){
            videoplay.stop();
        }

    }

}
