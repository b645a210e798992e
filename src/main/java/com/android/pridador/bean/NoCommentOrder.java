/*
 * Holds a list of order packages waiting for review, plus a banner image URL and the place it
 * leads to. It is a plain data holder with getters and setters and no logic. Each package carries
 * order identity, a status code and name, an int should-comment flag and its product rows. Each
 * product row carries price, name, image, link, quantity text and several int or boolean flags.
 * Every level implements Serializable, so the whole tree, lists included, can be written as one
 * object graph.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here changes that id, and copies stored under the old shape will no longer read
 * back.
 */
public class NoCommentOrder implements Serializable{
    private String CommentImgUrl;
    /**
     * Null until set. The getter hands back this same list reference without copying, so callers
     * must check for null and know that edits through it change this bean.
     */
    private List<PackageListBean> PackageList;

    /** Where the reviews banner (CommentImgUrl) leads, as the older reviews-to-write list reads it. */
    private String CommentImgJumpUrl;

    public String getCommentImgJumpUrl() {
        return CommentImgJumpUrl;
    }

    public void setCommentImgJumpUrl(String commentImgJumpUrl) {
        CommentImgJumpUrl = commentImgJumpUrl;
    }

    public String getCommentImgUrl() {
        return CommentImgUrl;
    }

    public void setCommentImgUrl(String commentImgUrl) {
        CommentImgUrl = commentImgUrl;
    }

    public List<PackageListBean> getPackageList() {
        return PackageList;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        PackageList = packageList;
    }

    /**
     * Declared static so it holds no reference to an outer NoCommentOrder and can be built and
     * serialized on its own. It must stay Serializable, or writing the outer object fails with
     * NotSerializableException once the list holds an element.
     */
    public static class PackageListBean implements Serializable{
        private String PackageName;
        private String SOID;
        /**
         * Kept as an int rather than a boolean, so whatever number is supplied is stored as is.
         * The bean itself gives no meaning to particular values.
         */
        private int ShouldComment;
        /**
         * Numeric status stored beside OrderStatusName. The two are set independently, and nothing
         * here keeps them consistent.
         */
        private int OrderStatus;
        private int SysNo;
        private int PackageID;
        private String OrderStatusName;
        /**
         * Kept as raw text. Unlike the getOrderDate of OrderInfo and OrderDetailBean, this getter
         * returns it without reformatting.
         */
        private String OrderDate;
        /**
         * Same rule as the outer list: it is null until set and returned by reference.
         */
        private List<ProductListBean> ProductList;

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public String getSOID() {
            return SOID;
        }

        public void setSOID(String SOID) {
            this.SOID = SOID;
        }

        public int getShouldComment() {
            return ShouldComment;
        }

        public void setShouldComment(int shouldComment) {
            ShouldComment = shouldComment;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public int getSysNo() {
            return SysNo;
        }

        public void setSysNo(int sysNo) {
            SysNo = sysNo;
        }

        public int getPackageID() {
            return PackageID;
        }

        public void setPackageID(int packageID) {
            PackageID = packageID;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String orderDate) {
            OrderDate = orderDate;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            ProductList = productList;
        }

        /**
         * Also static and Serializable, for the same reason as its enclosing class, since each
         * package's ProductList holds these.
         */
        public static class ProductListBean implements Serializable{
            /**
             * Quantity is text, not a number, so callers doing arithmetic must parse it and handle
             * a blank or non-numeric value.
             */
            private String quantity;
            private int isCanDelivery;
            /**
             * One of only two real booleans among mostly int flags. Its getter is named
             * isIsArrived: the is-prefix followed by the field name.
             */
            private boolean IsArrived;
            private int isGift;
            private String productSmPSrc;
            private int IsPresell;
            /**
             * Held as a binary double, so a value such as 0.1 is not stored exactly. Format it
             * before display rather than comparing it for exact equality.
             */
            private double productPrice;
            private String productName;
            private int isInventory;
            private boolean IsCanBuy;
            private String productLink;
            private int type;
            private int isArrivalDay;
            private int productSysNo;

            public int getProductSysNo() {
                return productSysNo;
            }

            public void setProductSysNo(int productSysNo) {
                this.productSysNo = productSysNo;
            }

            public int getIsCanDelivery() {
                return isCanDelivery;
            }

            public void setIsCanDelivery(int isCanDelivery) {
                this.isCanDelivery = isCanDelivery;
            }

            public boolean isIsArrived() {
                return IsArrived;
            }

            public void setIsArrived(boolean isArrived) {
                IsArrived = isArrived;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public int getIsGift() {
                return isGift;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public String getProductSmPSrc() {
                return productSmPSrc;
            }

            public void setProductSmPSrc(String productSmPSrc) {
                this.productSmPSrc = productSmPSrc;
            }

            public int getIsPresell() {
                return IsPresell;
            }

            public void setIsPresell(int isPresell) {
                IsPresell = isPresell;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getIsInventory() {
                return isInventory;
            }

            public void setIsInventory(int isInventory) {
                this.isInventory = isInventory;
            }

            public boolean isIsCanBuy() {
                return IsCanBuy;
            }

            public void setIsCanBuy(boolean isCanBuy) {
                IsCanBuy = isCanBuy;
            }

            public String getProductLink() {
                return productLink;
            }

            public void setProductLink(String productLink) {
                this.productLink = productLink;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsArrivalDay() {
                return isArrivalDay;
            }

            public void setIsArrivalDay(int isArrivalDay) {
                this.isArrivalDay = isArrivalDay;
            }
        }
    }
}
