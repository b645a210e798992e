/*
 * Registers the image picker screen as /img/pick in group "img". As an ACTIVITY route, navigating
 * to this path starts that activity rather than returning a service object.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.tool.ImagePickerActivity;

import java.util.Map;

public class ARouter$$Group$$img implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/img/pick", RouteMeta.build(RouteType.ACTIVITY, ImagePickerActivity.class, "/img/pick", "img", null, -1, -2147483648));
  }
}
