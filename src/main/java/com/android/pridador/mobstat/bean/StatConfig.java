/*
 * Holds the statistics settings: a statFlag string plus the send interval, batch size and
 * staPageCount, with defaults 5, 10 and 5. The numeric setters and the three-argument constructor
 * ignore zero or negative values, so these fields stay positive.
 */
package com.android.pridador.mobstat.bean;

/**
 * 统计配置参数类
 */
public class StatConfig {
    //统计过程修改的标量值
    private String statFlag;   //启动序号的计算凭证
    private int interval = 5;  //数据发送间隔时间，单位：秒
    private int pageSize = 10; //数据发送时的最大条数，条数超过此值时也会启动发送
    private int staPageCount = 5;

    public StatConfig() {
    }

    public StatConfig(String statFlag) {
        this.statFlag = statFlag;
    }

    public String getStatFlag() {
        return statFlag;
    }

    public void setStatFlag(String statFlag) {
        this.statFlag = statFlag;
    }

    /**
     * staPageCount cannot be given here and keeps 5; StatConfig("f", 0, 20) yields interval 5 and
     * pageSize 20.
     */
    public StatConfig(String statFlag, int interval, int pageSize) {
        this.statFlag = statFlag;
        if (interval > 0)
            this.interval = interval;
        if (pageSize > 0)
            this.pageSize = pageSize;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * A value of 0 or below is dropped silently, so setInterval(-1) leaves the current interval
     * unchanged.
     */
    public void setInterval(int interval) {
        if (interval > 0)
            this.interval = interval;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        if (pageSize > 0)
            this.pageSize = pageSize;
    }

    public int getStaPageCount() {
        return staPageCount;
    }

    /**
     * Same rule as the other setters: setStaPageCount(0) keeps the previous value.
     */
    public void setStaPageCount(int staPageCount) {
        if (staPageCount > 0) {
            this.staPageCount = staPageCount;
        }
    }

}
