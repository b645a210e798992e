/*
 * Holds per-category order counts and a customer id as a plain data holder. Every count starts at
 * 0, so an unset category reads as zero rather than missing.
 */
package com.android.pridador.bean;

public class OrderCountBean {
    private int count = 0;//待审核订单数量
    private int reviewCount = 0;//待评论的订单数量
    /**
     * The only non-count field. It has no initializer, so it stays null until setCustomerid is
     * called.
     */
    private String customerid;
    private int AllCount = 0;//全部订单个数
    private int waitReceiveCount = 0;//待收货订单数量

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
