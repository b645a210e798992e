/*
 * Fills the route map with group "library", which mixes two ACTIVITY routes, a dialog screen and
 * an exception screen, with one PROVIDER route for an account service. All three entries use null
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.services.AccountService;
import com.android.benlailife.activity.library.common.ExceptionActivity;
import com.android.benlailife.activity.library.dialog.DialogActivity;

import java.util.Map;

public class ARouter$$Group$$library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/library/dialog", RouteMeta.build(RouteType.ACTIVITY, DialogActivity.class, "/library/dialog", "library", null, -1, -2147483648));
    atlas.put("/library/exception", RouteMeta.build(RouteType.ACTIVITY, ExceptionActivity.class, "/library/exception", "library", null, -1, -2147483648));
    // This is the only PROVIDER in the group. AccountService is resolved as a service object even
    // though it shares the group with two activities, so its route type must stay PROVIDER.
    atlas.put("/library/service", RouteMeta.build(RouteType.PROVIDER, AccountService.class, "/library/service", "library", null, -1, -2147483648));
  }
}
