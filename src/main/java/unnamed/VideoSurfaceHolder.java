package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video surface, its texture, and the listeners (SurfaceListener) drawing on it.
 */
public class VideoSurfaceHolder {
    public static int flags;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public Object listeners = new CopyOnWriteArrayList<SurfaceListener>();
}
