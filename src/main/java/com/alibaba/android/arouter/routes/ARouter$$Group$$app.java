package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.invoice.InvoiceActivity;
import com.android.benlai.activity.invoice.InvoiceCenterActvity;
import com.android.benlai.activity.invoice.InvoiceDetailActivity;
import com.android.benlai.activity.invoice.InvoiceListActivity;
import com.android.benlai.activity.invoice.InvoiceOldListActivity;
import com.android.benlai.activity.invoice.InvoiceSettingActivity;

import java.util.Map;

/**
 * Route table for the "app" group, which holds only the invoice screens.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "applylist" opens InvoiceListActivity, while "invoicelist" further down opens
    // InvoiceOldListActivity. Keep the two keys apart when renaming.
    atlas.put("/app/applylist", RouteMeta.build(RouteType.ACTIVITY, InvoiceListActivity.class, "/app/applylist", "app", null, -1, -2147483648));
    // null means no parameter-type map is declared, -1 is the priority, and -2147483648
    // (Integer.MIN_VALUE) is the extra flag value, the same on every entry in this file.
    atlas.put("/app/invoice", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/app/invoice", "app", null, -1, -2147483648));
    atlas.put("/app/invoicecenter", RouteMeta.build(RouteType.ACTIVITY, InvoiceCenterActvity.class, "/app/invoicecenter", "app", null, -1, -2147483648));
    atlas.put("/app/invoicedetail", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/app/invoicedetail", "app", null, -1, -2147483648));
    // This key ends in "invoicelist", but its target is the old list screen, not
    // InvoiceListActivity.
    atlas.put("/app/invoicelist", RouteMeta.build(RouteType.ACTIVITY, InvoiceOldListActivity.class, "/app/invoicelist", "app", null, -1, -2147483648));
    atlas.put("/app/invoicesetting", RouteMeta.build(RouteType.ACTIVITY, InvoiceSettingActivity.class, "/app/invoicesetting", "app", null, -1, -2147483648));
  }
}
