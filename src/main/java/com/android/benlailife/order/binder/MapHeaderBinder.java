/*
 * Places a single MapView, supplied by the page, into the bound row's map frame. Because a view
 * can have only one parent, the map is detached from wherever it sits before being added. Binding
 * the row again after it already holds the map changes nothing.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amap.api.maps.MapView;
import com.android.benlailife.order.databinding.ItemLogisticsMapBinding;
import com.android.benlailife.order.model.bean.LogisticsBean;

import me.drakeet.multitype.ItemViewBinder;

/** The package's map under the latest logistics step: the one map view of the page, moved into this row. */
public class MapHeaderBinder extends ItemViewBinder<LogisticsBean, BindingHolder<ItemLogisticsMapBinding>> {

    private final MapView mapView;

    public MapHeaderBinder(MapView mapView) {
        this.mapView = mapView;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemLogisticsMapBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemLogisticsMapBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemLogisticsMapBinding> holder, @NonNull LogisticsBean item) {
        // Skipping when the map is already in this frame avoids removing and re-adding it on every
        // rebind of the same holder.
        if (mapView.getParent() != holder.binding.flMap) {
            // A view that already has a parent makes addView throw IllegalStateException, so the
            // map must leave its old container first. This happens when a new holder takes over
            // the map.
            if (mapView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            // Fills the whole frame. Any earlier layout params of the map are replaced by these.
            holder.binding.flMap.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
