/*
 * Holds one shared CacheWriter, built at class load from a TaggedFactory created with tag 10.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final CacheWriter DEFAULT;

    static {
        TaggedFactory config = new TaggedFactory((byte) 10);
        DEFAULT = new CacheWriter(config);
    }
}
