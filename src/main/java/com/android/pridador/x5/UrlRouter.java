package com.android.pridador.x5;

import android.net.Uri;
import android.text.TextUtils;

import com.android.benlai.request.basic.RequestHeaders;
import com.android.benlai.request.basic.ServerConfig;
import com.android.benlailife.activity.library.common.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * The links X5MWebView does not load itself, and the headers of the pages it loads.
 */
final class UrlRouter {

    private static final Pattern PRODUCT = Pattern.compile("/product/(\\d+)");

    private UrlRouter() {
    }

    /**
     * A product link inside a page ("/product/&lt;number&gt;") opens the product's detail page; the
     * listener is told of the link either way.
     */
    static void handleUrl(String url, X5MWebView.WebEventListener listener) {
        // find() matches anywhere in the path, so "/m/product/123/x" opens product "123". A URL
        // with no path is matched as empty.
        Matcher m = PRODUCT.matcher(Uri.parse(url).getPath() == null ? "" : Uri.parse(url).getPath());
        if (m.find()) {
            CommonUtils.openProductDetailPage(m.group(1));
        }
        listener.onUrlClick(url);
    }

    /**
     * A page of the app's own server (the host of the base URL) gets the headers of the app's
     * requests (platform, device, the signed-in user's token); pages of other hosts get none.
     */
    static Map<String, String> buildHeaders(String url) {
        Map<String, String> headers = new HashMap<>();
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        if (uri == null || uri.getHost() == null || !ServerConfig.hostAndPort().equals(
                uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort())) {
            return headers;
        }
        Request request = RequestHeaders.addHeaders(new Request.Builder().url(url).build());
        for (String name : request.headers().names()) {
            // header() gives one value per name, so a repeated header keeps only one value.
            headers.put(name, request.header(name));
        }
        return headers;
    }
}
