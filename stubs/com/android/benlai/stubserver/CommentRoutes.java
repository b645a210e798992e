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
 * The review centre's lists: Comment/WaitingList (products of completed orders not reviewed) and
 * Comment/WaitingAdditionalList (the user's reviews without a follow-up). A comment's page: Comment/Detail,
 * its answers Comment/Interactives (each with its first replies) and Comment/Interactive (one, all replies),
 * Comment/Reply (type 1 answers a comment, 2 replies to an answer; kept, then listed) and Comment/LikeComment
 * (the user's like of a comment or answer, toggled; the count is the number of users liking it).
 */
final class CommentRoutes {

    static final int MAX_CONTENT = 500;
    /** Growth points for a text of at least TEXT_LENGTH characters, and for adding pictures or videos. */
    static final int TEXT_RANK = 10;
    static final int TEXT_LENGTH = 20;
    static final int MEDIA_RANK = 10;

    private final StubServer server;
    private final ProductRoutes products;
    /** The answers to comments, by sysNo, in the order given: parent commentSysNo, user, text, replies. */
    private final java.util.Map<String, JsonObject> interactives = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** sysNo of a comment or answer → the users liking it. */
    private final java.util.Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    static final int MAX_REPLY = 200;
    static final int SHOWN_REPLIES = 2;
    /** user + "/" + soId + "/" + productId of the products reviewed. */
    private final Set<String> reviewed = ConcurrentHashMap.newKeySet();
    /** user + "/" + package sysNo of the packages whose express speed was scored. */
    private final Set<String> scoredPackages = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextSysNo = new AtomicLong(90001);
    /** The reviews taken, by their sysNo: the user, the product comment, the product's name and picture. */
    private final java.util.Map<String, JsonObject> reviews = new ConcurrentHashMap<>();

    /** products: keeps the product comments (a review becomes one). */
    CommentRoutes(StubServer server, ProductRoutes products) {
        this.server = server;
        this.products = products;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Comment/Wait", this::waitComment);
        route.accept("Comment/Submit", this::submit);
        route.accept("Comment/NoCommentPackages", this::noCommentPackages);
        route.accept("Comment/Additional", this::additional);
        route.accept("Comment/SubmitAdditional", this::submitAdditional);
        route.accept("Comment/WaitingList", this::waitingList);
        route.accept("Comment/WaitingAdditionalList", this::waitingAdditionalList);
        route.accept("Comment/Detail", this::detail);
        route.accept("Comment/Interactives", this::interactiveList);
        route.accept("Comment/Interactive", call -> interactive(call, known(call.require("sysNo")), Integer.MAX_VALUE));
        route.accept("Comment/Reply", this::reply);
        route.accept("Comment/LikeComment", this::like);
    }

    /** pageIndex (from 1) and pageSize of a list. */
    private static JsonArray page(StubServer.Call call, List<JsonObject> all) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        int from = (Math.max(1, call.intParam("pageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The products of the user's completed orders not reviewed yet, newest order first (WaitingCommentProduct). */
    private Object waitingList(StubServer.Call call) {
        String user = call.user();
        List<JsonObject> orders = new ArrayList<>(server.getOrders(user));
        java.util.Collections.reverse(orders);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : orders) {
            String soId = StubServer.text(order, "soId");
            for (JsonElement e : order.getAsJsonArray("items")) {
                String productId = StubServer.text(e.getAsJsonObject(), "productId");
                if ("completed".equals(StubServer.text(order, "status")) && !reviewed.contains(user + "/" + soId + "/" + productId)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("waitCommentSysNo", soId + "-1");
                    p.addProperty("productSysNo", Integer.parseInt(productId));
                    p.addProperty("productName", StubServer.text(e.getAsJsonObject(), "name"));
                    p.addProperty("imageUrl", StubServer.text(server.productOf(productId), "imageUrl"));
                    all.add(p);
                }
            }
        }
        return page(call, all);
    }

    /** The user's reviews that have no follow-up yet, newest first (WaitingAdditionalCommentProduct). */
    private Object waitingAdditionalList(StubServer.Call call) {
        String user = call.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject review : reviews.values()) {
            if (user.equals(StubServer.text(review, "user")) && !review.getAsJsonObject("comment").has("additionalContent")) {
                all.add((JsonObject) additional(review));
            }
        }
        all.sort((a, b) -> Long.compare(Long.parseLong(StubServer.text(b, "commentSysNo")), Long.parseLong(StubServer.text(a, "commentSysNo"))));
        return page(call, all);
    }

    /** The product comment of that sysNo. */
    private JsonObject comment(String sysNo) {
        JsonObject comment = products.comment(sysNo);
        if (comment == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评价不存在");
        }
        return comment;
    }

    /** A comment or an answer of that sysNo, for a like or a reply. */
    private JsonObject known(String sysNo) {
        JsonObject answer = interactives.get(sysNo);
        return answer != null ? answer : comment(sysNo);
    }

    private void addLikes(JsonObject target, String sysNo, String user) {
        Set<String> users = likes.getOrDefault(sysNo, Set.of());
        target.addProperty("likeCount", String.valueOf(users.size()));
        target.addProperty("canLike", !users.contains(user));
    }

    /** A product comment as CommentDetailBean, with its product and the like state for the caller. */
    private Object detail(StubServer.Call call) {
        JsonObject c = comment(call.require("commentSysNo"));
        JsonObject product = server.productOf(StubServer.text(c, "productId"));
        JsonObject d = new JsonObject();
        for (String key : new String[]{"commentSysNo", "customerName", "content", "commentDate", "additionalContent"}) {
            d.addProperty(key, StubServer.text(c, key));
        }
        d.addProperty("customerRank", c.has("customerRank") ? c.get("customerRank").getAsInt() : 0);
        d.addProperty("score", c.get("score").getAsInt());
        d.addProperty("productSysNo", StubServer.text(c, "productId"));
        d.addProperty("productName", StubServer.text(product, "name"));
        d.addProperty("productCoverImage", StubServer.text(product, "imageUrl"));
        addLikes(d, StubServer.text(c, "commentSysNo"), call.userId);
        return d;
    }

    /** An answer as InteractiveBean, with at most shown of its replies. */
    private JsonObject interactive(StubServer.Call call, JsonObject answer, int shown) {
        if (!answer.has("replies")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "回复不存在");
        }
        JsonObject i = answer.deepCopy();
        i.remove("user");
        JsonArray replies = i.remove("replies").getAsJsonArray();
        JsonArray shownReplies = new JsonArray();
        for (int n = 0; n < replies.size() && n < shown; n++) {
            JsonObject r = replies.get(n).getAsJsonObject();
            r.remove("user");
            addLikes(r, StubServer.text(r, "sysNo"), call.userId);
            shownReplies.add(r);
        }
        i.addProperty("replyCount", replies.size());
        i.add("commentReplys", shownReplies);
        addLikes(i, StubServer.text(i, "sysNo"), call.userId);
        return i;
    }

    /** A page of the answers to a comment, oldest first. */
    private Object interactiveList(StubServer.Call call) {
        String commentSysNo = StubServer.text(comment(call.require("commentSysNo")), "commentSysNo");
        List<JsonObject> all = new ArrayList<>();
        synchronized (interactives) {
            for (JsonObject answer : interactives.values()) {
                if (commentSysNo.equals(StubServer.text(answer, "commentSysNo"))) {
                    all.add(interactive(call, answer, SHOWN_REPLIES));
                }
            }
        }
        return page(call, all);
    }

    /** type 1: an answer to the comment sysNo names; 2: a reply to the answer sysNo names. 1..200 characters. */
    private Object reply(StubServer.Call call) {
        String user = call.user();
        String content = call.param("content") == null ? "" : call.param("content").trim();
        if (content.isEmpty() || content.length() > MAX_REPLY) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "回复内容为1到" + MAX_REPLY + "个字");
        }
        JsonObject parent = call.intParam("type", 1) == 2 ? interactives.get(call.require("sysNo")) : comment(call.require("sysNo"));
        if (parent == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "回复不存在");
        }
        JsonObject member = server.userOf(user);
        JsonObject r = new JsonObject();
        r.addProperty("sysNo", String.valueOf(nextSysNo.getAndIncrement()));
        r.addProperty("user", user);
        r.addProperty("customerSysNo", user);
        r.addProperty("customerName", StubServer.text(member, "nickname"));
        r.addProperty("customerRank", member.has("rank") ? member.get("rank").getAsInt() : 1);
        r.addProperty("content", content);
        r.addProperty("canInteractiveComment", true);
        if (parent.has("replies")) {
            synchronized (parent) {
                parent.getAsJsonArray("replies").add(r);
            }
        } else {
            r.addProperty("commentSysNo", StubServer.text(parent, "commentSysNo"));
            r.add("replies", new JsonArray());
            interactives.put(StubServer.text(r, "sysNo"), r);
        }
        JsonObject value = new JsonObject();
        value.addProperty("sysNo", StubServer.text(r, "sysNo"));
        return value;
    }

    /** Toggles the user's like of a comment or an answer; answers LikeDetailResult. */
    private Object like(StubServer.Call call) {
        String user = call.user();
        String sysNo = call.require("sysNo");
        boolean reply = false;
        synchronized (interactives) {
            for (JsonObject answer : interactives.values()) {
                for (JsonElement e : answer.getAsJsonArray("replies")) {
                    reply |= sysNo.equals(StubServer.text(e.getAsJsonObject(), "sysNo"));
                }
            }
        }
        if (!reply) {
            known(sysNo);
        }
        Set<String> users = likes.computeIfAbsent(sysNo, k -> ConcurrentHashMap.newKeySet());
        if (!users.remove(user)) {
            users.add(user);
        }
        JsonObject value = new JsonObject();
        addLikes(value, sysNo, user);
        return value;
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
        return additional(review(call.user(), call.require("waitReviewSysNo")));
    }

    private Object additional(JsonObject review) {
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
            // the pictures as the product's comments list them (PrdDetailComment.image: {imageName})
            JsonArray images = new JsonArray();
            if (r.has("imageUrlList") && r.get("imageUrlList").isJsonArray()) {
                for (JsonElement url : r.getAsJsonArray("imageUrlList")) {
                    JsonObject image = new JsonObject();
                    image.add("imageName", url);
                    images.add(image);
                }
            }
            c.add("image", images);
            c.add("labelSysNos", new JsonArray());
            products.addComment(c);
            JsonObject review = new JsonObject();
            review.addProperty("user", user);
            review.add("comment", c);
            review.addProperty("productName", StubServer.text(items.get(i), "name"));
            review.addProperty("imageUrl", StubServer.text(server.productOf(StubServer.text(items.get(i), "productId")), "imageUrl"));
            reviews.put(StubServer.text(c, "commentSysNo"), review);
            reviewed.add(user + "/" + soIds.get(i) + "/" + StubServer.text(items.get(i), "productId"));
            rank += content.length() >= TEXT_LENGTH ? TEXT_RANK : 0;
            rank += images.size() > 0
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
