/*
 * Describes one user entry with avatar, nickname, id and an end-time string, observable through
 * data binding. Of its fields, only type notifies bound views when it changes.
 */
package com.pridador.android.live.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.live.BR;

import java.io.Serializable;

public class BSilenceUser extends BaseObservable implements Serializable {
    private String avatrt;
    private String blackEndTime;
    private String nickName;
    private String userId;
    /**
     * Starts at 0, so a fresh entry has a defined type before setType is called.
     */
    private int type = 0;

    public String getAvatrt() {
        return avatrt;
    }

    public String getBlackEndTime() {
        return blackEndTime;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatrt(String avatrt) {
        this.avatrt = avatrt;
    }

    public void setBlackEndTime(String blackEndTime) {
        this.blackEndTime = blackEndTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
        // Raises BR.type after storing the value, so views bound to getType redraw with it.
        notifyPropertyChanged(BR.type);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
