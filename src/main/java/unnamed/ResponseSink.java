/*
 * Takes a string key, a raw map of entries and one boolean flag.
 */
package unnamed;

import java.util.Map;

public interface ResponseSink {
    void write(String key, Map entries, boolean flag);
}
