/*
 * A RelativeLayout that starts its logoAnimation drawable whenever the view is attached to a
 * window; CORNER_RADII holds eight equal values of 5.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

public final class RadioLogoLayout extends RelativeLayout {

    public AnimationDrawable logoAnimation;
    public static final float[] CORNER_RADII = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};

    public RadioLogoLayout(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        // The animation must be assigned before attachment to start here; a null field is simply
        // skipped.
        AnimationDrawable animationDrawable = logoAnimation;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
