package unnamed;

/**
 * Checks on display objects.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Throws NullPointerException for null.
     */
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
