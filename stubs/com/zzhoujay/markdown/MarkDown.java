// Stand-in for the zzhoujay Markdown library (not served by any registry here): only the members this app calls.
package com.zzhoujay.markdown;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.markdown.style.OnLinkClickCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders the markdown the app shows in dialogs: headings (#), list items (- or *), **bold**, *italic* and
 * [links](url), which call the callback when tapped. Images are not shown.
 */
public final class MarkDown {
    private static final Pattern INLINE = Pattern.compile("\\*\\*(.+?)\\*\\*|\\*(.+?)\\*|\\[(.*?)\\]\\((.*?)\\)");

    private MarkDown() {
    }

    /**
     * In this stub the imageGetter and textView arguments are ignored, so images never appear,
     * unlike the library, which loads images through the getter. Only headings, "- " or "* " list
     * items, bold, italic and links are recognised; other markdown, such as quotes or code blocks,
     * comes out as plain text.
     */
    public static Spanned fromMarkdown(String source, Html.ImageGetter imageGetter, TextView textView,
                                       OnLinkClickCallback callback) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (source == null) {
            return out;
        }
        String[] lines = source.replace("\r\n", "\n").split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int start = out.length();
            int level = 0;
            while (level < line.length() && level < 6 && line.charAt(level) == '#') {
                level++;
            }
            boolean heading = level > 0 && line.length() > level && line.charAt(level) == ' ';
            boolean bullet = line.startsWith("- ") || line.startsWith("* ");
            String text = heading ? line.substring(level + 1) : bullet ? line.substring(2) : line;
            appendInline(out, text, callback);
            if (heading) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new RelativeSizeSpan(1.5f - level * 0.1f), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bullet) {
                out.setSpan(new BulletSpan(16), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (i < lines.length - 1) {
                out.append('\n');
            }
        }
        return out;
    }

    private static void appendInline(SpannableStringBuilder out, String text, OnLinkClickCallback callback) {
        Matcher m = INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            int start = out.length();
            if (m.group(1) != null) {
                out.append(m.group(1));
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(2) != null) {
                out.append(m.group(2));
                out.setSpan(new StyleSpan(Typeface.ITALIC), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                final String title = m.group(3);
                final String url = m.group(4);
                out.append(title);
                out.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (callback != null) {
                            callback.onLinkClick(url, title);
                        }
                    }
                }, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        out.append(text, last, text.length());
    }
}
