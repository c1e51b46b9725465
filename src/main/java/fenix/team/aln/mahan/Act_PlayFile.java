/*
 * Drives the audio player screen: it sends seek, play/pause, next/previous, speed and sleep-timer
 * commands to PlayerService as intents with action strings, and redraws itself from local
 * broadcasts that the service sends back. The broadcastReceiver is the main inbound path: each
 * "player_string" broadcast carries a Par_Music with positions, updates time labels, seek bar and
 * wave view, and, when the file id changes, stores that file's metadata and reloads the playlist
 * from DbAdapter through resumListDownload. The receiver reaches private fields through static
 * setter and getter helpers that take the activity as an argument. Repeat mode lives in
 * ClsSharedPreference as three flags that the click handlers keep mutually exclusive. The receiver
 * is registered in onResume and unregistered in onDestroy, and in onPause unless a favorite dialog
 * is open.
 */
package fenix.team.aln.mahan;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Music;
import fenix.team.aln.mahan.dialog.Dialog_FavFile;
import fenix.team.aln.mahan.service.PlayerService;
import fenix.team.aln.mahan.view.Adapter_List_PlayerFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

/**
 * Implements PopupMenu.OnMenuItemClickListener so that both the speed popup built in tvSpeed and
 * the sleep popup built in tv_timer route their choices to the same onMenuItemClick.
 */
