/*
 * A view that frees what it holds when destroy() is called.
 */
package unnamed;

public interface DisposableView {
    void destroy();
}
