/*
 * Registers the one cancel-order-reason screen under /cancel/order in group "cancel". It declares
 * no parameter types and uses the same priority and extra values as the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.cancelorderreason.CancelOrderReasonActivity;

import java.util.Map;

public class ARouter$$Group$$cancel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cancel/order", RouteMeta.build(RouteType.ACTIVITY, CancelOrderReasonActivity.class, "/cancel/order", "cancel", null, -1, -2147483648));
  }
}
