/*
 * Shows a settings screen where the user picks a text size, toggles crash reporting, and clears
 * downloaded content or local database data. In onCreate the saved font size is read from
 * ClsSharedPreference into radio buttons. On submit it is written back and the app restarts from
 * Splash. Each delete button first checks whether PlayerService is running: if it is,
 * dialog_stopservice asks to stop playback and then chains to showDialogRemoveData; otherwise
 * storage permissions are checked before that dialog opens. Confirming deletes database rows and
 * directories for the chosen type, then relaunches the app.
 */
package fenix.team.aln.mahan;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.service.DlResumService;
import fenix.team.aln.mahan.service.PlayerService;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

public class Act_Setting extends AppCompatActivity {

    /**
     * Holds the dialog currently on screen; each dialog method replaces it, and the click
     * listeners read it back to dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Context contInst;
    private DbAdapter dbInst;

    /**
     * Static, so all instances share it; showDialogRemoveData overwrites it before each dialog is
     * built.
     */
    private static String messageDialog = "";


    private ClsSharedPreference sharedPreference;

    @BindView(R.id.rb_small)
    public RadioButton rb_small;
    @BindView(R.id.rb_medium)
    public RadioButton rb_medium;
    @BindView(R.id.rb_large)
    public RadioButton rb_large;
    @BindView(R.id.scCrash)
    public SwitchCompat scCrash;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //update selected font
    private void changeDefaultFont(String font_size) {

        // Matching is exact and case sensitive; any other stored value, for example "XL", falls to
        // the default and selects Medium.
        switch (font_size) {

            case "Small":
                rb_small.setChecked(true);
                break;
            case "Medium":
                rb_medium.setChecked(true);
                break;
            case "Large":
                rb_large.setChecked(true);
                break;
            default:
                rb_medium.setChecked(true);
                break;
        }

    }


    /**
     * Checked buttons are tested in the order Small, Medium, Large, so if more than one were
     * checked the last one would win; with none checked, the stored size stays unchanged.
     */
    private void changeFontSize() {

        if (rb_small.isChecked()) {
            sharedPreference.set_font_size("Small");
        }

        if (rb_medium.isChecked()) {
            sharedPreference.set_font_size("Medium");
        }

        if (rb_large.isChecked()) {
            sharedPreference.set_font_size("Large");
        }
    }

    @OnClick(R.id.ivback)
    public void ivback() {
        finish();
    }

   /**
    * Static accessors like this one take an explicit instance, so the anonymous listeners below
    * reach private members through them.
    */
   public static boolean checkServiceRunning(Act_Setting instance,Class cls) {


        return instance.isMyServiceRunning(cls);
    }

    public static Context getActivityContext(Act_Setting instance) {
        return instance.contInst;
    }

