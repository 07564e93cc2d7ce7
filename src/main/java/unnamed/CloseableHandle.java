/*
 * Adapts a PersistentCookieHandle to AutoCloseable, so try-with-resources closes the handle.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable {
    public final PersistentCookieHandle handle;

    public CloseableHandle(PersistentCookieHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        handle.close();
    }
}
