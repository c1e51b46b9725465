/*
 * Edits an existing channel post: it loads the post whose id arrives in the intent, fills the
 * title, the description and three option spinners, and shows the attached photo, video or voice
 * according to the post type. Replacing media goes through a picker, a type and size check in
 * onActivityResult, and a multipart upload whose returned server path and size are kept in
 * filePath, fileSize or thumbPath. Upload progress comes back through the ProgressRequestBody
 * callbacks, and the static uploadingFile flag blocks new pickers and turns back navigation into a
 * cancel prompt while a transfer runs. Voice playback is prepared lazily in an AsyncTask and
 * driven by a Handler tick. Submitting runs validate, which copies the spinner choices into
 * fields, before SubmitPost sends everything and the screen closes.
 */
package fenix.team.aln.mahan;

import android.Manifest;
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
import android.widget.ScrollView;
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
import fenix.team.aln.mahan.ser.Ser_Single_Post;
import fenix.team.aln.mahan.ser.Ser_Submit_Comment;
import fenix.team.aln.mahan.ser.Ser_Upload_Video;
import fenix.team.aln.mahan.ser.Ser_Upload_Voice;
import fenix.team.aln.mahan.ser.Ser_Upload_profilephoto;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

/**
 * Implements the upload callbacks so that each ProgressRequestBody built in the three upload
 * methods reports its progress to this screen's progress ring and percentage label.
 */
