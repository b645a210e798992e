/*
 * Registers the order modification screen as /modify/order in group "modify". Because the map key
 * is the path, renaming the path means changing both the key and the path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.order.modify.ModifyActivity;

import java.util.Map;

public class ARouter$$Group$$modify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modify/order", RouteMeta.build(RouteType.ACTIVITY, ModifyActivity.class, "/modify/order", "modify", null, -1, -2147483648));
  }
}
