/*
 * DelegateBase subtype that holds one DelegateTarget, given at construction.
 */
package unnamed;

public final class DelegateHolder extends DelegateBase {

    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
