package unnamed;

/**
 * Yields its one element exactly once, even when that element is null; hasNext is false afterward.
 */
public final class SingletonIterator extends BaseIterator {
    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object obj) {
        super((byte) 0);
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
        Exceptions.noSuchElement();
        return null;
    }
}
