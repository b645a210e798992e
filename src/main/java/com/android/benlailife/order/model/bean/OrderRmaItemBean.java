/*
 * Holds one return request with its status text, tip, apply date and the list of returned
 * products, each a nested RmaProduct. Both classes are plain Serializable accessors with boxed
 * number and flag fields, so missing values stay null instead of turning into 0 or false.
 */
package com.android.benlailife.order.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderRmaItemBean implements Serializable {

    /**
     * Boxed Integer: getSysNo can return null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer sysNo;
    private String applyDate;
    /**
     * Gson maps this field to the key "Status" with a capital S instead of the field's own name,
     * for both reading and writing.
     */
    @SerializedName("Status")
    private String status;
    private String rmaId;
    private String tip;
    private List<RmaProduct> productList;
    //是否已完成
    private Boolean completed;

    public String getApplyDate() {
        return applyDate;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public List<RmaProduct> getProductList() {
        return productList;
    }

    public String getRmaId() {
        return rmaId;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSysNo() {
        return sysNo;
    }

    public String getTip() {
        return tip;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public void setProductList(List<RmaProduct> productList) {
        this.productList = productList;
    }

    public void setRmaId(String rmaId) {
        this.rmaId = rmaId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysNo(Integer sysNo) {
        this.sysNo = sysNo;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Static nested class, so it is created and serialized without an outer instance; it must stay
     * Serializable because productList is serialized along with the outer object.
     */
    public static class RmaProduct  implements Serializable {

        private String imageUrl;
        private String name;
        /**
         * Price is text, so no arithmetic or rounding happens in this class.
         */
        private String price;
        private Integer quantity;
        private Integer sysNo;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Integer getSysNo() {
            return sysNo;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setSysNo(Integer sysNo) {
            this.sysNo = sysNo;
        }

    }
}
