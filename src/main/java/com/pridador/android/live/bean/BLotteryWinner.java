/*
 * Serializable winner list for one lottery: room and lottery numbers, title, lottery type, award
 * type and the BWinnerInfo winners. toString prints all of these fields.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;
import java.util.List;

public class BLotteryWinner implements Serializable {

    /**
     * roomSysNo : 中奖房间编号
     * lotterySysNo : 中奖抽奖编号
     * lotteryTitle : 中奖标题
     * lotteryType : 抽奖类型  1：商品抽奖，2：链接抽奖，3：优惠券抽奖
     * awardType : 抽奖类型  1：实物，2：优惠券
     * winners : []
     */

    private String roomSysNo;
    private String lotterySysNo;
    private String lotteryTitle;
    /**
     * lotteryType is a String even though its note lists numeric codes, while awardType is an int,
     * so compare them differently, for example "1".equals(lotteryType) but awardType == 1.
     */
    private String lotteryType;
    private int awardType;
    /**
     * winners stays null until set, so readers must handle both null and an empty list.
     */
    private List<BWinnerInfo> winners;

    public int getAwardType() {
        return awardType;
    }

    public String getLotterySysNo() {
        return lotterySysNo;
    }

    public String getLotteryTitle() {
        return lotteryTitle;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public String getRoomSysNo() {
        return roomSysNo;
    }

    public List<BWinnerInfo> getWinners() {
        return winners;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setLotterySysNo(String lotterySysNo) {
        this.lotterySysNo = lotterySysNo;
    }

    public void setLotteryTitle(String lotteryTitle) {
        this.lotteryTitle = lotteryTitle;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setRoomSysNo(String roomSysNo) {
        this.roomSysNo = roomSysNo;
    }

    public void setWinners(List<BWinnerInfo> winners) {
        this.winners = winners;
    }

    @Override
    public String toString() {
        // The winners list is printed through the list's own toString, which for standard lists
        // shows each BWinnerInfo's toString inside brackets.
        return "BLotteryWinner{" +
                "roomSysNo='" + roomSysNo + '\'' +
                ", lotterySysNo='" + lotterySysNo + '\'' +
                ", lotteryTitle='" + lotteryTitle + '\'' +
                ", lotteryType='" + lotteryType + '\'' +
                ", awardType=" + awardType +
                ", winners=" + winners +
                '}';
    }
}
