/*
 * Function task that applies a Transform to a value, while onValue passes each incoming value
 * straight to emit.
 */
package unnamed;

public final class ApplyFunctionTask extends BaseFunctionTask {
    @Override
    public final void onValue(Object obj) {
        emit(obj);
    }

    public ApplyFunctionTask(SignalOutput signalOutput, Object obj) {
        super(signalOutput, obj);
    }

    @Override
    public final Object applyFunction(Object obj, Object obj2) {
        return ((Transform) obj).apply(obj2);
    }
}
