/*
 * Fills the route map with the two account screens of group "oauth". Each is an ACTIVITY route
 * keyed by its own path, with null parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.oauth.AccountActivity;
import com.pridador.android.oauth.AccountSodexoActivity;

import java.util.Map;

public class ARouter$$Group$$oauth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oauth/index", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/oauth/index", "oauth", null, -1, -2147483648));
    // Both paths share the oauth group, which ARouter loads as a whole, so looking up either path
    // first makes both entries available.
    atlas.put("/oauth/sodexo", RouteMeta.build(RouteType.ACTIVITY, AccountSodexoActivity.class, "/oauth/sodexo", "oauth", null, -1, -2147483648));
  }
}
