package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.order.sobot.SobotOrderActivity;

import java.util.Map;

/**
 * Route table for the "sobot" group (the customer-service chat's order picker), written in the
 * generated style from SobotOrderActivity's @Route.
 */
public class ARouter$$Group$$sobot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The screen is in the order module, but its group is "sobot". The group comes from the path's
    // first segment, not from the package.
    atlas.put("/sobot/order", RouteMeta.build(RouteType.ACTIVITY, SobotOrderActivity.class, "/sobot/order", "sobot", null, -1, -2147483648));
  }
}
