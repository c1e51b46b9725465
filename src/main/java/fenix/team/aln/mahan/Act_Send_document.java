/*
 * Loads from the server the list of document fields the user must supply, lets the user pick a
 * file for one field, uploads it with live progress, and finally submits the changed fields.
 * onCreate binds views, builds the adapter and starts getList, which fills listinfo and attaches
 * it to the RecyclerView. Before picking, setContent records the selected index, size limit and
 * label. getImageforUpload and showFileChooser then open a system picker, onActivityResult checks
 * type and size, and uploadFilePhoto sends the file and stores the returned path in that listinfo
 * entry. The uploadingFile flag, selectedIndex and several static fields form the state these
 * steps share.
 */
package fenix.team.aln.mahan;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.FileUtils;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProgressRequestBody;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Upload;
import fenix.team.aln.mahan.ser.Obj_User_Document;
import fenix.team.aln.mahan.ser.Ser_Store_User_Document;
import fenix.team.aln.mahan.ser.Ser_Upload_User_Document;
import fenix.team.aln.mahan.ser.Ser_User_Document;
import fenix.team.aln.mahan.view.Adapter_Img_Document;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Send_document extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Static reference to the most recently created screen, set in onCreate and returned by
     * getInstance so code outside this class can reach the live activity.
     */
    public static Act_Send_document act_send_document;
    /**
     * fieldTitle, fieldId and maxSizeLabel are written by setContent; mimeType is written in
     * onActivityResult and later sent as a form part by uploadFilePhoto.
     */
    public static String fieldTitle;
    public static String mimeType;
    public static String maxSizeLabel;
    public static int fieldId;
    /**
     * Size in bytes of the picked file. onActivityResult compares it, divided by 1024, against
     * maxFileSizeKb, and uploadFilePhoto sends it as text.
     */
    public long fileSize;
    public long maxFileSizeKb;
    /**
     * Index into listinfo of the field being filled. onActivityResult reads its allowed types and
     * the upload callback writes the returned path there, so setContent must have set it before a
     * pick.
     */
    public int selectedIndex;
    /**
     * True from the start of uploadFilePhoto until the upload callback or cancelUpload clears it;
     * while set, new picks and uploads are refused with a toast.
     */
    public boolean uploadingFile;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_type_files)
    public TextView tv_type_files;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    private ClsSharedPreference sharedPreference;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    private final static int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private final static int UPLOAD_PICTURE = 1;
    private static final int FILE_SELECT_CODE = 0;
    private Context contInst;
    private Adapter_Img_Document adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Field list filled by getList and handed to the adapter. Upload results are written into its
     * entries, and tv_submit reads them back through the adapter.
     */
    private List<Obj_User_Document> listinfo;
    private List<Obj_User_Document> list_last;
    private Uri myUriImage;
    private Call<Ser_User_Document> call;
    private Call<Ser_Upload_User_Document> callUpload;
    private Call<Ser_Store_User_Document> call_submit;
    /**
     * Set from the server's field count in getList.
     */
    private int max_upload;
    /**
     * Both animations are built in onCreate and slide the upload panel 120 pixels vertically, so
     * they are null before onCreate runs.
     */
    private Animation animationGoBottom;
    private Animation animationGoTop;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    public static Act_Send_document getInstance() {
        return Act_Send_document.act_send_document;
    }
    /**
     * Static accessors that take the instance are used inside the anonymous Retrofit callbacks to
     * reach this activity's private fields.
     */
    public static Context getContInst(Act_Send_document instance) {
        return instance.contInst;
    }
    public static List getListinfo(Act_Send_document instance) {
        return instance.listinfo;
    }
    public static int setMaxUpload(Act_Send_document instance, int value) {
        return instance.max_upload = value;
    }
    public static Adapter_Img_Document getAdapter(Act_Send_document instance) {
        return instance.adapter;
    }
    public static AlphaInAnimationAdapter getAlphaAdapter(Act_Send_document instance) {
        return instance.alphaAdapter;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Act_Send_document instance,AlphaInAnimationAdapter value) {
        return instance.alphaAdapter = value;
    }
    public static Animation getAnimationGoBottom(Act_Send_document instance) {
        return instance.animationGoBottom;
    }
    public static Call getCallUpload(Act_Send_document instance) {
        return instance.callUpload;
    }


    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }


    /**
     * Checks permissions in a fixed order: wake lock, then read storage, then write storage. Each
     * missing permission only triggers a request and returns without opening the picker, so the
     * user has to tap again after granting. The network check comes last.
     */
    private void showFileChooser() {
        if (!checkPermissionWakeLock()) {
            requestPermissionWakeLock();
        } else {
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
            } else {
                if (!checkPermissionWriteEx()) {
                    requestPermissionWriteEx();
                } else {
                    if (!Global.NetworkConnection()) {
                        Snackbar.make(findViewById(R.id.root), getString(R.string.errorinternet), Snackbar.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        // The wildcard type lets the picker return any file. Format filtering
                        // happens afterwards in onActivityResult against the selected field's
                        // allowed types.
                        intent.setType("*/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
                        try {
                          // Request code 1 is used here; onActivityResult reacts to any OK result
                          // without checking the code.
                          startActivityForResult(Intent.createChooser(intent,"فایلی را انتخاب کنید"),1);
                        } catch (ActivityNotFoundException ex) {
                            View v = findViewById(R.id.root);
                            Snackbar.make(v, "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);


        // Views must be bound before create_adapter and getList touch rvList and the layout
        // panels.
        ButterKnife.bind(this);
        contInst = this;
        act_send_document = this;

        sharedPreference = new ClsSharedPreference(this);

        // animationGoTop moves from 120 pixels below to the resting position over 500 ms and
        // reveals the upload panel. animationGoBottom is its reverse and hides the panel.
        animationGoTop = new TranslateAnimation(0.0f, 0.0f, 120.0f, 0.0f);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0.0f, 0.0f, 0.0f, 120.0f);
        animationGoBottom.setDuration(500);

        // Only one permission dialog is asked for at a time: write storage is requested only once
        // read storage is already granted.
        if (!checkPermissionReadEx()) {
            requestPermissionReadEx();
        } else {
            if (!checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            }
        }

        // create_adapter must run first because it creates the empty listinfo that getList's
        // response appends to.
        create_adapter();
        getList();
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }

    public void create_adapter() {

        // The adapter is built with the screen size but is not attached to rvList here; getList
        // attaches it wrapped in animation adapters once data arrives.
        adapter = new Adapter_Img_Document(contInst, Global.getSizeScreen(contInst));

        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the loading panel and enqueues the field-list request with the stored token and device
     * details. The callback then switches to exactly one of the main, retry or no-network panels.
     */
    public void getList() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_user_documents(sharedPreference.getToken(),
                    Global.type_device,
                    Global.getDeviceId_2(),
                    Global.versionAndroid());
            call.enqueue(new Callback<Ser_User_Document>() {
                @Override
                public void onFailure(Call<Ser_User_Document> call, Throwable t) {
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_User_Document> call, Response<Ser_User_Document> response) {
                    // Skips all view updates if the activity is already finishing when the
                    // response arrives.
                    if (!Act_Send_document.this.isFinishing()) {
                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                rlMain.setVisibility(View.VISIBLE);
                                tv_type_files.setText("" + response.body().gettext_types_file());
                                // Appends to listinfo rather than replacing it. The retry and
                                // reconnect buttons that call getList again are only shown on
                                // paths that added nothing.
                                getListinfo(Act_Send_document.this).addAll(response.body().getFields());
                                setMaxUpload(Act_Send_document.this, response.body().getFields_count());
                                if (getListinfo(Act_Send_document.this).size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                }else{
                                    tvNotItem.setVisibility(View.GONE);
                                }
                                getAdapter(Act_Send_document.this).setData(getListinfo(Act_Send_document.this));

                                // Wraps the adapter in a 300 ms alpha animation and then a scale
                                // animation, replacing the alphaAdapter created in create_adapter.
                                setAlphaAdapter(Act_Send_document.this, new AlphaInAnimationAdapter(getAdapter(Act_Send_document.this)));
                                getAlphaAdapter(Act_Send_document.this).setDuration(300);
                                ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(getAlphaAdapter(Act_Send_document.this));
                                rvList.setAdapter(scaleInAnimationAdapter);
                            } else {
                                // Error code 2 just reveals the main area with no message and no
                                // retry; any other failure code shows the server's message and the
                                // retry panel.
                                if (response.body().getErrorCode() == 2) {
                                    rlNoWifi.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.GONE);
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(getContInst(Act_Send_document.this), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        // Runs after every branch of a live response, so the loading indicators
                        // never stay up once the server has answered.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // No request is made offline; only the no-network panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Both the no-network and the retry buttons simply rerun the whole list request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tryAgain_Retry})
    public void clicktvAll_tryconnection() {
        getList();
    }

    public void rl_add() {
        getImageforUpload();
    }

    /**
     * Refuses to start while an upload is running. Otherwise it asks for read and then write
     * storage permission. On Android M and later it requests the camera permission but still opens
     * the chooser straight away, whatever the camera answer turns out to be.
     */
    public void getImageforUpload() {

        if (!uploadingFile) {
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
            } else {
                if (!checkPermissionWriteEx()) {
                    requestPermissionWriteEx();
                } else {
                    if (ContextCompat.checkSelfPermission(contInst, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    }
                    showFileChooser();
                }
            }
        } else
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom scale transition is applied after the default back handling has finished the
        // activity.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query. getColumnIndexOrThrow
     * throws if that column is absent. The finally block closes the cursor on both return and
     * exception.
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
     * Holds the picked URI only after its type and size checks have passed; it is reset to null at
     * the start of each pick.
     */
    private Uri uriFile = null;

    /**
     * For an OK result, compares the picked file's content type with the selected field's
     * comma-separated types and its size with maxFileSizeKb, then starts the upload if nothing is
     * already uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
                myUriImage = data.getData();
                ContentResolver cR = getContentResolver();

                Uri currFileURI = data.getData();
                // A result with no data URI shows a pick error and does nothing else.
                if (null == currFileURI) {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                } else {
                    boolean check_format = false;
                    uriFile = null;
                    String type = cR.getType(myUriImage);

                    String types = ((Obj_User_Document) getListinfo(Act_Send_document.this).get(selectedIndex)).getTypes();
                    // Types are matched by exact string equality after splitting on commas. With
                    // "image/jpeg,application/pdf", a type of "application/pdf" matches but
                    // "image/png" does not. A list written as "image/jpeg, image/png" yields "
                    // image/png" with a leading space, which never matches.
                    List<String> oclist_type_1 = new ArrayList<>(Arrays.asList(types.split(",")));
                    for (int i = 0; i < oclist_type_1.size(); i++) {
                        if (oclist_type_1.get(i).equals(type)) {
                            check_format = true;
                        }
                    }

                     // The type is stored even when the format check fails; uploadFilePhoto later
                     // sends this value.
                     mimeType =type;

                    // When the resolver reports no type, nothing further happens and no message is
                    // shown.
                    if (type != null) {


                        // The path comes from FileUtils. Concatenating with an empty string turns
                        // a null path into the text "null", and File.length returns 0 for a file
                        // that does not exist.
                        File file = new File("" + FileUtils.getPath(contInst, myUriImage));
                        fileSize = file.length();


                        if (check_format) {

                            // Integer division rounds down to whole kilobytes. 2,560,000 bytes is
                            // 2500 KB, which fails a limit of 2048. A 1023-byte file counts as 0
                            // KB and passes any limit of zero or more.
                            if ((fileSize / 1024) <= maxFileSizeKb)  {
                                uriFile = myUriImage;
                                if (!uploadingFile) {
                                    if (uriFile != null) {
                                        uploadFilePhoto(uriFile);
                                    } else {
                                        Toast.makeText(contInst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The snackbar shows the human-readable limit passed to
                                // setContent, not the numeric kilobyte value.
                                Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل "+maxSizeLabel+" می باشد", Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                        }

                    }
                }

        }
    }

    /**
     * Walks the adapter's data in order. A required field whose path is empty sets status to
     * false; status is never reset, so no later entries are added and nothing is submitted. Only
     * entries marked changed by a successful upload go into the array. For example, three fields
     * with only the second uploaded give one object holding that field's id and path.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        list_last = new ArrayList<>();
        list_last = adapter.getData();
        JSONArray jsonArray = new JSONArray();
        boolean status = true;
        for (int i = 0; i < list_last.size(); i++) {
            if (list_last.get(i).getIs_required() == 1 && list_last.get(i).getUser_document_path().equals("")) {
                status = false;
            }
            if (status)
                if (list_last.get(i).getStatus_change() == 1) {
                    JSONObject obj = new JSONObject();

                    try {
                        obj.put("field_id", list_last.get(i).getField_id());
                        obj.put("path", list_last.get(i).getUser_document_path());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    jsonArray.put(obj);

                }
        }
        if (status) {
            submit_document(jsonArray.toString());
        } else {
            Toast.makeText(act_send_document, "فیلد های الزامی کامل پر نشده اند", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter holds the JSON array text built by tv_submit. The loader replaces the submit
     * button until the callback restores it.
     */
    private void submit_document(String path) {
        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.INVISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_submit = apiService.get_store_user_documents(sharedPreference.getToken(), Global.type_device,path, Global.getDeviceId_2(), Global.versionAndroid());
            call_submit.enqueue(new Callback<Ser_Store_User_Document>() {
                @Override
                public void onFailure(Call<Ser_Store_User_Document> call, Throwable t) {
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Store_User_Document> call, Response<Ser_Store_User_Document> response) {
                    if (!Act_Send_document.this.isFinishing()) {
                        if (response != null && response.body() != null) {
                            // On success the confirmation screen opens and this activity finishes;
                            // any other result only shows a toast and leaves the user on this
                            // screen.
                            if ((response.body().getSuccess()) == 1) {
                                Intent intent = new Intent(getContInst(Act_Send_document.this), Dialog_Ok_Upload.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        }
                        AVLoading.setVisibility(View.INVISIBLE);
                        tv_submit.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Offline, the button is restored and a connection toast is shown without a request.
            AVLoading.setVisibility(View.INVISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks an upload as running, slides the progress panel up and sends a multipart request. The
     * parts are the token, the mime type and the byte size as text, plus the file under the name
     * "file". The file body is a ProgressRequestBody that reports to this activity's
     * onProgressUpdate.
     */
    public void uploadFilePhoto(Uri uri) {
        if (Global.NetworkConnection()) {
            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);

            File file = FileUtils.getFile(contInst, uri);
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);

            // Despite the variable names, the three text parts carry the token, the mime type and
            // the file size, in that order.
            RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreference.getToken());
            RequestBody trackingCode = RequestBody.create(MediaType.parse("multipart/form-data"), mimeType);
            RequestBody latitude = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(fileSize));
            MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

            callUpload = service.get_upload_user_documents(name, trackingCode, latitude, image, Global.getDeviceId_2(), Global.versionAndroid());
            callUpload.enqueue(new Callback<Ser_Upload_User_Document>() {
                @Override
                public void onFailure(Call<Ser_Upload_User_Document> call, Throwable t) {
                    String s = getResources().getString(R.string.errorserver);
                    // After cancelUpload, Retrofit reports the call as cancelled, so a stop
                    // message replaces the server error text.
                    if (getCallUpload(Act_Send_document.this).isCanceled()) {
                        s = "آپلود متوقف شد";
                    }
                    Toast.makeText(getContInst(Act_Send_document.this), "" + s, Toast.LENGTH_SHORT).show();
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(getAnimationGoBottom(Act_Send_document.this));
                }

                @Override
                public void onResponse(Call<Ser_Upload_User_Document> call, Response<Ser_Upload_User_Document> response) {
                    if (!Act_Send_document.this.isFinishing()) {
                        if (response != null && response.body() != null) {
                            // The server's stored path and a changed flag of 1 are written into
                            // the entry at selectedIndex; tv_submit later picks up exactly these
                            // entries.
                            if (response.body().getSuccess() == 1) {
                                ((Obj_User_Document) getListinfo(Act_Send_document.this).get(selectedIndex)).setUser_document_path(response.body().getPath());
                                ((Obj_User_Document) getListinfo(Act_Send_document.this).get(selectedIndex)).setStatus_change(1);
                                adapter.setData(getListinfo(Act_Send_document.this));
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContInst(Act_Send_document.this), "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getContInst(Act_Send_document.this), getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
                        }
                        // The flag and panel are reset in every response branch, but only if the
                        // activity is not finishing.
                        uploadingFile = false;
                        rlBgUpload.setVisibility(View.GONE);
                        rl_upload.startAnimation(getAnimationGoBottom(Act_Send_document.this));
                    }
                }
            });
        } else {
            Toast.makeText(contInst, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The percentage is scaled to the 0 to 1 range the progress view uses, so 45 becomes 0.45 and
     * the label reads "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");

    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }



    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        cancelUpload();

    }

    /**
     * Cancelling the call makes its onFailure run with isCanceled true. That shows the stop
     * message, clears uploadingFile again and hides the background panel.
     */
    private void cancelUpload() {
        callUpload.cancel();
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Records which listinfo entry the next pick fills, its id and title, the size limit in
     * kilobytes checked in onActivityResult, and the label shown when that limit is exceeded.
     */
    public void setContent(int index, int fieldId, String fieldTitle, long maxSize, String maxSizeLabel) {
        this.selectedIndex = index;
        Act_Send_document.fieldId = fieldId;
        Act_Send_document.fieldTitle = fieldTitle;
        this.maxFileSizeKb = maxSize;
        Act_Send_document.maxSizeLabel = maxSizeLabel;
    }
}
