package unnamed;

/**
 * Defaults of the image disk cache.
 */
public final class DiskCacheDefaults {
    public static final int DEFAULT_FLAG = 0;

    private DiskCacheDefaults() {
    }
}
