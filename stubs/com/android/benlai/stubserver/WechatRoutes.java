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
 * sign-ins answer it). A code of no bound account is refused.
 */
final class WechatRoutes {

    private final StubServer server;
    private final JsonObject bindings;

    WechatRoutes(StubServer server) {
        this.server = server;
        bindings = load().getAsJsonObject("bindings");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("passport/token/wechat", call -> {
            JsonElement userId = bindings.get(call.require("Auth_Code"));
            if (userId == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "该微信未绑定账户");
            }
            return server.tokenFor(userId.getAsString());
        });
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
