/*
 * Serializable snapshot of an anchor's like, audience and online counts plus a room ID, built in
 * one constructor call and changeable through setters.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BAnchorSavaData implements Serializable {
    /**
     * There is no no-argument constructor, so every instance needs all four values up front.
     */
    private long likeCount;
    private long audienceCount;
    private long onlineCount;
    private int roomId;

    /**
     * The arguments come in the order likes, audience, online, room; the three counters are long
     * and roomId is an int.
     */
    public BAnchorSavaData(long likeCount, long audienceCount, long onlineCount, int roomId) {
        this.likeCount = likeCount;
        this.audienceCount = audienceCount;
        this.onlineCount = onlineCount;
        this.roomId = roomId;
    }

    public long getAudienceCount() {
        return audienceCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setAudienceCount(long audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

}
