/*
 * Lets the user pick an MP3 and a cover image, uploads each one as soon as it is chosen, then
 * submits a post that refers to both by the server paths returned. A tap on the root layout or the
 * picture area checks wake-lock, read-storage and write-storage permissions and the network, then
 * launches a picker. onActivityResult sets type to "audio" or "photo", measures the audio and
 * calls uploadFile. The upload response stores audioPath or picPath according to type, while the
 * ProgressRequestBody callbacks drive the progress bar. The static uploadingFile flag blocks new
 * picks and turns Back into a cancel prompt while a transfer runs. submit runs only after
 * validation finds a name, audioPath and picPath.
 */
package fenix.team.aln.mahan.positive_activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.FileUtils;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProgressRequestBody;
import fenix.team.aln.mahan.positive_ser.Ser_Upload_MosbatshoFile;
import fenix.team.aln.mahan.ser.Ser_Check;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProgressRequestBody.UploadCallbacks so the file body built in uploadFile can report
 * progress into the upload panel through onProgressUpdate.
 */
public class Act_Send_Music extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Server-side path of the uploaded audio, set by a successful audio upload response and
     * cleared by tv_delete_file; while it is empty, validation refuses to submit.
     */
    public String audioPath = "";
    /**
     * Server-side path of the uploaded cover, set by a successful photo upload response and
     * cleared by iv_delete_pic; while it is empty, validation refuses to submit.
     */
    public String picPath = "";
    /**
     * The audio size limit, read from the shared preference before an audio upload starts.
     */
    public long maxAudioSize = 0;
    /**
     * Byte length of the last picked audio, measured in onActivityResult, checked against
     * maxAudioSize and sent by submit; deleting the audio does not reset it.
     */
    private long sizeFile = 0;
    /**
     * Duration in milliseconds from MediaPlayer.getDuration; if preparing the player throws, it
     * keeps its previous value.
     */
    private long timeFile = 0;
    private Call<Ser_Check> call;
    /**
     * Kept so cancelUpload can cancel the running upload and onFailure can tell a cancel from a
     * real error; null until the first upload starts.
     */
    private Call<Ser_Upload_MosbatshoFile> call_file;
    private Uri uriFile = null;
    /**
     * UPLOAD_PICTURE and FILE_voice are activity-result codes, so they go to onActivityResult,
     * while the PERMISSION_* codes go to onRequestPermissionsResult; equal values across the two
     * groups do not collide.
     */
    private static final int UPLOAD_PICTURE = 1;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private static final int FILE_voice = 5;
    /**
     * type is set before each uploadFile call and read again in the upload response to decide
     * whether audioPath or picPath receives the returned path.
     */
    private String name, type;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;

    /**
     * Set to the newest instance in onCreate and handed out by getInstance.
     */
    private static Act_Send_Music act_send_music;

    /**
     * True from the start of uploadFile until its response, its failure or cancelUpload; while it
     * is set, pickers are refused and leaving the screen asks for confirmation.
     */
    public static boolean uploadingFile = false;
    /**
     * Holds whichever confirmation dialog was built last; its button listeners dismiss it through
     * this field.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Set to this in onCreate; used as the Context for toasts, dialogs and file resolution.
     */
    private Context continst;

    private ClsSharedPreference sharedPreference;

    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;

    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.iv_media)
    public ImageView iv_media;

    @BindView(R.id.rl_delete_file)
    public RelativeLayout rl_delete_file;

    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    @BindView(R.id.iv_delete_pic)
    public ImageView iv_delete_pic;

    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;

    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;

    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;

    /**
     * Slide animations built in onCreate; animationGoTop plays when an upload starts,
     * animationGoBottom when it ends or is cancelled.
     */
    private Animation animationGoTop;

    private Animation animationGoBottom;

    @BindView(R.id.tv_warn_upload)
    public TextView tv_warn_upload;

    public static Act_Send_Music getInstance() {
        return act_send_music;
    }

    /**
     * These static accessors expose private state of a given instance; the upload and submit
     * callbacks read the context, type, duration and size through them.
     */
    public static Context getContinst(Act_Send_Music actSendMusic) {
        return actSendMusic.continst;
    }

    public static String getType(Act_Send_Music actSendMusic) {
        return actSendMusic.type;
    }

    public static long getTimeFile(Act_Send_Music actSendMusic) {
        return actSendMusic.timeFile;
    }

    public static long getSizeFile(Act_Send_Music actSendMusic) {
        return actSendMusic.sizeFile;
    }

    public static Animation getAnimationGoBottom(Act_Send_Music actSendMusic) {
        return actSendMusic.animationGoBottom;
    }

    public static Call getCallFile(Act_Send_Music actSendMusic) {
        return actSendMusic.call_file;
    }

    public static Dialog_Custom getDialogCustom(Act_Send_Music actSendMusic) {
        return actSendMusic.Dialog_CustomeInst;
    }

    public static void cancelUploadOf(Act_Send_Music actSendMusic) {
        actSendMusic.cancelUpload();
    }

    /**
     * Each check reports whether a single permission is currently granted; the picker methods call
     * them in the order wake lock, read, write.
     */
    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        return ContextCompat.checkSelfPermission(this, WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Confirmation for the cancel icon: the first listener dismisses the dialog and cancels the
     * upload, leaving the screen open; the second only dismisses it.
     */
    private void dialogCancelUpload() {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();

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

    /**
     * Cancelling an enqueued Retrofit call makes it report onFailure with isCanceled true, so the
     * upload callback shows the stopped message and hides the background panel; here only
     * rl_upload is hidden and slid down.
     */
    private void cancelUpload() {
        if(call_file != null) {
            call_file.cancel();
        }
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Each missing permission requests only that one and stops, so the user taps again after
     * granting. For example, with wake lock granted but read denied, only read is requested. The
     * picker opens only when all three permissions are granted and the network is up.
     */
    private void showFileChooser() {

        if (checkPermissionWakeLock()) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if(Global.NetworkConnection()) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // Any MIME type can be picked here; the audio type is filtered afterwards
                        // in onActivityResult.
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        try {
                            // createChooser throws ActivityNotFoundException when no installed app
                            // can handle the intent, so the user gets a snackbar instead of a
                            // crash.
                            startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_voice);
                        } catch (ActivityNotFoundException ex) {

                            View parentLayout = findViewById(R.id.root);
                            String message = "لطفا یک نرم افزار مدیریت فایل نصب کنید.";
                            Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();

                        }
                    } else {
                        View parentLayout = findViewById(R.id.root);
                        String message = getString(R.string.errorinternet);
                        Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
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
     * Same prompt as dialogCancelUpload, but confirming also finishes the activity; Back and
     * onBackPressed use it while an upload runs.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                finish();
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


    /**
     * Leaves at once when idle; during an upload it asks first, so the running call is cancelled
     * before the screen closes.
     */
    @OnClick(R.id.ivBack)
    public void Back() {

        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }

    }

    /**
     * Tapping the root area picks audio, but only when no upload is running.
     */
    @OnClick(R.id.clRoot)
    public void IsClicked() {

        if(!uploadingFile) {
            showFileChooser();
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Uses the same permission chain as showFileChooser, then opens the gallery picker.
     */
    public void getImageforUpload() {

        if (checkPermissionWakeLock()) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if(Global.NetworkConnection()) {

                        // ACTION_PICK on the external images collection returns a content Uri of
                        // the chosen image in the result intent.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        startActivityForResult(intent, UPLOAD_PICTURE);

                    } else {
                        View parentLayout = findViewById(R.id.root);
                        String message = "اینترنت خود را چک کنید!";
                        Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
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
     * Clears the cover path locally only and shows the picker area again; nothing is sent to the
     * server.
     */
    @OnClick(R.id.iv_delete_pic)
    public void iv_delete_pic() {

        picPath = "";
        ll_pic.setVisibility(View.VISIBLE);
        iv_delete_pic.setVisibility(View.GONE);
        iv_pic.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_pic)
    public void ll_pic() {

        if(!uploadingFile) {
            getImageforUpload();
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_voice) {
                // type is set before any check, so a rejected or unreadable file still leaves type
                // as "audio".
                type = "audio";

                ContentResolver resolver = this.getContentResolver();
                if(data != null && data.getData() != null) {
                    uriFile = null;
                    uriFile = data.getData();
                    // The MIME type comes from the content provider; when it is null, the method
                    // does nothing further and shows no message.
                    String fileType = resolver.getType(uriFile);

                        if (fileType != null) {


                            // The Uri is resolved to a filesystem path through FileUtils;
                            // File.length returns 0 when that path names no existing file.
                            sizeFile = new File("" + FileUtils.getPath(continst, uriFile)).length();

                            // The player is prepared synchronously only to read the duration;
                            // playback is started and stopped again straight away.
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(continst, uriFile);
                                mp.prepare();
                                mp.start();

                                timeFile = mp.getDuration();
                                mp.stop();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                            // Only "audio/mpeg" passes. For example, an "audio/ogg" file is
                            // measured above and then refused with a snackbar.
                            if(fileType.equals("audio/mpeg")) {

                                // Uploads only a file within the limit. When it fails, nothing is
                                // shown.
                                maxAudioSize = sharedPreference.get_max_size_channel_post_audio();
                                // For example, with a limit of 10000000, a 5000000-byte file
                                // uploads, while a 12000000-byte file is dropped with no upload.
                                if (sizeFile <= maxAudioSize) {

                                    uriFile = uriFile;
                                    uploadFile(uriFile);

                                }

                            } else {
                                View parentLayout = findViewById(R.id.root);
                                String message = "نوع فایل انتخاب شده مجاز نمی باشد";
                                Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
                            }
                        }
                } else {
                    View parentLayout = findViewById(R.id.root);
                    String message =getResources().getString(R.string.pick_error);
                    Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
                }
            } else if (requestCode == UPLOAD_PICTURE) {
                // The image Uri goes straight to uploadFile, with no MIME or size check.
                type = "photo";
                uriFile = data.getData();
                uploadFile(uriFile);
            }
        }
    }

    /**
     * The system back button follows the same rule as the back icon.
     */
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
     * Opens the confirmation that cancels the upload while keeping the screen open.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist; sharedPreference
     * is created here because uploads and submit read the token and size limit from it.
     */
    @Override
    public void onCreate(@Nullable Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.activity_send_music);
        ButterKnife.bind(this);
        continst = this;

        act_send_music = this;

        sharedPreference = new ClsSharedPreference(this);

        // Starts 120 px below its place and slides up over 500 ms; animationGoBottom below does
        // the reverse.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
    }

    /**
     * Errors are handled in the upload call's onFailure, so this callback does nothing.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

        pv_uploadImage.setProgress(100);
    }

    /**
     * Maps a whole percentage to the bar's fraction and label; for example, 45 becomes 0.45 and
     * "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {

        pv_uploadImage.setProgress((float) percentage/100);
        tv_progress_percentage.setText("" + percentage + "%");
    }

    /**
     * Each known code shows a granted or a needed toast; an empty grantResults, as from an
     * interrupted request, counts as denied. The picker does not reopen, so the user must tap
     * again. Unknown codes return before toast.show, so a null toast is never shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Toast toast = null;
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);

                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);

                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT);

                break;
            default:
                return;
        }
        toast.show();
    }

    /**
     * Submits only when validation passes; validation itself shows the toast for the first missing
     * field.
     */
    @OnClick(R.id.rlSubmit)
    public void rlSubmit() {

        if (validation()) {
            submit();

        }
    }

    /**
     * Sends the name, measured size and duration, and both server paths. Every server outcome
     * (success, a server message, an empty body or a failure) finishes the activity; only a
     * missing network keeps the screen open.
     */
    public void submit() {

        if(Global.NetworkConnection()) {

            tv_submit.setVisibility(View.INVISIBLE);
            pb_submit.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.savemosbatshofile(sharedPreference.getToken(), Global.type_device, et_name.getText().toString(), sizeFile, timeFile, audioPath, picPath, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Check>() {
                @Override
                public void onResponse(Call<Ser_Check> call, Response<Ser_Check> response) {

                    // If the screen is already closing, the response is dropped, so no toast or
                    // second finish happens.
                    Activity activity = (Activity) getContinst(Act_Send_Music.this);
                    if (activity.isFinishing()) {
                        return;
                    }


                    if ((response != null) && (response.body() != null)) {

                        if (response.body().getSuccess() == 1) {

                            Toast.makeText(activity, " ثبت شد", Toast.LENGTH_SHORT).show();
                            finish();

                        } else {

                            Toast.makeText(getContinst(Act_Send_Music.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }

                    } else {
                        Toast.makeText(getContinst(Act_Send_Music.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }

                    pb_submit.setVisibility(View.GONE);
                    tv_submit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Check> call, Throwable t) {
                    Toast.makeText(getContinst(Act_Send_Music.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    pb_submit.setVisibility(View.GONE);
                    tv_submit.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {

            // With no network nothing was sent, so the button is restored and the screen stays.
            pb_submit.setVisibility(View.INVISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            Toast.makeText(continst, getResources().getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears only the audio path and restores the empty-state look; sizeFile and timeFile keep
     * their old values until another file is picked.
     */
    @OnClick(R.id.tv_delete_file)
    public void tv_delete_file() {

        audioPath = "";
        tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_454545));
        tv_warn_upload.setText(R.string.insert_music_file);
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_file_voice));
        iv_media.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
        rl_delete_file.setVisibility(View.GONE);

    }

    /**
     * Used for both audio and image; type, set by the caller, is sent with the file and chooses
     * which path the response fills.
     */
    public void uploadFile(Uri Path_pic) {

        if(Global.NetworkConnection()) {
            Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            // Resets the bar, raises the busy flag and shows the upload panel before the request
            // is queued.
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);


            File file = FileUtils.getFile(continst, Path_pic);
            // Wraps the file so bytes written to the request are reported back through this
            // activity's UploadCallbacks.
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            // The token and type travel as plain text parts next to the file part, which is named
            // "file" and carries the local file name.
            RequestBody files = RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreference.getToken());
            RequestBody types = RequestBody.create(MediaType.parse("multipart/form-data"), type);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Stored in call_file so cancelUpload can cancel this request and onFailure can check
            // isCanceled.
            call_file = apiService.get_uploadmosbatshofile(files, types, body, Global.getDeviceId_2(), Global.versionAndroid());
            call_file.enqueue(new Callback<Ser_Upload_MosbatshoFile>() {
                @Override
                public void onResponse(Call<Ser_Upload_MosbatshoFile> call, Response<Ser_Upload_MosbatshoFile> response) {

                    // Returns early when the screen is finishing, clearing uploadingFile first.
                    Activity activity = (Activity) getContinst(Act_Send_Music.this);
                    if (activity.isFinishing()) {
                        uploadingFile = false;
                        return;
                    }


                    if ((response != null) && (response.body() != null)) {

                        if (response.body().getSuccess() == 1) {

                            // type is read when the response arrives; since new picks are refused
                            // while uploadingFile is true, it still matches this request.
                            if (getType(Act_Send_Music.this).equals("audio")) {

                                audioPath = response.body().getPath();
                                // The first field is the seconds left over after whole minutes,
                                // the second the whole minutes; for example, 125000 ms gives 125 s
                                // and 2 min, 125 minus 120 is 5, so "5 : 2".
                                String hms = String.format("%d : %d",
                                        TimeUnit.MILLISECONDS.toSeconds(getTimeFile(Act_Send_Music.this)) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getTimeFile(Act_Send_Music.this))),
                                        TimeUnit.MILLISECONDS.toMinutes(getTimeFile(Act_Send_Music.this)));
                                tv_warn_upload.setText("سایز فایل:  " + Global.humanReadableByteCount(getSizeFile(Act_Send_Music.this), false) + "\nزمان فایل:  " + hms);
                                tv_warn_upload.setTextColor(getResources().getColor(R.color.red_db3e75));
                                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_voice_full));
                                iv_media.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                                rl_delete_file.setVisibility(View.VISIBLE);

                            } else if (getType(Act_Send_Music.this).equals("photo")) {

                                picPath = response.body().getPath();
                                iv_pic.setVisibility(View.VISIBLE);
                                iv_delete_pic.setVisibility(View.VISIBLE);
                                // The preview URL is BASE_SERVER plus "media/public/" plus the
                                // returned path; the image is centre-cropped and then given 15 px
                                // corners on all sides, with a placeholder while loading.
                                Glide.with(getContinst(Act_Send_Music.this)).load(ApiClient.BASE_SERVER + "media/public/" + picPath).diskCacheStrategy(DiskCacheStrategy.ALL).
                                        transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                        .dontAnimate().placeholder(R.drawable.ic_placeholder).dontAnimate().into(iv_pic);

                            }

                        } else {

                            // A reply without success keeps the earlier path; only the server
                            // message is shown.
                            Toast.makeText(getContinst(Act_Send_Music.this), "" + response.body().getMsg(), Toast.LENGTH_LONG).show();

                        }

                    } else {

                        Toast.makeText(getContinst(Act_Send_Music.this), getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();

                    }

                    // Whatever the reply, the busy flag is cleared and the panel hidden, so the
                    // user can pick again.
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);

                }

                @Override
                public void onFailure(Call<Ser_Upload_MosbatshoFile> call, Throwable t) {

                    // A failure after cancelUpload has isCanceled true and shows the stopped
                    // message; any other failure shows the server-error string.
                    Toast.makeText(getContinst(Act_Send_Music.this), !call_file.isCanceled() ? getResources().getString(R.string.errorserver) :
                            "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }
            });
        } else {
            // With no network, no call is made and uploadingFile stays false.
            Toast.makeText(continst, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks name, then audio, then cover, and stops at the first missing one with a toast, so
     * only one message shows at a time; it also stores the entered text in name.
     */
    public boolean validation() {

        boolean result = true;
        name = et_name.getText().toString();
        if (name.isEmpty()) {
            result = false;
            Toast.makeText(continst, "لطفا نام موزیک را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (audioPath.equals("")) {
            result = false;
            Toast.makeText(continst, "فایل موزیک را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (picPath.equals("")) {
            result = false;
            Toast.makeText(continst, "کاور موزیک را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
