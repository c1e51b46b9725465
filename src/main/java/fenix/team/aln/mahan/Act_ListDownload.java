/*
 * Keeps a cached list of queued rows from DbAdapter and a downloading flag, and redraws from both
 * through loadList after every change. DlResumService reports progress and end of download over
 * LocalBroadcastManager with the actions message_progress and destroy_download. The receiver is
 * registered in onCreate and removed in onDestroy. Starting sets the chosen row's status to 0 and
 * passes its row id to the service, and stopping stops the service. A static instance field
 * exposes the live activity until it is destroyed.
 */
package fenix.team.aln.mahan;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_DlResum;
import fenix.team.aln.mahan.service.DlResumService;
import fenix.team.aln.mahan.view.Adapter_List_Download;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * Download queue: lists the queued files (status other than 2), runs DlResumService over them and
 * shows the progress it broadcasts.
 */
public class Act_ListDownload extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only when it still points to this activity, so a
     * newer instance created before the old one is destroyed stays reachable.
     */
    private static Act_ListDownload instance;
    private DbAdapter dbInst;
    private Adapter_List_Download adapter;
    /**
     * The queue as of the last loadList. rowIdOf, startDownload and the delete loops read it, so
     * it must be loaded before any of them.
     */
    private List<Cls_ItemMediaDownload> list;
    /**
     * Set at start from the running services, then by start and stop calls and by the broadcasts.
     */
    private boolean downloading = false;
    private Dialog_Custom dialogCustom;

    public RelativeLayout rl_main;
    public RecyclerView rv_download;
    public ProgressBar pb_download;
    public TextView tv_perncetage;
    public TextView tv_sizepb;
    public TextView tv_namefile;
    public TextView tv_trainclass;
    public RelativeLayout rl_percentage;
    public RelativeLayout rl_btncancell;
    public RelativeLayout rl_btnminimize;
    public TextView tv_btnCancell;
    public TextView tv_btnMini;
    public TextView tv_boxdlnodata;
    public TextView tv_noitem;
    public LinearLayout ll_boxdl;
    public LinearLayout ll_boxbtndl;
    public TextView tv_Download_complete;
    public CardView btn_delete_all;

    public static Act_ListDownload getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_download);
        ButterKnife.bind(this);
        instance = this;
        dbInst = new DbAdapter(this);
        adapter = new Adapter_List_Download(this);
        rv_download.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Registered before the service can start, so the first progress broadcast is not missed.
        IntentFilter filter = new IntentFilter("message_progress");
        filter.addAction("destroy_download");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // The running services are matched by class name, so reopening the screen during a
        // download does not start a second one.
        downloading = isMyServiceRunning(DlResumService.class);
        loadList();
        // Only an idle screen starts the queue on open, preferring the row of the id_file extra; a
        // missing extra reads as 0.
        if (!downloading) {
            startDownload(rowIdOf(getIntent().getIntExtra("id_file", 0)));
        }
    }

    /**
     * Reads the queue again and shows the current-download box only while something is left.
     */
    private void loadList() {
        // The database is opened only for this read and closed again; every DbAdapter use in this
        // class follows the same open, call, close order.
        dbInst.open();
        list = dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS(0, 2);
        dbInst.close();
        adapter.setData(list);
        rv_download.setAdapter(adapter);
        boolean empty = list.isEmpty();
        tv_noitem.setVisibility(empty ? View.VISIBLE : View.GONE);
        btn_delete_all.setVisibility(empty ? View.GONE : View.VISIBLE);
        ll_boxbtndl.setVisibility(empty ? View.GONE : View.VISIBLE);
        ll_boxdl.setVisibility(downloading ? View.VISIBLE : View.GONE);
        tv_boxdlnodata.setVisibility(downloading ? View.GONE : View.VISIBLE);
        // The same button starts or stops, and cancellDialog reads the same flag to decide which.
        tv_btnCancell.setText(downloading ? "توقف دانلود" : "شروع دانلود");
    }

    /**
     * The extra id_file is the file's server id; the service wants the row id, 0 meaning the
     * first queued row.
     */
    private int rowIdOf(int id_file) {
        for (Cls_ItemMediaDownload item : list) {
            // id_file 0 never matches, and rows with status 1 (set by a stop) are skipped and fall
            // back to 0. Example: extra 57 on a row with id 12 and status 0 returns 12.
            if (id_file != 0 && item.getId_file() == id_file && item.getStatus() != 1) {
                return item.getId();
            }
        }
        return 0;
    }

    private void startDownload(int rowId) {
        boolean queued = false;
        for (Cls_ItemMediaDownload item : list) {
            // The service starts only if some row has status 0 or is the requested row; otherwise
            // nothing changes.
            if (item.getStatus() == 0 || item.getId() == rowId) {
                queued = true;
            }
        }
        if (!queued) {
            return;
        }
        // A specific row is set back to 0 first, so a row stopped earlier with status 1 is queued
        // again before the service gets its id.
        if (rowId != 0) {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(rowId, 0);
            dbInst.close();
        }
        Intent intent = new Intent(this, DlResumService.class);
        intent.putExtra("idfile", rowId);
        startService(intent);
        // The flag is set at once, before any progress arrives, so loadList shows the progress box
        // and the stop label.
        downloading = true;
        tv_Download_complete.setVisibility(View.GONE);
        loadList();
    }

    private void stopDownload() {
        stopService(new Intent(this, DlResumService.class));
        downloading = false;
        loadList();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("message_progress".equals(intent.getAction())) {
                // Progress arrives as a Par_DlResum Parcelable in the extra "download".
                Par_DlResum download = intent.getParcelableExtra("download");
                downloading = true;
                // At 100 the list is read again instead of drawing a full bar, and downloading
                // stays true so the box remains for the next file.
                if (download.getProgress() == 100) {
                    loadList();
                    return;
                }
                ll_boxdl.setVisibility(View.VISIBLE);
                tv_boxdlnodata.setVisibility(View.GONE);
                tv_btnCancell.setText("توقف دانلود");
                tv_namefile.setText(download.getNamefile());
                tv_trainclass.setText(download.getTrainclass());
                pb_download.setProgress(download.getProgress());
                tv_perncetage.setText(download.getProgress() + "%");
                // Sizes are shown as the service sends them, followed by MB; nothing is converted
                // here.
                tv_sizepb.setText(download.getCurrentFileSize() + "/" + download.getTotalFileSize() + " MB");
            } else {
                // The filter has only two actions, so this branch is destroy_download. A
                // canceltype of -1 shows the completed message; any other value, or a missing
                // extra read as 0, does not.
                downloading = false;
                loadList();
                if (intent.getIntExtra("canceltype", 0) == -1) {
                    tv_Download_complete.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Stops the running download after a confirmation, or starts the queue when nothing runs.
     */
    public void cancellDialog() {
        if (!downloading) {
            // When idle, the button starts the queue at a status-0 row without asking.
            startDownload(0);
            return;
        }
        // dialogCustom is a field so both listeners can dismiss the dialog created here; each new
        // dialog replaces the reference.
        dialogCustom = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopDownload();
                dialogCustom.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCustom.dismiss();
            }
        });
        dialogCustom.setTitle("توقف دانلود");
        dialogCustom.setMessag("آیا مایل به توقف دانلود می باشید؟");
        dialogCustom.setOkText("بلی");
        dialogCustom.setCancelText("خیر");
        dialogCustom.show();
    }

    /**
     * Leaves the screen; the download goes on in the service.
     */
    public void stopDownloadDialog() {
        finish();
    }

    public void btn_delete_all(View view) {
        dialogCustom = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stopDownload rereads the list through loadList, so the deletes below use that
                // fresh list. Rows with status 2 are not in it and are kept.
                stopDownload();
                dbInst.open();
                for (Cls_ItemMediaDownload item : list) {
                    dbInst.DELETE_BYID_DOWNLOAD(item.getId());
                }
                dbInst.close();
                loadList();
                dialogCustom.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCustom.dismiss();
            }
        });
        dialogCustom.setTitle("حذف لیست دانلود");
        dialogCustom.setMessag("همه فایل های در صف دانلود حذف شوند؟");
        dialogCustom.setOkText("بلی");
        dialogCustom.setCancelText("خیر");
        dialogCustom.show();
    }

    public void onClickBackMain(View view) {
        finish();
    }

    /**
     * Result of Dialog_Clickdl: "type" is download, stop or delete for the row "id_file".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and data is handled; a cancelled dialog leaves
        // everything unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Here id_file is compared and updated as a row id, not converted through rowIdOf.
        int rowId = data.getIntExtra("id_file", 0);
        String type = data.getStringExtra("type");
        if ("download".equals(type)) {
            // While a download runs, the row is only queued again with status 0 and the running
            // service is left alone.
            if (downloading) {
                dbInst.open();
                dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(rowId, 0);
                dbInst.close();
                loadList();
            } else {
                startDownload(rowId);
            }
        } else if ("stop".equals(type) || "delete".equals(type)) {
            // Only a matching row with status 3 stops the service; stopping or deleting another
            // row leaves the current download running.
            boolean running = false;
            for (Cls_ItemMediaDownload item : list) {
                running |= item.getId() == rowId && item.getStatus() == 3;
            }
            if (running) {
                stopDownload();
            }
            dbInst.open();
            if ("stop".equals(type)) {
                // Status 1 is the value rowIdOf skips, so a stopped row is not picked from the
                // launch extra.
                dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(rowId, 1);
            } else {
                dbInst.DELETE_BYID_DOWNLOAD(rowId);
            }
            dbInst.close();
            loadList();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 8, getRunningServices returns only the caller's own services, which is all
        // this check needs.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removing the receiver here, matching onCreate, means a destroyed activity gets no
        // broadcasts, while the service may keep running.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
