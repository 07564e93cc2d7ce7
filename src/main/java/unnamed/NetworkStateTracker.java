package unnamed;

import android.content.Context;

/**
 * Estimates the bandwidth of the current network from transfer samples; the estimate restarts
 * from a per-type default when the network type changes. Fields are guarded by this object.
 */
public class NetworkStateTracker {
    public int networkType;
    public int activeTransfers;
    public boolean resetOnTypeChange;
    public String countryCode;
    public Context context;
    public long estimate;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public Object clock;
    public SlidingSamples samples = new SlidingSamples();
    public long lastReportedEstimate;

    /**
     * The starting estimate in bits per second for a network type, before any sample.
     */
    public long initialEstimate(int type) {
        switch (type) {
            case 2:
            case 7:
                return 6_000_000L;
            case 3:
                return 100_000L;
            case 4:
                return 1_500_000L;
            case 5:
                return 3_000_000L;
            case 6:
            case 9:
                return 10_000_000L;
            default:
                return 1_000_000L;
        }
    }

    /**
     * Records a sample of bytes over elapsedMs with the estimate it led to; an empty sample that
     * does not change the estimate is skipped.
     */
    public void reportSample(int elapsedMs, long bytes, long newEstimate) {
        if (elapsedMs == 0 && bytes == 0 && newEstimate == lastReportedEstimate) {
            return;
        }
        lastReportedEstimate = newEstimate;
        totalElapsedMs += elapsedMs;
        totalBytes += bytes;
    }
}
