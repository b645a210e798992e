/*
 * Fills the route map with group "asset", which holds two ACTIVITY routes: the balance screen and
 * the assets home screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.AssetsActivity;
import com.android.benlai.activity.BalanceActivity;

import java.util.Map;

public class ARouter$$Group$$asset implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup goes by key, so the order of these puts does not matter unless two of them share a
    // key.
    atlas.put("/asset/balance", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/asset/balance", "asset", null, -1, -2147483648));
    atlas.put("/asset/home", RouteMeta.build(RouteType.ACTIVITY, AssetsActivity.class, "/asset/home", "asset", null, -1, -2147483648));
  }
}
