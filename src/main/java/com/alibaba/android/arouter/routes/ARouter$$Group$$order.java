/*
 * Maps the "order" group's paths to the order screens for ARouter; every entry names group
 * "order", the key the root table gives this class, and all share the same priority and extra
 * values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.order.detail.DetailActivity;
import com.android.benlailife.order.list.OrderListActivity;
import com.android.benlailife.order.logistics.LogisticsActivity;
import com.android.benlailife.order.map.MapActivity;
import com.android.benlailife.order.rma.request.RefundRequestActivity;

import java.util.Map;

/**
 * Route table for the "order" group: the order screens of com.android.benlailife.order that are in
 * the build.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/order/detail", "order", null, -1, -2147483648));
    atlas.put("/order/logistics", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/order/logistics", "order", null, -1, -2147483648));
    atlas.put("/order/map", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/order/map", "order", null, -1, -2147483648));
    // DetailPresenter opens the after-sales request under this path (the screen's own is /rma/request)
    atlas.put("/order/refundRequest", RouteMeta.build(RouteType.ACTIVITY, RefundRequestActivity.class, "/order/refundRequest", "order", null, -1, -2147483648));
    // Only this route carries a parameter map: it names the extras "default_selected" and "isPush"
    // that OrderListActivity receives, each with ARouter's code for its type, which ARouter uses
    // to read those extras with the right type.
    atlas.put("/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/list", "order", new java.util.HashMap<String, Integer>(){{put("default_selected", 3); put("isPush", 0); }}, -1, -2147483648));
  }
}
