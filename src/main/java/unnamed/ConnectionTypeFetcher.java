package unnamed;

/**
 * ConnectionTypeListener for a cellular tracker.
 */
public class ConnectionTypeFetcher extends ConnectionTypeListener {
}
