package com.android.benlai.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The replay player of the live record screen: plays one video address at a time with the
 * platform player.
 */
public class IjkVideoView extends VideoView {

    private String url;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
        setVideoURI(Uri.parse(url));
    }

    public String getUrl() {
        return url;
    }

    public void release() {
        stopPlayback();
    }
}
