/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationImpl base by forwarding alpha,
 * duration, fraction and type-mask reads and setFraction writes to the wrapped animation. Static
 * helpers convert a platform Bounds into CompatInsets for the upper or lower bound and install a
 * compat callback on a View through a wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompatImpl extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompatImpl(WindowInsetsAnimation animation) {
        // The overrides here read from the wrapped animation, not from these base constructor
        // values.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static CompatInsets upperBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return CompatInsets.toCompatInsets(bounds.getUpperBound());
    }

    public static CompatInsets lowerBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return CompatInsets.toCompatInsets(bounds.getLowerBound());
    }

    public static void setCallback(View view, InsetsAnimationCallback insetsAnimationCallback) {
        // A null callback is passed through as null, which removes any callback; otherwise it is
        // wrapped so the platform can call it.
        view.setWindowInsetsAnimationCallback(insetsAnimationCallback != null ? new WindowInsetsAnimationCallbackWrapper(insetsAnimationCallback) : null);
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
