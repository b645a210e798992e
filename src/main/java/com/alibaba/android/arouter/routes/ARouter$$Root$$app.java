/*
 * Gives ARouter the index from group name to the class holding that group's routes; ARouter reads
 * it once and loads a group's table only when a path in that group is first asked for. For example
 * "/pay/counter" has first segment "pay", which maps here to ARouter$$Group$$pay, whose loadInto
 * then binds the path to SubOrderPayActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app's routes: one entry for each route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Classes rather than instances are stored, so no group's table is built until it is needed;
    // the order of these puts has no effect on lookup.
    routes.put("arouter", ARouter$$Group$$arouter.class);
    routes.put("settlement", ARouter$$Group$$settlement.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("cancel", ARouter$$Group$$cancel.class);
    routes.put("modify", ARouter$$Group$$modify.class);
    routes.put("cart", ARouter$$Group$$cart.class);
    routes.put("category", ARouter$$Group$$category.class);
    routes.put("coupon", ARouter$$Group$$coupon.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("img", ARouter$$Group$$img.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("library", ARouter$$Group$$library.class);
    routes.put("order", ARouter$$Group$$order.class);
    // Keys are matched case-sensitively, so "orderList" and "homeDelivery" must equal the group
    // names their tables use exactly.
    routes.put("orderList", ARouter$$Group$$orderList.class);
    routes.put("oauth", ARouter$$Group$$oauth.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("messagenew", ARouter$$Group$$messagenew.class);
    routes.put("rushing", ARouter$$Group$$rushing.class);
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("delivery", ARouter$$Group$$delivery.class);
    routes.put("homeDelivery", ARouter$$Group$$homeDelivery.class);
    routes.put("asset", ARouter$$Group$$asset.class);
    routes.put("notice", ARouter$$Group$$notice.class);
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("other", ARouter$$Group$$other.class);
    routes.put("rma", ARouter$$Group$$rma.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("sobot", ARouter$$Group$$sobot.class);
  }
}
