/*
 * Serializable model of orders still awaiting a comment. It holds an image URL, a jump URL and a
 * list of packages; each package carries order fields and a list of its products. All three levels
 * are plain getters and setters: no validation, no defaults beyond Java's own, and list getters
 * that return the stored list itself.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;
import java.util.List;

public class NoCommentOrder implements Serializable {

    private String commentImgJumpUrl;
    private String commentImgUrl;
    /**
     * Null until it is set. getPackageList hands back this same list, so changes made through it
     * change this bean.
     */
    private List<PackageListBean> packageList;

    public String getCommentImgJumpUrl() {
        return commentImgJumpUrl;
    }

    public void setCommentImgJumpUrl(String commentImgJumpUrl) {
        this.commentImgJumpUrl = commentImgJumpUrl;
    }

    public String getCommentImgUrl() {
        return commentImgUrl;
    }

    public void setCommentImgUrl(String commentImgUrl) {
        this.commentImgUrl = commentImgUrl;
    }

    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    /**
     * One package of an order. Its field names start with capitals, unlike those of the outer
     * class, and each setter takes a parameter with the matching name.
     */
    public static class PackageListBean implements Serializable {

        private String OrderDate;
        /**
         * OrderStatus is an int, with its display text kept separately in OrderStatusName. Nothing
         * here keeps the two consistent.
         */
        private int OrderStatus;
        private String OrderStatusName;
        private String PackageID;
        private String PackageName;
        private String SOID;
        /**
         * Stored as an int rather than a boolean, so any integer is accepted, and an unset bean
         * holds 0.
         */
        private int ShouldComment;
        private int SoType;
        /**
         * This SysNo is a String, whereas ProductListBean.productSysNo is an int, so comparing the
         * two needs a conversion.
         */
        private String SysNo;
        /**
         * The products of this package. Like the outer list, it may be null and is returned
         * without copying.
         */
        private List<ProductListBean> ProductList;

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String OrderStatusName) {
            this.OrderStatusName = OrderStatusName;
        }

        public String getPackageID() {
            return PackageID;
        }

        public void setPackageID(String PackageID) {
            this.PackageID = PackageID;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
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

        public void setShouldComment(int ShouldComment) {
            this.ShouldComment = ShouldComment;
        }

        public int getSoType() {
            return SoType;
        }

        public void setSoType(int SoType) {
            this.SoType = SoType;
        }

        public String getSysNo() {
            return SysNo;
        }

        public void setSysNo(String SysNo) {
            this.SysNo = SysNo;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * One product line of a package. Most yes/no facts are stored as ints here, while
         * IsArrived and IsCanBuy are booleans.
         */
        public static class ProductListBean implements Serializable {

            private String imageUrl;
            /**
             * Because the field itself is named IsArrived, the getter is named isIsArrived.
             * Renaming the field or the getter changes the property name the bean exposes.
             */
            private boolean IsArrived;
            /**
             * Price and quantity are kept as strings, and no arithmetic or parsing happens in this
             * class.
             */
            private String price;
            private String quantity;
            private int isCanDelivery;
            private int isInventory;
            private int isGift;
            private int isArrivalDay;
            private String productLink;
            private int IsPresell;
            private int type;
            private String productSmPSrc;
            private String productName;
            private int productSysNo;
            /**
             * PredictDate and PresellMsg are typed Object, so they hold whatever value is set,
             * with no conversion. Callers must check the runtime type before using them.
             */
            private Object PredictDate;
            private Object PresellMsg;
            private boolean IsCanBuy;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public boolean isIsArrived() {
                return IsArrived;
            }

            public void setIsArrived(boolean IsArrived) {
                this.IsArrived = IsArrived;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public int getIsCanDelivery() {
                return isCanDelivery;
            }

            public void setIsCanDelivery(int isCanDelivery) {
                this.isCanDelivery = isCanDelivery;
            }

            public int getIsInventory() {
                return isInventory;
            }

            public void setIsInventory(int isInventory) {
                this.isInventory = isInventory;
            }

            public int getIsGift() {
                return isGift;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public int getIsArrivalDay() {
                return isArrivalDay;
            }

            public void setIsArrivalDay(int isArrivalDay) {
                this.isArrivalDay = isArrivalDay;
            }

            public String getProductLink() {
                return productLink;
            }

            public void setProductLink(String productLink) {
                this.productLink = productLink;
            }

            public int getIsPresell() {
                return IsPresell;
            }

            public void setIsPresell(int IsPresell) {
                this.IsPresell = IsPresell;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProductSmPSrc() {
                return productSmPSrc;
            }

            public void setProductSmPSrc(String productSmPSrc) {
                this.productSmPSrc = productSmPSrc;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductSysNo() {
                return productSysNo;
            }

            public void setProductSysNo(int productSysNo) {
                this.productSysNo = productSysNo;
            }

            public Object getPredictDate() {
                return PredictDate;
            }

            public void setPredictDate(Object PredictDate) {
                this.PredictDate = PredictDate;
            }

            public Object getPresellMsg() {
                return PresellMsg;
            }

            public void setPresellMsg(Object PresellMsg) {
                this.PresellMsg = PresellMsg;
            }

            /**
             * Same naming pattern as isIsArrived: a boolean field named IsCanBuy gives a getter
             * named isIsCanBuy.
             */
            public boolean isIsCanBuy() {
                return IsCanBuy;
            }

            public void setIsCanBuy(boolean IsCanBuy) {
                this.IsCanBuy = IsCanBuy;
            }
        }
    }
}
