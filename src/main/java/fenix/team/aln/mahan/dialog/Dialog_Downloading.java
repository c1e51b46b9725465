/*
 * Shows a download in a dialog-styled window and lets the user stop, restart or abandon it.
 * onCreate starts DlResumService_Chat with the file name and link from the launching intent. The
 * service reports back through local broadcasts, which the receiver turns into progress-bar,
 * percentage, size and title updates. The receiver is registered in onResume only while the
 * network is connected and is removed in onPause. The cancel button toggles the service off and
 * on, and the minimize button asks for confirmation before stopping the service, deleting the
 * partial file and closing.
 */
package fenix.team.aln.mahan.dialog;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.Par_DlResum;
import fenix.team.aln.mahan.service.DlResumService_Chat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

public class Dialog_Downloading extends AppCompatActivity {
    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;
    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;
    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;
    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;
    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;
    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;
    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;
    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;
    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;
    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;
    /**
     * Set from the "canceltype" extra of each DESTROYE_DOWNLOAD broadcast, falling back to
     * CANCELL_NONE (0) when the extra is absent.
     */
    private int cancell_status = 0;
    /**
     * True after the user stops the service with the cancel button, so the service's later destroy
     * broadcast leaves the download box and its last progress on screen instead of showing the
     * no-data text.
     */
    private boolean cancel_by_user = false;
    public String fileName;
    public String link;
    public String fileTitle;
    public String channelName;
    private Dialog_Custom Dialog_CustomeInst;
    public static final String MESSAGE_PROGRESS = "message_progress";
    public static final String DESTROYE_DOWNLOAD = "destroy_download";

