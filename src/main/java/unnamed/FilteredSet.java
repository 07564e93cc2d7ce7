/*
 * Keeps no filtered copy: each call reads or writes backingSet directly and reapplies predicate,
 * so changes to the backing set show up at once. Adds check elements against predicate before
 * touching the backing set, and removals only ever touch elements that match. size, isEmpty and
 * the array methods walk the backing set on every call.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/** A live view of the elements of a set that satisfy a predicate. */
public class FilteredSet extends AbstractCollection implements Set {

    public final Set backingSet;
    public final ElementPredicate predicate;

    public FilteredSet(Set backingSet, ElementPredicate predicate) {
        this.backingSet = backingSet;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        // The element is checked before the backing add runs.
        Asserts.checkArgument(predicate.apply(element));
        return backingSet.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element of the collection is checked before the backing addAll runs.
        for (Object e : collection) {
            Asserts.checkArgument(predicate.apply(e));
        }
        return backingSet.addAll(collection);
    }

    /**
     * Removes only matching elements; non-matching ones stay in the backing set.
     */
    @Override
    public final void clear() {
        Set s = backingSet;
        // For a random-access list, kept elements are shifted left in one pass. Example: [a, b, c]
        // with only b matching: a stays at 0, c is copied to 1, then the tail from 2 is cleared,
        // giving [a, c].
        if (s instanceof RandomAccess && s instanceof List) {
            // Compact the kept elements to the front, then cut off the rest
            List list = (List) s;
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object o = list.get(index);
                if (!predicate.apply(o)) {
                    if (index > kept) {
                        try {
                            list.set(kept, o);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the remaining work goes to IterableRemoval
                            // with the current write and read positions.
                            IterableRemoval.removeRemaining(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }

        Iterator iterator = s.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (predicate.apply(o)) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        boolean present = false;
        // Sets that reject the element's type or null simply don't contain it
        try {
            present = backingSet.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        // A present element that fails the predicate counts as absent.
        if (present) {
            return predicate.apply(o);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Goes through the filtered contains, so an empty collection returns true.
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return SetSupport.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return SetSupport.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator backingIterator = backingSet.iterator();

        Asserts.checkNotNull(predicate, "predicate");
        // Look for the index of the first matching element; -1 means none
        int index = 0;
        boolean found = false;
        while (true) {
            if (backingIterator.hasNext()) {
                // Stops at the first matching element; index becomes -1 only when the iterator
                // runs out without a match.
                if (!predicate.apply(backingIterator.next())) {
                    index++;
                    continue;
                }
                found = true;
            } else {
                index = -1;
            }

            break;
        }

        // True only when no backing element matches.
        return !(index != -1 ? true : found);
    }

    @Override
    public final Iterator iterator() {
        Iterator backingIterator = backingSet.iterator();
        return new FilteringIterator(backingIterator, predicate);
    }

    @Override
    public final boolean remove(Object o) {
        // Only present, matching elements are removed; a non-matching element returns false and
        // stays.
        return contains(o) && backingSet.remove(o);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator iterator = backingSet.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // Only elements that match the predicate and are in the collection are removed;
            // returns true if any were removed.
            if (predicate.apply(o) && collection.contains(o)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        Iterator iterator = backingSet.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // Matching elements missing from the collection are removed; non-matching elements
            // stay whatever the collection holds.
            if (predicate.apply(o) && !collection.contains(o)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // Counts by walking the whole backing set, so each call is linear in the backing set's
        // size.
        int count = 0;
        Iterator iterator = backingSet.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // Goes through the filtering iterator, so only matching elements are copied.
        Iterator iterator = this.iterator();
        ArrayList result = new ArrayList();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Iterator iterator = this.iterator();
        ArrayList result = new ArrayList();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result.toArray(array);
    }
}
