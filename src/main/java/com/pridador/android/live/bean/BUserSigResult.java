package com.pridador.android.live.bean;

import java.io.Serializable;

/**
 * The signed IM identity the server hands a live viewer or anchor: the IM user id and its
 * signature used to log in, plus the name, avatar and role sent along with room messages.
 */
public class BUserSigResult implements Serializable {
    private String userId;
    /**
     * Pass this with the userId from the same result when logging in to IM.
     */
    private String userSign;
    private String nickName;
    private String avatar;
    /**
     * Raw role code sent along with room messages; it stays 0 if never set.
     */
    private int userType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
