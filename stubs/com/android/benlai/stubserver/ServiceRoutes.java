// Part of the stand-in server (stubs/): the customer-service centre's paths, from service-seed.json beside
// this file: Faq/Center (service phone and tips, notices, the FAQ catalogues with their questions, each with
// the address of its answer) and Faq/Answer (the page of one question's answer, which the browser opens).
package com.android.benlai.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BiConsumer;

final class ServiceRoutes {

    private final JsonObject seed;

    ServiceRoutes() throws IOException {
        String text = null;
        try (InputStream in = ServiceRoutes.class.getResourceAsStream("service-seed.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/service-seed.json",
                "../stubs/com/android/benlai/stubserver/service-seed.json"}) {
            File f = new File(candidate);
            if (text == null && f.isFile()) {
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            throw new IOException("service-seed.json of the stand-in server not found");
        }
        seed = JsonParser.parseString(text).getAsJsonObject();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Faq/Center", call -> center());
        route.accept("Faq/Answer", call -> answer(call.intParam("contentSysNo", -1)));
    }

    /** The centre as the screen reads it: each question carries the address of its answer, not the answer. */
    private JsonObject center() {
        JsonObject center = seed.deepCopy();
        String base = System.getProperty("app.server.url", "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/");
        for (JsonElement catalog : center.getAsJsonArray("catalogList")) {
            for (JsonElement content : catalog.getAsJsonObject().getAsJsonArray("contents")) {
                JsonObject question = content.getAsJsonObject();
                question.remove("answer");
                question.addProperty("detailUrl", base + "Faq/Answer?contentSysNo=" + question.get("contentSysNo").getAsInt());
            }
        }
        return center;
    }

    /** The answer as a plain HTML page: the question as its title, the answer below it. */
    private StubServer.Page answer(int contentSysNo) {
        String title = "问题不存在";
        String answer = "";
        for (JsonElement catalog : seed.getAsJsonArray("catalogList")) {
            for (JsonElement content : catalog.getAsJsonObject().getAsJsonArray("contents")) {
                if (content.getAsJsonObject().get("contentSysNo").getAsInt() == contentSysNo) {
                    title = content.getAsJsonObject().get("title").getAsString();
                    answer = content.getAsJsonObject().get("answer").getAsString();
                }
            }
        }
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + answer + "</p></body></html>");
    }
}
