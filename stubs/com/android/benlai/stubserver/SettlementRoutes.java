// Part of the stand-in server (stubs/): the paths of the settlement screen (com.pridador.android.settlement
// .request.SettlementRequest), answered from the signed-in user's cart, stock and addresses that StubServer keeps.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * A settlement is opened from the checked products of the user's cart (Settlement/Info) and keeps
 * what it showed: its products, the delivery address and the delivery time chosen on it.
 * Settlement/Submit records the order through StubServer (stock decremented, the products leave the
 * cart, the order is unpaid) after checking that the stock still covers the settlement's products;
 * a settlement is used once. No payment can be made here: orders stay unpaid (Pay/Status).
 */
final class SettlementRoutes {

    private static final int[] DELIVERY_VALUES = {1, 2};
    private static final String[] DELIVERY_NAMES = {"尽快送达", "次日送达"};

    /** One opened settlement. */
    private static final class Session {
        final String userId;
        final JsonArray items;
        String addressSysNo;
        String couponCode;
        int deliveryValue = DELIVERY_VALUES[0];

        Session(String userId, JsonArray items) {
            this.userId = userId;
            this.items = items;
        }
    }

    private final StubServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong settlementNo = new AtomicLong(1);

    SettlementRoutes(StubServer server) {
        this.server = server;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Settlement/Info", this::info);
        route.accept("Settlement/Refresh", this::answer);
        route.accept("Settlement/ChangeAddress", this::changeAddress);
        route.accept("Settlement/DeliveryTime", this::deliveryTime);
        route.accept("Settlement/Submit", this::submit);
        route.accept("Settlement/Product", this::productInfo);
        route.accept("Settlement/CheckProduct", this::checkProduct);
        route.accept("Settlement/Coupons", this::coupons);
        route.accept("Settlement/UseAsset", this::useAsset);
        route.accept("Settlement/CancelAsset", call -> {
            Session session = session(call);
            if (call.intParam("type", 0) == 1) {
                session.couponCode = null;
            }
            return answer(call);
        });
        // the stand-in's settlements offer no boxes
        route.accept("Settlement/Box", call -> {
            session(call);
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该订单没有可选的包装");
        });
    }

    /** The user's coupons (CouponBean rows: code, and the coupon's name as tips). */
    private Object coupons(StubServer.Call call) {
        session(call);
        JsonArray list = new JsonArray();
        for (String code : server.couponsOf(call.user())) {
            JsonObject coupon = server.couponOf(code);
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            row.addProperty("tips", StubServer.text(coupon, "name"));
            list.add(row);
        }
        return list;
    }

