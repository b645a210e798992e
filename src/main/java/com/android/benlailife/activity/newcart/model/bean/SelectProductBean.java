/*
 * Holds a list of selected products and a flag for showing detail. Each ProductsBean names a
 * product by promotion number, sysNo, basic number, sale channel and channel, all as strings, plus
 * an int type. Both classes are Serializable, so the bean passes through Java serialization as
 * long as the list implementation is serializable too.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

public class SelectProductBean implements Serializable{

    private boolean showDetail;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ProductsBean> products;

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean implements Serializable {

        /**
         * A String here, unlike the int promotion number in SelectGiftBean.
         */
        private String promotionSysNo;
        private String saleChannel;
        private String sysNo;
        private String basicSysNo;
        private String channel;


        /**
         * The parameter order differs from the field order because saleChannel comes after
         * basicSysNo, so positional calls must follow this signature, for example new
         * ProductsBean(promo, sys, basic, saleChannel, channel, type). No argument is checked, so
         * nulls are stored as they are.
         */
        public ProductsBean(String promotionSysNo, String sysNo, String basicSysNo, String saleChannel,String channel,int type) {
            this.promotionSysNo = promotionSysNo;
            this.sysNo = sysNo;
            this.basicSysNo = basicSysNo;
            this.saleChannel = saleChannel;
            this.channel = channel;
            this.type = type;
        }

        /**
         * Declared below the constructor, but Java still creates it with the object and the
         * constructor sets it, so its default of 0 never shows in a constructed instance.
         */
        private int type;
        public String getBasicSysNo() {
            return basicSysNo;
        }

        public void setBasicSysNo(String basicSysNo) {
            this.basicSysNo = basicSysNo;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPromotionSysNo() {
            return promotionSysNo;
        }

        public void setPromotionSysNo(String promotionSysNo) {
            this.promotionSysNo = promotionSysNo;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public String getSysNo() {
            return sysNo;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
