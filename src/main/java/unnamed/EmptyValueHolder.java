/*
 * Holds one shared ValueHolder, EMPTY, whose value is a fresh private Object.
 */
package unnamed;

public final class EmptyValueHolder extends ValueHolder {
    public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());

    public EmptyValueHolder(Object obj) {
        super(obj);
    }
}
