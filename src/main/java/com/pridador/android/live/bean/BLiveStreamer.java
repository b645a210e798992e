package com.pridador.android.live.bean;

import java.io.Serializable;

/**
 * The anchor who streams a live room: the name and avatar shown on the room and list cards.
 */
public class BLiveStreamer implements Serializable {
    /**
     * Name and avatar are kept exactly as the server sends them, with no defaults here, so either
     * may be null.
     */
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
