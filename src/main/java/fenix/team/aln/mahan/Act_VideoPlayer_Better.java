/*
 * Plays a course or channel video full screen and records how much of it the user watched.
 * onCreate reads the intent extras and picks a source: a channel file, a plain file, a file in the
 * positive directory, or an encrypted file. An encrypted file is first decrypted by
 * DownloadFileAsync on a background thread into a temporary File.vb, which onPostExecute then
 * plays while starting a 100 ms loop that shows the question button. Once the player is prepared,
 * the saved viewing record is loaded from the database and a tracking thread collects watched
 * seconds and completions, which onDestroy writes back through saveTimes. Pausing can schedule
 * deletion of File.vb after five seconds, and resuming then either continues playback or decrypts
 * again.
 */
package fenix.team.aln.mahan;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_FavFile;
import fenix.team.aln.mahan.ser.Obj_Questions_Time;
import fenix.team.aln.mahan.ser.Obj_ViewFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Activity that also receives the player's callbacks; of those callbacks, only onPrepared has a
 * body.
 */
public class Act_VideoPlayer_Better extends AppCompatActivity implements BetterVideoCallback {

    @BindView(R.id.better_player_view)
    public BetterVideoPlayer videoplay;
    @BindView(R.id.rl_question)
    public RelativeLayout rl_question;
    @BindView(R.id.rl_favfile_b)
    public RelativeLayout rl_favfile;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Stays null unless the intent carries a "questions" list; the question polling loop is only
     * created when it is non-null.
     */
    private ArrayList<Obj_Questions_Time>objQuestionsTimes=null;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Most of these come from intent extras; start_date is set when decrypted playback starts and
     * end_date when a new view record is inserted.
     */
    private String file_name,type,time_file,times,name_file,name_train,name_course,end_date="",start_date="";
    /**
     * time_video is the position in milliseconds to seek to, loaded from the saved record and
     * overwritten with the current position on back press.
     */
    private int id_file,id_train,id_course,id_question,time_video;
    private ProgressDialog mProgressDialog;
    /**
     * Created up front, so its status stays PENDING until it is executed; onResume relies on this
     * to recognise a video that was never decrypted.
     */
    public DownloadFileAsync downloadTask =new DownloadFileAsync();
    public Runnable pauseRunnable;
    public Thread trackingThread;
    private boolean pause_video=false;
    /**
     * pausePosition is captured in onPause for onResume; questionIndex is set by the polling loop
     * before showQuestion reads it.
     */
    public int pausePosition,questionIndex=0;
    /**
     * Delay in milliseconds between a pause and the deletion of File.vb.
     */
    private static int PAUSE_TIME_OUT = 5000;
    /**
     * Set when the user opens the question or favourites screen, so the onPause that follows does
     * not schedule File.vb for deletion.
     */
    private boolean pause_videoplayer=false;
    /**
     * Distinct whole seconds watched in the current pass; it is cleared each time a pass counts as
     * a completion.
     */
    private List<Integer> arrayTime=new ArrayList<>();
    private int counter=0;
    /**
     * Created lazily by getProxy and reused after that.
     */
    private HttpProxyCacheServer proxy;
    private PhoneStateListener phoneStateListener;
    private DbAdapter dbAdapter;
    /**
     * The record read by getArrayFromDb; onPrepared reloads only while it is null, and onDestroy
     * saves only when it is non-null.
     */
    public Obj_ViewFile viewFile=null;
    /**
     * Replaced with a fresh Handler in onPause before the deletion runnable is posted on it.
     */
    public Handler pauseHandler=new Handler();
    /**
     * Integer percentage of the video's seconds present in arrayTime; for example, 300 recorded
     * seconds with a duration of 600000 ms gives 600 s and 30000/600 = "50", with any fraction
     * truncated.
     */
    private String calcPercentView()
    {
        int duration=videoplay.getDuration()/1000;
        int percent=(arrayTime.size()*100)/duration;
        return String.valueOf(percent);
    }
    /**
     * Restores arrayTime, counter and time_video from the saved record; if there is no record, or
     * its watch-time string is null, the defaults stay as they are.
     */
    private void checkIsExistItem()
    {
        Obj_ViewFile viewFile=getArrayFromDb();
        if (viewFile!=null && viewFile.getArrayWatchTime()!=null)
        {
            // "" and "[]" are skipped because either one strips down to an empty token, and
            // Integer.parseInt would throw on it.
            if (!viewFile.getArrayWatchTime().equals("") && !viewFile.getArrayWatchTime().equals("[]"))arrayTime=strConvToList(viewFile.getArrayWatchTime());
            if (viewFile.getCount_complete()!=null) counter=Integer.parseInt(viewFile.getCount_complete());
            // A missing or empty saved time starts playback from 0.
            if (viewFile.getTime()!=null && !viewFile.getTime().equals("")) time_video=Integer.parseInt(viewFile.getTime());else time_video=0;


        }
    }

