package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.callcenter.FQACenterActivity;

import java.util.Map;

/**
 * Route table for the "service" group (customer service), written in the generated style from
 * FQACenterActivity's @Route.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path names no class, so renaming FQACenterActivity leaves callers of "/service/online"
    // working.
    atlas.put("/service/online", RouteMeta.build(RouteType.ACTIVITY, FQACenterActivity.class, "/service/online", "service", null, -1, -2147483648));
  }
}
