/*
 * Works as a bottom-anchored chooser that starts either a gallery pick or a camera capture, then
 * returns the picture's Uri as the result data. For the camera it names a new file in the external
 * cache, exposes it through the app's FileProvider and asks the camera to write there. That Uri is
 * saved across recreation so the camera result can still name it.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

/**
 * Picture source chooser: gallery or camera. The chosen picture's Uri goes back in getData().
 */
public class Dialog_Import_Loader extends AppCompatActivity {

    private static final int GALLERY = 1;
    private static final int CAMERA = 2;
    /**
     * The camera branch returns this field, not the data of the result intent.
     */
    private Uri cameraUri;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The activity can be recreated while the camera is open; restoring the Uri keeps the
            // camera result usable.
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setContentView(R.layout.dialog_import_loader);
        findViewById(R.id.tvImport_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), GALLERY);
            }
        });
        findViewById(R.id.tvImport_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timestamp in the name gives each capture its own file.
                File photo = new File(getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                // The authority must match the provider declared as the package name plus
                // ".fileProvider".
                cameraUri = FileProvider.getUriForFile(Dialog_Import_Loader.this, getPackageName() + ".fileProvider", photo);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // The write grant lets the camera app write to this Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, CAMERA);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // A cancelled pick sets no result and does not finish, so the chooser stays open.
            return;
        }
        // A gallery result with null data still returns OK, but with no Uri.
        Uri uri = requestCode == CAMERA ? cameraUri : data != null ? data.getData() : null;
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }
}
