// Stand-in for the Tingyun APM agent (com.networkbench; not served by any registry here): only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The agent's hook around WebView.setWebViewClient: here it only sets the client. */
public final class NBSWebLoadInstrument {
    private NBSWebLoadInstrument() {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
