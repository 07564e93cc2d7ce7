/*
 * Runs when a cast request takes too long: kind 0 handles a playback start that never began, and
 * any other kind handles a session transition that never finished. Both branches hold the
 * session's lock and act only if the session is not released and the stored token still matches
 * the session's current request id. Because of that check, a timeout that fires after a newer
 * request or after release does nothing.
 */
package unnamed;

import android.util.Log;

public final class CastTimeoutTask implements Runnable {
    /**
     * Picks the branch in run(): 0 means playback start, any other value means transition.
     */
    public final byte kind;
    public final CastSessionManager owner;
    /**
     * The request or transition id that was current when this task was built; it is compared with
     * the session's live id.
     */
    public final long token;

    public CastTimeoutTask(CastSessionManager session, long token, byte kind) {
        this.kind = kind;
        this.owner = session;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastSessionManager session = this.owner;
                long requestToken = this.token;
                synchronized (session.lock) {
                    // For example, a task built with token 4 does nothing once playbackRequestId
                    // has moved on to 5.
                    if (!session.released && requestToken == session.playbackRequestId) {
                        Log.w("MY_DEBUG_MY_CAST", "Cast playback start request timed out");
                        CastStats stats = session.stats;
                        stats.startTimeouts++;
                        session.awaitingPlaybackStart = false;
                        // The wait flag is cleared before listeners are notified, so they see that
                        // playback is no longer pending.
                        session.notifyPlaybackStateChanged();
                    }
                }
                return;
            default:
                CastSessionManager transitionSession = this.owner;
                long transitionToken = this.token;
                synchronized (transitionSession.lock) {
                    // The session must also still be transitioning; a transition that already
                    // completed with the same id is left alone.
                    if (!transitionSession.released && transitionSession.transitioning && transitionToken == transitionSession.transitionId) {
                        Log.w("MY_DEBUG_MY_CAST", "Cast session transition timed out");
                        transitionSession.transitioning = false;
                        transitionSession.clearPendingSession();
                        transitionSession.pendingItem = null;
                        // The pending session and the pending item are dropped first, so the state
                        // update runs with neither one left.
                        transitionSession.updateSessionState(false);
                    }
                }
                return;
        }
    }
}
