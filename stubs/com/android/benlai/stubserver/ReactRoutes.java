// Part of the stand-in server (stubs/): the FAQ paths that the React Native FAQ pages call (FaqRequest), answered
// from the FAQ catalogues of service-seed.json beside this file (the same questions as the service centre's).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * Faq/List (the catalogues with their questions' titles), Faq/Detail (a question, "id", of a catalogue,
 * "typeId", with its answer) and Faq/Feedback (a reader found the answer useful: counted per question).
 */
final class ReactRoutes {

    private final JsonArray catalogs;
    private final Map<Integer, Integer> useful = new ConcurrentHashMap<>();

    ReactRoutes() {
        catalogs = load().getAsJsonArray("catalogList");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Faq/List", call -> {
            JsonArray list = catalogs.deepCopy();
            for (JsonElement catalog : list) {
                for (JsonElement question : catalog.getAsJsonObject().getAsJsonArray("contents")) {
                    question.getAsJsonObject().remove("answer");
                }
            }
            return list;
        });
        route.accept("Faq/Detail", call -> {
            JsonObject question = question(call).deepCopy();
            question.addProperty("usefulCount", useful.getOrDefault(question.get("contentSysNo").getAsInt(), 0));
            return question;
        });
        route.accept("Faq/Feedback", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("usefulCount", useful.merge(question(call).get("contentSysNo").getAsInt(), 1, Integer::sum));
            return result;
        });
    }

    private JsonObject question(StubServer.Call call) {
        int id = call.intParam("id", -1);
        int typeId = call.intParam("typeId", -1);
        for (JsonElement catalog : catalogs) {
            if (catalog.getAsJsonObject().get("catalogSysNo").getAsInt() != typeId) {
                continue;
            }
            for (JsonElement question : catalog.getAsJsonObject().getAsJsonArray("contents")) {
                if (question.getAsJsonObject().get("contentSysNo").getAsInt() == id) {
                    return question.getAsJsonObject();
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "问题不存在");
    }

    private static JsonObject load() {
        try (InputStream in = ReactRoutes.class.getResourceAsStream("service-seed.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/service-seed.json",
                    "../stubs/com/android/benlai/stubserver/service-seed.json"}) {
                Path path = Paths.get(candidate);
                if (Files.exists(path)) {
                    return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("service-seed.json of the stand-in server not found");
    }
}
