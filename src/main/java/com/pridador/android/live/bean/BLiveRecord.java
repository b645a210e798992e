/*
 * Serializable metadata for one recorded segment of a live room: channel, file ID and extension,
 * room number, position, duration, start and end times and a playback URL. BGetRecordResult holds
 * a list of these.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BLiveRecord implements Serializable {
    private String channelId;
    /**
     * duration is an int with no unit given here, and it is not computed from startTime and
     * endTime.
     */
    private int duration;
    /**
     * The times are Strings, so ordering records or checking gaps between them needs parsing
     * first.
     */
    private String endTime;
    private String fileExt;
    private String fileId;
    /**
     * position is stored as given; this class does not sort records by it.
     */
    private int position;
    private int roomSysNo;
    private String startTime;
    private String videoUrl;

    public String getChannelId() {
        return channelId;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileId() {
        return fileId;
    }

    public int getPosition() {
        return position;
    }

    public int getRoomSysNo() {
        return roomSysNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoomSysNo(int roomSysNo) {
        this.roomSysNo = roomSysNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
