// Part of the stand-in server (stubs/): the paths of the message centre (com.pridador.android.message
// .request.MessageRequest), answered from message-seed.json beside this file and the read state and
// notification settings it keeps per user.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * The message centre: a user's messages are those addressed to them and those to everyone ("*"),
 * newest first. IMessageCenter/Center lists the kinds with their unread counts and a page of the
 * latest messages of every kind, read or not; IMessageCenter/Messages pages through one kind (0:
 * every kind) and marks the messages it answers read; IMessageCenter/Clean marks all of them read.
 * IMessageCenter/Settings answers (GET) or changes (POST type, enabled) the user's notification
 * settings; an unknown kind is refused.
 */
final class MessageRoutes {

    private final JsonObject seed;
    /** user → sysNo of the messages they have read. */
    private final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** user → kind → enabled, beyond the seed's defaults. */
    private final Map<String, Map<Integer, Boolean>> settings = new ConcurrentHashMap<>();

    MessageRoutes() throws IOException {
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("IMessageCenter/Center", this::center);
        route.accept("IMessageCenter/Messages", this::messages);
        route.accept("IMessageCenter/Clean", call -> {
            String user = call.user();
            for (JsonObject m : messagesOf(user, 0)) {
                readBy(user).add(m.get("sysNo").getAsString());
            }
            return null;
        });
        route.accept("IMessageCenter/Settings", this::settings);
    }

    /** How many messages the user has not read (the message centre's badge). */
    int unread(String user) {
        int count = 0;
        for (JsonObject m : messagesOf(user, 0)) {
            if (!readBy(user).contains(m.get("sysNo").getAsString())) {
                count++;
            }
        }
        return count;
    }

    private Object center(StubServer.Call call) {
        String user = call.user();
        JsonArray types = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("types")) {
            JsonObject type = t.getAsJsonObject().deepCopy();
            List<JsonObject> ofType = messagesOf(user, type.get("type").getAsInt());
            int unread = 0;
            for (JsonObject m : ofType) {
                if (!readBy(user).contains(m.get("sysNo").getAsString())) {
                    unread++;
                }
            }
            type.addProperty("unreadCount", unread);
            if (!ofType.isEmpty()) {
                type.addProperty("content", ofType.get(0).get("content").getAsString());
                type.addProperty("sendTime", ofType.get(0).get("sendTime").getAsString());
            }
            types.add(type);
        }
        JsonObject value = new JsonObject();
        value.addProperty("unreadCount", unread(user));
        value.add("types", types);
        value.add("messages", page(messagesOf(user, 0), call));
        return value;
    }

    private Object messages(StubServer.Call call) {
        String user = call.user();
        JsonArray page = page(messagesOf(user, call.intParam("type", 0)), call);
        for (JsonElement m : page) {
            readBy(user).add(m.getAsJsonObject().get("sysNo").getAsString());
        }
        JsonObject value = new JsonObject();
        value.add("messages", page);
        value.addProperty("unreadCount", unread(user));
        return value;
    }

    private Object settings(StubServer.Call call) {
        String user = call.user();
        Map<Integer, Boolean> own = settings.computeIfAbsent(user, k -> new ConcurrentHashMap<>());
        if ("POST".equalsIgnoreCase(call.method)) {
            int type = call.intParam("type", -1);
            JsonObject setting = setting(type);
            if (setting == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "没有这类消息");
            }
            own.put(type, Boolean.parseBoolean(call.require("enabled")));
            setting.addProperty("enabled", own.get(type));
            return setting;
        }
        JsonArray list = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("settings")) {
            JsonObject setting = s.getAsJsonObject().deepCopy();
            Boolean enabled = own.get(setting.get("type").getAsInt());
            if (enabled != null) {
                setting.addProperty("enabled", enabled);
            }
            list.add(setting);
        }
        JsonObject value = new JsonObject();
        value.add("list", list);
        value.addProperty("tips", seed.get("settingTips").getAsString());
        return value;
    }

    private JsonObject setting(int type) {
        for (JsonElement s : seed.getAsJsonArray("settings")) {
            if (s.getAsJsonObject().get("type").getAsInt() == type) {
                return s.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The user's messages of a kind (0: every kind), newest first. */
    private List<JsonObject> messagesOf(String user, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            String to = m.get("userId").getAsString();
            if ((to.equals(user) || to.equals("*")) && (type == 0 || m.get("type").getAsInt() == type)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("sendTime").getAsString()).reversed());
        return list;
    }

    /** pageIndex (from 1) of pageSize messages; read ones carry read=true. */
    private JsonArray page(List<JsonObject> all, StubServer.Call call) {
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
            JsonObject m = all.get(i).deepCopy();
            m.remove("userId");
            m.addProperty("read", readBy(call.userId).contains(m.get("sysNo").getAsString()));
            page.add(m);
        }
        return page;
    }

    private Set<String> readBy(String user) {
        return read.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = MessageRoutes.class.getResourceAsStream("message-seed.json")) {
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
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/message-seed.json",
                    "../stubs/com/android/benlai/stubserver/message-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("message-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
