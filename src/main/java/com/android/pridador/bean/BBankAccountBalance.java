/*
 * Holds an account balance reply (a status code, status text, an amount string and an activity
 * image) and decides from these whether the image should be shown.
 */
package com.android.pridador.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BBankAccountBalance implements Serializable {

    /**
     * status : 0
     * statusText : string
     * amount : string
     * activityImg : string
     */

    private int status;
    private String StatusText;
    private String amount;
    private String activityImg;
    private boolean showImage;

    public String getActivityImg() {
        return activityImg;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return StatusText;
    }

    /**
     * Computes the answer on every call from status and activityImg. Only status 2 with a
     * non-null, non-empty image gives true: status 2 with "a.png" gives true, while status 1 with
     * "a.png" or status 2 with "" gives false.
     */
    public boolean isShowImage() {
        return status == 2 && !TextUtils.isEmpty(activityImg);
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

}
