/*
 * Supplies Act_VideoPlayer_Base with this screen's layout and with its IjkVideoView as the player
 * that the shared playback code drives.
 */
package fenix.team.aln.mahan;

import android.widget.VideoView;

import com.khizar1556.mkvideoplayer.IjkVideoView;

/**
 * Offline player chosen as "MK": plays the downloaded (decrypted) or online video in its IjkVideoView, with the
 * bookmark and question buttons of Act_VideoPlayer_Base.
 */
public class Act_VideoPlayer extends Act_VideoPlayer_Base {

    public IjkVideoView videoplay;

    @Override
    protected int layout() {
        return R.layout.activity_video_player;
    }

    @Override
    protected VideoView player() {
        // Returned as the base class's VideoView, so the player used is whatever view this field
        // holds when the base class asks.
        return videoplay;
    }
}
