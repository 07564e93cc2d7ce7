package unnamed;

import android.util.Log;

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
     * Closes span; a status other than null marks it as failed in the log. In mask, bit 0 drops
     * status and bit 1 drops data. A null span is ignored.
     */
    public static void end(TraceSpan span, String status, Object data, int mask) {
        if ((mask & 1) != 0) {
            status = null;
        }
        if (span == null) {
            return;
        }
        Trace.endAsyncSection(span.name, span.cookie);
        if (status != null) {
            Log.w("PerfTracing", span.name + " ended with status " + status);
        }
    }
}
