/*
 * Holds a CellStateTracker in a public field, null until assigned.
 */
package unnamed;

public class NetworkMonitorRefCell {
    public CellStateTracker tracker;
}
