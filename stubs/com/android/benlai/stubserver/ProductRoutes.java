// Part of the stand-in server (stubs/): the paths of the product pages (com.android.benlai.request
// .ProductDetailRequest and the product detail screen), answered from the seed products, the stock the
// server keeps, product-seed.json beside this file (comments, quality reports) and the collections it keeps.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Product/List and Product/Search (keyword, category, price range, sort, item offset) with their rows in the list
 * pages' shape (ProductModel) — Product/List with type 2 is the new-products tab's block —, Product/Spec (another
 * spec's detail), Category/Tags (the sub-categories above a category's list), Product/Hot (the
 * hot list, ranked in product-seed.json), Product/Special (a special's products), Product/Detail in the
 * shape of the detail page (ProductDetailBean / ProductBasicBean: basic number, name, prices as text (the rush
 * price for a rush activityNo), its promotions (promotionalLabels), in stock, the user's collection state, quality report), Product/Comments (the
 * product's comments and their count), Product/Collect (collect or, with collect=false, uncollect a
 * product for the signed-in user), Product/Collections (the user's collected products) and the arrival
 * notices of out-of-stock products (Product/CheckSubscribe, Product/Subscribe), kept per user.
 */
final class ProductRoutes {

    private final JsonObject seed;
    private final Function<String, JsonObject> products;
    /** user → (product id → phone to send the arrival notice to). */
    private final Map<String, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    /** user → collected product ids. */
    private final Map<String, Set<String>> collections = new ConcurrentHashMap<>();

    private final StubServer server;
    private final Function<String, JsonObject> productModels;

    /**
     * products: the seed product of an id (with the stock kept now), failing as Product/Detail does;
     * productModels: a product as a list row (ProductModel).
     */
    ProductRoutes(StubServer server, Function<String, JsonObject> products, Function<String, JsonObject> productModels)
            throws IOException {
        this.server = server;
        this.products = products;
        this.productModels = productModels;
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Product/Detail", this::detail);
        route.accept("Product/Spec", this::spec);
        route.accept("Product/List", this::list);
        route.accept("Product/Search", this::list);
        route.accept("Product/Hot", this::hot);
        route.accept("Category/Tags", this::categoryTags);
        route.accept("Product/Special", this::special);
        route.accept("Product/Comments", this::comments);
        route.accept("Product/Collect", this::collect);
        route.accept("Product/Collections", this::collected);
        route.accept("Product/CheckSubscribe", this::checkSubscribe);
        route.accept("Product/Subscribe", this::subscribe);
    }

    private Object detail(StubServer.Call call) {
        return detail(call, call.require("productId"));
    }

    /**
     * The detail of a product chosen in the spec sheet (productBasicSysNo), as Product/Detail answers it. The
     * spec groups of product-seed.json ("specs") make each member's relationProperty: the group's options, the
     * product's own selected, those out of stock not clickable.
     */
    private Object spec(StubServer.Call call) {
        return detail(call, call.require("productBasicSysNo"));
    }

    private JsonArray relationProperty(String id) {
        JsonArray properties = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("specs")) {
            JsonObject group = e.getAsJsonObject();
            JsonArray options = new JsonArray();
            boolean member = false;
            for (JsonElement o : group.getAsJsonArray("options")) {
                String pid = o.getAsJsonObject().get("productId").getAsString();
                member |= pid.equals(id);
                JsonObject option = new JsonObject();
                option.addProperty("option", o.getAsJsonObject().get("option").getAsString());
                option.addProperty("productBasicSysNo", pid);
                option.addProperty("productSysNo", pid);
                option.addProperty("activityNo", "");
                option.addProperty("saleChannelSysNo", "1");
                option.addProperty("channelSysNo", "1");
                option.addProperty("isCanClick", products.apply(pid).get("stock").getAsInt() > 0);
                option.addProperty("selected", pid.equals(id));
                options.add(option);
            }
            if (member) {
                JsonObject property = new JsonObject();
                property.addProperty("property", group.get("property").getAsString());
                property.addProperty("isRelation", true);
                property.add("options", options);
                properties.add(property);
            }
        }
        return properties;
    }

    private Object detail(StubServer.Call call, String productId) {
        JsonObject product = products.apply(productId);
        String id = product.get("productId").getAsString();
        int stock = product.get("stock").getAsInt();
        double price = product.get("price").getAsDouble();
        product.addProperty("productBasicSysNo", id);
        product.addProperty("productSysNo", id);
        product.addProperty("productName", product.get("name").getAsString());
        product.addProperty("price", String.format(Locale.ROOT, "%.2f", price));
        if (product.has("origPrice")) {
            product.addProperty("origPrice", String.format(Locale.ROOT, "%.2f", product.get("origPrice").getAsDouble()));
        }
        // opened from a rush page (salesNo = the rush activityNo): the rush price, the usual one as the original
        String activityNo = call.param("salesNo") != null ? call.param("salesNo") : call.param("activityNo");
        String rushPrice = activityNo == null || activityNo.isEmpty() ? null : server.rushPriceOf(id, activityNo);
        if (rushPrice != null) {
            product.addProperty("origPrice", product.get("price").getAsString());
            product.addProperty("price", rushPrice);
            product.addProperty("activityNo", activityNo);
        }
        product.add("relationProperty", relationProperty(id));
        // the promotions the product is in (the detail's 促销 line opens the promotion's rule sheet)
        JsonArray labels = new JsonArray();
        for (JsonElement e : server.promotions()) {
            JsonObject promotion = e.getAsJsonObject();
            if (promotion.getAsJsonArray("productIds").contains(new JsonPrimitive(id))) {
                JsonObject label = new JsonObject();
                label.addProperty("sysNo", promotion.get("sysNo").getAsString());
                label.addProperty("text", promotion.get("title").getAsString());
                label.addProperty("tag", promotion.get("label").getAsString());
                label.addProperty("type", promotion.get("type").getAsInt());
                label.addProperty("canJump", true);
                labels.add(label);
            }
        }
        product.add("promotionalLabels", labels);
        product.addProperty("inStock", stock > 0);
        product.addProperty("canDelivery", stock > 0);
        product.addProperty("startSaleNumber", 1);
        product.addProperty("status", 1);
        product.addProperty("isLogin", call.userId != null);
        product.addProperty("isWish", call.userId != null
                && collections.getOrDefault(call.userId, Set.of()).contains(id));
        JsonArray images = new JsonArray();
        if (product.has("imageUrl")) {
            images.add(product.get("imageUrl"));
        }
        product.add("imageList", images);
        // the same in the older product page's names (ProductDetailInfo)
        JsonObject productPrice = new JsonObject();
        productPrice.add("price", product.get("price"));
        productPrice.add("origPrice", product.get("origPrice"));
        productPrice.addProperty("hasOrigPrice", product.has("origPrice"));
        product.add("productPrice", productPrice);
        product.add("appImg", images);
        product.addProperty("sysNo", id);
        product.addProperty("hasInventory", stock > 0);
        for (JsonElement e : seed.getAsJsonArray("qcReports")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(id)) {
                product.add("qcReport", e.deepCopy());
            }
        }
        return product;
    }

    /**
     * A page of the catalogue as list rows: the products whose name holds the keyword ("keyword" or
     * "query"), in the category given (the most specific of c3SysNo, c2SysNo, c1SysNo, categorySysNo,
     * sub-categories included) and the price range (priceLeft, priceRight); sorted by price up (sort 3)
     * or down (4), by sales (8, the hot-list rank) or as in the catalogue; from the item offset
     * pageIndex, pageSize rows: {totalCount, products}.
     */
    private Object list(StubServer.Call call) {
        if ("2".equals(call.param("type"))) {
            return newProducts(call);
        }
        String keyword = call.param("keyword") != null ? call.param("keyword") : call.param("query");
        String category = firstOf(call, "c3SysNo", "c2SysNo", "c1SysNo", "categorySysNo");
        double low = priceParam(call, "priceLeft", 0);
        double high = priceParam(call, "priceRight", Double.MAX_VALUE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.catalogue()) {
            JsonObject product = products.apply(e.getAsJsonObject().get("productId").getAsString());
            double price = product.get("price").getAsDouble();
            if ((keyword == null || keyword.trim().isEmpty() || product.get("name").getAsString().contains(keyword.trim()))
                    && (category == null || inCategory(product.get("categorySysNo").getAsString(), category))
                    && price >= low && price <= high) {
                found.add(product);
            }
        }
        int sort = call.intParam("sort", 0);
        if (sort == 3 || sort == 4) {
            found.sort((x, y) -> Double.compare(x.get("price").getAsDouble(), y.get("price").getAsDouble()) * (sort == 3 ? 1 : -1));
        } else if (sort == 8) {
            List<String> rank = new ArrayList<>();
            seed.getAsJsonArray("hotProducts").forEach(id -> rank.add(id.getAsString()));
            found.sort((x, y) -> Integer.compare(rankOf(rank, x), rankOf(rank, y)));
        }
        int offset = Math.max(0, call.intParam("pageIndex", 0));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray rows = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + size; i++) {
            rows.add(productModels.apply(found.get(i).get("productId").getAsString()));
        }
        JsonObject value = new JsonObject();
        value.addProperty("totalCount", found.size());
        value.add("products", rows);
        return value;
    }

    /**
     * The new-products tab's page (type=2): one block [{headerImg, headerImgWidth, headerImgHeight,
     * products}] with product-seed.json's new products, newest first, as list rows from the item offset
     * on (limit of them).
     */
    private Object newProducts(StubServer.Call call) {
        JsonObject page = seed.getAsJsonObject("newProducts").deepCopy();
        JsonArray ids = page.remove("productIds").getAsJsonArray();
        int offset = Math.max(0, call.intParam("offset", 0));
        int size = Math.max(1, call.intParam("limit", 20));
        JsonArray rows = new JsonArray();
        for (int i = offset; i < ids.size() && i < offset + size; i++) {
            rows.add(productModels.apply(ids.get(i).getAsString()));
        }
        page.add("products", rows);
        JsonArray value = new JsonArray();
        value.add(page);
        return value;
    }

    /**
     * The tag row of a category's product list: the sub-categories of the middle category (c2SysNo,
     * else the main one), the one shown (c3SysNo) selected: {name, children: [{sysNo, parentSysNo, name, selected}]}.
     */
    private Object categoryTags(StubServer.Call call) {
        String parent = firstOf(call, "c2SysNo", "c1SysNo");
        if (parent == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "缺少参数 c1SysNo");
        }
        String shown = call.param("c3SysNo");
        JsonObject value = new JsonObject();
        JsonArray children = new JsonArray();
        for (JsonElement e : server.categories()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sysNo").getAsString().equals(parent)) {
                value.addProperty("name", c.get("name").getAsString());
            }
            if (c.get("parentSysNo").getAsString().equals(parent)) {
                JsonObject child = c.deepCopy();
                child.addProperty("selected", c.get("sysNo").getAsString().equals(shown));
                children.add(child);
            }
        }
        value.add("children", children);
        return value;
    }

    /** Whether category sysNo is the category wanted or lies below it. */
    private boolean inCategory(String sysNo, String wanted) {
        for (String at = sysNo; at != null && !at.equals("0"); at = parentOf(at)) {
            if (at.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    private String parentOf(String sysNo) {
        for (JsonElement e : server.categories()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sysNo").getAsString().equals(sysNo)) {
                return c.get("parentSysNo").getAsString();
            }
        }
        return null;
    }

    private static String firstOf(StubServer.Call call, String... names) {
        for (String name : names) {
            String value = call.param(name);
            if (value != null && !value.isEmpty() && !"null".equals(value) && !"0".equals(value)) {
                return value;
            }
        }
        return null;
    }

    private static double priceParam(StubServer.Call call, String name, double absent) {
        String value = call.param(name);
        try {
            return value == null || value.trim().isEmpty() ? absent : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "价格区间不正确");
        }
    }

    private static int rankOf(List<String> rank, JsonObject product) {
        int at = rank.indexOf(product.get("productId").getAsString());
        return at < 0 ? Integer.MAX_VALUE : at;
    }

    /**
     * The hot list (product-seed.json's hotProducts, in rank order) as list rows, a page from the item
     * offset start (or pageIndex) of pageSize rows: {"productList": [...]}.
     */
    private Object hot(StubServer.Call call) {
        int offset = Math.max(0, call.intParam("start", call.intParam("pageIndex", 0)));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray all = seed.getAsJsonArray("hotProducts");
        JsonArray rows = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + size; i++) {
            rows.add(productModels.apply(all.get(i).getAsString()));
        }
        JsonObject value = new JsonObject();
        value.add("productList", rows);
        return value;
    }

    /**
     * A special (subject) page of product-seed.json: [{appTitle, headerImg, products}] with the products
     * from the item offset on (pageSize of them); a special that does not exist is refused.
     */
    private Object special(StubServer.Call call) {
        String sysNo = call.require("sysNo");
        int offset = Math.max(0, call.intParam("offset", 0));
        int size = Math.max(1, call.intParam("pageSize", 20));
        for (JsonElement e : seed.getAsJsonArray("specials")) {
            JsonObject special = e.getAsJsonObject();
            if (special.get("sysNo").getAsString().equals(sysNo)) {
                JsonObject page = special.deepCopy();
                JsonArray ids = page.remove("productIds").getAsJsonArray();
                JsonArray rows = new JsonArray();
                for (int i = offset; i < ids.size() && i < offset + size; i++) {
                    rows.add(productModels.apply(ids.get(i).getAsString()));
                }
                page.add("products", rows);
                JsonArray value = new JsonArray();
                value.add(page);
                return value;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "专题不存在");
    }

    /**
     * A page (item offset pageIndex, pageSize) of the product's comments of one label (commentType = the
     * label's labelSysNo; 0 or less: all), with the product's labels and how many comments carry each.
     */
    private Object comments(StubServer.Call call) {
        String id = products.apply(call.require("productId")).get("productId").getAsString();
        long type = Math.max(0, call.intParam("commentType", 0));
        int offset = Math.max(0, call.intParam("pageIndex", 0));
        int size = Math.max(1, call.intParam("pageSize", 20));
        List<JsonObject> all = new ArrayList<>();
        Map<Long, Integer> labelCounts = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("productId").getAsString().equals(id)) {
                all.add(c);
                for (JsonElement l : c.getAsJsonArray("labelSysNos")) {
                    labelCounts.merge(l.getAsLong(), 1, Integer::sum);
                }
            }
        }
        JsonArray labels = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("commentLabels")) {
            long sysNo = e.getAsJsonObject().get("labelSysNo").getAsLong();
            if (labelCounts.containsKey(sysNo)) {
                JsonObject label = e.getAsJsonObject().deepCopy();
                label.addProperty("count", String.valueOf(labelCounts.get(sysNo)));
                labels.add(label);
            }
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject c : all) {
            if (type == 0 || c.getAsJsonArray("labelSysNos").contains(new JsonPrimitive(type))) {
                matching.add(c);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < matching.size() && i < offset + size; i++) {
            JsonObject c = matching.get(i).deepCopy();
            JsonArray own = new JsonArray();
            for (JsonElement l : c.remove("labelSysNos").getAsJsonArray()) {
                for (JsonElement label : labels) {
                    if (label.getAsJsonObject().get("labelSysNo").getAsLong() == l.getAsLong()) {
                        own.add(label);
                    }
                }
            }
            c.add("label", own);
            page.add(c);
        }
        JsonObject value = new JsonObject();
        value.addProperty("count", all.size());
        value.addProperty("commentType", type);
        value.add("labels", labels);
        value.add("comments", page);
        return value;
    }

    /** The product comment of that commentSysNo, or null (the comment module's detail reads it). */
    synchronized JsonObject comment(String sysNo) {
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("commentSysNo").getAsString().equals(sysNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a product comment (a review CommentRoutes took), listed by Product/Comments from now on. */
    synchronized void addComment(JsonObject comment) {
        seed.getAsJsonArray("comments").add(comment);
    }

    private Object collect(StubServer.Call call) {
        String user = call.user();
        String id = products.apply(call.require("productId")).get("productId").getAsString();
        Set<String> mine = collections.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        if ("false".equalsIgnoreCase(call.param("collect"))) {
            mine.remove(id);
        } else {
            mine.add(id);
        }
        return null;
    }

    /** The ids of the products a user collected (for the account tab's collection list). */
    Set<String> collectedIds(String user) {
        return collections.getOrDefault(user, Set.of());
    }

    private Object collected(StubServer.Call call) {
        JsonArray list = new JsonArray();
        for (String id : collections.getOrDefault(call.user(), Set.of())) {
            list.add(products.apply(id));
        }
        return list;
    }

    /** Whether the signed-in user already asked to be told when the product is back in stock. */
    private Object checkSubscribe(StubServer.Call call) {
        String id = products.apply(call.require("productId")).get("productId").getAsString();
        String phone = subscriptions.getOrDefault(call.user(), Map.of()).get(id);
        JsonObject value = new JsonObject();
        value.addProperty("hasSubscribed", phone != null);
        value.addProperty("hasNotifyMessage", phone == null ? "" : "到货后将短信通知 " + phone);
        value.addProperty("cellphone", "");
        return value;
    }

    /** Records the arrival notice of an out-of-stock product for the user at a mobile number. */
    private Object subscribe(StubServer.Call call) {
        String user = call.user();
        JsonObject product = products.apply(call.require("productId"));
        String phone = call.require("cellphone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "手机号格式不正确");
        }
        if (product.get("stock").getAsInt() > 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "商品有货，无需到货通知");
        }
        subscriptions.computeIfAbsent(user, k -> new ConcurrentHashMap<>()).put(product.get("productId").getAsString(), phone);
        return "订阅成功，到货后将短信通知 " + phone;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = ProductRoutes.class.getResourceAsStream("product-seed.json")) {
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
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/product-seed.json",
                    "../stubs/com/android/benlai/stubserver/product-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("product-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
