/*
 * Holds a parsed server answer with a list of feedback types, each with an id, name and
 * description, plus one phone string. Only getters exist, so nothing here sets the values.
 */
package com.android.benlai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The feedback types a user may choose and the service phone shown beside them.
 */
public class FeedBackTypeListBean implements Serializable {
    /**
     * May be null when the answer leaves it out; getTypes returns it unchanged, with no empty-list
     * fallback.
     */
    private List<FeedBackTypeBean> types;
    private String safePhone;

    public List<FeedBackTypeBean> getTypes() {
        return types;
    }

    public String getSafePhone() {
        return safePhone;
    }

    /**
     * Static nested, so it serializes on its own without an outer instance.
     */
    public static class FeedBackTypeBean implements Serializable {
        private int id;
        private String name;
        private String description;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
