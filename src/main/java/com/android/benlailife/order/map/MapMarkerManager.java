package com.android.benlailife.order.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.benlailife.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers of a package's map: courier, delivery address and warehouse, each with its own icon;
 * zoomToSpan shows the area that holds all of them.
 */
public class MapMarkerManager {

    private final AMap map;
    /**
     * The markers on the map now. The positions are kept apart from them, so redrawMarkers can
     * rebuild the markers after a clear.
     */
    private final List<Marker> markers = new ArrayList<>();
    private LatLng courier;
    private LatLng address;
    private LatLng warehouse;

    public MapMarkerManager(AMap map) {
        this.map = map;
    }

    public void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** Starts with an empty map. */
    public void init() {
        // Unlike clearMarkers, this also forgets the positions, so a later redrawMarkers draws
        // nothing.
        clearMarkers();
        courier = null;
        address = null;
        warehouse = null;
    }

    /** The courier has moved: redrawMarkers puts the courier marker there. */
    public void updateCourierPosition(LatLng position) {
        // Only records the position; nothing moves on the map until redrawMarkers.
        courier = position;
    }

    /** Draws the courier, address and warehouse markers at their last positions and shows them all. */
    public void redrawMarkers() {
        // Old markers go first, so each kind is drawn at most once.
        clearMarkers();
        // Kinds with no known position are skipped.
        if (courier != null) {
            add(courier, "courier", R.drawable.bl_order_ic_sending);
        }
        if (address != null) {
            add(address, "address", R.drawable.bl_order_ic_complete);
        }
        if (warehouse != null) {
            add(warehouse, "warehouse", R.drawable.bl_order_ic_send);
        }
        zoomToSpan();
    }

    /**
     * The add methods record the position and draw at once without removing an earlier marker of
     * the same kind. Use redrawMarkers to replace one.
     */
    public Marker addCourierMarker(LatLng position) {
        courier = position;
        return add(position, "courier", R.drawable.bl_order_ic_sending);
    }

    public Marker addAddressMarker(LatLng position) {
        address = position;
        return add(position, "address", R.drawable.bl_order_ic_complete);
    }

    public Marker addWarehouseMarker(LatLng position) {
        warehouse = position;
        return add(position, "warehouse", R.drawable.bl_order_ic_send);
    }

    private Marker add(LatLng position, String title, int icon) {
        Marker marker = map.addMarker(new MarkerOptions().position(position).title(title).iconRes(icon));
        markers.add(marker);
        return marker;
    }

    /** Moves the map to the smallest area holding every marker (nothing when there is none). */
    public void zoomToSpan() {
        // With no markers, the map is left where it is.
        if (markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        map.showBounds(builder.build());
    }
}
