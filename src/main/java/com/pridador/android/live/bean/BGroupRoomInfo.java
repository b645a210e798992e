/*
 * Serializable room statistics: start time, a feature flag, and the cumulative audience, online
 * and like counters. It is built either empty or with all values at once.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BGroupRoomInfo implements Serializable {
    private long startTime;     //直播开始时间
    /**
     * features is a 0/1 flag stored as an int, and any other value passes through unchecked.
     */
    private int features;    //  直播是否拥有小视频、语音权限   0 无权限 1 有权限
    private int audienceCount; //  累计观看人数
    private int onlineCount;   //  当前在线人数
    private int likeCount;     //  已点赞次数


    /**
     * Setting these to zero repeats Java's defaults; audienceCount, features and startTime also
     * start at 0 without being assigned.
     */
    public BGroupRoomInfo() {
        onlineCount = 0;
        likeCount = 0;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public int getFeatures() {
        return features;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    /**
     * The argument order is startTime, audienceCount, onlineCount, features, likeCount, which
     * differs from the field order, so positional calls must follow this list.
     */
    public BGroupRoomInfo(long startTime, int audienceCount, int onlineCount, int features, int likeCount) {
        this.startTime = startTime;
        this.audienceCount = audienceCount;
        this.onlineCount = onlineCount;
        this.features = features;
        this.likeCount = likeCount;
    }
}
