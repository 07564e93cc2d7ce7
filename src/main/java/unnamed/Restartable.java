/*
 * A one-method contract for anything that can be told to restart.
 */
package unnamed;

public interface Restartable {
    void restart();
}
