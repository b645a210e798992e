/*
 * Carries a product's basic id, activity id, sales channel id and quantity between Android
 * components through Parcelable. writeToParcel and the Parcel-based readers must keep the same
 * field order: three strings, then the int.
 */
package com.android.statistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfo implements Parcelable {
    private String productBasicSysNo;
    private String proActivityId;
    private String saleChannelSysNo;
    private int count;

    /**
     * The values are stored as given; no checks are made here.
     */
    public ProductInfo(String productBasicSysNo, String proActivityId, String saleChannelSysNo, int count) {
        this.productBasicSysNo = productBasicSysNo;
        this.proActivityId = proActivityId;
        this.saleChannelSysNo = saleChannelSysNo;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getProActivityId() {
        return proActivityId;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public void readFromParcel(Parcel in) {
        // Must read in the same order writeToParcel writes; it matches the protected constructor.
        this.productBasicSysNo = in.readString();
        this.proActivityId = in.readString();
        this.saleChannelSysNo = in.readString();
        this.count = in.readInt();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setProActivityId(String proActivityId) {
        this.proActivityId = proActivityId;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor and readFromParcel.
        dest.writeString(this.productBasicSysNo);
        dest.writeString(this.proActivityId);
        dest.writeString(this.saleChannelSysNo);
        dest.writeInt(this.count);
    }

    protected ProductInfo(Parcel in) {
        this.productBasicSysNo = in.readString();
        this.proActivityId = in.readString();
        this.saleChannelSysNo = in.readString();
        this.count = in.readInt();
    }

    /**
     * Used by the framework to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };
}
