/*
 * One-method interface through which a video output is handed its Surface.
 */
package unnamed;

import android.view.Surface;

public interface VideoOutput {
    void setVideoSurface(Surface surface);
}
