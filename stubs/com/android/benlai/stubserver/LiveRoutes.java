// Part of the stand-in server (stubs/): the paths of the live rooms (com.pridador.android.live.request.LiveRequest
// and the live managers), answered from live-seed.json beside this file and the state it keeps: subscriptions,
// coupons taken, rooms started and ended, lotteries started and drawn, winners' addresses, silenced users.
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
 * Live rooms. LiveRoom/Plan lists the rooms of a kind (type); LiveRoom answers a room with the
 * caller's subscription; IM/Sign gives the chat signature of the signed-in user or of the device as a
 * guest; Subscription subscribes (PUT) or unsubscribes (DELETE) a signed-in user; Advertising/BindCoupon
 * gives the room's coupon once per user; Live starts (PUT, the room's anchor only) or ends (DELETE) the
 * live; Live/TreasureBox/Products and Product list and answer the room's products, Product/Push records
 * the product the anchor pushes; Lottery lists (GET), starts (POST) or draws (PUT) the room's lotteries,
 * Lottery/Winners answers a drawn lottery's winners; Podium answers a winner's prize and Podium/Address
 * keeps where it is sent; Blacklist adds (POST), lists (GET) and removes (DELETE) silenced users;
 * LiveRoom/Records lists a room's recorded parts. IM/Group is the chat server's profile of a room's group
 * (its custom fields room_info, advertising and lottery, as text), which the IM stand-in reads when the
 * room joins or pulls its group info, and watches for changes.
 */
final class LiveRoutes {

    private final StubServer server;
    private final JsonObject seed;
    private final Set<String> subscriptions = ConcurrentHashMap.newKeySet();
    private final Set<String> couponsTaken = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Integer> roomStatus = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lotteryState = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, JsonObject>> blacklist = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> pushed = new ConcurrentHashMap<>();

    LiveRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("LiveRoom/Plan", this::plan);
        route.accept("LiveRoom", call -> room(call, roomIdOf(call)));
        route.accept("IM/Sign", this::sign);
        route.accept("Subscription", this::subscription);
        route.accept("Advertising/BindCoupon", this::bindCoupon);
        route.accept("Live", this::live);
        route.accept("Live/TreasureBox/Products", call -> products(roomIdOf(call)));
        route.accept("Product", this::product);
        route.accept("Product/Push", this::push);
        route.accept("Lottery", this::lottery);
        route.accept("Lottery/Winners", this::winners);
        route.accept("Podium", this::podium);
        route.accept("Podium/Address", this::podiumAddress);
        route.accept("Blacklist", this::blacklist);
        route.accept("LiveRoom/Records", this::records);
        route.accept("IM/Group", this::group);
    }

    private JsonObject userOrNull(String userId) {
        try {
            return server.userOf(userId);
        } catch (StubServer.ApiError e) {
            return null;
        }
    }

    private static int roomIdOf(StubServer.Call call) {
        int roomId = call.intParam("roomId", -1);
        if (roomId < 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "缺少参数 roomId");
        }
        return roomId;
    }

    private JsonObject seedRoom(int roomId) {
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsInt() == roomId) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "直播间不存在");
    }

    private int statusOf(int roomId) {
        Integer status = roomStatus.get(roomId);
        return status != null ? status : seedRoom(roomId).get("status").getAsInt();
    }

    private Object plan(StubServer.Call call) {
        int type = call.intParam("type", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (type == 0 || r.get("type").getAsInt() == type) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"roomId", "groupId", "background", "statusName", "streamer", "theme", "title"}) {
                    item.add(key, r.get(key));
                }
                item.add("subtitle", r.get("subTitle"));
                item.addProperty("status", statusOf(r.get("roomId").getAsInt()));
                list.add(item);
            }
        }
        return list;
    }

    private Object room(StubServer.Call call, int roomId) {
        JsonObject room = seedRoom(roomId).deepCopy();
        room.remove("type");
        room.addProperty("status", statusOf(roomId));
        room.addProperty("subscriptionStatus", call.userId != null && subscriptions.contains(call.userId + ":" + roomId));
        return room;
    }

    private Object sign(StubServer.Call call) {
        seedRoom(roomIdOf(call));
        JsonObject sig = new JsonObject();
        if (call.userId != null) {
            JsonObject user = userOrNull(call.userId);
            sig.addProperty("userId", call.userId);
            sig.addProperty("nickName", user == null ? call.userId : StubServer.text(user, "nickname"));
            sig.addProperty("avatar", user == null ? "" : StubServer.text(user, "imageUrl"));
            sig.addProperty("userType", call.userId.equals(anchorOf(roomIdOf(call))) ? 1 : 0);
        } else {
            String guest = "guest_" + (call.deviceId.isEmpty() ? "device" : call.deviceId);
            sig.addProperty("userId", guest);
            sig.addProperty("nickName", "");
            sig.addProperty("avatar", "");
            sig.addProperty("userType", 0);
        }
        sig.addProperty("userSign", StubServer.md5("im:" + sig.get("userId").getAsString()));
        return sig;
    }

    private String anchorOf(int roomId) {
        JsonElement anchor = seed.getAsJsonObject("anchors").get(String.valueOf(roomId));
        return anchor == null ? "" : anchor.getAsString();
    }

    private Object subscription(StubServer.Call call) {
        String user = call.user();
        int roomId = roomIdOf(call);
        seedRoom(roomId);
        String key = user + ":" + roomId;
        if ("DELETE".equalsIgnoreCase(call.method)) {
            if (!subscriptions.remove(key)) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "尚未订阅");
            }
        } else if (!subscriptions.add(key)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "已订阅");
        }
        return null;
    }

    private Object bindCoupon(StubServer.Call call) {
        String user = call.user();
        int roomId = roomIdOf(call);
        JsonElement coupon = seed.getAsJsonObject("coupons").get(String.valueOf(roomId));
        if (coupon == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "本场直播没有优惠券");
        }
        if (!couponsTaken.add(user + ":" + roomId)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "已领取过了");
        }
        JsonObject taken = coupon.getAsJsonObject().deepCopy();
        taken.addProperty("couponStatus", 1);
        // into the user's coupons (Coupon/List), in the shape of the server's coupons
        JsonObject mine = new JsonObject();
        mine.addProperty("couponCode", "L" + taken.get("advertisingSysNo").getAsString());
        mine.addProperty("batchNo", "L" + taken.get("advertisingSysNo").getAsString());
        mine.addProperty("name", taken.get("couponName").getAsString());
        mine.addProperty("threshold", taken.get("couponSaleAmt").getAsDouble());
        mine.addProperty("amount", taken.get("couponAmt").getAsDouble());
        mine.addProperty("startDate", taken.get("couponStartDate").getAsString());
        mine.addProperty("endDate", taken.get("couponEndDate").getAsString());
        server.giveCoupon(user, mine);
        return taken;
    }

    private Object live(StubServer.Call call) {
        String user = call.user();
        int roomId = roomIdOf(call);
        if (!user.equals(anchorOf(roomId))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不是本直播间的主播");
        }
        if ("DELETE".equalsIgnoreCase(call.method)) {
            roomStatus.put(roomId, 4);
        } else {
            if (statusOf(roomId) == 4) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "直播已结束");
            }
            roomStatus.put(roomId, 3);
        }
        return room(call, roomId);
    }

    private JsonArray products(int roomId) {
        seedRoom(roomId);
        JsonElement list = seed.getAsJsonObject("products").get(String.valueOf(roomId));
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    private Object product(StubServer.Call call) {
        String basicSysNo = call.require("basicSysNo");
        for (JsonElement e : products(roomIdOf(call))) {
            if (e.getAsJsonObject().get("basicSysNo").getAsString().equals(basicSysNo)) {
                return e;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "商品不在本场直播");
    }

    private Object push(StubServer.Call call) {
        String user = call.user();
        int roomId = roomIdOf(call);
        if (!user.equals(anchorOf(roomId))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不是本直播间的主播");
        }
        if (statusOf(roomId) != 3) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "直播未开始");
        }
        String basicSysNo = call.param("basicSysNo");
        String specialSysNo = call.param("specialSysNo");
        for (JsonElement e : products(roomId)) {
            JsonObject p = e.getAsJsonObject();
            if ((basicSysNo != null && !basicSysNo.isEmpty() && basicSysNo.equals(p.get("basicSysNo").getAsString()))
                    || (specialSysNo != null && !specialSysNo.isEmpty() && specialSysNo.equals(p.get("specialSysNo").getAsString()))) {
                pushed.put(roomId, p);
                return p;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "商品不在本场直播");
    }

    /** The room's lotteries with their state (1 not started, 2 running, 3 drawn). */
    private JsonArray lotteriesOf(int roomId) {
        JsonElement list = seed.getAsJsonObject("lotteries").get(String.valueOf(roomId));
        JsonArray out = new JsonArray();
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                JsonObject state = lotteryState.get(l.get("lotteryId").getAsString());
                if (state != null) {
                    for (Map.Entry<String, JsonElement> s : state.entrySet()) {
                        l.add(s.getKey(), s.getValue());
                    }
                }
                l.remove("winners");
                out.add(l);
            }
        }
        return out;
    }

    private JsonObject seedLottery(String lotteryId) {
        for (Map.Entry<String, JsonElement> room : seed.getAsJsonObject("lotteries").entrySet()) {
            for (JsonElement e : room.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("lotteryId").getAsString().equals(lotteryId)) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("roomId", Integer.parseInt(room.getKey()));
                    return l;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "抽奖不存在");
    }

    private Object lottery(StubServer.Call call) {
        if ("GET".equalsIgnoreCase(call.method)) {
            return lotteriesOf(roomIdOf(call));
        }
        String user = call.user();
        JsonObject l = seedLottery(call.require("lotteryId"));
        int roomId = l.get("roomId").getAsInt();
        if (!user.equals(anchorOf(roomId))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不是本直播间的主播");
        }
        JsonObject state = lotteryState.get(l.get("lotteryId").getAsString());
        int status = state != null ? state.get("status").getAsInt() : l.get("status").getAsInt();
        if ("POST".equalsIgnoreCase(call.method)) {
            if (status != 1) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "抽奖已开始");
            }
            state = new JsonObject();
            lotteryState.put(l.get("lotteryId").getAsString(), state);
            state.addProperty("startTime", String.valueOf(System.currentTimeMillis()));
        } else if (status != 2) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "抽奖未开始");
        }
        state.addProperty("status", "POST".equalsIgnoreCase(call.method) ? 2 : 3);
        return null;
    }

    private boolean drawn(JsonObject l) {
        JsonObject state = lotteryState.get(l.get("lotteryId").getAsString());
        return state != null && state.get("status").getAsInt() == 3;
    }

    private Object winners(StubServer.Call call) {
        JsonObject l = seedLottery(call.require("lotteryId"));
        JsonArray list = new JsonArray();
        if (!drawn(l)) {
            return list;
        }
        for (JsonElement w : l.getAsJsonArray("winners")) {
            JsonObject user = userOrNull(w.getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("userId", w.getAsString());
            info.addProperty("nickName", user == null ? w.getAsString() : StubServer.text(user, "nickname"));
            info.addProperty("avatar", user == null ? "" : StubServer.text(user, "imageUrl"));
            info.addProperty("lotteryWord", l.get("word").getAsString());
            list.add(info);
        }
        return list;
    }

    /** The signed-in winner's prize: what was won and, once given, where it is sent. */
    private Object podium(StubServer.Call call) {
        String user = call.user();
        JsonObject l = seedLottery(call.require("lotteryId"));
        if (!drawn(l) || !l.getAsJsonArray("winners").contains(new com.google.gson.JsonPrimitive(user))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "未中奖");
        }
        JsonObject address = addresses.get(user + ":" + l.get("lotteryId").getAsString());
        JsonObject detail = new JsonObject();
        detail.addProperty("title", l.get("title").getAsString());
        detail.addProperty("awardType", l.get("awardType").getAsInt());
        detail.addProperty("status", address != null ? 1 : 0);
        JsonArray details = new JsonArray();
        details.add(group("奖品", label("奖品", l.get("remark").getAsString(), false)));
        if (address != null) {
            details.add(group("收货信息", label("收货人", address.get("receiver").getAsString(), false),
                    label("手机号", address.get("mobile").getAsString(), true),
                    label("地址", address.get("address").getAsString(), true)));
        }
        detail.add("details", details);
        return detail;
    }

    private static JsonObject group(String title, JsonObject... labels) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject label : labels) {
            list.add(label);
        }
        g.add("labels", list);
        return g;
    }

    private static JsonObject label(String name, String value, boolean copy) {
        JsonObject label = new JsonObject();
        label.addProperty("name", name);
        label.addProperty("value", value);
        label.addProperty("showCopy", copy);
        return label;
    }

    private Object podiumAddress(StubServer.Call call) {
        String user = call.user();
        JsonObject l = seedLottery(call.require("lotteryId"));
        if (!drawn(l) || !l.getAsJsonArray("winners").contains(new com.google.gson.JsonPrimitive(user))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "未中奖");
        }
        if (l.get("awardType").getAsInt() != 1) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该奖品无需收货地址");
        }
        String mobile = call.require("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "手机号格式不正确");
        }
        JsonObject address = new JsonObject();
        address.addProperty("receiver", call.require("receiver"));
        address.addProperty("mobile", mobile);
        address.addProperty("address", call.require("address"));
        addresses.put(user + ":" + l.get("lotteryId").getAsString(), address);
        return null;
    }

    private Object blacklist(StubServer.Call call) {
        int roomId = roomIdOf(call);
        Map<String, JsonObject> silenced = blacklist.computeIfAbsent(roomId, k -> new ConcurrentHashMap<>());
        if ("GET".equalsIgnoreCase(call.method)) {
            JsonArray list = new JsonArray();
            silenced.values().forEach(list::add);
            return list;
        }
        call.user();
        String userId = call.require("userId");
        if ("DELETE".equalsIgnoreCase(call.method)) {
            if (silenced.remove(userId) == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "该用户未被禁言");
            }
            return null;
        }
        JsonObject user = userOrNull(userId);
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", userId);
        entry.addProperty("nickName", user == null ? userId : StubServer.text(user, "nickname"));
        entry.addProperty("avatrt", user == null ? "" : StubServer.text(user, "imageUrl"));
        entry.addProperty("blackEndTime", "");
        silenced.put(userId, entry);
        return null;
    }

    /** A room group's profile on the chat server: its custom fields, each a JSON text ("None" when unset). */
    private Object group(StubServer.Call call) {
        String groupId = call.require("groupId");
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("groupId").getAsString().equals(groupId)) {
                int roomId = r.get("roomId").getAsInt();
                JsonObject info = new JsonObject();
                info.addProperty("startTime", 0);
                info.addProperty("features", r.get("features").getAsInt());
                info.addProperty("audienceCount", r.get("audienceCount").getAsInt());
                info.addProperty("onlineCount", 0);
                info.addProperty("likeCount", 0);
                JsonObject custom = new JsonObject();
                custom.addProperty("room_info", info.toString());
                JsonElement coupon = seed.getAsJsonObject("coupons").get(String.valueOf(roomId));
                custom.addProperty("advertising", coupon == null ? "None" : coupon.toString());
                custom.addProperty("lottery", groupLottery(roomId));
                return custom;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "群组不存在");
    }

    /** The room's lottery last started (running or drawn), in the group profile's form; "None" before any. */
    private String groupLottery(int roomId) {
        JsonObject last = null;
        for (JsonElement e : lotteriesOf(roomId)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("status").getAsInt() > 1 && (last == null
                    || Long.parseLong(l.get("startTime").getAsString()) > Long.parseLong(last.get("startTime").getAsString()))) {
                last = l;
            }
        }
        if (last == null) {
            return "None";
        }
        JsonObject lottery = new JsonObject();
        lottery.add("sysNo", last.get("lotteryId"));
        for (String key : new String[]{"status", "type", "title", "luckyCount", "duration"}) {
            lottery.add(key, last.get(key));
        }
        lottery.add("comment", last.get("word"));
        lottery.addProperty("startTime", Long.parseLong(last.get("startTime").getAsString()));
        return lottery.toString();
    }

    private Object records(StubServer.Call call) {
        int roomId = roomIdOf(call);
        seedRoom(roomId);
        JsonElement list = seed.getAsJsonObject("records").get(String.valueOf(roomId));
        JsonObject result = new JsonObject();
        result.add("records", list == null ? new JsonArray() : list.deepCopy());
        return result;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = LiveRoutes.class.getResourceAsStream("live-seed.json")) {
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
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/live-seed.json",
                    "../stubs/com/android/benlai/stubserver/live-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("live-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
