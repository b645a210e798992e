package com.android.benlai.videoplayer.listener;

/** What a recording's controller asks of its screen: play the next part, or all parts again from the first. */
public interface OnRecordPlayListener {
    void onNextPlay();

    void onReplayAll();
}
