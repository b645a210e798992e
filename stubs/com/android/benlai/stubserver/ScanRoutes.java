// Part of the stand-in server (stubs/): the scanner's paths (Login/ScanCheck, Login/Scan:
// com.android.pridador.request.ScanLoginRequest; QRCode/Bind: com.android.benlai.request.QRCodeRequest)
// and the gift exchange page's (Gift/Products, Gift/Exchange: com.android.benlai.request.ProductRequest),
// answered from scan-seed.json and the state kept here: bound codes, confirmed web sign-ins, spent
// exchange codes. A scanned code is answered in the app's QRCode shape; its type picks the result
// screen (CouponUtils.handleQRCode): 1 bind, 2 added to the cart, 3 sign-in needed, 4 messages only.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

final class ScanRoutes {

    private final StubServer server;
    private final JsonObject seed;
    /** bind code -> the user it is bound to. */
    private final Map<String, String> boundCodes = new ConcurrentHashMap<>();
    /** web sign-in code -> the user who confirmed it. */
    private final Map<String, String> webSignIns = new ConcurrentHashMap<>();
    /** exchange code -> the user who spent it. */
    private final Map<String, String> spentCodes = new ConcurrentHashMap<>();

    ScanRoutes(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = ScanRoutes.class.getResourceAsStream("scan-seed.json")) {
            if (in != null) {
                seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                return;
            }
        }
        java.io.File f = new java.io.File("stubs/com/android/benlai/stubserver/scan-seed.json");
        if (!f.isFile()) {
            throw new IOException("scan-seed.json of the stand-in server not found");
        }
        seed = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Login/ScanCheck", call -> scan(call, false));
        route.accept("Login/Scan", call -> scan(call, true));
        route.accept("QRCode/Bind", this::bind);
        route.accept("Gift/Products", this::giftProducts);
        route.accept("Gift/Exchange", this::exchange);
    }

    /** The user an exchange code was spent by (null: not spent). */
    String spentBy(String code) {
        return spentCodes.get(code);
    }

    // ---- scanned codes ---------------------------------------------------------------------------

    /** The scanned text (sent URL-encoded) read as one of the seed's codes; confirm: the sign-in after Login/Scan. */
    private Object scan(StubServer.Call call, boolean confirm) {
        String text;
        try {
            text = URLDecoder.decode(call.require("scanUrl"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("qrCodes")) {
            JsonObject code = e.getAsJsonObject();
            if (code.get("text").getAsString().equals(text)) {
                return answer(call, code, confirm);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("exchangeCodes")) {
            String exchange = e.getAsJsonObject().get("code").getAsString();
            if (exchange.equals(text)) {
                JsonObject answer = qrCode("4", exchange, "", message("兑换码", exchange, ""));
                if (spentCodes.containsKey(exchange)) {
                    answer.addProperty("productChangeInfo", "该兑换码已使用");
                }
                return answer;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "无法识别的二维码");
    }

    private JsonObject answer(StubServer.Call call, JsonObject code, boolean confirm) {
        String kind = code.get("kind").getAsString();
        if ("cart".equals(kind)) {
            String productId = code.get("productId").getAsString();
            JsonObject product = server.productRecord(productId);
            server.addToCart(call.cartOwner(), productId, 1);
            return qrCode("2", productId, StubServer.text(product, "imageUrl"),
                    message("已加入购物车", "即将为您打开购物车", StubServer.text(product, "name")));
        }
        String content = code.get("content").getAsString();
        String img = code.get("imgUrl").getAsString();
        if ("bind".equals(kind)) {
            if (boundCodes.containsKey(content)) {
                return qrCode("4", content, img, message("该二维码已绑定", "", code.get("productMessage").getAsString()));
            }
            return qrCode("1", content, img, message("扫描成功", "确认将它绑定到您的账户？", code.get("productMessage").getAsString()));
        }
        if (call.userId == null) {
            if (confirm) {
                call.user();
            }
            return qrCode("3", content, img, message("请先登录", "登录后即可确认网页版登录", ""));
        }
        webSignIns.put(content, call.userId);
        return qrCode("4", content, img, message("网页版登录成功", "", ""));
    }

    /** Binds a scanned bind code to the signed-in user; a code binds once. */
    private Object bind(StubServer.Call call) {
        String user = call.user();
        String content = call.require("productId");
        for (JsonElement e : seed.getAsJsonArray("qrCodes")) {
            JsonObject code = e.getAsJsonObject();
            if ("bind".equals(code.get("kind").getAsString()) && code.get("content").getAsString().equals(content)) {
                if (boundCodes.putIfAbsent(content, user) != null) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "该二维码已绑定");
                }
                return qrCode("4", content, code.get("imgUrl").getAsString(),
                        message("绑定成功", "已绑定到您的账户", code.get("productMessage").getAsString()));
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "无法识别的二维码");
    }

    // ---- gift exchange ---------------------------------------------------------------------------

    /** The gifts on offer, paged (pageIndex from 1). */
    private Object giftProducts(StubServer.Call call) {
        JsonArray ids = seed.getAsJsonArray("giftProducts");
        int size = call.intParam("pageSize", 20);
        int from = (call.intParam("pageIndex", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, ids.size()); i++) {
            page.add(row(ids.get(i).getAsString(), "可兑换"));
        }
        return page;
    }

    /**
     * Spends a code for the signed-in user: answered as type 41 with the products it is exchanged for;
     * a spent code is answered with its state and no products; an unknown code is refused.
     */
    private Object exchange(StubServer.Call call) {
        String user = call.user();
        String giftCode = call.require("giftCode").trim();
        for (JsonElement e : seed.getAsJsonArray("exchangeCodes")) {
            JsonObject code = e.getAsJsonObject();
            if (!code.get("code").getAsString().equals(giftCode)) {
                continue;
            }
            if (spentCodes.putIfAbsent(giftCode, user) != null) {
                return qrCode("42", giftCode, "img/exchange.png", message("该兑换码已使用", "每个兑换码只能兑换一次", ""));
            }
            JsonObject answer = qrCode("41", giftCode, "", message("兑换成功", "", ""));
            JsonArray products = new JsonArray();
            for (JsonElement id : code.getAsJsonArray("products")) {
                products.add(row(id.getAsString(), "已兑换"));
            }
            answer.add("productList", products);
            return answer;
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "兑换码不存在");
    }

    private JsonObject row(String productId, String exchangeMessage) {
        JsonObject product = server.productRecord(productId);
        JsonObject row = new JsonObject();
        row.addProperty("productSysNo", productId);
        row.addProperty("productName", StubServer.text(product, "name"));
        row.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
        row.addProperty("price", StubServer.text(product, "price"));
        row.addProperty("exchangeMessage", exchangeMessage);
        return row;
    }

    private static JsonObject qrCode(String type, String content, String imgUrl, JsonObject processInfo) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("content", content);
        answer.addProperty("imgUrl", imgUrl);
        answer.add("processInfo", processInfo);
        return answer;
    }

    private static JsonObject message(String state, String mine, String product) {
        JsonObject message = new JsonObject();
        message.addProperty("processState", state);
        message.addProperty("myMessage", mine);
        message.addProperty("productMessage", product);
        return message;
    }
}
