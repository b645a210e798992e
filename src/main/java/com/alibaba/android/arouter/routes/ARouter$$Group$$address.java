/*
 * Fills ARouter's route map with group "address", which holds the screen for adding an address and
 * the address list. In each entry the map key matches the path argument, and each path begins with
 * the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.address.AddAddressActivity;
import com.android.pridador.activity.address.AddressListActivity;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value under the same key, so a second entry with this path
    // would silently override this one.
    atlas.put("/address/add", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/address/add", "address", null, -1, -2147483648));
    atlas.put("/address/list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/address/list", "address", null, -1, -2147483648));
  }
}
