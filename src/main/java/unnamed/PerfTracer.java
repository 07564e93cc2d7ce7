package unnamed;

import androidx.tracing.Trace;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens trace sections, each with its own cookie so sections of one name may overlap.
 */
public final class PerfTracer {
    private final AtomicInteger cookies = new AtomicInteger();

    public TraceSpan start(String name) {
        TraceSpan span = new TraceSpan(name, cookies.incrementAndGet());
        Trace.beginAsyncSection(name, span.cookie);
        return span;
    }
}
