package unnamed;

/**
 * Times named parts of the start in the system trace.
 */
public final class PerfTracing {
    public static final PerfTracer tracer = new PerfTracer();

    private PerfTracing() {
    }

    public static TraceSpan startSpan(String name) {
        return tracer.start(name);
    }
}
