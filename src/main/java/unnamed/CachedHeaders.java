package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Header entries, guarded by this object.
 */
public class CachedHeaders {
    public final Map entries = new HashMap();
}
