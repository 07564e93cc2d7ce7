package unnamed;

/**
 * NetworkStateTracker of the cellular network.
 */
public class CellStateTracker extends NetworkStateTracker {
}
