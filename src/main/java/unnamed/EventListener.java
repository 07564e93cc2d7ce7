/*
 * Callback that receives an event payload together with an integer value.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventPayload payload, int value);
}
