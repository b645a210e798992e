package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.settlement.activity.SettlementActivity;

import java.util.Map;

/**
 * Route table for the "settlement" group (the @Route of SettlementActivity): the cart's checkout
 * opens "/settlement/normal".
 */
public class ARouter$$Group$$settlement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Checkout is reached only through this string. Changing it here alone leaves navigation with
    // no route found.
    atlas.put("/settlement/normal", RouteMeta.build(RouteType.ACTIVITY, SettlementActivity.class, "/settlement/normal", "settlement", null, -1, -2147483648));
  }
}
