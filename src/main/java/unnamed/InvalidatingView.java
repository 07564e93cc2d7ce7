/*
 * Declares one method, invalidate(), with no arguments and no result.
 */
package unnamed;

public interface InvalidatingView {
    void invalidate();
}
