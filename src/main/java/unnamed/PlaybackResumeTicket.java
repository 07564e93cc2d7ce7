/*
 * An immutable value of four fields with value-based equality, hash and text form. The text form
 * uses the prefix InterruptedPlaybackResumeTicket.
 */
package unnamed;

public final class PlaybackResumeTicket {
    public final long deadlineElapsedRealtimeMs;
    public final long generation;
    public final int radioId;
    public final ResumeReason reason;

    public PlaybackResumeTicket(long generation, int radioId, ResumeReason reason, long deadlineElapsedRealtimeMs) {
        this.generation = generation;
        this.radioId = radioId;
        this.reason = reason;
        this.deadlineElapsedRealtimeMs = deadlineElapsedRealtimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object is always equal. Any other object must be a ticket whose generation,
        // radioId, reason (compared by reference) and deadline all match.
        if (this != obj) {
            if (obj instanceof PlaybackResumeTicket) {
                PlaybackResumeTicket playbackResumeTicket = (PlaybackResumeTicket) obj;
                if (this.generation != playbackResumeTicket.generation || this.radioId != playbackResumeTicket.radioId || this.reason != playbackResumeTicket.reason || this.deadlineElapsedRealtimeMs != playbackResumeTicket.deadlineElapsedRealtimeMs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines generation, radioId, reason and deadline in that order with the multiplier 31,
        // so equal tickets hash alike. reason must be non-null here.
        return Long.hashCode(this.deadlineElapsedRealtimeMs) + ((this.reason.hashCode() + BuilderHelpers.hashStep(this.radioId, Long.hashCode(this.generation) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InterruptedPlaybackResumeTicket(generation=");
        sb.append(this.generation);
        sb.append(", radioId=");
        sb.append(this.radioId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", deadlineElapsedRealtimeMs=");
        // The helper appends the deadline and the closing parenthesis and returns the finished
        // string.
        return BuilderHelpers.appendAndClose(this.deadlineElapsedRealtimeMs, ")", sb);
    }
}
