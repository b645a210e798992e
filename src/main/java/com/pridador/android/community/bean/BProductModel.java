/*
 * Product entry that data binding can observe, made Serializable and Parcelable so it can be
 * passed between components. Identity rests on sysNo alone, since equals and hashCode ignore the
 * other fields. The checked flag marks selection for binding; it is transient and not written to
 * the parcel, so it comes back false after either form of transfer.
 */
package com.pridador.android.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pridador.android.community.BR;

import java.io.Serializable;

public class BProductModel extends BaseObservable implements Serializable, android.os.Parcelable {

    private String sysNo;
    private String basicSysNo;
    private String name;
    private String image;
    private transient boolean checked;

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BProductModel> CREATOR = new Parcelable.Creator<BProductModel>() {
        @Override
        public BProductModel createFromParcel(Parcel source) {
            return new BProductModel(source);
        }

        @Override
        public BProductModel[] newArray(int size) {
            return new BProductModel[size];
        }
    };

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other would swap fields.
     */
    protected BProductModel(Parcel in) {
        this.sysNo = in.readString();
        this.basicSysNo = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sysNo);
        dest.writeString(this.basicSysNo);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    /**
     * Matches on sysNo only, in line with hashCode, so two entries with the same sysNo but
     * different names count as one product in sets and list lookups.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BProductModel) {
            BProductModel entity = (BProductModel) obj;
            return entity.sysNo.equals(this.sysNo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null sysNo hashes to 0.
        return sysNo == null ? 0 : sysNo.hashCode();
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getBasicSysNo() {
        return basicSysNo;
    }

    public void setBasicSysNo(String basicSysNo) {
        this.basicSysNo = basicSysNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Raises the change for BR.checked so that views bound to isChecked refresh.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.notifyPropertyChanged(BR.checked);
    }
}
