package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest weighted samples; sortOrder -1 means unsorted.
 */
public class SlidingSamples {
    public final List entries = new ArrayList();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
