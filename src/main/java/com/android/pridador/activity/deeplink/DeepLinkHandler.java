package com.android.pridador.activity.deeplink;

import android.net.Uri;

/** Reads a deep link and hands it to its DeepLinkView. */
public interface DeepLinkHandler {

    /**
     * In DeepLinkPresenter, a null link or one with another scheme goes to the view's fallback
     * instead of throwing.
     */
    void dispatch(Uri link);
}
