/*
 * Serializable model of the prime checkout data: the user's identity and membership state, a head
 * tip, the card choices as BPrimeCard entries, and the payment options as BPrimePayType entries.
 * Every field is plain storage with a getter and setter and no validation, so the lists stay null
 * until they are set.
 */
package com.android.pridador.activity.prime;

import java.io.Serializable;
import java.util.List;

public class BCheckPrimeOrder implements Serializable{

    /**
     * 用户ID
     */
    private int userId;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 有效期至
     */
    private String vaildToDate;
    /**
     * 是否会员
     */
    private boolean isVip;
    /**
     * 会员购买上限
     */
    private boolean vipDayLimit;
    /**
     * 头部提示文件
     */
    private String vipHeadTip;

    /**
     * Card choices on offer; each BPrimeCard carries its own name, promotion text and prices as
     * strings.
     */
    private List<BPrimeCard> cardList;
    /**
     * 支付方式
     */
    private List<BPrimePayType> payTypeList;

    public String getAvatar() {
        return avatar;
    }

    public List<BPrimeCard> getCardList() {
        return cardList;
    }

    public String getNickName() {
        return nickName;
    }

    public List<BPrimePayType> getPayTypeList() {
        return payTypeList;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The expiry stays a String; nothing here parses it or checks its format.
     */
    public String getVaildToDate() {
        return vaildToDate;
    }

    public String getVipHeadTip() {
        return vipHeadTip;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * vipDayLimit is a boolean flag, not a count, so it can only report true or false.
     */
    public boolean isVipDayLimit() {
        return vipDayLimit;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCardList(List<BPrimeCard> cardList) {
        this.cardList = cardList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayTypeList(List<BPrimePayType> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVaildToDate(String vaildToDate) {
        this.vaildToDate = vaildToDate;
    }

    /**
     * Writes the field isVip; the parameter is named vip, so no this. prefix is needed.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipDayLimit(boolean vipDayLimit) {
        this.vipDayLimit = vipDayLimit;
    }

    public void setVipHeadTip(String vipHeadTip) {
        this.vipHeadTip = vipHeadTip;
    }
}
