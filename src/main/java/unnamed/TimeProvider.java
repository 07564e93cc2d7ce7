/*
 * Supplies a single long time value.
 */
package unnamed;

public interface TimeProvider {
    long getTime();
}
