/*
 * Resumption object for ValueCollector.emit. invokeSuspend stores the resumed result, sets the top
 * bit of label and calls emit again with this object, while L$0 and value stay available as fields
 * for emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation
	extends SuspendContinuation {
	
	public ValueCollector L$0;
	
	public Object value;
	
	public Object result;
	
	public int label;
	
	public final ValueCollector collector;
	
	@Override
	public final Object invokeSuspend(final Object $result) {
		this.result = $result;
		this.label = label | 0x80000000;
		return this.collector.emit(null, this);
	}
	
	public EmitContinuation(final ValueCollector collector,
	                 final Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}
}
