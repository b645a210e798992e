package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.benlai.activity.invoice.InvoiceActivity;
import com.android.benlai.activity.invoice.InvoiceCenterActvity;

import java.util.Map;

/**
 * Route table for the "app" group, which holds only the invoice screens. Only the screens that stand
 * are listed (/app/invoice, /app/invoicecenter): /app/applylist (InvoiceListActivity), /app/invoicedetail (InvoiceDetailActivity),
 * /app/invoicelist (InvoiceOldListActivity) and /app/invoicesetting (InvoiceSettingActivity) name
 * screens that no file holds and no code opens.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // null means no parameter-type map is declared, -1 is the priority, and -2147483648
    // (Integer.MIN_VALUE) is the extra flag value, the same on every entry in this file.
    atlas.put("/app/invoice", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/app/invoice", "app", null, -1, -2147483648));
    atlas.put("/app/invoicecenter", RouteMeta.build(RouteType.ACTIVITY, InvoiceCenterActvity.class, "/app/invoicecenter", "app", null, -1, -2147483648));
  }
}
