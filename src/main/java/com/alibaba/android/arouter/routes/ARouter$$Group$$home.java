/*
 * Fills the route map with the six screens of group "home": charge, main, prime membership,
 * search, site choice and an X5 web view. Only the main entry carries a parameter type map. Every
 * other entry passes null, so their link values get no declared types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.charge.ChargeActivity;
import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.activity.prime.PrimeMemberActivity;
import com.android.benlai.activity.search.SearchActivity;
import com.android.pridador.activity.sitechoose.SiteChooseActivity;
import com.android.benlai.x5.X5WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put adds one entry, and a repeated key would replace the earlier one.
    atlas.put("/home/charge", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/home/charge", "home", null, -1, -2147483648));
    // "/home/main" is the key for MainActivity. Anything navigating to the main screen by path
    // depends on this string. A link's values of the flags it reads go on as booleans (TypeKind 0).
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", new java.util.HashMap<String, Integer>(){{put("isTabClick", 0); put("isProfile", 0); put("isHome", 0); put("isSquareFollow", 0); put("isSquare", 0); }}, -1, -2147483648));
    atlas.put("/home/prime", RouteMeta.build(RouteType.ACTIVITY, PrimeMemberActivity.class, "/home/prime", "home", null, -1, -2147483648));
    atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/search", "home", null, -1, -2147483648));
    atlas.put("/home/site", RouteMeta.build(RouteType.ACTIVITY, SiteChooseActivity.class, "/home/site", "home", null, -1, -2147483648));
    // ARouter finds this route by the full key /home/x5, and String keys compare case-sensitively,
    // so callers must use that exact spelling.
    atlas.put("/home/x5", RouteMeta.build(RouteType.ACTIVITY, X5WebViewActivity.class, "/home/x5", "home", null, -1, -2147483648));
  }
}
