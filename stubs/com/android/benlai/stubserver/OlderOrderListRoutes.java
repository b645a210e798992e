// Part of the stand-in server (stubs/): Order/List as the older order list asks it (MyOrderActivity's tabs,
// com.android.benlai.fragment.myorder, OrderListRequest with an offset: lastOrderId, start or skip, and pageSize):
// the user's orders of that status, newest first, in the older shape (OrderList {hasOrder, wapList} of
// OrderInfo/SOInfo rows; for status "completed" NoCommentOrder {PackageList}). Other Order/List calls go on
// to the handler registered before.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;

final class OlderOrderListRoutes {

    private static final List<String> STATUSES = Arrays.asList("cancelled", "unpaid", "paid", "shipped", "completed");
    private static final String[] NAMES = {"已取消", "待付款", "待发货", "配送中", "已完成"};
    private static final int[] CODES = {-1, 0, 1, 3, 4};

    private final StubServer server;
    private final StubServer.Handler next;

    OlderOrderListRoutes(StubServer server, StubServer.Handler next) {
        this.server = server;
        this.next = next;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Order/List", this::list);
    }

    private Object list(StubServer.Call call) {
        String offset = call.param("lastOrderId") != null ? "lastOrderId" : call.param("start") != null ? "start" : "skip";
        if (call.param("type") != null || call.param(offset) == null) {
            return next.handle(call);
        }
        String status = call.param("status") == null ? "" : call.param("status");
        List<JsonObject> mine = new ArrayList<>(server.getOrders(call.user()));
        Collections.reverse(mine);
        int from = call.intParam(offset, 0);
        int size = call.intParam("pageSize", 20);
        JsonArray rows = new JsonArray();
        for (JsonObject order : mine) {
            String s = StubServer.text(order, "status");
            // the in-delivery tab asks for "paid" and shows shipped orders too
            if (!status.isEmpty() && !status.equals(s) && !("paid".equals(status) && "shipped".equals(s))) {
                continue;
            }
            if (from-- <= 0 && rows.size() < size) {
                rows.add("completed".equals(status) ? packageRow(order) : orderRow(order));
            }
        }
        JsonObject value = new JsonObject();
        if ("completed".equals(status)) {
            value.add("PackageList", rows);
        } else {
            value.addProperty("hasOrder", rows.size() > 0 ? "1" : "0");
            value.add("wapList", rows);
        }
        return value;
    }

    private JsonObject orderRow(JsonObject order) {
        int s = STATUSES.indexOf(StubServer.text(order, "status"));
        JsonObject so = new JsonObject();
        so.addProperty("SOID", StubServer.text(order, "soId"));
        so.addProperty("SysNo", Integer.parseInt(StubServer.text(order, "soId")));
        so.addProperty("status", CODES[s]);
        so.addProperty("statusName", NAMES[s]);
        so.addProperty("orderDate", date(order));
        so.addProperty("totalAmt", StubServer.moneyOf(order.get("totalAmt").getAsDouble()));
        so.addProperty("isCancelOrder", s == 1 ? 1 : 0);
        so.addProperty("isCanBuy", "1");
        so.addProperty("isPackage", "0");
        JsonArray products = products(order);
        int qty = 0;
        for (JsonElement p : products) {
            qty += p.getAsJsonObject().get("quantity").getAsInt();
        }
        so.addProperty("totalQty", qty);
        so.add("productList", products);
        JsonArray soList = new JsonArray();
        soList.add(so);
        JsonObject row = new JsonObject();
        row.add("soList", soList);
        return row;
    }

    private JsonObject packageRow(JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("SOID", StubServer.text(order, "soId"));
        row.addProperty("SysNo", Integer.parseInt(StubServer.text(order, "soId")));
        row.addProperty("PackageID", Integer.parseInt(StubServer.text(order, "soId")));
        row.addProperty("PackageName", StubServer.text(order, "soId"));
        row.addProperty("OrderDate", date(order));
        row.addProperty("OrderStatus", 4);
        row.addProperty("OrderStatusName", NAMES[4]);
        row.addProperty("ShouldComment", 1);
        row.add("ProductList", products(order));
        return row;
    }

    private JsonArray products(JsonObject order) {
        JsonArray products = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("productSysNo", Integer.parseInt(StubServer.text(item, "productId")));
            p.addProperty("productName", StubServer.text(item, "name"));
            p.addProperty("quantity", item.get("quantity").getAsInt());
            p.addProperty("productSmPSrc", StubServer.text(server.productOf(StubServer.text(item, "productId")), "imageUrl"));
            products.add(p);
        }
        return products;
    }

    private static String date(JsonObject order) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(order.get("orderDate").getAsLong()));
    }
}
