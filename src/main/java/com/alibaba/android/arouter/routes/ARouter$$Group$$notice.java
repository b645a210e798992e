/*
 * Registers the notice list screen as /notice/list in group "notice". Its parameter types are
 * null, so the route declares no typed values for link parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.NoticeListActivity;

import java.util.Map;

public class ARouter$$Group$$notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/notice/list", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/notice/list", "notice", null, -1, -2147483648));
  }
}
