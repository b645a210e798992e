package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.SubOrderSuccessActivity;

import java.util.Map;

/**
 * Route table for the "pay" group (the @Route of SubOrderSuccessActivity): "/pay/success" is the
 * order-success screen. The payment counter "/pay/counter" has no screen in the program yet.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/success", RouteMeta.build(RouteType.ACTIVITY, SubOrderSuccessActivity.class, "/pay/success", "pay", null, -1, -2147483648));
  }
}
