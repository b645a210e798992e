/*
 * Fills the route map with the two settlement screens of group "delivery". Each is an ACTIVITY
 * route keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.settlement.activity.HomeDeliveryActivity;
import com.pridador.android.settlement.activity.PeriodicActivity;

import java.util.Map;

public class ARouter$$Group$$delivery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/delivery/settlement", RouteMeta.build(RouteType.ACTIVITY, HomeDeliveryActivity.class, "/delivery/settlement", "delivery", null, -1, -2147483648));
    // The settlementnew path opens PeriodicActivity, while settlement opens HomeDeliveryActivity.
    // One loadInto call puts both entries, so loading the group for one path loads both.
    atlas.put("/delivery/settlementnew", RouteMeta.build(RouteType.ACTIVITY, PeriodicActivity.class, "/delivery/settlementnew", "delivery", null, -1, -2147483648));
  }
}
