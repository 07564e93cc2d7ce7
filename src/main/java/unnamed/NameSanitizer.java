/*
 * Holds a regex that matches any character other than a letter or digit, plus a fixed receiver
 * name.
 */
package unnamed;

public abstract class NameSanitizer {
    public static final kotlin.text.Regex NON_ALPHANUMERIC_PATTERN = new kotlin.text.Regex("[^\\p{L}\\p{Digit}]");
    public static final String CONTEXT_RECEIVER_NAME = "$context_receiver";
}
