/*
 * Holds a NetworkStateTracker in a public field, null until assigned.
 */
package unnamed;

public class NetworkMonitorRef {
    public NetworkStateTracker tracker;
}
