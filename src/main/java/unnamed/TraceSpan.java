/*
 * Pairs a trace section name with its cookie, so that end can close the async section opened under
 * that same name and cookie.
 */
package unnamed;

import androidx.tracing.Trace;

/**
 * An open trace section.
 */
public final class TraceSpan {
    public final String name;
    public final int cookie;

    public TraceSpan(String name, int cookie) {
        this.name = name;
        this.cookie = cookie;
    }

    /**
     * Closes span.
     */
    public static void end(TraceSpan span, String status, Object data, int mask) {
        Trace.endAsyncSection(span.name, span.cookie);
    }
}
