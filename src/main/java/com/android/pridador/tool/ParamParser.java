package com.android.pridador.tool;

import com.android.benlai.tool.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/** A message's parameter (a JSON object, as order messages carry it) read as a map; an unreadable one is empty. */
public final class ParamParser {

    private ParamParser() {
    }

    public static Map parseToMap(String param) {
        Map map = JsonUtils.fromJson(param, HashMap.class);
        return map == null ? new HashMap() : map;
    }
}
