/*
 * Single shared RxOptions instance that adds no members of its own.
 */
package unnamed;

public final class EmptyRxOptions extends RxOptions {

    public static final EmptyRxOptions INSTANCE = new EmptyRxOptions();
}
