/*
 * Iterator that yields one given element, null included, exactly once; after that hasNext is false
 * and next throws NoSuchElementException.
 */
package unnamed;

public final class SingletonIterator implements java.util.Iterator {
    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new java.util.NoSuchElementException();
    }
}
