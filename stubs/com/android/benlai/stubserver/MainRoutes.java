// Part of the stand-in server (stubs/): the paths of the main screen and its account tab: the coupon
// centre (Coupon/List, com.android.benlai.request.CouponListRequest), the products of a coupon
// (Coupon/Products, CouponProductActivity), the profile (User/Profile, ProfileRequest), the accounts
// joined to the user (IUserHome/QueryAggregationInfo, AccountChoiceRequest) and the push client id
// (Push/Register, AppLifecycleRequest), answered from the state StubServer keeps per user.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * The coupon centre groups a user's coupons as the client's CouponInfo4Center reads them:
 * unusedList (status 1: held, not past their end date), usedList (status 2: spent on an order)
 * and expireList (status 3: held, past their end date), each a page of items
 * {code, name, type, typeName, startDate, endDate, saleAmt, couponAmt, overdue, exchange}.
 * The parameter type picks one group (1 unused, 3 used, 2 expired) or all of them (0); start and
 * pageSize page each group.
 */
final class MainRoutes {

    static final int STATUS_UNUSED = 1;
    static final int STATUS_USED = 2;
    static final int STATUS_EXPIRED = 3;

    private final StubServer server;
    /** push client id -> the user (or "device:" + device id) it was last registered for. */
    private final Map<String, String> pushClients = new ConcurrentHashMap<>();

    MainRoutes(StubServer server) {
        this.server = server;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Coupon/List", this::couponList);
        route.accept("Coupon/Products", this::couponProducts);
        route.accept("User/Profile", this::profile);
        route.accept("IUserHome/QueryAggregationInfo", this::mergedAccounts);
        route.accept("Push/Register", this::registerPushClient);
    }

    private Object couponList(StubServer.Call call) {
        String userId = call.user();
        int type = call.intParam("type", 0);
        int start = Math.max(0, call.intParam("start", 0));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        List<JsonObject> unused = new ArrayList<>();
        List<JsonObject> expired = new ArrayList<>();
        for (String code : server.couponsOf(userId)) {
            JsonObject coupon = server.couponOf(code);
            (isPast(coupon) ? expired : unused).add(coupon);
        }
        List<JsonObject> used = new ArrayList<>();
        for (String code : server.usedCouponsOf(userId)) {
            used.add(server.couponOf(code));
        }
        JsonObject center = new JsonObject();
        if (type == 0 || type == 1) {
            center.add("unusedList", group(STATUS_UNUSED, unused, start, pageSize));
        }
        if (type == 0 || type == 3) {
            center.add("usedList", group(STATUS_USED, used, start, pageSize));
        }
        if (type == 0 || type == 2) {
            center.add("expireList", group(STATUS_EXPIRED, expired, start, pageSize));
        }
        return center;
    }

    private Object couponProducts(StubServer.Call call) {
        JsonObject coupon = server.couponOf(call.require("couponCode"));
        double threshold = coupon.has("threshold") ? coupon.get("threshold").getAsDouble() : 0;
        JsonArray products = new JsonArray();
        // The seed's coupons hold no product restriction: every product in stock can be bought with one.
        for (String productId : server.productIdsInStock()) {
            products.add(server.productModelOf(productId));
        }
        JsonObject value = new JsonObject();
        value.addProperty("title", threshold > 0
                ? text(coupon, "name") + "：以下商品满" + BigDecimal.valueOf(threshold).stripTrailingZeros().toPlainString() + "元可用"
                : text(coupon, "name"));
        value.add("products", products);
        value.add("categorys", new JsonArray());
        return value;
    }

    /** Changes the signed-in user's nickname (1 to 20 characters) and/or avatar (the uploaded file's key). */
    private Object profile(StubServer.Call call) {
        JsonObject user = server.userOf(call.user());
        String nickName = call.param("nickName") == null ? "" : call.param("nickName").trim();
        String saveKey = call.param("saveKey") == null ? "" : call.param("saveKey");
        if (nickName.isEmpty() && saveKey.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "没有要修改的资料");
        }
        if (nickName.length() > 20) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "昵称不能超过20个字");
        }
        if (!nickName.isEmpty()) {
            user.addProperty("nickname", nickName);
        }
        if (!saveKey.isEmpty()) {
            user.addProperty("imageUrl", "files/" + saveKey);
        }
        JsonObject value = new JsonObject();
        value.addProperty("nickName", text(user, "nickname"));
        value.addProperty("avatar", text(user, "imageUrl"));
        return value;
    }

    /** The accounts joined to the signed-in one (the user's "mergedUserIds" in the seed; none by default). */
    private Object mergedAccounts(StubServer.Call call) {
        JsonObject user = server.userOf(call.user());
        JsonArray accounts = new JsonArray();
        if (user.has("mergedUserIds")) {
            for (JsonElement id : user.getAsJsonArray("mergedUserIds")) {
                JsonObject other = server.userOf(id.getAsString());
                JsonObject account = new JsonObject();
                account.addProperty("customerSysNo", Math.abs(id.getAsString().hashCode()));
                account.addProperty("nickName", text(other, "nickname"));
                account.addProperty("avatar", text(other, "imageUrl"));
                account.addProperty("levelName", text(other, "rankName"));
                account.addProperty("phone", text(other, "mobile"));
                account.addProperty("checked", false);
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** Keeps which user (or, signed out, which device) a push client id belongs to. */
    private Object registerPushClient(StubServer.Call call) {
        String clientId = call.require("clientId");
        String owner = call.userId != null ? call.userId : "device:" + call.deviceId;
        pushClients.put(clientId, owner);
        JsonObject value = new JsonObject();
        value.addProperty("clientId", clientId);
        value.addProperty("bound", call.userId != null);
        return value;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isPast(JsonObject coupon) {
        String end = text(coupon, "endDate");
        return !end.isEmpty() && LocalDate.parse(end).isBefore(LocalDate.now());
    }

    private static JsonObject group(int status, List<JsonObject> coupons, int start, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = start; i < coupons.size() && i < start + pageSize; i++) {
            JsonObject coupon = coupons.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("code", text(coupon, "couponCode"));
            item.addProperty("name", text(coupon, "name"));
            item.addProperty("type", 1);
            item.addProperty("typeName", "满减券");
            item.addProperty("startDate", coupon.has("startDate") ? text(coupon, "startDate") : "");
            item.addProperty("endDate", text(coupon, "endDate"));
            item.addProperty("saleAmt", coupon.has("threshold") ? coupon.get("threshold").getAsDouble() : 0.0);
            item.addProperty("couponAmt", coupon.has("amount") ? coupon.get("amount").getAsDouble() : 0.0);
            item.addProperty("overdue", status == STATUS_EXPIRED);
            // held and in date: the client shows its "use" button only for these
            item.addProperty("exchange", status == STATUS_UNUSED);
            list.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("status", status);
        group.add("list", list);
        return group;
    }
}
