/*
 * Animation spec that repeats a base duration spec forever, with a repeat mode and a start delay.
 * The constructor rejects bases with zero total length, and toAnimation wraps the base's finite
 * animation in a RepeatingAnimation. equals and hashCode both use all three fields.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements AnimationSpecBase {
    public final DurationSpec baseSpec;
    public final RepeatBehavior repeatMode;
    public final long startDelay;

    public InfiniteRepeatableSpec(DurationSpec baseSpec, RepeatBehavior repeatMode, long startDelay) {
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        this.startDelay = startDelay;
        // a spec with zero total duration cannot be repeated forever
        if (baseSpec instanceof TimedSpec) {
            TimedSpec timed = (TimedSpec) baseSpec;
            // A TimedSpec is accepted if its duration or its delay is nonzero, e.g. duration 0
            // with delay 100 passes.
            if (timed.durationMillis != 0 || timed.delayMillis != 0) {
                return;
            }
        } else if (!(baseSpec instanceof InstantSpec) && (!(baseSpec instanceof FrameSpec) || ((FrameSpec) baseSpec).config.totalDuration != 0)) {
            return;
        }
        SpecChecks.reportInvalid("Animation to be infinitely repeated cannot have a 0-duration");
        // Reached only for zero-length bases; throw null raises a NullPointerException if
        // reportInvalid returns normally.
        throw null;
    }

    @Override
    public final VectorAnimation toAnimation(ValueConverter converter) {
        return new RepeatingAnimation(baseSpec.toFiniteAnimation(converter), repeatMode, startDelay);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof InfiniteRepeatableSpec) && ((InfiniteRepeatableSpec) other).baseSpec.equals(baseSpec) && ((InfiniteRepeatableSpec) other).repeatMode == repeatMode && ((InfiniteRepeatableSpec) other).startDelay == startDelay;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual multiply-by-31 scheme, matching the fields
        // equals compares.
        return (((baseSpec.hashCode() * 31) + repeatMode.hashCode()) * 31) + Long.hashCode(startDelay);
    }

}
