package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.TipsListActivity;

import java.util.Map;

/**
 * Route table for the "other" group, written from the @Route annotations of the screens that stand
 * (the annotation processor's output was missing).
 */
public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A route added to this table must start with "/other/", the group key this class has in
    // ARouter$$Root$$app.
    atlas.put("/other/tips_list", RouteMeta.build(RouteType.ACTIVITY, TipsListActivity.class, "/other/tips_list", "other", null, -1, -2147483648));
  }
}
