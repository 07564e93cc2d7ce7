package unnamed;

import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * The image loader's memory cache.
 */
public final class ImageMemoryCache {
    private final MemoryCache cache;

    public ImageMemoryCache(MemoryCache cache) {
        this.cache = cache;
    }

    /**
     * Drops every image held in memory; the disk cache stays.
     */
    public void clear() {
        cache.clearMemory();
    }
}
