package com.android.benlailife.activity.library.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for server lists, which may be absent from a response.
 */
public class ListUtils {

    /**
     * Null counts as empty, so a list absent from a response needs no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Same rule for maps.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
