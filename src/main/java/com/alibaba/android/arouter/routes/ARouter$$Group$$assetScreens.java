package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.pridador.activity.WalletActivity;

import java.util.Map;

/**
 * Route table for the "asset" group as the build holds it: the wallet (/asset/home, WalletActivity's
 * @Route). The first commit's ARouter$$Group$$asset names AssetsActivity and BalanceActivity, which
 * stand in no file; it stays out.
 */
public class ARouter$$Group$$assetScreens implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/asset/home", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/asset/home", "asset", null, -1, -2147483648));
  }
}
