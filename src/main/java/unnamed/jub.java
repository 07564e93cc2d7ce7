/*
 * Adapts a pc1 instance to both v96 and pr4, identifying itself by a function reference to pc1's
 * scheduleFrameEndCallback.
 */
package unnamed;

public final class jub implements v96, pr4 {
    public final pc1 b;

    public jub(pc1 b) {
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when the other object implements both interfaces and yields an
        // equal function delegate.
        return (other instanceof v96) && (other instanceof pr4) && fn5.h(this.getFunctionDelegate(), ((pr4) other).getFunctionDelegate());
    }

    @Override
    public final hr4 getFunctionDelegate() {
        // A new delegate is created on every call, so equals and hashCode depend on the delegate's
        // value equality, not identity.
        return new bs4(1, this.b, pc1.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
