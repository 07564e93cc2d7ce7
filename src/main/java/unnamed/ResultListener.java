/*
 * A callback that is handed a raw, untyped list of results in one call.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResults(List results);
}
