package com.android.benlai.request.param;

import java.util.LinkedHashMap;

/**
 * Parameters of a statistics upload, in the order they were put; Serializable so that it can travel
 * in an Intent.
 */
public class ParamMap extends LinkedHashMap<String, Object> {

    /**
     * A fixed id lets a map serialized by one build still be read by another.
     */
    private static final long serialVersionUID = 1L;
}