public class Act_Edit_post extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    /**
     * Source of the auth token, the byte limits for audio and video, and the refresh flags set
     * after a successful submit.
     */
    public ClsSharedPreference prefs;
    /**
     * Always this activity; the network callbacks cast it back to Activity or FragmentActivity to
     * check isFinishing before touching views.
     */
    private Context contInst;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Request code for the Dialog_Import_Loader result; onActivityResult routes that result to
     * uploadFilePhoto whatever the post type is.
     */
    private static final int UPLOAD_PICTURE_INFO = 7;
    /**
     * Static, so the flag is shared by every instance of this screen. It is set to true when an
     * upload starts and cleared on every response, failure, cancel or finishing-activity return;
     * while it is true the pickers refuse to open and back navigation shows the cancel dialog
     * instead of closing.
     */
    public static boolean uploadingFile = false;
    @BindView(R.id.player)
    public BetterVideoPlayer videoplay;
    /**
     * Request code for the system content chooser opened by showFileChooser; its result is checked
     * for MIME type and byte size before a video or voice upload starts.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Request code whose result carries the extras "size_voice", "size" and "myUriImage"; that
     * case only stores the uri and shows the size and uploads nothing.
     */
    private static final int FILE_voice = 5;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    private Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.rl_change)
    public RelativeLayout rl_change;
    public MediaPlayer mPlayer;
    @BindView(R.id.ll_Pic)
    public LinearLayout ll_Pic;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    /**
     * Task that prepares mPlayer off the main thread. stopmusic and onDestroy check its status to
     * decide whether they may release the player themselves or must leave that to onCancelled.
     */
    public Asynccreate prepareTask;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.llfile)
    public LinearLayout llfile;


    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.edtComment)
    public EditText edtComment;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;




    /**
     * Slide animations for the upload panel: GoTop moves it up 120 px into place when an upload
     * starts, GoBottom moves it 120 px down when the upload ends or is cancelled, each over 500
     * ms.
     */
    private Animation animationGoTop, animationGoBottom;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading_play;

    /**
     * The post-loading call. getPost replaces it on each retry.
     */
    private Call<Ser_Single_Post> call;


    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.llplay_voice)
    public LinearLayout llplay_voice;

    /**
     * Both values are in milliseconds. The tick Runnable refreshes them from mPlayer, and
     * onPostExecute seeds them once preparation is done.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Created during field initialisation on the main thread, so the Runnables posted to it, the
     * tick that writes to views included, run on the main thread.
     */
    private Handler durationHandler = new Handler();
    private boolean play_file_status_static = false;

    /**
     * These request codes only select which toast onRequestPermissionsResult shows; none of them
     * restarts the action that asked for the permission.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private final int PERMISSION_CAMERA = 4;

    /**
     * Uri of the last picked or recorded file. Each onActivityResult branch sets it again, and the
     * pick branch clears it first so that a rejected pick leaves it null.
     */
    private Uri uriFile = null;


    /**
     * Duration in milliseconds sent with the post. It is set by the voice upload's measuring
     * player or, for video, from the player in validate, and stays 0 for photo and text posts
     * unless an earlier value remains.
     */
    public long mediaDuration;
    /**
     * Local byte size of the last picked or recorded file. It is only used for the limit checks
     * and is never sent.
     */
    private long sizeFile = 0;
    /**
     * Whole megabytes, used only in the limit messages. The real checks compare raw bytes against
     * the preference values; for example a 25,000,000-byte limit reads as 25.
     */
    public int maxAudioSizeMb;
    public int maxVideoSizeMb;
    private String size_voice;
    /**
     * Byte size reported by the server for the current main file. It is sent with the post and
     * shown through humanReadableByteCount.
     */
    public int fileSize;
    /**
     * Starts from the "id_post" extra, with 0 when the extra is missing, and is replaced by the id
     * the server returns for the loaded post.
     */
    public int postId = 0;
    /**
     * Taken from the loaded post and sent back unchanged on submit. Nothing on this screen edits
     * it.
     */
    public int channelId;
    /**
     * One of "photo", "video", "audio" or "text" from the server. Nearly every branch on this
     * screen switches on it, and it is null until getPost succeeds.
     */
    public String postType;
    /**
     * 1 when the first spinner entry (position 0) is chosen, otherwise 0. validate recomputes it
     * from the spinner just before submit.
     */
    public int showStatus = 1;
    /**
     * Same 1/0 mapping as showStatus, taken from the comment spinner's position.
     */
    public int commentStatus = 1;
    /**
     * The submit call. It is kept in a field but never cancelled on this screen.
     */
    private Call<Ser_Submit_Comment> edit;
    /**
     * Server-relative path of the main file, which is appended to BASE_SERVER + "public/" when
     * loading or playing. An empty string means there is no file, and validate rejects that for
     * photo, video and audio posts.
     */
    public String filePath = "";
    /**
     * Server-relative path of the video thumbnail. A video post cannot be submitted while it is
     * empty.
     */
    public String thumbPath = "";
    /**
     * Always one of "vote", "like_dislike" or "disable", matching positions 0, 1 and 2 of the like
     * spinner in getPost and validate.
     */
    public String likeType = "vote";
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
    /**
     * Label lists for the three spinners; the positions of their items, not their text, are what
     * getPost and validate map to field values.
     */
    private ArrayList<String> list_like;
    private ArrayList<String> list_comment;
    private ArrayList<String> list_show;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.svMain)
    public ScrollView svMain;

    /**
     * Upload calls kept so that cancelUpload can cancel whichever are non-null, and so that each
     * onFailure can tell a user cancel from a network error through isCanceled.
     */
    private Call<Ser_Upload_Video> call_video;
    private Call<Ser_Upload_profilephoto> call_upload_photo;
    private Call<Ser_Upload_Voice> call_voice;

    // Refreshes the wave progress and the time labels every 100 ms while the voice plays.
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {

            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            // Converts the position to a percentage for the wave view. For example, 30,000 ms into
            // a 120,000 ms file gives 3,000,000 / 120,000 = 25.0.
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());


            // Minutes come first, then the seconds left over after the whole minutes, with no zero
            // padding: 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(timeElapsed), TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
            tvPlayeFile_finalTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(finalTime), TimeUnit.MILLISECONDS.toSeconds(finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));

            // The Runnable re-posts itself, so the tick keeps running until removeCallbacks is
            // called on pause, on completion, in stopmusic or in onDestroy.
            durationHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context before anything is inflated, so that every view inflated by this
        // activity passes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_post);

        // Binding has to come before any use of the annotated view fields below; until it runs
        // they are all null.
        ButterKnife.bind(this);
        contInst = this;
        prefs = new ClsSharedPreference(this);
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // Sets up the embedded player once: swipe gestures, the loading indicator style and
        // controls enabled, with its toolbar hidden.
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures(getWindow());
        videoplay.enableControls();
        videoplay.getToolbar();
        videoplay.hideToolbar();
        postId = getIntent().getIntExtra("id_post", 0);
        // A fixed byte array becomes the wave view's scaled data. The shape drawn never depends on
        // the voice file; only the progress overlay moves.
        waveView.setScaledData(new byte[]{
                96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19,
                19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123,
                18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50,
                16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15,
                108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0,
                122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67});

        // The cast binds before the division, so the preference value is truncated to int first
        // and then divided by 1,000,000.
        maxAudioSizeMb = (int) prefs.get_max_size_channel_post_audio() / 1000000;
        maxVideoSizeMb = (int) prefs.get_max_size_channel_post_video() / 1000000;
        // The order matters. setSize needs the bound views, and the spinners need adapters before
        // getPost's response calls setSelection(1) or setSelection(2) on them.
        setSize();
        initCustomSpinnerOff();
        getPost();






    }

    /**
     * Sizes the media views and the option rows from Global.getSizeScreen. For a value of 1080 the
     * three media views become 360 by 360, and each row becomes 1080 / 5 * 3 = 648 wide, since
     * integer division runs before the multiply.
     */
    public void setSize() {
        ViewGroup.LayoutParams paramsVideo = videoplay.getLayoutParams();
        paramsVideo.width = Global.getSizeScreen(contInst) / 3;
        paramsVideo.height = Global.getSizeScreen(contInst) / 3;
        videoplay.setLayoutParams(paramsVideo);

        ViewGroup.LayoutParams paramsIvVideo = iv_video.getLayoutParams();
        paramsIvVideo.width = Global.getSizeScreen(contInst) / 3;
        paramsIvVideo.height = Global.getSizeScreen(contInst) / 3;
        iv_video.setLayoutParams(paramsIvVideo);

        ViewGroup.LayoutParams paramsIvPic = iv_pic.getLayoutParams();
        paramsIvPic.width = Global.getSizeScreen(contInst) / 3;
        paramsIvPic.height = Global.getSizeScreen(contInst) / 3;
        iv_pic.setLayoutParams(paramsIvPic);

        ViewGroup.LayoutParams paramsComment = rl_comment.getLayoutParams();
        paramsComment.width = Global.getSizeScreen(contInst) / 5 * 3;
        rl_comment.setLayoutParams(paramsComment);

        ViewGroup.LayoutParams paramsLike = rllike.getLayoutParams();
        paramsLike.width = Global.getSizeScreen(contInst) / 5 * 3;
        rllike.setLayoutParams(paramsLike);

        ViewGroup.LayoutParams paramsShow = rlshow.getLayoutParams();
        paramsShow.width = Global.getSizeScreen(contInst) / 5 * 3;
        rlshow.setLayoutParams(paramsShow);
    }

    /**
     * Builds the three label lists and attaches an adapter to each spinner, starting on position
     * 0. The position of each entry is what matters: like 0/1/2 becomes vote/like_dislike/disable,
     * and comment or show 0/1 becomes 1/0.
     */
    private void initCustomSpinnerOff() {
        list_like = new ArrayList<String>() {{
            add(0, "علاقه مندی");
            add(1, "پسندیدم،نپسندیدم");
            add(2, "غیر فعال");

        }};
        list_comment = new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");


        }};

        list_show = new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");


        }};



        CustomSpinnerAdapterOff customSpinnerAdapter = new CustomSpinnerAdapterOff(contInst, list_like);
        spinnerlike.setAdapter(customSpinnerAdapter);
        spinnerlike.setSelection(0);


        CustomSpinnerAdapterOff customSpinnerAdapter_comment = new CustomSpinnerAdapterOff(contInst, list_comment);
        spinnercomment.setAdapter(customSpinnerAdapter_comment);
        spinnercomment.setSelection(0);



        CustomSpinnerAdapterOff customSpinnerAdapter_show = new CustomSpinnerAdapterOff(contInst, list_show);
        spinnershow.setAdapter(customSpinnerAdapter_show);

        spinnershow.setSelection(0);




    }

    /**
     * Inner adapter, so it can reach the activity's getResources. It renders the spinner's closed
     * view and its drop-down rows from a list of strings.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapterOff(Context activitym, ArrayList<String> asr) {
            this.asr = asr;
            activity = activitym;
        }


        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return i;
        }


        /**
         * The closed view is inflated fresh on every call and convertView is ignored; only the
         * label text is filled.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_post_white, parent, false);
            TextView label = (TextView) layout.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout llItemSpineer_txt_selected = (LinearLayout) layout.findViewById(R.id.llItemSpineer_txt_selected);
            label.setText(asr.get(position));


            return layout;
        }

        /**
         * Drop-down rows are recycled: a new row stores its label and background in a ViewHolder
         * tag, and a reused row reads them back instead of searching the views again.
         */
        public View getDropDownView(int position, View v, ViewGroup parent) {
            ViewHolder holder;
            View view = v;
            if (view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_spinner, parent, false);

                holder.label = (TextView) view.findViewById(R.id.tvItemSpineer_txt);
                holder.background = (RelativeLayout) view.findViewById(R.id.rlItemSpineer);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Alternates row colours by position: position 0 is gray, 1 is white, 2 is gray again.
            if (position % 2 == 1) {
                holder.background.setBackgroundColor(getResources().getColor(R.color.white));

            } else {
                holder.background.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));

            }
            for (int i = 0; i <= asr.size(); i++) {

                holder.label.setText(asr.get(position));
            }
            return view;
        }

        /**
         * Caches the two views of a drop-down row so that recycling a row skips findViewById.
         */
        public class ViewHolder {
            public TextView label;
            public RelativeLayout background;

        }
        // End of nested class ViewHolder
    }

    /**
     * Loads the post and switches between four panels: loading while the request runs, the form on
     * success, retry on any server or transport error, and no-wifi when there is no connection at
     * all. Retrofit delivers onResponse and onFailure on the main thread, so they may touch views
     * directly.
     */
    public void getPost() {
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            svMain.setVisibility(View.GONE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.getPost(prefs.getToken(), Global.type_device, postId, Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Single_Post>() {
                @Override
                public void onResponse(Call<Ser_Single_Post> call, final Response<Ser_Single_Post> response) {
                    Activity activity = (Activity) contInst;
                    // If the activity is closing, the response is dropped so that no view of a
                    // finishing screen gets updated.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // The server's id replaces the intent value, so the id submitted later
                            // is the one the server returned.
                            postId =response.body().getSinglePost().getId();
                            svMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            // Once a post is loaded, the file area no longer reacts to taps;
                            // cancelUpload makes it clickable again.
                            llfile.setClickable(false);
                            tvType.setText("");
                            channelId = response.body().getSinglePost().getIdChannel();

                            postType = response.body().getSinglePost().getType();
                            edtTitle.setText(response.body().getSinglePost().getText());
                            edtComment.setText(response.body().getSinglePost().getDescription());

                            // Server status 1 selects position 0 and showStatus 1; any other value
                            // selects position 1 and showStatus 0.
                            if (response.body().getSinglePost().getStatus() == 1) {
                                spinnershow.setSelection(0);

                                showStatus = 1;
                            } else {

                                spinnershow.setSelection(1);
                                showStatus = 0;
                            }

                            if (response.body().getSinglePost().getStatusComment() == 1) {
                                spinnercomment.setSelection(0);

                                commentStatus = 1;

                            } else {
                                spinnercomment.setSelection(1);

                                commentStatus = 0;
                            }

                            // Any like type other than "vote" or "like_dislike" falls through to
                            // position 2 and "disable".
                            if (response.body().getSinglePost().getTypeLike().equals("vote")){
                                spinnerlike.setSelection(0);

                                likeType="vote";

                            }else if (response.body().getSinglePost().getTypeLike().equals("like_dislike")){
                                spinnerlike.setSelection(1);

                                likeType="like_dislike";

                            }else {
                                spinnerlike.setSelection(2);

                                likeType="disable";

                            }

                            if (postType.equals("photo")) {
                                iv_video.setImageResource(R.drawable.ic_add_pic_channel);
                                rl_change.setVisibility(View.VISIBLE);
                                // Caching is turned off on disk and in memory, so a replaced file
                                // at the same path is fetched again rather than shown stale.
                                Glide.with(contInst).load(ApiClient.BASE_SERVER + "public/"+ response.body().getSinglePost().getFile()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).dontAnimate().into(iv_video);
                                fileSize = response.body().getSinglePost().getSizeFile();
                                filePath =response.body().getSinglePost().getFile();


                            }else if (postType.equals("video")) {
                                iv_video.setImageResource(R.drawable.ic_add_video);
                                rl_change.setVisibility(View.VISIBLE);
                                videoplay.setVisibility(View.VISIBLE);
                                iv_video.setVisibility(View.GONE);
                                videoplay.reset();
                                videoplay.requestFocus();
                                // The video streams straight from the server copy of the file and
                                // starts playing as soon as the post loads.
                                videoplay.setSource(Uri.parse(ApiClient.BASE_SERVER + "public/"+response.body().getSinglePost().getFile()));
                                videoplay.start();
                                fileSize = response.body().getSinglePost().getSizeFile();
                                filePath = response.body().getSinglePost().getFile();
                                ll_Pic.setVisibility(View.VISIBLE);
                                Glide.with(contInst).load(ApiClient.BASE_SERVER + "public/" + response.body().getSinglePost().getExtra()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).dontAnimate().into(iv_pic);
                                thumbPath = response.body().getSinglePost().getExtra();
                                // Video is the only type that returns here, so the thumbnail
                                // picker ll_Pic stays visible; every other known type reaches the
                                // line below, which hides it.
                                return;

                            }else if (postType.equals("audio")) {
                                // The voice itself is not prepared here; rl_paly prepares it on
                                // first tap from filePath.
                                iv_video.setImageResource(R.drawable.ic_add_voice);
                                rl_change.setVisibility(View.VISIBLE);
                                llplay_voice.setVisibility(View.VISIBLE);
                                iv_video.setVisibility(View.GONE);


                                fileSize = response.body().getSinglePost().getSizeFile();
                                filePath =response.body().getSinglePost().getFile();


                            }else if (postType.equals("text")){

                                llfile.setVisibility(View.GONE);



                            } else {
                                // An unknown post type leaves the form visible but skips the line
                                // that hides ll_Pic.
                                return;
                            }

                            ll_Pic.setVisibility(View.GONE);

                        } else {
                            // A response with success other than 1 shows the server's message and
                            // offers retry instead of the form.
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            svMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        svMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }


                }

                @Override
                public void onFailure(Call<Ser_Single_Post> call, Throwable t) {
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    rlNoWifi.setVisibility(View.GONE);
                    svMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);


                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            svMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            Toast.makeText(contInst, getResources().getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();


        }
    }


    @OnClick({R.id.tv_tryconnection, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        // Both the retry text and the retry panel rerun the whole load, which shows the loading
        // panel again.
        getPost();
    }


    @OnClick(R.id.ll_Pic)
    public void llpic() {
        getImageforUpload();
    }

    /**
     * Opens the image picker only when no upload is running and both storage permissions are
     * granted. A missing permission is requested and the method ends, so the user must tap again
     * after granting. The camera permission is requested without waiting, and the picker opens
     * anyway.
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

                    startActivityForResult(new Intent(contInst, Dialog_Import_Loader.class), UPLOAD_PICTURE_INFO);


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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed pickers are ignored entirely; only RESULT_OK results are routed by
        // request code.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode){
                case FILE_SELECT_CODE:

                    if (data != null && data.getData() != null) {
                        ContentResolver cR = this.getContentResolver();
                        uriFile = null;
                        Uri uri = data.getData();

                        String mime = cR.getType(uri);
                        // A uri whose type the resolver cannot report is dropped without any
                        // message.
                        if (mime == null) {

                            return;
                        }

                        // The size comes from the file at the local path that FileUtils resolves
                        // for the uri, not from the content resolver.
                        File destFile = new File(FileUtils.getPath(contInst,uri) + "");
                        sizeFile = destFile.length();
                        long sizeFile_download = destFile.length();


                        // The current preview is stopped before the new file is checked. For
                        // audio, stopmusic also clears filePath, so a rejected replacement leaves
                        // no audio path and validate refuses to submit until a valid file is
                        // uploaded.
                        if (postType.equals("video")){
                            stopvideo();
                            // Only video/mp4 is accepted for video posts, and the limit is
                            // compared in bytes: a 30,000,000-byte file fails a 25,000,000-byte
                            // limit.
                            if (mime.equals("video/mp4")) {

                                if (sizeFile_download <= prefs.get_max_size_channel_post_video()) {

                                    uriFile = uri;
                                    uploadFileVideo(uri,destFile.getName());

                                } else {
                                    Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxVideoSizeMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                                }

                            } else {
                                tvType.setText("افزودن ویدئو");
                                Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();

                            }
                        }else if (postType.equals("audio")){
                            stopmusic();
                            // Only audio/mpeg is accepted for audio posts, with the same
                            // byte-limit check as video.
                            if (mime.equals("audio/mpeg")) {

                                if (sizeFile_download <= prefs.get_max_size_channel_post_audio()) {

                                    uriFile = uri;
                                    uploadFileVoice(uri,destFile.getName());

                                } else {
                                    Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxAudioSizeMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                                }

                            } else {
                                tvType.setText("افزودن صدا");
                                Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();

                            }
                        }else {

                            // Photo and text posts never accept a file through this chooser path,
                            // so they only get the format error.
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();

                        }


                    }else {
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();

                    }

                    break;

                case FILE_voice:
                    rl_change.setVisibility(View.VISIBLE);
                    llfile.setClickable(false);
                    // The extras are read without checking data for null; the size check here only
                    // shows a message, and the stored uri is not uploaded.
                    size_voice = data.getStringExtra("size_voice");
                    sizeFile = data.getLongExtra("size", 0);

                    uriFile = Uri.parse(data.getStringExtra("myUriImage"));
                    tvType.setText("حجم فایل ایجاد شده :" + size_voice);

                    if (sizeFile <= prefs.get_max_size_channel_post_audio()) {
                        tvType.setText("حجم فایل ایجاد شده :" + size_voice);

                    } else {
                        Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxAudioSizeMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                    }
                    break;
                case UPLOAD_PICTURE_INFO:

                    // Both branches are the same; uploadFilePhoto itself decides from postType
                    // whether the image becomes the main file or the video thumbnail.
                    if (postType.equals("photo")){
                        uriFile = data.getData();
                        if (uriFile != null) {

                            uploadFilePhoto(uriFile);

                        } else {
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        uriFile = data.getData();
                        if (uriFile != null) {

                            uploadFilePhoto(uriFile);

                        } else {
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

            }

        }
    }

    /**
     * Looks up the file system path of a media uri through the MediaStore DATA column of the first
     * row. The cursor is closed in finally, even if the query throws.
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

    @OnClick(R.id.tv_add_video)
    public void tvAddVideo() {
        // Photo posts pick through the image dialog; every other type goes to the generic file
        // chooser, guarded by the upload flag.
        if (postType.equals("photo")){
            getImageforUpload();
        }else {
            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick(R.id.tv_change)
    public void tv_change() {
        // Photo posts reopen the image picker, audio and video open the chooser, and a text post
        // does nothing.
        if (postType.equals("photo")){
            getImageforUpload();
        }else {

            if (postType.equals("audio")){
                if (!uploadingFile) {
                    showFileChooser();
                } else {
                    Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
                }
            }
            if (postType.equals("video")){
                if (!uploadingFile) {
                    showFileChooser();
                } else {
                    Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        // The cancel icon only acts while an upload is running, and asks for confirmation first.
        if (uploadingFile)
            showdialog();
    }

    /**
     * Returns the file area to its empty state and aborts any upload in flight. A cancelled call
     * still reaches its onFailure, which sees isCanceled and shows the stopped message instead of
     * the server error.
     */
    private void cancelUpload() {

        if (postType.equals("photo")){
            tvType.setText("افزودن عکس");

        }else if (postType.equals("video")){
            tvType.setText("افزودن ویدئو");

        }else if (postType.equals("audio")){
            tvType.setText("افزودن صدا");
            llplay_voice.setVisibility(View.GONE);

        }
        iv_video.setVisibility(View.VISIBLE);
        rl_change.setVisibility(View.GONE);
        llfile.setClickable(true);
        // Clearing the path means validate will block submit for media posts until another file is
        // uploaded.
        filePath = "";

        if (call_video != null) {
            call_video.cancel();
        }
        if (call_upload_photo != null) {
            call_upload_photo.cancel();
        }
        if (call_voice != null) {
            call_voice.cancel();
        }

        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);


    }

    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100F);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);

    }

    /**
     * Uploads the image at a MediaStore-resolved path. The token travels as a multipart part and
     * the file as the "input_file" part. On success a photo post takes the result as its main file
     * and preview, and any other type stores it as thumbPath. Every exit clears uploadingFile and
     * slides the panel down.
     */
    public void uploadFilePhoto(Uri uri) {

        if (Global.NetworkConnection()) {

            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            // The path comes from getRealPathFromURI, that is, from the first MediaStore DATA row
            // for the uri.
            File originalFile = new File(getRealPathFromURI(contInst, uri));

            ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, Act_Edit_post.this);

            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part file = MultipartBody.Part.createFormData("input_file", originalFile.getName(), fileBody);


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_upload_photo = apiService.uploadPhotoFile(filename, file, Global.getDeviceId_2(),Global.versionAndroid());
            call_upload_photo.enqueue(new Callback<Ser_Upload_profilephoto>() {
                @Override
                public void onResponse(Call<Ser_Upload_profilephoto> call, final Response<Ser_Upload_profilephoto> response) {
                    FragmentActivity activity = (FragmentActivity) contInst;
                    // A closing activity only clears the flag, so a later instance is not locked
                    // out of uploads.
                    if (activity.isFinishing()) {
                        uploadingFile = false;
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            if (postType.equals("photo")){
                                rl_change.setVisibility(View.VISIBLE);
                                llfile.setClickable(false);
                                fileSize = response.body().getSize();
                                filePath = response.body().getPathfile();
                                tvType.setText(filePath + "\n" + "سایز فایل : " + Global.humanReadableByteCount(fileSize, false));
                                Glide.with(contInst).load(ApiClient.BASE_SERVER + "public/"+filePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).dontAnimate().into(iv_video);
                            }else {
                                thumbPath = response.body().getPathfile();
                            }

                            // Runs for every successful upload. For a photo post it reloads
                            // whatever thumbPath holds; for a video post it shows the new
                            // thumbnail.
                            Glide.with(contInst).load(ApiClient.BASE_SERVER + "public/" + thumbPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).dontAnimate().into(iv_pic);

                        } else {
                            Toast toast = Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_LONG);
                            toast.show();
                        }

                    } else {
                        Toast toast = Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG);
                        toast.show();
                    }

                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }

                @Override
                public void onFailure(Call<Ser_Upload_profilephoto> call, Throwable t) {
                    // isCanceled separates a user cancel from cancelUpload from a real transport
                    // failure; both paths reset the upload state.
                    if (!call_upload_photo.isCanceled()) {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(contInst, "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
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
     * Uploads a picked video. On success the preview plays the local uri while filePath stores the
     * server path returned by the upload. The file name passed in is shown with the
     * server-reported size.
     */
    public void uploadFileVideo(Uri uri,String fileName) {

        if (Global.NetworkConnection()) {

            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            // FileUtils resolves the uri to a File; its name becomes the multipart file name.
            File originalFile = FileUtils.getFile(contInst,uri);

            ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, Act_Edit_post.this);

            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part file = MultipartBody.Part.createFormData("input_file", originalFile.getName(), fileBody);


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_video = apiService.uploadVideoFile(filename, file, Global.getDeviceId_2(),Global.versionAndroid());
            call_video.enqueue(new Callback<Ser_Upload_Video>() {
                @Override
                public void onResponse(Call<Ser_Upload_Video> call, final Response<Ser_Upload_Video> response) {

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
                            filePath = response.body().getPathfile();
                            fileSize = response.body().getSize();
                            tvType.setText(fileName + "\n" + "سایز فایل : " + Global.humanReadableByteCount(fileSize, false));


                        } else {
                            tvType.setText("افزودن تصویر");
                            Toast toast = Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_LONG);
                            toast.show();
                        }

                    } else {
                        tvType.setText("افزودن تصویر");
                        Toast toast = Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }

                @Override
                public void onFailure(Call<Ser_Upload_Video> call, Throwable t) {
                    tvType.setText("افزودن تصویر");
                    // Both branches do the same cleanup; only the toast differs between a cancel
                    // and an error.
                    if (!call_video.isCanceled()) {
                        uploadingFile = false;
                        rlBgUpload.setVisibility(View.GONE);
                        rl_upload.startAnimation(animationGoBottom);
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(contInst, "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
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
     * Uploads a picked voice file. On success it records the server path and size and measures the
     * duration locally, and every outcome ends by clearing the upload flag.
     */
    public void uploadFileVoice(Uri uri,String fileName) {

        if (Global.NetworkConnection()) {

            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            File originalFile = FileUtils.getFile(contInst,uri);

            ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, Act_Edit_post.this);

            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), prefs.getToken());
            MultipartBody.Part file = MultipartBody.Part.createFormData("input_file", originalFile.getName(), fileBody);


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_voice = apiService.uploadVoiceFile(filename, file, Global.getDeviceId_2(),Global.versionAndroid());
            call_voice.enqueue(new Callback<Ser_Upload_Voice>() {
                @Override
                public void onResponse(Call<Ser_Upload_Voice> call, final Response<Ser_Upload_Voice> response) {
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        uploadingFile = false;
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            iv_video.setVisibility(View.GONE);
                            rl_change.setVisibility(View.VISIBLE);
                            llfile.setClickable(false);
                            llplay_voice.setVisibility(View.VISIBLE);
                            filePath = response.body().getPathfile();
                            fileSize = response.body().getSize();
                            tvType.setText(fileName + "\n" + "سایز فایل : " + Global.humanReadableByteCount(fileSize, false));


                            // A throwaway player is prepared on the local uri just to read the
                            // duration. For example, a 95,000 ms file is later sent as "1 : 35".
                            // On IOException the duration keeps its earlier value.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(contInst, uri);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                mediaDuration = mediaPlayer.getDuration();
                                mediaPlayer.stop();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        } else {
                            tvType.setText("افزودن صدا");
                            Toast toast = Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_LONG);
                            toast.show();
                        }

                    } else {
                        tvType.setText("افزودن صدا");
                        Toast toast = Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG);
                        toast.show();
                    }

                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }

                @Override
                public void onFailure(Call<Ser_Upload_Voice> call, Throwable t) {
                    tvType.setText("افزودن صدا");
                    if (!call_voice.isCanceled()) {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(contInst, "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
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
     * Builds the confirmation dialog: the first listener dismisses and cancels the upload, the
     * second only dismisses, so the upload keeps running.
     */
    private void showdialog() {


        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");

        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    /**
     * Each check returns true only for PERMISSION_GRANTED; the request helpers ask for exactly one
     * permission each.
     */
    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * The first tap creates a player and prepares it in the background, with the button disabled
     * and a loader shown so that a second tap cannot start a second preparation. Later taps toggle
     * play and pause on the prepared player.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading_play.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            prepareTask = new Asynccreate();
            prepareTask.execute();
        } else {
            startPlayStopFile();
        }

    }

    /**
     * Prepares the voice player off the main thread, because prepare() on a remote source blocks
     * until the stream is ready. When it finishes, the controls are re-enabled and, if preparation
     * succeeded, the completion handling is attached and playback starts.
     */
    public  class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {

            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread, so it can restore the controls; a null player means
            // initPlayFile failed or stopmusic released it.
            super.onPostExecute(aVoid);
            rl_paly.setClickable(true);
            AVLoading_play.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            if (mPlayer == null) {
                return;
            }

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion the player is released and set to null, so the next tap on
                    // rl_paly prepares the file again from the start.
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }

                    if (durationHandler != null)
                        durationHandler.removeCallbacks(updateSeekBarTime);


                }
            });

            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // Starts playback right away, because the player was just prepared and is not playing.
            startPlayStopFile();

        }

        @Override
        public void onCancelled(Void aVoid) {
            // Runs instead of onPostExecute after cancel, so it takes over the release that
            // stopmusic and onDestroy skip while the task is unfinished.
            super.onCancelled(aVoid);
            rl_paly.setClickable(true);
            AVLoading_play.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }
    }

    /**
     * Runs on the background thread. It points mPlayer at the server copy of filePath and blocks
     * in prepare(). An IOException releases and clears mPlayer, so onPostExecute then only restores
     * the controls.
     */
    private void initPlayFile() {
        try {
            mPlayer.setDataSource(contInst, Uri.parse(ApiClient.BASE_SERVER + "public/" + filePath));
            mPlayer.prepare();


            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float v, boolean b) {
                    // Only touches that come from the user seek. The percentage maps to
                    // milliseconds: 25 on a 200,000 ms file gives 50,000.
                    if (b) {
                        int position = (int) ((mPlayer.getDuration() * v) / 100d);
                        mPlayer.seekTo(position);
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
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Needs a prepared, non-null mPlayer. Pausing also stops the tick; starting posts the tick
     * with no delay so the labels update at once.
     */
    private void startPlayStopFile() {
        boolean status_changeIcon = false;
        if (mPlayer.isPlaying()) {
            status_changeIcon = false;
            mPlayer.pause();
            if (durationHandler != null)
                durationHandler.removeCallbacks(updateSeekBarTime);
        } else {
            status_changeIcon = true;
            mPlayer.start();
            if (durationHandler != null)
                durationHandler.postDelayed(updateSeekBarTime, 0);

        }

        ChangeiconPlayPause(status_changeIcon);

    }

    /**
     * true means playing, so the button offers stop with the pause icon; false restores the play
     * label and icon.
     */
    private void ChangeiconPlayPause(boolean status) {
        if (status) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        }

    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // Nothing is sent unless validate passes, and validate is also where the spinner choices
        // are copied into the fields sent with the post.
        if (validate()) {
            submitPost();
        }


    }


    public void submitPost() {
        if (Global.NetworkConnection()) {

            tv_send.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            // Formats mediaDuration as "minutes : seconds" without padding, in the same way as the
            // tick labels; 0 gives "0 : 0".
            String time = String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(mediaDuration), TimeUnit.MILLISECONDS.toSeconds(mediaDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaDuration)));
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the current field values together with the literal values 1 and 0 in the
            // positions shown. filePath, fileSize and thumbPath are whatever the last load or
            // upload left.
            edit = apiService.SubmitPost(prefs.getToken(), Global.type_device, postId, channelId, postType, commentStatus,1,0,edtTitle.getText().toString(),edtComment.getText().toString(),filePath,time,fileSize,thumbPath,likeType,showStatus, Global.getDeviceId_2(),Global.versionAndroid());
            edit.enqueue(new Callback<Ser_Submit_Comment>() {
                @Override
                public void onResponse(Call<Ser_Submit_Comment> call, Response<Ser_Submit_Comment> response) {
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // These flags are set only on success, so other screens that read them
                            // know to reload.
                            prefs.setStatusUpdate(true);
                            prefs.setStatusUpdate_LIST_Home(true);
                            prefs.setStatusUpdate_LIST_Category(true);
                            Toast.makeText(activity, "پست شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                            finish();


                        } else {
                            // A rejected submit also closes the screen; the user sees only the
                            // server's message.
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }


                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    AVLoading.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);

                }


                @Override
                public void onFailure(Call<Ser_Submit_Comment> call, Throwable t) {
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    AVLoading.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);
                    // A transport failure closes the screen as well, so unsaved edits are lost.
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                }
            });

        } else {
            AVLoading.setVisibility(View.INVISIBLE);
            tv_send.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, getResources().getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        // While an upload is running, back shows the cancel dialog instead of closing the screen.
        if(uploadingFile){
            showdialog();
        }else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }

    }

    @OnClick(R.id.ic_back)
    public void onClickBack() {
        if(uploadingFile){
            showdialog();
        }else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }
    }

    /**
     * Checks the wake lock, read and write permissions in that order, then the network. The first
     * missing permission is requested and the method ends. The chooser accepts any type because
     * onActivityResult filters by MIME type afterwards.
     */
    private void showFileChooser() {
        if (checkPermissionWakeLock()) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if(Global.NetworkConnection()){
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        try {
                            startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
                        } catch (ActivityNotFoundException ex) {
                            // The chooser throws ActivityNotFoundException when no app can pick
                            // content; a snackbar reports it instead.
                            View parentLayout = findViewById(R.id.root);
                            Snackbar.make(parentLayout, "لطفا یک نرم افزار مدیریت فایل نصب کنید.",
                                    Snackbar.LENGTH_SHORT).show();
                        }

                    }else {
                        View parentLayout = findViewById(R.id.root);
                        Snackbar.make(parentLayout, getString(R.string.errorinternet),
                                Snackbar.LENGTH_SHORT).show();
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
    /**
     * Resets the voice UI and clears filePath. The player is released at once, or, while it is
     * still preparing, when the cancelled prepare task ends. A pending prepare task is cancelled.
     */
    public void stopmusic() {
        timeElapsed = 0;
        finalTime = 0;
        waveView.setProgress(0);
        tvPlayeFile_firstTime.setText("00:00");
        tvPlayeFile_finalTime.setText("00:00");
        filePath="";
        tv_play.setText("پخش فایل");
        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
        tv_play.setCompoundDrawablePadding(4);
        llplay_voice.setVisibility(View.GONE);

        // The player is released here only when no preparation is running; otherwise the cancel
        // below makes onCancelled release it.
        if (mPlayer != null && (prepareTask == null || prepareTask.getStatus() == AsyncTask.Status.FINISHED)) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
        if (prepareTask != null) {
            prepareTask.cancel(true);
            prepareTask.isCancelled();
        }

    }
    /**
     * Hides the player and brings back the placeholder image before stopping playback. It is
     * called before a replacement video is checked.
     */
    public void stopvideo() {
        videoplay.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        if (videoplay!=null){

            videoplay.stop();
        }

    }

    @Override
    public void onDestroy() {
        // The task is cancelled first, so a preparation in progress ends in onCancelled, which
        // releases the player.
        if (prepareTask != null) {
            prepareTask.cancel(true);
            prepareTask.isCancelled();
        }

        durationHandler.removeCallbacks(updateSeekBarTime);
        // Same release rule as stopmusic: only when no task exists or it has finished, to avoid
        // releasing a player that doInBackground is still preparing.
        if (mPlayer != null && (prepareTask == null || prepareTask.getStatus() == AsyncTask.Status.FINISHED)) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (videoplay != null){
            if (videoplay.isPlaying()){
                videoplay.stop();
            }
        }
        super.onDestroy();
    }


    /**
     * Copies the spinner positions into showStatus, likeType and commentStatus before any check,
     * so the fields change even when validation fails. The text checks set valid to false but do
     * not return, while the media checks return false at once.
     */
    public boolean validate() {
        boolean valid = true;
        if(spinnershow.getSelectedItemPosition()==0){
            showStatus =1;
        }else {
            showStatus =0;
        }

        if(spinnerlike.getSelectedItemPosition()==0){
            likeType="vote";
        }else if (spinnerlike.getSelectedItemPosition()==1){
            likeType="like_dislike";
        }else {
            likeType="disable";
        }

        if (spinnercomment.getSelectedItemPosition()==0){
            commentStatus =1;
        }else {
            commentStatus = 0;
        }

        // Title and description each need at least 4 characters: "abc" fails and "abcd" passes.
        if (edtTitle.getText().toString() .equals("")||edtTitle.getText().toString() .length()<4){
            Toast.makeText(contInst, "عنوان را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (edtComment.getText().toString() .equals("")||edtComment.getText().toString() .length()<4){
            Toast.makeText(contInst, "توضیحات را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }



        if (postType.equals("video")) {
            // For video the duration is read from the embedded player at submit time.
            mediaDuration = videoplay.getDuration();
            if (filePath.equals("")) {
                Toast toast = Toast.makeText(contInst, "ویدئو نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
            if (thumbPath.equals("")) {
                Toast toast = Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }else if (postType.equals("photo")) {
            if (filePath.equals("")) {
                Toast toast = Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }else if (postType.equals("audio")) {
            if (filePath.equals("")) {
                Toast toast = Toast.makeText(contInst, "صوت  نباید خالی باشد", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }
        // Reached only when every media check passed; it still carries a failure from the title or
        // description checks.
        return valid;
    }


}