    /**
     * Stores the row in the viewFile field as well as returning it, which is what later enables
     * saving in onDestroy.
     */
    private Obj_ViewFile getArrayFromDb()
    {
        dbAdapter.open();
        viewFile=dbAdapter.SELECT_ViewFile(sharedPreference.getToken(),id_file);
        dbAdapter.close();
        return viewFile;
    }

    /**
     * Seeks to the restored position and then starts the per-second tracker.
     */
    private void getTime() {

        videoplay.seekTo(time_video);

        // Records each watched second; a full pass over ~98% of the video counts as one completion.
        // It runs until the next prepare's tracker interrupts it or the screen is destroyed.
        if (trackingThread != null) trackingThread.interrupt();
        trackingThread = new Thread() {
            @Override
            public void run () {
                // isPlaying is checked once on entry; if the video is not playing at that moment,
                // the thread ends at once and records nothing.
                if (videoplay.isPlaying()) {
                    while (!isInterrupted() && !isDestroyed()){
                        try {
                            if(videoplay.isPlaying()) {
                                int currentPosition = videoplay.getCurrentPosition() / 1000;
                                // Skipping seconds already present keeps the list size equal to
                                // the number of distinct seconds watched, whatever the seeking.
                                if (!arrayTime.contains(currentPosition))arrayTime.add(currentPosition);
                                if (videoplay.getDuration()>0) {
                                    // The threshold is 98% of the duration in seconds; with a
                                    // duration of 100000 ms it is 98, so the 99th distinct second
                                    // gives 99/98 > 1 and counts one completion, while exactly 98
                                    // seconds gives 1.0 and does not.
                                    double percent_watch = (arrayTime.size()) / ((videoplay.getDuration() * 0.98) / 1000);
                                    if (percent_watch>1)
                                    {
                                        counter=counter+1;
                                        arrayTime.clear();

                                    }
                                }
                            }
                            // Sampling just under once a second keeps each whole second of
                            // playback likely to be seen.
                            Thread.sleep(990);
                        } catch (InterruptedException e) {
                            // An interrupt that arrives during the sleep ends the thread.
                            return;
                        }
                    }

                }
            }
        };
        trackingThread .start();
    }


    /**
     * Returns true below API 23 or when context or permissions is null; otherwise it returns false
     * at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player_better);
        ButterKnife.bind(this);
        contInst=this;
        dbAdapter=new DbAdapter(contInst);
        sharedPreference=new ClsSharedPreference(contInst);

        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.WAKE_LOCK"};
        if (!hasPermissions( this, permissions)) {
            // The request is asynchronous, so setup continues below without waiting for the user's
            // answer.
            ActivityCompat.requestPermissions( this, permissions, 1);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        file_name = intent.getStringExtra("file_name");
        type = intent.getStringExtra("type");

        if ( getIntent().<Obj_Questions_Time>getParcelableArrayListExtra("questions")!=null)
        objQuestionsTimes = getIntent().getParcelableArrayListExtra("questions");
        time_file = intent.getStringExtra("time_file");
        times = intent.getStringExtra("times");
        name_file = intent.getStringExtra("name_file");
        name_train = intent.getStringExtra("name_train");
        name_course = intent.getStringExtra("name_course");

        // Each id defaults to 0 when the extra is missing.
        id_file = intent.getIntExtra("id_file", 0);
        id_train = intent.getIntExtra("id_train", 0);
        id_course = intent.getIntExtra("id_course", 0);

        videoplay.setAutoPlay(true);
        videoplay.setCallback(this);
        videoplay.setLoop(false);
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures(getWindow());
        videoplay.enableControls();
        videoplay.getToolbar();
        videoplay.hideToolbar();

        // Must run before the source is chosen, because a deep link can replace file_name.
        initiInnerLike();
        // Channel videos play straight from the channel directory, with the favourites button
        // hidden.
        if ("channel".equals(type)){
            rl_favfile.setVisibility(View.GONE);
            videoplay.setSource(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE_channel + "/" + file_name)));
            videoplay.requestFocus();
            videoplay.start();

        } else {
            // Candidates are tried in order: a plain file, then an encrypted one that must be
            // decrypted, then a file in the positive directory. If none exists, no source is set.
            File file = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(file_name));
            File file_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(file_name));
            File file2 = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(file_name));
            File finalfile = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video(file_name));
            if (file.exists()) {
                videoplay.setSource(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE + "/" + Global.namefileEncrtput(file_name))));
                videoplay.requestFocus();
                videoplay.start();

            } else if (file_video.exists() || file2.exists()) {
                // Playback, start_date and the question loop all begin in onPostExecute once
                // decryption ends.
                downloadTask.execute("");
            } else if (finalfile.exists()) {

                videoplay.setSource(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput_video(file_name))));
                videoplay.requestFocus();
                videoplay.start();
            }
        }

        // Pauses on a ringing or active call; the idle state does nothing, so playback does not
        // resume by itself after a call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    videoplay.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    videoplay.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null) {
            // The listener is unregistered in onDestroy.
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Parses the List.toString form written by saveTimes, for example "[4, 5]", into "4,5" and
     * then into 4 and 5. The values are appended to arrayTime itself, and that same list is
     * returned.
     */
    private List<Integer> strConvToList(String time_user)
    {
        String[] temp=time_user.replace("[","").replace("]","").replace(" ","").split(",");
        for (int i=0;i<temp.length;i++)
        {
            arrayTime.add(Integer.parseInt(temp[i]));
        }
        return arrayTime;
    }


