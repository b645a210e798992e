/*
 * Sale summary for the cart: a description, a total amount and a total discount as strings, plus a
 * list of promotion labels, each holding operator, price and content strings. Neither this class
 * nor its nested class implements Serializable, unlike the other beans in this package, so they
 * cannot be passed through Java serialization.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.util.List;

public class SaleDetailsBean {

    private String description;
    private String totalAmt;
    private String totalDiscountAmt;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<PromotionLabelsBean> promotionLabels;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public List<PromotionLabelsBean> getPromotionLabels() {
        return promotionLabels;
    }

    public void setPromotionLabels(List<PromotionLabelsBean> promotionLabels) {
        this.promotionLabels = promotionLabels;
    }

    /**
     * Every field is kept as text, including the price, so the operator and price are not combined
     * into a number here.
     */
    public static class PromotionLabelsBean {

        private String operator;
        private String price;
        private String content;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