    /**
     * Uses an asset on the settlement. Only coupons (type 1, one per order) can be used here: the
     * user must own the coupon and the products must reach its threshold.
     */
    private Object useAsset(StubServer.Call call) {
        Session session = session(call);
        if (call.intParam("type", 0) != 1) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "没有可使用的资产");
        }
        JsonArray codes = com.google.gson.JsonParser.parseString(call.require("codes")).getAsJsonArray();
        if (codes.size() == 0) {
            session.couponCode = null;
            return answer(call);
        }
        String code = codes.get(0).getAsString();
        JsonObject coupon = server.couponOf(code);
        if (!server.couponsOf(session.userId).contains(StubServer.text(coupon, "couponCode"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "您没有这张券");
        }
        if (productAmt(session) < coupon.get("threshold").getAsDouble()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "未达到用券门槛");
        }
        session.couponCode = StubServer.text(coupon, "couponCode");
        return answer(call);
    }

    private double productAmt(Session session) {
        double amt = 0;
        for (JsonElement i : session.items) {
            JsonObject item = i.getAsJsonObject();
            amt += server.productOf(StubServer.text(item, "productId")).get("price").getAsDouble() * item.get("quantity").getAsInt();
        }
        return amt;
    }

    /** A settlement of one product bought at once (quantity 1), outside the cart. */
    private Object productInfo(StubServer.Call call) {
        String userId = call.user();
        JsonObject product = server.productOf(call.require("productBasicSysNo"));
        String productId = StubServer.text(product, "productId");
        if (server.stockOf(productId) < 1) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, StubServer.text(product, "name") + " 库存不足");
        }
        JsonObject item = new JsonObject();
        item.addProperty("productId", productId);
        item.addProperty("name", StubServer.text(product, "name"));
        item.addProperty("quantity", 1);
        JsonArray items = new JsonArray();
        items.add(item);
        Session session = new Session(userId, items);
        JsonObject address = address(userId, call.param("addressSysNo"));
        session.addressSysNo = address == null ? null : StubServer.text(address, "sysNo");
        String orderId = "S" + settlementNo.getAndIncrement();
        sessions.put(orderId, session);
        return answer(orderId, session);
    }

    /** The products of the settlement the stock no longer covers (an ErrorProduct). */
    private Object checkProduct(StubServer.Call call) {
        Session session = session(call);
        JsonArray invalid = new JsonArray();
        for (JsonElement i : session.items) {
            JsonObject item = i.getAsJsonObject();
            int stock = server.stockOf(StubServer.text(item, "productId"));
            if (stock < item.get("quantity").getAsInt()) {
                JsonObject row = new JsonObject();
                row.addProperty("productName", StubServer.text(item, "name"));
                row.addProperty("productSysNo", Integer.parseInt(StubServer.text(item, "productId")));
                row.addProperty("qty", item.get("quantity").getAsInt());
                row.addProperty("errorMsg", stock <= 0 ? "已售罄" : "库存仅剩 " + stock + " 件");
                invalid.add(row);
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("title", invalid.size() == 0 ? "" : "以下商品库存不足");
        value.add("mainProductList", invalid);
        value.add("giftProductList", new JsonArray());
        return value;
    }

    private Object info(StubServer.Call call) {
        String userId = call.user();
        JsonObject settlement = server.settlementOf(userId);
        Session session = new Session(userId, settlement.getAsJsonArray("items").deepCopy());
        String areaSysNo = call.param("addressSysNo");
        session.addressSysNo = address(userId, areaSysNo) == null ? null : StubServer.text(address(userId, areaSysNo), "sysNo");
        String orderId = "S" + settlementNo.getAndIncrement();
        sessions.put(orderId, session);
        return answer(orderId, session);
    }

    private Object changeAddress(StubServer.Call call) {
        Session session = session(call);
        // 0 (no number known, e.g. just added) is the user's default address
        JsonObject address = address(session.userId, "0".equals(call.param("addressSysNo")) ? "" : call.require("addressSysNo"));
        if (address == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "地址不存在");
        }
        session.addressSysNo = StubServer.text(address, "sysNo");
        return answer(call.require("orderId"), session);
    }

    private Object deliveryTime(StubServer.Call call) {
        Session session = session(call);
        int value = call.intParam("value", -1);
        boolean known = false;
        for (int v : DELIVERY_VALUES) {
            known |= v == value;
        }
        if (!known) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "配送时间不可选");
        }
        session.deliveryValue = value;
        return answer(call.require("orderId"), session);
    }

    private Object submit(StubServer.Call call) {
        String orderId = call.require("orderId");
        Session session = session(call);
        if (session.addressSysNo == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择收货地址");
        }
        // the stock must still cover what the settlement showed (another order may have taken it)
        for (JsonElement i : session.items) {
            JsonObject item = i.getAsJsonObject();
            if (server.stockOf(StubServer.text(item, "productId")) < item.get("quantity").getAsInt()) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, StubServer.text(item, "name") + " 库存不足");
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("addressSysNo", session.addressSysNo);
        if (session.couponCode != null) {
            params.put("couponCode", session.couponCode);
        }
        JsonObject order = (JsonObject) server.placeOrder(server.new Call("POST", "Order/Submit", params, "", session.userId));
        sessions.remove(orderId);
        JsonObject value = new JsonObject();
        value.addProperty("soId", StubServer.text(order, "soId"));
        value.addProperty("sysNo", Integer.parseInt(StubServer.text(order, "soId")));
        value.addProperty("soType", "1");
        // an order with an amount to pay goes to payment; nothing here pays it
        value.addProperty("isNeedPay", order.get("totalAmt").getAsDouble() > 0 ? "1" : "0");
        return value;
    }

    private Session session(StubServer.Call call) {
        Session session = sessions.get(call.require("orderId"));
        if (session == null || !session.userId.equals(call.user())) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "结算信息已失效，请返回购物车重新结算");
        }
        return session;
    }

    private JsonObject address(String userId, String sysNo) {
        List<JsonObject> list = server.addressesOf(userId);
        for (JsonObject a : list) {
            if (sysNo != null && !sysNo.isEmpty() ? StubServer.text(a, "sysNo").equals(sysNo) : a.get("isDefault").getAsBoolean()) {
                return a;
            }
        }
        return null;
    }

    private Object answer(StubServer.Call call) {
        return answer(call.require("orderId"), session(call));
    }

    /** The settlement as the screen reads it (SettlementBean). */
    private JsonObject answer(String orderId, Session session) {
        double productAmt = 0;
        JsonArray products = new JsonArray();
        for (JsonElement i : session.items) {
            JsonObject item = i.getAsJsonObject();
            JsonObject product = server.productOf(StubServer.text(item, "productId"));
            int quantity = item.get("quantity").getAsInt();
            double price = product.get("price").getAsDouble();
            productAmt += price * quantity;
            JsonObject row = new JsonObject();
            row.addProperty("sysNo", product.get("sysNo").getAsInt());
            row.addProperty("productBasicSysNo", product.get("sysNo").getAsInt());
            row.addProperty("productName", StubServer.text(product, "name"));
            row.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
            row.addProperty("price", StubServer.moneyOf(price));
            row.addProperty("quantity", String.valueOf(quantity));
            products.add(row);
        }
        double freight = server.freightFor(productAmt);
        double discount = session.couponCode == null ? 0 : server.couponOf(session.couponCode).get("amount").getAsDouble();
        JsonObject title = new JsonObject();
        title.addProperty("title", DELIVERY_NAMES[session.deliveryValue - 1]);
        title.addProperty("type", 1);
        title.addProperty("productTotalNum", products.size());
        title.add("productList", products);
        JsonArray titles = new JsonArray();
        titles.add(title);
        JsonObject group = new JsonObject();
        group.addProperty("title", "普通商品");
        group.addProperty("shipPrice", StubServer.moneyOf(freight));
        group.add("items", titles);
        JsonArray groups = new JsonArray();
        groups.add(group);

        JsonObject value = new JsonObject();
        value.addProperty("orderId", orderId);
        value.addProperty("soType", 1);
        value.addProperty("totalAmt", StubServer.moneyOf(productAmt - discount + freight));
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponCount", server.couponsOf(session.userId).size());
        coupon.addProperty("usedCount", session.couponCode == null ? "" : "-¥" + StubServer.moneyOf(discount));
        coupon.addProperty("code", session.couponCode == null ? "" : session.couponCode);
        value.add("coupon", coupon);
        JsonObject address = session.addressSysNo == null ? null : address(session.userId, session.addressSysNo);
        if (address != null) {
            JsonObject a = new JsonObject();
            a.addProperty("sysNo", StubServer.text(address, "sysNo"));
            a.addProperty("contact", StubServer.text(address, "contact"));
            a.addProperty("phone", StubServer.text(address, "phone"));
            a.addProperty("address", StubServer.text(address, "address"));
            a.addProperty("fullAddress", StubServer.text(address, "address"));
            value.add("address", a);
        }
        JsonArray deliveryTypes = new JsonArray();
        for (int k = 0; k < DELIVERY_VALUES.length; k++) {
            JsonObject d = new JsonObject();
            d.addProperty("name", DELIVERY_NAMES[k]);
            d.addProperty("value", DELIVERY_VALUES[k]);
            d.addProperty("checked", DELIVERY_VALUES[k] == session.deliveryValue);
            deliveryTypes.add(d);
        }
        value.add("deliveryTypeList", deliveryTypes);
        value.add("groupItems", groups);
        value.add("assetsList", new JsonArray());
        JsonArray prices = new JsonArray();
        prices.add(price("商品金额", productAmt, ""));
        prices.add(price("运费", freight, "+"));
        if (discount > 0) {
            prices.add(price("优惠券", discount, "-"));
        }
        value.add("priceList", prices);
        value.add("orderTips", new JsonArray());
        return value;
    }

    private static JsonObject price(String title, double amount, String operator) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("amount", StubServer.moneyOf(amount));
        p.addProperty("operator", operator);
        p.addProperty("tips", "");
        return p;
    }
}
