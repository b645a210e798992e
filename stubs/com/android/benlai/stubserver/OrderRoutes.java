// Part of the stand-in server (stubs/): the paths of the order screens after checkout (order detail,
// recommendations, signing, cancel reasons and cancelling), over the orders StubServer records, with the
// order history and cancel reasons of order-seed.json beside this file.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * IOrder/Detail (an order of the signed-in user as the detail screen reads it: status, receiver,
 * logistics, packages, price lines and the buttons its state allows; an order of a periodic card
 * also its plan and the delivery centre; a pending after-sales request its refund reminder), IOrder/Recommend (products
 * not in the order, four a page), IOrder/ConfirmSign (a shipped order is received), IOrder/
 * CancelReasons and IOrder/Cancel (an unpaid or paid order that has not shipped is cancelled with
 * one of the reasons and its goods go back to stock; a shipped one is refused), IOrder/ModifyInfo,
 * Modify and ModifySubmit (delivery type, box and address of an order not yet shipped, kept as a draft
 * until submitted), and the after-sales
 * paths IRma/* (requests for products of received orders, no more pieces than bought and not yet
 * asked for; a pending request can be withdrawn).
 */
final class OrderRoutes {

    private static final int PAGE_SIZE = 4;

    private final StubServer server;
    private final JsonObject seed;
    /** After-sales requests per user, oldest first. */
    private final Map<String, List<JsonObject>> rmas = new ConcurrentHashMap<>();
    private final AtomicInteger rmaNo = new AtomicInteger(5001);

