/*
 * Lets callers read and replace the MenuItemData an object holds.
 */
package unnamed;

public interface ItemDataHolder {
    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}
