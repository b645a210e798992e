// Part of the stand-in server (stubs/): the paths of the rush-buy page (com.elmeria.rushing.api.RushApiClient),
// answered from rush-seed.json beside this file (time lines whose products are seed products at a rush price)
// and the reminders it keeps per user.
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
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * RushBuying/TimeLines: background, banner advertisements and the time lines (without products).
 * RushBuying/Products (activitySysNo): the time line's products with their status for the caller:
 * a started time line's product is 1 (on sale) or 4 (its quota or stock is gone); a product of a
 * time line not started yet is 3 when the signed-in user asked to be reminded, else 2.
 * RushBuying/SetRemind and RushBuying/CancelRemind (productBasicSysNo, activitySysNo): the signed-in
 * user's reminder of a product of a time line not started yet ("100" when nobody is signed in).
 */
final class RushRoutes {

    private final JsonObject seed;
    private final StubServer server;
    /** user → reminded "activitySysNo/productBasicSysNo" keys. */
    private final Map<String, Set<String>> reminders = new ConcurrentHashMap<>();

    RushRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("RushBuying/TimeLines", call -> timeLines());
        route.accept("RushBuying/Products", this::products);
        route.accept("RushBuying/SetRemind", call -> remind(call, true));
        route.accept("RushBuying/CancelRemind", call -> remind(call, false));
    }

    private Object timeLines() {
        JsonObject value = new JsonObject();
        value.addProperty("backgroundColor", seed.get("backgroundColor").getAsString());
        value.addProperty("backgroundImg", seed.get("backgroundImg").getAsString());
        value.add("advertisements", seed.getAsJsonArray("advertisements").deepCopy());
        JsonArray lines = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("timeLines")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.remove("products");
            line.remove("started");
            lines.add(line);
        }
        value.add("rushBuyingTimeLines", lines);
        return value;
    }

    private Object products(StubServer.Call call) {
        JsonObject line = timeLine(call.require("activitySysNo"));
        boolean started = line.get("started").getAsBoolean();
        Set<String> reminded = call.userId == null ? Set.of() : reminders.getOrDefault(call.userId, Set.of());
        JsonArray products = new JsonArray();
        for (JsonElement e : line.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = server.productOf(item.get("productId").getAsString());
            String productId = StubServer.text(product, "productId");
            int quota = item.get("quota").getAsInt();
            int sold = item.get("sold").getAsInt();
            int status;
            if (started) {
                status = sold < quota && server.stockOf(productId) > 0 ? 1 : 4;
            } else {
                status = reminded.contains(key(line, productId)) ? 3 : 2;
            }
            JsonObject row = new JsonObject();
            row.addProperty("activityItemSysNo", StubServer.text(line, "activitySysNo") + "-" + productId);
            row.addProperty("activityNo", item.get("activityNo").getAsString());
            row.addProperty("imgUrl", StubServer.text(product, "imageUrl"));
            row.addProperty("origPrice", StubServer.moneyOf(product.get("price").getAsDouble()));
            row.addProperty("price", item.get("rushPrice").getAsString());
            row.addProperty("percentage", quota == 0 ? 100 : sold * 100 / quota);
            row.addProperty("productBasicSysNo", productId);
            row.addProperty("productName", StubServer.text(product, "name"));
            row.addProperty("productSysNo", StubServer.text(product, "sysNo"));
            row.addProperty("promotionWord", item.get("promotionWord").getAsString());
            row.addProperty("saleChannelSysNo", "1");
            row.addProperty("saleNumber", sold);
            row.addProperty("status", status);
            products.add(row);
        }
        return products;
    }

    /** The rush price of the product under activityNo in a time line that has started, else null. */
    String rushPrice(String productId, String activityNo) {
        for (JsonElement e : seed.getAsJsonArray("timeLines")) {
            if (!e.getAsJsonObject().get("started").getAsBoolean()) {
                continue;
            }
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject item = p.getAsJsonObject();
                if (item.get("productId").getAsString().equals(productId) && item.get("activityNo").getAsString().equals(activityNo)) {
                    return item.get("rushPrice").getAsString();
                }
            }
        }
        return null;
    }

    private Object remind(StubServer.Call call, boolean set) {
        String user = call.user();
        JsonObject line = timeLine(call.require("activitySysNo"));
        String productId = call.require("productBasicSysNo");
        boolean inLine = false;
        for (JsonElement e : line.getAsJsonArray("products")) {
            inLine |= e.getAsJsonObject().get("productId").getAsString().equals(productId);
        }
        if (!inLine) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "商品不在该场抢购中");
        }
        if (line.get("started").getAsBoolean()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "抢购已开始");
        }
        Set<String> mine = reminders.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        if (set ? !mine.add(key(line, productId)) : !mine.remove(key(line, productId))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, set ? "已设置提醒" : "未设置提醒");
        }
        return null;
    }

    private JsonObject timeLine(String activitySysNo) {
        for (JsonElement e : seed.getAsJsonArray("timeLines")) {
            if (e.getAsJsonObject().get("activitySysNo").getAsString().equals(activitySysNo)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "抢购场次不存在");
    }

    private static String key(JsonObject line, String productId) {
        return line.get("activitySysNo").getAsString() + "/" + productId;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = RushRoutes.class.getResourceAsStream("rush-seed.json")) {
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
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/rush-seed.json",
                    "../stubs/com/android/benlai/stubserver/rush-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("rush-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
