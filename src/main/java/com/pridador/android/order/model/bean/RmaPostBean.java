/*
 * Collects an RMA request for soSysNo: the chosen RMA type and reason code, free-text remarks,
 * image entries with their hashes, and the selected products as nested ProductListBean items. It
 * extends BaseObservable so data-binding layouts can observe it, and setters that call
 * notifyPropertyChanged push list replacements to bound views.
 */
package com.pridador.android.order.model.bean;

import androidx.databinding.BaseObservable;

import com.android.benlailife.order.BR;

import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable is not Serializable, so only this class's fields are written; on deserialization
 * the superclass constructor runs again and the copy starts with no registered listeners.
 */
public class RmaPostBean extends BaseObservable implements Serializable {

    /**
     * imageHashList and imageList are separate lists; no code keeps them the same length or order,
     * so callers pairing hashes with images must keep both in step.
     */
    private List<String> imageHashList;
    private List<String> imageList;
    private List<ProductListBean> productList;
    private int reason;
    private String remarks;
    private int rmaType;
    private int soSysNo;

    public List<String> getImageHashList() {
        return imageHashList;
    }

    public void setImageHashList(List<String> imageHashList) {
        this.imageHashList = imageHashList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        // BR.imageList is the binding id generated for this property; the event fires only when
        // the list is replaced, so adding items to the existing list leaves bound views unchanged.
        notifyPropertyChanged(BR.imageList);
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
        // Same rule as imageList: replacing the list notifies bound views, editing it in place
        // does not.
        notifyPropertyChanged(BR.productList);
    }

    public int getReason() {
        return reason;
    }

    /**
     * No notifyPropertyChanged here, so views bound to reason are not refreshed by this setter;
     * the same holds for remarks, rmaType, soSysNo and imageHashList.
     */
    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getRmaType() {
        return rmaType;
    }

    public void setRmaType(int rmaType) {
        this.rmaType = rmaType;
    }

    public int getSoSysNo() {
        return soSysNo;
    }

    public void setSoSysNo(int soSysNo) {
        this.soSysNo = soSysNo;
    }

    /**
     * Has only the five-argument constructor and no no-arg one, so code creating it in Java must
     * supply every field at once.
     */
    public static class ProductListBean implements Serializable {

        private int sysNo;
        private String imageUrl;
        private String name;
        private String price;
        private int quantity;

        public ProductListBean(int sysNo, String imageUrl, String name, String price, int quantity) {
            this.sysNo = sysNo;
            this.imageUrl = imageUrl;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
        }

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
