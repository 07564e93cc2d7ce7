/*
 * A mutable holder for one public int count, which starts at zero.
 */
package unnamed;

public class ReferenceCounter {
    public int count;
}
