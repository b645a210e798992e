package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.order.search.OrderSearchActivity;

import java.util.Map;

/** Route table for the "orderList" group: the order search opened from the order list's top bar. */
public class ARouter$$Group$$orderList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is keyed by the string "orderList", and map keys are case-sensitive, so
    // "/orderlist/search" would not resolve.
    atlas.put("/orderList/search", RouteMeta.build(RouteType.ACTIVITY, OrderSearchActivity.class, "/orderList/search", "orderList", null, -1, -2147483648));
  }
}
