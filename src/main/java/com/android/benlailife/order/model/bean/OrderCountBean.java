/*
 * Plain holder for four integer order counters, set and read only through its accessors; unlike
 * the neighbouring beans it does not implement Serializable.
 */
package com.android.benlailife.order.model.bean;

public class OrderCountBean {
    /**
     * Each counter starts at 0, so a count that is never set reads as zero.
     */
    private int count = 0;
    private int reviewCount = 0;
    private int AllCount = 0;
    private int waitReceiveCount = 0;

    public int getAllCount() {
        return AllCount;
    }

    public int getCount() {
        return count;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }
}
