/*
 * Holds the bookkeeping for a nested prefetch: the owner, its states, one List slot per state, two
 * counters and a pending flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PrefetchController {

    public final PrefetchOwner owner;
    public final List states;
    public final List[] stateLists;
    public int activeCount;
    public int readyCount;
    public boolean hasPending;

    public PrefetchController(PrefetchOwner owner, List states) {
        this.owner = owner;
        this.states = states;
        stateLists = new List[states.size()];
        // An empty states list reaches Checks.fail; the array is allocated first and has length 0
        // in that case.
        if (((Collection) states).isEmpty()) {
            Checks.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
