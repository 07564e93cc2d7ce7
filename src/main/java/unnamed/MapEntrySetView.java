/*
 * A Set view over a SegmentedMap whose behaviour depends on kind: 0 acts as the entry set and any
 * other value as the key set. Every operation reads or changes the backing map directly, so
 * changes show through in both directions. Iteration uses a MapIterator built with the matching
 * kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSet {
    public final byte kind;
    public final SegmentedMap map;

    public MapEntrySetView(SegmentedMap map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    /**
     * Both kinds clear the whole backing map.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = obj instanceof Map.Entry;
                boolean z2 = false;
                if (z) {
                    SegmentedMap map = this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null) {
                        Object obj2 = map.get(key);
                        if (obj2 != null) {
                            Object value = entry.getValue();
                            if (value == obj2) {
                                z2 = true;
                            } else if (value != null) {
                                z2 = value.equals(obj2);
                            }
                        }
                    }
                }
                return z2;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapIterator(this.map, (byte) 0);
            default:
                return new MapIterator(this.map, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    SegmentedMap map = this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null && map.remove(key, entry.getValue())) {
                        z = true;
                    }
                }
                return z;
            default:
                return this.map.remove(obj) != null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
