/*
 * Carries one message with its sender details, display text and several count or flag strings. It
 * is built either empty and filled through setters, or through the four-argument constructor for
 * the nick, avatar, text and user-type case. message keeps the raw text, while showMessage holds a
 * separately set styled copy for display, and nothing here keeps the two in step. No setter
 * notifies observers, so only code that re-reads the object sees a change.
 */
package com.pridador.android.live.bean;

import android.text.SpannableString;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    private String userId;
    private String senderId;
    private int userType;
    private String nick;
    private String avatar;
    private String message;
    /**
     * Set on its own: setMessage does not rebuild it, so a caller that changes the text must also
     * set this.
     */
    private SpannableString showMessage;

    private String shopping;
    private String interact;
    private String like;
    private String audienceCount;
    private String basicSysNo;
    private int source;
    private String likeCount;
    /**
     * The accessors are isNewVersion and setNewVersion, so JavaBeans-style tools see the property
     * as newVersion, not isNewVersion.
     */
    private boolean isNewVersion;// 是升级了的新版本

    public String getAudienceCount() {
        return audienceCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBasicSysNo() {
        return basicSysNo;
    }

    public String getInteract() {
        return interact;
    }

    public String getLike() {
        return like;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getMessage() {
        return message;
    }

    public String getNick() {
        return nick;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getShopping() {
        return shopping;
    }

    public SpannableString getShowMessage() {
        return showMessage;
    }

    public int getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setAudienceCount(String audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBasicSysNo(String basicSysNo) {
        this.basicSysNo = basicSysNo;
    }

    public void setInteract(String interact) {
        this.interact = interact;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public void setShowMessage(SpannableString showMessage) {
        this.showMessage = showMessage;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Leaves every field at its default (null, 0 or false) for setter-based filling.
     */
    public CustomMessage() {
    }

    /**
     * Sets only these four fields; ids, counts, source and showMessage stay at their defaults
     * until set.
     */
    public CustomMessage(String nick, String avatar, String message, int userType) {
        this.nick = nick;
        this.avatar = avatar;
        this.message = message;
        this.userType = userType;
    }
}
