package unnamed;

import com.bumptech.glide.Glide;

/**
 * The process's Glide, once built with the app's caches.
 */
public final class ImageLoaderInstance {
    public final Glide glide;

    public ImageLoaderInstance(Glide glide) {
        this.glide = glide;
    }
}
