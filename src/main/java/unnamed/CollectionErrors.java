package unnamed;

/**
 * Errors raised by collection iterators.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /**
     * Always throws IndexOutOfBoundsException.
     */
    public static void indexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
