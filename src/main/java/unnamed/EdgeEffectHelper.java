package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Helper for accessing features in {@link EdgeEffect}.
 */
public abstract class EdgeEffectHelper {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        EdgeEffect value;
        // If the attrs constructor throws, the context-only constructor is used and attrs is
        // ignored.
        try {
            value = new EdgeEffect(context, attrs);
        } catch (Throwable t) {
            value = new EdgeEffect(context);
        }
        return value;
    }

    /**
     * Returns the current pull distance, or 0 if it cannot be read.
     *
     * @param edgeEffect EdgeEffect to read.
     * @return The pull distance of the EdgeEffect
     */
    public static float getDistanceSafe(EdgeEffect edgeEffect) {
        float value;
        try {
            // Any Throwable, including a missing method on older platforms, yields 0.
            value = edgeEffect.getDistance();
        } catch (Throwable t) {
            value = 0;
        }
        return value;
    }

    public static float onPullSafe(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float value;
        try {
            // On failure, plain onPull still applies the pull, but 0 is returned whatever was
            // consumed.
            value = edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            edgeEffect.onPull(deltaDistance, displacement);
            value = 0;
        }
        return value;
    }
}
