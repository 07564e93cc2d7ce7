/*
 * A one-method contract for a service that can be told to stop.
 */
package unnamed;

public interface StoppableService {
    void stop();
}
