package unnamed;

/**
 * Told when an expired session has been replaced by a fresh one.
 */
public interface SessionListener {
    void onSessionReset();
}