    /**
     * With start true, the button gets the stop label and gray background and the minimize button
     * is shown; with false, it gets the start label and green background and minimize is hidden
     * but keeps its space. Both cases re-enable clicks that changereadyButton turned off.
     */
    private void ChangeStatusDownload(boolean start) {
        rl_btncancell.setClickable(true);
        if (start) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.INVISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_green_radiuse));
        }
    }

    private void cancellService() {
        Intent intent = new Intent(this, DlResumService_Chat.class);
        stopService(intent);
    }

    /**
     * Locks the cancel button behind a preparing label until the first positive progress calls
     * ChangeStatusDownload(true).
     */
    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        tv_btnCancell.setText("در حال آماده سازی");
    }

    /**
     * Acts as a toggle: a running service is stopped and the stop is marked as the user's,
     * otherwise startDownload relaunches it and the flag is cleared so a later destroy broadcast
     * hides the box again.
     */
    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        } else {
            cancel_by_user = false;
            startDownload();
        }
    }

    public final int STATUS_DOWNLOAD = 0;
    public final int STATUS_STOP = 1;
    /**
     * -1 matches neither status, so the first MESSAGE_PROGRESS after creation always runs the
     * show-box setup.
     */
    private int status_now = -1;
    private int id_file_now = 0;
    /**
     * Becomes true on the first positive progress so the switch to a determinate green bar runs
     * once per download; startDownload and the 100% branch reset it.
     */
    private boolean status_download_for_pb_indetminate = false;
    private boolean receiverRegistered = false;

    /**
     * Compares class names against every running service the system reports; on newer Android
     * versions that list covers only the app's own services, which includes DlResumService_Chat.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void registerReceiveraln() {
        // The anonymous IntentFilter subclass adds both actions in its initializer, so one
        // registration receives progress and destroy messages.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter() {{
            addAction(MESSAGE_PROGRESS);
            addAction(DESTROYE_DOWNLOAD);
        }});
        receiverRegistered = true;
    }

    /**
     * The confirm callback dismisses the dialog before stopping the service, deleting the partial
     * file under Global.GET_DIRECTORY_FILE_channel and finishing; the other callback only
     * dismisses.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(this, (v) -> {
            Dialog_CustomeInst.dismiss();
            cancellService();
            new File(Global.GET_DIRECTORY_FILE_channel + "/" + fileName).delete();
            finish();
        }, (v) -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        // Does nothing when the service is not running, so there is never a confirmation for a
        // download that is not in progress.
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            showdialog();
        }
    }

    /**
     * Called only when onResume actually registered the receiver, as tracked by
     * receiverRegistered, so a connectivity change in between cannot leave it registered.
     */
    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        receiverRegistered = false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_downloading);
        // Portrait is requested only below Android O, where a fixed orientation request is still
        // accepted for activities that do not fill the screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Binding must follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        fileName = getIntent().getStringExtra("name_file");
        link = getIntent().getStringExtra("link");
        fileTitle = getIntent().getStringExtra("text");
        channelName = getIntent().getStringExtra("channel_name");

        // The service starts at once, but its progress reaches this screen only after onResume
        // registers the receiver.
        Intent dlService = new Intent(this, DlResumService_Chat.class);
        dlService.putExtra("name_file", fileName);
        dlService.putExtra("link", link);
        startService(dlService);
    }

    @Override
    public void onPause() {
        if (receiverRegistered)
            unregisterReceiveraln();
        super.onPause();
    }

    @Override
    public void onResume() {
        // When offline at resume nothing is registered, so no progress is shown until a later
        // resume finds a connection.
        if (Global.NetworkConnection())
            registerReceiveraln();
        super.onResume();
    }

    /**
     * Values the service may send as "canceltype"; CANCELL_NONE doubles as the default when the
     * extra is missing.
     */
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private final int CANCELL_NONE = 0;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {

                // Runs on the first progress message after creation or after a stop, showing the
                // download box and locking the button until real progress arrives.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now = STATUS_DOWNLOAD;
                    changereadyButton();
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                }

                Par_DlResum download = intent.getParcelableExtra("download");
                id_file_now = download.getIdfile();

                // Progress 0 keeps a gray indeterminate bar; the first value above 0, say 3,
                // switches to a green determinate bar at 3% and restores the stop-style button.
                if (download.getProgress() > 0) {
                    if (!status_download_for_pb_indetminate) {
                        status_download_for_pb_indetminate = true;
                        ChangeStatusDownload(status_download_for_pb_indetminate);
                        ll_boxbtndl.setVisibility(View.VISIBLE);
                        pb_download.setIndeterminate(false);
                        pb_download.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green_4caf50), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    pb_download.setIndeterminate(true);
                    pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_9f9f9f), PorterDuff.Mode.SRC_IN);
                }
                pb_download.setProgress(download.getProgress());
                tv_perncetage.setText(download.getProgress() + "%");
                tv_sizepb.setText(download.getTotalFileSize() + " مگابایت");
                tv_namefile.setText(fileTitle);
                tv_trainclass.setText(channelName);
                // At 100% the state is reset to stopped with no file id and the window closes.
                if (download.getProgress() == 100) {
                    status_now = STATUS_STOP;
                    status_download_for_pb_indetminate = false;
                    id_file_now = 0;
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    finish();
                    ChangeStatusDownload(status_download_for_pb_indetminate);
                    changereadyButton();
                }
            } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {
                cancell_status = intent.getIntExtra("canceltype", CANCELL_NONE);
                if (!cancel_by_user) {
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    ll_boxbtndl.setVisibility(View.INVISIBLE);
                }
                status_now = STATUS_STOP;
            }
        }
    };

    /**
     * Clearing the flag makes the next positive progress rerun the determinate bar setup for the
     * restarted download.
     */
    private void startDownload() {
        // Only restart the download when both environment checks pass
        if (!Global.checkEnvoirmentHide() || !Global.checkEnvoirmentHide_encrypt()) return;

        status_download_for_pb_indetminate = false;
        Intent dlService = new Intent(this, DlResumService_Chat.class);
        dlService.putExtra("name_file", fileName);
        dlService.putExtra("link", link);
        startService(dlService);
    }
}