    private static HttpProxyCacheServer newProxy(Context context) {
        // The cache limit is 1024*1024*1024 = 1073741824 bytes, which still fits in an int.
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(1024 * 1024 * 1024).build();
    }
    public HttpProxyCacheServer getProxy(Context context) {

        HttpProxyCacheServer proxy1 = proxy;
        if (proxy1==null)
        {
            proxy1=newProxy(context);
            proxy=proxy1;
        }
        return proxy1;
    }

    @Override
    public void onPaused(BetterVideoPlayer player) {

    }

    @Override
    public void onStarted(BetterVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    /**
     * Works on the question at questionIndex and compares its enable and disable times directly
     * with the position in milliseconds. For a window of 10000–20000, a position of 15000 shows
     * the button and stores the question id. At exactly 20000 both checks match, and because the
     * hide check runs second, the button ends up hidden.
     */
    public void showQuestion()
    {
        if (questionIndex<objQuestionsTimes.size())
        {

            if (Integer.parseInt(objQuestionsTimes.get(questionIndex).getEnable_time())<=videoplay.getCurrentPosition() && Integer.parseInt(objQuestionsTimes.get(questionIndex).getDisable_time())>=videoplay.getCurrentPosition())
            {
                rl_question.setVisibility(View.VISIBLE);
                id_question=objQuestionsTimes.get(questionIndex).getId();

            }
            if (Integer.parseInt(objQuestionsTimes.get(questionIndex).getDisable_time())<=videoplay.getCurrentPosition() || Integer.parseInt(objQuestionsTimes.get(questionIndex).getEnable_time())>=videoplay.getCurrentPosition())
            {
                rl_question.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.rl_question)
    public void tv_question() {
        // Flagging this before the pause stops onPause from scheduling File.vb for deletion while
        // the question screen is on top.
        pause_videoplayer=true;
        videoplay.pause();
        Intent intent = new Intent(contInst, Act_Video_Question.class);
        intent.putExtra("id_question", id_question);
        startActivity(intent);
    }
    @OnClick(R.id.rl_favfile_b)
    public void tv_favfile() {
        pause_videoplayer=true;
        videoplay.pause();

        // Position and duration are passed as millisecond strings along with the file, course and
        // train identifiers.
        String timeFile = String.valueOf( videoplay.getCurrentPosition());
        String finalTimeFile = String.valueOf( videoplay.getDuration());
        Intent intent = new Intent(contInst, Dialog_FavFile.class);
        intent.putExtra("time_file", timeFile);
        intent.putExtra("final_time_file", finalTimeFile);
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("type_file", "video");
        startActivity(intent);
    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {

    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {
        // The one-second delay gives the player time to start before getTime checks isPlaying. The
        // null check stops a second prepare (after re-decryption) from appending the saved seconds
        // into arrayTime again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewFile == null) checkIsExistItem();
                getTime();

            }
        }, 1000);
    }

    @Override
    public void onCompletion(BetterVideoPlayer player) {
    }

    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {

    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoplay.pause();
        // Captured before finish so that saveTimes in onDestroy stores where the user stopped.
        time_video=videoplay.getCurrentPosition();
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
        downloadTask.cancel(true);
        // The decrypted copy is removed as soon as the user leaves.
        File file = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");
        if (file.exists()) {
            file.delete();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        downloadTask.cancel(true);
        File file = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");
        if (file.exists()) {
            file.delete();
        }
        // Inside saveTimes, a record with a watch-time array is updated; otherwise a new row is
        // inserted.
        if (viewFile != null) {
            saveTimes();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        File file = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");

        // Does nothing on the first resume; it only acts after onPause has run.
        if (pause_video) {
            // Cancels any deletion still pending from onPause.
            pauseHandler.removeCallbacks(pauseRunnable);
            // A video whose decryption never started (channel, plain or positive file) plays on; only one played from File.vb is decrypted again
            if (file.exists() || downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                // Removing the runnable before posting it keeps a single polling loop alive.
                videoplay.seekTo(pausePosition);
                videoplay.start();
                if (mHandler != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.post(mRunnable);
                }
            }else
            {
                // Reached when File.vb was deleted after the task had already run, so the player
                // is released and the video is decrypted again by a new task.
                if (videoplay.isPlaying()) videoplay.release();
                downloadTask = new DownloadFileAsync();
                downloadTask.execute("");
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        pause_video=true;
        // Saved for onResume to seek back to.
        pausePosition=videoplay.getCurrentPosition();
        videoplay.pause();
        File file_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/" + Global.namefileEncrtput_video(file_name));
        File file2 = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/" + Global.namefileEncrtput_video(file_name));
        File finalfile = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");
        if (!pause_videoplayer ) {
            // DESede with NoPadding gives output the same length as its input, so a File.vb of
            // equal length means decryption finished. A partial copy that is still being written
            // does not match, so no deletion is scheduled for it.
            if ((finalfile.exists() && (finalfile.length() == file_video.length())) || (finalfile.exists() && (finalfile.length() == file2.length()))) {
                pauseHandler=new Handler();

                // Removes the decrypted copy if the player stays paused past the timeout
                pauseRunnable = new Runnable() {
                    @Override
                    public void run() {

                        if (finalfile.exists()) {
                            finalfile.delete();
                            downloadTask.cancel(true);
                        }
                    }
                };
                pauseHandler.postDelayed(pauseRunnable, PAUSE_TIME_OUT);
                // Stops question polling while the screen is paused.
                if (mHandler != null) mHandler.removeCallbacks(mRunnable);
            }
        }
    }
    /**
     * An inner class, so it reads and writes the activity's fields. An AsyncTask can execute only
     * once, so every rerun builds a new instance.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows a 0–100 bar that cannot be dismissed; its button cancels decryption and closes
            // the player.
            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش ویدئو ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    cancel(true);
                    finish();
                }
            });


            mProgressDialog.show();
        }


        // Decrypts the stored video into File.vb block by block, reporting progress
        @Override
        public String doInBackground(String... aurl) {
            // When either Global check fails, the task writes nothing and returns null, and
            // onPostExecute decides what happens next.
            if (Global.checkEnvoirmentHide()) {
                if (Global.checkEnvoirmentHide_encrypt()) {
                    try {

                        File file = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/" + Global.namefileEncrtput_video(file_name));
                        File finalfile = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");
                        // The IV is 8 bytes long, matching the DESede block size that CBC needs.
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
                        Key secretKey = new SecretKeySpec("1845a52ab95159a3deae76cf".getBytes(), "DESede");
                        // NoPadding means the input must be a whole number of 8-byte blocks and
                        // the output keeps its length.
                        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
                        (cipher).init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
                        // j is 2 blocks, which is 16 bytes, and for a fresh NoPadding cipher k is
                        // also 16, so each buffer holds 16 × 1024 = 16384 bytes.
                        int j = (cipher).getBlockSize() * 2;
                        int k = (cipher).getOutputSize(j);
                        byte[] inputBuffer = new byte[j * 1024];
                        byte[] outputBuffer = new byte[k * 1024];
                        InputStream fis = new FileInputStream(file);
                        FileOutputStream fos = new FileOutputStream(finalfile);
                        int size = -1;
                        boolean connected = true;
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        long total = 0;
                        while (connected) {
                            size = bis.read(inputBuffer);
                            // size/1024 equals 16 only for a completely full 16384-byte read, so a
                            // short read, or -1 at end of file, ends the loop and leaves the
                            // remainder for doFinal.
                            if (size / 1024 == j) {
                                int n = (cipher).update(inputBuffer, 0, inputBuffer.length, outputBuffer);

                                total += size;
                                // For example, 163840 bytes done out of 1638400 reports 10.
                                publishProgress("" + (int) ((total * 100) / file.length()));
                                fos.write(outputBuffer, 0, n);
                            } else {
                                connected = false;
                            }
                        }
                        // Leftover bytes go through doFinal. If the file ended exactly on a buffer
                        // boundary, size is -1 and doFinal is called with no input. A remainder
                        // that is not a multiple of 8 makes doFinal throw, which the catch below
                        // absorbs.
                        if (size > 0) {
                            fos.write((cipher).doFinal(inputBuffer, 0, size));
                        } else {
                            fos.write((cipher).doFinal());
                        }
                        fos.close();

                        fis.close();
                        return null;
                    } catch (Exception e) {
                        // Any error just returns null; onPostExecute then acts on whether File.vb
                        // exists.
                        return null;
                    }
                }
            }


            return null;
        }

        @Override
        public void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            File finalfile = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video + "/File.vb");
            // Only a successful run reaches this branch, so start_date and the question loop are
            // tied to decrypted playback.
            if (finalfile.exists()) {
                videoplay.setSource(Uri.fromFile(finalfile));
                videoplay.requestFocus();
                videoplay.start();
                start_date=getCurrentTimeUsingCalendar();
                if (objQuestionsTimes != null) {
                    mHandler = new Handler();
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // While playing, each pass picks the first question whose window holds
                            // the position and shows it. Questions checked before that one, whose
                            // windows do not hold the position, hide the button.
                            if (videoplay.isPlaying())
                                for (int i = 0; i < objQuestionsTimes.size(); i++) {
                                    if (Integer.parseInt(objQuestionsTimes.get(i).getEnable_time()) <= videoplay.getCurrentPosition() && Integer.parseInt(objQuestionsTimes.get(i).getDisable_time()) >= videoplay.getCurrentPosition()) {
                                        questionIndex = i;
                                        showQuestion();
                                        break;
                                    }
                                    if (Integer.parseInt(objQuestionsTimes.get(i).getDisable_time()) <= videoplay.getCurrentPosition() || Integer.parseInt(objQuestionsTimes.get(i).getEnable_time()) >= videoplay.getCurrentPosition()) {
                                        rl_question.setVisibility(View.GONE);
                                    }
                                }

                            // Reschedules every 100 ms even when not playing; the loop stops only
                            // when removeCallbacks runs in onPause, onBackPressed or onDestroy.
                            mHandler.postDelayed(this, 100);
                        }
                    };
                    mHandler.post(mRunnable);
                }
              // Favourites becomes available once decrypted playback starts.
              rl_favfile.setVisibility(View.VISIBLE);
            }else if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt() && new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(file_name)).exists())
            {
                // Restarted only when a new run can write File.vb (folders and stored video there), so a failed run does not restart for ever
                downloadTask = new DownloadFileAsync();
                downloadTask.execute("");
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Each progress string is an integer from 0 to 100, parsed back for the dialog.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * The source is recorded as "channel" for channel videos and "offline" for all others. Seconds
     * are stored in List.toString form, such as "[3, 4, 5]", which strConvToList parses back, and
     * the sent flag is stored as "0".
     */
    private void saveTimes()
    {
        String type_user="";
        if ("channel".equals(type)) type_user="channel";else type_user="offline";
        if (viewFile.getArrayWatchTime()!=null)
        {
            dbAdapter.open();
            dbAdapter.UPDATE_ViewFile_final(sharedPreference.getToken(),id_file,calcPercentView(),arrayTime.toString(),String.valueOf(counter),"0",time_video);
        }else {
            dbAdapter.open();
            Obj_ViewFile viewFile=new Obj_ViewFile();
            end_date=getCurrentTimeUsingCalendar();
            viewFile.setId_file(id_file);
            // A newly inserted record starts with a view count of 1.
            viewFile.setCount_view(1);
            viewFile.setId_user(sharedPreference.getToken());
            viewFile.setSource(type_user);
            viewFile.setTime(String.valueOf(time_video));
            viewFile.setType_file("video");
            viewFile.setStart_date(start_date);
            viewFile.setEnd_date(end_date);
            viewFile.setCount_complete(String.valueOf(counter));
            viewFile.setPercent_watch(calcPercentView());
            viewFile.setArrayWatchTime(arrayTime.toString());
            viewFile.setIsSend("0");
            dbAdapter.INSERT_ViewFile(viewFile);
        }
        dbAdapter.close();
    }


    private void initiInnerLike() {
        Intent appLinkIntent = getIntent();
        Uri appLinkData = appLinkIntent.getData();

        if (appLinkData != null && appLinkData.toString().contains("videomahan")) {
            file_name = ApiClient.BASE_SERVER + "app/public/" + appLinkData.toString().split("//")[1];
        }

    }

    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Uses local time with a US locale, so the digits stay ASCII whatever the device language.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }
}
