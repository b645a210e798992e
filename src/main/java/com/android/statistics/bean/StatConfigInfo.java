/*
 * Holds the analytics collection settings: an on/off status flag, the session idle interval in
 * minutes and the buffer size that triggers an upload. The interval and count default to 5 and 30,
 * and any non-positive value passed to the constructor or the setters is ignored, so both always
 * stay positive.
 */
package com.android.statistics.bean;

import java.io.Serializable;

/**
 * 统计配置 --- 参数部分
 */
public class StatConfigInfo implements Serializable {
    /*** 标志位 --- 统计flag **/
    private int statusFlag;
    /*** 时间间隔 --- 上传时间间隔 **/
    private int sessionInterval = 5;
    /*** 最大消息数 --- 上传时最大消息数 **/
    private int maxMessageCount = 30;

    public StatConfigInfo() {
    }

    /**
     * Only the flag is set; the interval and count keep their defaults of 5 and 30.
     */
    public StatConfigInfo(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public StatConfigInfo(int statusFlag, int sessionInterval, int maxMessageCount) {
        this.statusFlag = statusFlag;
        // Example: (1, 0, -2) keeps the defaults and gives an interval of 5 and a count of 30.
        if(sessionInterval > 0){
            this.sessionInterval = sessionInterval;
        }
        if (maxMessageCount > 0) {
            this.maxMessageCount = maxMessageCount;
        }
    }

    public int getMaxMessageCount() {
        return maxMessageCount;
    }

    public int getSessionInterval() {
        return sessionInterval;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setMaxMessageCount(int maxMessageCount) {
        // Zero or negative values are ignored, so the current count is kept.
        if (maxMessageCount > 0) {
            this.maxMessageCount = maxMessageCount;
        }
    }

    public void setSessionInterval(int sessionInterval) {
        if (sessionInterval > 0) {
            this.sessionInterval = sessionInterval;
        }
    }

    public void setStatusFlag(int statusFlag) {
        // Not range-checked; the collector treats only 1 as enabled.
        this.statusFlag = statusFlag;
    }
}
