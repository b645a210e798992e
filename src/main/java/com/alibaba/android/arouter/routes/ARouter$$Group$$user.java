/*
 * Registers the "user" group's five paths for ARouter, each bound to its activity with group
 * "user", no parameter types, and the same priority and extra values as the other groups' entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.TransactionsActivity;
import com.android.benlai.activity.UserClauseActivity;
import com.android.benlai.activity.UserInfoActivity;
import com.android.benlai.activity.collection.CollectionActivity;
import com.android.benlai.activity.usersuggestion.UserSuggestionsActivity;

import java.util.Map;

/**
 * Route table for the "user" group, written from the @Route annotations of its screens.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every RouteMeta repeats its key as the path and names the group; both must stay in step with
    // the map key and with the "user" entry in ARouter$$Root$$app, or lookups through the root
    // would miss this table.
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    atlas.put("/user/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/user/collection", "user", null, -1, -2147483648));
    atlas.put("/user/clause", RouteMeta.build(RouteType.ACTIVITY, UserClauseActivity.class, "/user/clause", "user", null, -1, -2147483648));
    atlas.put("/user/transactions", RouteMeta.build(RouteType.ACTIVITY, TransactionsActivity.class, "/user/transactions", "user", null, -1, -2147483648));
    atlas.put("/user/suggestion", RouteMeta.build(RouteType.ACTIVITY, UserSuggestionsActivity.class, "/user/suggestion", "user", null, -1, -2147483648));
  }
}
