/*
 * Takes delivery of a raw, untyped list of results through one receive call.
 */
package unnamed;

import java.util.List;

public interface ResultReceiver {
    void receive(List results);
}