public class Act_PlayFile extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned the newest instance in onCreate and returned by getInstance, so code outside the
     * activity can reach it; nothing in this class clears it afterwards.
     */
    public static Act_PlayFile act_playFile;
    /**
     * Sleep-timer views: tv_sleep is visible while no timer runs, and tv_timer with tv_slp replace
     * it while a countdown or the until-end mode is active. tv_timer's click handler reads
     * tv_sleep's visibility to decide between offering a timer and offering to turn it off.
     */
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.tv_slp)
    public TextView tv_slp;
    /**
     * rl_sleep is an alternate panel shown by tv_driving; it hides llIcon, llpublish and
     * rl_progress, and iv_close_sleep reverses exactly those four visibilities.
     */
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;
    @BindView(R.id.rl_progress)
    public RelativeLayout rl_progress;
    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.tv_name1)
    public TextView tv_name1;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;
    @BindView(R.id.ivPlayeFile_preview)
    public ImageView img_preview;
    @BindView(R.id.sbPlayeFile_media)
    public SeekBar sbPlayeFile_media;
    @BindView(R.id.ivPlayeFile_next)
    public ImageView img_next;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    /**
     * The three play/pause buttons share one click handler and always receive matching icons from
     * ChangeiconPlayPause; img_playstop2 uses its own sleep-panel drawables.
     */
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.img_playstop1)
    public ImageView img_playstop1;
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.tvPlayeFile_nameFile)
    public TextView tv_name;
    @BindView(R.id.tvPlayeFile_nomedia)
    public TextView tv_nomedia;
    @BindView(R.id.tvPlayeFile_close)
    public TextView tv_close;
    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.bottom_sheet)
    public View bottomSheet;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.rl_bottomSheet)
    public RelativeLayout rl_bottomSheet;
    @BindView(R.id.ll_bottomSheet)
    public LinearLayout ll_bottomSheet;
    /**
     * The three repeat-mode buttons: the selected one gets a blue icon and colorPrimary text, the
     * other two a gray icon and gray_a5a5a5 text.
     */
    @BindView(R.id.tvAllPlay)
    public TextView tvAllPlay;
    @BindView(R.id.tvSinglePlay)
    public TextView tvSinglePlay;
    @BindView(R.id.tvPauseRepeat)
    public TextView tvPauseRepeat;
    /**
     * Speed views: at 1x only tvSpeed shows; at 2x or 3x tvSpeed turns invisible and tvSd with
     * tv_spd show the chosen multiplier.
     */
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tvSd)
    public TextView tvSd;
    /**
     * Cached by getActionBarHeight; being static it is shared by all instances, and it keeps its
     * previous value (0 before the first success) when the theme attribute cannot be resolved.
     */
    public static int actionBarHeight;
    @BindView(R.id.tvPlayeFile_firstTime2)
    public TextView tvPlayeFile_firstTime2;
    @BindView(R.id.tvPlayeFile_firstTime1)
    public TextView tvPlayeFile_firstTime1;
    @BindView(R.id.tvPlayeFile_finalTime1)
    public TextView tvPlayeFile_finalTime1;


    @BindView(R.id.tv_show_list)
    public TextView tv_show_list;


    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Metadata of the file now playing, filled by the receiver's static setters whenever a new
     * file id arrives and forwarded to Dialog_FavFile by tv_favfile; time_favfile, img_file and
     * type_play_img come from the launching intent instead.
     */
    private String link_file, name_file, name_course, name_train, time_favfile, img_file, type_play_img;
    private int id_file = 0;
    /**
     * Together with time_favfile this selects the favorites playlist when type_player is non-null,
     * and next/previous pass it on to the service as idfile.
     */
    private int id_file_fav = 0;
    private boolean checkexisted = false;
    /**
     * Last state given to ChangeiconPlayPause; resumListDownload copies it into the highlighted
     * row's play status as 1 when true and 0 when false.
     */
    private boolean checkPlayFile = true;
    /**
     * Set true whenever the icons switch to play; while true, resumListDownload leaves every row
     * at status 4 and highlights none.
     */
    public boolean isPaused;
    /**
     * When false, onPause keeps the broadcast receiver registered; tv_favfile clears it before
     * opening Dialog_FavFile and ChangeiconPlayPause sets it back to true.
     */
    public boolean receiverActive = true;
    /**
     * True once the receiver has loaded the current file's metadata; a pause broadcast clears it,
     * so the next player broadcast reloads metadata and the list even for an unchanged file id.
     */
    private boolean play_file_status_static = false;
    private LinearLayoutManager lm_rvlist;
    private Context contInst;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedpref;
    private Adapter_List_PlayerFile adapter_medias;
    private List<Cls_ItemMediaDownload> lst_medias;
    /**
     * idClass is the course whose files form the playlist; it comes from the intent, falls back to
     * the saved current class, and is replaced by a database lookup for each new file id.
     */
    private int idClass = 0,
            idPlayFile = 0,
            id_train = 0;
    /**
     * current_pos and tota_pos hold milliseconds copied from each player broadcast, and the seek
     * buttons clamp against them; both stay 0 until the first broadcast, which also keeps
     * tv_favfile inactive.
     */
    private int file_id_current,
            current_pos = 0,
            tota_pos = 0,
            seekForwardTime = 10000, // 10000 milliseconds
            seekBackwardTime = 5000; // 5000 milliseconds
    /**
     * Non-null only when the launching intent carries type_player; it switches the playlist query
     * and the next/previous requests to favorites mode.
     */
    private String type_player = null;
    private int padding_small = 0;
    private int padding_large = 0;
    /**
     * 1 after the until-end sleep choice; the countdown-finish broadcast and the off dialog reset
     * it to 0, while a pause broadcast resets it only when it holds -1.
     */
    public int sleepMode;
    /**
     * Multiplier 1, 2 or 3 set from the speed menu and sent with play and pause commands; until a
     * speed is chosen it is 0, and that 0 is what onClickPlay sends.
     */
    public int playSpeed;
    /**
     * Latest Par_Music from a player broadcast; the wave listener reads this field rather than the
     * broadcast's local variable, so a drag converts against the most recent total time.
     */
    public Par_Music currentMusic;


    /**
     * Leaves the panel opened by tv_driving and restores the three views it hid.
     */
    @OnClick(R.id.iv_close_sleep)
    public void iv_close_sleep() {
        rl_sleep.setVisibility(View.GONE);
        llIcon.setVisibility(View.VISIBLE);
        llpublish.setVisibility(View.VISIBLE);
        rl_progress.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_driving)
    public void tv_driving() {
        rl_sleep.setVisibility(View.VISIBLE);
        llIcon.setVisibility(View.GONE);
        llpublish.setVisibility(View.GONE);
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * Asks the running service to seek 10 s ahead, capped at the end: with current_pos 55000 and
     * tota_pos 60000, 65000 exceeds the total so 60000 is sent. Nothing is sent when the service
     * is not running.
     */
    @OnClick({R.id.ivPlayeFile_forward, R.id.ivPlayeFile_forward1, R.id.ivPlayeFile_forward_med})
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.seek");
            service.putExtra("seekchane", (current_pos + seekForwardTime <= tota_pos) ? (current_pos + seekForwardTime) : tota_pos);
            startService(service);
        }
    }

    /**
     * Steps back by seekForwardTime, that is 10000 ms, floored at 0: from 4000 ms the difference
     * is -6000, so 0 is sent. The extra key "seekchane" is the same one every seek request in this
     * class uses.
     */
    @OnClick({R.id.ivPlayeFile_backward, R.id.ivPlayeFile_backward1, R.id.ivPlayeFile_backward_med})
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.seek");
            service.putExtra("seekchane", (current_pos - seekForwardTime >= 0) ? (current_pos - seekForwardTime) : 0);
            startService(service);
        }
    }

    /**
     * Closes only the screen; the service is left running, unlike close and closetv.
     */
    @OnClick(R.id.ivback)
    public void back(View v) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Stops the service if it runs, closes the screen, then saves repeat-all as the repeat mode,
     * which is also the first mode onCreate checks.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void close(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.stopservicep");
            startService(service);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        sharedpref.set_repeat_one(false);
        sharedpref.set_repeat_off(false);
        sharedpref.set_repeat_all(true);

    }

    /**
     * Same stop-and-finish as close, but the saved repeat flags are left as they are.
     */
    @OnClick(R.id.tvPlayeFile_close)
    public void closetv(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.stopservicep");
            startService(service);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    // Updates the play/pause icons for the current playback state
    private void ChangeiconPlayPause(final boolean checkPlayFile) {
        // Records the adapter's current position and the new state before swapping icons;
        // resumListDownload later reads checkPlayFile and isPaused to mark the list row. Setting
        // receiverActive back to true re-enables unregistering in onPause after tv_favfile had
        // turned it off.
        idPlayFile = adapter_medias.getCurrent_position();
        this.checkPlayFile = checkPlayFile;
        if (checkPlayFile) {
            isPaused = false;
            img_playstop.setImageResource(R.drawable.ic_pause_big);
            img_playstop1.setImageResource(R.drawable.ic_pause_big);
            img_playstop2.setImageResource(R.drawable.ic_pause_sleep);
        } else {
            isPaused = true;
            img_playstop.setImageResource(R.drawable.ic_play_big);
            img_playstop1.setImageResource(R.drawable.ic_play_big);
            img_playstop2.setImageResource(R.drawable.ic_play_sleep);
        }
        receiverActive = true;
    }


    /**
     * Registers with LocalBroadcastManager, so only in-process broadcasts reach the receiver;
     * onReceive has branches for the player, pause, delete, countdown and countdown-finish
     * actions.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        IntentFilter bfilter = new IntentFilter();
        bfilter.addAction("player_string");
        bfilter.addAction("pause_string");
        bfilter.addAction("delete_string");
        bfilter.addAction("countdown_string");
        bfilter.addAction("countdownfinish_string");
        bfilter.addAction("countdownOFF_string");
        bfilter.addAction("vesam.company.agaahimaali.component.action.speed");
        lbm.registerReceiver(broadcastReceiver, bfilter);
    }

    /**
     * Scans the running-services list for a matching class name. Most command handlers use it to
     * skip requests when PlayerService is not running, and onClickPlay uses it to choose between
     * starting and pausing. On newer Android versions getRunningServices lists only the caller's
     * own services, which still covers PlayerService.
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

    /**
     * Undoes alnregisterReceiver; onResume calls it first so a receiver left registered by a
     * skipped onPause is not registered a second time.
     */
    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * UI updates from PlayerService arrive here on the main thread; the branch is chosen by the
     * intent action string, and an action with no matching branch changes nothing.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("player_string")) {

                // A local that shadows the currentMusic field; the field itself is only updated
                // further down, after the seek bar is refreshed.
                Par_Music currentMusic = intent.getParcelableExtra("musicpl");

                // Positions are cast to int and stored for the seek buttons and tv_favfile.
                setTotaPos(Act_PlayFile.this, (int) currentMusic.getTotalTime());
                setCurrentPos(Act_PlayFile.this, (int) currentMusic.getCurrentTime());

                // milliscountdown describes the sleep timer: -1 shows the same fixed label the
                // until-end menu choice sets, 0 means no timer and restores tv_sleep, and any
                // other value is shown as remaining time.
                long miliscountdown = intent.getLongExtra("milliscountdown", 0);
                if (miliscountdown == -1) {
                    tv_timer.setVisibility(View.VISIBLE);
                    tv_slp.setVisibility(View.VISIBLE);
                    tv_sleep.setVisibility(View.INVISIBLE);
                    tv_timer.setText("پایان فایل");
                } else if (miliscountdown != 0) {

                    // Formats minutes and seconds each modulo 60 with two digits: 125000 ms gives
                    // 2 and 125 % 60 = 5, shown as " 02: 05". Whole hours are dropped, so 3725000
                    // ms also shows " 02: 05".
                    String clock = String.format(Locale.getDefault(), " %02d: %02d", TimeUnit.MILLISECONDS.toMinutes(miliscountdown) % 60, TimeUnit.MILLISECONDS.toSeconds(miliscountdown) % 60);

                    // Clears any compound drawable on tv_timer so only the countdown text shows.
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(clock);
                    tv_timer.setVisibility(View.VISIBLE);
                    tv_slp.setVisibility(View.VISIBLE);
                    tv_sleep.setVisibility(View.INVISIBLE);
                } else {
                    tv_timer.setVisibility(View.GONE);
                    tv_slp.setVisibility(View.GONE);
                    tv_sleep.setVisibility(View.VISIBLE);
                }

                // Reloads metadata only when the file id changed or the pause branch cleared the
                // flag, so the steady stream of progress broadcasts for one file skips the
                // database and list refresh.
                if (getFileIdCurrent(Act_PlayFile.this) != currentMusic.getFile_id() || !getPlayFileStatusStatic(Act_PlayFile.this)) {

                    tv_name.setText(currentMusic.getFile_name());
                    tv_name1.setText(currentMusic.getFile_name());
                    setFileIdCurrent(Act_PlayFile.this, currentMusic.getFile_id());
                    setNameFile(Act_PlayFile.this, currentMusic.getFile_name());
                    setNameCourse(Act_PlayFile.this, currentMusic.getName_course());
                    setNameTrain(Act_PlayFile.this, currentMusic.getName_train());
                    setIdFile(Act_PlayFile.this, currentMusic.getId_current_file());
                    setLinkFile(Act_PlayFile.this, currentMusic.getToken_file());
                    // The course id is looked up from the new file id between open and close, and
                    // the list refresh below loads that course, so moving to a file of another
                    // course switches the visible playlist too.
                    getDbInst(Act_PlayFile.this).open();
                    setIdClass(Act_PlayFile.this, getDbInst(Act_PlayFile.this).Select_Id_Course(getFileIdCurrent(Act_PlayFile.this)));
                    getDbInst(Act_PlayFile.this).close();
                    // Shows the pause icon and refreshes the list with notifyDataSetChanged, since
                    // the adapter is already attached by onResume.
                    updatePlayPauseIcon(Act_PlayFile.this, true);
                    refreshDownloadList(Act_PlayFile.this, false);

                    // Suppresses this block until the file id changes or a pause broadcast
                    // arrives.
                    setPlayFileStatusStatic(Act_PlayFile.this, true);

                }

                // Minutes and leftover seconds without zero padding: 125000 ms gives 2 minutes and
                // 125 - 120 = 5 seconds, shown as "2 : 5". All three current-time labels get the
                // same text, and both total-time labels are built the same way from getTotalTime.
                tv_currenttime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()), TimeUnit.MILLISECONDS.toSeconds((long) currentMusic.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()))));
                tvPlayeFile_firstTime1.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()), TimeUnit.MILLISECONDS.toSeconds((long) currentMusic.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()))));
                tvPlayeFile_firstTime2.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()), TimeUnit.MILLISECONDS.toSeconds((long) currentMusic.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getCurrentTime()))));
                tv_finaltime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getTotalTime()), TimeUnit.MILLISECONDS.toSeconds((long) currentMusic.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getTotalTime()))));
                tvPlayeFile_finalTime1.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getTotalTime()), TimeUnit.MILLISECONDS.toSeconds((long) currentMusic.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentMusic.getTotalTime()))));

                // The seek bar range is the total time in milliseconds, so its progress and the
                // seek extra sent by the listener are both milliseconds.
                sbPlayeFile_media.setMax((int) currentMusic.getTotalTime());
                sbPlayeFile_media.setProgress(currentMusic.getProgress());
                // A new listener replaces the previous one on every player broadcast; the fromUser
                // check filters out the setProgress call above, so only user drags send a seek.
                sbPlayeFile_media.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
                            service.setAction("fenix.team.aln.mahan.component.action.seek");
                            service.putExtra("seekchane", progress);
                            startService(service);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Stored before the wave listener is set, so its callback converts percentages
                // against this broadcast's total time.
                Act_PlayFile.this.currentMusic = currentMusic;

                // The wave takes a percentage: progress 30000 of total 120000 gives 3000000 /
                // 120000 = 25.0. With a total of 0 the double division yields NaN or infinity
                // instead of throwing.
                waveView.setProgress((float) ((double) (currentMusic.getProgress() * 100) / currentMusic.getTotalTime()));
                waveView.setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgressChanged(float progress, boolean byUser) {
                        if (byUser) {
                            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
                            service.setAction("fenix.team.aln.mahan.component.action.seek");
                            // Converts the dragged percentage back to milliseconds: 25% of a
                            // 120000 ms total sends 30000.
                            service.putExtra("seekchane", (int) (Act_PlayFile.this.currentMusic.getTotalTime() * progress / 100.0));
                            startService(service);
                        }
                    }

                    @Override
                    public void onStartTracking(float progress) {
                    }

                    @Override
                    public void onStopTracking(float progress) {

                    }
                });

            } else if (intent.getAction().equals("pause_string")) {
                // A pause clears the loaded flag so the next player broadcast reloads metadata,
                // shows the play icon and refreshes the list with no highlighted row, because
                // isPaused is now true.
                setPlayFileStatusStatic(Act_PlayFile.this, false);
                updatePlayPauseIcon(Act_PlayFile.this, false);
                refreshDownloadList(Act_PlayFile.this, false);

                // Resets the sleep selection only from -1; the until-end mode sets 1, which a
                // pause leaves untouched.
                if(sleepMode == -1) {
                    sleepMode = 0;
                    selectedMenuItem = -1;
                }

            } else if (intent.getAction().equals("delete_string")) {
                // The service reports a broken file: the list is reloaded from the database and a
                // short fixed message is shown.
                refreshDownloadList(Act_PlayFile.this, false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();

            } else if (intent.getAction().equals("countdown_string")) {

                // The countdown tick reads the extra key millisUntilFinished, not the player
                // broadcast's milliscountdown; -1 shows the fixed until-end label and other values
                // get the same minutes-and-seconds formatting.
                long miliscountdown = intent.getLongExtra("millisUntilFinished", 0);
                if (miliscountdown == -1) {
                    tv_timer.setText("پایان فایل");
                } else {
                    String clock = String.format(Locale.getDefault(), " %02d: %02d", TimeUnit.MILLISECONDS.toMinutes(miliscountdown) % 60, TimeUnit.MILLISECONDS.toSeconds(miliscountdown) % 60);

                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(clock);
                }

            } else if (intent.getAction().equals("countdownfinish_string")) {

                // When the countdown finishes, the timer views give way to tv_sleep, the icons
                // switch to play, and sleepMode and selectedMenuItem return to their idle values 0
                // and -1.
                tv_timer.setVisibility(View.GONE);
                tv_slp.setVisibility(View.GONE);
                tv_sleep.setVisibility(View.VISIBLE);

                updatePlayPauseIcon(Act_PlayFile.this, false);

                sleepMode = 0;
                selectedMenuItem = -1;

            }
        }
    };

    /**
     * Returns the activity most recently created by onCreate, or null before any has been created.
     */
    public static Act_PlayFile getInstance() {
        return act_playFile;
    }

    /**
     * Static accessors taking the activity explicitly; the anonymous receiver and dialog listeners
     * use them to read and write private fields, and each setter returns the value it stored.
     */
    public static Dialog_Custom getDialogCustom(Act_PlayFile act) {
        return act.Dialog_CustomeInst;
    }

    public static int setCurrentPos(Act_PlayFile act, int i) {
        return act.current_pos = i;
    }

    public static int setTotaPos(Act_PlayFile act, int i) {
        return act.tota_pos = i;
    }

    public static int setIdClass(Act_PlayFile act, int idClass) {
        return act.idClass = idClass;
    }

    public static int getFileIdCurrent(Act_PlayFile act) {
        return act.file_id_current;
    }

    public static boolean getPlayFileStatusStatic(Act_PlayFile act) {
        return act.play_file_status_static;
    }

    public static String setNameCourse(Act_PlayFile act, String name_course) {
        return act.name_course = name_course;
    }

    public static String setNameTrain(Act_PlayFile act, String name_train) {
        return act.name_train = name_train;
    }

    public static String setLinkFile(Act_PlayFile act, String token_file) {
        return act.link_file = token_file;
    }

    public static int setIdFile(Act_PlayFile act, int id_file) {
        return act.id_file = id_file;
    }

    public static boolean setPlayFileStatusStatic(Act_PlayFile act, boolean play_file_status_static) {
        return act.play_file_status_static = play_file_status_static;
    }

    public static DbAdapter getDbInst(Act_PlayFile act) {
        return act.dbInst;
    }

    public static int setFileIdCurrent(Act_PlayFile act, int id) {
        return act.file_id_current = id;
    }

    public static String setNameFile(Act_PlayFile act, String name_file) {
        return act.name_file = name_file;
    }

    public static void updatePlayPauseIcon(Act_PlayFile act, boolean checkPlayFile) {
        act.ChangeiconPlayPause(checkPlayFile);
    }

    /**
     * refresh true reattaches the adapter, false only notifies it; the work happens in
     * resumListDownload.
     */
    public static void refreshDownloadList(Act_PlayFile act, boolean refresh) {
        act.resumListDownload(refresh);
    }

    /**
     * Reloads the playlist from DbAdapter and marks the row of file_id_current. In favorites mode
     * (type_player non-null) the query uses the login token, id_file_fav and time_favfile;
     * otherwise it uses the token and idClass.
     */
    private void resumListDownload(boolean refresh) {

        dbInst.open();

        if (type_player != null) {
            lst_medias = dbInst.Select_Player_Listfavfile(sharedpref.getToken(), id_file_fav, time_favfile);
        } else {
            lst_medias = dbInst.Select_Player_List(sharedpref.getToken(), idClass);
        }
        dbInst.close();
        if (lst_medias.size() > 0) {
            rv_media.setVisibility(View.VISIBLE);
            tv_nomedia.setVisibility(View.GONE);
            img_playstop.setVisibility(View.VISIBLE);
            // Every row first gets status 4; then, only while not paused, the row whose id equals
            // file_id_current gets status -2 and a play status of 1 or 0 from checkPlayFile. The
            // loop stops at the first match, so a duplicate id leaves later rows at 4.
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);
            }

            if (!isPaused) {
                for (int i = 0; i < lst_medias.size(); i++) {
                    checkexisted = false;
                    if (lst_medias.get(i).getId() == file_id_current) {
                        lst_medias.get(i).setStatus(-2);
                        checkexisted = true;

                        if (checkPlayFile) {
                            lst_medias.get(i).setStatusPlay(1);
                        } else {
                            lst_medias.get(i).setStatusPlay(0);
                        }
                        break;
                    }
                }
            }

            rv_media.setVisibility(View.VISIBLE);
            ivback.setVisibility(View.GONE);
            // refresh is true from onResume, where setAdapter attaches the adapter; broadcasts
            // pass false and only notify the adapter already attached.
            adapter_medias.setData(lst_medias);
            if (refresh) {
                rv_media.setAdapter(adapter_medias);
            } else {
                adapter_medias.notifyDataSetChanged();
            }
        } else {
            // An empty playlist closes the screen with a short fixed message; the view changes
            // after finish() still run while the activity winds down.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);
            img_playstop.setVisibility(View.GONE);
            tv_nomedia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The input is in dp and the result is in pixels.
     */
    public static int converDpToPixel(int dp, Context contInst) {
        // applyDimension multiplies dp by the display density: 16 dp at density 2.0 gives 32.0,
        // truncated to 32 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, contInst.getResources().getDisplayMetrics());
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels and caches it in the static field;
     * the bottom sheet's peek height and setSize's margin both come from it.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Binds views, reads the launch extras, restores the saved repeat mode into the three buttons
     * and sets up the bottom-sheet playlist. Playback state itself arrives later through the
     * receiver registered in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_playfile_new);
        ButterKnife.bind(this);

        act_playFile = this;
        contInst = this;
        dbInst = new DbAdapter(contInst);
        sharedpref = new ClsSharedPreference(contInst);

        // Without a login the registration screen is started and this screen finishes.
        if (!sharedpref.isLoggedIn()) {
            Intent I = new Intent(contInst, Act_RegLog.class);
            startActivity(I);
            finish();
        }
        // Starting at 0, together with the false loaded flag, makes the first player broadcast
        // load file metadata.
        file_id_current = 0;
        type_play_img = getIntent().getStringExtra("type_play_img");
        idClass = getIntent().getIntExtra("course_id", 0);
        id_file_fav = getIntent().getIntExtra("id_file_fav", 0);
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");
        time_favfile = getIntent().getStringExtra("time_file");

        // A missing course_id extra reads as 0 and falls back to the saved current class; the
        // chosen value is then saved so a later launch without the extra reuses it.
        if (idClass == 0) {
            idClass = sharedpref.getIdClassCurrent();
        }
        sharedpref.setIdClassCurrent(idClass);
        tv_name.setSelected(true);
        tv_name1.setSelected(true);

        padding_large = getResources().getDimensionPixelSize(R.dimen.padding_large);
        padding_small = getResources().getDimensionPixelSize(R.dimen.padding_small);
        lm_rvlist = new LinearLayoutManager(Act_PlayFile.this);
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(Act_PlayFile.this);
        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<>();
        rv_media.setLayoutManager(rvLayoutManager);
        // Checks all, then one, then off: the first saved flag found wins and the other two are
        // cleared, so at most one flag leaves here set. If none is set, no button is highlighted.
        if (sharedpref.get_repeat_all()) {
            sharedpref.set_repeat_one(false);
            sharedpref.set_repeat_off(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all_blue, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
        } else if (sharedpref.get_repeat_one()) {
            sharedpref.set_repeat_all(false);
            sharedpref.set_repeat_off(false);

            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player_blue, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
        } else if (sharedpref.get_repeat_off()) {
            sharedpref.set_repeat_all(false);
            sharedpref.set_repeat_one(false);

            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat_blue, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        CoordinatorLayout coordinator = findViewById(R.id.root);
        View bottomSheet = coordinator.findViewById(R.id.bottom_sheet);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The collapsed sheet peeks by one action-bar height, the same amount setSize reserves
        // below the scroll content.
        bottomSheetBehavior.setPeekHeight(getActionBarHeight(this));

        setSize();
        // Updates the toggle label, its arrow and the sheet backgrounds on expand, collapse and
        // drag; other states change nothing.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    tv_show_list.setText("بستن لیست");
                    tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_more_gray_24dp, 0, 0);

                    rl_bottomSheet.setBackgroundColor(getResources().getColor(R.color.gray_ececec));
                    ll_bottomSheet.setBackground(null);

                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    tv_show_list.setText("لیست پخش");
                    tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_less_gray_24dp, 0, 0);

                    rl_bottomSheet.setBackgroundColor(getResources().getColor(R.color.gray_ececec));
                    rl_bottomSheet.setBackground(null);

                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    rl_bottomSheet.setBackgroundColor(getResources().getColor(R.color.gray_ececec));
                    ll_bottomSheet.setBackground(null);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Toggles between expanded and collapsed; the expanded look is also applied here directly,
        // and the callback applies it again once the state change lands.
        tv_show_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    tv_show_list.setText("بستن لیست");
                    tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_more_gray_24dp, 0, 0);

                    rl_bottomSheet.setBackgroundColor(getResources().getColor(R.color.gray_ececec));
                    ll_bottomSheet.setBackground(null);
                }

            }
        });

    }

    /**
     * Gives the scroll view a bottom margin of one action-bar height plus 16 dp, so its content
     * ends above the peeking playlist sheet.
     */
    public void setSize() {
        CoordinatorLayout.LayoutParams nestedParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nestedParams.setMargins(0, 0, 0, getActionBarHeight(this) + converDpToPixel(16, this));
        nested.setLayoutParams(nestedParams);
    }

    /**
     * Unregisters even when onPause already did, covering the case where onPause kept the receiver
     * because receiverActive was false.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiveraln();
        super.onDestroy();
    }

    /**
     * Keeps the receiver while receiverActive is false, which tv_favfile sets before opening
     * Dialog_FavFile, so updates keep arriving while that dialog covers this screen.
     */
    @Override
    public void onPause() {
        if (receiverActive)
            unregisterReceiveraln();

        super.onPause();
    }

    /**
     * Unregisters before registering so one receiver is never registered twice, then reloads the
     * list with refresh true. A saved favorite-added flag is consumed here: it is cleared and a
     * short confirmation is shown once.
     */
    @Override
    public void onResume() {
        unregisterReceiveraln();
        alnregisterReceiver();
        resumListDownload(true);

        super.onResume();

        if (sharedpref.getStatusFavFile()) {
            sharedpref.SetStatusFavFile(false);
            Toast.makeText(contInst, "فایل مورد نظر به لیست نشان شده ها اضافه گردید", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Each repeat button acts only when its own flag is off: it sets that flag, clears the other
     * two, restyles all three buttons and shows a short message. Tapping the already active button
     * does nothing.
     */
    @OnClick(R.id.tvAllPlay)
    public void tvAllPlay() {

        if (!sharedpref.get_repeat_all()) {
            sharedpref.set_repeat_all(true);
            sharedpref.set_repeat_off(false);
            sharedpref.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all_blue, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_a5a5a5));

            Toast.makeText(contInst, "تکرار پخش  همه فایل فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as tvAllPlay, selecting repeat-off.
     */
    @OnClick(R.id.tvPauseRepeat)
    public void tvPauseRepeat() {

        if (!sharedpref.get_repeat_off()) {
            sharedpref.set_repeat_all(false);
            sharedpref.set_repeat_off(true);
            sharedpref.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat_blue, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.colorPrimary));
            Toast.makeText(contInst, "تکرار پخش  فایل غیر فعال شد", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The speed popup is offered only on Android 6.0 (API 23) and later; older devices get a short
     * message instead.
     */
    @OnClick({R.id.tvSpeed, R.id.tv_spd, R.id.tvSd})
    public void tvSpeed(View v) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(wrapper, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.speed_menu);
            popup.show();
        } else {
            Toast.makeText(contInst, "این قابلیت برای گوشی شما فعال نمی باشد", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * While tv_sleep is visible no timer is set, so the sleep menu opens; otherwise a confirm
     * dialog offers to turn the running timer off.
     */
    @OnClick({R.id.tv_timer, R.id.tv_sleep, R.id.tv_slp})
    public void tv_timer(View v) {
        if (tv_sleep.getVisibility() == View.VISIBLE) {
            Context wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(wrapper, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sleep_menu);
            popup.show();
        } else {
            showdialog();
        }
    }

    /**
     * The first listener confirms: it dismisses through getDialogCustom, resets sleepMode, sends
     * countdownOFF to the service, cancels sleepTimer if one exists and restores the idle sleep
     * views. The second listener only dismisses.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_PlayFile.this).dismiss();

                sleepMode = 0;

                Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
                service.setAction("fenix.team.aln.mahan.component.action.countdownOFF");
                startService(service);

                if (sleepTimer != null) {
                    sleepTimer.cancel();
                    sleepTimer = null;
                }
                tv_timer.setVisibility(View.GONE);
                tv_slp.setVisibility(View.GONE);
                tv_sleep.setVisibility(View.VISIBLE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_PlayFile.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("زمان خواب");

        Dialog_CustomeInst.setMessag("زمان خواب را خاموش می کنید");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * sleepUntilEnd is set by the until-end choice; sleepTimer is cancelled and cleared by the off
     * dialog; selectedMenuItem holds the last popup item id, with -1 meaning none.
     */
    public boolean sleepUntilEnd;
    public CountDownTimer sleepTimer;
    public int selectedMenuItem = -1;

    /**
     * Inflates the sleep menu into the options menu and wraps each title in a RelativeSizeSpan of
     * 60, which draws the title at 60 times its normal text size.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.sleep_menu, menu);


        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SpannableString spannableString = new SpannableString(menu.getItem(i).getTitle().toString());

            int end = spannableString.length();
            spannableString.setSpan(new RelativeSizeSpan(60.0f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            menuItem.setTitle(spannableString);
        }

        return true;
    }

    /**
     * Handles both popups: three speed items and four sleep items. Every click first stores its id
     * in selectedMenuItem; an unknown id returns false, leaving the click unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        selectedMenuItem = item.getItemId();

        Intent service;
        switch (item.getItemId()) {

            case R.id.item_onex:
                // Speed commands go only to a running service, which also saves whether a speed
                // other than 1x is in use; the label views change either way.
                playSpeed = 1;

                if (isMyServiceRunning(PlayerService.class)) {
                    sharedpref.set_play_speed(false);
                    Intent service1 = new Intent(Act_PlayFile.this, PlayerService.class);
                    service1.setAction("vesam.company.agaahimaali.component.action.speed");
                    service1.putExtra("speed", playSpeed);
                    startService(service1);
                }

                tvSd.setVisibility(View.GONE);
                tv_spd.setVisibility(View.GONE);
                tvSpeed.setVisibility(View.VISIBLE);
                return true;

            case R.id.item_twox:
                playSpeed = 2;

                if (isMyServiceRunning(PlayerService.class)) {
                    sharedpref.set_play_speed(true);
                    Intent service1 = new Intent(Act_PlayFile.this, PlayerService.class);
                    service1.setAction("vesam.company.agaahimaali.component.action.speed");
                    service1.putExtra("speed", playSpeed);
                    startService(service1);
                }
                tvSd.setVisibility(View.VISIBLE);
                tv_spd.setVisibility(View.VISIBLE);
                tvSpeed.setVisibility(View.INVISIBLE);
                tvSd.setText("سرعت پخش");
                tv_spd.setText("2x");
                return true;
            case R.id.item_threex:
                playSpeed = 3;

                if (isMyServiceRunning(PlayerService.class)) {
                    sharedpref.set_play_speed(true);
                    Intent service1 = new Intent(Act_PlayFile.this, PlayerService.class);
                    service1.setAction("vesam.company.agaahimaali.component.action.speed");
                    service1.putExtra("speed", playSpeed);
                    startService(service1);
                }
                tvSd.setVisibility(View.VISIBLE);
                tv_spd.setVisibility(View.VISIBLE);
                tvSpeed.setVisibility(View.INVISIBLE);
                tvSd.setText("سرعت پخش");
                tv_spd.setText("3x");
                return true;
            // The first three sleep items send countdown values 15, 30 and 60 and show the timer
            // views at once; the text is then filled by the service's countdown broadcasts.
            case R.id.item_one:

                tv_timer.setVisibility(View.VISIBLE);
                tv_slp.setVisibility(View.VISIBLE);
                tv_sleep.setVisibility(View.INVISIBLE);

                service = new Intent(this, PlayerService.class);
                service.setAction("fenix.team.aln.mahan.component.action.countdown");
                service.putExtra("countdown", 15);
                startService(service);
                return true;

            case R.id.item_two:
                tv_timer.setVisibility(View.VISIBLE);
                tv_slp.setVisibility(View.VISIBLE);
                tv_sleep.setVisibility(View.INVISIBLE);

                service = new Intent(this, PlayerService.class);
                service.setAction("fenix.team.aln.mahan.component.action.countdown");
                service.putExtra("countdown", 30);
                startService(service);
                return true;

            case R.id.item_three:
                tv_timer.setVisibility(View.VISIBLE);
                tv_slp.setVisibility(View.VISIBLE);
                tv_sleep.setVisibility(View.INVISIBLE);

                service = new Intent(this, PlayerService.class);
                service.setAction("fenix.team.aln.mahan.component.action.countdown");
                service.putExtra("countdown", 60);
                startService(service);
                return true;
            // The until-end choice sends last=1 instead of a countdown value and sets the fixed
            // label itself; its sleepMode of 1 survives pause broadcasts.
            case R.id.item_four:

                tv_timer.setVisibility(View.VISIBLE);
                tv_slp.setVisibility(View.VISIBLE);
                tv_sleep.setVisibility(View.INVISIBLE);

                sleepUntilEnd = true;
                tv_timer.setText("پایان فایل");
                sleepMode = 1;

                service = new Intent(this, PlayerService.class);
                service.setAction("fenix.team.aln.mahan.component.action.countdown");
                service.putExtra("last", 1);
                startService(service);

                return true;
            default:
                return false;
        }

    }

    /**
     * Same pattern as tvAllPlay, selecting repeat-one.
     */
    @OnClick(R.id.tvSinglePlay)
    public void tvSinglePlay() {

        if (!sharedpref.get_repeat_one()) {
            sharedpref.set_repeat_all(false);
            sharedpref.set_repeat_off(false);
            sharedpref.set_repeat_one(true);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player_blue, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Acts only once playback has reported a nonzero position. It pauses through the service,
     * looks up the train id for the current course, passes both positions as strings, and clears
     * receiverActive so the receiver stays registered while Dialog_FavFile is in front.
     */
    @OnClick(R.id.tv_favfile)
    public void tv_favfile() {

        if (current_pos != 0) {
            Intent service = new Intent(this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.pause_channel");
            startService(service);

            dbInst.open();
            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();

            String time_file = String.valueOf(current_pos);
            String final_time_file = String.valueOf(tota_pos);

            receiverActive = false;

            Intent I = new Intent(contInst, Dialog_FavFile.class);
            I.putExtra("time_file", time_file);
            I.putExtra("final_time_file", final_time_file);
            I.putExtra("link_file", link_file);
            I.putExtra("name_file", name_file);
            I.putExtra("id_file", id_file);
            I.putExtra("course_name", name_course);
            I.putExtra("id_course", idClass);
            I.putExtra("train_name", name_train);
            I.putExtra("id_train", id_train);
            I.putExtra("type_file", "voice");
            startActivity(I);
        }

    }

    /**
     * Hides the multiplier views and shows tvSpeed before asking the running service for the next
     * file; no speed command is sent here. In favorites mode the request also carries type_player
     * "favfile" and id_file_fav so the service steps through that list.
     */
    @OnClick({R.id.ivPlayeFile_next, R.id.ivPlayeFile_next_med})
    public void onClickNext(View v) {
        if (tvSd.getVisibility() == View.VISIBLE) {
            tvSd.setVisibility(View.GONE);
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
        }
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.next");
            service.putExtra("course_id", idClass);
            if (type_player != null) {
                service.putExtra("type_player", "favfile");
                service.putExtra("idfile", id_file_fav);
            }
            startService(service);
        }
    }

    /**
     * Starts the service with idfile 0, the course and playSpeed when it is not running; otherwise
     * sends the pause action with playSpeed. The icons change only when the service broadcasts
     * back.
     */
    @OnClick({R.id.img_playstop, R.id.img_playstop1, R.id.img_playstop2})
    public void onClickPlay(View v) {
        Intent service;
        if (!isMyServiceRunning(PlayerService.class)) {
            service = new Intent(this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.startservicep");
            service.putExtra("speed", playSpeed);
            service.putExtra("idfile", 0);
            service.putExtra("course_id", idClass);
        } else {
            service = new Intent(this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.pause");
            service.putExtra("speed", playSpeed);
        }
        startService(service);
    }

    /**
     * Mirror of onClickNext using the prev action, with the same multiplier reset and favorites
     * extras.
     */
    @OnClick({R.id.ivPlayeFile_preview, R.id.ivPlayeFile_preview_med})
    public void onClickPreview(View v) {
        if (tvSd.getVisibility() == View.VISIBLE) {
            tvSd.setVisibility(View.GONE);
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
        }
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(Act_PlayFile.this, PlayerService.class);
            service.setAction("fenix.team.aln.mahan.component.action.prev");
            service.putExtra("course_id", idClass);
            if (type_player != null) {
                service.putExtra("type_player", "favfile");
                service.putExtra("idfile", id_file_fav);
            }
            startService(service);
        }
    }

}
