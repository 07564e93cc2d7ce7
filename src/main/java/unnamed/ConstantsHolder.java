/*
 * Holds the int constant ZERO and builds an IntHolder from it when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int ZERO = 0;

    static {
        new IntHolder(ZERO);
    }
}
