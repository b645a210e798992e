/*
 * Fills the route map with the five cart screens of group "cart": gifts, the cart itself,
 * recommendations and two promotion screens. Each put pairs a path with one activity class. The
 * key and the path argument are the same string, and each path's first segment matches the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlailife.activity.newcart.ui.activity.CartGiftActivity;
import com.android.benlailife.activity.newcart.ui.activity.CartPromotionActivity;
import com.android.benlailife.activity.newcart.ui.activity.NewCartActivity;
import com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity;
import com.android.benlailife.activity.newcart.ui.activity.RecommendNewActivity;

import java.util.Map;

public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cart/gift", RouteMeta.build(RouteType.ACTIVITY, CartGiftActivity.class, "/cart/gift", "cart", null, -1, -2147483648));
    atlas.put("/cart/newcart", RouteMeta.build(RouteType.ACTIVITY, NewCartActivity.class, "/cart/newcart", "cart", null, -1, -2147483648));
    atlas.put("/cart/newrecommend", RouteMeta.build(RouteType.ACTIVITY, RecommendNewActivity.class, "/cart/newrecommend", "cart", null, -1, -2147483648));
    // This key differs from the next one only by its trailing "s", and the two paths open
    // different activities. A caller that drops or adds that letter silently gets the other
    // screen.
    atlas.put("/cart/promotions", RouteMeta.build(RouteType.ACTIVITY, CartPromotionActivity.class, "/cart/promotions", "cart", null, -1, -2147483648));
    atlas.put("/cart/promotion", RouteMeta.build(RouteType.ACTIVITY, NewPromotionActivity.class, "/cart/promotion", "cart", null, -1, -2147483648));
  }
}
