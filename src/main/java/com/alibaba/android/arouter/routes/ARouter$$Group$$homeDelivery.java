/*
 * Fills the route map with the four screens of group "homeDelivery": the address and edit screens
 * of a delivery order, the delivery center and delivery detail.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.homedelivery.DeliveryCenterActivity;
import com.pridador.android.homedelivery.DeliveryDetailActivity;
import com.pridador.android.homedelivery.order.DeliveryAddressActivity;
import com.pridador.android.homedelivery.order.DeliveryEditActivity;

import java.util.Map;

/**
 * Route table for the "homeDelivery" group; keys, paths and group are spelled as the screens'
 * @Route paths and their callers spell them.
 */
public class ARouter$$Group$$homeDelivery implements IRouteGroup {
  /**
   * Entries are added with put, so running this twice over the same map still leaves four entries,
   * not eight.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string keeps its capital D. Keys and group names compare case-sensitively, so
    // "homedelivery" would name a different group.
    atlas.put("/homeDelivery/address", RouteMeta.build(RouteType.ACTIVITY, DeliveryAddressActivity.class, "/homeDelivery/address", "homeDelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/center", RouteMeta.build(RouteType.ACTIVITY, DeliveryCenterActivity.class, "/homeDelivery/center", "homeDelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/detail", RouteMeta.build(RouteType.ACTIVITY, DeliveryDetailActivity.class, "/homeDelivery/detail", "homeDelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/edit", RouteMeta.build(RouteType.ACTIVITY, DeliveryEditActivity.class, "/homeDelivery/edit", "homeDelivery", null, -1, -2147483648));
  }
}
