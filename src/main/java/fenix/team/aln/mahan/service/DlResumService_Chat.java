/*
 * Downloads one file into the folder named by Global.GET_DIRECTORY_FILE_channel on the
 * IntentService worker thread, resuming a partial file through an HTTP Range request when one is
 * already on disk. onHandleIntent reads the link and file name, then doDownload shows a preparing
 * notification, and initDownload builds the Retrofit call and hands the response body to
 * downloadFile, which appends bytes and reports progress. Progress and end-of-download events go
 * out as local broadcasts and also update notification id 0. The flag status_download_keep and the
 * field cancell_status, both shared between the loop, onDownloadComplete and cancellDownload,
 * decide whether the run ends as complete or as stopped.
 */
package fenix.team.aln.mahan.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RetrofitInterface;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_DlResum;
import fenix.team.aln.mahan.dialog.Dialog_Downloading;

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

public class DlResumService_Chat extends IntentService {
    /**
     * The string passed to super names the worker thread that IntentService creates for
     * onHandleIntent.
     */
    public DlResumService_Chat() {
        super("Download Service");
    }

    public String downloadLink;
    public String fileName;
    public ClsSharedPreference sharedPreference;
    private NotificationManager notificationManager;
    private String classtrainParam;
    public String channelId = "دانلود هوش مالی";
    /**
     * Whole mebibytes, truncated, so a total of 10,485,760 bytes is stored as 10.
     */
    private int totalFileSize;
    /**
     * Expected final size of the file in bytes, including any part already on disk; a negative
     * value means the server gave no length.
     */
    public long contentLength;
    private Call<ResponseBody> requestAln;
    private DbAdapter dbInst;
    private NotificationCompat.Builder notificationBuilder;
    private Cls_ItemMediaDownload ser_item_get_download;
    /**
     * Stays true while bytes should keep being written; it is set false only once the end of the
     * file is reached, which onDownloadComplete reads as success.
     */
    private Boolean status_download_keep = true;
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    /**
     * Sent as the canceltype extra by cancellDownload; it is 0 unless onDownloadComplete sets it
     * to CANCELL_STOP.
     */
    private int cancell_status = 0;

    /**
     * redyforDownload must run first, because it creates notificationBuilder, which every later
     * notification call uses.
     */
    private void doDownload() {
        redyforDownload();
        notificationBuilder.setContentTitle("دانلود فایل ");
        notificationBuilder.setContentText(classtrainParam);
        notificationManager.notify(0, notificationBuilder.build());
        initDownload(downloadLink);
    }

