package com.android.benlai.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the app's servers (whose hosts are `.example` placeholders that are never called).
 * A small HTTP server on 127.0.0.1 that answers the paths the app's request classes use, from the
 * seed data it ships with (seed.json beside this file: products, categories, a user with a password,
 * addresses, coupons, regions, config, version, pact) and the state it keeps while it runs: signed-in
 * tokens, a cart per user, orders recorded from a settlement, received statistics.
 *
 * Answers are the app's envelope {"code":"0","msg":"","value":...}; a non-zero code is an error
 * ("100" = not signed in). The Retrofit config path answers {"error":0,"message":"","data":...}.
 *
 * Start: {@code StubServer server = StubServer.start(StubServer.DEFAULT_PORT);} then {@code server.stop()}.
 * The app reads its base URL once (system property app.server.url, default http://127.0.0.1:18080/), so
 * a server on another port (0 picks a free one) needs that property set before the first request.
 * From a shell: {@code java ... com.android.benlai.stubserver.StubServer [port]}. The seed is read from
 * the system property stubserver.seed (a file), else the classpath, else stubs/... under the working
 * directory.
 */
public class StubServer {

    /** The port of the app's base URL (system property app.server.url, default http://127.0.0.1:18080/). */
    public static final int DEFAULT_PORT = java.net.URI.create(System.getProperty("app.server.url", "http://127.0.0.1:18080/")).getPort();

    public static final String CODE_OK = "0";
    public static final String CODE_NOT_LOGIN = "100";
    public static final String CODE_ERROR = "300";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One received request, as a test reads it back. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Received(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (body.isEmpty() ? "" : " " + body);
        }
    }

    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope (the upload protocol of the storage SDK). */
    /** An HTML page as the answer (the bank pay pages of PaymentRoutes). */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** A picture file shipped with the seed (img/ beside this file), answered as its bytes. */
    static final class Picture {
        final byte[] bytes;

        Picture(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    static final class RawAnswer {
        final int status;
        final JsonObject body;

        RawAnswer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** One call being answered: its parameters (query, form or JSON body) and the signed-in user. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> params;
        final String body;
        final String userId;
        String deviceId = "";

        Call(String method, String path, Map<String, String> params, String body, String userId) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.userId = userId;
        }

        String param(String name) {
            String value = params.get(name);
            if (value == null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue();
                    }
                }
            }
            return value;
        }

        String require(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(CODE_ERROR, "缺少参数 " + name);
            }
            return value;
        }

        int intParam(String name, int def) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? def : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_ERROR, "参数 " + name + " 不是数字");
            }
        }

        /** The cart owner: the signed-in user, else the device (a guest cart). */
        String cartOwner() {
            return userId != null ? userId : "guest:" + deviceId;
        }

        String user() {
            if (userId == null) {
                throw new ApiError(CODE_NOT_LOGIN, "请先登录");
            }
            return userId;
        }
    }

    private final HttpServer server;
    private AccountRoutes accountRoutes;
    /** The invoice titles and invoice screen paths (also the order detail's invoice block). */
    InvoiceRoutes invoiceRoutes;
    private ScanRoutes scanRoutes;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Integer>> carts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> cartSelected = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    private final Map<String, List<String>> userCoupons = new ConcurrentHashMap<>();
    /** Coupons given outside the seed (taken in a live room), by code. */
    private final Map<String, JsonObject> givenCoupons = new ConcurrentHashMap<>();
    private final Map<String, List<String>> usedCoupons = new ConcurrentHashMap<>();
    private final Map<String, String> userCity = new ConcurrentHashMap<>();
    private final Map<String, Integer> stock = new ConcurrentHashMap<>();
    private final List<JsonObject> statistics = new CopyOnWriteArrayList<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final List<String> readPushMessages = new CopyOnWriteArrayList<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, List<String>>> giftChoices = new ConcurrentHashMap<>();
    private final AtomicLong orderNo = new AtomicLong(20000001L);
    private final AtomicLong addressNo = new AtomicLong(100);
    private MessageRoutes messageRoutes;
    private ProductRoutes productRoutes;
    private RushRoutes rushRoutes;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement p : array("products")) {
            JsonObject product = p.getAsJsonObject();
            stock.put(str(product, "productId"), product.get("stock").getAsInt());
        }
        for (JsonElement a : array("addresses")) {
            JsonObject address = a.getAsJsonObject().deepCopy();
            addresses.computeIfAbsent(str(address, "userId"), k -> new CopyOnWriteArrayList<>()).add(address);
        }
        for (JsonElement c : array("userCoupons")) {
            JsonObject uc = c.getAsJsonObject();
            userCoupons.computeIfAbsent(str(uc, "userId"), k -> new CopyOnWriteArrayList<>()).add(str(uc, "couponCode"));
        }
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with the seed data it ships with. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, loadSeed());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("stand-in server on " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The URL to set as the app's base-URL property (app.server.url). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Every request received, in order. */
    public List<Received> getReceived() {
        return Collections.unmodifiableList(received);
    }

    /** Every statistics record uploaded to the statistics paths, in order. */
    public List<JsonObject> getStatistics() {
        return Collections.unmodifiableList(statistics);
    }

    /** Every file uploaded (key, size, name), in order. */
    public List<JsonObject> getUploads() {
        return Collections.unmodifiableList(uploads);
    }

    /** The cart of a user: product id to quantity. */
    public Map<String, Integer> getCart(String userId) {
        return Collections.unmodifiableMap(carts.getOrDefault(userId, Collections.<String, Integer>emptyMap()));
    }

    /** The orders recorded for a user. */
    public List<JsonObject> getOrders(String userId) {
        return Collections.unmodifiableList(orders.getOrDefault(userId, Collections.<JsonObject>emptyList()));
    }

    /** A user's recorded order (for PaymentRoutes); refused as "订单不存在" when it is not theirs. */
    JsonObject orderOf(String userId, String soId) {
        return findOrder(userId, soId);
    }

    /** The order with this number, whoever placed it (null: none; for the invoice page of InvoiceRoutes). */
    JsonObject anyOrder(String soId) {
        for (List<JsonObject> mine : orders.values()) {
            for (JsonObject order : mine) {
                if (str(order, "soId").equals(soId)) {
                    return order;
                }
            }
        }
        return null;
    }

    // ---- for SettlementRoutes (package-private) ----------------------------------------------

    JsonObject settlementOf(String userId) {
        return settlement(userId, null);
    }

    List<JsonObject> addressesOf(String userId) {
        return addressList(userId);
    }

    JsonArray regionsOf() {
        return array("regions");
    }

    JsonObject productOf(String productId) {
        return product(productId);
    }

    int stockOf(String productId) {
        return stock.getOrDefault(productId, 0);
    }

    double freightFor(double productAmt) {
        return productAmt >= seed.getAsJsonObject("config").get("freeShippingThreshold").getAsDouble() ? 0 : 10;
    }

    Object placeOrder(Call call) {
        return submitOrder(call);
    }

    static String text(JsonObject o, String name) {
        return str(o, name);
    }

    static String moneyOf(double v) {
        return money(v);
    }

    // ---- for OrderRoutes (package-private) ---------------------------------------------------

    /** Adds an order to a user's recorded orders (the order history of order-seed.json). */
    void addOrder(String userId, JsonObject order) {
        orders.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(order);
    }

    /** Puts quantity pieces of a product back into stock (a cancelled order's goods). */
    void restock(String productId, int quantity) {
        synchronized (stock) {
            stock.merge(productId, quantity, Integer::sum);
        }
    }

    /** The products of the catalogue, in seed order. */
    JsonArray catalogue() {
        return array("products");
    }

    /** The rush price of a product in the started time line of its activityNo, else null (for ProductRoutes). */
    String rushPriceOf(String productId, String activityNo) {
        return rushRoutes.rushPrice(productId, activityNo);
    }

    /** The seed's coupons (for HomeRoutes). */
    JsonArray coupons() {
        return array("coupons");
    }

    /** The seed's cart promotions (for HomeRoutes). */
    JsonArray promotions() {
        return array("promotions");
    }

    /** The category tree of the seed: {sysNo, name, parentSysNo} (for ProductRoutes). */
    JsonArray categories() {
        return array("categories");
    }

    // ---- for MainRoutes (package-private) ----------------------------------------------------

    /** The coupon codes a user holds, unused, in the order they were bound. */
    List<String> couponsOf(String userId) {
        return Collections.unmodifiableList(userCoupons.getOrDefault(userId, Collections.<String>emptyList()));
    }

    /** The coupon codes a user has spent on orders. */
    List<String> usedCouponsOf(String userId) {
        return Collections.unmodifiableList(usedCoupons.getOrDefault(userId, Collections.<String>emptyList()));
    }

    JsonObject couponOf(String code) {
        return coupon(code);
    }

    /** Puts a coupon given outside the seed (LiveRoutes: taken in a live room) among the user's coupons. */
    void giveCoupon(String userId, JsonObject coupon) {
        givenCoupons.put(str(coupon, "couponCode"), coupon);
        userCoupons.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(str(coupon, "couponCode"));
    }

    JsonObject productModelOf(String productId) {
        return productModel(productId);
    }

    /** The ids of the products the user collected (ProductRoutes keeps them). */
    java.util.Set<String> collectedOf(String userId) {
        return productRoutes.collectedIds(userId);
    }

    /** A catalogue product with its stock (ScanRoutes). */
    JsonObject productRecord(String productId) {
        return product(productId);
    }

    /** Puts a product into an owner's cart, selected (ScanRoutes: a cart code scanned). */
    void addToCart(String owner, String productId, int quantity) {
        cart(owner).merge(productId, quantity, Integer::sum);
        cartSelected.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(productId, true);
    }

    /** The user an exchange code was spent by (null: not spent). */
    public String exchangeCodeSpentBy(String code) {
        return scanRoutes.spentBy(code);
    }

    /** A signed-in user's record (nickname, imageUrl, rankName ...); changes to it are kept. */
    JsonObject userOf(String userId) {
        return seedUser(userId);
    }

    /** The ids of the catalogue's products in stock, in seed order. */
    List<String> productIdsInStock() {
        List<String> ids = new ArrayList<>();
        for (JsonElement p : array("products")) {
            String productId = str(p.getAsJsonObject(), "productId");
            if (stock.getOrDefault(productId, 0) > 0) {
                ids.add(productId);
            }
        }
        return ids;
    }

    // ---- seed ---------------------------------------------------------------------------------

    private static JsonObject loadSeed() throws IOException {
        String text = null;
        String file = System.getProperty("stubserver.seed");
        if (file != null) {
            text = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        }
        if (text == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                if (in != null) {
                    text = new String(readAll(in), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/seed.json",
                    "../stubs/com/android/benlai/stubserver/seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private JsonArray array(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject product(String productId) {
        for (JsonElement p : array("products")) {
            JsonObject product = p.getAsJsonObject();
            if (str(product, "productId").equals(productId) || str(product, "sysNo").equals(productId)) {
                JsonObject copy = product.deepCopy();
                copy.addProperty("stock", stock.getOrDefault(str(product, "productId"), 0));
                return copy;
            }
        }
        throw new ApiError(CODE_ERROR, "商品不存在");
    }

    private JsonObject seedUser(String userId) {
        for (JsonElement u : array("users")) {
            if (str(u.getAsJsonObject(), "userId").equals(userId)) {
                return u.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_NOT_LOGIN, "请先登录");
    }

    private JsonObject coupon(String code) {
        if (givenCoupons.containsKey(code)) {
            return givenCoupons.get(code);
        }
        for (JsonElement c : array("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (str(coupon, "couponCode").equalsIgnoreCase(code) || str(coupon, "batchNo").equalsIgnoreCase(code)) {
                return coupon;
            }
        }
        throw new ApiError(CODE_ERROR, "券码无效");
    }

    // ---- routes -------------------------------------------------------------------------------

    private void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** A new token signing in the given user (as a login answers it). */
    JsonObject tokenFor(String userId) {
        return issueToken(userId);
    }

    /** The handler of a path (as registered), for routes that answer through another path's work. */
    Handler handler(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    private void registerRoutes() {
        // community (square, topic likes): CommunityRoutes
        try {
            new CommunityRoutes(this).register(this::route);
            new SettlementRoutes(this).register(this::route);
            new DeliveryRoutes(this).register(this::route);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // order detail, logistics, cancel, after-sales: OrderRoutes
        try {
            new OrderRoutes(this).register(this::route);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // customer-service centre (FAQ catalogues and answers): ServiceRoutes
        try { new ServiceRoutes().register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // the React Native FAQ pages (list, answer, useful votes): ReactRoutes
        new ReactRoutes().register(this::route);
        // message centre (messages, read state, notification settings per user): MessageRoutes
        try { messageRoutes = new MessageRoutes(); messageRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // live rooms (subscriptions, coupons taken, lotteries, winners' addresses): LiveRoutes
        try { new LiveRoutes(this).register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // rush-buy page (time lines, their products, reminders per user): RushRoutes
        try { rushRoutes = new RushRoutes(this); rushRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // scanner and gift exchange (bound codes, web sign-ins, spent exchange codes): ScanRoutes
        try { scanRoutes = new ScanRoutes(this); scanRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // sign-in
        route("passport/login", this::login);
        route("passport/refresh", this::refresh);
        new PassportRoutes(this).register(this::route);
        new WechatRoutes(this).register(this::route);
        route("passport/logout", call -> {
            accessTokens.entrySet().removeIf(e -> e.getValue().equals(call.userId));
            return null;
        });

        // start of the app
        route("Config/App", this::appConfig);
        route("Config/Region", call -> regionTree());
        route("Config/Streets", call -> streets(call.intParam("areaId", -1)));
        route("User/Data", this::userData);
        route("User/Settings", call -> {
            JsonObject settings = new JsonObject();
            settings.addProperty("pushEnabled", true);
            settings.addProperty("userId", call.userId == null ? "" : call.userId);
            return settings;
        });
        route("User/Badge", this::badge);
        route("Pact/Notify", this::pact);
        route("App/Version", this::version);
        route("Home/Pop", call -> array("homePops"));
        route("Push/Message", call -> {
            readPushMessages.add(call.require("pushMessageId"));
            return null;
        });
        route("City/Choose", this::chooseCity);

        route("IMessageCenter/ViewBadge", this::viewBadge);
        route("IHome/AppIndex", this::appIndex);

        // catalogue
        route("Category/List", call -> array("categories"));
        route("ICategory/CategoryTree", call -> categoryTree());
        route("Product/List", this::productList);
        route("Product/Search", this::productList);
        route("Product/Hot", this::productList);
        route("Coupon/Product", call -> receivableCoupons());
        route("Product/Detail", call -> product(call.require("productId")));
        // product pages (list rows and detail in the pages' shape, comments, collections; replaces Product/List, Search, Detail above): ProductRoutes
        try { productRoutes = new ProductRoutes(this, this::product, this::productModel); productRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // reviews of the products of completed orders (kept as product comments): CommentRoutes
        new CommentRoutes(this, productRoutes).register(this::route);

        // cart
        route("Cart/Add", this::cartAdd);
        route("Cart/Update", this::cartUpdate);
        route("Cart/Remove", this::cartRemove);
        route("Cart/Select", this::cartSelect);
        route("Cart/List", call -> cartView(call.user()));

        // cart of the cart screens (NewCartInfo)
        route("ICart/Get", call -> newCart(call.cartOwner()));
        route("ICart/Add", call -> {
            String owner = call.cartOwner();
            String productId = str(product(call.require("productSysNo")), "productId");
            int quantity = Math.max(1, call.intParam("quantity", 1));
            int inCart = cart(owner).getOrDefault(productId, 0);
            if (inCart + quantity > stock.getOrDefault(productId, 0)) {
                throw new ApiError(CODE_ERROR, "库存不足");
            }
            cart(owner).put(productId, inCart + quantity);
            // checked unless the add says checked=false
            cartSelected.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(productId, !"false".equalsIgnoreCase(call.param("checked")));
            return newCart(owner);
        });
        route("ICart/Check", this::newCartCheck);
        route("ICart/UpdateQuantity", call -> {
            String owner = call.cartOwner();
            if (call.intParam("type", 1) != 1) {
                throw new ApiError(CODE_ERROR, "没有该组合");
            }
            String productId = call.require("sysNo");
            int quantity = call.intParam("quantity", 1);
            if (!cart(owner).containsKey(productId)) {
                throw new ApiError(CODE_ERROR, "购物车中没有该商品");
            }
            if (quantity < 1) {
                throw new ApiError(CODE_ERROR, "最少购买 1 件");
            }
            if (quantity > stock.getOrDefault(productId, 0)) {
                throw new ApiError(CODE_ERROR, "库存不足");
            }
            cart(owner).put(productId, quantity);
            return newCart(owner);
        });
        route("ICart/Delete", call -> {
            String owner = call.cartOwner();
            for (JsonElement e : JsonParser.parseString(call.require("products")).getAsJsonArray()) {
                cart(owner).remove(str(e.getAsJsonObject(), "sysNo"));
            }
            return newCart(owner);
        });
        route("ICart/ClearInvalid", call -> {
            String owner = call.cartOwner();
            cart(owner).keySet().removeIf(id -> stock.getOrDefault(id, 0) <= 0);
            return newCart(owner);
        });
        route("ICart/Extend", call -> {
            JsonObject extend = new JsonObject();
            extend.add("bulletin", accountRoutes.bulletins());
            extend.add("coupon", cart(call.cartOwner()).isEmpty() ? new JsonArray() : receivableCoupons());
            return extend;
        });
        route("ICart/SaleDetails", call -> {
            JsonObject cartInfo = newCart(call.cartOwner());
            JsonObject details = new JsonObject();
            details.addProperty("description", "已选 " + cartInfo.get("selectedCount").getAsInt() + " 种商品");
            details.addProperty("totalAmt", str(cartInfo, "totalAmt"));
            details.addProperty("totalDiscountAmt", "0.00");
            details.add("promotionLabels", new JsonArray());
            return details;
        });
        route("ICart/Checkout", call -> {
            String owner = call.cartOwner();
            int checked = 0;
            for (String id : cart(owner).keySet()) {
                if (selected(owner, id)) {
                    if (stock.getOrDefault(id, 0) <= 0) {
                        throw new ApiError(CODE_ERROR, "请先删除已失效的商品");
                    }
                    checked++;
                }
            }
            if (checked == 0) {
                throw new ApiError(CODE_ERROR, "请选择要结算的商品");
            }
            JsonObject value = new JsonObject();
            value.addProperty("mixup", false);
            value.addProperty("message", "");
            value.addProperty("checkedCount", checked);
            JsonArray options = new JsonArray();
            JsonObject cross = new JsonObject();
            cross.addProperty("name", "跨境商品");
            cross.addProperty("type", 8);
            options.add(cross);
            JsonObject other = new JsonObject();
            other.addProperty("name", "其他商品");
            other.addProperty("type", 0);
            options.add(other);
            value.add("options", options);
            return value;
        });
        route("ICart/Recommend", call -> {
            int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
            int pageSize = Math.max(1, call.intParam("pageSize", 10));
            JsonArray all = array("products"), page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
                page.add(product(str(all.get(i).getAsJsonObject(), "productId")));
            }
            return page;
        });
        route("ICart/Gifts", call -> {
            String owner = call.cartOwner();
            JsonObject promotion = promotion(call.require("promotionSysNo"));
            JsonObject gift = new JsonObject();
            gift.addProperty("sysNo", str(promotion, "sysNo"));
            gift.addProperty("title", "可选赠品");
            JsonArray products = new JsonArray();
            for (JsonElement g : promotion.getAsJsonArray("gifts")) {
                JsonObject row = newCartProduct(owner, g.getAsString(), 1, true);
                row.addProperty("type", 1);
                row.addProperty("price", "0.00");
                row.addProperty("checked", chosenGifts(owner, str(promotion, "sysNo")).contains(g.getAsString()));
                products.add(row);
            }
            gift.add("products", products);
            return gift;
        });
        route("ICart/SelectGifts", call -> {
            String owner = call.cartOwner();
            JsonObject choice = JsonParser.parseString(call.require("gifts")).getAsJsonObject();
            JsonObject promotion = promotion(str(choice, "promotionSysNo"));
            List<String> allowed = new ArrayList<>();
            for (JsonElement g : promotion.getAsJsonArray("gifts")) {
                allowed.add(g.getAsString());
            }
            List<String> chosen = new ArrayList<>();
            for (JsonElement g : choice.getAsJsonArray("gifts")) {
                String id = str(g.getAsJsonObject(), "productSysNo");
                if (!allowed.contains(id)) {
                    throw new ApiError(CODE_ERROR, "不是该活动的赠品");
                }
                chosen.add(id);
            }
            giftChoices.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(str(promotion, "sysNo"), chosen);
            return newCart(owner);
        });

        // settlement and orders
        route("Order/Settle", this::settle);
        route("Order/Submit", this::submitOrder);
        route("Order/List", this::orderList);
        route("Order/Detail", call -> findOrder(call.user(), call.require("soId")));
        route("Order/Cancel", this::cancelOrder);
        route("Order/Delete", call -> {
            String soId = call.require("soId");
            List<JsonObject> list = orders.getOrDefault(call.user(), new ArrayList<>());
            if (!list.removeIf(o -> str(o, "soId").equals(soId))) {
                throw new ApiError(CODE_ERROR, "订单不存在");
            }
            return null;
        });
        route("Pay/Status", call -> {
            JsonObject order = findOrder(call.user(), call.require("soId"));
            JsonObject status = new JsonObject();
            status.addProperty("soId", str(order, "soId"));
            // No payment can be made against the stand-in: every order stays unpaid.
            status.addProperty("isPaid", false);
            status.addProperty("payStatus", 0);
            status.addProperty("status", str(order, "status"));
            // as the order-success screen reads it (PaySuccessBean)
            status.addProperty("sysNo", Integer.parseInt(str(order, "soId")));
            status.addProperty("soType", "1");
            status.addProperty("orderType", 1);
            status.addProperty("totalAmt", money(order.get("totalAmt").getAsDouble()));
            return status;
        });

        // addresses
        route("Address/List", call -> addressList(call.user()));
        route("Address/Check", call -> {
            int street = call.intParam("streetSysNo", -1);
            for (JsonElement s : streets(call.intParam("areaSysNo", -1))) {
                if (street < 0 || s.getAsJsonObject().get("sysNo").getAsInt() == street) {
                    return null;
                }
            }
            throw new ApiError(CODE_ERROR, "街道不在该区域内");
        });
        route("Address/Add", this::addressAdd);
        route("Address/Delete", call -> {
            String sysNo = call.require("sysNo");
            if (!addressList(call.user()).removeIf(a -> str(a, "sysNo").equals(sysNo))) {
                throw new ApiError(CODE_ERROR, "地址不存在");
            }
            return null;
        });
        new AddressRoutes(this).register(this::route);
        // the pay counter (pay methods, the payment handed to a method's SDK), the bank pay pages: PaymentRoutes
        try { new PaymentRoutes(this).register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }

        // coupons
        // Coupon/List (the coupon centre's groups) and Coupon/Products: MainRoutes
        new MainRoutes(this).register(this::route);
        // account tab screens (suggestions, gift cards and codes, invoices, collections ...): AccountRoutes
        try { accountRoutes = new AccountRoutes(this); accountRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        try { invoiceRoutes = new InvoiceRoutes(this); invoiceRoutes.register(this::route); } catch (IOException e) { throw new IllegalStateException(e); }
        // the older cart promotion page (/cart/promotions): HomeRoutes
        new HomeRoutes(this).register(this::route);
        route("Coupon/Bind", this::couponBind);
        route("Coupon/Receive", this::couponBind);

        // uploads
        route("File/Token", this::fileToken);
        route("File/PolicyToken", this::fileToken);
        route("QiNiu/Token", this::fileToken);
        route("", this::storageUpload);
        route("upload", this::policyUpload);

        // start-up data, analytics switches, settings rows, login page configuration
        route("App/Startup", call -> {
            JsonObject startup = seed.getAsJsonObject("startup").deepCopy();
            startup.addProperty("isLogin", call.userId != null);
            startup.addProperty("serverTime", System.currentTimeMillis());
            return startup;
        });
        route("App/SensorsSwitch", call -> seed.getAsJsonObject("sensorsSwitch"));
        route("ISetting/Items", call -> seed.getAsJsonObject("settingItems"));
        route("IAccount/LoginConfig", call -> seed.getAsJsonObject("loginConfig"));
        route("Login/Guide", call -> seed.getAsJsonObject("loginGuide"));
        route("Order/SearchOptions", call -> array("orderSearchOptions"));
        route("SMS", this::sendSms);
        route("Sobot/Features", call -> seed.getAsJsonObject("sobotFeatures"));
        route("IAccount/SobotPartnerId", call -> call.user());
        route("Center/UserHomeInfo", this::userHomeInfo);
        route("Center/Features", this::centerFeatures);
        route("Center/BalanceCards", call -> seed.getAsJsonObject("balanceCards"));

        // home page
        route("IHome/HomeTop", call -> seed.getAsJsonObject("home").getAsJsonObject("top"));
        route("IHome/Content", call -> {
            JsonArray pages = seed.getAsJsonObject("home").getAsJsonArray("contentPages");
            int pageIndex = call.intParam("pageIndex", 1);
            return pageIndex >= 1 && pageIndex <= pages.size() ? pages.get(pageIndex - 1) : new JsonArray();
        });
        route("IHome/ProductList", this::homeProducts);
        route("IHome/StartUpActivity", call -> {
            JsonObject value = seed.getAsJsonObject("home").getAsJsonObject("startUpActivity").deepCopy();
            JsonObject sign = value.getAsJsonObject("signActivity");
            sign.addProperty("hasCartCoupon", call.userId != null && !cart(call.userId).isEmpty());
            return value;
        });
        route("ISearch/DefaultKeyword", call -> seed.getAsJsonObject("home").get("defaultKeyword"));
        route("IActivity/SignInInfo", call -> signInInfo(call.user()));
        route("IActivity/SignIn", call -> signIn(call, false));
        route("IActivity/SupplementSignIn", call -> signIn(call, true));

        // cart recommendations and promotion pages
        route("ICart/RecommendPriceRanges", call -> {
            double stillNeed = call.param("stillNeed") == null || call.param("stillNeed").isEmpty()
                    ? 0 : Double.parseDouble(call.param("stillNeed"));
            JsonArray ranges = array("priceRanges").deepCopy();
            for (JsonElement r : ranges) {
                JsonObject range = r.getAsJsonObject();
                range.addProperty("checked", inRange(range, stillNeed));
            }
            return ranges;
        });
        route("ICart/RecommendProducts", call -> {
            JsonObject range = null;
            for (JsonElement r : array("priceRanges")) {
                if (r.getAsJsonObject().get("priceLevel").getAsInt() == call.intParam("priceLevel", 0)) {
                    range = r.getAsJsonObject();
                }
            }
            if (range == null) {
                throw new ApiError(CODE_ERROR, "没有该价格区间");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement p : array("products")) {
                JsonObject product = p.getAsJsonObject();
                if (inRange(range, product.get("price").getAsDouble()) && stock.getOrDefault(str(product, "productId"), 0) > 0) {
                    found.add(productModel(str(product, "productId")));
                }
            }
            JsonObject value = new JsonObject();
            value.add("productList", page(found, Math.max(0, call.intParam("offset", 0)), Math.max(1, call.intParam("pageSize", 10))));
            return value;
        });
        route("IPromotion/Detail", call -> promotionDetail(call.cartOwner(), promotion(call.require("promotionSysNo"))));
        route("IPromotion/Products", this::promotionProducts);

        // invoices of the user's orders
        route("Invoice/ApplyOrderList", this::invoiceOrderList);
        route("Invoice/ApplyInvoices", this::applyInvoices);

        // analytics SDK (its events are posted to <server>/sa?project=...)
        route("sa", this::collectAnalytics);

        // statistics
        route("log/collect", this::collectStatistics);
        route("Stat/Upload", this::collectStatistics);
        // the older order list's paging (offset) requests of Order/List: OlderOrderListRoutes
        new OlderOrderListRoutes(this, handler("Order/List")).register(this::route);
    }

    // ---- sign-in ------------------------------------------------------------------------------

    private JsonObject issueToken(String userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        token.addProperty("expiresIn", 7200);
        token.addProperty("tokenType", "Bearer");
        token.addProperty("userId", userId);
        return token;
    }

    /** The last SMS code sent to each phone and when (ms), kept while the server runs. */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();

    /** The SMS code last sent to a phone (the stand-in sends no SMS), or null. */
    public String getSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** Sends a 6-digit code to a mainland mobile number, at most once a minute per number. */
    private Object sendSms(Call call) {
        String phone = call.require("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(CODE_ERROR, "手机号格式不正确");
        }
        call.intParam("smsType", 0);
        String[] last = smsCodes.get(phone);
        if (last != null && System.currentTimeMillis() - Long.parseLong(last[1]) < 60_000) {
            throw new ApiError(CODE_ERROR, "验证码发送太频繁，请稍后再试");
        }
        String code = String.format(Locale.ROOT, "%06d", new java.security.SecureRandom().nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return null;
    }

    private Object login(Call call) {
        String userName = call.require("userName");
        String smsCode = call.param("smsCode");
        if (smsCode != null && !smsCode.isEmpty()) {
            // sign-in by SMS: the code last sent to that phone, used once
            String[] sent = smsCodes.get(userName);
            if (sent == null || !sent[0].equals(smsCode)) {
                throw new ApiError(CODE_ERROR, "验证码错误");
            }
            smsCodes.remove(userName);
            for (JsonElement u : array("users")) {
                if (str(u.getAsJsonObject(), "mobile").equals(userName)) {
                    return issueToken(str(u.getAsJsonObject(), "userId"));
                }
            }
            throw new ApiError(CODE_ERROR, "该手机号未注册");
        }
        String password = call.require("password");
        for (JsonElement u : array("users")) {
            JsonObject user = u.getAsJsonObject();
            if (str(user, "userName").equals(userName) || str(user, "mobile").equals(userName)) {
                if (!str(user, "password").equals(password)) {
                    throw new ApiError(CODE_ERROR, "用户名或密码错误");
                }
                return issueToken(str(user, "userId"));
            }
        }
        throw new ApiError(CODE_ERROR, "用户名或密码错误");
    }

    private Object refresh(Call call) {
        String userId = refreshTokens.remove(call.require("refreshToken"));
        if (userId == null) {
            throw new ApiError(CODE_NOT_LOGIN, "登录已过期");
        }
        // the refresh token is used once; access tokens already issued stay valid, as requests
        // sent with them may still be on their way (the app refreshes on each return to the foreground)
        return issueToken(userId);
    }

    // ---- start of the app ---------------------------------------------------------------------

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object appConfig(Call call) {
        JsonObject content = seed.getAsJsonObject("config");
        JsonObject value = new JsonObject();
        value.addProperty("MD5", md5(content.toString()));
        value.add("Content", content);
        return value;
    }

    private JsonArray regionTree() {
        JsonArray tree = array("regions").deepCopy();
        for (JsonElement province : tree) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement area : city.getAsJsonObject().getAsJsonArray("areaList")) {
                    area.getAsJsonObject().remove("streets");
                }
            }
        }
        return tree;
    }

    private JsonArray streets(int areaId) {
        for (JsonElement province : array("regions")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement area : city.getAsJsonObject().getAsJsonArray("areaList")) {
                    if (area.getAsJsonObject().get("sysNo").getAsInt() == areaId) {
                        JsonArray streets = area.getAsJsonObject().getAsJsonArray("streets").deepCopy();
                        for (JsonElement s : streets) {
                            s.getAsJsonObject().addProperty("name", str(s.getAsJsonObject(), "streetName"));
                        }
                        return streets;
                    }
                }
            }
        }
        throw new ApiError(CODE_ERROR, "区域不存在");
    }

    private Object userData(Call call) {
        JsonObject data = new JsonObject();
        if (call.userId == null) {
            data.addProperty("isLogin", false);
            data.addProperty("cityNo", "1101");
            data.addProperty("webSiteSysNo", "1");
            return data;
        }
        JsonObject user = seedUser(call.userId);
        data.addProperty("isLogin", true);
        data.addProperty("userId", call.userId);
        data.addProperty("customerId", call.userId);
        data.addProperty("nickname", str(user, "nickname"));
        data.addProperty("mobile", str(user, "mobile"));
        data.addProperty("balance", user.get("balance").getAsDouble());
        data.addProperty("cityNo", userCity.getOrDefault(call.userId, str(user, "cityId")));
        data.addProperty("webSiteSysNo", str(user, "webSiteSysNo"));
        return data;
    }

    private Object badge(Call call) {
        String userId = call.user();
        int cartCount = 0;
        for (int q : carts.getOrDefault(userId, Collections.<String, Integer>emptyMap()).values()) {
            cartCount += q;
        }
        int unpaid = 0;
        for (JsonObject order : orders.getOrDefault(userId, Collections.<JsonObject>emptyList())) {
            if ("unpaid".equals(str(order, "status"))) {
                unpaid++;
            }
        }
        JsonObject badge = new JsonObject();
        badge.addProperty("cartCount", cartCount);
        badge.addProperty("waitPayCount", unpaid);
        badge.addProperty("couponCount", userCoupons.getOrDefault(userId, Collections.<String>emptyList()).size());
        badge.addProperty("orderCount", orders.getOrDefault(userId, Collections.<JsonObject>emptyList()).size());
        // the order list screen's OrderCountBean: unpaid orders, orders on their way, to review
        badge.addProperty("AllCount", orders.getOrDefault(userId, Collections.<JsonObject>emptyList()).size());
        badge.addProperty("count", unpaid);
        int onTheWay = 0;
        for (JsonObject order : orders.getOrDefault(userId, Collections.<JsonObject>emptyList())) {
            if ("paid".equals(str(order, "status")) || "shipped".equals(str(order, "status"))) {
                onTheWay++;
            }
        }
        badge.addProperty("waitReceiveCount", onTheWay);
        badge.addProperty("reviewCount", 0);
        return badge;
    }

    private Object viewBadge(Call call) {
        JsonObject badge = (JsonObject) badge(call);
        JsonObject value = new JsonObject();
        value.addProperty("showMyPridadorHint", badge.get("waitPayCount").getAsInt() > 0 ? 1 : 0);
        value.addProperty("showCouponHint", badge.get("couponCount").getAsInt() > 0 ? 1 : 0);
        int unread = call.userId != null ? messageRoutes.unread(call.userId) : 0;
        for (JsonElement m : call.userId != null ? new JsonArray() : array("messages")) {
            if (!readPushMessages.contains(str(m.getAsJsonObject(), "id"))) {
                unread++;
            }
        }
        JsonObject center = new JsonObject();
        center.addProperty("count", unread);
        center.addProperty("showRedDot", unread > 0);
        value.add("messageCenter", center);
        return value;
    }

    /** The launch advert current by the server's clock, or null. */
    private Object appIndex(Call call) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        for (JsonElement a : array("adverts")) {
            JsonObject advert = a.getAsJsonObject();
            if (str(advert, "startTime").compareTo(now) <= 0 && now.compareTo(str(advert, "endTime")) <= 0) {
                return advert;
            }
        }
        return null;
    }

    private JsonObject categoryTree() {
        JsonArray main = new JsonArray(), middle = new JsonArray(), sub = new JsonArray();
        Map<String, String> parentOf = new LinkedHashMap<>();
        for (JsonElement c : array("categories")) {
            parentOf.put(str(c.getAsJsonObject(), "sysNo"), str(c.getAsJsonObject(), "parentSysNo"));
        }
        int order = 0;
        for (JsonElement c : array("categories")) {
            JsonObject cat = c.getAsJsonObject();
            String sysNo = str(cat, "sysNo");
            String parent = str(cat, "parentSysNo");
            int depth = 0;
            for (String p = parent; !"0".equals(p) && p != null; p = parentOf.get(p)) {
                depth++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("sysNo", cat.get("sysNo").getAsInt());
            item.addProperty("name", str(cat, "name"));
            item.addProperty("orderNum", order++);
            if (depth == 0) {
                item.addProperty("imgUrl", "img/category/" + sysNo + ".png");
                item.addProperty("target", "");
                main.add(item);
            } else if (depth == 1) {
                item.addProperty("parentSysNo", Integer.parseInt(parent));
                middle.add(item);
            } else {
                item.addProperty("imgUrl", "img/category/" + sysNo + ".png");
                item.addProperty("parentSysNo", Integer.parseInt(parent));
                item.addProperty("mainSysNo", Integer.parseInt(parentOf.get(parent)));
                sub.add(item);
            }
        }
        JsonObject tree = new JsonObject();
        tree.add("mainCategory", main);
        tree.add("middleCategory", middle);
        tree.add("subCategory", sub);
        tree.addProperty("timeStamp", md5(array("categories").toString()).hashCode() & 0x7fffffffL);
        return tree;
    }

    private Object pact(Call call) {
        JsonObject pact = seed.getAsJsonObject("pact");
        JsonObject value = new JsonObject();
        JsonObject notify = pact.deepCopy();
        boolean seen = pact.get("version").getAsString().equals(call.param("popVersion"));
        notify.addProperty("needPop", !seen);
        value.add("pactNotify", notify);
        value.addProperty("isNewUser", Boolean.parseBoolean(call.param("isVersionChangeToNewUser")) && call.userId == null);
        return value;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0, q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object version(Call call) {
        JsonObject latest = seed.getAsJsonObject("latestVersion");
        String current = call.param("version") == null ? "" : call.param("version");
        if (compareVersions(str(latest, "version"), current) <= 0) {
            return null; // this version is the newest
        }
        return latest;
    }

    private Object chooseCity(Call call) {
        String cityId = call.require("cityId");
        for (JsonElement province : array("regions")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cityList")) {
                JsonObject c = city.getAsJsonObject();
                String sysNo = str(c, "sysNo");
                if (sysNo.equals(cityId) || str(province.getAsJsonObject(), "sysNo").equals(cityId)) {
                    if (call.userId != null) {
                        userCity.put(call.userId, sysNo);
                    }
                    JsonObject info = new JsonObject();
                    info.addProperty("citySysNo", sysNo);
                    info.addProperty("city", str(c, "name"));
                    info.addProperty("webSiteSysNo", "1");
                    info.addProperty("provinceSysNo", str(province.getAsJsonObject(), "sysNo"));
                    info.addProperty("provinceName", str(province.getAsJsonObject(), "name"));
                    return info;
                }
            }
        }
        throw new ApiError(CODE_ERROR, "不支持的城市");
    }

    // ---- catalogue ----------------------------------------------------------------------------

    private Object productList(Call call) {
        String keyword = call.param("keyword") != null ? call.param("keyword") : call.param("query");
        String category = call.param("categorySysNo") != null ? call.param("categorySysNo") : call.param("c1SysNo");
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : array("products")) {
            JsonObject product = product(str(p.getAsJsonObject(), "productId"));
            if (keyword != null && !keyword.isEmpty() && !str(product, "name").contains(keyword)) {
                continue;
            }
            if (category != null && !category.isEmpty() && !inCategory(product, category)) {
                continue;
            }
            found.add(product);
        }
        JsonObject value = new JsonObject();
        value.addProperty("totalCount", found.size());
        value.addProperty("pageIndex", pageIndex);
        JsonArray items = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(found.size(), pageIndex * pageSize); i++) {
            items.add(found.get(i));
        }
        value.add("products", items);
        return value;
    }

    /** The coupons anyone may receive (the check-in activity's coupons are only won there). */
    private JsonArray receivableCoupons() {
        JsonArray list = new JsonArray();
        for (JsonElement c : array("coupons")) {
            if (!c.getAsJsonObject().has("signIn")) {
                list.add(c);
            }
        }
        return list;
    }

    private boolean inCategory(JsonObject product, String category) {
        String cat = str(product, "categorySysNo");
        if (cat.equals(category)) {
            return true;
        }
        for (JsonElement c : array("categories")) {
            JsonObject o = c.getAsJsonObject();
            if (str(o, "sysNo").equals(cat) && str(o, "parentSysNo").equals(category)) {
                return true;
            }
        }
        return false;
    }

    // ---- cart ---------------------------------------------------------------------------------

    private Map<String, Integer> cart(String userId) {
        return carts.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    private Object cartAdd(Call call) {
        String userId = call.user();
        String productId = str(product(call.require("productId")), "productId");
        int quantity = Math.max(1, call.intParam("quantity", 1));
        int inCart = cart(userId).getOrDefault(productId, 0);
        if (inCart + quantity > stock.getOrDefault(productId, 0)) {
            throw new ApiError(CODE_ERROR, "库存不足");
        }
        cart(userId).put(productId, inCart + quantity);
        cartSelected.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(productId, true);
        return cartView(userId);
    }

    private Object cartUpdate(Call call) {
        String userId = call.user();
        String productId = str(product(call.require("productId")), "productId");
        int quantity = call.intParam("quantity", 1);
        if (!cart(userId).containsKey(productId)) {
            throw new ApiError(CODE_ERROR, "购物车中没有该商品");
        }
        if (quantity <= 0) {
            cart(userId).remove(productId);
        } else if (quantity > stock.getOrDefault(productId, 0)) {
            throw new ApiError(CODE_ERROR, "库存不足");
        } else {
            cart(userId).put(productId, quantity);
        }
        return cartView(userId);
    }

    private Object cartRemove(Call call) {
        String userId = call.user();
        for (String productId : call.require("productId").split(",")) {
            cart(userId).remove(str(product(productId.trim()), "productId"));
        }
        return cartView(userId);
    }

    private Object cartSelect(Call call) {
        String userId = call.user();
        String productId = str(product(call.require("productId")), "productId");
        cartSelected.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .put(productId, !"false".equalsIgnoreCase(call.param("selected")));
        return cartView(userId);
    }

    private boolean selected(String userId, String productId) {
        return cartSelected.getOrDefault(userId, Collections.<String, Boolean>emptyMap()).getOrDefault(productId, true);
    }

    private JsonObject cartView(String userId) {
        JsonArray items = new JsonArray();
        double total = 0;
        int count = 0;
        for (Map.Entry<String, Integer> e : cart(userId).entrySet()) {
            JsonObject product = product(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("productId", e.getKey());
            item.addProperty("name", str(product, "name"));
            item.addProperty("price", product.get("price").getAsDouble());
            item.addProperty("quantity", e.getValue());
            boolean selected = selected(userId, e.getKey());
            item.addProperty("selected", selected);
            items.add(item);
            count += e.getValue();
            if (selected) {
                total += product.get("price").getAsDouble() * e.getValue();
            }
        }
        JsonObject view = new JsonObject();
        view.add("items", items);
        view.addProperty("totalCount", count);
        view.addProperty("selectTotalCount", selectedCount(userId));
        view.addProperty("totalAmt", round(total));
        return view;
    }

    private int selectedCount(String userId) {
        int count = 0;
        for (Map.Entry<String, Integer> e : cart(userId).entrySet()) {
            if (selected(userId, e.getKey())) {
                count += e.getValue();
            }
        }
        return count;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private JsonObject newCartProduct(String owner, String productId, int quantity, boolean valid) {
        JsonObject product = product(productId);
        JsonObject row = new JsonObject();
        row.addProperty("sysNo", productId);
        row.addProperty("productBasicSysNo", productId);
        row.addProperty("saleChannelSysNo", 1);
        row.addProperty("channelSysNo", 1);
        row.addProperty("productName", str(product, "name"));
        row.addProperty("imageUrl", str(product, "imageUrl"));
        row.addProperty("price", money(product.get("price").getAsDouble()));
        row.addProperty("origPrice", money(product.get("price").getAsDouble()));
        row.addProperty("quantity", quantity);
        row.addProperty("startSaleNumber", 1);
        row.addProperty("checked", valid && selected(owner, productId));
        row.addProperty("type", 0);
        row.addProperty("promotionSysNo", "0");
        row.add("promotion", JsonNull.INSTANCE);
        row.addProperty("label", "");
        row.add("tags", product.get("tags").deepCopy());
        row.addProperty("invalidMsg", valid ? "" : "已售罄");
        JsonObject warning = new JsonObject();
        warning.addProperty("label", "");
        warning.addProperty("show", false);
        warning.addProperty("tips", "");
        row.add("warningTips", warning);
        return row;
    }

    private JsonObject promotion(String sysNo) {
        for (JsonElement p : array("promotions")) {
            if (str(p.getAsJsonObject(), "sysNo").equals(sysNo)) {
                return p.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_ERROR, "没有该促销活动");
    }

    private JsonObject promotionOf(String productId) {
        for (JsonElement p : array("promotions")) {
            for (JsonElement id : p.getAsJsonObject().getAsJsonArray("productIds")) {
                if (id.getAsString().equals(productId)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private List<String> chosenGifts(String owner, String promotionSysNo) {
        return giftChoices.getOrDefault(owner, Collections.<String, List<String>>emptyMap())
                .getOrDefault(promotionSysNo, Collections.<String>emptyList());
    }

    private JsonObject newCartCheck(Call call) {
        String owner = call.cartOwner();
        int action = call.intParam("action", 1);
        boolean checked = !"false".equalsIgnoreCase(call.param("checked"));
        Map<String, Boolean> flags = cartSelected.computeIfAbsent(owner, k -> new ConcurrentHashMap<>());
        if (action == 1) {
            String id = call.require("sysNo");
            if (!cart(owner).containsKey(id)) {
                throw new ApiError(CODE_ERROR, "购物车中没有该商品");
            }
            flags.put(id, checked);
        } else if (action == 2 || action == 3) {
            for (String id : cart(owner).keySet()) {
                if (stock.getOrDefault(id, 0) > 0) {
                    flags.put(id, checked);
                }
            }
        } else {
            throw new ApiError(CODE_ERROR, "没有该组合");
        }
        return newCart(owner);
    }

    /** The cart as the cart screens read it (NewCartInfo). */
    private JsonObject newCart(String owner) {
        JsonArray validRows = new JsonArray(), invalidRows = new JsonArray();
        double total = 0;
        int selectedRows = 0, validCount = 0;
        boolean allChecked = true;
        Map<String, JsonArray> promotionRows = new LinkedHashMap<>();
        Map<String, Integer> promotionChecked = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : cart(owner).entrySet()) {
            boolean valid = stock.getOrDefault(e.getKey(), 0) > 0;
            JsonObject row = newCartProduct(owner, e.getKey(), e.getValue(), valid);
            JsonObject promotion = valid ? promotionOf(e.getKey()) : null;
            if (promotion != null) {
                String sysNo = str(promotion, "sysNo");
                row.addProperty("promotionSysNo", sysNo);
                JsonObject info = new JsonObject();
                info.addProperty("sysNo", promotion.get("sysNo").getAsInt());
                info.addProperty("title", str(promotion, "title"));
                info.addProperty("label", str(promotion, "label"));
                info.addProperty("type", promotion.get("type").getAsInt());
                info.addProperty("isPrePromotion", false);
                info.addProperty("isSelectGift", promotion.getAsJsonArray("gifts").size() > 0);
                info.addProperty("buttonText", "去凑单");
                row.add("promotion", info);
                promotionRows.computeIfAbsent(sysNo, k -> new JsonArray()).add(row);
                if (row.get("checked").getAsBoolean()) {
                    promotionChecked.merge(sysNo, e.getValue(), Integer::sum);
                }
            }
            if (valid) {
                if (promotion == null) {
                    validRows.add(row);
                }
                validCount++;
                if (row.get("checked").getAsBoolean()) {
                    selectedRows++;
                    total += Double.parseDouble(str(row, "price")) * e.getValue();
                } else {
                    allChecked = false;
                }
            } else {
                invalidRows.add(row);
            }
        }
        double threshold = seed.getAsJsonObject("config").get("freeShippingThreshold").getAsDouble();
        double stillNeed = total >= threshold || selectedRows == 0 ? 0 : round(threshold - total);
        JsonArray groups = new JsonArray();
        if (validCount > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("type", 2);
            group.addProperty("title", "自营商品");
            group.addProperty("checked", allChecked);
            group.addProperty("productCount", validCount);
            group.add("couponList", new JsonArray());
            JsonObject freight = new JsonObject();
            freight.addProperty("label", "运费");
            freight.addProperty("show", stillNeed > 0);
            freight.addProperty("stillNeed", stillNeed);
            freight.addProperty("tips", stillNeed > 0 ? "再买 " + money(stillNeed) + " 元免运费" : "已免运费");
            group.add("freight", freight);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonArray> p : promotionRows.entrySet()) {
                JsonObject promotion = promotion(p.getKey());
                boolean reached = promotionChecked.getOrDefault(p.getKey(), 0) >= promotion.get("minCount").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.addProperty("sysNo", p.getKey());
                item.addProperty("label", str(promotion, "label"));
                item.addProperty("title", str(promotion, "title"));
                item.addProperty("buttonText", reached ? "已满足" : "去凑单");
                item.addProperty("isPrePromotion", false);
                item.addProperty("isSelectGift", promotion.getAsJsonArray("gifts").size() > 0);
                JsonObject gifts = new JsonObject();
                gifts.addProperty("sysNo", p.getKey());
                gifts.addProperty("title", "可选赠品");
                gifts.addProperty("label", "赠品");
                gifts.addProperty("buttonText", "选择赠品");
                JsonArray giftRows = new JsonArray();
                if (reached) {
                    for (String id : chosenGifts(owner, p.getKey())) {
                        JsonObject row = newCartProduct(owner, id, 1, true);
                        row.addProperty("type", 1);
                        row.addProperty("price", "0.00");
                        row.addProperty("promotionSysNo", p.getKey());
                        giftRows.add(row);
                    }
                }
                gifts.add("products", giftRows);
                item.add("gifts", gifts);
                item.add("products", p.getValue());
                items.add(item);
            }
            if (validRows.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 0);
                item.add("products", validRows);
                items.add(item);
            }
            group.add("items", items);
            groups.add(group);
        }
        if (invalidRows.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("type", 1);
            group.addProperty("title", "失效商品");
            group.addProperty("checked", false);
            group.addProperty("productCount", invalidRows.size());
            group.add("couponList", new JsonArray());
            JsonObject freight = new JsonObject();
            freight.addProperty("label", "");
            freight.addProperty("show", false);
            freight.addProperty("stillNeed", 0);
            freight.addProperty("tips", "");
            group.add("freight", freight);
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("type", 0);
            item.add("products", invalidRows);
            items.add(item);
            group.add("items", items);
            groups.add(group);
        }
        double discount = 0;
        for (Map.Entry<String, Integer> p : promotionChecked.entrySet()) {
            JsonObject promotion = promotion(p.getKey());
            if (p.getValue() >= promotion.get("minCount").getAsInt()) {
                discount += promotion.get("discount").getAsDouble();
            }
        }
        discount = Math.min(discount, total);
        JsonObject info = new JsonObject();
        info.addProperty("discountAmt", discount > 0 ? money(discount) : "0");
        info.addProperty("selectedCount", selectedRows);
        info.addProperty("totalAmt", money(total - discount));
        info.addProperty("shipPrice", stillNeed > 0 ? "10.00" : "0");
        JsonArray messages = new JsonArray();
        if (stillNeed > 0) {
            JsonObject m = new JsonObject();
            m.addProperty("message", "再买 " + money(stillNeed) + " 元免运费");
            m.addProperty("type", 2);
            m.addProperty("value", stillNeed);
            messages.add(m);
        }
        info.add("bottomMessages", messages);
        info.add("groupItems", groups);
        return info;
    }

    // ---- settlement and orders ----------------------------------------------------------------

    private JsonObject settlement(String userId, String couponCode) {
        JsonObject cartView = cartView(userId);
        JsonArray items = new JsonArray();
        for (JsonElement i : cartView.getAsJsonArray("items")) {
            if (i.getAsJsonObject().get("selected").getAsBoolean()) {
                items.add(i);
            }
        }
        if (items.size() == 0) {
            throw new ApiError(CODE_ERROR, "请选择要结算的商品");
        }
        double total = cartView.get("totalAmt").getAsDouble();
        double discount = 0;
        if (couponCode != null && !couponCode.isEmpty()) {
            JsonObject coupon = coupon(couponCode);
            if (!userCoupons.getOrDefault(userId, Collections.<String>emptyList()).contains(str(coupon, "couponCode"))) {
                throw new ApiError(CODE_ERROR, "您没有这张券");
            }
            if (total < coupon.get("threshold").getAsDouble()) {
                throw new ApiError(CODE_ERROR, "未达到用券门槛");
            }
            discount = coupon.get("amount").getAsDouble();
        }
        double freight = total >= seed.getAsJsonObject("config").get("freeShippingThreshold").getAsDouble() ? 0 : 10;
        JsonObject value = new JsonObject();
        value.add("items", items);
        value.addProperty("productAmt", total);
        value.addProperty("couponAmt", discount);
        value.addProperty("freight", freight);
        value.addProperty("totalAmt", round(total - discount + freight));
        return value;
    }

    private Object settle(Call call) {
        return settlement(call.user(), call.param("couponCode"));
    }

    private Object submitOrder(Call call) {
        String userId = call.user();
        String couponCode = call.param("couponCode");
        JsonObject settlement = settlement(userId, couponCode);
        String addressSysNo = call.param("addressSysNo");
        JsonObject address = null;
        for (JsonObject a : addressList(userId)) {
            if (addressSysNo == null ? a.get("isDefault").getAsBoolean() : str(a, "sysNo").equals(addressSysNo)) {
                address = a;
            }
        }
        if (address == null) {
            throw new ApiError(CODE_ERROR, "请选择收货地址");
        }
        synchronized (stock) {
            for (JsonElement i : settlement.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (stock.getOrDefault(str(item, "productId"), 0) < item.get("quantity").getAsInt()) {
                    throw new ApiError(CODE_ERROR, str(item, "name") + " 库存不足");
                }
            }
            for (JsonElement i : settlement.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                stock.merge(str(item, "productId"), -item.get("quantity").getAsInt(), Integer::sum);
                cart(userId).remove(str(item, "productId"));
            }
        }
        if (couponCode != null && !couponCode.isEmpty()) {
            userCoupons.get(userId).remove(str(coupon(couponCode), "couponCode"));
            usedCoupons.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(str(coupon(couponCode), "couponCode"));
        }
        JsonObject order = settlement.deepCopy();
        order.addProperty("soId", String.valueOf(orderNo.getAndIncrement()));
        order.addProperty("status", "unpaid");
        order.addProperty("orderDate", System.currentTimeMillis());
        order.add("address", address.deepCopy());
        orders.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(order);
        return order;
    }

    private Object orderList(Call call) {
        if (call.param("type") != null) {
            return orderListRows(call);
        }
        String status = call.param("status");
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(orders.getOrDefault(call.user(), Collections.<JsonObject>emptyList()));
        Collections.reverse(mine);
        for (JsonObject order : mine) {
            if (status == null || status.isEmpty() || status.equals(str(order, "status"))) {
                list.add(order);
            }
        }
        JsonObject value = new JsonObject();
        value.add("orders", list);
        value.addProperty("totalCount", list.size());
        return value;
    }

    /**
     * The filter of the order list (JSON {parameter: value} of Order/SearchOptions): orderTime 1 =
     * placed in the last three months, 2 = earlier; an empty or absent filter keeps every order.
     */
    private static boolean matchesSearchOption(JsonObject order, String searchOption) {
        if (searchOption == null || searchOption.isEmpty() || "null".equals(searchOption)) {
            return true;
        }
        JsonObject filter = JsonParser.parseString(searchOption).getAsJsonObject();
        String time = filter.has("orderTime") ? filter.get("orderTime").getAsString() : "";
        if (time.isEmpty()) {
            return true;
        }
        boolean recent = System.currentTimeMillis() - order.get("orderDate").getAsLong() < 90L * 86_400_000L;
        return "1".equals(time) ? recent : !recent;
    }

    /** The order search's keyword: part of the order number or of a product's name; none keeps every order. */
    private static boolean matchesKeyword(JsonObject order, String keyword) {
        if (keyword == null || keyword.isEmpty() || str(order, "soId").contains(keyword)) {
            return true;
        }
        for (JsonElement i : order.getAsJsonArray("items")) {
            if (str(i.getAsJsonObject(), "name").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Statuses each tab of the order list screen shows (type 0 = every order). */
    private static final String[][] ORDER_TAB_STATUSES = {{}, {"unpaid"}, {"paid", "shipped"}, {"completed"}};

    /**
     * Order/List as the order list screen asks it (type = its tab, pageIndex from 1, 10 a page):
     * the user's orders of that tab, newest first, as OrderListItemBean rows.
     */
    private Object orderListRows(Call call) {
        int type = call.intParam("type", 0);
        List<String> statuses = Arrays.asList(ORDER_TAB_STATUSES[type >= 0 && type < ORDER_TAB_STATUSES.length ? type : 0]);
        List<JsonObject> mine = new ArrayList<>(orders.getOrDefault(call.user(), Collections.<JsonObject>emptyList()));
        Collections.reverse(mine);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : mine) {
            String status = str(order, "status");
            if (!statuses.isEmpty() && !statuses.contains(status)) {
                continue;
            }
            if (!matchesSearchOption(order, call.param("searchOption")) || !matchesKeyword(order, call.param("keyword"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("soId", str(order, "soId"));
            row.addProperty("sysNo", str(order, "soId"));
            row.addProperty("soType", 0);
            row.addProperty("status", Arrays.asList("cancelled", "unpaid", "paid", "shipped", "completed").indexOf(status));
            row.addProperty("statusText", "unpaid".equals(status) ? "待付款" : "cancelled".equals(status) ? "已取消"
                    : "completed".equals(status) ? "已完成" : "待收货");
            row.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                    .format(new java.util.Date(order.get("orderDate").getAsLong())));
            row.addProperty("totalAmt", money(order.get("totalAmt").getAsDouble()));
            int count = 0;
            JsonArray images = new JsonArray();
            for (JsonElement i : order.getAsJsonArray("items")) {
                count += i.getAsJsonObject().get("quantity").getAsInt();
                images.add(str(product(str(i.getAsJsonObject(), "productId")), "imageUrl"));
            }
            row.add("productImage", images);
            row.addProperty("productTotalNum", count);
            row.addProperty("haveDetails", true);
            row.addProperty("showPay", "unpaid".equals(status));
            row.addProperty("showDelete", "cancelled".equals(status) || "completed".equals(status));
            row.addProperty("showLogistics", "shipped".equals(status) || "completed".equals(status));
            row.addProperty("showBuyAgain", !"unpaid".equals(status));
            rows.add(row);
        }
        return page(rows, (Math.max(1, call.intParam("pageIndex", 1)) - 1) * 10, 10);
    }

    private JsonObject findOrder(String userId, String soId) {
        for (JsonObject order : orders.getOrDefault(userId, Collections.<JsonObject>emptyList())) {
            if (str(order, "soId").equals(soId)) {
                return order;
            }
        }
        throw new ApiError(CODE_ERROR, "订单不存在");
    }

    private Object cancelOrder(Call call) {
        JsonObject order = findOrder(call.user(), call.require("soId"));
        if (!"unpaid".equals(str(order, "status"))) {
            throw new ApiError(CODE_ERROR, "订单不能取消");
        }
        order.addProperty("status", "cancelled");
        synchronized (stock) {
            for (JsonElement i : order.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                stock.merge(str(item, "productId"), item.get("quantity").getAsInt(), Integer::sum);
            }
        }
        return order;
    }

    // ---- addresses and coupons ----------------------------------------------------------------

    private List<JsonObject> addressList(String userId) {
        return addresses.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** The first of the given parameters that is present (the app's models name fields differently). */
    private static String first(Call call, String... names) {
        for (String name : names) {
            String value = call.param(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        throw new ApiError(CODE_ERROR, "缺少参数 " + names[0]);
    }

    /** Adds an address, or changes the one named by addressSysno. */
    private Object addressAdd(Call call) {
        String userId = call.user();
        String existing = call.param("addressSysno") != null ? call.param("addressSysno") : call.param("addressSysNo");
        JsonObject address = null;
        if (existing != null && !existing.isEmpty() && !"0".equals(existing)) {
            for (JsonObject a : addressList(userId)) {
                if (str(a, "sysNo").equals(existing)) {
                    address = a;
                }
            }
            if (address == null) {
                throw new ApiError(CODE_ERROR, "地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("sysNo", addressNo.getAndIncrement());
            address.addProperty("userId", userId);
        }
        address.addProperty("contact", first(call, "contact", "receiveContact"));
        address.addProperty("phone", first(call, "phone", "receiveCellPhone"));
        address.addProperty("areaSysNo", Integer.parseInt(first(call, "areaSysNo", "receiveAreaSysNo")));
        String street = call.param("streetSysNo");
        address.addProperty("streetSysNo", street == null || street.isEmpty() ? 0 : Integer.parseInt(street));
        address.addProperty("address", first(call, "address", "receiveAddress"));
        String flag = call.param("isDefault");
        boolean isDefault = addressList(userId).isEmpty() || "true".equalsIgnoreCase(flag) || "1".equals(flag);
        if (isDefault) {
            for (JsonObject a : addressList(userId)) {
                a.addProperty("isDefault", false);
            }
        }
        address.addProperty("isDefault", isDefault);
        if (!addressList(userId).contains(address)) {
            addressList(userId).add(address);
        }
        return address;
    }

    private Object couponBind(Call call) {
        String userId = call.user();
        String code = call.param("couponCode") != null ? call.param("couponCode") : call.require("couponBatchNo");
        JsonObject coupon = coupon(code);
        if (coupon.has("signIn")) {
            throw new ApiError(CODE_ERROR, "该券只能通过签到领取");
        }
        List<String> mine = userCoupons.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
        if (mine.contains(str(coupon, "couponCode"))) {
            throw new ApiError(CODE_ERROR, "您已领取过这张券");
        }
        mine.add(str(coupon, "couponCode"));
        return coupon;
    }

    // ---- uploads and statistics ---------------------------------------------------------------

    private Object fileToken(Call call) {
        String fileName = call.require("fileName");
        JsonObject token = new JsonObject();
        String key = "upload/" + call.intParam("type", 0) + "/" + md5(fileName + call.param("hash")) + "-" + fileName;
        // in the storage SDK's form "accessKey:sign:policy" (url-safe Base64 JSON with scope and deadline),
        // which the SDK checks before uploading
        String policy = "{\"scope\":\"stand-in:" + key + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The sign part of this upload token is an MD5 of a random UUID. It is not computed from
        // the encoded policy with a secret key, which is how the storage service signs the tokens
        // it issues. The token is accepted only because storageUpload and policyUpload look it up
        // in uploadTokens, not because they verify a signature.
        String uptoken = "stand-in:" + md5(UUID.randomUUID().toString()) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(uptoken, key);
        token.addProperty("uptoken", uptoken);
        token.addProperty("upToken", uptoken);
        token.addProperty("token", uptoken);
        token.addProperty("accessId", "stand-in");
        token.addProperty("policy", uptoken);
        token.addProperty("signature", md5(uptoken + key));
        token.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
        token.addProperty("fileKey", key);
        token.addProperty("filePath", key);
        token.addProperty("host", "upload");
        token.addProperty("fileUrl", "files/" + key);
        token.addProperty("mediaType", call.intParam("type", 0) == 2 || call.intParam("type", 0) == 6 ? "video" : "image");
        token.addProperty("callback", "");
        return token;
    }

    private JsonObject recordUpload(Call call, String key) {
        JsonObject upload = new JsonObject();
        upload.addProperty("key", key);
        upload.addProperty("fileName", String.valueOf(call.params.get("file.filename")));
        upload.addProperty("size", Integer.parseInt(call.params.getOrDefault("file.size", "0")));
        uploads.add(upload);
        return upload;
    }

    /** Form upload of the storage SDK: fields token, key and file; answers {key, hash}. */
    private Object storageUpload(Call call) {
        String token = call.param("token");
        String key = token == null ? null : uploadTokens.get(token);
        JsonObject body = new JsonObject();
        if (key == null || !key.equals(call.param("key"))) {
            body.addProperty("error", "invalid upload token");
            return new RawAnswer(401, body);
        }
        recordUpload(call, key);
        body.addProperty("key", key);
        // The hash in this stub is an MD5 of the key and the received size, so it does not depend
        // on the file's bytes. The storage service's form upload answers a hash computed from the
        // uploaded file's content, so two different files of the same size under one key get the
        // same hash here.
        body.addProperty("hash", md5(key + call.params.get("file.size")));
        return new RawAnswer(200, body);
    }

    /** Policy-form upload: fields OSSAccessKeyId, key, policy, Signature and file. */
    private Object policyUpload(Call call) {
        // This stub accepts the upload when the policy field is a token it issued and the key
        // matches that token. It does not check the Signature or OSSAccessKeyId fields, whereas a
        // policy-form upload service verifies the Signature against the policy before it stores
        // the file.
        String key = uploadTokens.get(call.require("policy"));
        if (key == null || !key.equals(call.param("key"))) {
            throw new ApiError(CODE_ERROR, "上传凭证无效");
        }
        return recordUpload(call, key);
    }

    private Object userHomeInfo(Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("login", call.userId != null);
        info.add("levelTips", seed.get("levelTips").deepCopy());
        if (call.userId == null) {
            return info;
        }
        JsonObject user = seedUser(call.userId);
        info.addProperty("nickname", str(user, "nickname"));
        info.addProperty("rankName", str(user, "rankName"));
        info.addProperty("imageUrl", str(user, "imageUrl"));
        info.addProperty("userId", call.userId);
        info.addProperty("vipTheme", user.has("vip") && user.get("vip").getAsBoolean());
        info.addProperty("background", user.has("vip") && user.get("vip").getAsBoolean() ? 1 : 0);
        int comments = 0;
        for (JsonObject order : orders.getOrDefault(call.userId, Collections.<JsonObject>emptyList())) {
            if ("done".equals(str(order, "status"))) {
                comments++;
            }
        }
        info.addProperty("count", orders.getOrDefault(call.userId, Collections.<JsonObject>emptyList()).size());
        info.addProperty("noReCommandCount", comments);
        return info;
    }

    /** The account page: its icons (seed), and for a signed-in user the order counts and assets. */
    private Object centerFeatures(Call call) {
        JsonObject features = new JsonObject();
        features.add("icons", array("centerIcons"));
        if (call.userId == null) {
            return features;
        }
        // the orders of each tab of the order list (1 unpaid, 2 to receive, 3 to review), as its shortcuts count them
        int all = 0;
        int[] tabs = new int[ORDER_TAB_STATUSES.length];
        for (JsonObject order : orders.getOrDefault(call.userId, Collections.<JsonObject>emptyList())) {
            all++;
            for (int tab = 1; tab < tabs.length; tab++) {
                tabs[tab] += Arrays.asList(ORDER_TAB_STATUSES[tab]).contains(str(order, "status")) ? 1 : 0;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("allCount", all);
        count.addProperty("count", tabs[1]);
        count.addProperty("unPayCount", tabs[1]);
        count.addProperty("waitReceiveCount", tabs[2]);
        count.addProperty("reviewCount", tabs[3]);
        features.add("orderCount", count);
        // types as CenterFragment.handleAssetClick reads them: 1 coupons, 2 balance
        JsonArray assets = new JsonArray();
        assets.add(asset(2, "余额", seedUser(call.userId).get("balance").getAsDouble(), "元", false));
        int coupons = userCoupons.getOrDefault(call.userId, Collections.<String>emptyList()).size();
        assets.add(asset(1, "优惠券", coupons, "张", coupons > 0));
        assets.add(asset(6, "礼品卡", accountRoutes.giftCardCount(call.userId), "张", false));
        features.add("assets", assets);
        return features;
    }

    private static JsonObject asset(int type, String title, Number value, String unit, boolean redDot) {
        JsonObject asset = new JsonObject();
        asset.addProperty("type", type);
        asset.addProperty("title", title);
        asset.addProperty("value", value);
        asset.addProperty("unit", unit);
        asset.addProperty("redDot", redDot);
        return asset;
    }

    /** A page of the products of a home product tab: the seed products of the tab's category. */
    private Object homeProducts(Call call) {
        String tab = call.require("sysNo");
        JsonObject found = null;
        for (JsonElement t : seed.getAsJsonObject("home").getAsJsonArray("productTabs")) {
            if (str(t.getAsJsonObject(), "sysNo").equals(tab)) {
                found = t.getAsJsonObject();
            }
        }
        if (found == null) {
            throw new ApiError(CODE_ERROR, "没有该商品组");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement p : array("products")) {
            JsonObject product = p.getAsJsonObject();
            if (str(found, "categorySysNo").isEmpty() || inCategory(product, str(found, "categorySysNo"))) {
                JsonObject item = new JsonObject();
                item.addProperty("moduleSysNo", call.param("moduleSysNo"));
                item.addProperty("sysNo", str(product, "productId"));
                item.addProperty("productBasicSysNo", str(product, "productId"));
                item.addProperty("saleChannel", "1");
                item.addProperty("name", str(product, "name"));
                item.addProperty("img", str(product, "imageUrl"));
                item.addProperty("type", 1);
                item.addProperty("showAddCart", stock.getOrDefault(str(product, "productId"), 0) > 0);
                JsonObject price = new JsonObject();
                price.addProperty("current", money(product.get("price").getAsDouble()));
                price.addProperty("original", money(product.get("price").getAsDouble()));
                price.addProperty("showOriginal", false);
                item.add("price", price);
                item.add("tags", new JsonArray());
                items.add(item);
            }
        }
        int pageSize = 10;
        return page(items, (Math.max(1, call.intParam("pageIndex", 1)) - 1) * pageSize, pageSize);
    }

    private static JsonArray page(List<JsonObject> all, int offset, int size) {
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The days checked in by a user (index 0..6 of the seed's seven-day activity). */
    private final Map<String, List<Integer>> signedDays = new ConcurrentHashMap<>();

    private JsonObject signInInfo(String userId) {
        JsonObject activity = seed.getAsJsonObject("home").getAsJsonObject("signIn");
        List<Integer> days = signedDays.getOrDefault(userId, Collections.<Integer>emptyList());
        int today = today(userId);
        JsonObject info = new JsonObject();
        info.addProperty("status", 1);
        info.addProperty("activityDesc", str(activity, "activityDesc"));
        info.addProperty("supplyTimeLimit", str(activity, "supplyTimeLimit"));
        info.addProperty("targetUrl", str(activity, "targetUrl"));
        info.addProperty("todayReceive", days.contains(today) ? 1 : 0);
        JsonArray list = new JsonArray();
        JsonArray codes = activity.getAsJsonArray("couponCodes");
        for (int i = 0; i < codes.size(); i++) {
            JsonObject coupon = coupon(codes.get(i).getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("couponCode", str(coupon, "couponCode"));
            row.addProperty("couponAmt", money(coupon.get("amount").getAsDouble()));
            row.addProperty("couponDesc", str(coupon, "name"));
            row.addProperty("image", "");
            row.addProperty("day", String.valueOf(i));
            row.addProperty("receive", days.contains(i));
            list.add(row);
        }
        info.add("list", list);
        return info;
    }

    /** Today's index in the seven-day activity: the number of days since the user's first check-in call. */
    private final Map<String, Long> signInStart = new ConcurrentHashMap<>();

    private int today(String userId) {
        long start = signInStart.computeIfAbsent(userId, k -> System.currentTimeMillis() / 86_400_000L);
        return (int) Math.min(6, System.currentTimeMillis() / 86_400_000L - start);
    }

    private Object signIn(Call call, boolean supplement) {
        String userId = call.user();
        int day = call.intParam("day", -1);
        int today = today(userId);
        JsonArray codes = seed.getAsJsonObject("home").getAsJsonObject("signIn").getAsJsonArray("couponCodes");
        if (day < 0 || day >= codes.size() || (supplement ? day >= today : day != today)) {
            throw new ApiError(CODE_ERROR, supplement ? "只能补签之前的日期" : "只能签到今天");
        }
        List<Integer> days = signedDays.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
        if (days.contains(day)) {
            throw new ApiError(CODE_ERROR, "已签到");
        }
        days.add(day);
        JsonObject coupon = coupon(codes.get(day).getAsString());
        userCoupons.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(str(coupon, "couponCode"));
        JsonObject won = new JsonObject();
        won.addProperty("couponAmt", money(coupon.get("amount").getAsDouble()));
        won.addProperty("couponDesc", str(coupon, "name"));
        won.addProperty("conditionMsg", "满 " + money(coupon.get("threshold").getAsDouble()) + " 可用，已放入您的账户");
        return won;
    }

    private static boolean inRange(JsonObject range, double price) {
        int max = range.get("maxPrice").getAsInt();
        return price >= range.get("minPrice").getAsInt() && (max == 0 || price < max);
    }

    /** A product as the ProductModel of the product lists. */
    private JsonObject productModel(String productId) {
        JsonObject product = product(productId);
        JsonObject model = new JsonObject();
        model.addProperty("sysNo", product.get("sysNo").getAsLong());
        model.addProperty("productBasicSysNo", str(product, "productId"));
        model.addProperty("saleChannelSysNo", "1");
        model.addProperty("productName", str(product, "name"));
        model.addProperty("imageUrl", str(product, "imageUrl"));
        model.addProperty("isInventory", product.get("stock").getAsInt() > 0);
        model.addProperty("isCanDelivery", true);
        JsonObject price = new JsonObject();
        price.addProperty("price", money(product.get("price").getAsDouble()));
        price.addProperty("origPrice", money(product.get("price").getAsDouble()));
        price.addProperty("hasOrigPrice", false);
        model.add("price", price);
        JsonObject promotion = promotionOf(productId);
        model.addProperty("productTag", promotion == null ? "" : str(promotion, "label"));
        return model;
    }

    /** The promotion page's head: whether the owner's checked cart rows reach the promotion. */
    private JsonObject promotionDetail(String owner, JsonObject promotion) {
        int count = 0;
        for (JsonElement id : promotion.getAsJsonArray("productIds")) {
            Integer q = cart(owner).get(id.getAsString());
            if (q != null && selected(owner, id.getAsString())) {
                count += q;
            }
        }
        int need = promotion.get("minCount").getAsInt();
        boolean achieved = count >= need;
        JsonObject detail = new JsonObject();
        detail.addProperty("tips", achieved ? "已满足" + str(promotion, "title")
                : "再买 " + (need - count) + " 件可享" + str(promotion, "label"));
        detail.addProperty("language", str(promotion, "title"));
        detail.addProperty("achieved", achieved);
        // the page's button: 2 opens the promotion's gifts (1 would be exchange products, 3 its coupons)
        detail.addProperty("buttonType", promotion.getAsJsonArray("gifts").size() > 0 ? 2 : 0);
        detail.add("couponList", new JsonArray());
        JsonArray gifts = new JsonArray();
        for (JsonElement g : promotion.getAsJsonArray("gifts")) {
            JsonObject row = newCartProduct(owner, g.getAsString(), 1, true);
            row.addProperty("type", 1);
            row.addProperty("price", "0.00");
            row.addProperty("checked", chosenGifts(owner, str(promotion, "sysNo")).contains(g.getAsString()));
            gifts.add(row);
        }
        detail.add("giftProductList", gifts);
        return detail;
    }

    /** The products of a promotion, filtered by keyword, price and category and sorted by price. */
    private Object promotionProducts(Call call) {
        JsonObject promotion = promotion(call.require("promotionSysNo"));
        String keyword = call.param("keyword");
        double startPrice = call.param("startPrice") == null || call.param("startPrice").isEmpty() ? 0 : Double.parseDouble(call.param("startPrice"));
        double endPrice = call.param("endPrice") == null || call.param("endPrice").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(call.param("endPrice"));
        String c1 = call.param("c1");
        String c2 = call.param("c2");
        List<JsonObject> found = new ArrayList<>();
        JsonArray categorys = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement id : promotion.getAsJsonArray("productIds")) {
            JsonObject product = product(id.getAsString());
            String cat = str(product, "categorySysNo");
            if (!seen.contains(cat)) {
                seen.add(cat);
                for (JsonElement c : array("categories")) {
                    if (str(c.getAsJsonObject(), "sysNo").equals(cat)) {
                        JsonObject category = new JsonObject();
                        category.addProperty("sysNo", cat);
                        category.addProperty("name", str(c.getAsJsonObject(), "name"));
                        category.addProperty("check", cat.equals(c1) || cat.equals(c2));
                        category.add("middleCategorys", new JsonArray());
                        categorys.add(category);
                    }
                }
            }
            double price = product.get("price").getAsDouble();
            if ((keyword != null && !keyword.isEmpty() && !str(product, "name").contains(keyword))
                    || price < startPrice || price > endPrice
                    || (c1 != null && !c1.isEmpty() && !inCategory(product, c1))
                    || (c2 != null && !c2.isEmpty() && !inCategory(product, c2))) {
                continue;
            }
            found.add(productModel(id.getAsString()));
        }
        int sort = call.intParam("sort", 0);
        if (sort != 0) {
            found.sort((a, b) -> (sort == 2 ? -1 : 1) * Double.compare(
                    Double.parseDouble(str(a.getAsJsonObject("price"), "price")),
                    Double.parseDouble(str(b.getAsJsonObject("price"), "price"))));
        }
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        JsonObject value = new JsonObject();
        value.addProperty("title", str(promotion, "title"));
        value.add("products", page(found, (Math.max(1, call.intParam("pageIndex", 1)) - 1) * pageSize, pageSize));
        value.add("categorys", categorys);
        return value;
    }

    /** The invoice applied for each order (soId to the invoice), kept while the server runs. */
    private final Map<String, JsonObject> invoices = new ConcurrentHashMap<>();

    /** The invoice recorded for each order (soId), for InvoiceRoutes. */
    Map<String, JsonObject> invoicesByOrder() {
        return invoices;
    }

    /**
     * The user's orders as invoice rows, newest first. invoiceSearchType 1 = not invoiced yet,
     * 2 = invoiced, else all; year/month (0 = any) filter by the order date; pages from 1.
     */
    private Object invoiceOrderList(Call call) {
        String userId = call.user();
        int searchType = call.intParam("invoiceSearchType", 0);
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>(orders.getOrDefault(userId, Collections.<JsonObject>emptyList()));
        Collections.reverse(list);
        java.util.Calendar date = java.util.Calendar.getInstance();
        for (JsonObject order : list) {
            JsonObject invoice = invoices.get(str(order, "soId"));
            if ((searchType == 1 && invoice != null) || (searchType == 2 && invoice == null)) {
                continue;
            }
            date.setTimeInMillis(order.get("orderDate").getAsLong());
            if ((year != 0 && date.get(java.util.Calendar.YEAR) != year)
                    || (month != 0 && date.get(java.util.Calendar.MONTH) + 1 != month)) {
                continue;
            }
            boolean cancelled = "cancelled".equals(str(order, "status"));
            JsonObject row = new JsonObject();
            row.addProperty("soId", str(order, "soId"));
            row.addProperty("soType", 0);
            row.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date.getTime()));
            row.addProperty("orderStatusName", OrderRoutes.statusName(str(order, "status")));
            row.addProperty("orderTotalAmt", money(order.get("totalAmt").getAsDouble()));
            row.addProperty("amt", money(order.get("totalAmt").getAsDouble()));
            int count = 0;
            JsonArray products = new JsonArray();
            for (JsonElement i : order.getAsJsonArray("items")) {
                count += i.getAsJsonObject().get("quantity").getAsInt();
                JsonObject product = new JsonObject();
                product.addProperty("image", str(product(str(i.getAsJsonObject(), "productId")), "imageUrl"));
                products.add(product);
            }
            row.addProperty("productTotalCount", count);
            row.add("products", products);
            // 0 = no invoice can be asked for (cancelled), 1 = it can be asked for, 2 = asked for
            row.addProperty("invoiceStatus", invoice != null ? 2 : cancelled ? 0 : 1);
            row.addProperty("invoiceStatusName", invoice == null ? "未开票" : "已申请");
            row.addProperty("invoiceTitle", invoice == null ? "" : str(invoice, "invoiceTitle"));
            row.addProperty("invoiceTypeStr", invoice == null ? "" : "电子发票");
            row.addProperty("requestInvoiceTypeStr", "电子发票");
            row.addProperty("invoiceTip", cancelled ? "已取消的订单不能开票" : "");
            row.addProperty("showApplyInvoice", invoice == null && !cancelled);
            row.addProperty("showDetail", invoice != null);
            rows.add(row);
        }
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        return page(rows, (Math.max(1, call.intParam("pageIndex", 1)) - 1) * pageSize, pageSize);
    }

    /** Applies for one invoice over the given orders of the user (none cancelled or invoiced before). */
    private Object applyInvoices(Call call) {
        String userId = call.user();
        String title = call.require("invoiceTitle");
        JsonArray soIds = JsonParser.parseString(call.require("soIds")).getAsJsonArray();
        if (soIds.size() == 0) {
            throw new ApiError(CODE_ERROR, "请选择要开票的订单");
        }
        for (JsonElement soId : soIds) {
            JsonObject order = findOrder(userId, soId.getAsString());
            if ("cancelled".equals(str(order, "status"))) {
                throw new ApiError(CODE_ERROR, "已取消的订单不能开票");
            }
            if (invoices.containsKey(soId.getAsString())) {
                throw new ApiError(CODE_ERROR, "订单 " + soId.getAsString() + " 已申请过发票");
            }
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceTitle", title);
        invoice.addProperty("invoiceTaxNo", call.param("invoiceTaxNo") == null ? "" : call.param("invoiceTaxNo"));
        invoice.addProperty("email", call.param("email") == null ? "" : call.param("email"));
        for (JsonElement soId : soIds) {
            invoices.put(soId.getAsString(), invoice);
        }
        return null;
    }

    /** The analytics SDK's form: data_list (base64 of gzip when gzip=1) holding a JSON array of events. */
    private Object collectAnalytics(Call call) {
        String data = call.param("data_list");
        if (data == null || data.isEmpty()) {
            return new RawAnswer(400, new JsonObject());
        }
        try {
            byte[] bytes = java.util.Base64.getMimeDecoder().decode(data);
            if ("1".equals(call.param("gzip"))) {
                bytes = readAll(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(bytes)));
            }
            JsonElement events = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            for (JsonElement e : events.isJsonArray() ? events.getAsJsonArray() : new JsonArray()) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                record.addProperty("project", call.param("project") == null ? "" : call.param("project"));
                record.addProperty("receivedAt", System.currentTimeMillis());
                statistics.add(record);
            }
        } catch (IOException | RuntimeException bad) {
            return new RawAnswer(400, new JsonObject());
        }
        return new RawAnswer(200, new JsonObject());
    }

    private Object collectStatistics(Call call) {
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            record.addProperty(e.getKey(), e.getValue());
        }
        if (!call.body.isEmpty()) {
            try {
                record.add("body", JsonParser.parseString(call.body));
            } catch (RuntimeException notJson) {
                record.addProperty("body", call.body);
            }
        }
        record.addProperty("receivedAt", System.currentTimeMillis());
        statistics.add(record);
        JsonObject value = new JsonObject();
        value.addProperty("received", statistics.size());
        if ("log/collect".equalsIgnoreCase(call.path)) {
            // The log server's own answer: StatRequest reads it as StatBasebean {Code, Msg}.
            JsonObject answer = new JsonObject();
            answer.addProperty("Code", CODE_OK);
            answer.addProperty("Msg", "");
            answer.add("value", value);
            return new RawAnswer(200, answer);
        }
        return value;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String contentTypeOf(HttpExchange exchange) {
        return String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
    }

    /** Text fields go to params; a file field "f" gives params "f.filename" and "f.size". */
    private static void parseMultipart(String contentType, String latin1Body, Map<String, String> into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : latin1Body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                into.put(name.group(1) + ".filename", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                into.put(name.group(1) + ".size", String.valueOf(content.length()));
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, contentTypeOf(exchange).startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        String contentType = contentTypeOf(exchange);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body, params);
            body = "";
        } else if (contentType.startsWith("application/json") && !body.isEmpty()) {
            try {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: left to the handler as the raw body
            }
        }
        received.add(new Received(exchange.getRequestMethod(), path, Collections.unmodifiableMap(params), body));

        String userId = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            userId = accessTokens.get(auth.substring(7).trim());
        }

        Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
        if (handler == null && path.startsWith("img/")) {
            handler = routes.get("img/home_float.png");   // a picture the data names with no file: the plain placeholder
        }
        // The Retrofit config client reads {error, message, data}; every other path {code, msg, value}.
        boolean retrofitEnvelope = "config/app".equalsIgnoreCase(path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", "404");
            envelope.addProperty("msg", "no such path: " + path);
            envelope.add("value", JsonNull.INSTANCE);
        } else {
            String code = CODE_OK;
            String msg = "";
            JsonElement value;
            try {
                Call call = new Call(exchange.getRequestMethod(), path, params, body, userId);
                String device = exchange.getRequestHeaders().getFirst("deviceId");
                call.deviceId = device == null ? "" : device;
                Object result = handler.handle(call);
                if (result instanceof Page) {
                    byte[] bytes = ((Page) result).html.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                    return;
                }
                if (result instanceof Picture) {
                    byte[] bytes = ((Picture) result).bytes;
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                    return;
                }
                if (result instanceof RawAnswer) {
                    RawAnswer answer = (RawAnswer) result;
                    byte[] bytes = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
                    exchange.sendResponseHeaders(answer.status, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                    return;
                }
                value = result == null ? JsonNull.INSTANCE
                        : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
                value = JsonNull.INSTANCE;
            } catch (RuntimeException e) {
                code = CODE_ERROR;
                msg = String.valueOf(e.getMessage());
                value = JsonNull.INSTANCE;
            }
            if (retrofitEnvelope) {
                envelope.addProperty("error", Integer.parseInt(code));
                envelope.addProperty("message", msg);
                envelope.add("data", value);
            } else {
                envelope.addProperty("code", code);
                envelope.addProperty("msg", msg);
                envelope.add("value", value);
            }
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
