/*
 * Sends a user's review of a training, as text with an optional voice or video file. The switch
 * decides which file kind is picked and shown. A picked file is uploaded at once with progress
 * shown, and on success its server path, kind and size are stored in fields. submitComment later
 * sends the text together with those stored values in one request and closes the screen when the
 * server accepts it. Until an upload succeeds, the review is sent as plain text with an empty
 * path.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.FileUtils;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProgressRequestBody;
import fenix.team.aln.mahan.ser.Ser_Upload;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Review of a training ("id_training") as text with an optional voice or video file. The switch
 * picks video (on) or voice (off); a chosen file is uploaded at once (uploadboth) and its path is
 * sent with the text (submitreview).
 */
public class Act_UploadComment extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    /**
     * Request code that ties the picker's result back to this screen.
     */
    private static final int CHOOSE_FILE = 1;
    private ClsSharedPreference sharedPreference;
    private int id_training;
    /**
     * Server path of the last successful upload; empty means no file is attached.
     */
    private String pathFile = "";
    /**
     * Kind sent with the review: "text" until an upload succeeds, then "video" or "voice".
     */
    private String typeFile = "text";
    /**
     * Byte size of the attached file, taken on the device before upload; 0 for text.
     */
    private long sizeFile = 0;
    /**
     * The upload in progress, kept so the cancel button can stop it.
     */
    private Call<Ser_Upload> uploadCall;

    public LinearLayout llLoading;
    public Switch swTypeComment;
    public LinearLayout llVoice;
    public LinearLayout llVideo;
    public ImageView ivCancel_upload;
    public TextView tv_progress_percentage;
    public ProgressView pv_uploadImage;
    public RelativeLayout rl_upload;
    public EditText edtComment;
    public TextView tvDesFile;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_comment);
        // Fills the public view fields below, which all later code relies on, so it must run
        // before them.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        id_training = getIntent().getIntExtra("id_training", 0);
        llLoading.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
        // Matches the voice and video panels to the switch's starting state before any change is
        // heard.
        showType(swTypeComment.isChecked());
        swTypeComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showType(isChecked);
            }
        });
    }

    private void showType(boolean video) {
        llVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        llVoice.setVisibility(video ? View.GONE : View.VISIBLE);
    }

    public void choseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The switch sets the file type the picker offers: on gives video, off gives audio.
        intent.setType(swTypeComment.isChecked() ? "video/*" : "audio/*");
        startActivityForResult(Intent.createChooser(intent, "انتخاب فایل"), CHOOSE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result is ignored.
        if (requestCode == CHOOSE_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The kind is read from the switch when the file returns, so it follows the switch at
            // that moment.
            upload(data.getData(), swTypeComment.isChecked() ? "video" : "voice");
        }
    }

    private void upload(Uri uri, final String type) {
        // Stops early if the picked content cannot be resolved to an existing local file.
        File file = FileUtils.getFile(this, uri);
        if (file == null || !file.exists()) {
            Toast.makeText(this, "فایل قابل خواندن نیست", Toast.LENGTH_SHORT).show();
            return;
        }
        final long size = file.length();
        rl_upload.setVisibility(View.VISIBLE);
        pv_uploadImage.setProgress(0f);
        tv_progress_percentage.setText("0%");
        // The file goes in the "input_file" form part, wrapped so the upload reports its progress
        // to this activity's callbacks.
        MultipartBody.Part part = MultipartBody.Part.createFormData("input_file", file.getName(), new ProgressRequestBody(file, this));
        uploadCall = ApiClient.getClient().create(ApiInterface.class).uploadFile(
                RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreference.getToken()),
                RequestBody.create(MediaType.parse("multipart/form-data"), type), part);
        uploadCall.enqueue(new Callback<Ser_Upload>() {
            @Override
            public void onResponse(Call<Ser_Upload> call, Response<Ser_Upload> response) {
                if (isFinishing()) {
                    return;
                }
                rl_upload.setVisibility(View.GONE);
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // Path, kind and size are replaced only on success, so a failed upload keeps
                    // any file that was attached earlier.
                    pathFile = response.body().getPathfile();
                    typeFile = type;
                    sizeFile = size;
                    tvDesFile.setText(file.getName());
                } else {
                    Toast.makeText(Act_UploadComment.this, response.body() != null ? response.body().getMsg() : getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Upload> call, Throwable t) {
                rl_upload.setVisibility(View.GONE);
                // A cancelled upload also ends here; no error is shown for it.
                if (!call.isCanceled()) {
                    Toast.makeText(Act_UploadComment.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Turns the 0 to 100 percentage into the view's 0 to 1 range: 45 becomes 0.45.
        pv_uploadImage.setProgress((float) percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }

    public void onClickIvCancel_upload(View view) {
        if (uploadCall != null) {
            // Cancelling makes the call fail with isCanceled set, so its onFailure hides the panel
            // without a toast.
            uploadCall.cancel();
        }
        rl_upload.setVisibility(View.GONE);
    }

    public void submitComment() {
        String content = edtComment.getText().toString().trim();
        // Sending is allowed with text, with an attached file, or with both; it is refused only
        // when both are empty.
        if (content.isEmpty() && pathFile.isEmpty()) {
            Toast.makeText(this, "متن نظر را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        // Sends whatever the last successful upload stored; with no upload this is an empty path,
        // "text" and size 0.
        Call<Ser_Upload> call = ApiClient.getClient().create(ApiInterface.class).sendCommentMultiMedia(sharedPreference.getToken(),
                Global.type_device, id_training, content, pathFile, typeFile, sizeFile);
        call.enqueue(new Callback<Ser_Upload>() {
            @Override
            public void onResponse(Call<Ser_Upload> call, Response<Ser_Upload> response) {
                if (isFinishing()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                if (response.body() != null && response.body().getSuccess() == 1) {
                    Toast.makeText(Act_UploadComment.this, "نظر شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the server accepts the review, so a failed send
                    // keeps the typed text.
                    finish();
                } else {
                    Toast.makeText(Act_UploadComment.this, response.body() != null ? response.body().getMsg() : getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Upload> call, Throwable t) {
                llLoading.setVisibility(View.GONE);
                Toast.makeText(Act_UploadComment.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }
}
