/*
 * Each start arms one repeating alarm that wakes the device and starts
 * ServiceCheckDbForPush_custom, first one minute after the call and then every minute of elapsed
 * time.
 */
package fenix.team.aln.mahan.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * Schedules ServiceCheckDbForPush_custom every minute, so each training reminder is raised in its
 * time window.
 */
public class ServiceRunAlarmManager extends Service {

    private static final long INTERVAL_MS = 60 * 1000L;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with the same intent yields an equal PendingIntent each time, so a
        // repeated start replaces the alarm instead of adding another.
        PendingIntent check = PendingIntent.getService(this, 0, new Intent(this, ServiceCheckDbForPush_custom.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            // Since API 19 setRepeating is inexact, so the system may shift runs to batch them
            // with other alarms.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MS,
                    INTERVAL_MS, check);
        }
        // START_STICKY asks the system to recreate the service after it has been killed, and the
        // recreated service arms the alarm again.
        return START_STICKY;
    }
}
