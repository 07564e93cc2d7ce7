package unnamed;

/**
 * The process lifecycle events TaskRunnable dispatches, named as androidx.lifecycle.Lifecycle.Event.
 */
public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
