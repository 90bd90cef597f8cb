// Stand-in for the video library's player view (not served here): it inflates the layout that
// the subclass names and keeps the URL and the playing state; it renders no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    /**
     * Only the URL is kept here; the library also shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    /**
     * Ignored here; the library keeps this flag for when audio focus is lost.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        setPlaying(true);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
