/*
 * Shows and edits the signed-in user's profile: first and last name, mobile, referral code, a
 * profile photo and a link to the documents screen. onCreateView fills the form from cached
 * preferences, then getInfo fetches current details and switches between loading, main, retry and
 * no-network panels. Submit validates the names and calls updateuser. Tapping the image runs a
 * storage-permission chain and opens a picker activity; onActivityResult passes the chosen URI to
 * uploadFilePhoto, which streams the file and reports progress into a sliding upload panel.
 * Deleting the photo and cancelling an upload each need a yes in a confirm dialog, and the
 * uploadingFile flag and callMain are shared by the upload, cancel and progress code.
 */
package fenix.team.aln.mahan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Send_document;
import fenix.team.aln.mahan.BuildConfig;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProgressRequestBody;
import fenix.team.aln.mahan.dialog.Dialog_Import_Loader;
import fenix.team.aln.mahan.ser.Ser_Delete_ProfilePhoto;
import fenix.team.aln.mahan.ser.Ser_Update_User;
import fenix.team.aln.mahan.ser.Ser_Upload_profilephoto;
import fenix.team.aln.mahan.ser.Ser_User_Profile;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProgressRequestBody.UploadCallbacks so the request body built in uploadFilePhoto can
 * push byte progress back into this fragment's progress bar and percentage label.
 */
public class Frg_Profile extends Fragment implements ProgressRequestBody.UploadCallbacks {

