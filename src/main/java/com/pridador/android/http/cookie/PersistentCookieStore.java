/*
 * Keeps java.net cookies in memory, grouped by host, and mirrors each add and remove into a
 * private preferences file, so the constructor can rebuild the maps after a restart. Each cookie
 * is stored as Base64 text of a serialized SerializableHttpCookie under the key host|name@domain.
 * On reload, expired or unreadable entries are dropped. Every public method is synchronized on the
 * store.
 */
package com.pridador.android.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cookie store kept in the app's preferences, so cookies survive a restart. Cookies are kept per
 * host and written as {@link SerializableHttpCookie}.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "cookie_store";

    private final SharedPreferences prefs;
    /**
     * Maps host to (name@domain to cookie), the same pair that forms the preference key, so memory
     * and file stay one-to-one.
     */
    private final Map<String, Map<String, HttpCookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            // The first '|' ends the host. A cookie saved for the empty host (a null URI or host)
            // has a key starting with '|', so split is 0 and the cookie is not loaded.
            int split = key.indexOf('|');
            HttpCookie cookie = decode(String.valueOf(entry.getValue()));
            if (split > 0 && cookie != null && !cookie.hasExpired()) {
                hostMap(key.substring(0, split)).put(key.substring(split + 1), cookie);
            }
        }
    }

    private Map<String, HttpCookie> hostMap(String host) {
        Map<String, HttpCookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    /**
     * Cookies of one host are told apart by name and domain; for example, name sid with domain d
     * gives sid@d. A second add with the same pair replaces the first, in memory and in the file.
     */
    private static String name(HttpCookie cookie) {
        return cookie.getName() + "@" + cookie.getDomain();
    }

    private static String host(URI uri) {
        return uri == null || uri.getHost() == null ? "" : uri.getHost();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        String host = host(uri);
        // An already expired cookie deletes the stored cookie with the same name and domain, both
        // in memory and in the file, and is itself not kept.
        if (cookie.hasExpired()) {
            hostMap(host).remove(name(cookie));
            prefs.edit().remove(host + "|" + name(cookie)).apply();
            return;
        }
        hostMap(host).put(name(cookie), cookie);
        prefs.edit().putString(host + "|" + name(cookie), encode(cookie)).apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        Map<String, HttpCookie> map = cookies.get(host(uri));
        if (map != null) {
            // Expired cookies are filtered out of the result, but they stay in the map and the
            // file until they are replaced or removed.
            for (HttpCookie cookie : map.values()) {
                if (!cookie.hasExpired()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        // Unlike get, this returns every held cookie, with no expiry check.
        for (Map<String, HttpCookie> map : cookies.values()) {
            result.addAll(map.values());
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String host : cookies.keySet()) {
            try {
                // Each host becomes an http URI with path "/". A host the URI constructor rejects
                // is left out.
                result.add(new URI("http", host, "/", null));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        Map<String, HttpCookie> map = cookies.get(host(uri));
        // The result tells only whether memory held the cookie. The preference entry is removed
        // either way.
        boolean removed = map != null && map.remove(name(cookie)) != null;
        prefs.edit().remove(host(uri) + "|" + name(cookie)).apply();
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }

    private static String encode(HttpCookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new SerializableHttpCookie(cookie));
            out.close();
            // NO_WRAP keeps the text on one line, and decode reads it back with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private static HttpCookie decode(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return ((SerializableHttpCookie) in.readObject()).getCookie();
        } catch (Exception e) {
            return null;
        }
    }
}
