/*
 * Registers the five "product" paths for ARouter, tying each to its activity under group
 * "product", the key ARouter$$Root$$app maps to this class, with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.HotSaleActivity;
import com.android.benlai.activity.ProductDetailCommentActivity;
import com.android.benlai.activity.SpecialActivity;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.pridador.activity.ProductListActivity;

import java.util.Map;

/**
 * Route table for the "product" group: the product screens (detail, its comments, lists, hot list,
 * specials).
 */
public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product/comment", RouteMeta.build(RouteType.ACTIVITY, ProductDetailCommentActivity.class, "/product/comment", "product", null, -1, -2147483648));
    // ARouter picks the group from a path's first segment by default, so a path here that did not
    // start with "/product/" would not be found through this table.
    atlas.put("/product/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailNewActivity.class, "/product/detail", "product", null, -1, -2147483648));
    atlas.put("/product/hot_sale", RouteMeta.build(RouteType.ACTIVITY, HotSaleActivity.class, "/product/hot_sale", "product", null, -1, -2147483648));
    // ProductListActivity comes from the com.android.pridador package while the others are
    // com.android.benlai screens; the group follows the path, not the package.
    atlas.put("/product/list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/product/list", "product", null, -1, -2147483648));
    atlas.put("/product/special", RouteMeta.build(RouteType.ACTIVITY, SpecialActivity.class, "/product/special", "product", null, -1, -2147483648));
  }
}
