/*
 * Result for one lottery: a title, status, award type and a list of BLotteryWinnerInfoDetails
 * sections of labelled values. Unlike the section and label types it holds, it is not
 * Serializable.
 */
package com.pridador.android.live.bean;

import java.util.List;

public class BLotteryWinnerDetail {

    /**
     * title : 中奖结果
     * status : -2
     * details : []
     */

    private String title;
    /**
     * status is a raw int; the sample above shows a negative value, so it can be below 0.
     */
    private int status;
    private int awardType;  // 1 实物 2 优惠券
    private List<BLotteryWinnerInfoDetails> details;

    public int getAwardType() {
        return awardType;
    }

    public List<BLotteryWinnerInfoDetails> getDetails() {
        return details;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setDetails(List<BLotteryWinnerInfoDetails> details) {
        this.details = details;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
