/*
 * Snapshot of a SignalData's event type, error code and success flag, stamped with wall-clock time
 * from DefaultClock when it is constructed. retryCount starts at 0 and is the only field that is
 * not final.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;

public final class SignalRecord {

    public final byte eventType;
    public final Integer errorCode;
    public final Boolean successFlag;
    public long retryCount;
    public final long timestampMillis;

    public SignalRecord (SignalData data) {
        this.eventType = data.eventType;
        this.errorCode = (Integer) data.errorCode;
        this.successFlag = (Boolean) data.successFlag;
        this.timestampMillis = DefaultClock.getInstance().currentTimeMillis();
    }
}
