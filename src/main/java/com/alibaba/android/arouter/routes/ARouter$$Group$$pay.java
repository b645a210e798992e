package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.activity.SubOrderSuccessActivity;

import java.util.Map;

/**
 * Route table for the "pay" group (the @Routes of SubOrderPayActivity and SubOrderSuccessActivity):
 * "/pay/counter" is the pay counter of an unpaid order, "/pay/success" the order's pay result.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both pay screens share one group. The first navigation to either of them loads this table
    // and registers both paths.
    atlas.put("/pay/counter", RouteMeta.build(RouteType.ACTIVITY, SubOrderPayActivity.class, "/pay/counter", "pay", null, -1, -2147483648));
    atlas.put("/pay/success", RouteMeta.build(RouteType.ACTIVITY, SubOrderSuccessActivity.class, "/pay/success", "pay", null, -1, -2147483648));
  }
}
