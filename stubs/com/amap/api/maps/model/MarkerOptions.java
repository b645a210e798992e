// Stand-in for the AMap SDK's marker description: position, title and icon resource.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private String title;
    private int iconRes;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The drawable resource drawn for the marker (the SDK takes a BitmapDescriptor). */
    public MarkerOptions iconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
