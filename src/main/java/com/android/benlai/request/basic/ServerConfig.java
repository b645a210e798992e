package com.android.benlai.request.basic;

/**
 * The one setting that points every client of the app at its server: the base URL is read once from
 * the system property {@value #PROPERTY} and defaults to a server on this machine. Relative paths are
 * appended to it; an absolute URL (the app's placeholder hosts) keeps its path and query and takes the
 * scheme, host and port of the base URL.
 */
public final class ServerConfig {

    public static final String PROPERTY = "app.server.url";

    public static final String DEFAULT_URL = "http://127.0.0.1:18080/";

    /**
     * Read once when the class loads; changing the property later has no effect.
     */
    public static final String BASE_URL = normalize(System.getProperty(PROPERTY, DEFAULT_URL));

    private ServerConfig() {
    }

    private static String normalize(String url) {
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /** host:port of the base URL, for SDKs that take a host instead of a URL. */
    public static String hostAndPort() {
        java.net.URI uri = java.net.URI.create(BASE_URL);
        return uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
    }

    public static boolean isHttps() {
        return BASE_URL.startsWith("https:");
    }

    /** The URL a request for {@code pathOrUrl} goes to. */
    public static String resolve(String pathOrUrl) {
        if (pathOrUrl == null) {
            return BASE_URL;
        }
        String path = pathOrUrl.trim();
        int scheme = path.indexOf("://");
        if (scheme > 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash + 1);
        }
        // Leading slashes go so that the base's trailing slash is not doubled: "//x" gives
        // BASE_URL + "x".
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return BASE_URL + path;
    }
}
