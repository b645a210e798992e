// Stand-in for the Tingyun APM agent (com.networkbench; not served by any registry here): only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

/** The agent's WebViewClient base (it timed page loads): a plain WebViewClient here. */
public class NBSWebViewClient extends WebViewClient {
}
