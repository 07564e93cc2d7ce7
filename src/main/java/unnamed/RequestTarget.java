package unnamed;

/**
 * Where a key's entries are written: a ResponseSink and the key.
 */
public class RequestTarget {
    public Object sink;
    public Object key;
}
