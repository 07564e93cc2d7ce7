package unnamed;

/**
 * The process's image loader, once Glide is built with the app's caches.
 */
public final class ImageLoaderInstance {
}
