/*
 * Holds one anchor's ID, name, stream address and avatar so Android can pass it between components
 * as a Parcelable. writeToParcel and the Parcel constructor use the same field order, so the two
 * must change together.
 */
package com.pridador.android.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfo implements Parcelable {
    /**
     * The Parcel framework uses this Creator to rebuild instances through the protected Parcel
     * constructor and to make typed arrays.
     */
    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    public String userID;       // 视频ID
    public String userName;     // 昵称
    public String accelerateURL; // 视频播放地址
    public String userAvatar;    // 头像

    public AnchorInfo() {
    }

    @Override
    public int hashCode() {
        // The hash comes from userID alone, so userID must be set before hashing; a null userID
        // throws NullPointerException here.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order userID, userName, accelerateURL, userAvatar, and the
        // Parcel constructor reads them back in that same order.
        dest.writeString(this.userID);
        dest.writeString(this.userName);
        dest.writeString(this.accelerateURL);
        dest.writeString(this.userAvatar);
    }

    /**
     * The arguments put userAvatar before accelerateURL, which is not the order of the fields or
     * the parcel, so positional calls must follow this list.
     */
    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    protected AnchorInfo(Parcel in) {
        this.userID = in.readString();
        this.userName = in.readString();
        this.accelerateURL = in.readString();
        this.userAvatar = in.readString();
    }
}
