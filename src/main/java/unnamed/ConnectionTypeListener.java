package unnamed;

import java.lang.ref.WeakReference;

/**
 * Hands a network type change to the tracker it refers to, while that tracker lives.
 */
public class ConnectionTypeListener {
    public WeakReference<Object> trackerRef;
    public NetworkTypeMonitor monitor;
}
