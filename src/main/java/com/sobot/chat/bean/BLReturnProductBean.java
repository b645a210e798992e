/*
 * Serializable holders for a list of products and the products inside it. The outer class keeps
 * list-level values: a title, a source order number, a source type, a problem type, an after-sales
 * number and a history flag. The nested PackageItem keeps one product's name, price, quantity,
 * image and link. Neither class has logic beyond getters and setters, so every value is stored and
 * returned exactly as given.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

/**
 * 逆向商品列表
 */
public class BLReturnProductBean implements Serializable {
    /**
     * 系统编号
     */
    private Integer sysno;
    /**
     * 列表标题
     */
    private String title;
    /**
     * 是否显示我的退换货按钮
     */
    private Boolean showMore;
    /**
     * 售后列表
     */
    private String packageItem;
    /**
     * 源单编号
     */
    private String soid;
    /**
     * 来源类型
     */
    private Integer soType;
    /**
     * 问题类型编号
     */
    private Integer sobotType;
    /**
     * 是否是历史信息
     */
    private boolean isHistory;
    /**
     * 来源
     */
    private Integer source;
    /**
     * 售后编号
     */
    private Integer rmaSysNo;

    /**
     * Static nested, so an instance needs no outer BLReturnProductBean and serializes on its own.
     * All of its fields are nullable references, and quantity and productBasicSysNo are Integer
     * wrappers that stay null until set.
     */
    public static class PackageItem implements Serializable {
        /**
         * 商品编号
         */
        private String productSysNo;
        /**
         * 订单明细编号
         */
        private String orderSysNo;
        /**
         * 商品基础编号
         */
        private Integer productBasicSysNo;
        /**
         * 产品连接
         */
        private String linkUrl;
        /**
         * 数量
         */
        private Integer quantity;
        /**
         * 产品图片地址
         */
        private String imageUrl;
        /**
         * 商品名称
         */
        private String productName;
        /**
         * 商品价格
         */
        private String price;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getOrderSysNo() {
            return orderSysNo;
        }

        public String getPrice() {
            return price;
        }

        public Integer getProductBasicSysNo() {
            return productBasicSysNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSysNo() {
            return productSysNo;
        }

        /**
         * Returns the boxed value, so unboxing it into an int throws NullPointerException when
         * quantity was never set.
         */
        public Integer getQuantity() {
            return quantity;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setOrderSysNo(String orderSysNo) {
            this.orderSysNo = orderSysNo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductBasicSysNo(Integer productBasicSysNo) {
            this.productBasicSysNo = productBasicSysNo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSysNo(String productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * packageItem is held as a String; this class never turns it into PackageItem objects.
     */
    public String getPackageItem() {
        return packageItem;
    }

    public Integer getRmaSysNo() {
        return rmaSysNo;
    }

    /**
     * Boolean wrapper with no default: it is null when unset, so a caller that tests it directly
     * in a condition must handle null before unboxing.
     */
    public Boolean getShowMore() {
        return showMore;
    }

    /**
     * Like the other Integer getters here, this may return null, and only the caller decides what
     * a missing value means.
     */
    public Integer getSoType() {
        return soType;
    }

    public Integer getSobotType() {
        return sobotType;
    }

    public String getSoid() {
        return soid;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getSysno() {
        return sysno;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Unlike the wrapper fields, isHistory is a primitive boolean and starts as false. The
     * accessor pair follows the is/set pattern for a property named history, while the field
     * itself keeps the is prefix.
     */
    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public void setPackageItem(String packageItem) {
        this.packageItem = packageItem;
    }

    public void setRmaSysNo(Integer rmaSysNo) {
        this.rmaSysNo = rmaSysNo;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setSoType(Integer soType) {
        this.soType = soType;
    }

    public void setSobotType(Integer sobotType) {
        this.sobotType = sobotType;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSysno(Integer sysno) {
        this.sysno = sysno;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
