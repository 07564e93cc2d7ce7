package unnamed;

import android.content.Context;

/**
 * The network state TaskRunnable kind 10 resets when the network type changes; nothing creates
 * one, so it keeps only what kind 10 reads and writes. Fields are guarded by this object.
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

    /**
     * No estimate (0) for any type until samples come in.
     */
    public long initialEstimate(int type) {
        return 0L;
    }

    /**
     * Keeps nothing of the sample.
     */
    public void reportSample(int elapsedMs, long bytes, long newEstimate) {
    }
}
