/*
 * Plays downloaded course files and favourite files with a MediaPlayer in a started service. Each
 * intent's action string chooses the work. onStartCommand loads the item to play from the local
 * database into item_player_current, initPlayFile builds a player from whichever of three storage
 * folders holds the file, and startPlayStopFile starts, pauses or restarts it at a chosen speed.
 * While playing, a main-thread runnable broadcasts progress through LocalBroadcastManager, and a
 * background thread collects the distinct seconds heard; saveTimes writes them to a view record
 * before each switch, at completion and at destroy. A foreground notification's buttons send the
 * same actions back, and a sleep timer or audio focus loss can pause playback.
 */
package fenix.team.aln.mahan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.UtilesPlayer;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Music;
import fenix.team.aln.mahan.ser.Obj_ViewFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All playback state lives in fields shared by the intent handlers, the completion listener, the
 * tracker thread and the broadcasts. item_player_current must be loaded before initPlayFile,
 * startPlayStopFile, showNotification or getDetailforSerMusic, since each of them reads it
 * directly.
 */
public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Replaced on every onStartCommand call; each query method opens it and closes it around its
     * own statements.
     */
    private DbAdapter dbInst;
    /**
     * Null before any file is prepared, between releasing one file and preparing the next, and
     * after the missing-file case in initPlayFile; many handlers test for null to choose their
     * path.
     */
    public MediaPlayer mPlayer;


    /**
     * Started by getTime and interrupted when the next file's tracker starts or in onDestroy.
     */
    public Thread timeTrackerThread;
    /**
     * Static sleep timer; a new countdown or countdownOFF cancels the one before it, so only the
     * latest runs.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Milliseconds from MediaPlayer; finalTime is read once per prepared file in initPlayFile and
     * is the duration base in calcPercentView and the broadcasts.
     */
    private double timeElapsed = 0, finalTime = 0;
    private Notification notification;

    /**
     * Row of the file now loaded, replaced by the get* loaders; next and prev use its id, sort and
     * course to find a neighbour.
     */
    private Cls_ItemMediaDownload item_player_current;

    /**
     * Created when the service is constructed, so the progress runnable runs on the main thread.
     */
    private Handler durationHandler = new Handler();
    /**
     * Set to false when an audio focus loss pauses playback. While false the progress runnable
     * stops rescheduling itself, and AUDIOFOCUS_GAIN restarts playback only in that state.
     */
    public boolean resumeAllowed = true;
    /**
     * Stream volume saved before ducking on a transient focus loss and written back on gain.
     */
    private int media_current_volume;
    /**
     * Speed code from intents: 2 and 3 give those rates, and 0, 1 or any other value gives the
     * normal rate (see the switch in startPlayStopFile).
     */
    private int speed;
    /**
     * Non-null means the item comes from the favourites table, so it is loaded with
     * getDoPlayeFilefav and the notification reopens the activity in favourites mode.
     */
    public String typePlayer;

    public boolean firstPlay = true;
    /**
     * Start position in milliseconds as a decimal string, applied with seekTo only while firstPlay
     * is true, which the first start then clears.
     */
    public String timeFile;
    /**
     * While true, startPlayStopFile always starts playback instead of toggling, then clears the
     * flag.
     */
    public boolean pendingStart = false;
    /**
     * Sleep timer length in minutes.
     */
    private int countdown;
    /**
     * 1 means stop when the current file ends rather than after a time; the completion listener
     * then stops instead of moving on, and resets this to 0.
     */
    public int countdownLast;
    /**
     * Remaining sleep time in milliseconds, sent with each progress broadcast: -1 marks
     * stop-after-this-file and 0 means no timer.
     */
    public long countdownMillis;
    private  ClsSharedPreference sharedPreference;
    /**
     * Course id from the latest intent; 0 is replaced by the stored current class in next and at
     * completion.
     */
    private int class_id_intent;
    /**
     * Key for getArrayFromDb, set by checkIsExistItem from the item's file id.
     */
    public int idCurrentFile;
    /**
     * Id from the latest startservicep, next or prev intent; the notification passes it back for
     * favourites.
     */
    public int idFile;
    /**
     * Builds a Par_Music snapshot of the position and the loaded item, broadcasts it with the
     * sleep time, then posts itself again with no delay. It keeps repeating on the main looper
     * until removeCallbacks is called, mPlayer becomes null or resumeAllowed is false.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            if (mPlayer!= null && resumeAllowed) {
                timeElapsed = mPlayer.getCurrentPosition();
                Par_Music p = new Par_Music();
                p.setProgress((int) timeElapsed);
                p.setTotalTime(finalTime);
                p.setCurrentTime(timeElapsed);
                p.setFile_id(item_player_current.getId());
                p.setId_current_file(item_player_current.getId_file());
                p.setFile_name(item_player_current.getName());
                p.setName_course(item_player_current.getClass_name());
                p.setId_course(item_player_current.getCourse_id());
                p.setName_train(item_player_current.getTrain_name());
                p.setToken_file(item_player_current.getLink());
                sendIntent(p, countdownMillis);

                durationHandler.postDelayed(this, 0);
            }
        }
    };
    /**
     * Last playback position in milliseconds, stored as the record's time.
     */
    private int time_voice;
    /**
     * Distinct whole seconds of the current file that have been heard. The tracker thread and
     * saveTimes share it; checkIsExistItem merges in the stored ones.
     */
    private List<Integer> arrayTime = new ArrayList<>();
    /**
     * Complete listens of the current file, restored from the stored record and increased by the
     * tracker.
     */
    private int counter = 0;
    /**
     * Stored view record of the current file; saveTimes reads it to choose between update and
     * insert.
     */
    public Obj_ViewFile viewFile = null;
    private String start_date = "";
    /**
     * Set to the save time when a new view record is inserted.
     */
    private String end_date = "";

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(this);
        class_id_intent = 0;
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        mPlayer.pause();
                    }

                    else if (state == TelephonyManager.CALL_STATE_IDLE) {
                        mPlayer.start();
                    }

                    else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        // A call is dialing, active or on hold
                        mPlayer.getCurrentPosition();

                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if(mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * Parses a stored list such as "[3, 4, 7]": brackets and spaces are removed and the rest is
     * split on commas into 3, 4, 7. Each value not already present is added to arrayTime, and the
     * method returns that same list, so stored seconds merge with any already gathered. A
     * non-numeric piece throws NumberFormatException; callers skip "" and "[]".
     */
    private List<Integer> strConvToList(String str) {
        String[] arr = str.replace("[", "").replace("]", "").replace(" ", "").split(",");
        for (String s : arr) {
            if (!arrayTime.contains(Integer.parseInt(s))) {
                arrayTime.add(Integer.parseInt(s));
            }
        }

        return arrayTime;
    }

    /**
     * Queries by the user token from preferences and idCurrentFile, so idCurrentFile must be set
     * first; the result is also kept in viewFile.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.getToken(), idCurrentFile);
        dbInst.close();
        return viewFile;

    }

    /**
     * Dispatches on the intent's action. Only init, startservicep, next and prev reach
     * initPlayFile below, after loading an item; every other action returns early. Every path
     * returns START_REDELIVER_INTENT, so the system may deliver the last intent again if the
     * process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A fresh adapter for this command, which later listener callbacks also use.
        dbInst = new DbAdapter(this);
        if (intent.getAction().equals("fenix.team.aln.mahan.component.action.init")){
            // Runs before the new item is loaded, so the seconds heard are saved against the file
            // that was playing.
            saveTimes();
            int idfile = intent.getIntExtra("idfile",0);
            class_id_intent = intent.getIntExtra("course_id",0);
            typePlayer = intent.getStringExtra("type_player");
             timeFile = intent.getStringExtra("time_file");
            firstPlay = intent.getBooleanExtra("first_play",false);
            if (typePlayer != null){
                getDoPlayeFilefav(idfile);
                // The old player is stopped and released after the new item is loaded, so
                // initPlayFile builds a fresh MediaPlayer for that item.
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }

            }
            else {
                // With no favourites type and id 0, nothing is loaded and the current player keeps
                // playing.
                if(idfile != 0){
                    getDoPlayeFile(idfile);
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                }
                else{
                    return START_REDELIVER_INTENT;
                }

            }
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.startservicep")){
            idFile = intent.getIntExtra("idfile",0);
            class_id_intent = intent.getIntExtra("course_id",0);
            speed = intent.getIntExtra("speed",0);
            typePlayer = intent.getStringExtra("type_player");
            timeFile = intent.getStringExtra("time_file");
            firstPlay = intent.getBooleanExtra("first_play",false);
            // A non-zero speed makes the freshly prepared file start at once at that speed instead
            // of toggling.
            if (speed != 0){
                pendingStart = true;
            }
            if (typePlayer != null){
                getDoPlayeFilefav(idFile);
            }
            else {
                if(idFile != 0){
                    getDoPlayeFile(idFile);
                }
                else{
                    // With no id, the course's file for class_id_intent is loaded.
                    getPlayeFile();
                }
            }
        }

        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.next")){
            // Saves the old file's data before the next one replaces item_player_current.
            saveTimes();
            idFile = intent.getIntExtra("idfile",0);
            typePlayer = intent.getStringExtra("type_player");
            class_id_intent = intent.getIntExtra("course_id", 0);
            if (class_id_intent == 0){
                class_id_intent = sharedPreference.getIdClassCurrent();
            }
            if (typePlayer != null){
                getDoPlayeFilefav(idFile);
            }
            else {
                // getNextFile uses the loaded item's id, sort and course to find its successor.
                getNextFile();

            }
            // Released only after loading, so the saveTimes call above could still read the old
            // position.
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.prev")){
            saveTimes();
            class_id_intent = intent.getIntExtra("course_id",0);
            typePlayer = intent.getStringExtra("type_player");
            idFile = intent.getIntExtra("idfile",0);
            if (typePlayer != null){
                getDoPlayeFilefav(idFile);
            }
            else{
                getPreviewFile();

            }
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }

        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.seek")){
            // The target is in milliseconds; with no player the request is ignored.
            if (mPlayer != null) {
                mPlayer.seekTo(intent.getIntExtra("seekchane", 0));
            }

            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.play")){
            startPlayStopFile();
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("vesam.company.agaahimaali.component.action.speed")){
            // With no player, changeplayerSpeed returns at once, so the new speed is only stored
            // for the next start. When paused, the stored speed is likewise used on the next
            // start. While playing, pendingStart makes startPlayStopFile restart at the new rate
            // instead of pausing.
            speed = intent.getIntExtra("speed",0);
            if (mPlayer == null){
                changeplayerSpeed(1);
                return START_REDELIVER_INTENT;
            }
            if (!mPlayer.isPlaying())
                return START_REDELIVER_INTENT;
            pendingStart = true;
            startPlayStopFile();
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.pause")){
            // Stores the speed and then toggles, like the play action.
            speed = intent.getIntExtra("speed",0);
            startPlayStopFile();
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.pause_channel")){
            // Only pauses and never starts, unlike play and pause, which toggle.
            if (mPlayer != null && mPlayer.isPlaying()){
                Global.isplaying = false;
                mPlayer.pause();
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
            }
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.countdown")){
            countdown = intent.getIntExtra("countdown",0);
            countdownLast = intent.getIntExtra("last",0);
            // A new choice replaces a countdown still running.
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            // Stop-after-this-file needs no timer: -1 is broadcast, and the completion listener
            // handles the stop.
            if (countdownLast == 1 ){
                countdownMillis = -1;
                sendcountdown_start(countdownMillis);
                return START_REDELIVER_INTENT;
            }
            // countdown is in minutes with a tick each second: 15 gives 900000 ms and one
            // countdown broadcast per tick.
            countDownTimer = new CountDownTimer(countdown* 60000 ,1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished;
                    sendcountdown_start(countdownMillis);
                }

                @Override
                public void onFinish() {
                    // At the end of the timer, playback pauses only if running, the timer is
                    // cleared and the finish broadcast is sent either way.
                    if (mPlayer != null && mPlayer.isPlaying()){
                        Global.isplaying = false;
                        mPlayer.pause();
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        sendPauseIntent();
                        showNotification();
                    }
                    countdownMillis = 0;
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    sendcountdown_finish();
                }
            }.start();
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.countdownOFF")){
            // Resets only the timed countdown; countdownLast keeps its value.
            countdownMillis = 0;
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            countDownTimer = null;
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.statusid")){
            // Replies with a state snapshot; getDetailforSerMusic reads mPlayer's position, so a
            // player must exist.
            sendStatusIntent(getDetailforSerMusic());
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.checkplay")){
            int idfile = intent.getIntExtra("idfile",0);
            class_id_intent = intent.getIntExtra("course_id",0);
            if (idfile != 0){
                // The service is stopped only when the given id matches the loaded item's id;
                // onDestroy then saves and releases.
                if (idfile == item_player_current.getId()){
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    stopForeground(true);
                    stopSelf();
                }
            }
            return START_REDELIVER_INTENT;
        }
        else if(intent.getAction().equals("fenix.team.aln.mahan.component.action.stopservicep")) {
            // Close button: UI listeners get a pause broadcast, the notification is removed, and
            // the service stops, with onDestroy saving and releasing. An open player activity is
            // also finished.
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
            if(Act_PlayFile.getInstance() != null) {
                Act_PlayFile.act_playFile.finish();
                return START_REDELIVER_INTENT;
            }
            return START_REDELIVER_INTENT;
        }
        else {
            return START_REDELIVER_INTENT;
        }
        // Reached only by the four loading actions above, once an item is loaded and any old
        // player is released.
        initPlayFile();
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The player is stopped here; saveTimes afterwards still reads its last position, and
        // then it is released.
        if (mPlayer != null) {
            mPlayer.stop();
        }
        // Ends the tracker loop so it stops polling the player.
        if (timeTrackerThread != null) timeTrackerThread.interrupt();
        super.onDestroy();
        saveTimes();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void sendIntent(Par_Music music,long milliscountdown) {
        // Progress broadcast with the snapshot and remaining sleep time, kept inside the app
        // process by LocalBroadcastManager.
        Intent intent = new Intent("player_string");
        intent.putExtra("musicpl",music);
        intent.putExtra("milliscountdown",milliscountdown);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendStatusIntent(Par_Music music) {
        // State reply sent for the statusid action.
        Intent intent = new Intent("state_string");
        intent.putExtra("musicpl", music);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendPauseIntent() {
        // Tells UI listeners that playback paused or stopped.
        Intent intent = new Intent("pause_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendcountdown_finish() {
        // Tells UI listeners that the sleep timer or stop-after-this-file has ended.
        Intent intent = new Intent("countdownfinish_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
    private  void sendcountdown_start(long millisUntilFinished){
        // Sent on each timer tick and once with -1 for stop-after-this-file.
        Intent intent = new Intent("countdown_string");
        intent.putExtra("millisUntilFinished", millisUntilFinished);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);}

    /**
     * Reloads the loaded item by its own id; used for repeat-one at completion.
     */
    private void getCurrentFile()
    {
        dbInst.open();
        int id = item_player_current.getId();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id);
        dbInst.close();
    }
    /**
     * Loads a downloaded item by its download id.
     */
    private void getDoPlayeFile(int idfile)
    {
        dbInst.open();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
        dbInst.close();
    }
    /**
     * Loads a favourite by user token and file id.
     */
    private void getDoPlayeFilefav(int idfile)
    {
        dbInst.open();
        item_player_current = dbInst.SELECT_FavFile(sharedPreference.getToken(),idfile);
        dbInst.close();
    }

    /**
     * Loads the item the database returns for class_id_intent; used when no id is given and as the
     * wrap-around of getNextFile.
     */
    private void getPlayeFile()
    {
        dbInst.open();
        item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
    }


    private void getNextFile(){
        dbInst.open();
        // Asks for the neighbour after the loaded item by sort within its course; 0 means none,
        // and then the course's file is loaded instead.
        int idnext = dbInst.Player_NextFile(item_player_current.getId(),item_player_current.getSort(),item_player_current.getCourse_id());
        if (idnext != 0){
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idnext);
        }
        else {
            item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        }
        dbInst.close();
    }

    /**
     * Mirrors getNextFile. With no earlier item it falls back to the last playable file of the
     * current course.
     */
    private void getPreviewFile(){
        dbInst.open();
        int idnext = dbInst.Player_BeforeFile(item_player_current.getId(),item_player_current.getSort(),item_player_current.getCourse_id());
        if (idnext != 0){
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idnext);
        }
        else {
            // Unlike getNextFile, this fallback uses the item's own course id rather than
            // class_id_intent.
            item_player_current = dbInst.Select_Item_Play_File_DESC(item_player_current.getCourse_id());
        }
        dbInst.close();
    }

    /**
     * Looks for the file under its encoded name in three folders and prefers the main one, then
     * voice, then the third. If none exists, the download row is deleted, a delete broadcast is
     * sent and no player is built, so mPlayer stays null. Otherwise the player is built, its
     * completion logic attached and the stored stats loaded. Then startPlayStopFile runs: it
     * starts the new, not yet playing player, or restarts it at a speed when pendingStart is set.
     */
    private void initPlayFile(){
        File filecrypt = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(item_player_current.getLink()));
        File filecryptVoice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(item_player_current.getLink()));
        File filePositive = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(item_player_current.getLink()));
        if (!filecryptVoice.exists() && !filePositive.exists() && !filecrypt.exists()){
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();

            Intent intent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


        }else{
            if (filecrypt.exists()) {
                mPlayer = MediaPlayer.create(this, Uri.parse(Global.GET_DIRECTORY_FILE + "/" + Global.namefileEncrtput(item_player_current.getLink())));

            } else if (filecryptVoice.exists()) {
                mPlayer = MediaPlayer.create(this, Uri.parse(Global.GET_DIRECTORY_FILE_voice + "/" + Global.namefileEncrtput(item_player_current.getLink())));
            } else {
                mPlayer = MediaPlayer.create(this, Uri.parse(Global.GET_DIRECTORY_FILE_POSITIVE + "/" + Global.namefileEncrtput(item_player_current.getLink())));
            }

            // A partial wake lock keeps the CPU running while audio plays with the screen off.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    saveTimes();
                    if(mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    if(class_id_intent == 0)
                    {
                        class_id_intent = sharedPreference.getIdClassCurrent();
                    }
                    // repeat_off ends the service after one file. repeat_one reloads the same
                    // item. Otherwise the next item is loaded. Favourites reload the same
                    // favourite by file id in both repeat modes.
                    if (!sharedPreference.get_repeat_off()) {
                        if (!sharedPreference.get_repeat_one()) {
                            if (typePlayer == null) {
                                // With stop-after-this-file set, no next item is loaded and the
                                // finish broadcast is sent.
                                if (countdownLast != 1)
                                    getNextFile();
                                else
                                    sendcountdown_finish();
                            } else {
                                int idfile = item_player_current.getId_file();
                                getDoPlayeFilefav(idfile);
                            }
                        } else {
                            if (typePlayer == null) {
                                getCurrentFile();
                            }
                            else {
                                int idfile = item_player_current.getId_file();
                                getDoPlayeFilefav(idfile);
                            }
                        }
                        // Stop-after-this-file builds no new player; the flag and remaining time
                        // are reset so a later start moves on normally.
                        if (countdownLast != 1)
                            initPlayFile();
                        else {
                            countdownLast = 0;
                            countdownMillis = 0;
                            durationHandler.removeCallbacks(updateSeekBarTime);
                            sendPauseIntent();
                            if (mPlayer != null)
                                showNotification();
                        }
                    } else {
                        // Stores repeat-all as the mode again, then ends the service and closes an
                        // open player activity.
                        sharedPreference.set_repeat_all(true);
                        sharedPreference.set_repeat_one(false);
                        sharedPreference.set_repeat_off(false);
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        stopForeground(true);
                        stopSelf();
                        if (Act_PlayFile.getInstance() != null)
                            Act_PlayFile.getInstance().finish();
                    }
                }



            });
            // Read once per file; broadcasts and calcPercentView use it.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();


            // getTime loads the stored seconds and counter before playback starts, so the tracker
            // adds to them rather than starting from nothing.
            getTime();
            showNotification();
            startPlayStopFile();
        }
    }

    /**
     * setPlaybackParams exists from API 23; on older devices the rate stays unchanged. Setting a
     * non-zero speed on a player that isn't playing starts it, which is why the pause follows in
     * that branch and a stopped player stays stopped.
     */
    private void changeplayerSpeed(float speed) {
        if (mPlayer == null) return;
        if (mPlayer.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(speed));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(speed));
            }
            mPlayer.pause();

        }
    }
    /**
     * Restores the stored stats with checkIsExistItem, then replaces the tracker thread.
     */
    private void getTime() {
        checkIsExistItem();
        // Background tracker that records each distinct whole second played, polling about once a
        // second. When the number of distinct seconds passes 98% of the duration, one full listen
        // is counted and the set starts over. For example, a 300000 ms file gives a threshold of
        // 294 s, so the 295th distinct second increments counter. The tracker of the previous file
        // is stopped first, so only one runs.
        if (timeTrackerThread != null) timeTrackerThread.interrupt();
        timeTrackerThread = new Thread() {
            @Override
            public void run() {
                // The loop runs until the thread is interrupted, by the next file's tracker or at
                // onDestroy. It keeps running while mPlayer is null or paused and only sleeps while
                // playing.
                while (!isInterrupted()) {
                    if (mPlayer != null) {
                        try {
                            if (mPlayer.isPlaying()) {
                                // Integer division truncates, so 125400 ms counts as second 125.
                                int timePoint = mPlayer.getCurrentPosition() / 1000;
                                if (!arrayTime.contains(timePoint)) {
                                    arrayTime.add(timePoint);
                                }
                                if (mPlayer.getDuration() > 0) {
                                    double time = (double) arrayTime.size();
                                    double threshold = (double) mPlayer.getDuration();
                                    threshold = 0.98 * threshold;
                                    threshold = threshold / 1000; // duration in sec
                                    if (time > threshold) {
                                        counter++;
                                        arrayTime.clear();
                                    }
                                }
                                // Polls a little under a second apart so no whole second is
                                // skipped between samples.
                                Thread.sleep(990);
                            }
                        } catch (InterruptedException e) {
                            // An interrupt during the sleep ends the thread.
                            return;
                        }
                    }
                }
            }
        };
        timeTrackerThread.start();
    }
    /**
     * Distinct seconds heard as a whole percentage of the duration in whole seconds: 150 seconds
     * of a 300000 ms file gives 150 * 100 / 300 = 50.
     */
    private String calcPercentView() {
        int time = (int) (finalTime / 1000);
        return String.valueOf(arrayTime.size()* 100 /time);
    }
    private void saveTimes() {
        // With no player (no file prepared yet, or the last one was already saved and dropped)
        // there is nothing to save; a prepared player always has viewFile loaded by checkIsExistItem.
        if (mPlayer == null) return;
        time_voice = mPlayer.getCurrentPosition();
        // A stored watch list means a record exists, so it is updated with percent, seconds,
        // counter, a "0" flag and position. Otherwise a new record is inserted with one view, the
        // offline source and the current time as end date.
        if (viewFile.getArrayWatchTime() != null) {
            dbInst.open();
            dbInst.UPDATE_ViewFile_final(sharedPreference.getToken(), item_player_current.getId_file(), calcPercentView(), arrayTime.toString(), String.valueOf(counter),"0",time_voice);
        } else {
            dbInst.open();
            Obj_ViewFile obj = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            obj.setId_file(item_player_current.getId_file());
            obj.setCount_view(1);
            obj.setId_user(sharedPreference.getToken());
            obj.setSource("offline");
            obj.setTime(String.valueOf(time_voice));
            obj.setType_file("video");
            obj.setStart_date(start_date);
            obj.setEnd_date(end_date);
            obj.setCount_complete(String.valueOf(counter));
            obj.setPercent_watch(calcPercentView());
            obj.setArrayWatchTime(arrayTime.toString());
            obj.setIsSend("0");
            dbInst.INSERT_ViewFile(obj);
        }
        dbInst.close();
        // Cleared so the next file starts empty; checkIsExistItem then merges that file's stored
        // seconds.
        arrayTime.clear();
    }


    /**
     * Each getArrayFromDb call runs the query again. A record with a watch list restores its
     * seconds (merged), counter and position. A record without one adds second 0 and zeroes
     * counter and position. With no record, these fields keep their previous values.
     */
    private void checkIsExistItem() {
        idCurrentFile = item_player_current.getId_file();
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                if (!getArrayFromDb().getArrayWatchTime().equals("") && !getArrayFromDb().getArrayWatchTime().equals("[]")) {
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                }
                if (getArrayFromDb().getCount_complete() != null) {
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                }
                if (getArrayFromDb().getTime() != null && !getArrayFromDb().getTime().equals("")) {
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                } else {
                    time_voice = 0;
                }
            } else {
                arrayTime.add(0);
                counter = Integer.parseInt("0");
                time_voice = 0;
            }
        }
    }
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // The US locale keeps digits ASCII whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void postNotification(String channelId) {
        RemoteViews bigViews = new RemoteViews(getPackageName(), R.layout.status_bar_expanded);
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.status_bar);

        views.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
        bigViews.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));

        Intent notificationIntent = new Intent(this, Act_PlayFile.class);
        // Tapping opens the player activity in a new cleared task; for favourites it also passes
        // the favourite id.
        if (typePlayer != null) {
            notificationIntent.putExtra("id_file_fav",idFile);
            notificationIntent.putExtra("type_player","favfile");
        }
        notificationIntent.putExtra("type_play_img","all");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Intent previousIntent = new Intent(this, PlayerService.class);
        previousIntent.setAction("fenix.team.aln.mahan.component.action.prev");
        PendingIntent pendingPrevious = PendingIntent.getService(this, 0, previousIntent, 0);

        Intent playIntent = new Intent(this, PlayerService.class);
        playIntent.setAction("fenix.team.aln.mahan.component.action.play");
        PendingIntent pendingPlay = PendingIntent.getService(this, 0, playIntent, 0);

        Intent nextIntent = new Intent(this, PlayerService.class);
        nextIntent.setAction("fenix.team.aln.mahan.component.action.next");
        PendingIntent pendingNext = PendingIntent.getService(this, 0, nextIntent, 0);

        Intent closeIntent = new Intent(this, PlayerService.class);
        closeIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
        PendingIntent pendingclose = PendingIntent.getService(this, 0, closeIntent, 0);


        views.setOnClickPendingIntent(R.id.status_bar_play, pendingPlay);
        bigViews.setOnClickPendingIntent(R.id.status_bar_play, pendingPlay);

        views.setOnClickPendingIntent(R.id.status_bar_next, pendingNext);
        bigViews.setOnClickPendingIntent(R.id.status_bar_next, pendingNext);

        views.setOnClickPendingIntent(R.id.status_bar_prev, pendingPrevious);
        bigViews.setOnClickPendingIntent(R.id.status_bar_prev, pendingPrevious);

        views.setOnClickPendingIntent(R.id.status_bar_collapse, pendingclose);
        bigViews.setOnClickPendingIntent(R.id.status_bar_collapse, pendingclose);

        // The play button shows pause while playing and play otherwise, so the notification must
        // be posted again after each state change; mPlayer must not be null here.
        if (mPlayer.isPlaying()) {
            views.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
            bigViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
        } else {
            views.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
            bigViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
        }

        views.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
        bigViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());

        Notification.Builder builder = new Notification.Builder(Global.getAppContext(), channelId)
                .setCustomBigContentView(bigViews);

        notification = builder.build();
        notification.contentView = views;
        notification.bigContentView = bigViews;
        // An ongoing notification can't be swiped away by the user.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.icon = R.drawable.ic_music_noti;
        notification.contentIntent = pendingIntent;
        // The id is shared by both notification paths, so each call replaces the one notification
        // instead of adding another.
        startForeground(UtilesPlayer.NOTIFICATION_ID.FOREGROUND_SERVICE, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Chooses the channel path on API 26 and up and the NotificationCompat path below it; both
     * build the same views and buttons.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("4", "my_chanel");
            postNotification("4");
        } else {
            NotificationCompat.Builder builder;
            RemoteViews bigViews = new RemoteViews(getPackageName(), R.layout.status_bar_expanded);
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.status_bar);

            views.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
            bigViews.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));

            Intent notificationIntent = new Intent(this, Act_PlayFile.class);
            if (typePlayer != null) {
                notificationIntent.putExtra("id_file_fav",idFile);
                notificationIntent.putExtra("type_player","favfile");
            }
            notificationIntent.putExtra("type_play_img","all");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);

            Intent previousIntent = new Intent(this, PlayerService.class);
            previousIntent.setAction("fenix.team.aln.mahan.component.action.prev");
            PendingIntent pendingPrevious = PendingIntent.getService(this, 0, previousIntent, 0);

            Intent playIntent = new Intent(this, PlayerService.class);
            playIntent.setAction("fenix.team.aln.mahan.component.action.play");
            PendingIntent pendingPlay = PendingIntent.getService(this, 0, playIntent, 0);

            Intent nextIntent = new Intent(this, PlayerService.class);
            nextIntent.setAction("fenix.team.aln.mahan.component.action.next");
            PendingIntent pendingNext = PendingIntent.getService(this, 0, nextIntent, 0);

            Intent closeIntent = new Intent(this, PlayerService.class);
            closeIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
            PendingIntent pendingclose = PendingIntent.getService(this, 0, closeIntent, 0);


            views.setOnClickPendingIntent(R.id.status_bar_play, pendingPlay);
            bigViews.setOnClickPendingIntent(R.id.status_bar_play, pendingPlay);

            views.setOnClickPendingIntent(R.id.status_bar_next, pendingNext);
            bigViews.setOnClickPendingIntent(R.id.status_bar_next, pendingNext);

            views.setOnClickPendingIntent(R.id.status_bar_prev, pendingPrevious);
            bigViews.setOnClickPendingIntent(R.id.status_bar_prev, pendingPrevious);

            views.setOnClickPendingIntent(R.id.status_bar_collapse, pendingclose);
            bigViews.setOnClickPendingIntent(R.id.status_bar_collapse, pendingclose);

            if (mPlayer.isPlaying()) {
                views.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
                bigViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
            } else {
                views.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
                bigViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
            }

            views.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
            bigViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());

            builder = new NotificationCompat.Builder(this)
                    .setCustomBigContentView(bigViews)
                    .setPriority(Notification.PRIORITY_MAX);
            notification = builder.build();
            notification.contentView = views;
            notification.bigContentView = bigViews;
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.icon = R.drawable.ic_music_noti;
            notification.contentIntent = pendingIntent;
            startForeground(UtilesPlayer.NOTIFICATION_ID.FOREGROUND_SERVICE, notification);
        }
    }
    /**
     * Same missing-file handling as initPlayFile. With pendingStart it always starts, using the
     * speed code when the speed preference is on and normal speed when it is off. Otherwise it
     * toggles: a playing player pauses, a paused one starts at the speed code, and a null player
     * is prepared again through startservicep.
     */
    private void startPlayStopFile()
    {
        File filecrypt = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(item_player_current.getLink()));
        File filecryptVoice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(item_player_current.getLink()));
        File filePositive = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput(item_player_current.getLink()));
        if (!filecryptVoice.exists() && !filePositive.exists() && !filecrypt.exists()){
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();

            Intent intent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


        }
        else {
            if (pendingStart) {
                boolean normalSpeed = sharedPreference.get_play_speed();
                Global.isplaying = true;
                if (normalSpeed) {
                    if (timeFile != null && firstPlay) {
                        mPlayer.seekTo(Integer.parseInt(timeFile));
                        firstPlay = false;
                    }
                    float currentspeed;
                    // Example: speed 2 gives 2.0f, and 0 or 1 gives 1.0f.
                    switch (speed) {
                        case 0:
                            currentspeed = 1;
                            break;
                        case 1:
                            currentspeed = 1;
                            break;
                        case 2:
                            currentspeed = 2;
                            break;
                        case 3:
                            currentspeed = 3;
                            break;
                        default:
                            currentspeed = 1;
                    }
                    changeplayerSpeed(currentspeed);
                }
                else{
                    if (timeFile != null && firstPlay) {
                        mPlayer.seekTo(Integer.parseInt(timeFile));
                        firstPlay = false;
                    }
                    changeplayerSpeed(1);
                }
                // Started after changeplayerSpeed, because that method leaves a player that isn't
                // playing paused.
                mPlayer.start();
                // One snapshot goes out at once, then the runnable keeps reporting.
                sendIntent(getDetailforSerMusic(),countdownMillis);
                durationHandler.postDelayed(updateSeekBarTime, 0);
                showNotification();
                pendingStart = false;
            } else {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    Global.isplaying = false;
                    mPlayer.pause();
                    // Pausing also stops the progress runnable, so no broadcasts are sent while
                    // paused.
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    sendPauseIntent();
                } else {
                    Global.isplaying = true;
                    if (mPlayer == null) {
                        // With the file still loaded but no player (e.g. after "stop after this
                        // file"), startservicep prepares that file again and starts it.
                        Intent secondeIntent = new Intent(this, PlayerService.class);
                        secondeIntent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                        secondeIntent.putExtra("idfile", typePlayer != null ? item_player_current.getId_file() : item_player_current.getId());
                        secondeIntent.putExtra("course_id", class_id_intent);
                        secondeIntent.putExtra("type_player", typePlayer);
                        secondeIntent.putExtra("speed", speed);
                        startService(secondeIntent);

                        return;
                    }
                    if (timeFile != null && firstPlay) {
                        mPlayer.seekTo(Integer.parseInt(timeFile));
                        firstPlay = false;
                    }
                    float currentspeed;
                    switch (speed) {
                        case 0:
                            currentspeed = 1;
                            break;
                        case 1:
                            currentspeed = 1;
                            break;
                        case 2:
                            currentspeed = 2;
                            break;
                        case 3:
                            currentspeed = 3;
                            break;
                        default:
                            currentspeed = 1;
                    }
                    // Here the start comes first, so changeplayerSpeed takes its playing branch
                    // and the player keeps playing.
                    mPlayer.start();
                    changeplayerSpeed(currentspeed);
                    sendIntent(getDetailforSerMusic(),countdownMillis);
                    durationHandler.postDelayed(updateSeekBarTime, 0);
                }

                showNotification();
            }
        }
    }

    /**
     * Same fields as the progress runnable; mPlayer must not be null because its position is read.
     */
    private Par_Music getDetailforSerMusic() {
        timeElapsed = mPlayer.getCurrentPosition();
        Par_Music p = new Par_Music();
        p.setProgress((int) timeElapsed);
        p.setTotalTime(finalTime);
        p.setCurrentTime(timeElapsed);
        p.setFile_id(item_player_current.getId());
        p.setId_current_file(item_player_current.getId_file());
        p.setFile_name(item_player_current.getName());
        p.setName_course(item_player_current.getClass_name());
        p.setId_course(item_player_current.getCourse_id());
        p.setName_train(item_player_current.getTrain_name());
        p.setToken_file(item_player_current.getLink());
        return p;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mPlayer != null && !mPlayer.isPlaying() && !resumeAllowed) {
                    mPlayer.start();
                    resumeAllowed = true;
                }
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,media_current_volume,0);

                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback
                mAudioManager.abandonAudioFocus(this);

                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    resumeAllowed = false;
                    showNotification();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    resumeAllowed = false;

                } else {
                    // Nothing was playing, so a later gain won't start playback.
                    resumeAllowed = true;
                }
                // falls through to lower the volume as well

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // The current volume is saved first so the gain case can restore it.
                media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,-1,0);
                // Lost focus for a short time, but it's ok to keep playing   at an attenuated level
                break;
        }
    }
    /**
     * Set in onCreate and used by the focus callback.
     */
    private AudioManager mAudioManager;

}
