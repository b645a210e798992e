/*
 * Holds one RMA application record as a plain serializable object: its identifiers, application
 * date, status text, tip, completion flag and the products it covers as nested ProductListBean
 * entries. Every member is a bare getter or setter with no checks, so null strings and null lists
 * pass through unchanged.
 */
package com.pridador.android.order.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph, so ProductListBean must also implement
 * Serializable; otherwise serializing an instance with a non-empty productList would throw
 * NotSerializableException.
 */
public class RmaApplyListBean implements Serializable {

    private String applyDate;
    private boolean completed;
    private String rmaId;
    /**
     * The annotation makes Gson read and write this field under the capitalised JSON key "Status"
     * instead of the field name "status".
     */
    @SerializedName("Status")
    private String status;
    /**
     * A primitive, so an unset value reads as 0 and cannot be told apart from a real 0; completed
     * likewise reads false when unset.
     */
    private int sysNo;
    private String tip;
    /**
     * Stays null until setProductList runs, so callers iterating it must check for null first.
     */
    private List<ProductListBean> productList;

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getRmaId() {
        return rmaId;
    }

    public void setRmaId(String rmaId) {
        this.rmaId = rmaId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Has the same five fields as RmaPostBean.ProductListBean but a no-arg shape with setters, so
     * the two are separate types and instances cannot be passed for one another.
     */
    public static class ProductListBean implements Serializable {

        private int sysNo;
        private String imageUrl;
        private String name;
        private String price;
        private int quantity;

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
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
    }
}
