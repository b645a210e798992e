// Part of the stand-in server (stubs/): the paths of the home part's screens that no other part answers —
// the older cart promotion page (com.android.pridador.request.PromotionRequest.loadPromotion) and the coupons
// sheet and the promotion rule sheet of the product detail (CouponRequest.loadCoupons, PromotionRequest.fetchPromotion),
// and the home float's picture (seed.json home.top.suspension.img, a path under the app's base URL).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Promotion/Products (promotionCode = a seed promotion's sysNo, pageIndex from 1, pageSize): the promotion
 * as NewCartPromotion reads it — name, language (its rule), couponList, giftProductList (its gifts, on the
 * first page), productList (a page of its products) and plusProductList (add-on items: none in the seed).
 * Coupon/Product (productSysNo): the coupons anyone may take (not those only won by signing in) in the
 * detail's coupon sheet shape (ProductDetailDialogCoupon), isReceived 1 for those the signed-in user holds
 * or has spent; they are taken through Coupon/Receive.
 * Promotion/Rule (promotionSysNo): the promotion as the detail's rule sheet reads it — language (its rule) and the
 * combination of its products: their prices' sum (totalAmt), the discount and what the set costs (amount).
 * img/home_float.png: the home float's picture, a placeholder file in img/ beside the seed (StubServer answers it
 * for every other img/ path too).
 */
final class HomeRoutes {

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Promotion/Products", this::promotionProducts);
        route.accept("Coupon/Product", this::productCoupons);
        route.accept("Promotion/Rule", this::promotionRule);
        route.accept("img/home_float.png", call -> picture("home_float.png"));
    }

    private static StubServer.Picture picture(String name) {
        try (InputStream in = HomeRoutes.class.getResourceAsStream("img/" + name)) {
            if (in != null) {
                return new StubServer.Picture(in.readAllBytes());
            }
            for (String dir : new String[]{"stubs/com/android/benlai/stubserver/img/", "../stubs/com/android/benlai/stubserver/img/"}) {
                File f = new File(dir + name);
                if (f.isFile()) {
                    return new StubServer.Picture(Files.readAllBytes(f.toPath()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("no picture " + name);
    }

    private Object productCoupons(StubServer.Call call) {
        server.productOf(call.require("productSysNo"));
        Set<String> mine = new HashSet<>();
        if (call.userId != null) {
            mine.addAll(server.couponsOf(call.userId));
            mine.addAll(server.usedCouponsOf(call.userId));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : server.coupons()) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.has("signIn")) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("batchNo", coupon.get("batchNo").getAsString());
            row.addProperty("couponCode", coupon.get("couponCode").getAsString());
            row.addProperty("name", coupon.get("name").getAsString());
            row.addProperty("dedutMoney", coupon.get("amount").getAsDouble());
            row.addProperty("conditionMsg", String.format(Locale.ROOT, "满 %.2f 元可用", coupon.get("threshold").getAsDouble()));
            row.addProperty("validTime", "有效期至 " + coupon.get("endDate").getAsString());
            row.addProperty("isReceived", mine.contains(coupon.get("couponCode").getAsString()) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    private Object promotionRule(StubServer.Call call) {
        String sysNo = call.require("promotionSysNo");
        for (JsonElement e : server.promotions()) {
            JsonObject promotion = e.getAsJsonObject();
            if (!promotion.get("sysNo").getAsString().equals(sysNo)) {
                continue;
            }
            double total = 0;
            JsonArray products = new JsonArray();
            for (JsonElement id : promotion.getAsJsonArray("productIds")) {
                total += server.productOf(id.getAsString()).get("price").getAsDouble();
                products.add(server.productModelOf(id.getAsString()));
            }
            double discount = promotion.get("discount").getAsDouble();
            JsonObject combination = new JsonObject();
            combination.addProperty("totalAmt", StubServer.moneyOf(total));
            combination.addProperty("discountAmt", StubServer.moneyOf(discount));
            combination.addProperty("amount", StubServer.moneyOf(total - discount));
            combination.add("productList", products);
            JsonObject value = new JsonObject();
            value.addProperty("name", promotion.get("title").getAsString());
            value.addProperty("language", promotion.get("label").getAsString() + " " + promotion.get("title").getAsString());
            value.add("combination", combination);
            return value;
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "没有该促销活动");
    }

    private Object promotionProducts(StubServer.Call call) {
        String code = call.require("promotionCode");
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        for (JsonElement e : server.promotions()) {
            JsonObject promotion = e.getAsJsonObject();
            if (!promotion.get("sysNo").getAsString().equals(code)) {
                continue;
            }
            JsonObject value = new JsonObject();
            value.addProperty("name", promotion.get("title").getAsString());
            value.addProperty("language", String.format(Locale.ROOT, "%s：满 %d 件减 %.2f 元",
                    promotion.get("label").getAsString(), promotion.get("minCount").getAsInt(), promotion.get("discount").getAsDouble()));
            value.add("couponList", new JsonArray());
            JsonArray gifts = new JsonArray();
            if (page == 1) {
                for (JsonElement id : promotion.getAsJsonArray("gifts")) {
                    gifts.add(server.productModelOf(id.getAsString()));
                }
            }
            value.add("giftProductList", gifts);
            JsonArray products = new JsonArray();
            JsonArray ids = promotion.getAsJsonArray("productIds");
            for (int i = (page - 1) * size; i < ids.size() && i < page * size; i++) {
                products.add(server.productModelOf(ids.get(i).getAsString()));
            }
            value.add("productList", products);
            value.add("plusProductList", new JsonArray());
            return value;
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "没有该促销活动");
    }
}
