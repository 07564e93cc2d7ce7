package unnamed;

import android.content.Context;

/**
 * Implemented by the Application: gives the one image loader of the process.
 */
public interface ImageLoaderProvider {
    ImageLoaderInstance getImageLoader(Context context);
}
