/*
 * Holds one promotion group of the new cart: its name, an integer type and a language string, an
 * optional combination block, and separate lists of products, coupons, gift products and plus
 * products. The nested CombinationBean and CouponBean are Serializable too, so the whole object
 * can go through Java serialization, provided the ProductModel elements and the list
 * implementations are serializable as well. Every getter returns the stored reference and every
 * setter stores the given one, so a list changed by a caller is seen through this object.
 */
package com.android.benlailife.activity.newcart.model.bean;

import com.android.pridador.bean.ProductModel;

import java.io.Serializable;
import java.util.List;

public class NewCartPromotion implements Serializable {

    private String name;
    /**
     * No range check is made here; an instance whose type was never set reports 0.
     */
    private int type;
    private String language;
    /**
     * Stays null until set, so callers must check it before reading its amounts or products.
     */
    private CombinationBean combination;
    /**
     * Independent of the combination's own productList; setting one never changes the other.
     */
    private List<ProductModel> productList;
    private List<CouponBean> couponList;
    /**
     * Gift and plus products are kept apart from productList, so code that walks every product of
     * the promotion has to read all three lists.
     */
    private List<ProductModel> giftProductList;
    private List<ProductModel> plusProductList;

    public CombinationBean getCombination() {
        return combination;
    }

    public void setCombination(CombinationBean combination) {
        this.combination = combination;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public List<ProductModel> getGiftProductList() {
        return giftProductList;
    }

    public void setGiftProductList(List<ProductModel> giftProductList) {
        this.giftProductList = giftProductList;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductModel> getPlusProductList() {
        return plusProductList;
    }

    public void setPlusProductList(List<ProductModel> plusProductList) {
        this.plusProductList = plusProductList;
    }

    public List<ProductModel> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductModel> productList) {
        this.productList = productList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * Keeps amount, discount and total as strings, so no arithmetic or rounding happens here;
     * parsing and formatting are left to the caller.
     */
    public static class CombinationBean implements Serializable{

        private String amount;
        private String discountAmt;
        private String totalAmt;
        private List<ProductModel> productList;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public List<ProductModel> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductModel> productList) {
            this.productList = productList;
        }

    }

    /**
     * Validity dates are plain strings that are never parsed here, while the two money fields are
     * doubles that default to 0.0 when absent.
     */
    public static class CouponBean implements Serializable{

        private String couponCode;
        private String validTimeTo;
        /**
         * Binary doubles cannot hold most decimal amounts exactly, for example 0.1 + 0.2 gives
         * 0.30000000000000004, so totals built from these values need rounding before display.
         */
        private double saleAmt;
        private String validTimeFrom;
        private String couponName;
        private double couponAmt;
        private String couponRemark;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getValidTimeTo() {
            return validTimeTo;
        }

        public void setValidTimeTo(String validTimeTo) {
            this.validTimeTo = validTimeTo;
        }

        public double getSaleAmt() {
            return saleAmt;
        }

        public void setSaleAmt(double saleAmt) {
            this.saleAmt = saleAmt;
        }

        public String getValidTimeFrom() {
            return validTimeFrom;
        }

        public void setValidTimeFrom(String validTimeFrom) {
            this.validTimeFrom = validTimeFrom;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(double couponAmt) {
            this.couponAmt = couponAmt;
        }

        public String getCouponRemark() {
            return couponRemark;
        }

        public void setCouponRemark(String couponRemark) {
            this.couponRemark = couponRemark;
        }
    }

}
