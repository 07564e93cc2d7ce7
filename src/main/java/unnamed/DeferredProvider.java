/*
 * Wraps a ValueSource as a no-argument function: kind 0 computes a value from the owner's seed on
 * every call, and any other kind returns the owner itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredProvider implements Function0 {
    public final ValueSource owner;
    public final byte kind;

    public DeferredProvider(ValueSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.compute(this.owner.seed);
            default:
                return this.owner;
        }
    }
}
