// Stand-in for MKVideoPlayer (not served by any registry): only the members this app calls.
package com.khizar1556.mkvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The player view, here the framework VideoView (setVideoURI, start, pause, seekTo ...). */
public class IjkVideoView extends VideoView {
    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
