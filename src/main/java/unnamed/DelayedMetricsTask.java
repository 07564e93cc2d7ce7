/*
 * A Runnable that holds a target, a timestamp and a count, and when run passes them to one of four
 * static methods of m2, chosen by type.
 */
package unnamed;

public final class DelayedMetricsTask implements Runnable {
	public final int count;
	
	public final long timestamp;
	
	public final byte type;
	
	public final com.my.tracker.obfuscated.m2 target;
	
	public DelayedMetricsTask(final com.my.tracker.obfuscated.m2 target,
	                   final long timestamp, final int count, final byte type) {
		this.type = type;
		this.target = target;
		this.timestamp = timestamp;
		this.count = count;
	}
	
	@Override
	public final void run() {
		// Types 0, 1 and 2 pick r, n and o; any other byte, negatives included, falls to k.
		switch (type) {
			case 0:
				com.my.tracker.obfuscated.m2
					.r(target, timestamp, count);
				break;
			case 1:
				com.my.tracker.obfuscated
					.m2.n(target, timestamp, count);
				break;
			case 2:
				com.my.tracker.obfuscated
					.m2.o(target, timestamp, count);
				break;
			default:
				com.my.tracker.obfuscated
					.m2.k(target, timestamp, count);
		}
	}
}
