package unnamed;

/**
 * Holds a stoppable service until it is stopped.
 */
public class ServiceHolder {
    public Object service;
}
