/*
 * Holds one public ArrayList, empty on construction, with no other behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList<>();

    public ItemList() {
    }
}
