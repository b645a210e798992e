/*
 * Holds a gift selection for one promotion: the promotion number, a list of gifts with a product
 * number and a quantity each, and a flag for showing detail. Its fields are public as well as
 * having accessors, so code can change them without going through the setters.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

public class SelectGiftBean implements Serializable{

    /**
     * An int here, while SelectProductBean keeps its promotion number as a String, so moving a
     * value between the two needs conversion.
     */
    public int promotionSysNo;
    public List<Gift> gifts;
    public boolean showDetail;

    public List<Gift> getGifts() {
        return gifts;
    }

    public int getPromotionSysNo() {
        return promotionSysNo;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setPromotionSysNo(int promotionSysNo) {
        this.promotionSysNo = promotionSysNo;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }


    /**
     * Has only the two-argument constructor, so every Gift is built with both values. The quantity
     * is never checked, so zero or negative counts are stored as given.
     */
    public static class Gift {

        public String productSysNo;
        public int quantity;

        public Gift(String productSysNo, int quantity) {
            this.productSysNo = productSysNo;
            this.quantity = quantity;
        }

        public String getProductSysNo() {
            return productSysNo;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setProductSysNo(String productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
