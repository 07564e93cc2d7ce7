/*
 * Single-method callback that receives a CallbackEvent.
 */
package unnamed;

public interface Callback3 {
    public abstract void onEvent(CallbackEvent event);
}
