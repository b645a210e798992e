package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elmeria.rushing.RushActivity;

import java.util.Map;

/**
 * Single-route group. Its only path is "/rushing/buy", which opens the rush-buy page RushActivity.
 */
public class ARouter$$Group$$rushing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "rushing" has to be both the path's first segment and this group's key in the root table.
    atlas.put("/rushing/buy", RouteMeta.build(RouteType.ACTIVITY, RushActivity.class, "/rushing/buy", "rushing", null, -1, -2147483648));
  }
}
