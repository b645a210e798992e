/*
 * Observable, serializable lottery record: status, title, lottery ID, start time, rule, remark,
 * deadline and an enable flag. Only setEnable and setEndTimeLine notify bound views; the other
 * setters change data without notifying.
 */
package com.pridador.android.live.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.live.BR;

import java.io.Serializable;

public class BLotteryInfo extends BaseObservable implements Serializable {

    /**
     * status : 1
     * title : zzz
     * lotteryId : b
     * startTime : 2012
     * rule : z
     * remark : z
     */

    private int status;
    private String title;
    private String lotteryId;  // 中奖纪录关联的抽奖编号
    /**
     * startTime is a String here, unlike the long millisecond value in BGroupLotteryInfo.
     */
    private String startTime;
    private String rule;
    private String remark;
    private String endTimeLine; // 截止时间
    /**
     * Boolean object that stays null until setEnable runs.
     */
    private Boolean enable;

    public Boolean getEnable() {
        return enable;
    }

    public String getEndTimeLine() {
        return endTimeLine;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRule() {
        return rule;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    public void setEndTimeLine(String endTimeLine) {
        this.endTimeLine = endTimeLine;
        notifyPropertyChanged(BR.endTimeLine);
    }

    /**
     * There is no notifyPropertyChanged call here, so a change made after binding does not reach
     * the view by itself.
     */
    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
