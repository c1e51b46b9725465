/*
 * Helpers for a music player: a decoder for the default album art, plus the intent action names
 * and notification id that player components share.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fenix.team.aln.mahan.R;

/**
 * Constants that belong to the music player, and the default album art.
 */
public class UtilesPlayer {

    /**
     * Decodes the default album art.
     * @param context The context used to retrieve the icon.
     * @return The icon, or null if it could not be decoded.
     */
    public static Bitmap getDefaultAlbumArt(Context context) {
        // Any failure while decoding, including an Error such as running out of memory, is
        // swallowed, and null is returned. Callers must handle a null bitmap.
        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            bm = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.pic_player, options);
        } catch (Error | Exception ee) {
        }
        return bm;
    }

    /**
     * Intent action strings; a sender and a receiver only match when both use the same constant,
     * so changing a value breaks every place that checks it.
     */
    public interface ACTION {
        String CHECKPLAY_ACTION = "fenix.team.aln.mahan.component.action.checkplay";
        String STARTPLAYER_ACTION = "fenix.team.aln.mahan.component.action.startservicep";
        String STOPPLAYER_ACTION = "fenix.team.aln.mahan.component.action.stopservicep";
        String DOPLAY_ACTION = "fenix.team.aln.mahan.component.action.init";
        String PREV_ACTION = "fenix.team.aln.mahan.component.action.prev";
        String PLAY_ACTION = "fenix.team.aln.mahan.component.action.play";
        String SPEED_ACTION = "com.example.app.component.action.speed";
        String PAUSE_ACTION = "fenix.team.aln.mahan.component.action.pause";
        String NEXT_ACTION = "fenix.team.aln.mahan.component.action.next";
        String STATUS_ID_PLAY = "fenix.team.aln.mahan.component.action.statusid";
        String PAUSE_ACTION_CHANNEL = "fenix.team.aln.mahan.component.action.pause_channel";
        String COUNTDOWN_TIMER = "fenix.team.aln.mahan.component.action.countdown";
        String COUNTDOWN_OFF = "fenix.team.aln.mahan.component.action.countdownOFF";
        String SEEK_ACTION = "fenix.team.aln.mahan.component.action.seek";
    }
    public interface NOTIFICATION_ID {
        int FOREGROUND_SERVICE = 101;
    }
}
