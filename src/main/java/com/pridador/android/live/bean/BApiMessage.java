/*
 * Mutable holder for the live duration and the audience, like and online counters. Unlike
 * BAnchorSavaData it is not Serializable and has only the implicit no-argument constructor, so
 * every field reads zero until its setter runs.
 */
package com.pridador.android.live.bean;

public class BApiMessage {

    private long liveDuration;
    private long audienceCount;
    private long likeCount;
    private long onlineCount;

    public long getAudienceCount() {
        return audienceCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public void setAudienceCount(long audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }
}
