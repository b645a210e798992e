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
 * The map keys use "homeDelivery" with a capital D, while the stored path and group are all
 * lowercase "homedelivery".
 */
public class ARouter$$Group$$homeDelivery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup by key needs the capitalised form. The entry's own path and group keep the lowercase
    // spelling.
    atlas.put("/homeDelivery/address", RouteMeta.build(RouteType.ACTIVITY, DeliveryAddressActivity.class, "/homedelivery/address", "homedelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/center", RouteMeta.build(RouteType.ACTIVITY, DeliveryCenterActivity.class, "/homedelivery/center", "homedelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/detail", RouteMeta.build(RouteType.ACTIVITY, DeliveryDetailActivity.class, "/homedelivery/detail", "homedelivery", null, -1, -2147483648));
    atlas.put("/homeDelivery/edit", RouteMeta.build(RouteType.ACTIVITY, DeliveryEditActivity.class, "/homedelivery/edit", "homedelivery", null, -1, -2147483648));
  }
}
