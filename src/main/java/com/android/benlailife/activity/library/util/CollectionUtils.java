package com.android.benlailife.activity.library.util;

import java.util.Collection;

/**
 * Null-safe emptiness check of a collection.
 */
public class CollectionUtils {

    /**
     * Same rule as ListUtils.isEmpty: true for null and for a collection with no elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return ListUtils.isEmpty(collection);
    }
}
