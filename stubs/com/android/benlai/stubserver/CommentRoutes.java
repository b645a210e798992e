// Part of the stand-in server (stubs/): the review paths of the comment module
// (com.pridador.android.comment.api.CommentApi); the reviews it takes are kept as the product's comments by ProductRoutes.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Reviews of the products of a completed order. The review editor is opened with a package sysNo
 * ("&lt;soId&gt;-1", as the order screens name an order's package) as its waiting review; Comment/Wait
 * answers it as the editor reads it (WaitCommentBean: the package's products not reviewed yet, the
 * growth rewards, the express score when not given yet); Comment/Submit (JSON CommentSubmitModel)
 * reviews, per entry, the next product of its package not reviewed yet, checking every entry (order
 * completed, a product left, text of 1..500 characters, score 1..5) before keeping any; it adds each
 * as a comment of its product (Product/Comments lists it) and answers a CommentSuccessBean.
 * Comment/NoCommentPackages lists the packages of completed orders with products still to review;
 * Comment/Additional and Comment/SubmitAdditional take one follow-up to a review (its sysNo), kept with the comment.
 */
final class CommentRoutes {

    static final int MAX_CONTENT = 500;
    /** Growth points for a text of at least TEXT_LENGTH characters, and for adding pictures or videos. */
    static final int TEXT_RANK = 10;
    static final int TEXT_LENGTH = 20;
    static final int MEDIA_RANK = 10;

    private final StubServer server;
    private final Consumer<JsonObject> comments;
    /** user + "/" + soId + "/" + productId of the products reviewed. */
    private final Set<String> reviewed = ConcurrentHashMap.newKeySet();
    /** user + "/" + package sysNo of the packages whose express speed was scored. */
    private final Set<String> scoredPackages = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextSysNo = new AtomicLong(90001);
    /** The reviews taken, by their sysNo: the user, the product comment, the product's name and picture. */
    private final java.util.Map<String, JsonObject> reviews = new ConcurrentHashMap<>();

    /** comments: takes a new comment of a product (ProductRoutes keeps the product comments). */
    CommentRoutes(StubServer server, Consumer<JsonObject> comments) {
        this.server = server;
        this.comments = comments;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Comment/Wait", this::waitComment);
        route.accept("Comment/Submit", this::submit);
        route.accept("Comment/NoCommentPackages", this::noCommentPackages);
        route.accept("Comment/Additional", this::additional);
        route.accept("Comment/SubmitAdditional", this::submitAdditional);
    }

    /** The user's review of that sysNo (the follow-up review's waitReviewSysNo). */
    private JsonObject review(String user, String sysNo) {
        JsonObject review = reviews.get(sysNo == null ? "" : sysNo);
        if (review == null || !user.equals(StubServer.text(review, "user"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评价不存在");
        }
        return review;
    }

    /** A review as the follow-up screen reads it (WaitingAdditionalCommentProduct); the score stays as given. */
    private Object additional(StubServer.Call call) {
        JsonObject review = review(call.user(), call.require("waitReviewSysNo"));
        JsonObject comment = review.getAsJsonObject("comment");
        JsonObject p = new JsonObject();
        p.addProperty("commentSysNo", StubServer.text(comment, "commentSysNo"));
        p.addProperty("content", "");
        p.addProperty("productName", StubServer.text(review, "productName"));
        p.addProperty("imageUrl", StubServer.text(review, "imageUrl"));
        p.addProperty("productScore", comment.get("score").getAsInt());
        p.addProperty("productSysNo", Integer.parseInt(StubServer.text(comment, "productId")));
        p.addProperty("canAdditionalComment", !comment.has("additionalContent"));
        p.addProperty("canAdditionalCommentScore", false);
        p.addProperty("enable", true);
        return p;
    }

    /** A follow-up to a review: once, 1..500 characters; it is kept with the product's comment. */
    private Object submitAdditional(StubServer.Call call) {
        JsonObject model = JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject review = review(call.user(), StubServer.text(model, "waitReviewSysNo"));
        JsonObject comment = review.getAsJsonObject("comment");
        String content = model.has("content") && !model.get("content").isJsonNull() ? model.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请填写追评内容");
        }
        if (content.length() > MAX_CONTENT) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评价内容不能超过" + MAX_CONTENT + "字");
        }
        synchronized (comment) {
            if (comment.has("additionalContent")) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "已追加过评价");
            }
            comment.addProperty("additionalContent", content);
            comment.addProperty("additionalDate", LocalDate.now().toString());
        }
        return null;
    }

    /**
     * The user's completed orders' packages that still hold products not reviewed, newest first, as
     * NoCommentBean; pageIndex is the number of packages to skip (the screen counts by items).
     */
    private Object noCommentPackages(StubServer.Call call) {
        String user = call.user();
        List<JsonObject> orders = new ArrayList<>(server.getOrders(user));
        java.util.Collections.reverse(orders);
        JsonArray packages = new JsonArray();
        for (JsonObject order : orders) {
            if (!"completed".equals(StubServer.text(order, "status"))) {
                continue;
            }
            String soId = StubServer.text(order, "soId");
            JsonArray products = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String productId = StubServer.text(item, "productId");
                if (reviewed.contains(user + "/" + soId + "/" + productId)) {
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("type", 0);
                p.addProperty("packageId", soId + "-1");
                p.addProperty("productSysNo", Integer.parseInt(productId));
                p.addProperty("productName", StubServer.text(item, "name"));
                p.addProperty("imageUrl", StubServer.text(server.productOf(productId), "imageUrl"));
                p.addProperty("quantity", String.valueOf(item.get("quantity").getAsInt()));
                products.add(p);
            }
            if (products.size() == 0) {
                continue;
            }
            JsonObject pkg = new JsonObject();
            pkg.addProperty("PackageID", soId + "-1");
            pkg.addProperty("PackageName", "订单 " + soId);
            pkg.addProperty("SOID", soId);
            pkg.addProperty("SysNo", soId);
            pkg.addProperty("OrderDate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                    .format(new java.util.Date(order.get("orderDate").getAsLong())));
            pkg.addProperty("OrderStatus", 5);
            pkg.addProperty("OrderStatusName", "已完成");
            pkg.addProperty("ShouldComment", 1);
            pkg.add("ProductList", products);
            packages.add(pkg);
        }
        int skip = Math.max(0, call.intParam("pageIndex", 0));
        int size = Math.max(1, call.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(skip + size, packages.size()); i++) {
            page.add(packages.get(i));
        }
        JsonObject value = new JsonObject();
        value.add("packageList", page);
        return value;
    }

    /** The user's completed order of a package sysNo ("&lt;soId&gt;-1", as the order screens name it). */
    private JsonObject order(String user, String packageSysNo) {
        int dash = packageSysNo == null ? -1 : packageSysNo.lastIndexOf('-');
        String soId = dash > 0 ? packageSysNo.substring(0, dash) : "";
        for (JsonObject order : server.getOrders(user)) {
            if (soId.equals(StubServer.text(order, "soId")) && "1".equals(packageSysNo.substring(dash + 1))) {
                if (!"completed".equals(StubServer.text(order, "status"))) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单完成后才能评价");
                }
                return order;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "待评价包裹不存在");
    }

    /** The products of the package not reviewed yet, in order; none: the package is reviewed. */
    private List<JsonObject> waiting(String user, JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            String key = user + "/" + StubServer.text(order, "soId") + "/" + StubServer.text(e.getAsJsonObject(), "productId");
            if (!reviewed.contains(key) && items.stream().noneMatch(i -> i.get("productId").equals(e.getAsJsonObject().get("productId")))) {
                items.add(e.getAsJsonObject());
            }
        }
        if (items.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该包裹的商品都已评价");
        }
        return items;
    }

    private Object waitComment(StubServer.Call call) {
        String user = call.user();
        JsonObject order = order(user, call.require("waitReviewSysNo"));
        JsonArray products = new JsonArray();
        for (JsonObject item : waiting(user, order)) {
            JsonObject product = server.productOf(StubServer.text(item, "productId"));
            JsonObject p = new JsonObject();
            p.addProperty("sysNo", product.get("sysNo").getAsInt());
            p.addProperty("productName", StubServer.text(item, "name"));
            p.addProperty("productImageUrl", StubServer.text(product, "imageUrl"));
            p.addProperty("productScore", 0);
            p.addProperty("commentContent", "");
            products.add(p);
        }

        JsonObject member = server.userOf(user);
        JsonObject value = new JsonObject();
        value.add("waitCommentProducts", products);
        value.addProperty("writeTextCommentGetRank", TEXT_RANK);
        value.addProperty("uploadImageGetRank", MEDIA_RANK);
        value.addProperty("writeTextGetRankLength", TEXT_LENGTH);
        value.addProperty("customerRank", member.has("rank") ? member.get("rank").getAsInt() : 1);
        value.addProperty("customerLevelName", StubServer.text(member, "nickname"));
        String packageSysNo = StubServer.text(order, "soId") + "-1";
        JsonObject express = new JsonObject();
        express.addProperty("expressPackageSysNo", packageSysNo);
        express.addProperty("expressCompanyName", "本来配送");
        express.addProperty("hasPackageScore", scoredPackages.contains(user + "/" + packageSysNo) ? 1 : 0);
        express.addProperty("expressSpeedScore", 0);
        value.add("expressInfo", express);
        value.add("expressDiscontentLabelList", new JsonArray());
        return value;
    }

    private Object submit(StubServer.Call call) {
        String user = call.user();
        JsonObject model;
        try {
            model = JsonParser.parseString(call.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评价内容有误");
        }
        JsonArray list = model.has("productCommentList") && model.get("productCommentList").isJsonArray()
                ? model.getAsJsonArray("productCommentList") : new JsonArray();
        if (list.size() == 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择要评价的商品");
        }
        List<JsonObject> items = new ArrayList<>();
        List<String> soIds = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            JsonObject order = order(user, StubServer.text(r, "waitReviewSysNo"));
            JsonObject next = null;
            for (JsonObject item : waiting(user, order)) {
                if (next == null && !items.contains(item)) {
                    next = item;
                }
            }
            if (next == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "该包裹的商品都已评价");
            }
            items.add(next);
            soIds.add(StubServer.text(order, "soId"));
            String content = r.has("content") && !r.get("content").isJsonNull() ? r.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "请填写评价内容");
            }
            if (content.length() > MAX_CONTENT) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "评价内容不能超过" + MAX_CONTENT + "字");
            }
            int score = r.has("productScore") ? r.get("productScore").getAsInt() : 0;
            if (score < 1 || score > 5) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "请为商品评分");
            }
        }

        JsonObject member = server.userOf(user);
        int rank = 0;
        for (int i = 0; i < list.size(); i++) {
            JsonObject r = list.get(i).getAsJsonObject();
            String content = r.get("content").getAsString().trim();
            JsonObject c = new JsonObject();
            c.addProperty("commentSysNo", String.valueOf(nextSysNo.getAndIncrement()));
            c.addProperty("productId", StubServer.text(items.get(i), "productId"));
            c.addProperty("score", r.get("productScore").getAsInt());
            c.addProperty("commentDate", LocalDate.now().toString());
            c.addProperty("customerName", StubServer.text(member, "nickname"));
            c.addProperty("customerRank", member.has("rank") ? member.get("rank").getAsInt() : 1);
            c.addProperty("content", content);
            c.add("images", r.has("imageUrlList") && r.get("imageUrlList").isJsonArray() ? r.get("imageUrlList") : new JsonArray());
            c.add("labelSysNos", new JsonArray());
            comments.accept(c);
            JsonObject review = new JsonObject();
            review.addProperty("user", user);
            review.add("comment", c);
            review.addProperty("productName", StubServer.text(items.get(i), "name"));
            review.addProperty("imageUrl", StubServer.text(server.productOf(StubServer.text(items.get(i), "productId")), "imageUrl"));
            reviews.put(StubServer.text(c, "commentSysNo"), review);
            reviewed.add(user + "/" + soIds.get(i) + "/" + StubServer.text(items.get(i), "productId"));
            rank += content.length() >= TEXT_LENGTH ? TEXT_RANK : 0;
            rank += c.getAsJsonArray("images").size() > 0
                    || (r.has("videoUrlList") && r.get("videoUrlList").isJsonArray() && r.getAsJsonArray("videoUrlList").size() > 0)
                    ? MEDIA_RANK : 0;
        }
        String packageSysNo = model.has("expressPackageSysNo") && !model.get("expressPackageSysNo").isJsonNull()
                ? model.get("expressPackageSysNo").getAsString() : "";
        if (!packageSysNo.isEmpty()) {
            scoredPackages.add(user + "/" + packageSysNo);
        }
        JsonObject value = new JsonObject();
        value.addProperty("couponTip", "");
        value.addProperty("commentTip", rank > 0 ? "评价成功，获得" + rank + "成长值" : "评价成功");
        return value;
    }
}
