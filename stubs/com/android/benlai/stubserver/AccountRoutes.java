// Part of the stand-in server (stubs/): the paths of the account tab's own screens: suggestions
// (Feedback/Types, Feedback/Submit: com.android.benlai.request.FeedBackRequest) and gift cards
// (GiftCard/List, GiftCard/Bind, GiftCard/Records: GiftCardRequest), gift codes (GiftCode/List,
// GiftCode/Bind, GiftCode/Records: com.android.pridador.request.GiftCodeRequest) and tips (Tips/List,
// Tips/Other: TipsRequest), the collection list (Collection/List: CollectionPresenter; collecting and
// removing is ProductRoutes' Product/Collect) and balance records (Balance/Log, Balance/EnterpriseLog: BalanceRequest), answered from
// account-seed.json and the state kept here per user; also the bulletins of the cart's extra info (ICart/Extend),
// which the cart's bulletin bar and the notice list show; and the top-up page userHome/goPaynew that the account
// tab's 立即充值 opens in the browser (the chosen lot of Center/BalanceCards; nothing is paid there).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

final class AccountRoutes {

    private final StubServer server;
    private final JsonObject seed;
    /** user (or "device:" + device id) -> the suggestions submitted, oldest first. */
    private final Map<String, List<JsonObject>> feedbacks = new ConcurrentHashMap<>();
    /** The gift cards (seed copies): "owner" is the user a card is bound to (null: not bound yet). */
    private final List<JsonObject> giftCards = new ArrayList<>();
    /** The gift codes (seed copies), "owner" as for the cards. */
    private final List<JsonObject> giftCodes = new ArrayList<>();

    AccountRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
        for (JsonElement card : seed.getAsJsonArray("giftCards")) {
            giftCards.add(card.getAsJsonObject().deepCopy());
        }
        for (JsonElement code : seed.getAsJsonArray("giftCodes")) {
            giftCodes.add(code.getAsJsonObject().deepCopy());
        }
    }

    /** The seed beside this file: on the class path, else from the source folder (a run from the project or its target). */
    private static JsonObject load() throws IOException {
        try (InputStream in = AccountRoutes.class.getResourceAsStream("account-seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/account-seed.json",
                "../stubs/com/android/benlai/stubserver/account-seed.json"}) {
            java.io.File f = new java.io.File(candidate);
            if (f.isFile()) {
                return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IOException("account-seed.json of the stand-in server not found");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Feedback/Types", this::feedbackTypes);
        route.accept("Feedback/Submit", this::submitFeedback);
        route.accept("GiftCard/List", this::giftCardList);
        route.accept("GiftCard/Bind", this::bindGiftCard);
        route.accept("GiftCard/Records", this::giftCardRecords);
        route.accept("GiftCode/List", this::giftCodeList);
        route.accept("GiftCode/Bind", this::bindGiftCode);
        route.accept("GiftCode/Records", this::giftCodeRecords);
        route.accept("Collection/List", this::collectionList);
        route.accept("Balance/Log", this::balanceLog);
        route.accept("Balance/EnterpriseLog", this::enterpriseBalanceLog);
        route.accept("Tips/List", call -> tips("list", call));
        route.accept("Tips/Other", call -> tips("other", call));
        route.accept("userHome/goPaynew", this::topUpPage);
    }

    /** The top-up page of a balance card lot (tabNumber), its amount and offer as the lots list them; unpaid. */
    private Object topUpPage(StubServer.Call call) {
        JsonObject cards = (JsonObject) server.handler("Center/BalanceCards").handle(call);
        String body = "<p>充值面额不存在</p>";
        for (JsonElement e : cards.getAsJsonArray("balanceCardLotList")) {
            JsonObject lot = e.getAsJsonObject();
            if (StubServer.text(lot, "lotSysNo").equals(call.param("tabNumber"))) {
                body = "<p>充值金额：¥" + StubServer.text(lot, "amount") + "</p><p>" + StubServer.text(lot, "promotionalText")
                        + "</p><p>待支付</p>";
            }
        }
        String title = StubServer.text(cards, "title");
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>");
    }

    /** The bulletins (message, type) that ICart/Extend lists. */
    JsonArray bulletins() {
        return seed.getAsJsonArray("bulletins");
    }

    /** The suggestions a user (or device) has submitted. */
    List<JsonObject> feedbacksOf(String owner) {
        return Collections.unmodifiableList(feedbacks.getOrDefault(owner, Collections.<JsonObject>emptyList()));
    }

    // ---- suggestions ----------------------------------------------------------------------------

    private Object feedbackTypes(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.add("types", seed.getAsJsonArray("feedbackTypes"));
        answer.addProperty("safePhone", call.userId == null ? "" : StubServer.text(server.userOf(call.userId), "mobile"));
        return answer;
    }

    /** Refuses an empty text or a phone that is not 11 digits starting with 1, as the screen does. */
    private Object submitFeedback(StubServer.Call call) {
        String text = call.param("ContentText") == null ? "" : call.param("ContentText").trim();
        if (text.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入问题描述");
        }
        String phone = call.param("Phone") == null ? "" : call.param("Phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入正确格式的手机号");
        }
        int type = call.intParam("FeedbackType", 0);
        boolean known = false;
        for (JsonElement t : seed.getAsJsonArray("feedbackTypes")) {
            known |= t.getAsJsonObject().get("id").getAsInt() == type;
        }
        if (!known) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择反馈类型");
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("text", text);
        record.addProperty("phone", phone);
        String attachments = call.param("AttachmentList");
        record.add("attachments", attachments == null || attachments.isEmpty() ? new JsonArray() : JsonParser.parseString(attachments));
        String owner = call.userId != null ? call.userId : "device:" + call.deviceId;
        feedbacks.computeIfAbsent(owner, k -> Collections.synchronizedList(new ArrayList<>())).add(record);
        return null;
    }

    // ---- gift cards -------------------------------------------------------------------------------

    /** How many of the user's cards have money left and are not frozen (the account tab's asset). */
    int giftCardCount(String user) {
        int count = 0;
        synchronized (giftCards) {
            for (JsonObject card : giftCards) {
                if (user.equals(owner(card)) && card.get("leftAmount").getAsDouble() > 0 && card.get("isFreeze").getAsInt() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * type 1: the user's cards with money left (giftCards) and the frozen ones (freezeGiftCards);
     * type 0: the used-up cards. Each card without its password, owner and records.
     */
    private Object giftCardList(StubServer.Call call) {
        String user = call.user();
        boolean usable = call.intParam("type", 1) == 1;
        JsonArray cards = new JsonArray();
        JsonArray frozen = new JsonArray();
        synchronized (giftCards) {
            for (JsonObject card : giftCards) {
                if (!user.equals(owner(card))) {
                    continue;
                }
                boolean left = card.get("leftAmount").getAsDouble() > 0;
                boolean freeze = card.get("isFreeze").getAsInt() == 1;
                if (!usable && !left) {
                    cards.add(shown(card));
                } else if (usable && left) {
                    (freeze ? frozen : cards).add(shown(card));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("giftCards", cards);
        answer.add("freezeGiftCards", frozen);
        answer.add("help", seed.get("giftCardHelp"));
        return answer;
    }

    /** Binds the card with this password to the user: an unknown password, a bound or an expired card is refused. */
    private Object bindGiftCard(StubServer.Call call) {
        String user = call.user();
        String password = call.require("cardPass").trim();
        synchronized (giftCards) {
            for (JsonObject card : giftCards) {
                if (!password.equalsIgnoreCase(StubServer.text(card, "password"))) {
                    continue;
                }
                if (owner(card) != null) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "该礼品卡已被绑定");
                }
                if (java.time.LocalDate.parse(StubServer.text(card, "validToDate")).isBefore(java.time.LocalDate.now())) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "该礼品卡已过期");
                }
                card.addProperty("owner", user);
                JsonObject record = new JsonObject();
                record.addProperty("sysNo", card.getAsJsonArray("records").size() + 1);
                record.addProperty("logType", 1);
                record.addProperty("logTypeDesc", "绑定礼品卡");
                record.addProperty("amount", card.get("leftAmount").getAsDouble());
                record.addProperty("useAmount", 0);
                record.addProperty("logTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                card.getAsJsonArray("records").add(record);
                return null;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "礼品卡密码错误");
    }

    /** The history of one of the user's cards. */
    private Object giftCardRecords(StubServer.Call call) {
        String user = call.user();
        String sysNo = call.require("sysNo");
        synchronized (giftCards) {
            for (JsonObject card : giftCards) {
                if (sysNo.equals(StubServer.text(card, "sysNo")) && user.equals(owner(card))) {
                    return card.getAsJsonArray("records").deepCopy();
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "礼品卡不存在");
    }

    // ---- gift codes -------------------------------------------------------------------------------

    /** usable true: the user's codes with something left; false: the used-up ones; a page of pageSize from pageIndex 1. */
    private Object giftCodeList(StubServer.Call call) {
        String user = call.user();
        boolean usable = Boolean.parseBoolean(call.param("usable"));
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (giftCodes) {
            for (JsonObject code : giftCodes) {
                boolean left = Double.parseDouble(StubServer.text(code, "leftAmt")) > 0;
                if (user.equals(owner(code)) && left == usable) {
                    JsonObject shown = shown(code);
                    shown.addProperty("valid", left);
                    mine.add(shown);
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            answer.add(mine.get(i));
        }
        return answer;
    }

    /** Binds a code to the user: an unknown or already bound code is refused. */
    private Object bindGiftCode(StubServer.Call call) {
        String user = call.user();
        String given = call.require("giftCode").trim();
        synchronized (giftCodes) {
            for (JsonObject code : giftCodes) {
                if (given.equalsIgnoreCase(StubServer.text(code, "code"))) {
                    if (owner(code) != null) {
                        throw new StubServer.ApiError(StubServer.CODE_ERROR, "该领货码已被绑定");
                    }
                    code.addProperty("owner", user);
                    JsonObject record = new JsonObject();
                    record.addProperty("codeDesc", "绑定领货码");
                    record.addProperty("amount", 0);
                    record.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                    code.getAsJsonArray("records").add(record);
                    return null;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "领货码不存在");
    }

    /** The records of one of the user's codes (sysNo is the code), a page of pageSize from pageIndex 1. */
    private Object giftCodeRecords(StubServer.Call call) {
        String user = call.user();
        String given = call.require("sysNo");
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        synchronized (giftCodes) {
            for (JsonObject code : giftCodes) {
                if (given.equals(StubServer.text(code, "code")) && user.equals(owner(code))) {
                    JsonArray records = code.getAsJsonArray("records");
                    JsonArray answer = new JsonArray();
                    for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
                        answer.add(records.get(i).deepCopy());
                    }
                    return answer;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "领货码不存在");
    }

    // ---- collections --------------------------------------------------------------------------------

    /** The user's collected products from the item offset startIndex, pageSize of them, as CollectionTotal. */
    private Object collectionList(StubServer.Call call) {
        String user = call.user();
        int start = Math.max(0, call.intParam("startIndex", 0));
        int size = Math.max(1, call.intParam("pageSize", 20));
        List<String> ids = new ArrayList<>(server.collectedOf(user));
        Collections.sort(ids);
        JsonArray wishes = new JsonArray();
        for (int i = start; i < Math.min(ids.size(), start + size); i++) {
            JsonObject product = server.productOf(ids.get(i));
            JsonObject wish = new JsonObject();
            wish.addProperty("productBasicSysNo", ids.get(i));
            wish.addProperty("productySyno", ids.get(i));
            wish.addProperty("productName", StubServer.text(product, "name"));
            wish.addProperty("price", "¥" + StubServer.moneyOf(product.get("price").getAsDouble()));
            wish.addProperty("lowerprice", 0);
            wish.addProperty("arrivalProduct", product.get("stock").getAsInt() > 0 ? 0 : 1);
            wishes.add(wish);
        }
        JsonObject total = new JsonObject();
        total.addProperty("totalWishNum", ids.size());
        total.add("wishList", wishes);
        return total;
    }

    // ---- balance records ----------------------------------------------------------------------------

    /** The user's balance and a page of 20 of its records from startIndex. */
    private Object balanceLog(StubServer.Call call) {
        String user = call.user();
        int start = Math.max(0, call.intParam("startIndex", 0));
        JsonElement logs = seed.getAsJsonObject("balanceLogs").get(user);
        JsonArray page = new JsonArray();
        for (int i = start; logs != null && i < Math.min(logs.getAsJsonArray().size(), start + 20); i++) {
            page.add(logs.getAsJsonArray().get(i).deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currentBalance", StubServer.moneyOf(server.userOf(user).get("balance").getAsDouble()));
        answer.add("balanceLogList", page);
        return answer;
    }

    /** The user's enterprise balance and a page of 20 of its records (pageIndex from 1). */
    private Object enterpriseBalanceLog(StubServer.Call call) {
        String user = call.user();
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        JsonElement own = seed.getAsJsonObject("enterpriseBalance").get(user);
        JsonArray all = own == null ? new JsonArray() : own.getAsJsonObject().getAsJsonArray("results");
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * 20; i < Math.min(all.size(), pageIndex * 20); i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject list = new JsonObject();
        list.addProperty("pageIndex", pageIndex);
        list.add("results", page);
        JsonObject answer = new JsonObject();
        answer.addProperty("balanceAmount", own == null ? "0.00" : StubServer.text(own.getAsJsonObject(), "balanceAmount"));
        answer.add("balanceList", list);
        return answer;
    }

    // ---- tips -------------------------------------------------------------------------------------

    /** The tips of a kind ("list" or "other") kept under the given sysNo; an unknown sysNo has none. */
    private Object tips(String kind, StubServer.Call call) {
        JsonElement tips = seed.getAsJsonObject("tips").getAsJsonObject(kind).get(call.require("sysNo"));
        return tips == null ? new JsonArray() : tips.deepCopy();
    }

    private static String owner(JsonObject card) {
        JsonElement owner = card.get("owner");
        return owner == null || owner.isJsonNull() ? null : owner.getAsString();
    }

    private static JsonObject shown(JsonObject card) {
        JsonObject copy = card.deepCopy();
        copy.remove("password");
        copy.remove("owner");
        copy.remove("records");
        return copy;
    }
}
