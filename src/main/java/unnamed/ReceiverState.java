/*
 * Mutable state for one receiver: handler, listener, start time, paused flag, and an event queue
 * created along with the state.
 */
package unnamed;

public final class ReceiverState {

    public EventHandler handler;
    public ReceiverListener listener;
    public long startTimeMs;
    public boolean isPaused;
    public final EventQueue queue;

    public ReceiverState() {
        super();
        this.startTimeMs = 0L;
        this.isPaused = false;
        this.queue = new EventQueue();
    }
}
