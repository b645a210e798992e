/*
 * Bridges OkHttp's cookie jar to a java.net CookieHandler. Cookies from a response go into the
 * handler as Set-Cookie header text, and the handler's Cookie headers come back as OkHttp cookies
 * for each request. A handler IOException is swallowed, so a failing handler saves nothing and
 * sends nothing.
 */
package com.pridador.android.http.cookie;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Lets OkHttp keep its cookies in a java.net CookieHandler (e.g. a CookieManager over
 * {@link PersistentCookieStore}).
 */
public class CookieJarImpl implements CookieJar {

    private final CookieHandler cookieHandler;

    public CookieJarImpl(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> headers = new ArrayList<>();
        for (Cookie cookie : cookies) {
            headers.add(cookie.toString());
        }
        try {
            // Each cookie's toString() is its Set-Cookie form, so the handler parses the name,
            // value and attributes itself and files them under the response URI.
            cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", headers));
        } catch (IOException ignored) {
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        try {
            Map<String, List<String>> headers = cookieHandler.get(url.uri(), Collections.<String, List<String>>emptyMap());
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (!"Cookie".equalsIgnoreCase(entry.getKey())) {
                    continue;
                }
                for (String header : entry.getValue()) {
                    // A Cookie header joins pairs with ';'. For example "a=1; b=2" gives "a=1" and
                    // "b=2", and each is parsed against the request URL. A part that Cookie.parse
                    // rejects comes back null and is skipped.
                    for (String part : header.split(";")) {
                        Cookie cookie = Cookie.parse(url, part.trim());
                        if (cookie != null) {
                            cookies.add(cookie);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return cookies;
    }
}
