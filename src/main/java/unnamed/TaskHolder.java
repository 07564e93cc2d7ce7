package unnamed;

/**
 * Holds a releasable resource until it is released.
 */
public class TaskHolder {
    public Releasable releasable;
}
