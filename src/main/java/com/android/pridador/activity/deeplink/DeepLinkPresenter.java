package com.android.pridador.activity.deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the app's links, scheme {@value #SCHEME}:
 * <ul>
 * <li>pridador://page/&lt;route path&gt;?k=v — the page of that route, the query as extras (typed as the
 * route declares them, e.g. pridador://page/home/main?isSquare=true);</li>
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

    /**
     * The link's values that the page's route declares typed (its paramsType: a boolean, an int ...),
     * in those types, as ARouter types a link's values for its page; the others stay text.
     */
    private static Bundle typedByRoute(Uri link) {
        // The postcard takes the link's path as its route path and its query as raw values.
        Postcard route = ARouter.getInstance().build(link);
        try {
            // completion types the query values as the route declares them. An unknown path throws
            // NoRouteFoundException, which here only means no typed values.
            LogisticsCenter.completion(route);
        } catch (NoRouteFoundException e) {
            return new Bundle();
        }
        Bundle typed = route.getExtras();
        // ARouter's own bookkeeping keys are dropped so only the link's values reach the page
        // extras.
        typed.remove(ARouter.AUTO_INJECT);
        typed.remove(ARouter.RAW_URI);
        return typed;
    }

    @Override
    public void dispatch(Uri link) {
        // A null link, another scheme or no host all end in the fallback.
        if (link == null || !SCHEME.equals(link.getScheme()) || link.getHost() == null) {
            view.onPushFallback();
            return;
        }
        String path = link.getPath() == null ? "" : link.getPath();
        String first = link.getPathSegments().isEmpty() ? "" : link.getPathSegments().get(0);
        Bundle extras = new Bundle();
        for (String name : link.getQueryParameterNames()) {
            // Every query value goes in as text first; typed values from the route replace them
            // later.
            extras.putString(name, link.getQueryParameter(name));
        }
        // Put in before the switch, so the bundle of every branch carries it; a query parameter
        // named deepLink is overwritten.
        extras.putBoolean("deepLink", true);
        switch (link.getHost()) {
            case HOST_PAGE:
                if (TextUtils.isEmpty(first)) {
                    view.onPushFallback();
                } else {
                    extras.putString("path", path);
                    // putAll runs after the text values, so a typed value replaces the text copy
                    // under the same key.
                    extras.putAll(typedByRoute(link));
                    view.onBundleResult(extras);
                }
                break;
            case HOST_MODULE:
                // With no path the key passed on is "".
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
