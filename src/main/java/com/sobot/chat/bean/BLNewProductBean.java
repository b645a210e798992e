/*
 * Holds one entry with identifiers, a title, a packageItem string and display flags, all set and
 * read through accessors with no validation. The nested PackageItemBean holds one item's image,
 * price, product number, name and quantity.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLNewProductBean implements Serializable {

    private int soType;
    private String packageItem;
    /**
     * The field is named isHistory, but its accessors are isHistory() and setHistory(), which
     * JavaBeans introspection reads as a property named history, so tools that map by field name
     * and tools that map by accessor see different names.
     */
    private boolean isHistory;
    private int rmaSysNo;
    /**
     * Primitive booleans default to false and ints to 0, so an unset flag reads as false and an
     * unset number as 0, with no way to tell absence from those values.
     */
    private boolean showButton;
    private boolean showMore;
    private int sobotType;
    private String soid;
    private int source;
    /**
     * sysno is an int here but a long in BLLogisticsBean, so values from there may not fit.
     */
    private int sysno;
    private String title;

    public String getPackageItem() {
        return packageItem;
    }

    public int getRmaSysNo() {
        return rmaSysNo;
    }

    public int getSoType() {
        return soType;
    }

    public int getSobotType() {
        return sobotType;
    }

    public String getSoid() {
        return soid;
    }

    public int getSource() {
        return source;
    }

    public int getSysno() {
        return sysno;
    }

    public String getTitle() {
        return title;
    }


    public boolean isHistory() {
        return isHistory;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public void setPackageItem(String packageItem) {
        this.packageItem = packageItem;
    }

    public void setRmaSysNo(int rmaSysNo) {
        this.rmaSysNo = rmaSysNo;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setSobotType(int sobotType) {
        this.sobotType = sobotType;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSysno(int sysno) {
        this.sysno = sysno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This nested type is static, so it serializes on its own without an enclosing instance.
     */
    public static class PackageItemBean implements Serializable {

        private String imageUrl;
        /**
         * price is text while quantity is an int, so any total must be computed by the caller
         * after parsing price.
         */
        private String price;
        /**
         * productBasicSysNo is an int here and in BLNewProductSingleBean, but a String in
         * BLProductListBean, so passing it between them needs a conversion.
         */
        private int productBasicSysNo;
        private String productName;
        private int quantity;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public int getProductBasicSysNo() {
            return productBasicSysNo;
        }

        public String getProductName() {
            return productName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductBasicSysNo(int productBasicSysNo) {
            this.productBasicSysNo = productBasicSysNo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
