// Stand-in for the zzhoujay Markdown library (not served by any registry here): only the members this app calls.
package com.zzhoujay.markdown.style;

/** Told when a link in the rendered text is tapped. */
public interface OnLinkClickCallback {
    void onLinkClick(String url, CharSequence title);
}
