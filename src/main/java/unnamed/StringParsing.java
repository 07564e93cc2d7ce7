package unnamed;

import kotlin.text.StringsKt;

/**
 * Prefix tests and number parsing on strings.
 */
public final class StringParsing {
    private StringParsing() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Returns null when text is not an integer in the radix, so "abc" in radix 10 gives null.
     */
    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
