package com.android.pridador.tool;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.bean.Basebean;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text checks (empty, phone, e-mail, address), date and price formatting, and answer checks.
 */
public final class StringUtils2 {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern TELEPHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd"};

    private StringUtils2() {
    }

    /** Called when a list page comes back to the front; the helpers keep no state between pages. */
    public static void reset() {
    }

    // ---- emptiness

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Empty for null, an empty text, collection or map. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** Null, empty or the text "null". */
    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** A usable id: not empty, not "null" and not "0". */
    public static boolean isValid(String text) {
        return !isNullOrEmpty(text) && !"0".equals(text.trim());
    }

    /** A usable id given as any value: its text is checked as {@link #isValid(String)}. */
    public static boolean isValid(Object value) {
        return value != null && isValid(value.toString());
    }

    // ---- formats

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    /** A landline number (with area code) or a mobile number. */
    public static boolean isTelephone(String text) {
        return text != null && (TELEPHONE.matcher(text.trim()).matches() || isMobile(text));
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    public static boolean isNumber(CharSequence text) {
        return text != null && NUMBER.matcher(text.toString().trim()).matches();
    }

    public static boolean matches(String text, String regex) {
        return text != null && regex != null && Pattern.compile(regex).matcher(text).matches();
    }

    // ---- answers

    /** The server answered success (code 0). */
    public static boolean isSuccess(Basebean bean) {
        return bean != null && bean.getCode() == 0;
    }

    /** A success answer that carries data. */
    public static boolean isValidResponse(Basebean bean) {
        return isSuccess(bean) && !TextUtils.isEmpty(bean.getData());
    }

    // ---- dates

    /** The current time (a Timestamp, so it can be stored and compared as a date). */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /**
     * A date sent as text (milliseconds, "/Date(ms)/" or a usual date pattern) in the given
     * pattern; text that is no date is given back as it is.
     */
    public static String formatDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date parsed = parseDate(date.trim());
        return parsed == null ? date : formatDate(parsed, pattern);
    }

    private static Date parseDate(String text) {
        Matcher net = NET_DATE.matcher(text);
        if (net.find()) {
            return new Date(Long.parseLong(net.group(1)));
        }
        if (text.matches("^\\d{10,13}$")) {
            long value = Long.parseLong(text);
            return new Date(text.length() == 10 ? value * 1000 : value);
        }
        for (String p : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    // ---- styled text

    /** Statistics position text: the non-empty parts joined by "_" (e.g. "6", "1", "" gives "6_1"). */
    public static String formatPosition(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append('_');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Text in the colour of a colour resource. */
    public static CharSequence colorize(String text, int colorRes) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int color = ContextCompat.getColor(BasicApplication.getInstance(), colorRes);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A price with its currency sign: sign and decimals in smallSp, the whole units in largeSp
     * (sizes in sp), optionally bold.
     */
    public static CharSequence formatPrice(String price, String currency, boolean bold, int smallSp, int largeSp) {
        String amount = price == null ? "" : price;
        String sign = currency == null ? "" : currency;
        SpannableStringBuilder sb = new SpannableStringBuilder(sign).append(amount);
        int start = sign.length();
        int dot = amount.indexOf('.');
        int wholeEnd = start + (dot < 0 ? amount.length() : dot);
        sb.setSpan(new AbsoluteSizeSpan(smallSp, true), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(largeSp, true), start, wholeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /** Server tips may carry simple HTML (colour, bold); it is shown styled. */
    public static CharSequence formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Markdown from the server with its single line breaks kept (as markdown hard breaks). */
    public static String formatMarkdown(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "\n").replace("\\n", "\n").replaceAll("(?<!\n)\n(?!\n)", "  \n");
    }
}
