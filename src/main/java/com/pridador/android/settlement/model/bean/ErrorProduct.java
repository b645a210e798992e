/*
 * Groups products that carry errors under one title, split into a main product list and a gift
 * product list. Both the outer class and the nested ErrorProductBean are Serializable, so the
 * lists serialize along with the title. No member checks or derives anything; each accessor reads
 * or writes one field.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorProduct implements Serializable {
    private String title;
    /**
     * Both lists stay null until set, so callers must check before iterating.
     */
    private List<ErrorProductBean> mainProductList;
    private List<ErrorProductBean> giftProductList;

    public List<ErrorProductBean> getGiftProductList() {
        return giftProductList;
    }

    public List<ErrorProductBean> getMainProductList() {
        return mainProductList;
    }

    public String getTitle() {
        return title;
    }

    public void setGiftProductList(List<ErrorProductBean> giftProductList) {
        this.giftProductList = giftProductList;
    }

    public void setMainProductList(List<ErrorProductBean> mainProductList) {
        this.mainProductList = mainProductList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared static and Serializable so that entries can live in the outer lists and be
     * serialized with them. Each entry pairs product details with an errorLevel number and an
     * errorMsg text.
     */
    public static class ErrorProductBean implements Serializable {
        private String productName;
        private int productType;
        /**
         * The price is kept as a String, while qty and productSysNo are ints.
         */
        private String price;
        private int productSysNo;
        private String productImage;
        private int qty;
        /**
         * Stored as given; nothing in this class limits its range.
         */
        private int errorLevel;
        private String errorMsg;

        public int getErrorLevel() {
            return errorLevel;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getPrice() {
            return price;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductSysNo() {
            return productSysNo;
        }

        public int getProductType() {
            return productType;
        }

        public int getQty() {
            return qty;
        }

        public void setErrorLevel(int errorLevel) {
            this.errorLevel = errorLevel;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSysNo(int productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
