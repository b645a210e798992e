/*
 * Holds one live room's details as a serializable bean that data-binding layouts can observe.
 * Fields are read and written through plain getters and setters. Only the status and subscription
 * setters call notifyPropertyChanged, so bound views refresh on their own for just those two
 * fields. Any other change shows up only when the binding is re-evaluated. The stream and streamer
 * fields hold references to their own bean objects as passed in.
 */
package com.pridador.android.live.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.live.BR;
import com.pridador.android.live.utils.LiveTool;

import java.io.Serializable;

public class BRoomInfo extends BaseObservable implements Serializable {
    /**
     * Kept as the raw string given to setAudienceCount; only the getter formats it.
     */
    private String audienceCount;
    private String background;
    private String bulletin;
    private int countdown;
    private String groupId;
    private double heat;
    private int permission;
    private int recordStatus;
    private int roomId;
    private int status;
    private String statusName;
    private BStream stream;
    private BLiveStreamer streamer;
    private String subTitle;
    /**
     * Defaults to false until setSubscriptionStatus is called.
     */
    private boolean subscriptionStatus;
    private String theme;
    private String title;

    public String getAudienceCount() {
        // Passes the stored string through LiveTool's getAudienceStr on every read, so callers and
        // bindings never see the raw value, and each read redoes the formatting.
        return LiveTool.Companion.getAudienceStr(audienceCount);
    }

    public String getBackground() {
        return background;
    }

    public String getBulletin() {
        return bulletin;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getGroupId() {
        return groupId;
    }

    public double getHeat() {
        return heat;
    }

    public int getPermission() {
        return permission;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public BStream getStream() {
        return stream;
    }

    public BLiveStreamer getStreamer() {
        return streamer;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setAudienceCount(String audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeat(double heat) {
        this.heat = heat;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
        // The field is written before BR.status is raised, so a bound view reading getStatus sees
        // the new value; setting the same value again still fires the notification.
        notifyPropertyChanged(BR.status);
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStream(BStream stream) {
        this.stream = stream;
    }

    public void setStreamer(BLiveStreamer streamer) {
        this.streamer = streamer;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubscriptionStatus(boolean subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
        // Same order as setStatus: store first, then raise BR.subscriptionStatus so bound views
        // re-read isSubscriptionStatus.
        notifyPropertyChanged(BR.subscriptionStatus);
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
