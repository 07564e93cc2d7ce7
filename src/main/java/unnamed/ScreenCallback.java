/*
 * Callback pair called when something is shown and when it is hidden.
 */
package unnamed;

public interface ScreenCallback {
    void onShow();
    void onHide();
}
