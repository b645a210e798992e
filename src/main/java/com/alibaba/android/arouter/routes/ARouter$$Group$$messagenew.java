/*
 * Fills the route map with the three message screens of group "messagenew": the message center, a
 * message detail and message settings. The group name has no separator, so every path here starts
 * with /messagenew/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.message.NewMessageCenterActivity;
import com.pridador.android.message.NewMessageDetailActivity;
import com.pridador.android.message.NewMessageSettingActivity;

import java.util.Map;

public class ARouter$$Group$$messagenew implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/messagenew/center", RouteMeta.build(RouteType.ACTIVITY, NewMessageCenterActivity.class, "/messagenew/center", "messagenew", null, -1, -2147483648));
    atlas.put("/messagenew/detail", RouteMeta.build(RouteType.ACTIVITY, NewMessageDetailActivity.class, "/messagenew/detail", "messagenew", null, -1, -2147483648));
    // All three entries share priority -1 and extra Integer.MIN_VALUE with every other route in
    // these tables.
    atlas.put("/messagenew/setting", RouteMeta.build(RouteType.ACTIVITY, NewMessageSettingActivity.class, "/messagenew/setting", "messagenew", null, -1, -2147483648));
  }
}
