// Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo of the album picker library (not served
// here): one picked item, passed back as a Parcelable list. Only the members the app reads (uri, path, size in
// bytes, and toString naming the mime type, which the app checks for "video").
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    public Uri uri;
    public String path;
    public String type;
    /**
     * This stub's album never sets it, so picked items report 0; the library fills in the file
     * size.
     */
    public long size;

    public Photo(Uri uri, String path, String type) {
        this.uri = uri;
        this.path = path;
        this.type = type;
    }

    protected Photo(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        type = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public String toString() {
        return "Photo{uri=" + uri + ", path='" + path + "', type='" + type + "'}";
    }
}
