package unnamed;

/**
 * Something that releases what it holds when cleaned.
 */
public interface Cleanable {
    void cleanUp();

    static void clean(Cleanable cleanable) {
        cleanable.cleanUp();
    }
}
