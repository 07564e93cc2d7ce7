package unnamed;

/**
 * A queue of topics (ArrayDeque of String) and the SharedPreferences it is saved in.
 */
public class TopicQueueStore {
    public Object queue;
    public Object preferences;
}
