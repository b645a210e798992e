// Part of the stand-in server (stubs/): the paths of the passport service's Retrofit client
// (com.android.benlai.passport.PassportService), answered through the server's own sign-in and SMS code.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Passport sign-in: by user name and password (passport/token/password) and by phone and SMS code
 * (passport/token/phone), and sending that code (passport/sms). The client sends the user name
 * encrypted with the salt beside it (AES-128/CBC, the salt as key and its reverse as IV) together
 * with its clock in seconds; a name older than {@link #MAX_AGE_SECONDS} is refused. The check of the
 * password or code and the token issued are the server's own (passport/login, SMS).
 * Accounts of one phone (passport-seed.json beside this file): an SMS sign-in of a phone with several
 * accounts names them in its answer (merge), the signed-in user's accounts
 * (passport/accounts), linking two of them (passport/account/link: the slave is merged into the
 * master, which the new token signs in; a merged account is no longer listed) and the explanation
 * (passport/account/introduce).
 */
final class PassportRoutes {

    static final long MAX_AGE_SECONDS = 300;

    private final StubServer server;
    private final JsonObject seed;
    /** customerSysNo of the accounts merged into another. */
    private final Set<Integer> merged = ConcurrentHashMap.newKeySet();

    PassportRoutes(StubServer server) {
        this.server = server;
        this.seed = load();
    }

    private static JsonObject load() {
        try (InputStream in = PassportRoutes.class.getResourceAsStream("passport-seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/passport-seed.json",
                    "../stubs/com/android/benlai/stubserver/passport-seed.json"}) {
                Path path = Paths.get(candidate);
                if (Files.exists(path)) {
                    return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("passport-seed.json of the stand-in server not found");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("passport/token/password", call -> signIn(call, decryptUserName(call), call.require("password"), null));
        route.accept("passport/token/phone", call -> {
            String phone = "Auth_PhoneSms".equals(call.param("grant_Type")) ? decryptUserName(call) : call.require("userName");
            return withMerge((JsonObject) signIn(call, phone, null, call.require("smsCode")), phone);
        });
        route.accept("passport/sms", call -> server.handler("SMS").handle(call));
        route.accept("passport/accounts", this::accounts);
        route.accept("passport/account/link", this::link);
        route.accept("passport/account/introduce", call -> seed.get("introduce").getAsString());
    }

    /**
     * A phone that several accounts share signs in to the first of them; the answer also names them
     * all (merge: CustomerSysNos, Tips1, Tips2, Token), so that the app offers to link them.
     */
    private JsonObject withMerge(JsonObject token, String phone) {
        StringBuilder sysNos = new StringBuilder();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("phone").getAsString().equals(phone) && !merged.contains(account.get("customerSysNo").getAsInt())) {
                sysNos.append(sysNos.length() == 0 ? "" : ",").append(account.get("customerSysNo").getAsInt());
            }
        }
        if (sysNos.indexOf(",") > 0) {
            JsonObject merge = new JsonObject();
            merge.addProperty("CustomerSysNos", sysNos.toString());
            merge.addProperty("Tips1", seed.get("mergeTips1").getAsString());
            merge.addProperty("Tips2", seed.get("mergeTips2").getAsString());
            merge.addProperty("Token", token.get("accessToken").getAsString());
            token.add("merge", merge);
        }
        return token;
    }

    /** The accounts of the signed-in user's phone that are not merged away. */
    private JsonArray accounts(StubServer.Call call) {
        String userId = call.user();
        String phone = null;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                phone = e.getAsJsonObject().get("phone").getAsString();
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("phone").getAsString().equals(phone)
                    && !merged.contains(account.get("customerSysNo").getAsInt())) {
                list.add(account.deepCopy());
            }
        }
        return list;
    }

    private Object link(StubServer.Call call) {
        int master = call.intParam("masterSysNo", 0);
        int slave = call.intParam("slaveSysNo", 0);
        JsonObject masterAccount = null;
        boolean slaveFound = false;
        for (JsonElement e : accounts(call)) {
            int sysNo = e.getAsJsonObject().get("customerSysNo").getAsInt();
            if (sysNo == master) {
                masterAccount = e.getAsJsonObject();
            } else if (sysNo == slave) {
                slaveFound = true;
            }
        }
        if (masterAccount == null || !slaveFound) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "账户不属于当前登录的手机号");
        }
        merged.add(slave);
        return server.tokenFor(masterAccount.get("userId").getAsString());
    }

    private Object signIn(StubServer.Call call, String userName, String password, String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        if (password != null) {
            params.put("password", password);
        }
        if (smsCode != null) {
            params.put("smsCode", smsCode);
        }
        return server.handler("passport/login").handle(server.new Call(call.method, call.path, params, "", call.userId));
    }

    /** The user name of "name|seconds", encrypted with the call's salt; refused when stale or unreadable. */
    private static String decryptUserName(StubServer.Call call) {
        String salt = call.require("salt");
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(salt.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(new StringBuilder(salt).reverse().toString().getBytes(StandardCharsets.UTF_8)));
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(call.require("userName"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "用户名无法识别");
        }
        int bar = plain.lastIndexOf('|');
        long sent;
        try {
            sent = Long.parseLong(plain.substring(bar + 1));
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "用户名无法识别");
        }
        if (bar <= 0 || Math.abs(System.currentTimeMillis() / 1000 - sent) > MAX_AGE_SECONDS) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请求已过期，请重新登录");
        }
        return plain.substring(0, bar);
    }
}
