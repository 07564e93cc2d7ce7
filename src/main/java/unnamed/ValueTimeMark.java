/*
 * Wraps one reading from MonotonicClock and compares readings as durations. Differences saturate
 * rather than overflow, and infinite readings yield infinite durations.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public static long elapsedNow(long reading) {
        long now = MonotonicClock.read();
        // Long.MAX_VALUE and Long.MIN_VALUE stand for infinite readings
        if ((reading - 1L | 1L) == Long.MAX_VALUE) {
            return TimeUnits.negate(DurationMath.toInfiniteDuration(reading));
        }
        return DurationMath.saturatingDifference(now, reading);
    }

    public static final long differenceBetween(long reading, long other) {
        int marker = MonotonicClock.marker;
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            // Two equal infinite readings give zero rather than a difference of infinities.
            if (reading == other) {
                ZeroDuration companion = TimeUnits.companion;
                return 0L;
            }
            return TimeUnits.negate(DurationMath.toInfiniteDuration(other));
        }
        // Reached only when other is finite, so an infinite reading gives an infinite duration of
        // its own sign.
        if ((reading - 1L | 1L) == Long.MAX_VALUE) {
            return DurationMath.toInfiniteDuration(reading);
        }
        return DurationMath.saturatingDifference(reading, other);
    }

    @Override
    public final int compareTo(Object o) {
        ValueTimeMark other = (ValueTimeMark) o;
        // Ordering follows the sign of the difference, so readings compare without overflow even
        // at the infinite ends.
        return TimeUnits.compare(differenceBetween(this.reading, other.reading), 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
