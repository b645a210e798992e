// Stand-in for DSBridge (wendu.dsbridge; not served by any registry here): only the members this app calls.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** A WebView whose pages can call methods of the Java objects added with addJavascriptObject. */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /**
     * Makes the @JavascriptInterface methods of object callable from the page, under namespace (null: the
     * default namespace, named "dsBridge" in the page).
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptObject(Object object, String namespace) {
        String name = namespace == null ? "" : namespace;
        if (object == null) {
            return;
        }
        javaScriptNamespaceInterfaces.put(name, object);
        // Exposed directly here; DSBridge instead routes page calls through one internal bridge
        // object.
        addJavascriptInterface(object, name.isEmpty() ? "dsBridge" : name);
    }
}
