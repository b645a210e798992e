// Part of the stand-in server (stubs/): the paths of the account tab's own screens: suggestions
// (Feedback/Types, Feedback/Submit: com.android.benlai.request.FeedBackRequest), answered from
// account-seed.json and the state kept here per user.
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

    AccountRoutes(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = AccountRoutes.class.getResourceAsStream("account-seed.json")) {
            if (in == null) {
                throw new IOException("account-seed.json not found");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Feedback/Types", this::feedbackTypes);
        route.accept("Feedback/Submit", this::submitFeedback);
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
}
