// Stand-in for the video library's player manager (not served here): it tracks the one player
// that plays and passes pause, resume and release on to it; no video is decoded.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static StandardGSYVideoPlayer getCurrent() {
        return current;
    }

    public static void onPause() {
        if (current != null) current.setPlaying(false);
    }

    public static void onResume() {
        if (current != null && current.getUrl() != null) current.setPlaying(true);
    }

    /**
     * Here this only clears the flag and the reference; the library also frees its player.
     */
    public static void releaseAllVideos() {
        if (current != null) current.setPlaying(false);
        current = null;
    }
}