    OrderRoutes(StubServer server) throws IOException {
        this.server = server;
        this.seed = load();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            String userId = order.remove("userId").getAsString();
            order.addProperty("orderDate", now - order.remove("placedDaysAgo").getAsLong() * 86_400_000L);
            server.addOrder(userId, order);
        }
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("IOrder/Detail", call -> detail(order(call, call.require("sysNo"))));
        route.accept("IOrder/Recommend", this::recommend);
        route.accept("IOrder/ConfirmSign", this::confirmSign);
        route.accept("IOrder/CancelReasons", call -> seed.getAsJsonArray("cancelReasons").deepCopy());
        route.accept("IOrder/Cancel", this::cancel);
        route.accept("IOrder/Logistics", this::logistics);
        route.accept("IOrder/CourierLocation", this::courierLocation);
        route.accept("IOrder/ModifyInfo", call -> modifyInfo(call.user(), order(call, call.require("sysNo"))));
        route.accept("IOrder/Modify", this::modify);
        route.accept("IOrder/ModifySubmit", this::modifySubmit);
        route.accept("IRma/Products", this::rmaProducts);
        route.accept("IRma/Info", this::rmaInfo);
        route.accept("IRma/Submit", this::rmaSubmit);
        route.accept("IRma/List", this::rmaList);
        route.accept("Order/RmaList", this::chatRmaList);
        route.accept("Order/Products", this::chatProducts);
        route.accept("IRma/Cancel", this::rmaCancel);
        route.accept("IRma/Detail", call -> rmaDetail(rma(call, call.intParam("rmaSysNo", -1))));
        route.accept("IOrder/CheckSign", this::checkSign);
        route.accept("IOrder/SignPackage", call -> {
            JsonObject order = order(call, call.require("soId"));
            packageOf(order, call.require("boxId"));
            sign(order);
            return null;
        });
    }

    private JsonObject order(StubServer.Call call, String soId) {
        for (JsonObject order : server.getOrders(call.user())) {
            if (StubServer.text(order, "soId").equals(soId)) {
                return order;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单不存在");
    }

    private static int statusCode(String status) {
        switch (status) {
            case "unpaid": return 1;
            case "paid": return 2;
            case "shipped": return 3;
            case "completed": return 5;
            default: return 11;
        }
    }

    static String statusName(String status) {
        switch (status) {
            case "unpaid": return "待付款";
            case "paid": return "待发货";
            case "shipped": return "已发货";
            case "completed": return "已完成";
            default: return "已取消";
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static JsonObject button(int type, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("name", name);
        return b;
    }

    private static JsonObject line(String title, String operator, String amount) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("operator", operator);
        l.addProperty("amount", amount);
        return l;
    }

    private static JsonObject label(String title, String content, boolean copy) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("content", content);
        l.addProperty("showCopy", copy);
        return l;
    }

    private JsonObject detail(JsonObject order) {
        String status = StubServer.text(order, "status");
        boolean delivered = "shipped".equals(status) || "completed".equals(status);
        JsonObject d = new JsonObject();
        d.addProperty("sysNo", StubServer.text(order, "soId"));
        d.addProperty("soId", StubServer.text(order, "soId"));
        // an order of a periodic card was recorded with its own soType (DeliveryRoutes)
        d.addProperty("soType", order.has("soType") ? order.get("soType").getAsInt() : 0);
        d.addProperty("status", statusCode(status));
        d.addProperty("statusName", statusName(status));
        d.addProperty("orderTime", time(order.get("orderDate").getAsLong()));
        d.addProperty("totalAmt", StubServer.moneyOf(order.get("totalAmt").getAsDouble()));
        if ("unpaid".equals(status)) {
            long left = 30 * 60 - (System.currentTimeMillis() - order.get("orderDate").getAsLong()) / 1000;
            d.addProperty("payExpiresIn", Math.max(0, left));
        }

        JsonObject address = order.getAsJsonObject("address");
        JsonObject a = new JsonObject();
        a.addProperty("contact", StubServer.text(address, "contact"));
        a.addProperty("phone", StubServer.text(address, "phone"));
        a.addProperty("fullAddress", StubServer.text(address, "address"));
        d.add("address", a);
        if (order.has("logistics") && order.getAsJsonArray("logistics").size() > 0) {
            JsonArray trail = order.getAsJsonArray("logistics");
            d.add("logistics", trail.get(trail.size() - 1).deepCopy());
        }

        JsonArray products = new JsonArray();
        int count = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = server.productOf(StubServer.text(item, "productId"));
            JsonObject p = new JsonObject();
            p.addProperty("sysNo", product.get("sysNo").getAsInt());
            p.addProperty("productBasicSysNo", StubServer.text(item, "productId"));
            p.addProperty("productName", StubServer.text(item, "name"));
            p.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
            p.addProperty("price", "¥" + StubServer.moneyOf(item.get("price").getAsDouble()));
            p.addProperty("quantity", item.get("quantity").getAsInt());
            p.addProperty("haveDetails", true);
            p.addProperty("showBuy", true);
            p.addProperty("showReturn", delivered);
            products.add(p);
            count += item.get("quantity").getAsInt();
        }
        JsonObject pkg = new JsonObject();
        pkg.addProperty("id", StubServer.text(order, "soId") + "-1");
        pkg.addProperty("title", "包裹1");
        pkg.addProperty("statusName", statusName(status));
        pkg.addProperty("productTotalNum", count);
        pkg.addProperty("showComment", "completed".equals(status));
        pkg.add("productList", products);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        JsonObject group = new JsonObject();
        group.addProperty("title", "本来自营");
        int deliveryType = intOf(order, "deliveryType", 1);
        group.addProperty("deliveryType", deliveryType);
        group.addProperty("deliveryTypeName", deliveryTypeName(deliveryType));
        group.add("packageItems", packages);
        JsonArray items = new JsonArray();
        items.add(group);
        d.add("items", items);

        JsonArray labels = new JsonArray();
        labels.add(label("订单编号", StubServer.text(order, "soId"), true));
        labels.add(label("下单时间", time(order.get("orderDate").getAsLong()), false));
        if (order.has("cancelReason")) {
            labels.add(label("取消原因", StubServer.text(order, "cancelReason"), false));
        }
        d.add("infoLabels", labels);

        JsonArray prices = new JsonArray();
        prices.add(line("商品金额", "", "¥" + StubServer.moneyOf(order.get("productAmt").getAsDouble())));
        prices.add(line("优惠券", "-", "¥" + StubServer.moneyOf(order.get("couponAmt").getAsDouble())));
        prices.add(line("运费", "+", "¥" + StubServer.moneyOf(order.get("freight").getAsDouble())));
        d.add("priceList", prices);

        JsonArray buttons = new JsonArray();
        switch (status) {
            case "unpaid":
                buttons.add(button(2, "去支付"));
                buttons.add(button(8, "取消订单"));
                buttons.add(button(6, "修改订单"));
                d.addProperty("showPay", true);
                d.addProperty("showAbandon", true);
                d.addProperty("showModify", true);
                break;
            case "paid":
                buttons.add(button(8, "取消订单"));
                buttons.add(button(6, "修改订单"));
                d.addProperty("showAbandon", true);
                d.addProperty("showModify", true);
                break;
            case "shipped":
                buttons.add(button(1, "确认收货"));
                buttons.add(button(7, "再次购买"));
                d.addProperty("showSign", true);
                d.addProperty("showBuyAgain", true);
                break;
            default:
                buttons.add(button(7, "再次购买"));
                buttons.add(button(9, "删除订单"));
                d.addProperty("showBuyAgain", true);
                d.addProperty("showDelete", true);
                break;
        }
        if (order.has("periodicCardId")) {
            // the card's plan (PeriodicOrder) and the delivery centre (ShowHomeDelivery), after the first button
            JsonArray periodic = new JsonArray();
            periodic.add(buttons.get(0));
            periodic.add(button(10, "定期订单"));
            periodic.add(button(3, "我的定期购"));
            for (int i = 1; i < buttons.size(); i++) {
                periodic.add(buttons.get(i));
            }
            buttons = periodic;
            d.addProperty("showPeriodicOrder", true);
            d.addProperty("showHomeDelivery", true);
        }
        d.add("buttons", buttons);
        d.addProperty("buttonCount", buttons.size());
        d.add("invoice", server.invoiceRoutes.detailBlock(order));
        // an after-sales request still pending: the refund reminder the detail shows
        for (List<JsonObject> requests : rmas.values()) {
            for (JsonObject rma : requests) {
                if (StubServer.text(rma, "soSysNo").equals(StubServer.text(order, "soId")) && "pending".equals(StubServer.text(rma, "state"))) {
                    JsonObject refund = new JsonObject();
                    refund.addProperty("status", 1);
                    refund.addProperty("statusName", rmaStatus(rma));
                    refund.addProperty("title", "退款提醒");
                    refund.addProperty("content", "售后申请 " + StubServer.text(rma, "rmaId") + " " + rmaStatus(rma) + "，审核通过后退款将原路退回");
                    d.add("refund", refund);
                }
            }
        }
        return d;
    }

    private Object recommend(StubServer.Call call) {
        JsonObject order = order(call, call.require("sysNo"));
        Set<String> inOrder = new HashSet<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            inOrder.add(StubServer.text(e.getAsJsonObject(), "productId"));
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : server.catalogue()) {
            String id = StubServer.text(e.getAsJsonObject(), "productId");
            if (inOrder.contains(id) || server.stockOf(id) <= 0) {
                continue;
            }
            JsonObject product = server.productOf(id);
            JsonObject p = new JsonObject();
            p.addProperty("sysNo", product.get("sysNo").getAsLong());
            p.addProperty("productBasicSysNo", id);
            p.addProperty("productName", StubServer.text(product, "name"));
            p.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
            JsonObject price = new JsonObject();
            price.addProperty("price", StubServer.moneyOf(product.get("price").getAsDouble()));
            p.add("price", price);
            all.add(p);
        }
        int start = (Math.max(1, call.intParam("pageIndex", 1)) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        JsonObject value = new JsonObject();
        value.addProperty("title", "为你推荐");
        value.add("products", page);
        return value;
    }

    private Object confirmSign(StubServer.Call call) {
        sign(order(call, call.require("sysNo")));
        return null;
    }

    /** The user received the order (each order travels as one package here). */
    private static void sign(JsonObject order) {
        synchronized (order) {
            if (!"shipped".equals(StubServer.text(order, "status"))) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单当前状态不能签收");
            }
            order.addProperty("status", "completed");
        }
    }

    private static String boxId(JsonObject order) {
        return StubServer.text(order, "soId") + "-1";
    }

    private static void packageOf(JsonObject order, String boxId) {
        if (!boxId(order).equals(boxId)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "包裹不存在");
        }
    }

    /**
     * The packages of an order that has left the warehouse, each with its trail newest first;
     * an order not yet shipped has none.
     */
    private Object logistics(StubServer.Call call) {
        JsonObject order = order(call, call.require("soId"));
        JsonArray packages = new JsonArray();
        String status = StubServer.text(order, "status");
        if (!order.has("logistics") || !("shipped".equals(status) || "completed".equals(status))) {
            return packages;
        }
        JsonArray trail = order.getAsJsonArray("logistics");
        JsonArray steps = new JsonArray();
        for (int i = trail.size() - 1; i >= 0; i--) {
            steps.add(trail.get(i).deepCopy());
        }
        JsonObject p = new JsonObject();
        p.addProperty("doSysNo", Integer.parseInt(StubServer.text(order, "soId")) % 100000);
        p.addProperty("boxId", boxId(order));
        p.addProperty("waybillNo", "BL" + StubServer.text(order, "soId"));
        p.addProperty("status", "shipped".equals(status) ? 1 : 3);
        p.addProperty("statusName", "shipped".equals(status) ? "配送中" : "已签收");
        p.addProperty("shipTypeName", deliveryTypeName(intOf(order, "deliveryType", 1)));
        if (order.has("courier")) {
            JsonObject courier = order.getAsJsonObject("courier");
            p.addProperty("sendContact", StubServer.text(courier, "name"));
            p.addProperty("sendCellPhone", StubServer.text(courier, "phone"));
            if ("shipped".equals(status) && courier.has("location")) {
                p.add("courierLocation", courier.get("location").deepCopy());
            }
        }
        if (order.has("address") && order.getAsJsonObject("address").has("location")) {
            p.add("addressLocation", order.getAsJsonObject("address").get("location").deepCopy());
        }
        p.add("warehouseLocation", seed.get("warehouseLocation").deepCopy());
        p.addProperty("showSign", "shipped".equals(status));
        int count = 0;
        JsonArray images = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            count += e.getAsJsonObject().get("quantity").getAsInt();
            images.add(StubServer.text(server.productOf(StubServer.text(e.getAsJsonObject(), "productId")), "imageUrl"));
        }
        p.addProperty("productTotalNum", count);
        p.add("productImage", images);
        p.add("logicList", steps);
        packages.add(p);
        return packages;
    }

    /** Where the courier of a package in delivery is now; a package not out for delivery has none. */
    private Object courierLocation(StubServer.Call call) {
        int doSysNo = call.intParam("doSysNo", -1);
        for (JsonObject order : server.getOrders(call.user())) {
            if (Integer.parseInt(StubServer.text(order, "soId")) % 100000 == doSysNo) {
                if (!"shipped".equals(StubServer.text(order, "status")) || !order.has("courier")
                        || !order.getAsJsonObject("courier").has("location")) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "包裹不在配送中");
                }
                return order.getAsJsonObject("courier").get("location").deepCopy();
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "包裹不存在");
    }

    private Object checkSign(StubServer.Call call) {
        JsonObject order = order(call, call.require("soId"));
        packageOf(order, call.require("boxId"));
        if (!"shipped".equals(StubServer.text(order, "status"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "包裹当前状态不能签收");
        }
        JsonObject check = new JsonObject();
        check.addProperty("title", "确认收货");
        check.addProperty("tip", "请确认您已收到包裹 " + boxId(order) + " 中的全部商品");
        check.addProperty("needJump", false);
        return check;
    }

    private Object cancel(StubServer.Call call) {
        JsonObject order = order(call, call.require("soId"));
        String reason = null;
        for (JsonElement e : seed.getAsJsonArray("cancelReasons")) {
            if (StubServer.text(e.getAsJsonObject(), "soCancelId").equals(call.param("cancelId"))) {
                reason = StubServer.text(e.getAsJsonObject(), "soCancelDesc");
            }
        }
        if (reason == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择取消原因");
        }
        synchronized (order) {
            String status = StubServer.text(order, "status");
            if ("cancelled".equals(status)) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单已取消");
            }
            if (!"unpaid".equals(status) && !"paid".equals(status)) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单已发货，不能取消");
            }
            order.addProperty("status", "cancelled");
            order.addProperty("cancelReason", reason);
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            server.restock(StubServer.text(item, "productId"), item.get("quantity").getAsInt());
        }
        return detail(order);
    }

    // ---- changing an order before it ships (IOrder/ModifyInfo, Modify, ModifySubmit) ----------

    /** The name of a delivery type of the seed's list (1 = 快递配送). */
    private String deliveryTypeName(int type) {
        for (JsonElement e : seed.getAsJsonArray("deliveryTypes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return StubServer.text(e.getAsJsonObject(), "name");
            }
        }
        return "快递配送";
    }

    private static int intOf(JsonObject o, String name, int def) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : def;
    }

    private static void modifiable(JsonObject order) {
        String status = StubServer.text(order, "status");
        if (!"unpaid".equals(status) && !"paid".equals(status)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单已发货，不能修改");
        }
    }

    /** The order as it would be with its draft changes applied. */
    private JsonObject modifyInfo(String userId, JsonObject order) {
        modifiable(order);
        JsonObject draft = order.has("draft") ? order.getAsJsonObject("draft") : new JsonObject();
        int deliveryType = intOf(draft, "deliveryType", intOf(order, "deliveryType", 1));
        int boxType = intOf(draft, "boxType", intOf(order, "boxType", 2));
        JsonObject address = order.getAsJsonObject("address");
        if (draft.has("addressSysNo")) {
            address = address(userId, draft.get("addressSysNo").getAsString());
        }
        JsonObject info = new JsonObject();
        info.addProperty("soId", StubServer.text(order, "soId"));
        info.addProperty("contact", StubServer.text(address, "contact"));
        info.addProperty("phone", StubServer.text(address, "phone"));
        info.addProperty("address", StubServer.text(address, "address"));
        info.addProperty("warningTips", StubServer.text(seed, "modifyWarning"));
        info.addProperty("changed", draft.size() > 0);
        JsonArray types = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("deliveryTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("checked", t.get("type").getAsInt() == deliveryType);
            types.add(t);
        }
        info.add("deliveryTypeList", types);
        JsonObject box = new JsonObject();
        box.addProperty("title", "选择装箱方式");
        JsonArray options = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("boxOptions")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("checked", o.get("type").getAsInt() == boxType);
            if (o.get("type").getAsInt() == boxType) {
                box.addProperty("tips", StubServer.text(o, "name"));
            }
            options.add(o);
        }
        box.add("option", options);
        info.add("boxOption", box);
        return info;
    }

    private JsonObject address(String userId, String sysNo) {
        for (JsonObject a : server.addressesOf(userId)) {
            if (StubServer.text(a, "sysNo").equals(sysNo)) {
                return a;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "地址不存在");
    }

    private static boolean listed(JsonArray options, String key, int value) {
        for (JsonElement e : options) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /** Records one change (delivery type, box type or address) in the order's draft. */
    private Object modify(StubServer.Call call) {
        String userId = call.user();
        JsonObject order = order(call, call.require("sysNo"));
        synchronized (order) {
            modifiable(order);
            JsonObject draft = order.has("draft") ? order.getAsJsonObject("draft") : new JsonObject();
            if (call.param("deliveryType") != null) {
                int type = call.intParam("deliveryType", -1);
                if (!listed(seed.getAsJsonArray("deliveryTypes"), "type", type)) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "不支持的配送方式");
                }
                draft.addProperty("deliveryType", type);
            }
            if (call.param("boxType") != null) {
                int type = call.intParam("boxType", -1);
                if (!listed(seed.getAsJsonArray("boxOptions"), "type", type)) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "不支持的装箱方式");
                }
                draft.addProperty("boxType", type);
            }
            if (call.param("addressSysNo") != null) {
                address(userId, call.param("addressSysNo"));
                draft.addProperty("addressSysNo", call.param("addressSysNo"));
            }
            order.add("draft", draft);
        }
        return modifyInfo(userId, order);
    }

    /** Applies the order's draft. */
    private Object modifySubmit(StubServer.Call call) {
        String userId = call.user();
        JsonObject order = order(call, call.require("sysNo"));
        synchronized (order) {
            modifiable(order);
            JsonObject draft = order.has("draft") ? order.getAsJsonObject("draft") : new JsonObject();
            if (draft.size() == 0) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单没有修改");
            }
            if (draft.has("deliveryType")) {
                order.addProperty("deliveryType", draft.get("deliveryType").getAsInt());
            }
            if (draft.has("boxType")) {
                order.addProperty("boxType", draft.get("boxType").getAsInt());
            }
            if (draft.has("addressSysNo")) {
                order.add("address", address(userId, draft.get("addressSysNo").getAsString()).deepCopy());
            }
            order.remove("draft");
        }
        return modifyInfo(userId, order);
    }

    // ---- after-sales (IRma/*) -------------------------------------------------------------------

    private static boolean received(JsonObject order) {
        String status = StubServer.text(order, "status");
        return "shipped".equals(status) || "completed".equals(status);
    }

    /** Pieces of a product of an order already asked for by requests that are not withdrawn. */
    private int requested(String userId, String soId, int productSysNo) {
        int n = 0;
        for (JsonObject rma : rmas.getOrDefault(userId, Collections.<JsonObject>emptyList())) {
            if (StubServer.text(rma, "soSysNo").equals(soId) && !"cancelled".equals(StubServer.text(rma, "state"))) {
                for (JsonElement p : rma.getAsJsonArray("productList")) {
                    if (p.getAsJsonObject().get("sysNo").getAsInt() == productSysNo) {
                        n += p.getAsJsonObject().get("quantity").getAsInt();
                    }
                }
            }
        }
        return n;
    }

    private JsonObject orderItem(JsonObject order, int productSysNo) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (server.productOf(StubServer.text(item, "productId")).get("sysNo").getAsInt() == productSysNo) {
                return item;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单中没有该商品");
    }

    private Object rmaProducts(StubServer.Call call) {
        String userId = call.user();
        String keyword = call.param("keyword");
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(server.getOrders(userId));
        Collections.reverse(mine);
        for (JsonObject order : mine) {
            if (!received(order)) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = server.productOf(StubServer.text(item, "productId"));
                int sysNo = product.get("sysNo").getAsInt();
                int left = item.get("quantity").getAsInt() - requested(userId, StubServer.text(order, "soId"), sysNo);
                String name = StubServer.text(item, "name");
                if (left <= 0 || keyword != null && !keyword.isEmpty()
                        && !name.contains(keyword) && !StubServer.text(order, "soId").contains(keyword)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("orderId", StubServer.text(order, "soId"));
                row.addProperty("orderSysNo", StubServer.text(order, "soId"));
                row.addProperty("productSysNo", String.valueOf(sysNo));
                row.addProperty("productName", name);
                row.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
                row.addProperty("canReturnQuantity", left);
                list.add(row);
            }
        }
        return list;
    }

    private Object rmaInfo(StubServer.Call call) {
        String userId = call.user();
        JsonObject order = order(call, call.require("soSysNo"));
        if (!received(order)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单未发货，不能申请售后");
        }
        int sysNo = call.intParam("productSysNo", -1);
        JsonObject item = orderItem(order, sysNo);
        JsonObject product = new JsonObject();
        product.addProperty("sysNo", sysNo);
        product.addProperty("name", StubServer.text(item, "name"));
        product.addProperty("imageUrl", StubServer.text(server.productOf(String.valueOf(sysNo)), "imageUrl"));
        product.addProperty("price", StubServer.moneyOf(item.get("price").getAsDouble()));
        product.addProperty("quantity", item.get("quantity").getAsInt());
        product.addProperty("canReturnQuantity", item.get("quantity").getAsInt() - requested(userId, StubServer.text(order, "soId"), sysNo));
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject info = new JsonObject();
        info.addProperty("soSysNo", Integer.parseInt(StubServer.text(order, "soId")));
        info.add("productList", products);
        info.add("reasonList", seed.getAsJsonArray("rmaReasons").deepCopy());
        info.add("rmaTypes", seed.getAsJsonArray("rmaTypes").deepCopy());
        return info;
    }

    private static boolean hasKey(JsonArray options, int key) {
        for (JsonElement e : options) {
            if (e.getAsJsonObject().get("key").getAsInt() == key) {
                return true;
            }
        }
        return false;
    }

    private Object rmaSubmit(StubServer.Call call) {
        String userId = call.user();
        JsonObject post = JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject order = order(call, post.get("soSysNo").getAsString());
        if (!received(order)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单未发货，不能申请售后");
        }
        if (!hasKey(seed.getAsJsonArray("rmaTypes"), post.get("rmaType").getAsInt())) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择售后类型");
        }
        if (!hasKey(seed.getAsJsonArray("rmaReasons"), post.get("reason").getAsInt())) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择申请原因");
        }
        JsonArray products = post.has("productList") && post.get("productList").isJsonArray() ? post.getAsJsonArray("productList") : new JsonArray();
        if (products.size() == 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择售后商品");
        }
        JsonObject rma = new JsonObject();
        synchronized (rmas) {
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                int sysNo = p.get("sysNo").getAsInt();
                int left = orderItem(order, sysNo).get("quantity").getAsInt() - requested(userId, StubServer.text(order, "soId"), sysNo);
                int quantity = p.get("quantity").getAsInt();
                if (quantity <= 0 || quantity > left) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "申请数量超过可退数量（最多 " + Math.max(0, left) + " 件）");
                }
            }
            int no = rmaNo.getAndIncrement();
            rma.addProperty("sysNo", no);
            rma.addProperty("rmaId", "R" + no);
            rma.addProperty("soSysNo", StubServer.text(order, "soId"));
            rma.addProperty("rmaType", post.get("rmaType").getAsInt());
            rma.addProperty("reason", post.get("reason").getAsInt());
            rma.addProperty("remarks", post.has("remarks") && !post.get("remarks").isJsonNull() ? post.get("remarks").getAsString() : "");
            rma.add("imageList", post.has("imageList") && post.get("imageList").isJsonArray() ? post.getAsJsonArray("imageList").deepCopy() : new JsonArray());
            rma.add("productList", products.deepCopy());
            rma.addProperty("state", "pending");
            rma.addProperty("applyDate", time(System.currentTimeMillis()));
            rmas.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(rma);
        }
        return rmaRow(rma);
    }

    private static String rmaStatus(JsonObject rma) {
        return "pending".equals(StubServer.text(rma, "state")) ? "待审核" : "已撤销";
    }

    private static JsonObject rmaRow(JsonObject rma) {
        JsonObject row = new JsonObject();
        row.addProperty("sysNo", rma.get("sysNo").getAsInt());
        row.addProperty("rmaId", StubServer.text(rma, "rmaId"));
        row.addProperty("applyDate", StubServer.text(rma, "applyDate"));
        row.addProperty("status", rmaStatus(rma));
        row.addProperty("completed", !"pending".equals(StubServer.text(rma, "state")));
        row.addProperty("tip", "pending".equals(StubServer.text(rma, "state")) ? "您的申请已提交，请等待审核" : "申请已撤销");
        row.add("productList", rma.getAsJsonArray("productList").deepCopy());
        return row;
    }

    private Object rmaList(StubServer.Call call) {
        List<JsonObject> mine = new ArrayList<>(rmas.getOrDefault(call.user(), Collections.<JsonObject>emptyList()));
        Collections.reverse(mine);
        int size = Math.max(1, call.intParam("pageSize", 10));
        int start = (Math.max(1, call.intParam("pageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(mine.size(), start + size); i++) {
            page.add(rmaRow(mine.get(i)));
        }
        return page;
    }

    /** The customer-service chat's list of after-sales requests (of one order when soId is given), newest first, 10 a page. */
    private Object chatRmaList(StubServer.Call call) {
        String soId = call.param("soId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject rma : rmas.getOrDefault(call.user(), Collections.<JsonObject>emptyList())) {
            if (soId == null || soId.isEmpty() || "null".equals(soId) || soId.equals(StubServer.text(rma, "soSysNo"))) {
                mine.add(0, rma);
            }
        }
        int from = (Math.max(1, call.intParam("pageIndex", 1)) - 1) * 10;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + 10, mine.size()); i++) {
            page.add(rmaRow(mine.get(i)));
        }
        return page;
    }

    /** The products of one of the user's orders, as the chat's product card lists them. */
    private Object chatProducts(StubServer.Call call) {
        JsonObject order = order(call, call.require("soId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String productId = StubServer.text(item, "productId");
            JsonObject row = new JsonObject();
            row.addProperty("productSysNo", productId);
            row.addProperty("orderSysNo", StubServer.text(order, "soId"));
            row.addProperty("productBasicSysNo", Integer.parseInt(productId));
            row.addProperty("quantity", item.get("quantity").getAsInt());
            row.addProperty("imageUrl", StubServer.text(server.productOf(productId), "imageUrl"));
            row.addProperty("productName", StubServer.text(item, "name"));
            row.addProperty("price", StubServer.moneyOf(item.get("price").getAsDouble()));
            list.add(row);
        }
        return list;
    }

    private JsonObject rma(StubServer.Call call, int sysNo) {
        for (JsonObject rma : rmas.getOrDefault(call.user(), Collections.<JsonObject>emptyList())) {
            if (rma.get("sysNo").getAsInt() == sysNo) {
                return rma;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "售后申请不存在");
    }

    private Object rmaCancel(StubServer.Call call) {
        JsonObject rma = rma(call, call.intParam("rmaSysno", -1));
        synchronized (rma) {
            if (!"pending".equals(StubServer.text(rma, "state"))) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "该申请不能撤销");
            }
            rma.addProperty("state", "cancelled");
        }
        return true;
    }

    private JsonObject rmaDetail(JsonObject rma) {
        JsonObject d = new JsonObject();
        d.addProperty("sysNo", rma.get("sysNo").getAsInt());
        d.addProperty("rmaId", StubServer.text(rma, "rmaId"));
        d.addProperty("applyTime", StubServer.text(rma, "applyDate"));
        d.addProperty("status", "pending".equals(StubServer.text(rma, "state")) ? 1 : 0);
        d.addProperty("statusText", rmaStatus(rma));
        d.addProperty("statusIcon", "");
        d.addProperty("tip", rmaRow(rma).get("tip").getAsString());
        d.addProperty("remarks", StubServer.text(rma, "remarks"));
        d.add("imageList", rma.getAsJsonArray("imageList").deepCopy());
        JsonArray products = new JsonArray();
        for (JsonElement e : rma.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("productSysNo", p.get("sysNo").getAsInt());
            r.addProperty("productName", p.has("name") && !p.get("name").isJsonNull() ? p.get("name").getAsString() : "");
            r.addProperty("image", p.has("imageUrl") && !p.get("imageUrl").isJsonNull() ? p.get("imageUrl").getAsString() : "");
            r.addProperty("rmaQty", p.get("quantity").getAsInt());
            products.add(r);
        }
        d.add("rmaProducts", products);
        JsonArray labels = new JsonArray();
        JsonObject label = new JsonObject();
        label.addProperty("label", "订单编号");
        label.addProperty("text", StubServer.text(rma, "soSysNo"));
        label.addProperty("type", 0);
        labels.add(label);
        d.add("labels", labels);
        JsonArray steps = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("stepStatus", 1);
        step.addProperty("text", "提交申请");
        step.addProperty("time", StubServer.text(rma, "applyDate"));
        steps.add(step);
        if (!"pending".equals(StubServer.text(rma, "state"))) {
            JsonObject end = new JsonObject();
            end.addProperty("stepStatus", 0);
            end.addProperty("text", "撤销申请");
            end.addProperty("time", "");
            steps.add(end);
        }
        d.add("steps", steps);
        d.addProperty("type", "RECORD");
        return d;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = OrderRoutes.class.getResourceAsStream("order-seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/order-seed.json",
                    "../stubs/com/android/benlai/stubserver/order-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("order-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
