/*
 * Started service that checks the logged-in user's stored reminders against today's weekday and
 * the clock, and posts a notification for each one that is due. onStartCommand loads the
 * reminders, maps today to an index, and sends each due reminder to notif. notif builds the
 * notification, opens Dialog_Push on tap and passes today's index back to the adapter. It reads
 * list_reminder, day_device and dbInst, so it works only after onStartCommand has set them.
 */
package fenix.team.aln.mahan.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Push;
import fenix.team.aln.mahan.ser.Obj_reminder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceCheckDbForPush_custom extends Service {

    public ClsSharedPreference sharedPreference;
    public Context context;
    private DbAdapter dbInst;
    private List<Obj_reminder> list_reminder;
    /**
     * Today's index, from 0 for Saturday to 6 for Friday; it is compared with each reminder's day
     * and day_push and passed to the adapter in notif.
     */
    private int day_device;
    public int reminderDay;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        sharedPreference = new ClsSharedPreference(this);

        try {
            dbInst = new DbAdapter(this);
            // The list starts empty, so a logged-out user gets no reminders and the loop below
            // does nothing.
            list_reminder = new ArrayList<>();
            if (sharedPreference.isLoggedIn()) {
                dbInst.open();
                list_reminder = dbInst.SELECT_Reminder(sharedPreference.getToken());
                dbInst.close();
            }

            // Calendar numbers Sunday as 1 through Saturday as 7; this switch shifts to a
            // Saturday-first week, so MONDAY, for example, becomes 2.
            switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SATURDAY:
                    day_device = 0;
                    break;
                case Calendar.SUNDAY:
                    day_device = 1;
                    break;
                case Calendar.MONDAY:
                    day_device = 2;
                    break;
                case Calendar.TUESDAY:
                    day_device = 3;
                    break;
                case Calendar.WEDNESDAY:
                    day_device = 4;
                    break;
                case Calendar.THURSDAY:
                    day_device = 5;
                    break;
                case Calendar.FRIDAY:
                    day_device = 6;
                    break;
            }

            for (int i = 0; i < list_reminder.size(); i++) {

                String title = list_reminder.get(i).getTitle();
                String body = list_reminder.get(i).getContent();
                String time = list_reminder.get(i).getTime();
                reminderDay = list_reminder.get(i).getDay();
                int sound = list_reminder.get(i).getSound();


                // The clock is read again for each reminder; currentTime has no zero padding, so
                // 9:05 becomes "9:5", which the lenient parse below still reads as 09:05.
                Calendar calendar = Calendar.getInstance();
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int currentMinute = calendar.get(Calendar.MINUTE);
                String currentTime = "" + currentHour + ":" + currentMinute;


                // Weekly reminders are checked only on their own day and only while status is not
                // 1; on any other day the adapter's status update is called with 0 for the
                // reminder.
                if (list_reminder.get(i).getRepeat().equals("week")) {
                    if (day_device == reminderDay) {
                        if (list_reminder.get(i).getStatus() == 1) {

                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                            Date date1 = simpleDateFormat.parse(time);
                            Date date2 = simpleDateFormat.parse(currentTime);
                            String time1 = time.substring(0, 1);
                            String time2 = currentTime.substring(0, 1);

                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(date1);
                            calendar1.add(Calendar.MINUTE, 15);
                            Date checkTime = calendar1.getTime();


                            // && binds tighter than ||, so this means exactly the start time, or
                            // strictly after it and before the end, with matching first characters
                            // in both cases. Example: stored 10:00 and now 10:07 gives "10:7",
                            // both start with "1", and 10:07 lies in [10:00, 10:15), so notif
                            // runs; at 10:15, before() fails.
                            if (date2.equals(date1) && time1.equals(time2) || date2.after(date1) && date2.before(checkTime) && time1.equals(time2)) {
                                notif(list_reminder.get(i).getId_reminder(), this, sound, i);
                            }

                        }
                    } else {
                        dbInst.open();
                        dbInst.UPDATE_status_PUSH_LIST(0, list_reminder.get(i).getId_reminder());
                        dbInst.close();
                    }

                } else {
                    // Reminders that are not weekly use a 30-minute window. With status 0 they are
                    // checked every day; otherwise they are checked only when day_push differs
                    // from today.
                    if (list_reminder.get(i).getStatus() == 0) {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                        Date date1 = simpleDateFormat.parse(time);
                        Date date2 = simpleDateFormat.parse(currentTime);
                        String time1 = time.substring(0, 1);
                        String time2 = currentTime.substring(0, 1);

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(date1);
                        calendar1.add(Calendar.MINUTE, 30);
                        Date checkTime = calendar1.getTime();
                        if (date2.equals(date1) && time1.equals(time2) || date2.after(date1) && date2.before(checkTime) && time1.equals(time2)) {
                            notif(list_reminder.get(i).getId_reminder(), this, sound, i);
                        }

                    } else {
                        if (list_reminder.get(i).getDay_push() == day_device) {

                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                            Date date1 = simpleDateFormat.parse(time);
                            Date date2 = simpleDateFormat.parse(currentTime);
                            String time1 = time.substring(0, 1);
                            String time2 = currentTime.substring(0, 1);

                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(date1);
                            calendar1.add(Calendar.MINUTE, 30);
                            Date checkTime = calendar1.getTime();
                            if (date2.equals(date1) && time1.equals(time2) || date2.after(date1) && date2.before(checkTime) && time1.equals(time2)) {
                                notif(list_reminder.get(i).getId_reminder(), this, sound, i);
                            }
                        }

                    }
                }
            }


        } catch (Exception ignored) {
        }
        // Any exception, such as an unparsable time, ends the loop early and is ignored;
        // START_NOT_STICKY means the system does not restart the service after killing it.
        return Service.START_NOT_STICKY;
    }

    /**
     * The reminder id is used as both the PendingIntent request code and the notification id, so
     * each reminder replaces its own earlier notification rather than stacking.
     */
    public void notif(int id_reminder, Context context, int sound, int position) {

        // The same channel id string is set on the builder and on the channel created below for
        // Android 8 and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "اعلان تمرین")
                .setSmallIcon(R.drawable.bg_logo)
                .setContentTitle(list_reminder.get(position).getTitle())
                .setContentText(list_reminder.get(position).getContent()).setChannelId("اعلان تمرین")
                .setAutoCancel(true);


        // A sound of 1 turns on the default sound, vibration and lights; any other value sets no
        // defaults.
        if (sound == 1) {
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        } else {
            mBuilder.setDefaults(0);
        }

        // These extras give Dialog_Push the reminder's title, content, day, time, repeat mode and
        // train fields when the notification is tapped.
        Intent intent = new Intent(context, Dialog_Push.class);
        intent.putExtra("title_reminder", list_reminder.get(position).getTitle());
        intent.putExtra("content_reminder", list_reminder.get(position).getContent());
        intent.putExtra("date", list_reminder.get(position).getDay());
        intent.putExtra("time", list_reminder.get(position).getTime());
        intent.putExtra("repeat", list_reminder.get(position).getRepeat());
        intent.putExtra("class_id", list_reminder.get(position).getClass());
        intent.putExtra("train", list_reminder.get(position).getName_train());
        intent.putExtra("id_train", list_reminder.get(position).getId_train());
        intent.putExtra("img_train", list_reminder.get(position).getImg_train());

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a reminder that fires again opens with its current data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id_reminder, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        dbInst.open();
        // This passes today's index, 1 and the reminder id to the adapter before posting. If these
        // are stored as day_push and status, the checks in onStartCommand skip the reminder for
        // the rest of today.
        dbInst.UPDATE_dayupdate_PUSH_LIST(day_device, 1, list_reminder.get(position).getId_reminder());
        dbInst.close();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the channel is created on every call, which Android
        // accepts for an existing id, and it is named after the current reminder's title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = list_reminder.get(position).getTitle();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("اعلان تمرین", name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        mNotificationManager.notify(id_reminder, mBuilder.build());

    }

}
