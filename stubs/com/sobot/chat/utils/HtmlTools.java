// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.utils;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Shows HTML text with clickable links in the given colour. */
public final class HtmlTools {
    private static HtmlTools instance;

    private HtmlTools() {
    }

    public static synchronized HtmlTools getInstance(Context context) {
        if (instance == null) {
            instance = new HtmlTools();
        }
        return instance;
    }

    public void setRichText(TextView widget, String content, int color) {
        if (content == null) {
            widget.setText("");
            return;
        }
        widget.setText(Html.fromHtml(content.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY));
        widget.setLinkTextColor(color);
        widget.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
