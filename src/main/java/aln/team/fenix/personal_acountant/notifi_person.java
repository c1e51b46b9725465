/*
 * Runs as a started service that keeps an ongoing status-bar notification with shortcuts to the
 * main screen, settings, an add action and the SMS list, and shows the current wallet's name and
 * type. onStartCommand builds the preferences, database and Sms_Bank objects, registers the SMS
 * receiver and draws the notification, so it must run before the receiver or show_notifi can use
 * those fields. When an SMS arrives and SMS reading is enabled, the receiver calls
 * getcount_message and then reloads the bank-SMS list with argument 0. It stores that list's size
 * as the message count and redraws the notification so the count badge updates. onDestroy
 * unregisters the receiver.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.List;

public class notifi_person extends Service {
    /**
     * Created with the service, but it reads sharedPrefs, smsBank and dbInst, which are assigned
     * only in onStartCommand.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {

                Bundle myBundle = intent.getExtras();
                SmsMessage[] messages = null;
                String strMessage = "";

                if (myBundle != null) {
                    try {
                        // The "pdus" extra holds one byte array per message part, so a long SMS
                        // arrives as several entries.
                        Object[] pdus = (Object[]) myBundle.get("pdus");
                        messages = new SmsMessage[pdus.length];


                        for (int i = 0; i < pdus.length; i++) {

                            messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            strMessage += messages[i].getOriginatingAddress();
                            strMessage += " : ";
                            strMessage += messages[i].getMessageBody();
                        }
                        // The count and notification are refreshed only when the SMS-reading
                        // preference is on.
                        if (sharedPrefs.get_readsms()){
                            smsBank.getcount_message();

                            getDbInst(notifi_person.this).open();
                            // The size of this list becomes the badge number that show_notifi
                            // reads back from preferences.
                            List<Obj_Sms_Bank> listsms = getDbInst(notifi_person.this).SELECT_List_Sms_Bank(0);
                            getDbInst(notifi_person.this).close();
                            sharedPrefs.set_msg_count(listsms.size());
                            show_notifi();
                        }


                    } catch (Exception e) {
                    }

                }

            } else if (action.equals("android.intent.action.PHONE_STATE")) {
            }


        }
    };
    public Context appContext;
    public ClsSharedPreference sharedPrefs;
    public NotificationManager notificationManager;
    public Sms_Bank smsBank;
    private DbAdapter dbInst;

    public static DbAdapter getDbInst(notifi_person inst) {
        return inst.dbInst;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver must already have been registered by onStartCommand, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        appContext = this;
        sharedPrefs = new ClsSharedPreference(this);
        dbInst = new DbAdapter(appContext);
        smsBank = new Sms_Bank(appContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        filter.addAction("android.intent.action.PHONE_STATE");
        // Registered at run time, so SMS broadcasts arrive only while this service is alive.
        registerReceiver(receiver, filter);
        show_notifi();
        if (intent != null && intent.getAction() != null
                && intent.getAction().equals("GONE")) {
            show_notifi();
        }
        return super.onStartCommand(intent, flags, startId);


    }


    /**
     * Rebuilds the whole notification from preferences each time, so calling it again after the
     * count or wallet changes is enough to refresh it.
     */
    public void show_notifi() {
        RemoteViews views = new RemoteViews(getPackageName(),
                R.layout.status_bar_personal);
        views.setImageViewResource(R.id.iv_wallet, R.drawable.status_wallet);
        // Request codes 1 to 4 keep the PendingIntents apart. Codes 1 and 3 both target
        // Act_Main_personal and differ only in extras, which do not count when the system matches
        // PendingIntents.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1,
                new Intent(this, Act_Main_personal.class),

                0);
        PendingIntent contentIntent_setting = PendingIntent.getActivity(this, 2,
                new Intent(this, Act_Setting_Personal.class),

                0);
        Intent intent_add = new Intent(this, Act_Main_personal.class);
        intent_add.putExtra("add_action", 1);
        PendingIntent contentIntent_add = PendingIntent.getActivity(this, 3,
                intent_add,
                0);
        PendingIntent contentIntent_sms = PendingIntent.getActivity(this, 4,
                new Intent(this, Act_show_msg.class),
                0);
        views.setOnClickPendingIntent(R.id.iv_wallet, contentIntent);
        views.setOnClickPendingIntent(R.id.ll_wallet, contentIntent);
        views.setOnClickPendingIntent(R.id.iv_setting, contentIntent_setting);
        views.setOnClickPendingIntent(R.id.iv_plus, contentIntent_add);
        views.setOnClickPendingIntent(R.id.iv_sms, contentIntent_sms);
        // With a count of 0 or less, both the SMS icon and its badge are hidden.
        if (sharedPrefs.get_msg_count() > 0) {
            views.setTextViewText(R.id.tvmsg_count, sharedPrefs.get_msg_count() + "");

            views.setViewVisibility(R.id.iv_sms, View.VISIBLE);
            views.setViewVisibility(R.id.tvmsg_count, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.iv_sms, View.GONE);
            views.setViewVisibility(R.id.tvmsg_count, View.GONE);
        }

        views.setTextViewText(R.id.tv_name_wallet, sharedPrefs.getName_Wallet());
        views.setTextViewText(R.id.tv_wallettype, sharedPrefs.getType_Wallet());

        // The same string serves as the channel id for the builder and for the channel created on
        // Android 8.0 and above, where a notification needs an existing channel.
        String id = "اعلان چرتکه";
        String title = "چرتکه";
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                id)
                .setSmallIcon(R.drawable.ic_noti)

                .setContent(views)

                .setOngoing(true)
                .setAutoCancel(false);


        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    id, title, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The id is always 0, so each call replaces the existing notification instead of adding a
        // new one.
        notificationManager.notify(0, builder.build());
    }


}
