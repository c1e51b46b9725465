/*
 * Receives push messages and turns each one into a notification that opens an activity when
 * tapped. onMessageReceived picks the text, builds an intent carrying the message's extras, wraps
 * it in a PendingIntent and posts it on a single high-importance channel. onNewToken only stores
 * the new token in Global.refreshedToken for other code to read. toInt parses the numeric data
 * fields.
 */
package fenix.team.aln.mahan.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import fenix.team.aln.mahan.Act_Getpush;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;

/**
 * Shows each push as a notification; a tap opens Act_Getpush with the push's "action_type",
 * "link" and "id_push".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "push";

    @Override
    public void onNewToken(String token) {
        Global.refreshedToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Text from a notification payload wins; otherwise the title and body come from the data
        // keys, and a body that is still null falls back to the data key "message".
        String title = message.getNotification() != null ? message.getNotification().getTitle() : data.get("title");
        String body = message.getNotification() != null ? message.getNotification().getBody() : data.get("body");
        if (body == null) body = data.get("message");
        int idPush = toInt(data.get("id_push"), -1);

        Intent intent = new Intent(this, Act_Getpush.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_type", toInt(data.get("action_type"), 0));
        intent.putExtra("link", data.get("link"));
        intent.putExtra("id_push", idPush);
        // The request code doubles as the notification id. A push with id 7 replaces an earlier
        // notification 7 and updates its extras, while pushes without a valid id get a time-based
        // code masked to 28 bits so that it stays non-negative.
        int requestCode = idPush >= 0 ? idPush : (int) (System.currentTimeMillis() & 0xfffffff);
        // Stating mutability is required when targeting Android 12 or later; FLAG_UPDATE_CURRENT
        // lets a reused request code carry the new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves its settings unchanged, so repeating
            // this on every message changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.bg_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(requestCode, builder.build());
    }

    private static int toInt(String value, int fallback) {
        try {
            // Whitespace is trimmed first; for example, " 12 " gives 12, while null or "abc" gives
            // the fallback.
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
