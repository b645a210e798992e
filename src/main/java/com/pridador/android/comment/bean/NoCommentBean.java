/*
 * Groups a banner image url with its jump url and a list of order packages, each holding its
 * products. The nested static classes are plain Serializable beans, so the whole tree can be
 * passed as one object as long as the Object-typed fields hold serializable values. Field names in
 * the nested classes keep their capitalised spelling while accessors use bean-style names;
 * anything that maps by field name depends on that exact casing.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;
import java.util.List;

public class NoCommentBean implements Serializable {

    /**
     * Image url and jump url are independent strings; either may be null, so code using them
     * should check each one.
     */
    private String commentImgUrl;
    private String commentImgJumpUrl;
    private List<PackageListBean> packageList;

    public String getCommentImgJumpUrl() {
        return commentImgJumpUrl;
    }

    public String getCommentImgUrl() {
        return commentImgUrl;
    }

    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    public void setCommentImgJumpUrl(String commentImgJumpUrl) {
        this.commentImgJumpUrl = commentImgJumpUrl;
    }

    public void setCommentImgUrl(String commentImgUrl) {
        this.commentImgUrl = commentImgUrl;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    /**
     * One order package; its fields mix text ids and int codes, and its products sit in
     * ProductList.
     */
    public static class PackageListBean implements Serializable {

        private String PackageID;
        private String PackageName;
        /**
         * SoType, OrderStatus and ShouldComment are int codes whose values are not defined here;
         * OrderStatusName is a separate text field that nothing here keeps in step with
         * OrderStatus.
         */
        private int SoType;
        private String OrderDate;
        private int OrderStatus;
        private String OrderStatusName;
        /**
         * SysNo and SOID are both strings and separate from PackageID; nothing here links or
         * validates them.
         */
        private String SysNo;
        private String SOID;
        private int ShouldComment;
        private List<ProductListBean> ProductList;

        public String getOrderDate() {
            return OrderDate;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public String getPackageID() {
            return PackageID;
        }

        public String getPackageName() {
            return PackageName;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public String getSOID() {
            return SOID;
        }

        public int getShouldComment() {
            return ShouldComment;
        }

        public int getSoType() {
            return SoType;
        }

        public String getSysNo() {
            return SysNo;
        }

        /**
         * Setters assign to the capitalised field directly, which works because the parameter name
         * differs in case.
         */
        public void setOrderDate(String orderDate) {
            OrderDate = orderDate;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public void setPackageID(String packageID) {
            PackageID = packageID;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public void setProductList(List<ProductListBean> productList) {
            ProductList = productList;
        }

        /**
         * Here the parameter shares the field name, so this. is needed or the assignment would
         * only set the parameter.
         */
        public void setSOID(String SOID) {
            this.SOID = SOID;
        }

        public void setShouldComment(int shouldComment) {
            ShouldComment = shouldComment;
        }

        public void setSoType(int soType) {
            SoType = soType;
        }

        public void setSysNo(String sysNo) {
            SysNo = sysNo;
        }

        /**
         * One product inside a package, with display text, price and quantity as strings and
         * availability flags.
         */
        public static class ProductListBean implements Serializable {

            private int type;
            private String packageId;
            private String productName;
            private String productLink;
            private String productSmPSrc;
            /**
             * Price and quantity are strings, so any sum or comparison must parse them first and
             * handle bad text.
             */
            private String price;
            private String quantity;
            /**
             * productSysNo is an int here, while CommentDetailBean stores its product number as a
             * String; matching them needs a conversion.
             */
            private int productSysNo;
            /**
             * IsPresell, isArrivalDay, isGift, isInventory and isCanDelivery are ints rather than
             * booleans, so callers compare them against codes not defined here.
             */
            private int IsPresell;
            /**
             * PredictDate and PresellMsg are typed Object, so their runtime type depends on how
             * the bean is filled; casting needs a type check, and serialization fails if the value
             * is not serializable.
             */
            private Object PredictDate;
            private Object PresellMsg;
            private int isArrivalDay;
            private int isGift;
            private int isInventory;
            private int isCanDelivery;
            /**
             * IsArrived and IsCanBuy are real booleans, unlike the int flags above, and default to
             * false.
             */
            private boolean IsArrived;
            private boolean IsCanBuy;
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getIsArrivalDay() {
                return isArrivalDay;
            }

            public int getIsCanDelivery() {
                return isCanDelivery;
            }

            public int getIsGift() {
                return isGift;
            }

            public int getIsInventory() {
                return isInventory;
            }

            public int getIsPresell() {
                return IsPresell;
            }

            public String getPackageId() {
                return packageId;
            }

            public Object getPredictDate() {
                return PredictDate;
            }

            public Object getPresellMsg() {
                return PresellMsg;
            }

            public String getPrice() {
                return price;
            }

            public String getProductLink() {
                return productLink;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSmPSrc() {
                return productSmPSrc;
            }

            public int getProductSysNo() {
                return productSysNo;
            }

            public String getQuantity() {
                return quantity;
            }

            public int getType() {
                return type;
            }

            /**
             * Getter names isIsArrived and isIsCanBuy follow the field names, so bean-property
             * lookups see the properties isArrived and isCanBuy.
             */
            public boolean isIsArrived() {
                return IsArrived;
            }

            public boolean isIsCanBuy() {
                return IsCanBuy;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsArrivalDay(int isArrivalDay) {
                this.isArrivalDay = isArrivalDay;
            }

            public void setIsArrived(boolean isArrived) {
                IsArrived = isArrived;
            }

            public void setIsCanBuy(boolean isCanBuy) {
                IsCanBuy = isCanBuy;
            }

            public void setIsCanDelivery(int isCanDelivery) {
                this.isCanDelivery = isCanDelivery;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public void setIsInventory(int isInventory) {
                this.isInventory = isInventory;
            }

            public void setIsPresell(int isPresell) {
                IsPresell = isPresell;
            }

            public void setPackageId(String packageId) {
                this.packageId = packageId;
            }

            public void setPredictDate(Object predictDate) {
                PredictDate = predictDate;
            }

            public void setPresellMsg(Object presellMsg) {
                PresellMsg = presellMsg;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProductLink(String productLink) {
                this.productLink = productLink;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductSmPSrc(String productSmPSrc) {
                this.productSmPSrc = productSmPSrc;
            }

            public void setProductSysNo(int productSysNo) {
                this.productSysNo = productSysNo;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
