package unnamed;

import com.brivano.world.MyApplication;

/**
 * The start steps that need the application set up: builds the image loader, so every image
 * load uses the app's memory and disk caches.
 */
public final class AppStartup {
    private AppStartup() {
    }

    public static void start(MyApplication application) {
        application.getImageLoader(application);
    }
}
