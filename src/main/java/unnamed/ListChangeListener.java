/*
 * Base class for list change callbacks. Every hook is a no-op except the abstract onItemMoved, so
 * subclasses override only the events they need.
 */
package unnamed;

public abstract class ListChangeListener {
    public void onStart() {
    }

    public void onReset() {
    }

    public void onItemRemoved(ListSection section, ListItem item) {
    }

    public void onItemChanged(ListSection section, ListItem oldItem, int position, ListItem newItem) {
    }

    public void onItemRangeMoved(ListItem fromItem, ListItem toItem, int itemCount) {
    }

    public void onItemDetached(ListItem item) {
    }

    public abstract void onItemMoved(ListSection newSection, ListItem movedItem);

    public void onItemInserted(ListSection section, ListItem item) {
    }

    public void onItemSwapped(ListItem fromItem, ListItem toItem) {
    }

    public void onEnd() {
    }

    public void onDataUpdate(ListSnapshot data) {
    }

    public void onStop() {
    }

    /**
     * Ignores its arguments and just calls onStop, so overriding onStop also changes what this
     * hook does.
     */
    public void onItemRemovedAt(ListSection section, ListItem item, int originalPosition) {
        onStop();
    }

}
