package com.android.pridador.activity.deeplink;

import android.os.Bundle;

/**
 * What the deep-link entry (SchemeFilterActivity) does with a link that DeepLinkPresenter has read.
 */
public interface DeepLinkView {

    /** Records a deep-link event ("deepBefore", "deepAfter"). */
    void trackEvent(String name);

    /** Opens the page named by the bundle's "path" (a route), with the link's parameters as extras. */
    void onBundleResult(Bundle extras);

    /** Opens the launcher instead of the link's page. */
    void openLaunchActivity();

    /** The link leads nowhere: close without opening a page. */
    void onPushFallback();

    /** Opens a module by its key ("module") through DeepLinkRouter. */
    void routeToModule(Bundle bundle);

    /** Back from a payment app: the pay counter comes to the front. */
    void openPayCounter();

    /** A payment app reports its result. */
    void showPayResult();
}
