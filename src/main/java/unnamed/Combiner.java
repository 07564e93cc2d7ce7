/*
 * Merges two values of any type into one result.
 */
package unnamed;

public interface Combiner {
    Object combine(Object first, Object second);
}
