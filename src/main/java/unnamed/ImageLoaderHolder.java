package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.io.File;

/**
 * Holds the image loader once built, and its memory cache.
 */
public final class ImageLoaderHolder {
    public Object loader;
    public Object memoryCache;

    /**
     * Makes Glide use a memory cache sized for the device and a disk cache in diskCacheDir, and
     * fills memoryCache.
     */
    public ImageLoaderInstance build(Context context, File diskCacheDir) {
        LruResourceCache cache = new LruResourceCache(new MemorySizeCalculator.Builder(context).build().getMemoryCacheSize());
        memoryCache = new ImageMemoryCache(cache);
        GlideBuilder builder = new GlideBuilder()
                .setMemoryCache(cache)
                .setDiskCache(new DiskLruCacheFactory(diskCacheDir.getPath(), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
        Glide.init(context, builder);
        return new ImageLoaderInstance();
    }
}
