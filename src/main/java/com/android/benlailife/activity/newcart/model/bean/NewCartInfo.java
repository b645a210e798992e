/*
 * Holds the whole cart page: the list of NewCartGroup entries, the selected count, the total and
 * discount amounts and the shipping price as strings, and the bottom messages. hasCouponAmt is the
 * only method with logic, and it decides from the discountAmt string alone whether a discount
 * exists.
 */
package com.android.benlailife.activity.newcart.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车页面model
 */
public class NewCartInfo implements Serializable {

    /**
     * groupItems : [{"checked":false,"items":[{"checked":false,"quantity":1,"sysNo":"2","title":"赠品区","type":5}],"productCount":0,"title":"赠品区"}]
     * totalAmt : 377.75
     */

    private String discountAmt;   //商品之和 = 商品总价-折扣总价
    private int selectedCount;  //已选商品数量
    private String totalAmt; //商品总价
    /**
     * Shipping price as a string, with no formatting or default applied here.
     */
    private String shipPrice;
    private List<BottomMessageBean> bottomMessages;
    /**
     * Null until setGroupItems is called, so iterating it without a check throws
     * NullPointerException.
     */
    private List<NewCartGroup> groupItems;

    public List<BottomMessageBean> getBottomMessages() {
        return bottomMessages;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public List<NewCartGroup> getGroupItems() {
        return groupItems;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    /**
     * 判断是否有优惠金额
     * true = 有优惠金额，false=没有
     **/
    public boolean hasCouponAmt() {
        // Returns false for null, empty or exactly "0.00". The check compares text, so "0", "0.0"
        // or " 0.00" count as a discount and return true. Example: "12.50" gives true, and "0.00"
        // gives false.
        return !TextUtils.isEmpty(discountAmt)&&!TextUtils.equals(discountAmt,"0.00");
    }

    public void setBottomMessages(List<BottomMessageBean> bottomMessages) {
        this.bottomMessages = bottomMessages;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setGroupItems(List<NewCartGroup> groupItems) {
        this.groupItems = groupItems;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public static class BottomMessageBean implements Serializable {
        /**
         * message : 满X送X
         * type : 1
         * value : 0
         */

        private String message;
        private int type;
        /**
         * A primitive double, so it is 0.0 when never set; the sample gives 0.
         */
        private double value;

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }

        public double getValue() {
            return value;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
