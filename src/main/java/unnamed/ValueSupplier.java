/*
 * A single-method interface that produces a value on request, with no argument.
 */
package unnamed;

public interface ValueSupplier {
   Object get();
}
