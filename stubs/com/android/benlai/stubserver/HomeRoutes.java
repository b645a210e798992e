// Part of the stand-in server (stubs/): the paths of the home part's screens that no other part answers —
// the older cart promotion page (com.android.pridador.request.PromotionRequest.loadPromotion).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.BiConsumer;

/**
 * Promotion/Products (promotionCode = a seed promotion's sysNo, pageIndex from 1, pageSize): the promotion
 * as NewCartPromotion reads it — name, language (its rule), couponList, giftProductList (its gifts, on the
 * first page), productList (a page of its products) and plusProductList (add-on items: none in the seed).
 */
final class HomeRoutes {

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Promotion/Products", this::promotionProducts);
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
