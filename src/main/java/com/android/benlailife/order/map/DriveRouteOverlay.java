/*
 * Draws a driving route as markers on an AMap: a start marker, an optional node marker at the
 * first point of each step of the path, and an end marker. Every marker added is kept in one list,
 * which removeFromMap clears and zoomToSpan reads to fit the camera. The node-icon setting must be
 * made before addToMap, since it is read only there.
 */
package com.android.benlailife.order.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.android.benlailife.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive route on the map: start and end markers and the points of the path's steps (as node
 * markers when their icons are shown); zoomToSpan shows the whole route.
 */
public class DriveRouteOverlay {

    private final AMap map;
    private final DrivePath path;
    private final LatLonPoint start;
    private final LatLonPoint end;
    /**
     * Every marker this overlay has put on the map, so they can be removed or framed together.
     */
    private final List<Marker> items = new ArrayList<>();
    /**
     * Read only inside addToMap, so changing it afterwards does not change markers already drawn.
     */
    private boolean nodeIconVisible = true;

    public DriveRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end,
            List<LatLonPoint> throughPoints) {
        this.map = map;
        this.path = path;
        this.start = start;
        this.end = end;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** One colour for the whole line (no traffic colours): nothing to change here. */
    public void setColorfulLine(boolean colorful) {
    }

    /**
     * Removes the markers from the map and forgets them, so a later addToMap starts from an empty
     * list.
     */
    public void removeFromMap() {
        for (Marker marker : items) {
            marker.remove();
        }
        items.clear();
    }

    /**
     * Adds markers without removing earlier ones, so calling it twice without removeFromMap shows
     * each marker twice.
     */
    public void addToMap() {
        items.add(map.addMarker(new MarkerOptions().position(latLng(start)).title("start").iconRes(R.drawable.bl_order_ic_send)));
        if (nodeIconVisible && path != null && path.getSteps() != null) {
            for (DriveStep step : path.getSteps()) {
                // A step with a null or empty polyline gets no node marker; otherwise its first
                // point marks where the step begins.
                if (step.getPolyline() != null && !step.getPolyline().isEmpty()) {
                    items.add(map.addMarker(new MarkerOptions().position(latLng(step.getPolyline().get(0))).title("node")));
                }
            }
        }
        // The end marker is added last, so the list runs start, nodes, end.
        items.add(map.addMarker(new MarkerOptions().position(latLng(end)).title("end").iconRes(R.drawable.bl_order_ic_complete)));
    }

    public void zoomToSpan() {
        // Before addToMap there is nothing to frame, and the camera is left unchanged.
        if (items.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (Marker marker : items) {
            builder.include(marker.getPosition());
        }
        map.showBounds(builder.build());
    }

    /**
     * Converts the route-search point type into the map's LatLng, latitude first.
     */
    private static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
