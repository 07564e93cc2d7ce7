package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File path helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Returns relative resolved against base.
     */
    public static File resolve(File base, String relative) {
        return FilesKt.resolve(base, relative);
    }
}