    public static DbAdapter getDbAdapter(Act_Setting instance) {

        return instance.dbInst;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the ButterKnife binding must come first, because changeDefaultFont and
        // scCrash use the bound views.
        this.setContentView(R.layout.act_setting);
        ButterKnife.bind(this);


        contInst = this;
        dbInst = new DbAdapter(contInst);

        sharedPreference = new ClsSharedPreference(this);
        changeDefaultFont(sharedPreference.get_font_size());

        // Requests both storage permissions with request code 1 if either is missing; each delete
        // button still checks read and write permission on its own before acting.
        String[] appPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        if (!hasPermissions(this, appPermissions)) {
            ActivityCompat.requestPermissions(this, appPermissions, 1);
        }

        // The saved state is applied before the listener is attached, so loading it does not
        // rewrite the preference or rebuild the crash config.
        scCrash.setChecked(sharedPreference.getCheckCrashReport());
        scCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sharedPreference.setCheckCrashReport(b);
                // Each toggle saves the choice and rebuilds and applies the CustomActivityOnCrash
                // config, with enabled() following the new switch state, so the stored flag and
                // the active config match.
                final CaocConfig.Builder CrashConfigurator = CaocConfig.Builder.create();
                CrashConfigurator
                        .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                        .enabled(b)
                        .showErrorDetails(true)
                        .showRestartButton(true)
                        .logErrorOnRestart(false)
                        .trackActivities(true)
                        .minTimeBetweenCrashesMs(3000)
                        .errorDrawable(R.drawable.ic_launcher)
                        .apply();
            }
        });


    }

    public static ClsSharedPreference getSharedPreference(Act_Setting instance) {

        return instance.sharedPreference;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or array, the method returns true. Otherwise it
        // returns false at the first permission not granted; for example, read granted but write
        // denied gives false.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The size is saved before the restart, so Splash and the screens after it read the new
        // value.
        changeFontSize();
        Intent i = new Intent(contInst, Splash.class);
        // NEW_TASK and CLEAR_TOP, followed by finishAffinity, close this task's activities, so the
        // app restarts from Splash.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(i);
        finishAffinity();


    }

    /**
     * Tapping a size label checks the matching radio button.
     */
    @OnClick(R.id.tv_small)
    public void tv_small() {
        rb_small.setChecked(true);
    }

    @OnClick(R.id.tv_medium)
    public void tv_medium() {
        rb_medium.setChecked(true);
    }

    @OnClick(R.id.tv_large)
    public void tv_large() {
        rb_large.setChecked(true);
    }


    @OnClick(R.id.tv_delete_channel)
    public void tv_delete_channel() {

        // If PlayerService is running, the user is first asked to stop it; that path goes straight
        // on to the remove-data dialog without the permission checks below.
        if (isMyServiceRunning(PlayerService.class)) {

            dialog_stopservice("channel");
        } else {

            // Read permission is checked before write, and each missing one only triggers its own
            // request, so the user has to tap again after granting it.
            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    showDialogRemoveData("channel");
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }

    }


    @OnClick(R.id.tv_delete_voice)
    public void tv_delete_voice() {

        if (isMyServiceRunning(PlayerService.class)) {

            dialog_stopservice("voice");
        } else {

            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    showDialogRemoveData("voice");
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }
    }

    @OnClick(R.id.tv_delete_video)
    public void tv_delete_video() {

        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("video");

        } else {

            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    // This value is replaced inside showDialogRemoveData, which sets the message
                    // for every type.
                    messageDialog = "تمامی فایل های دانلود شده حذف شود؟";
                    showDialogRemoveData("video");

                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }
    }

    @OnClick(R.id.tv_delete_positive)
    public void tv_delete_positive() {

        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("positive");
        } else {

            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    showDialogRemoveData("positive");
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }

    }

    @OnClick(R.id.tv_all_delete)
    public void tv_all_delete() {

        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("all");
        } else {

            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    showDialogRemoveData("all");
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }

    }

    @OnClick(R.id.tv_delete_pdf)
    public void tv_delete_pdf() {

        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("pdf");

        } else {

            if (Global.checkPermissionReadEx(contInst)) {
                if (Global.checkPermissionWriteEx(contInst)) {
                    showDialogRemoveData("pdf");
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        }


    }

    @OnClick(R.id.cl_delete_downloadlist)
    public void cl_delete_downloadlist() {

        // The download service is stopped before the database-clear dialog opens; the dialog is
        // shown whether or not the service was running, and no permission check is made on this
        // path.
        if (isMyServiceRunning(DlResumService.class)) {
            Intent myservice = new Intent(this, DlResumService.class);
            stopService(myservice);
        }

        showDialogRemoveData("cleardb");
    }

    // Asks to stop playback first, then continues to the remove-data dialog
    private void dialog_stopservice(final String type) {


        // The first listener is the confirm action and the second is cancel; cancel only closes
        // the dialog, so nothing is deleted.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                // The service is checked again on confirm, since it may have stopped while the
                // dialog was open; the stop request is sent as an action intent to PlayerService.
                if (checkServiceRunning(Act_Setting.this, PlayerService.class)) {
                    Intent launchService = new Intent(getActivityContext(Act_Setting.this), PlayerService.class);
                    launchService.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    startService(launchService);
                }

                // Opens the remove-data dialog as a second step, so the user confirms the deletion
                // separately from stopping playback.
                callShowRemoveDataDialog(Act_Setting.this, type);
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Scans every running service the ActivityManager reports and matches on the fully qualified
     * class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showDialogRemoveData(final String type) {

        // Only cleardb gets its own message; every file type shares the default one.
        switch (type) {
            case "cleardb":

                messageDialog="آیا اطلاعات داخل دیتابیس حذف گردد؟";
                break;
            default:
                messageDialog="تمامی فایل های دانلود شده حذف شود؟";
                break;
        }

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                File FileDelete;
                switch (type) {

                    // The channel case removes only its directory; no database rows are deleted
                    // for it.
                    case "channel":

                        FileDelete = new File(Global.GET_DIRECTORY_FILE_channel);
                        deleteDirectory(FileDelete);


                        break;
                    case "voice":

                        // Each database step sits between open and close. Favorites are removed by
                        // a type code: "2" here for voice and "1" for video.
                        getDbAdapter(Act_Setting.this).open();
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_DOWNLOAD("voice");
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_Fav("2");
                        getDbAdapter(Act_Setting.this).close();
                        FileDelete = new File(Global.GET_DIRECTORY_FILE_voice_Delete);
                        deleteDirectory(FileDelete);


                        break;
                    case "video":

                        getDbAdapter(Act_Setting.this).open();
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_DOWNLOAD("video");
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_Fav("1");
                        getDbAdapter(Act_Setting.this).close();
                        FileDelete = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video_DELETE);
                        deleteDirectory(FileDelete);


                        break;
                    case "pdf":

                        getDbAdapter(Act_Setting.this).open();
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_DOWNLOAD("pdf");
                        getDbAdapter(Act_Setting.this).close();
                        FileDelete = new File(Global.GET_DIRECTORY_FILE_pdf_Delete);
                        deleteDirectory(FileDelete);

                        break;
                    case "positive":

                        getDbAdapter(Act_Setting.this).open();
                        // Positive content is recorded under two download types, so rows for both
                        // are removed before the shared directory is deleted.
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_DOWNLOAD("video_pos");
                        getDbAdapter(Act_Setting.this).DELETE_BYTYPE_DOWNLOAD("voice_pos");

                        getDbAdapter(Act_Setting.this).close();
                        FileDelete = new File(Global.GET_DIRECTORY_FILE_POSITIVE);
                        deleteDirectory(FileDelete);

                        break;
                    case "cleardb":

                        // cleardb calls deleddteDb directly, without the open and close used by
                        // the other cases.
                        getDbAdapter(Act_Setting.this).deleddteDb();

                        break;
                    case "all":

                        // all empties the files and fav_file tables, then removes four
                        // directories, including the channel and positive ones that the per-type
                        // options handle separately.
                        getDbAdapter(Act_Setting.this).open();

                        getDbAdapter(Act_Setting.this).DELETE_ALL_DATA_TABLE("files");
                        getDbAdapter(Act_Setting.this).DELETE_ALL_DATA_TABLE("fav_file");

                        getDbAdapter(Act_Setting.this).close();

                        FileDelete = new File(Global.GET_DIRECTORY_FILE_DELETE);
                        deleteDirectory(FileDelete);

                        FileDelete = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video_DELETE);
                        deleteDirectory(FileDelete);

                        FileDelete = new File(Global.GET_DIRECTORY_FILE_channel);
                        deleteDirectory(FileDelete);


                        FileDelete = new File(Global.GET_DIRECTORY_FILE_POSITIVE);
                        deleteDirectory(FileDelete);


                        break;
                    default:
                        break;
                }

                // The default toast covers every file-deletion type; only cleardb switches to its
                // own text.
                String myToast = "تمامی فایل ها حذف گردید";

                if (type.equals("cleardb")) {
                    myToast = "داده های موقت از دیتابیس پاک شد";

                }

                // Relaunches the package's launcher activity in a new, cleared task, and
                // finishAffinity closes the rest of this task, so no screen keeps showing the
                // removed items.
                Intent i1 = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i1);
                finishAffinity();

                Toast.makeText(getActivityContext(Act_Setting.this), myToast, Toast.LENGTH_SHORT).show();
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }

        });

        Dialog_CustomeInst.setMessag(messageDialog);
        Dialog_CustomeInst.setOkText("بلی ، حذف شود");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف داده های نرم افزاری");

        Dialog_CustomeInst.show();

    }

    /**
     * Lets the confirm listener in dialog_stopservice open the private remove-data dialog.
     */
    public static void callShowRemoveDataDialog(Act_Setting instance,String type) {

        instance.showDialogRemoveData(type);
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory; for a/b/c.txt it deletes c.txt, then b, then a. The return value reflects only
     * the top path, so a missing path gives false.
     */
    public static boolean deleteDirectory(File path) {

        if (path.exists()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (path.delete());
    }

    public static Dialog_Custom getDialogCustom(Act_Setting instance) {
        return instance.Dialog_CustomeInst;
    }
}
