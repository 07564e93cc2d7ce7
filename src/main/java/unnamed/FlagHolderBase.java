/*
 * Abstract base that passes null and 0 to its parent's constructor and exposes a NO_FLAGS constant
 * of 0.
 */
package unnamed;

public abstract class FlagHolderBase extends StubBase implements StubInterface {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected FlagHolderBase() {
        super(null, 0);
    }

}
