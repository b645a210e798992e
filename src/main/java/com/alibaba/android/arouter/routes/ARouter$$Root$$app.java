package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app's routes: one entry for each route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("arouter", ARouter$$Group$$arouter.class);
    routes.put("category", ARouter$$Group$$category.class);
    routes.put("library", ARouter$$Group$$library.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("orderList", ARouter$$Group$$orderList.class);
    routes.put("oauth", ARouter$$Group$$oauth.class);
  }
}
