/*
 * Registers the one category screen as /category/main in group "category". The put key and the
 * path argument must stay identical, because lookup goes by the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.android.category.CategoryActivity;

import java.util.Map;

public class ARouter$$Group$$category implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/category/main", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/category/main", "category", null, -1, -2147483648));
  }
}
