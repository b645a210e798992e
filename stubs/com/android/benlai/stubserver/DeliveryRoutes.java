// Part of the stand-in server (stubs/): the periodic-purchase (home delivery) paths of
// com.pridador.android.homedelivery.repository.PeriodicApi, answered from delivery-seed.json beside
// this file (delivery models, seeded periodic cards) and the cards it keeps per user: activation,
// a delivery moved to another day or address, a week's postponement.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * A card: {periodicCardId, userId, orderId, productId, status (0 to activate, 1 delivering, 2 done),
 * configValue (days between deliveries), addressSysNo, plans [{planSysNo, date, status (0 to come,
 * 1 delivered)}]}. Plans before today count as delivered. Dates are answered as yyyy-M-d.
 */
final class DeliveryRoutes {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final StubServer server;
    private final JsonObject seed;
    private final List<JsonObject> cards = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextPlan = new AtomicInteger(5001);
    private final AtomicInteger nextCard = new AtomicInteger(2001);

    DeliveryRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            if (card.get("status").getAsInt() == 1) {
                makePlans(card, LocalDate.now().plusDays(card.get("startOffsetDays").getAsInt()));
            }
            cards.add(card);
        }
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Periodic/Config", this::config);
        route.accept("Periodic/List", this::list);
        route.accept("Periodic/Detail", call -> detail(card(call, call.require("periodicId"))));
        route.accept("Periodic/DeliveryAddress", this::deliveryAddress);
        route.accept("Periodic/AddressList", this::addressList);
        route.accept("Periodic/ModifyAddress", this::modify);
        route.accept("Periodic/CheckAddress", this::checkAddress);
        route.accept("Periodic/Active", this::active);
        route.accept("Periodic/PostWeek", this::postWeek);
        route.accept("Periodic/Settlement/Info", this::settlementInfo);
        route.accept("Periodic/Settlement/Refresh", call -> settlement(session(call)));
        route.accept("Periodic/Settlement/ChangeAddress", this::settlementAddress);
        route.accept("Periodic/Settlement/CheckProduct", call -> {
            session(call);
            return new JsonObject();
        });
        route.accept("Periodic/Settlement/UseAsset", this::settlementAsset);
        route.accept("Periodic/Settlement/CancelAsset", call -> settlement(session(call)));
        route.accept("Periodic/Settlement/Submit", this::settlementSubmit);
    }

    // ---- the periodic settlement: one open per user -----------------------------------------

    /** A periodic settlement being made: {orderId, userId, productId, quantity, value, start, addressSysNo}. */
    private final java.util.Map<String, JsonObject> settlements = new java.util.concurrent.ConcurrentHashMap<>();
    private final AtomicInteger nextSettlement = new AtomicInteger(1);
    private final AtomicInteger nextOrder = new AtomicInteger(30000001);

    /** Opens the settlement of the body's product (a periodic one), model and first date, after today. */
    private Object settlementInfo(StubServer.Call call) {
        String user = call.user();
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        JsonArray products = body.has("product") && body.get("product").isJsonArray() ? body.getAsJsonArray("product") : new JsonArray();
        if (products.size() != 1) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择定期购商品");
        }
        JsonObject item = products.get(0).getAsJsonObject();
        String productId = StubServer.text(item, "productBasicSysNo");
        if (!isPeriodic(productId)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该商品不支持定期购");
        }
        int quantity = item.has("quantity") && !item.get("quantity").isJsonNull() ? item.get("quantity").getAsInt() : 0;
        if (quantity < 1) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择购买数量");
        }
        if (!body.has("periodicConfigValue") || body.get("periodicConfigValue").isJsonNull()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择配送方式");
        }
        String value = body.get("periodicConfigValue").getAsString();
        model(value);
        if (!body.has("deliveryStartTime") || body.get("deliveryStartTime").isJsonNull()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择配送日期");
        }
        LocalDate start = parseDate(body.get("deliveryStartTime").getAsString());
        if (!start.isAfter(LocalDate.now())) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "首次配送日期须晚于今天");
        }
        JsonObject session = new JsonObject();
        session.addProperty("orderId", "P" + nextSettlement.getAndIncrement());
        session.addProperty("userId", user);
        session.addProperty("productId", productId);
        session.addProperty("quantity", quantity);
        session.addProperty("value", value);
        session.addProperty("start", start.toString());
        JsonObject address = null;
        if (body.has("addressSysNo") && !body.get("addressSysNo").isJsonNull()) {
            address = address(user, body.get("addressSysNo").getAsString());
        }
        for (JsonObject a : server.addressesOf(user)) {
            if (address == null && a.has("isDefault") && a.get("isDefault").getAsBoolean()) {
                address = a;
            }
        }
        if (address != null) {
            session.addProperty("addressSysNo", StubServer.text(address, "sysNo"));
        }
        settlements.put(user, session);
        return settlement(session);
    }

    private Object settlementAddress(StubServer.Call call) {
        JsonObject session = session(call);
        String sysNo = call.require("addressSysNo");
        JsonObject address = null;
        for (JsonObject a : server.addressesOf(session.get("userId").getAsString())) {
            boolean wanted = "0".equals(sysNo) ? a.has("isDefault") && a.get("isDefault").getAsBoolean() : StubServer.text(a, "sysNo").equals(sysNo);
            if (wanted) {
                address = a;
            }
        }
        if (address == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "地址不存在");
        }
        session.addProperty("addressSysNo", StubServer.text(address, "sysNo"));
        return settlement(session);
    }

    /** A periodic order takes no assets; stopping one changes nothing. */
    private Object settlementAsset(StubServer.Call call) {
        JsonObject session = session(call);
        if ("true".equals(call.param("isUse"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "定期购订单不可使用该资产");
        }
        return settlement(session);
    }

    /** Places the order (recorded with the user's orders) and the card that plans its deliveries. */
    private Object settlementSubmit(StubServer.Call call) {
        JsonObject session = session(call);
        String user = session.get("userId").getAsString();
        if (!session.has("addressSysNo")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择收货地址");
        }
        String productId = session.get("productId").getAsString();
        int quantity = session.get("quantity").getAsInt();
        if (server.stockOf(productId) < quantity) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, StubServer.text(server.productOf(productId), "name") + " 库存不足");
        }
        JsonObject settlement = settlement(session);
        String soId = String.valueOf(nextOrder.getAndIncrement());
        JsonObject order = new JsonObject();
        order.addProperty("soId", soId);
        order.addProperty("soType", "28");
        order.addProperty("status", "unpaid");
        order.addProperty("orderDate", System.currentTimeMillis());
        double amount = Double.parseDouble(settlement.get("totalAmt").getAsString());
        order.addProperty("totalAmt", amount);
        // the amounts the order detail reads: every delivery paid now, no coupon, no freight
        order.addProperty("productAmt", amount);
        order.addProperty("couponAmt", 0.0);
        order.addProperty("freight", 0.0);
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productId", productId);
        item.addProperty("name", StubServer.text(server.productOf(productId), "name"));
        item.addProperty("price", server.productOf(productId).get("price").getAsDouble());
        item.addProperty("quantity", quantity);
        items.add(item);
        order.add("items", items);
        order.add("address", address(user, session.get("addressSysNo").getAsString()).deepCopy());
        server.addOrder(user, order);
        JsonObject card = addCard(user, soId, productId, session.get("addressSysNo").getAsString(),
                session.get("value").getAsString(), LocalDate.parse(session.get("start").getAsString()));
        order.addProperty("periodicCardId", card.get("periodicCardId").getAsString());
        settlements.remove(user);
        JsonObject value = new JsonObject();
        value.addProperty("soId", soId);
        value.addProperty("sysNo", Integer.parseInt(soId));
        value.addProperty("soType", "28");
        value.addProperty("isNeedPay", "1");
        return value;
    }

    private JsonObject session(StubServer.Call call) {
        JsonObject session = settlements.get(call.user());
        if (session == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "结算信息已失效，请重新选择定期购");
        }
        return session;
    }

    /** The periodic settlement as the page reads it (SettlementBean): every delivery is paid now. */
    private JsonObject settlement(JsonObject session) {
        String productId = session.get("productId").getAsString();
        JsonObject product = server.productOf(productId);
        JsonObject model = model(session.get("value").getAsString());
        int quantity = session.get("quantity").getAsInt();
        int times = model.get("times").getAsInt();
        double price = product.get("price").getAsDouble();
        double amount = price * quantity * times;
        JsonObject row = new JsonObject();
        row.addProperty("sysNo", product.get("sysNo").getAsInt());
        row.addProperty("productBasicSysNo", product.get("sysNo").getAsInt());
        row.addProperty("productName", StubServer.text(product, "name"));
        row.addProperty("imageUrl", StubServer.text(product, "imageUrl"));
        row.addProperty("price", StubServer.moneyOf(price));
        row.addProperty("quantity", String.valueOf(quantity));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject title = new JsonObject();
        title.addProperty("title", model.get("delivery").getAsString());
        title.addProperty("type", 1);
        title.addProperty("productTotalNum", 1);
        title.addProperty("orderTips", model.get("tips").getAsString() + "，首次配送 " + show(LocalDate.parse(session.get("start").getAsString())));
        title.add("productList", rows);
        JsonArray titles = new JsonArray();
        titles.add(title);
        JsonObject group = new JsonObject();
        group.addProperty("title", "定期购商品");
        group.addProperty("shipPrice", StubServer.moneyOf(0));
        group.add("items", titles);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject value = new JsonObject();
        value.addProperty("orderId", session.get("orderId").getAsString());
        value.addProperty("soType", 28);
        value.addProperty("totalAmt", StubServer.moneyOf(amount));
        if (session.has("addressSysNo")) {
            JsonObject address = address(session.get("userId").getAsString(), session.get("addressSysNo").getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("sysNo", StubServer.text(address, "sysNo"));
            a.addProperty("contact", StubServer.text(address, "contact"));
            a.addProperty("phone", StubServer.text(address, "phone"));
            a.addProperty("address", StubServer.text(address, "address"));
            a.addProperty("fullAddress", StubServer.text(address, "address"));
            value.add("address", a);
        }
        value.add("groupItems", groups);
        value.add("assetsList", new JsonArray());
        JsonArray prices = new JsonArray();
        JsonObject goods = new JsonObject();
        goods.addProperty("title", "商品金额（" + times + "次）");
        goods.addProperty("amount", StubServer.moneyOf(amount));
        goods.addProperty("operator", "");
        goods.addProperty("tips", "");
        prices.add(goods);
        value.add("priceList", prices);
        return value;
    }

    // ---- for the periodic settlement (SettlementRoutes' periodic paths) ---------------------

    /** Whether the product can be bought periodically. */
    boolean isPeriodic(String productId) {
        for (JsonElement e : seed.getAsJsonArray("periodicProducts")) {
            if (e.getAsString().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /** The delivery model of a value, or an error when the value names none. */
    JsonObject model(String value) {
        for (JsonElement e : seed.getAsJsonArray("configs")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "配送方式不存在");
    }

    /** Records the card that an order of a periodic product buys, its deliveries planned. */
    JsonObject addCard(String userId, String orderId, String productId, String addressSysNo, String value, LocalDate start) {
        model(value);
        JsonObject card = new JsonObject();
        card.addProperty("periodicCardId", "PC" + nextCard.getAndIncrement());
        card.addProperty("userId", userId);
        card.addProperty("orderId", orderId);
        card.addProperty("productId", productId);
        card.addProperty("status", 1);
        card.addProperty("configValue", value);
        card.addProperty("addressSysNo", addressSysNo);
        makePlans(card, start);
        cards.add(card);
        return card;
    }

    /** The cards of a user, in the order they were made. */
    List<JsonObject> cardsOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject card : cards) {
            if (card.get("userId").getAsString().equals(userId)) {
                mine.add(card);
            }
        }
        return mine;
    }

    static LocalDate parseDate(String text) {
        try {
            String[] p = text.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "日期格式错误");
        }
    }

    static String show(LocalDate date) {
        return date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();
    }

    // ---- paths --------------------------------------------------------------------------------

    /** Delivery models; each may start on any of the next optionalDays days. */
    private Object config(StubServer.Call call) {
        String productId = call.require("productBasicSysNo");
        if (!isPeriodic(productId)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该商品不支持定期购");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("configs")) {
            JsonObject model = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("delivery", model.get("delivery").getAsString());
            row.addProperty("value", model.get("value").getAsString());
            row.addProperty("tips", model.get("tips").getAsString());
            JsonArray optional = new JsonArray();
            for (int i = 1; i <= seed.get("optionalDays").getAsInt(); i++) {
                optional.add(show(LocalDate.now().plusDays(i)));
            }
            row.add("optional", optional);
            answer.add(row);
        }
        return answer;
    }

    private Object list(StubServer.Call call) {
        String user = call.user();
        String status = call.param("status");
        int size = call.intParam("pageSize", 10);
        int index = call.intParam("pageIndex", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : cardsOf(user)) {
            refresh(card);
            if (status == null || status.isEmpty() || status.equals(card.get("status").getAsString())) {
                rows.add(card);
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            JsonObject card = rows.get(i);
            JsonObject row = summary(card);
            int s = card.get("status").getAsInt();
            row.addProperty("isShowActivation", s == 0);
            row.addProperty("isShowDetails", s != 0);
            row.addProperty("isShowBuy", s == 2);
            row.addProperty("productSaleChannel", "1");
            row.addProperty("productSysNo", StubServer.text(server.productOf(card.get("productId").getAsString()), "sysNo"));
            answer.add(row);
        }
        return answer;
    }

    private Object detail(JsonObject card) {
        refresh(card);
        JsonObject answer = summary(card);
        answer.addProperty("periodicCardSysNo", card.get("periodicCardId").getAsString());
        answer.addProperty("orderId", card.get("orderId").getAsString());
        JsonArray months = new JsonArray();
        int left = 0;
        if (card.has("plans")) {
            JsonObject month = null;
            for (JsonElement e : card.getAsJsonArray("plans")) {
                JsonObject plan = e.getAsJsonObject();
                LocalDate date = LocalDate.parse(plan.get("date").getAsString());
                String name = date.getYear() + "年" + date.getMonthValue() + "月";
                if (month == null || !month.get("month").getAsString().equals(name)) {
                    month = new JsonObject();
                    month.addProperty("month", name);
                    month.add("orders", new JsonArray());
                    months.add(month);
                }
                int s = plan.get("status").getAsInt();
                left += s == 0 ? 1 : 0;
                JsonObject row = new JsonObject();
                row.addProperty("month", name);
                row.addProperty("orderId", card.get("orderId").getAsString());
                row.addProperty("periodicOrderPlanSysNo", plan.get("planSysNo").getAsString());
                row.addProperty("showDeliveryDate", show(date) + " " + WEEK[date.getDayOfWeek().getValue() % 7]);
                row.addProperty("status", s);
                row.addProperty("statusText", s == 0 ? "待配送" : "已配送");
                month.getAsJsonArray("orders").add(row);
            }
            JsonObject address = address(card.get("userId").getAsString(), StubServer.text(card, "addressSysNo"));
            if (address != null) {
                answer.add("address", periodicAddress(address, null, false));
            }
        }
        answer.addProperty("availableTimes", left);
        answer.add("calendars", months);
        return answer;
    }

    /** A plan's address and the days (the next optionDays days) it can be moved to. */
    private Object deliveryAddress(StubServer.Call call) {
        JsonObject card = card(call, call.require("periodicId"));
        JsonObject plan = plan(card, call.require("planSysNo"));
        JsonObject answer = new JsonObject();
        JsonObject address = address(card.get("userId").getAsString(), StubServer.text(card, "addressSysNo"));
        if (address != null) {
            answer.add("address", periodicAddress(address, plan, true));
        }
        JsonArray days = new JsonArray();
        LocalDate current = LocalDate.parse(plan.get("date").getAsString());
        for (int i = 1; i <= seed.get("optionDays").getAsInt(); i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonObject row = new JsonObject();
            row.addProperty("name", show(day));
            row.addProperty("week", " " + WEEK[day.getDayOfWeek().getValue() % 7]);
            row.addProperty("selected", day.equals(current));
            days.add(row);
        }
        answer.add("optionDays", days);
        return answer;
    }

    private Object addressList(StubServer.Call call) {
        String user = call.user();
        String planSysNo = call.require("planSysNo");
        JsonObject card = null;
        JsonObject plan = null;
        for (JsonObject c : cardsOf(user)) {
            if (c.has("plans")) {
                for (JsonElement e : c.getAsJsonArray("plans")) {
                    if (e.getAsJsonObject().get("planSysNo").getAsString().equals(planSysNo)) {
                        card = c;
                        plan = e.getAsJsonObject();
                    }
                }
            }
        }
        if (plan == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "配送计划不存在");
        }
        JsonArray canUse = new JsonArray();
        for (JsonObject a : server.addressesOf(user)) {
            canUse.add(periodicAddress(a, plan, StubServer.text(a, "sysNo").equals(StubServer.text(card, "addressSysNo"))));
        }
        JsonObject answer = new JsonObject();
        answer.add("canUse", canUse);
        return answer;
    }

    /** Moves a delivery still to come to another offered day and/or another of the user's addresses. */
    private Object modify(StubServer.Call call) {
        JsonObject card = card(call, call.require("periodicCardId"));
        JsonObject plan = plan(card, call.require("planSysNo"));
        if (plan.get("status").getAsInt() != 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该次配送已完成，不能修改");
        }
        LocalDate day = parseDate(call.require("deliveryDay"));
        LocalDate current = LocalDate.parse(plan.get("date").getAsString());
        if (!day.equals(current) && (!day.isAfter(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(seed.get("optionDays").getAsInt())))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不可选择该配送日期");
        }
        String addressSysNo = call.param("addressSysNo");
        if (addressSysNo != null && !addressSysNo.isEmpty()) {
            if (address(card.get("userId").getAsString(), addressSysNo) == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "收货地址不存在");
            }
            card.addProperty("addressSysNo", addressSysNo);
        }
        plan.addProperty("date", day.toString());
        return true;
    }

    private Object checkAddress(StubServer.Call call) {
        JsonObject card = card(call, call.require("periodicCardSysNo"));
        JsonObject answer = new JsonObject();
        boolean canActive = card.get("status").getAsInt() == 0;
        answer.addProperty("canActive", canActive);
        answer.addProperty("productBasicSysNo", card.get("productId").getAsString());
        List<JsonObject> addresses = server.addressesOf(card.get("userId").getAsString());
        JsonObject chosen = null;
        for (JsonObject a : addresses) {
            if (chosen == null || (a.has("isDefault") && a.get("isDefault").getAsBoolean())) {
                chosen = a;
            }
        }
        if (chosen != null) {
            answer.add("address", periodicAddress(chosen, null, true));
        }
        answer.addProperty("tips", canActive ? (chosen == null ? "请先添加收货地址" : "") : "该定期购卡已激活");
        return answer;
    }

    private Object active(StubServer.Call call) {
        JsonObject card = card(call, call.require("periodicCardSysNo"));
        if (card.get("status").getAsInt() != 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该定期购卡已激活");
        }
        String addressSysNo = call.require("addressSysNo");
        if (address(card.get("userId").getAsString(), addressSysNo) == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "收货地址不存在");
        }
        String value = call.require("periodicConfigValue");
        model(value);
        LocalDate start = parseDate(call.require("deliveryStartTime"));
        if (!start.isAfter(LocalDate.now())) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "首次配送日期须晚于今天");
        }
        card.addProperty("configValue", value);
        card.addProperty("addressSysNo", addressSysNo);
        card.addProperty("status", 1);
        makePlans(card, start);
        return true;
    }

    /** Puts a plan still to come off by one week. */
    private Object postWeek(StubServer.Call call) {
        String planSysNo = call.require("planSysNo");
        for (JsonObject card : cardsOf(call.user())) {
            if (card.has("plans")) {
                for (JsonElement e : card.getAsJsonArray("plans")) {
                    JsonObject plan = e.getAsJsonObject();
                    if (plan.get("planSysNo").getAsString().equals(planSysNo)) {
                        if (plan.get("status").getAsInt() != 0) {
                            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该次配送已完成");
                        }
                        plan.addProperty("date", LocalDate.parse(plan.get("date").getAsString()).plusWeeks(1).toString());
                        return true;
                    }
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "配送计划不存在");
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void makePlans(JsonObject card, LocalDate start) {
        JsonObject model = model(card.get("configValue").getAsString());
        int every = Integer.parseInt(model.get("value").getAsString());
        JsonArray plans = new JsonArray();
        for (int i = 0; i < model.get("times").getAsInt(); i++) {
            JsonObject plan = new JsonObject();
            plan.addProperty("planSysNo", String.valueOf(nextPlan.getAndIncrement()));
            plan.addProperty("date", start.plusDays((long) i * every).toString());
            plan.addProperty("status", 0);
            plans.add(plan);
        }
        card.add("plans", plans);
        if (!card.has("addressSysNo") || card.get("addressSysNo").isJsonNull()) {
            List<JsonObject> addresses = server.addressesOf(card.get("userId").getAsString());
            if (!addresses.isEmpty()) {
                card.addProperty("addressSysNo", StubServer.text(addresses.get(0), "sysNo"));
            }
        }
    }

    /** Plans whose day has passed are delivered; a card with all delivered is done. */
    private void refresh(JsonObject card) {
        if (!card.has("plans")) {
            return;
        }
        boolean all = true;
        for (JsonElement e : card.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (LocalDate.parse(plan.get("date").getAsString()).isBefore(LocalDate.now())) {
                plan.addProperty("status", 1);
            }
            all &= plan.get("status").getAsInt() == 1;
        }
        card.addProperty("status", all ? 2 : 1);
    }

    private JsonObject summary(JsonObject card) {
        JsonObject product = server.productOf(card.get("productId").getAsString());
        int status = card.get("status").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("periodicCardId", card.get("periodicCardId").getAsString());
        row.addProperty("productBasicSysNo", card.get("productId").getAsString());
        row.addProperty("name", StubServer.text(product, "name"));
        row.addProperty("image", StubServer.text(product, "imageUrl"));
        row.addProperty("status", status);
        row.addProperty("statusText", unpaid(card) ? OrderRoutes.statusName("unpaid")
                : status == 0 ? "待激活" : status == 1 ? "配送中" : "已完成");
        if (card.has("configValue")) {
            JsonObject model = model(card.get("configValue").getAsString());
            row.addProperty("deliveryModel", model.get("delivery").getAsString());
            row.addProperty("deliveryDescribe", model.get("tips").getAsString());
        }
        if (card.has("plans")) {
            JsonArray plans = card.getAsJsonArray("plans");
            LocalDate last = LocalDate.parse(plans.get(plans.size() - 1).getAsJsonObject().get("date").getAsString());
            row.addProperty("endDateTime", show(last));
            for (JsonElement e : plans) {
                if (e.getAsJsonObject().get("status").getAsInt() == 0) {
                    row.addProperty("deliveryDate", show(LocalDate.parse(e.getAsJsonObject().get("date").getAsString())));
                    break;
                }
            }
        }
        return row;
    }

    /** A card bought by an order that is still to be paid: nothing is delivered before it is. */
    private boolean unpaid(JsonObject card) {
        for (JsonObject order : server.getOrders(card.get("userId").getAsString())) {
            if (StubServer.text(order, "soId").equals(StubServer.text(card, "orderId"))) {
                return "unpaid".equals(StubServer.text(order, "status"));
            }
        }
        return false;
    }

    private JsonObject periodicAddress(JsonObject address, JsonObject plan, boolean selected) {
        JsonObject row = new JsonObject();
        row.addProperty("sysNo", StubServer.text(address, "sysNo"));
        row.addProperty("contact", StubServer.text(address, "contact"));
        row.addProperty("phone", StubServer.text(address, "phone"));
        row.addProperty("address", StubServer.text(address, "address"));
        row.addProperty("areaSysNo", StubServer.text(address, "areaSysNo"));
        row.addProperty("fullAreaName", "");
        row.addProperty("isSelected", selected);
        if (plan != null) {
            row.addProperty("deliveryDate", show(LocalDate.parse(plan.get("date").getAsString())));
        }
        return row;
    }

    private JsonObject address(String userId, String sysNo) {
        for (JsonObject a : server.addressesOf(userId)) {
            if (StubServer.text(a, "sysNo").equals(sysNo)) {
                return a;
            }
        }
        return null;
    }

    /** The signed-in user's card named by its id, or by the order that bought it. */
    private JsonObject card(StubServer.Call call, String id) {
        String user = call.user();
        for (JsonObject card : cardsOf(user)) {
            if (card.get("periodicCardId").getAsString().equals(id) || card.get("orderId").getAsString().equals(id)) {
                return card;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "定期购卡不存在");
    }

    private static JsonObject plan(JsonObject card, String planSysNo) {
        if (card.has("plans")) {
            for (JsonElement e : card.getAsJsonArray("plans")) {
                if (e.getAsJsonObject().get("planSysNo").getAsString().equals(planSysNo)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "配送计划不存在");
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = DeliveryRoutes.class.getResourceAsStream("delivery-seed.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/delivery-seed.json",
                "../stubs/com/android/benlai/stubserver/delivery-seed.json"}) {
            File f = new File(candidate);
            if (text == null && f.isFile()) {
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            throw new IOException("delivery-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
