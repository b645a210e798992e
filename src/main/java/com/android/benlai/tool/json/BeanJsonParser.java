/*
 * Static forwards to JsonUtils with no checks or conversion of their own; the three single-object
 * readers are interchangeable, so their results and failures are those of JsonUtils.
 */
package com.android.benlai.tool.json;

import com.android.benlai.tool.JsonUtils;

import java.util.ArrayList;

/**
 * Bean/JSON conversion for callers of the json package; the work is done by {@link JsonUtils}.
 */
public final class BeanJsonParser {

    /**
     * Private so that the class is used only through its static methods.
     */
    private BeanJsonParser() {
    }

    public static <T> T parse(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        return JsonUtils.parseList(json, cls);
    }

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }
}
