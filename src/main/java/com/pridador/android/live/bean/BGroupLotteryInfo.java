/*
 * Serializable description of one lottery in a room: its ID, status, type, title, winner count,
 * duration, note and start time. toString lists every field.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BGroupLotteryInfo implements Serializable {

    /**
     * sysNo : 258
     * status : 1
     * type : 1
     * title : 香格里拉水果
     * luckyCount : 3
     * duration : 0
     * comment : 258
     * startTime : 1558222471978
     */

    private String sysNo;// 抽奖编号
    /**
     * status is a raw int, and only 0 is given a meaning in its note.
     */
    private int status;//   抽奖状态 0 已结束过
    /**
     * type is an int code that is never checked against the three listed kinds.
     */
    private int type;//   抽奖类型 1：商品抽奖，2：链接抽奖，3：优惠券抽奖
    private String title; // 抽奖标题
    private int luckyCount; // 中奖数量
    /**
     * duration has no unit given here, unlike startTime, which is in milliseconds; the sample
     * above shows 0.
     */
    private int duration; // 抽奖持续时长
    private String comment; // 抽奖备注
    /**
     * This needs a long, because a millisecond count such as the sample 1558222471978 is far above
     * the int limit of 2147483647.
     */
    private long startTime; // 开始时间 ，毫秒

    public String getComment() {
        return comment;
    }

    public int getDuration() {
        return duration;
    }

    public int getLuckyCount() {
        return luckyCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLuckyCount(int luckyCount) {
        this.luckyCount = luckyCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null title prints
        // as 'null'.
        return "BGroupLotteryInfo{" +
                "sysNo='" + sysNo + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", luckyCount=" + luckyCount +
                ", duration=" + duration +
                ", comment='" + comment + '\'' +
                ", startTime=" + startTime +
                '}';
    }
}
