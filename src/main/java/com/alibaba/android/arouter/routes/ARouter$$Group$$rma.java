package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.order.rma.list.RefundListActivity;
import com.android.benlailife.order.rma.request.RefundRequestActivity;

import java.util.Map;

/**
 * Route table for the "rma" group (after-sales), written in the generated style from the @Route of
 * the after-sales screens in the build.
 */
public class ARouter$$Group$$rma implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rma/list", RouteMeta.build(RouteType.ACTIVITY, RefundListActivity.class, "/rma/list", "rma", null, -1, -2147483648));
    // RefundRequestActivity also has the path /order/refundRequest, so a change to the extras it
    // reads applies to both paths.
    atlas.put("/rma/request", RouteMeta.build(RouteType.ACTIVITY, RefundRequestActivity.class, "/rma/request", "rma", null, -1, -2147483648));
  }
}
