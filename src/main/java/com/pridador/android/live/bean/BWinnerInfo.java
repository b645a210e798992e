/*
 * Plain serializable record of one winner: avatar, nickname, user id and lottery word. Each field
 * is set and read on its own, with no validation or change notification.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BWinnerInfo implements Serializable {
    private String avatar;
    /**
     * Held as an uninterpreted string; the bean never parses it.
     */
    private String lotteryWord;
    private String nickName;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getLotteryWord() {
        return lotteryWord;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLotteryWord(String lotteryWord) {
        this.lotteryWord = lotteryWord;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
