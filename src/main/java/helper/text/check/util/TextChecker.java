package helper.text.check.util;

/**
 * Small text checks.
 */
public final class TextChecker {
    private TextChecker() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
