// Part of the stand-in server (stubs/): the paths of the community module (com.pridador.android.community
// .repository.CommunityService), answered from community-seed.json beside this file and the likes it keeps.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * The square (Plaza: banners and tags; Plaza/Topics: the topics of a tag, in the random order the
 * client's seed picks, paged) and likes of topics (POST / DELETE Topic/Like), kept per user.
 * A tag of tagType 0 (and tagSysNo &lt;= 0) stands for all topics.
 */
final class CommunityRoutes {

    private final JsonObject seed;
    /** topic sysNo → users who like it (beyond the seed's likeCount). */
    private final Map<Integer, Set<String>> likes = new ConcurrentHashMap<>();

    CommunityRoutes() throws IOException {
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Plaza", this::plaza);
        route.accept("Plaza/Topics", this::topics);
        route.accept("Topic/Like", this::like);
    }

    private Object plaza(StubServer.Call call) {
        JsonObject value = new JsonObject();
        value.add("banners", seed.getAsJsonArray("banners").deepCopy());
        value.add("tags", seed.getAsJsonArray("tags").deepCopy());
        value.addProperty("communityUser", call.userId != null);
        return value;
    }

    private Object topics(StubServer.Call call) {
        int tagSysNo = call.intParam("tagSysNo", 0);
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        String randomSeed = call.param("randomSeed");
        boolean all = tagSysNo <= 0;
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (tag.get("sysNo").getAsInt() == tagSysNo && tag.get("tagType").getAsInt() == 0) {
                all = true;
            }
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (all || topic.getAsJsonArray("tags").contains(new JsonPrimitive(tagSysNo))) {
                matching.add(topic);
            }
        }
        // One seed gives one order, so the pages of one refresh do not overlap.
        if (randomSeed != null && !randomSeed.isEmpty()) {
            Collections.shuffle(matching, new Random(randomSeed.hashCode()));
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < matching.size() && i < pageIndex * pageSize; i++) {
            page.add(view(matching.get(i), call.userId));
        }
        return page;
    }

    private Object like(StubServer.Call call) {
        String user = call.user();
        int sysNo = Integer.parseInt(call.require("sysNo"));
        if (topic(sysNo) == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "话题不存在");
        }
        Set<String> users = likes.computeIfAbsent(sysNo, k -> ConcurrentHashMap.newKeySet());
        if ("DELETE".equalsIgnoreCase(call.method)) {
            users.remove(user);
        } else {
            users.add(user);
        }
        return null;
    }

    private JsonObject topic(int sysNo) {
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("sysNo").getAsInt() == sysNo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The topic as a user sees it: likeCount with the kept likes, like = this user likes it. */
    private JsonObject view(JsonObject topic, String userId) {
        JsonObject copy = topic.deepCopy();
        copy.remove("tags");
        Set<String> users = likes.getOrDefault(topic.get("sysNo").getAsInt(), Collections.<String>emptySet());
        copy.addProperty("likeCount", topic.get("likeCount").getAsInt() + users.size());
        copy.addProperty("like", userId != null && users.contains(userId));
        return copy;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = CommunityRoutes.class.getResourceAsStream("community-seed.json")) {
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
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/community-seed.json",
                    "../stubs/com/android/benlai/stubserver/community-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("community-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
