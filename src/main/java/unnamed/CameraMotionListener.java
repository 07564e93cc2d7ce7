/*
 * Callbacks for camera rotation samples with microsecond timestamps, plus a reset signal.
 */
package unnamed;

public interface CameraMotionListener {

    void onCameraMotion(long timeUs, float[] rotation);

    void onCameraMotionReset();
}
