package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Where TaskRunnable kind 18 sends the process's ON_PAUSE and ON_STOP; nothing creates one, and
 * dispatch does nothing.
 */
public class LifecycleDispatcher {
    public void dispatch(Lifecycle.Event event) {
    }
}
