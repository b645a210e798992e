/*
 * Abstract base for the delivery map screen. Its constructor finds the map, the two panels, the
 * courier texts, the phone button and the tip text once by id. It holds the logistics and
 * click-listener variables, which the subclass setters store and its executeBindings reads.
 * inflate resolves the concrete class through DataBindingUtil for bl_order_logistics_map_activity.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.LogisticsBean;

/**
 * Binding of the bl_order_logistics_map_activity layout (the delivery map): the map, the panel shown
 * before the package is out (defaultPanel), the courier panel (logisticsPanel: name, delivery type,
 * phone button carrying the number as its tag) and the distance/delivered tip.
 */
public abstract class MapActivityBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;
  @NonNull
  public final android.widget.TextView defaultPanel;
  @NonNull
  public final android.widget.LinearLayout logisticsPanel;
  @NonNull
  public final android.widget.TextView tvCourierName;
  @NonNull
  public final android.widget.TextView tvShipType;
  @NonNull
  public final android.widget.ImageView ivLogisticsCourierTelephone;
  @NonNull
  public final android.widget.TextView tipText;
  /**
   * Null until setLogistics runs; the subclass binds the courier and state texts from it.
   */
  @Nullable
  protected LogisticsBean mLogistics;
  /**
   * The one listener for the phone button; the subclass sets it on that button at each bind.
   */
  @Nullable
  protected View.OnClickListener mClickListener;

  /**
   * localFieldCount comes from the subclass, which passes 0, so no observable fields are watched.
   */
  protected MapActivityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.mapView = root.findViewById(R.id.map_view);
    this.defaultPanel = root.findViewById(R.id.default_panel);
    this.logisticsPanel = root.findViewById(R.id.logistics_panel);
    this.tvCourierName = root.findViewById(R.id.tv_courier_name);
    this.tvShipType = root.findViewById(R.id.tv_ship_type);
    this.ivLogisticsCourierTelephone = root.findViewById(R.id.iv_logistics_courier_telephone);
    this.tipText = root.findViewById(R.id.tip_text);
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind rather than
   * writing the views at once.
   */
  public abstract void setLogistics(@Nullable LogisticsBean logistics);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.bl_order_logistics_map_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
