/*
 * Downloads queued media files one after another on the IntentService worker thread, resuming a
 * partial file with an HTTP Range request. onHandleIntent starts either the requested id or the
 * first queued item. doDownload or doDownloadNext marks that item 3 and builds the notification,
 * then initDownload picks the target path and client and runs the call synchronously. downloadFile
 * streams the bytes to disk, and onDownloadComplete marks the item 2 and recurses into
 * doDownloadNext until the queue is empty. The per-item fields are overwritten for each item, and
 * progress and cancellation reach the UI as local broadcasts mirrored on notification id 0.
 */
package fenix.team.aln.mahan.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RetrofitInterface;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_DlResum;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DlResumService extends IntentService {
    private DbAdapter dbInst;
    private int id_dlParam;
    private String classtrainParam;
    private String namefileParam;
    private int totalFileSize;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Expected size of the whole file in bytes, or -1 when the server sends no length; on resume
     * it also includes the bytes already on disk.
     */
    public long totalBytes;
    private Cls_ItemMediaDownload ser_item_get_download;

    /**
     * True while more bytes are expected; downloadFile sets it false once the count reaches
     * totalBytes or an unknown-length stream ends. onDownloadComplete reads false as a finished
     * file and true as an interrupted one.
     */
    private Boolean status_download_keep = true;


    private Call<ResponseBody> requestAln;
    /**
     * Values sent as "canceltype" in the destroy_download broadcast: -1 when the queue is empty, 1
     * when a file stops, and 0 until either is set.
     */
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private int cancell_status = 0;

    public DlResumService() {
        super("Download Service");
    }

    /**
     * Used as both the channel id and its visible name; the builder must be given the same id for
     * the notification to appear on Android 8 and later.
     */
    public String channelId = "دانلود هوش مالی";
    public ClsSharedPreference sharedPreference;

    /**
     * Runs on the IntentService worker thread, so the blocking network call and file writes below
     * do not hold up the UI.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "دانلود هوش مالی", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
        }


        dbInst = new DbAdapter(getApplicationContext());

        // An "idfile" of 0, or no extra, means no specific item was asked for, so the first queued
        // item is taken instead.
        id_dlParam = intent.getIntExtra("idfile", 0);

        sharedPreference = new ClsSharedPreference(this);

        if (id_dlParam != 0) {

            doDownload(id_dlParam);

        } else {

            doDownloadNext();

        }

    }

    /**
     * redyforDownload must run first because it creates notificationBuilder, which the lines below
     * use. The item is marked 3 before the transfer so that stopDownloadWork can later reset it to
     * 0.
     */
    private void doDownload(int idfile) {

        redyforDownload();


        dbInst.open();

        ser_item_get_download = dbInst.SELECT_ITEM_DOWNLOAD(idfile);

        status_download_keep = true;

        namefileParam = ser_item_get_download.getName();
        classtrainParam = ser_item_get_download.getClass_name() + " از " + ser_item_get_download.getTrain_name();
        id_dlParam = ser_item_get_download.getId();

        dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 3);

        dbInst.close();

        notificationBuilder.setContentTitle("دانلود فایل " + namefileParam);

        notificationBuilder.setContentText(classtrainParam);
        notificationManager.notify(0, notificationBuilder.build());

        initDownload(ser_item_get_download.getLink(), ser_item_get_download.getType(), ser_item_get_download.getTrain_name());

    }

    /**
     * Picks the next queued item; when none remain it broadcasts the end-of-queue cancel through
     * stopDownloadWork. It is also called after each completed or refused file, so successive
     * downloads nest as recursive calls.
     */
    private void doDownloadNext() {
        dbInst.open();

        // An item is selected and a notification built only when COUNT_ITEM_DOWNLOAD reports that
        // an item remains.
        if (dbInst.COUNT_ITEM_DOWNLOAD()) {

            redyforDownload();

            ser_item_get_download = dbInst.SELECT_ITEM_DOWNLOAD_FIRST();

            status_download_keep = true;

            namefileParam = ser_item_get_download.getName();
            classtrainParam = ser_item_get_download.getClass_name() + " از " + ser_item_get_download.getTrain_name();
            id_dlParam = ser_item_get_download.getId();

            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 3);

            notificationBuilder.setContentTitle("دانلود فایل " + namefileParam);

            notificationBuilder.setContentText(classtrainParam);
            notificationManager.notify(0, notificationBuilder.build());

            initDownload(ser_item_get_download.getLink(), ser_item_get_download.getType(), ser_item_get_download.getTrain_name());

        } else {
            cancell_status = CANCELL_FULL_END_DOWNLOAD;
            stopDownloadWork();
        }
        // Reached only after the whole nested chain of downloads started above has returned.
        dbInst.close();

    }

    /**
     * Streams the reply body to the file chosen by type, appending when a partial file exists. It
     * must choose the same path as initDownload, because initDownload decides from that same file
     * whether to send a Range header.
     */
    private void downloadFile(ResponseBody body, String linknamefile, String type) throws IOException {

        int count;
        byte buffer[] = new byte[1024 * 4];

        if (body != null) {
            // contentLength is -1 when the server sends no length; the progress arithmetic below
            // allows for that.
            totalBytes = body.contentLength();
            InputStream input = new BufferedInputStream(body.byteStream(), 8192);

            File outputFile = null;

            if (type.equals("video") || type.equals("vr")) {

                outputFile = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/" + Global.namefileEncrtput_video(linknamefile));

            } else if (type.equals("video_pos") || type.equals("voice_pos")) {
                if (type.equals("video_pos")) {
                    outputFile = new File(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput_video(linknamefile));
                } else {
                    outputFile = new File(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput(linknamefile));

                }

            } else if (type.equals("voice")) {

                outputFile = new File(Global.GET_DIRECTORY_FILE_voice + "/" + Global.namefileEncrtput(linknamefile));

            } else if (type.equals("pdf")) {

                outputFile = new File(Global.GET_DIRECTORY_FILE_pdf + "/" + Global.namefileEncrtput(linknamefile));

            }


            OutputStream output = null;


            long total = 0;

            // resume: append to the partial file and count its bytes as already downloaded
            if (outputFile.exists()) {

                // For example, 3 MB on disk and a Range reply of 7 MB give total 3,145,728 and
                // totalBytes 10,485,760, so the first update shows 30%.
                output = new FileOutputStream(outputFile, true);

                total = outputFile.length();
                totalBytes = totalBytes < 0 ? totalBytes : totalBytes + outputFile.length();

            } else {

                output = new FileOutputStream(outputFile);
            }

            long startTime = System.currentTimeMillis();

            int timeCount = 1;

            while ((count = input.read(buffer)) != -1 && status_download_keep) {
                total += count;
                // publishing the progress....
                totalFileSize = (int) (totalBytes / Math.pow(1024, 2));
                double current = Math.round(total / Math.pow(1024, 2));

                // With unknown length (-1) progress stays 0; total*100 is computed in long
                // arithmetic, so large files do not overflow an int.
                int progress = totalBytes > 0 ? (int) ((total * 100) / totalBytes) : 0;

                long currentTime = System.currentTimeMillis() - startTime;

                Par_DlResum download = new Par_DlResum();
                download.setTotalFileSize(totalFileSize);
                download.setNamefile(namefileParam);
                download.setTrainclass(classtrainParam);
                download.setIdfile(id_dlParam);

                // Sends at most one update each time another whole second passes. If a slow read
                // skips several seconds, timeCount trails behind, and the following chunks each
                // send an update until it catches up.
                if (currentTime > 1000 * timeCount) {

                    download.setCurrentFileSize((int) current);
                    download.setProgress(progress);
                    sendNotification(download);
                    timeCount++;
                }

                output.write(buffer, 0, count);

                // Reaching the expected byte count marks the file finished. With unknown length
                // this never matches, so the end-of-stream check after the loop covers that case.
                if (total == totalBytes) {
                    status_download_keep = false;
                }


            }

            // A stream of unknown length that ends counts as finished. A known-length stream that
            // ends short leaves the flag true, which onDownloadComplete treats as a stop.
            if (count == -1 && totalBytes < 0) {
                status_download_keep = false;
            }

            // This runs before the streams below are flushed and closed, and on success it starts
            // the next download from inside this call.
            onDownloadComplete();

            output.flush();
            output.close();
            input.close();

        } else {
            Toast.makeText(DlResumService.this, "خطا در دانلود فایل....", Toast.LENGTH_SHORT).show();
            // The refused item is marked stopped (1) and reported, so the next queued item is taken.
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 1);
            dbInst.close();
            sendIntentCancell(CANCELL_STOP);
            doDownloadNext();
        }

    }

    /**
     * Chooses the same target file as downloadFile, builds a Retrofit client for it, runs the
     * request synchronously and hands the body to downloadFile.
     */
    private void initDownload(String link, String type, String train_name) {
        File file = null;

        if (type.equals("video") || type.equals("vr")) {

            file = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/" + Global.namefileEncrtput_video(link));

        } else if (type.equals("video_pos") || type.equals("voice_pos")) {
            if (type.equals("video_pos")) {
                file = new File(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput_video(link));
            } else {
                file = new File(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput(link));

            }

        } else if (type.equals("voice")) {

            file = new File(Global.GET_DIRECTORY_FILE_voice + "/" + Global.namefileEncrtput(link));

        } else if (type.equals("pdf")) {

            file = new File(Global.GET_DIRECTORY_FILE_pdf + "/" + Global.namefileEncrtput(link));

        }

        Retrofit.Builder builder;

        // Only a resumed download gets the Range interceptor and the explicit 20/20/30-second
        // timeouts; a fresh download uses Retrofit's default OkHttp client.
        if (file.exists()) {

            final long fileLength = file.length();

            // request only the remaining bytes of the partial file
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Accept-Encoding identity keeps the server from compressing the reply, so the
                    // Range offset and the appended bytes both refer to the same uncompressed
                    // file.
                    request = request.newBuilder()
                            .header("Accept-Encoding", "identity")
                            .header("Range", "bytes=" + fileLength + "-")
                            .method(request.method(), request.body()).build();
                    return chain.proceed(request);
                }
            });

            OkHttpClient client = httpClient.connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            // Video and vr files come from the base URL stored in preferences, and every other
            // type comes from the API server path; Retrofit requires either base URL to end in a
            // slash.
            if (type.equals("video") || type.equals("vr")) {

                builder = new Retrofit.Builder()
                        .baseUrl(sharedPreference.get_base_url_site())
                        .client(client);

            } else {
                builder = new Retrofit.Builder()
                        .baseUrl(ApiClient.BASE_SERVER + "api/public/")
                        .client(client);

            }
        } else {
            if (type.equals("video") || type.equals("vr")) {

                builder = new Retrofit.Builder()
                        .baseUrl(sharedPreference.get_base_url_site());

            } else {
                builder = new Retrofit.Builder()
                        .baseUrl(ApiClient.BASE_SERVER + "api/public/");

            }

        }

        Retrofit retrofit = builder.build();

        RetrofitInterface requestInterface = retrofit.create(RetrofitInterface.class);

        requestAln = requestInterface.downloadFile(link);


        try {
            // body() is null on a non-2xx reply (e.g. 404, or 416 for a file already whole), which
            // downloadFile reports with a toast and a stop of that item before going on.
            retrofit2.Response<ResponseBody> response = requestAln.execute();
            // a full-body reply to a Range request replaces the partial file
            if (response.code() == 200 && file.exists()) {
                file.delete();
            }
            downloadFile(response.body(), link, type);
        } catch (IOException e) {
            sendIntentCancell(CANCELL_STOP);
            e.printStackTrace();
            e.printStackTrace();


        }

    }

    /**
     * A false flag means the file is whole: the item is marked 2, a 100% progress broadcast and a
     * completion notification are sent, and the next item starts. A true flag means the loop ended
     * early, so all in-progress items go back to 0 and a stop is broadcast.
     */
    private void onDownloadComplete() {


        if (!status_download_keep) {

            Par_DlResum download = new Par_DlResum();
            download.setProgress(100);

            sendIntent(download);


            dbInst.open();

            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 2);

            dbInst.close();

            // Cancelling and re-posting the notification makes the finished text replace the
            // progress bar.
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);

            notificationBuilder.setContentText("تکمیل دانلود فایل");

            notificationManager.notify(0, notificationBuilder.build());

            doDownloadNext();

        } else {
            cancell_status = CANCELL_STOP;
            stopDownloadWork();

        }


    }

    /**
     * Broadcasts a zero-progress placeholder and builds a fresh notificationBuilder with an
     * indeterminate bar. Every later notify call depends on this builder, so this runs before each
     * item.
     */
    private void redyforDownload() {
        Par_DlResum download = new Par_DlResum();
        download.setTrainclass("لطفا صبر کنید");
        download.setNamefile("در حال آماده سازی ...");
        download.setProgress(0);
        download.setTotalFileSize(0);
        download.setCurrentFileSize(0);

        sendIntent(download);

        Intent intent = new Intent(this, Act_ListDownload.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_download_notifi)
                .setContentTitle("دانلود فایل")
                .setContentText("در حال آماده سازی")
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, true)
                .setChannelId(channelId)
                .setAutoCancel(true);

        // Turns off default sound, vibration and lights, so the frequent progress updates stay
        // silent.
        notificationBuilder.setDefaults(0);

        // Notification id 0 is reused throughout, so each notify replaces the previous one and
        // cancel(0) clears it.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void sendIntent(Par_DlResum download) {

        // Progress goes out as a local broadcast under "message_progress"; Par_DlResum is attached
        // as an extra, so it must be a type that Intent.putExtra accepts.
        Intent intent = new Intent("message_progress");

        intent.putExtra("download", download);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void sendIntentCancell(int typecancell) {

        Intent intent = new Intent("destroy_download");

        intent.putExtra("canceltype", typecancell);


        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void sendNotification(Par_DlResum download) {

        sendIntent(download);

        notificationBuilder.setProgress(100, download.getProgress(), false);

        notificationBuilder.setContentText(
                String.format("دانلود (%d/%d) مگابایت", download.getCurrentFileSize(), download.getTotalFileSize()));

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Sends the cancel type last stored in cancell_status, clears the notification and cancels the
     * Retrofit call; requestAln stays null until the first initDownload.
     */
    public void cancellDownload() {

        sendIntentCancell(cancell_status);
        notificationManager.cancel(0);
        if (requestAln != null) {
            requestAln.cancel();
        }

    }

    /**
     * Returns every item in status 3 to 0 and then broadcasts the cancel. An SQLException from the
     * database skips the broadcast as well.
     */
    private void stopDownloadWork() {
        try {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_STATUS(3, 0);
            dbInst.close();
            cancellDownload();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every in-progress (3) item to queued (0) so they can be picked up again later.
     */
    @Override
    public void onDestroy() {

        // This runs after the intent queue is handled, so after a normal end of queue the reset
        // and cancel broadcast happen a second time, with the last cancell_status value.
        stopDownloadWork();


        super.onDestroy();
    }

    /**
     * Only clears the notification when the task is removed; resetting download statuses is left
     * to onDestroy.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
