/*
 * Converts between JSON text and beans through one shared Gson instance. The object readers return
 * null, and the list readers return a new empty list, for empty input, a null class or text that
 * fails to parse. Both list readers build their beans in toList, which turns a JSON array into
 * beans. The other methods only forward to these.
 */
package com.android.benlai.tool;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * JSON to bean and back, with Gson. Text that is empty or does not parse gives null (objects) or
 * an empty list (lists), so callers only need a null check.
 */
public final class JsonUtils {

    /**
     * Gson keeps no per-call state, so a single instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json) || cls == null) {
            return null;
        }
        try {
            // Malformed text throws a runtime parse exception, which is caught below and turned
            // into null.
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Elements of a JSON array text as beans of cls. */
    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json) || cls == null) {
            return list;
        }
        try {
            // A bean that fails to build inside toList also lands in this catch, so the whole
            // result is empty rather than partial.
            return toList(JsonParser.parseString(json), cls);
        } catch (RuntimeException e) {
            return list;
        }
    }

    public static <T> ArrayList<T> parseArray(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    /** The array under key of a JSON object text, as beans of cls. */
    public static <T> ArrayList<T> parseList(String json, String key, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json) || key == null || cls == null) {
            return list;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return list;
            }
            JsonObject object = root.getAsJsonObject();
            // For {"items":[{...},{...}]} and key "items" this gives two beans; a missing key, or
            // a value that is not an array, gives an empty list.
            return object.has(key) ? toList(object.get(key), cls) : list;
        } catch (RuntimeException e) {
            return list;
        }
    }

    public static <T> ArrayList<T> parseListByKey(String json, String key, Class<T> cls) {
        return parseList(json, key, cls);
    }

    public static <T> ArrayList<T> fromJsonList(String json, String key, Class<T> cls) {
        return parseList(json, key, cls);
    }

    private static <T> ArrayList<T> toList(JsonElement element, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // Also covers root text that is an object or a single value rather than an array.
        if (element == null || !element.isJsonArray()) {
            return list;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            list.add(GSON.fromJson(item, cls));
        }
        return list;
    }
}
