/*
 * Fills the route map with the seven screens of group "gift": the gift card, its records and used
 * list, gift exchange, the gift code, its records and its use screen. Every entry is an ACTIVITY
 * route with null parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.GiftExchangeActivity;
import com.android.pridador.activity.giftcard.GiftCardActivity;
import com.android.pridador.activity.giftcard.GiftCardUsedActivity;
import com.android.benlai.activity.giftcardrecord.GiftCardRecordActivity;
import com.android.benlai.activity.giftcode.GiftCodeActivity;
import com.android.benlai.activity.giftcode.record.GiftCodeRecordActivity;
import com.android.pridador.activity.giftcode.use.GiftCodeUseActivity;

import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gift/card", RouteMeta.build(RouteType.ACTIVITY, GiftCardActivity.class, "/gift/card", "gift", null, -1, -2147483648));
    // A path can have more than two segments, but the group is still the first one, gift. Each
    // full path is its own key, so /gift/card and /gift/card/records are unrelated entries.
    atlas.put("/gift/card/records", RouteMeta.build(RouteType.ACTIVITY, GiftCardRecordActivity.class, "/gift/card/records", "gift", null, -1, -2147483648));
    atlas.put("/gift/card/used", RouteMeta.build(RouteType.ACTIVITY, GiftCardUsedActivity.class, "/gift/card/used", "gift", null, -1, -2147483648));
    atlas.put("/gift/exchange", RouteMeta.build(RouteType.ACTIVITY, GiftExchangeActivity.class, "/gift/exchange", "gift", null, -1, -2147483648));
    atlas.put("/gift/code", RouteMeta.build(RouteType.ACTIVITY, GiftCodeActivity.class, "/gift/code", "gift", null, -1, -2147483648));
    atlas.put("/gift/code/records", RouteMeta.build(RouteType.ACTIVITY, GiftCodeRecordActivity.class, "/gift/code/records", "gift", null, -1, -2147483648));
    atlas.put("/gift/code/used", RouteMeta.build(RouteType.ACTIVITY, GiftCodeUseActivity.class, "/gift/code/used", "gift", null, -1, -2147483648));
  }
}
