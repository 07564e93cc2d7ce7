/*
 * Exposes an ObservableMap as a set whose elements are its entries when kind is 0 and its keys for
 * any other kind. Membership and size are read straight from the map. Iteration walks the map's
 * node table through a NodeIterator whose slots carry the view's mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractViewSet {
    public final byte kind;
    public final ObservableMap map;

    @Override
    public final boolean contains(Object element) {
        // Kind 0 treats an element as a Map.Entry pair; any other kind treats the element itself
        // as a key.
        byte currentKind = this.kind;
        ObservableMap observableMap = this.map;
        switch (currentKind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object storedValue = observableMap.get(entry.getKey());
                    // A non-null stored value decides by equals. A null from get can mean an
                    // absent key or a key mapped to null, so containsKey tells them apart: entry
                    // (k, null) matches only when k is present.
                    if (storedValue != null) {
                        return storedValue.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && observableMap.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return observableMap.containsKey(element);
        }
    }

    @Override
    public final int getSize() {
        byte currentKind = this.kind;
        ObservableMap observableMap = this.map;
        switch (currentKind) {
            case 0:
                return observableMap.size;
            default:
                return observableMap.size;
        }
    }

    @Override
    public final Iterator iterator() {
        byte currentKind = this.kind;
        ObservableMap observableMap = this.map;
        switch (currentKind) {
            case 0:
                NodeTable nodeTable = observableMap.table;
                // Eight slots are preallocated. Each is built with mode 0 here and mode 1 in the
                // key branch, which is the only difference between the two iterators.
                NodeSlot[] nodeSlots = new NodeSlot[8];
                for (int i = 0; i < 8; i++) {
                    nodeSlots[i] = new NodeSlotImpl((byte) 0);
                }
                return new NodeIterator(nodeTable, nodeSlots);
            default:
                NodeTable keyTable = observableMap.table;
                NodeSlot[] keySlots = new NodeSlot[8];
                for (int i = 0; i < 8; i++) {
                    keySlots[i] = new NodeSlotImpl((byte) 1);
                }
                return new NodeIterator(keyTable, keySlots);
        }
    }

    public MapViewSet(ObservableMap observableMap, byte kind) {
        this.kind = kind;
        this.map = observableMap;
    }
}
