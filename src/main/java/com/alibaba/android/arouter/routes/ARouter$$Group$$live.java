/*
 * Registers the three "live" paths with ARouter, each mapped to its activity with no parameter
 * types and group "live", which matches the root table's key for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.activity.LiveLotteryDetailActivity;
import com.pridador.android.live.activity.LiveRecordActivity;

import java.util.Map;

/**
 * The live rooms: "/live/room" (LiveAudienceActivity), "/live/record" (LiveRecordActivity) and
 * "/live/lottery/address" (LiveLotteryDetailActivity), from their @Route annotations.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Insertion order carries no meaning here: lookups go by the path key, so "/live/room"
    // resolves to LiveAudienceActivity wherever its put sits.
    atlas.put("/live/lottery/address", RouteMeta.build(RouteType.ACTIVITY, LiveLotteryDetailActivity.class, "/live/lottery/address", "live", null, -1, -2147483648));
    atlas.put("/live/record", RouteMeta.build(RouteType.ACTIVITY, LiveRecordActivity.class, "/live/record", "live", null, -1, -2147483648));
    atlas.put("/live/room", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceActivity.class, "/live/room", "live", null, -1, -2147483648));
  }
}
