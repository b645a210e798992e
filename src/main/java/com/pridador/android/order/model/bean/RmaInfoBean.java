/*
 * Groups the data for starting an RMA on one order identified by soSysNo: its products with how
 * many of each may still be returned, the selectable reasons and the available RMA types. Each
 * list holds a nested bean type, and RmaTypesBean wraps its display details in a further
 * ValueBean. ReasonBean carries a mutable checked flag next to its key and text, so the same
 * objects hold selection state as well as data. All members are bare accessors without validation.
 */
package com.pridador.android.order.model.bean;

import java.io.Serializable;
import java.util.List;

public class RmaInfoBean implements Serializable {

    /**
     * Each list field starts null and stays null until its setter runs, so a getter may return
     * null as well as an empty list.
     */
    private List<ProductBean> productList;
    private List<ReasonBean> reasonList;
    private List<RmaTypesBean> rmaTypes;
    /**
     * An int, the same type as RmaPostBean.soSysNo, so the value can be copied across without
     * conversion.
     */
    private int soSysNo;

    public List<ProductBean> getProductList() {
        return productList;
    }

    public List<ReasonBean> getReasonList() {
        return reasonList;
    }

    public List<RmaTypesBean> getRmaTypes() {
        return rmaTypes;
    }

    public int getSoSysNo() {
        return soSysNo;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setReasonList(List<ReasonBean> reasonList) {
        this.reasonList = reasonList;
    }

    public void setRmaTypes(List<RmaTypesBean> rmaTypes) {
        this.rmaTypes = rmaTypes;
    }

    public void setSoSysNo(int soSysNo) {
        this.soSysNo = soSysNo;
    }

    /**
     * Serializable, like the outer class, so a RmaInfoBean with a non-empty productList can be
     * serialized; the same holds for ReasonBean and RmaTypesBean.
     */
    public static class ProductBean implements Serializable {
        /**
         * Nothing here ties canReturnQuantity to quantity or bounds it, so code that limits how
         * many items a user may return must check the value itself.
         */
        private int canReturnQuantity;
        private String imageUrl;
        private String name;
        /**
         * Kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String price;
        private int quantity;
        private int sysNo;

        public int getCanReturnQuantity() {
            return canReturnQuantity;
        }

        public void setCanReturnQuantity(int canReturnQuantity) {
            this.canReturnQuantity = canReturnQuantity;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }
    }

    /**
     * Pairs an int key with the text in value; checked is separate mutable state, and nothing in
     * the class keeps at most one reason checked across reasonList, so single selection must be
     * enforced by whoever calls setChecked.
     */
    public static class ReasonBean implements Serializable {
        private int key;
        private String value;
        private boolean checked;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Holds an int key of its own and another inside ValueBean; the code keeps no link between
     * them, so both must be set together if they are meant to match.
     */
    public static class RmaTypesBean implements Serializable {
        private int key;
        private ValueBean value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * Display details for one RMA type: title, reasonTitle, remark, icon text and a
         * showQuestionTips flag that reads false when unset.
         */
        public static class ValueBean implements Serializable {

            private String icon;
            private int key;
            private String reasonTitle;
            private String remark;
            private boolean showQuestionTips;
            private String title;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getReasonTitle() {
                return reasonTitle;
            }

            public void setReasonTitle(String reasonTitle) {
                this.reasonTitle = reasonTitle;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isShowQuestionTips() {
                return showQuestionTips;
            }

            public void setShowQuestionTips(boolean showQuestionTips) {
                this.showQuestionTips = showQuestionTips;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
