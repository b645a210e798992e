// Part of the stand-in server (stubs/): the WeChat sign-in of the passport service (the app's
// AccountActivity hands it the code that WXEntryActivity got from WeChat), answered from
// wechat-seed.json beside this file (the WeChat accounts bound to the shop's users).
package com.android.benlai.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BiConsumer;

/**
 * passport/token/wechat (grant_Type Auth_WeChat, Auth_Code): the code WeChat gave the app stands for a
 * WeChat account; the server signs in the user that account is bound to (a token as the other
 * sign-ins answer it). A code of no bound account is answered without a token and kept for the device;
 * the app's phone binding then sends the same path with the phone and its SMS code (no Auth_Code): the
 * phone's user signs in and the device's WeChat account is bound to it.
 */
final class WechatRoutes {

    private final StubServer server;
    private final JsonObject bindings;
    /** device id -> the WeChat code of no bound account that it signed in with last. */
    private final java.util.Map<String, String> unbound = new java.util.concurrent.ConcurrentHashMap<>();

    WechatRoutes(StubServer server) {
        this.server = server;
        bindings = load().getAsJsonObject("bindings");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("passport/token/wechat", call -> {
            String code = call.param("Auth_Code");
            if (code == null) {
                return bind(call);
            }
            JsonElement userId = bindings.get(code);
            if (userId == null) {
                unbound.put(call.deviceId, code);
                return null;
            }
            return server.tokenFor(userId.getAsString());
        });
    }

    /** The phone's SMS sign-in (the server's passport/login) binds the device's unbound WeChat account to its user. */
    private Object bind(StubServer.Call call) {
        String code = unbound.get(call.deviceId);
        if (code == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "微信授权已失效，请重新登录");
        }
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("userName", call.require("phone"));
        params.put("smsCode", call.require("smsCode"));
        JsonObject token = (JsonObject) server.handler("passport/login")
                .handle(server.new Call(call.method, call.path, params, "", call.userId));
        bindings.add(code, token.get("userId"));
        unbound.remove(call.deviceId);
        return token;
    }

    private static JsonObject load() {
        try (InputStream in = WechatRoutes.class.getResourceAsStream("wechat-seed.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/wechat-seed.json",
                    "../stubs/com/android/benlai/stubserver/wechat-seed.json"}) {
                Path path = Paths.get(candidate);
                if (Files.exists(path)) {
                    return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("wechat-seed.json of the stand-in server not found");
    }
}
