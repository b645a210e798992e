package com.android.benlai.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.android.pridador.tool.StringUtils2;

import java.io.File;
import java.util.Date;

/**
 * Text helpers of the lists and detail pages: emptiness, prices, dates, statistics positions and
 * the community's comment/reply lines.
 */
public final class StringUtils {

    /** Price text sizes (sp) of {@link #formatPrice}: sign and decimals, whole units. */
    private static final int PRICE_SMALL_SP = 12;
    private static final int PRICE_LARGE_SP = 18;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, or a value whose text is empty. */
    public static boolean isEmpty(Object value) {
        // Any object is judged by its toString. Whitespace or "null" text does not count as empty.
        return value == null || value.toString().isEmpty();
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** Null, or a text that is empty or "null". */
    public static boolean isEmptyObject(Object value) {
        if (value == null) {
            return true;
        }
        String text = value.toString().trim();
        // The text is trimmed and compared ignoring case, so " NULL " is empty too.
        return text.isEmpty() || "null".equalsIgnoreCase(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isFileExist(String path) {
        // true also for a directory.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** A name for display: trimmed, "" for none. */
    public static String format(String text) {
        return text == null ? "" : text.trim();
    }

    /** One-line display text (a signature): line breaks become spaces. */
    public static String toDisplayText(String text) {
        // Each run of CR/LF becomes one space, so "a\r\n\r\nb" gives "a b".
        return text == null ? "" : text.replaceAll("[\\r\\n]+", " ").trim();
    }

    /** Post text with Windows line ends made plain and runs of blank lines cut to one. */
    public static String formatContent(String text) {
        if (text == null) {
            return "";
        }
        // CRLF is replaced first so each counts as one newline. Then three or more newlines become
        // two: "a\n\n\n\nb" gives "a\n\nb". A lone "\r" and lines holding spaces are left as they
        // are.
        return text.replace("\r\n", "\n").replaceAll("\n{3,}", "\n\n");
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String formatDate(String date, String pattern) {
        return StringUtils2.formatDate(date, pattern);
    }

    /** Statistics position text, as {@link StringUtils2#formatPosition}. */
    public static String joinPosition(String... parts) {
        return StringUtils2.formatPosition(parts);
    }

    /** A price after its currency sign, whole units larger, optionally bold. */
    public static CharSequence formatPrice(Context context, String price, String sign, boolean bold) {
        // The sign and decimals are drawn at PRICE_SMALL_SP and the whole units at PRICE_LARGE_SP.
        return StringUtils2.formatPrice(price, sign, bold, PRICE_SMALL_SP, PRICE_LARGE_SP);
    }

    /** "nickname: comment", the nickname in bold. */
    public static CharSequence buildCommentText(String nickname, String comment) {
        String name = nullToEmpty(nickname);
        // The separator is the full-width colon.
        SpannableStringBuilder sb = new SpannableStringBuilder(name).append("：").append(nullToEmpty(comment));
        // Bold covers the name and the colon, hence +1. With an empty name only the colon is bold.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at the edges plain.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /** "回复 nickname：content" with the nickname tappable; the view needs LinkMovementMethod. */
    public static SpannableStringBuilder buildReplyText(String nickname, String content, final View.OnClickListener onNicknameClick) {
        String name = nullToEmpty(nickname);
        SpannableStringBuilder sb = new SpannableStringBuilder("回复 ");
        // The span starts after "回复 ", so only the nickname is tappable. An empty nickname leaves
        // nothing to tap.
        int start = sb.length();
        sb.append(name);
        int end = sb.length();
        sb.append("：").append(nullToEmpty(content));
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With a null listener, a tap does nothing.
                if (onNicknameClick != null) {
                    onNicknameClick.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the nickname keeps the text colour rather than the link
                // colour.
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
