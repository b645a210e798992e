/*
 * Fills ARouter's path table for the "community" group: when ARouter calls loadInto with its route
 * map, each put ties a path to the activity that opens it, the path again, the group name, no
 * parameter types and the same priority and extra values. The group name and each path's first
 * segment must equal the "community" key that ARouter$$Root$$app maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.community.CommunityEditActivity;
import com.pridador.android.community.activity.CommunityCollectionActivity;
import com.pridador.android.community.activity.CommunityContentActivity;
import com.pridador.android.community.activity.CommunityHomeActivity;
import com.pridador.android.community.activity.CommunityMessageActivity;
import com.pridador.android.community.activity.CommunityRepliesActivity;
import com.pridador.android.community.activity.CommunityTagCollectionActivity;

import java.util.Map;

/**
 * The community's routes: a user's page, a topic, a comment's replies, a tag's topics, a product's
 * topics, the messages (recent, and one kind under "/community/message/list") and publishing.
 */
public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is matched exactly against the path a caller navigates to; a put with a key already
    // in the map would replace that entry.
    atlas.put("/community/home", RouteMeta.build(RouteType.ACTIVITY, CommunityHomeActivity.class, "/community/home", "community", null, -1, -2147483648));
    atlas.put("/community/detail", RouteMeta.build(RouteType.ACTIVITY, CommunityContentActivity.class, "/community/detail", "community", null, -1, -2147483648));
    atlas.put("/community/replies", RouteMeta.build(RouteType.ACTIVITY, CommunityRepliesActivity.class, "/community/replies", "community", null, -1, -2147483648));
    atlas.put("/community/tag", RouteMeta.build(RouteType.ACTIVITY, CommunityTagCollectionActivity.class, "/community/tag", "community", null, -1, -2147483648));
    atlas.put("/community/product", RouteMeta.build(RouteType.ACTIVITY, CommunityCollectionActivity.class, "/community/product", "community", null, -1, -2147483648));
    // Both message paths open CommunityMessageActivity, so either route reaches the same screen;
    // only the path recorded in the RouteMeta differs.
    atlas.put("/community/message", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/community/message", "community", null, -1, -2147483648));
    atlas.put("/community/message/list", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/community/message/list", "community", null, -1, -2147483648));
    atlas.put("/community/submit", RouteMeta.build(RouteType.ACTIVITY, CommunityEditActivity.class, "/community/submit", "community", null, -1, -2147483648));
  }
}
