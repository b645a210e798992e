/*
 * Holds HTTP request headers in a thread-safe map; the put overloads drop null keys and values,
 * which ConcurrentHashMap would reject, and merging another RequestHeader overwrites any key
 * present in both.
 */
package com.pridador.android.http.model;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class RequestHeader implements Serializable {
    public final ConcurrentHashMap<String, String> header;

    public RequestHeader() {
        this.header = new ConcurrentHashMap();
    }

    public void clear() {
        this.header.clear();
    }

    public String get(String key) {
        return this.header.get(key);
    }

    public void put(RequestHeader headers) {
        if(headers != null && headers.header != null && !headers.header.isEmpty()) {
            this.header.putAll(headers.header);
        }

    }

    public String remove(String key) {
        return this.header.remove(key);
    }

    public void put(String key, String value) {
        if(key != null && value != null) {
            this.header.put(key, value);
        }

    }
}
