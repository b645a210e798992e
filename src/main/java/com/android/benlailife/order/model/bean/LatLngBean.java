/*
 * Holds one map point as two doubles and flattens it into a Parcel and back, so the point can ride
 * inside another parcelled object and be rebuilt on the other side.
 */
package com.android.benlailife.order.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on the map (latitude, longitude in degrees) from the logistics data: warehouse, courier
 * or delivery address. Parcelable so it travels inside LogisticsBean.
 */
public class LatLngBean implements Parcelable {

    private double latitude;
    private double longitude;

    public LatLngBean() {
    }

    public LatLngBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two doubles are written and no file descriptors travel with the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written before longitude, and the Parcel constructor below reads them back
        // in that order; changing one order without the other would swap the coordinates.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected LatLngBean(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * The Parcelable machinery looks up this static CREATOR to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<LatLngBean> CREATOR = new Creator<LatLngBean>() {
        @Override
        public LatLngBean createFromParcel(Parcel source) {
            return new LatLngBean(source);
        }

        @Override
        public LatLngBean[] newArray(int size) {
            return new LatLngBean[size];
        }
    };
}
