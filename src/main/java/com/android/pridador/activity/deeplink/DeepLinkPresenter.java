package com.android.pridador.activity.deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Reads the app's links, scheme {@value #SCHEME}:
 * <ul>
 * <li>pridador://page/&lt;route path&gt;?k=v — the page of that route, the query as extras;</li>
 * <li>pridador://module/&lt;key&gt;?k=v — a module by its key (DeepLinkRouter), the query as extras;</li>
 * <li>pridador://pay/counter — back from a payment app to the pay counter; pridador://pay/result — its result.</li>
 * </ul>
 * Anything else leads nowhere. Every page opened from a link gets the extra "deepLink" = true.
 */
public class DeepLinkPresenter implements DeepLinkHandler {

    public static final String SCHEME = "pridador";
    public static final String HOST_PAGE = "page";
    public static final String HOST_MODULE = "module";
    public static final String HOST_PAY = "pay";

    private final DeepLinkView view;

    public DeepLinkPresenter(DeepLinkView view) {
        this.view = view;
    }

    @Override
    public void dispatch(Uri link) {
        if (link == null || !SCHEME.equals(link.getScheme()) || link.getHost() == null) {
            view.onPushFallback();
            return;
        }
        String path = link.getPath() == null ? "" : link.getPath();
        String first = link.getPathSegments().isEmpty() ? "" : link.getPathSegments().get(0);
        Bundle extras = new Bundle();
        for (String name : link.getQueryParameterNames()) {
            extras.putString(name, link.getQueryParameter(name));
        }
        extras.putBoolean("deepLink", true);
        switch (link.getHost()) {
            case HOST_PAGE:
                if (TextUtils.isEmpty(first)) {
                    view.onPushFallback();
                } else {
                    extras.putString("path", path);
                    view.onBundleResult(extras);
                }
                break;
            case HOST_MODULE:
                extras.putString("module", first);
                view.routeToModule(extras);
                break;
            case HOST_PAY:
                if ("counter".equals(first)) {
                    view.openPayCounter();
                } else if ("result".equals(first)) {
                    view.showPayResult();
                } else {
                    view.onPushFallback();
                }
                break;
            default:
                view.onPushFallback();
        }
    }
}
