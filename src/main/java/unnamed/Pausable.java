/*
 * Declares one method, pause(), with no arguments and no result.
 */
package unnamed;

public interface Pausable {
    void pause();
}