    private void downloadFile(ResponseBody body, String url) throws IOException {
        byte[] buffer = new byte[4096];
        if (body != null) {
            contentLength = body.contentLength();
            InputStream inputStream = new BufferedInputStream(body.byteStream(), 8192);
            File outputFile = resolveDownloadFile(new File(Global.GET_DIRECTORY_FILE_channel));
            OutputStream outputStream;
            long fileSizeDownloaded = 0;
            // An existing file means the request asked for a Range, so new bytes are appended and
            // the counter starts at the bytes already stored.
            if (outputFile.exists()) {
                outputStream = new FileOutputStream(outputFile, true);
                fileSizeDownloaded = outputFile.length();
                // On a resume the reported length covers only the remaining bytes: 3 MB on disk
                // plus a reported 7 MB gives 10 MB. An unknown (negative) length is left
                // unchanged.
                contentLength = contentLength < 0 ? contentLength : contentLength + outputFile.length();
            } else {
                outputStream = new FileOutputStream(outputFile);
            }
            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1 && status_download_keep) {
                    fileSizeDownloaded += read;
                    totalFileSize = (int) (contentLength / (Math.pow(1024, 2)));

                    double current = Math.round(fileSizeDownloaded / (Math.pow(1024, 2)));

                    // For example, 5,242,880 of 10,485,760 bytes gives 50; with an unknown length
                    // the bar stays at 0.
                    int progress = contentLength > 0 ? (int) ((fileSizeDownloaded * 100) / contentLength) : 0;

                    long currentTime = System.currentTimeMillis() - startTime;

                    Par_DlResum download = new Par_DlResum();
                    download.setTotalFileSize(totalFileSize);
                    download.setTrainclass(classtrainParam);


                    // Limits updates to about one per second: timeCount grows after each send, so
                    // the next one waits until more than timeCount seconds have passed since the
                    // start.
                    if (currentTime > 1000 * timeCount) {

                        download.setCurrentFileSize((int) current);
                        download.setProgress(progress);
                        sendNotification(download);

                        timeCount++;
                    }
                    outputStream.write(buffer, 0, read);
                    // When the count matches the expected total, the next pass goes to the else
                    // branch and the run ends as complete.
                    if (fileSizeDownloaded == contentLength) {
                        status_download_keep = false;
                    }
                } else {
                    // With no known length, the end of the stream is the only sign that the file
                    // is finished. With a known length, reaching -1 before the total leaves the
                    // flag true, and onDownloadComplete treats that as a stop.
                    if (read == -1 && contentLength < 0) {
                        status_download_keep = false;
                    }
                    onDownloadComplete();
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    break;
                }
            }
        } else {
            Toast.makeText(this, "فایل مورد نظر خراب است لطفا مجددا برای دانلود اقدام کنید", Toast.LENGTH_SHORT).show();
            stopSelf();
        }
    }

    /**
     * Runs the request synchronously on the worker thread, so the whole transfer finishes before
     * onHandleIntent returns and the service is destroyed.
     */
    private void initDownload(String url) {
        Retrofit retrofit;
        File folder = new File(Global.GET_DIRECTORY_FILE_channel);
        if (!folder.exists()) {
            folder.mkdirs();
            try {
                folder.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File pdfFile;
        try {
            // Throws when the name resolves outside the folder; the run then ends with a
            // CANCELL_STOP broadcast and no request is sent.
            pdfFile = resolveDownloadFile(folder);
        } catch (IOException e) {
            sendIntentCancell(CANCELL_STOP);
            e.printStackTrace();
            return;
        }
        long downloaded = 0;
        // The interceptor asks for bytes from the stored length onward and requests identity
        // encoding, so the offsets match the raw bytes already written to disk.
        if (pdfFile.exists()) {
            downloaded = pdfFile.length();
            final long finalDownloaded = downloaded;
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Resume from the bytes already stored on disk
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Request.Builder builder = originalRequest.newBuilder().header("Accept-Encoding", "identity").header("Range", "bytes=" + finalDownloaded + "-").method(originalRequest.method(), originalRequest.body());
                    Request request = builder.build();
                    return chain.proceed(request);
                }

            });

            OkHttpClient client = httpClient.connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
            retrofit = new Retrofit.Builder().baseUrl(ApiClient.BASE_SERVER + "public/").client(client).build();
        } else {
            // A fresh download uses Retrofit's default client, with no Range header and no custom
            // timeouts.
            retrofit = new Retrofit.Builder().baseUrl(ApiClient.BASE_SERVER + "public/").build();
        }
        RetrofitInterface downloadService = retrofit.create(RetrofitInterface.class);
        requestAln = downloadService.downloadFile(url);
        try {
            Call<ResponseBody> call = requestAln;
            retrofit2.Response<ResponseBody> response;
            response = call.execute();
            // A 200 reply means the server sent the whole file instead of a partial 206, so the
            // partial file is deleted; downloadFile then writes a new file rather than appending a
            // duplicate copy.
            if (pdfFile.exists() && response.code() == 200) {
                pdfFile.delete();
            }
            downloadFile(response.body(), url);
        } catch (IOException e) {
            sendIntentCancell(CANCELL_STOP);
            e.printStackTrace();

            e.printStackTrace();
        }

    }

    /**
     * Compares canonical paths, so a name such as "../x" that resolves outside the folder causes
     * an IOException instead of returning a file.
     */
    private File resolveDownloadFile(File folder) throws IOException {
        File file = new File(folder, fileName);
        String base = folder.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    private void onDownloadComplete() {
        // False here means the loop reached the end of the file. True means the stream ended early
        // or writing stopped, which is reported as CANCELL_STOP.
        if (status_download_keep == false) {
            Par_DlResum download = new Par_DlResum();
            download.setProgress(100);
            sendIntent(download);
            // The old notification is removed and then posted again with the progress bar cleared
            // and the completion text.
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("تکمیل دانلود فایل");
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            cancell_status = CANCELL_STOP;
            cancellDownload();
        }

    }

    /**
     * Sends an all-zero progress broadcast so listeners can show a preparing state before any
     * bytes arrive. The notification opens Dialog_Downloading when tapped.
     */
    private void redyforDownload() {
        Par_DlResum download = new Par_DlResum();
        download.setTrainclass("لطفا صبر کنید");
        download.setNamefile("در حال آماده سازی ...");
        download.setProgress(0);
        download.setTotalFileSize(0);
        download.setCurrentFileSize(0);
        sendIntent(download);
        Intent intent = new Intent(this, Dialog_Downloading.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_download_notifi)
                .setContentTitle("دانلود فایل")
                .setContentText("در حال آماده سازی")
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, true)
                .setChannelId(channelId)
                .setAutoCancel(true);
        // Clears the default sound, vibration and lights, so the many progress updates on id 0
        // stay silent.
        notificationBuilder.setDefaults(0);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Listeners on "message_progress" receive the Par_DlResum object under the "download" extra.
     */
    private void sendIntent(Par_DlResum download) {
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(DlResumService_Chat.this).sendBroadcast(intent);
    }

    /**
     * Listeners on "destroy_download" get the end reason under "canceltype": CANCELL_STOP, or 0
     * from onDestroy after a normal finish.
     */
    private void sendIntentCancell(int status) {
        Intent intent = new Intent("destroy_download");
        intent.putExtra("canceltype", status);
        LocalBroadcastManager.getInstance(DlResumService_Chat.this).sendBroadcast(intent);
    }

    private void sendNotification(Par_DlResum download) {
        sendIntent(download);
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(String.format("دانلود (%d/%d) مگابایت", download.getCurrentFileSize(), download.getTotalFileSize()));
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Cancelling requestAln only matters while the Retrofit call is still open; after the body has
     * been read, this call just sends the broadcast and removes the notification.
     */
    public void cancellDownload() {
        sendIntentCancell(cancell_status);
        notificationManager.cancel(0);
        if (requestAln != null) {
            requestAln.cancel();
        }
    }

    /**
     * IntentService destroys the service after onHandleIntent returns, so this runs after every
     * download. The database update and the destroy_download broadcast therefore happen on success
     * as well as on stop.
     */
    @Override
    public void onDestroy() {
        dbInst.open();
        dbInst.UPDATE_STATUS_DOWNLOAD_BY_STATUS(3, 0);
        dbInst.close();
        cancellDownload();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The channel must exist on Android O and later before redyforDownload posts its first
        // notification.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel
                    (channelId, "دانلود هوش مالی", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        dbInst = new DbAdapter(getApplicationContext());
        downloadLink = intent.getStringExtra("link");
        fileName = intent.getStringExtra("name_file");

        sharedPreference = new ClsSharedPreference(this);
        // If either extra is missing, both values come from shared preferences, so the link and
        // the name are never taken from different sources.
        if (downloadLink == null || fileName == null) {
            downloadLink = sharedPreference.getLinkFile();
            fileName = sharedPreference.getLinkName();
        }
        doDownload();
    }

    /**
     * Only the notification is removed here; the download itself is not cancelled.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