    /**
     * Slide animations for the upload panel, built in onCreateView: goTop brings it up 120 px into
     * place when an upload starts, and goBottom moves it 120 px down when the upload ends, fails
     * or is cancelled.
     */
    private Animation animationGoBottom, animationGoTop;
    private View view;
    /**
     * Handle of the latest profile fetch; each getInfo call, retries included, replaces it.
     */
    private Call<Ser_User_Profile> callProfile;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.ivImg)
    public ImageView ivUser;
    @BindView(R.id.iv_del)
    public ImageView iv_del;
    @BindView(R.id.iv_register)
    public ImageView iv_register;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_img)
    public RelativeLayout rl_img;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlclick_upload)
    public RelativeLayout rlclick_upload;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.ll_document)
    public LinearLayout ll_document;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.tv_uplaod_document)
    public TextView tv_uplaod_document;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Two preference helpers built from the same activity. Token and photo path are read through
     * sharedPreference, while names, code and phone are mostly read through sharedper.
     */
    private ClsSharedPreference sharedPreference, sharedper;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    private FragmentActivity contInst;
    private Uri myUriImage;
    /**
     * Matched only in onRequestPermissionsResult. READ and UPLOAD_PICTURE_INFO are both 2 but
     * arrive through different callbacks (permission results vs activity results), so they are
     * never compared against each other.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1, PERMISSION_READ_REQUEST_CODE = 2,
            PERMISSION_CAMERA = 3;
    /**
     * Request code sent with the picker activity; onActivityResult uploads only when a result
     * comes back with this code.
     */
    private static final int UPLOAD_PICTURE_INFO = 2;
    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_lastName)
    public EditText edt_lastName;
    @BindView(R.id.edt_mobile)
    public EditText edt_mobile;
    private Call<Ser_Update_User> call;
    /**
     * name and family are copied from the inputs at submit time; phoneNumber is set once from the
     * cached phone in onCreateView.
     */
    private String name, family, phoneNumber;
    /**
     * One field shared by both confirm dialogs; their click lambdas dismiss through it, so it must
     * hold the dialog currently on screen.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Kept so cancelUpload can cancel the running upload and onFailure can ask whether it was
     * cancelled; null until the first upload starts.
     */
    private Call<Ser_Upload_profilephoto> callMain;
    private Call<Ser_Delete_ProfilePhoto> call_Delete;
    /**
     * True from the start of an upload until its reply, failure or cancel; getImageforUpload
     * ignores taps while it is set, so only one upload runs at a time.
     */
    public boolean uploadingFile = false;
    /**
     * Document count from the last successful profile fetch; zero picks the first of the two
     * document button labels.
     */
    public int documentCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_profile, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        sharedper = new ClsSharedPreference(contInst);

        // Cached values are shown at once so the form is not blank while getInfo runs; the
        // empty-string concatenation turns whatever the getters return into text.
        edt_name.setText("" + sharedper.getName());
        tvCode.setText("" + sharedper.getCodeRef());
        edt_lastName.setText("" + sharedper.getUserFamily());
        edt_mobile.setText("" + sharedper.getCodePhone());
        phoneNumber = sharedper.getCodePhone();
        // Starts the server fetch; its callback later overwrites these cached values and decides
        // which panel is visible.
        getInfo();
        size_photoprofile();

        // TranslateAnimation takes fromX, toX, fromY, toY in pixels, so this one starts 120 px
        // below the layout position and ends on it over 500 ms.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // The delete icon is shown only when a cached photo name exists; INVISIBLE keeps its
        // layout space. getInfo's reply may change this later.
        if (!"".equals(sharedPreference.getPhotoProfile())) {
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Thin entry point that forwards to updateuser; the submit handler goes through it.
     */
    public void initi(String fistm, String lastnaem) {
        updateuser(fistm, lastnaem);
    }

    // The profile image is a square a third of the screen width wide
    private void size_photoprofile() {
        ViewGroup.LayoutParams layoutParams = ivUser.getLayoutParams();
        // On a 1080 px wide screen this gives a 360 px square; integer division drops any
        // remainder.
        layoutParams.height = getSizeScreen() / 3;
        layoutParams.width = getSizeScreen() / 3;
        ivUser.setLayoutParams(layoutParams);


    }

    /**
     * Only after validateRegister passes are the inputs read, the keyboard hidden and the update
     * sent; a failed check leaves only its snackbar.
     */
    @OnClick(R.id.tv_submit)
    public void onclicksubmitComplitRegister(View view) {

        if (validateRegister()) {
            name = edt_name.getText().toString();
            family = edt_lastName.getText().toString();
            InputMethodManager inputManager = (InputMethodManager) this.contInst.
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(edt_lastName.getWindowToken(),
                    0);
            initi(name, family);
        }

    }

    @OnClick(R.id.iv_del)
    public void delete_photo(View view) {
        dialogCancelDelete();
    }

    /**
     * Sends the names with the token, device type and ID, Android version, app version code and
     * the stored path from the last photo upload. While the request runs the loader replaces the
     * submit button, and every callback path restores them. On success the names and path are
     * written to preferences and the host activity finishes. A success value other than 1 shows
     * the retry text, a missing body shows the server error, and offline only a toast is shown and
     * nothing is sent.
     */
    public void updateuser(final String fristName, final String family) {
        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.INVISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.updateUser(sharedper.getToken(), Global.type_device, fristName, family, sharedPreference.getPathFile(), Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
            call.enqueue(new Callback<Ser_Update_User>() {
                @Override
                public void onResponse(Call<Ser_Update_User> call, Response<Ser_Update_User> response) {
                    // When the host activity is already finishing the callback stops before
                    // touching views or showing a toast.
                    if (contInst.isFinishing()) {
                        return;
                    }
                    Toast toast;
                    if (response != null && response.body() != null) {
                        if (response.body().get_success() == 1) {
                            sharedper.updateUser(fristName, family, sharedPreference.getPathFile());
                            // The activity finishes before the toast is built; the toast still
                            // uses contInst as its context.
                            contInst.finish();

                            toast = Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(contInst, getResources().getString(R.string.retry), Toast.LENGTH_SHORT);
                        }
                    } else {
                        toast = Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT);
                    }
                    toast.show();
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Update_User> call, Throwable t) {
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);

                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(contInst, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in order, read storage then write storage. The first one missing is requested
     * and the picker is not opened, so the user taps again after granting. With both granted,
     * camera permission is requested on API 23+ when absent, but the picker starts right away
     * without waiting for that answer.
     */
    public void getImageforUpload() {
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (ContextCompat.checkSelfPermission(contInst,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    }

                    Intent i = new Intent(contInst, Dialog_Import_Loader.class);
                    startActivityForResult(i, UPLOAD_PICTURE_INFO);

                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        }
    }

    /**
     * The image and the upload area both start the same pick-and-upload flow.
     */
    @OnClick({R.id.rlclick_upload, R.id.rl_img})
    public void photo_profile(View view) {
        getImageforUpload();
    }

    /**
     * Only RESULT_OK results are handled. The URI is read from data before the request code is
     * checked; a null URI for the picker code shows a fixed toast instead of uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            myUriImage = data.getData();
            if (requestCode == UPLOAD_PICTURE_INFO) {
                if (myUriImage != null) {
                    uploadFilePhoto(myUriImage);
                } else {
                    Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Offline, only the connection error toast is shown and no upload state changes.
     */
    public void uploadFilePhoto(final Uri uri) {
        if (Global.NetworkConnection()) {
            // The upload reads the picked image through a file path, so the URI must resolve to a
            // MediaStore DATA column; a URI without that column or row is refused before any
            // request is made.
            String path;
            try {
                path = getRealPathFromURI(contInst, uri);
            } catch (RuntimeException e) {
                path = null;
            }
            if (path == null) {
                Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Progress is reset, the flag set and the panel slid in before the request, so the
            // cancel button and percentage are visible while the file streams.
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);
            File file = new File(path);
            // Passing this as the callback makes onProgressUpdate and onFinish run as the body
            // writes the file's bytes.
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            // The token goes as its own multipart part next to the file part.
            RequestBody token = RequestBody.create(
                    MediaType.parse("multipart/form-data"), sharedPreference.getToken()
            );

            // The file is sent under form field "img" with its own file name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", file.getName(), fileBody);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            callMain = apiService.upload_photo(token, filePart);
            callMain.enqueue(new Callback<Ser_Upload_profilephoto>() {
                @Override
                public void onResponse(retrofit2.Call<Ser_Upload_profilephoto> call, Response<Ser_Upload_profilephoto> response) {
                    if (contInst.isFinishing()) {
                        return;
                    }
                    Toast toast;
                    if (response != null && response.body() != null) {
                        // On success the server's path is stored, later sent by updateuser, and
                        // the image is shown circle-cropped from the local URI rather than fetched
                        // from the server.
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetPathFile(response.body().getPathfile());
                            iv_del.setVisibility(View.VISIBLE);

                            Glide.with(contInst)
                                    .load(uri)
                                    .transform(new CircleCrop())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_user_profile)
                                    .dontAnimate()
                                    .into(ivUser);
                        } else {
                            toast = Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_LONG);
                            toast.show();
                        }
                    } else {
                        toast = Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG);
                        toast.show();
                    }

                    // Every reply outcome ends by clearing the flag and sliding the panel down, so
                    // a new upload can start.
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }

                @Override
                public void onFailure(retrofit2.Call<Ser_Upload_profilephoto> call, Throwable t) {
                    // A cancelled call also ends here; callMain.isCanceled picks the cancel
                    // message over the server error text.
                    String message = !callMain.isCanceled() ? getResources().getString(R.string.errorserver) : "آپلود متوقف شد";

                    Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();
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
     * The cancel button only opens the confirm dialog; the upload is cancelled only when the user
     * confirms.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Cancels the call and resets the upload UI at once instead of waiting for a callback;
     * Retrofit then reports the cancel through onFailure, which runs the same resets again.
     */
    private void cancelUpload() {
        callMain.cancel();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Opens the document sending screen; nothing is passed to it.
     */
    @OnClick(R.id.tv_uplaod_document)
    public void tv_uplaod_document() {
        Intent intent = new Intent(contInst, Act_Send_document.class);
        startActivity(intent);
    }

    /**
     * The callback's percentage of 0 to 100 is scaled to the 0 to 1 range given to ProgressView;
     * for example 45 becomes 0.45 and the label reads "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress((float) percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    /**
     * No action here; upload errors reach the user through the call's onFailure.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100f);
    }

    /**
     * Exactly one of four panels ends up visible: loading while the request runs, main on success,
     * retry on an unsuccessful reply or a failure, and no-network when offline before any request
     * is made.
     */
    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            callProfile = apiService.getuserprofile(sharedPreference.getToken(),
                    Global.type_device, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
            callProfile.enqueue(new Callback<Ser_User_Profile>() {
                @Override
                public void onResponse(Call<Ser_User_Profile> call, Response<Ser_User_Profile> response) {
                    Activity activity = getActivity();
                    // getActivity may already be null here; a missing or finishing activity
                    // stops the update.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    String message;

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // Server values overwrite the cached ones shown in onCreateView; only
                            // the photo name is written back to preferences here.
                            edt_name.setText("" + response.body().getUserDetail().getName());
                            edt_lastName.setText("" + response.body().getUserDetail().getFamily());
                            edt_mobile.setText("" + response.body().getUserDetail().getNumberPhone());
                            tvCode.setText("" + response.body().getUserDetail().getCodeReagents());

                            documentCount = response.body().getDocument_counter();

                            // Storing the photo name lets onCreateView's delete-icon check reflect
                            // the server state on the next visit.
                            sharedPreference.SetPhotProfile(response.body().getUserDetail().getImg());

                            // Zero documents picks the first label, any other count the second.
                            tv_uplaod_document.setText(documentCount == 0 ? "ارسال مدارک" : "مدارک ارسال شده");


                            // document_show of 0 hides the documents section; any other value
                            // shows it.
                            if (response.body().getDocument_show() == 0) {
                                ll_document.setVisibility(View.GONE);
                            } else {
                                ll_document.setVisibility(View.VISIBLE);
                            }

                            // blue_check of 1 shows the iv_register badge; other values hide it.
                            if (response.body().getUserDetail().getBlue_check() == 1) {
                                iv_register.setVisibility(View.VISIBLE);
                            } else {
                                iv_register.setVisibility(View.GONE);
                            }
                            // An empty image name shows the default drawable and hides delete;
                            // otherwise the image is loaded from BASE_SERVER plus "public/" plus
                            // the name.
                            if (response.body().getUserDetail().getImg().equals("")) {
                                iv_del.setVisibility(View.INVISIBLE);
                                ivUser.setImageResource(R.drawable.ic_user_profile);
                            } else {
                                iv_del.setVisibility(View.VISIBLE);
                                Glide.with(contInst)
                                        .load(ApiClient.BASE_SERVER + "public/" + response.body().getUserDetail().getImg())
                                        .transform(new CircleCrop())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_user_profile)
                                        .dontAnimate()
                                        .into(ivUser);
                            }
                            // Returning here skips the shared error tail below, which only
                            // unsuccessful replies and missing bodies reach.
                            return;
                        } else {
                            message = "" + response.body().getMsg();
                        }
                    } else {
                        message = getResources().getString(R.string.errorserver);
                    }

                    // Both error cases share this tail: a toast with the chosen message and the
                    // retry panel in place of the form.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(retrofit2.Call<Ser_User_Profile> call, Throwable t) {
                    Activity activity = getActivity();
                    // Views and resources are touched only while the fragment is attached and has
                    // an activity; otherwise the failure is dropped silently.
                    if (activity != null && isAdded()) {
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Both the no-network text and the retry panel re-run the whole fetch.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void onClickTvAll_tryconnection() {
        getInfo();
    }

    /**
     * Returns the default display's width in pixels; size_photoprofile divides it by three.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = contInst.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }


    /**
     * Queries only the MediaStore DATA column and reads it from the first row. A null cursor, a
     * missing column or an empty result makes a RuntimeException escape, which uploadFilePhoto
     * catches; the finally block closes the cursor on every path where one was opened.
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
     * The argument bundle is empty; the fragment needs no arguments.
     */
    public static Frg_Profile newInstance() {

        Bundle args = new Bundle();

        Frg_Profile fragment = new Frg_Profile();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Below Honeycomb the older text ClipboardManager is used; otherwise a plain-text ClipData is
     * set, labelled with the same text as the toast shown afterwards.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("کد معرف کپی گردید", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();

    }


    /**
     * Tapping the code or the copy button copies the referral code currently shown, which getInfo
     * may have refreshed.
     */
    @OnClick({R.id.tvCode, R.id.tv_copyCode})
    public void onClickCopyCode() {
        setClipboard(contInst, "" + tvCode.getText().toString());

    }


    /**
     * The check helpers only read the current grant state; the request helpers ask through the
     * activity with the codes matched in onRequestPermissionsResult.
     */
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(contInst, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(contInst, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(contInst, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(contInst, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Each request code only shows a toast when granted; nothing resumes the pick flow, so the
     * user taps the image again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();


                }
                break;
            }

            case PERMISSION_READ_REQUEST_CODE: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            case PERMISSION_CAMERA: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                }
                break;
            }
        }
    }

    /**
     * The first name must be 3 to 12 characters and the last name 3 to 20. The first name is
     * checked first, so only one message shows: "Al" fails on the name, while "Ali" with "Ro"
     * fails on the family name. The snackbar is anchored to the view with id root.
     */
    public boolean validateRegister() {
        String full_name = edt_name.getText().toString();
        String family = edt_lastName.getText().toString();
        boolean valid = true;
        String message = null;
        if (full_name.isEmpty() || full_name.length() < 3 || full_name.length() > 12) {
            valid = false;
            message = "نام را بررسی نمایید";
        } else if (family.isEmpty() || family.length() < 3 || family.length() > 20) {
            valid = false;
            message = "نام خانوادگی را بررسی نمایید";
        }
        if (!valid) {
            View view = this.view.findViewById(R.id.root);
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * Yes dismisses the dialog and then calls Delete_Photo; no only dismisses it.
     */
    private void dialogCancelDelete() {


        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            Delete_Photo();
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Yes dismisses the dialog and then calls cancelUpload; the other button leaves the upload
     * running.
     */
    private void dialogCancelUpload() {

        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Sends the token, device type and ID and Android version, with no loader shown. On success
     * the img value from the reply replaces both the stored photo name and the upload path, the
     * delete icon is GONE and the default drawable is shown. Any other reply gives the server
     * error toast; offline, only a toast is shown.
     */
    private void Delete_Photo() {
        if (Global.NetworkConnection()) {
            ApiInterface objectCall = ApiClient.getClient().create(ApiInterface.class);
            call_Delete = objectCall.Delete_Photo(sharedPreference.getToken(),
                    Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            call_Delete.enqueue(new Callback<Ser_Delete_ProfilePhoto>() {
                @Override
                public void onResponse(retrofit2.Call<Ser_Delete_ProfilePhoto> call, Response<Ser_Delete_ProfilePhoto> response) {
                    // Uses contInst rather than getActivity, so the finishing check runs against
                    // the activity captured in onCreateView.
                    Activity activity = contInst;

                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null && response.body().getSuccess() == 1) {
                        sharedPreference.SetPhotProfile(response.body().getImg());
                        sharedPreference.SetPathFile(response.body().getImg());
                        Toast.makeText(activity, "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                        iv_del.setVisibility(View.GONE);
                        ivUser.setImageResource(R.drawable.ic_user_profile);

                    } else {

                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Ser_Delete_ProfilePhoto> call, Throwable t) {
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(contInst, "اتصال اینترنت را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }
    }

}
