package unnamed;

/**
 * A video output drawing on a VideoSurfaceHolder's surface.
 */
public class SurfaceListener {
    public VideoOutput output;
}
