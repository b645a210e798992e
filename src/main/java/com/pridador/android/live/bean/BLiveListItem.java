/*
 * Serializable entry for one live room in a list. It holds the group and room IDs, a status code
 * and its display name, the streamer, and the title, subtitle, theme and background strings.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BLiveListItem implements Serializable {
    /**
     * groupId is a String and roomId is an int; they are separate IDs and neither is derived from
     * the other.
     */
    private String groupId;
    private String background;
    private int roomId;
    /**
     * status and statusName are set separately, and nothing here keeps the name in step with the
     * code.
     */
    private int status;
    private String statusName;
    /**
     * The nested BLiveStreamer starts null in a new instance, so code that calls getStreamer must
     * handle null.
     */
    private BLiveStreamer streamer;
    private String subtitle;
    private String theme;
    private String title;

    public String getBackground() {
        return background;
    }

    public String getGroupId() {
        return groupId;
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

    public BLiveStreamer getStreamer() {
        return streamer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStreamer(BLiveStreamer streamer) {
        this.streamer = streamer;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
