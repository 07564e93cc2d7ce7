/*
 * Decides whether a view passes a set of visibility thresholds: shown state, alpha, and width and
 * height measured in dp. Each limit is optional, and a null limit skips its check. The checks run
 * in that order, and the first one that fails logs a message through the shared logger and returns
 * false.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class GeometryVisibilityMetric implements ViewMetric {
    public static final TaggedLogger logger = new TaggedLogger("GeometryMetric");
    public final boolean requireShown;
    public final Float minAlpha;
    public final Float minWidthDp;
    public final Float minHeightDp;

    public GeometryVisibilityMetric(boolean requireShown, Float minAlpha, Float minWidthDp, Float minHeightDp) {
        this.requireShown = requireShown;
        this.minAlpha = minAlpha;
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
    }

    @Override
    public final boolean isValid(View view) {
        boolean isShown = view.isShown();
        if (this.requireShown && !isShown) {
            logger.log(null, new ViewHiddenMessage(view, (byte) 2));
            return false;
        }
        float alpha = view.getAlpha();
        Float alphaLimit = this.minAlpha;
        if (alphaLimit != null && alpha < alphaLimit.floatValue()) {
            logger.log(null, new AlphaThresholdMessage(alpha, this, view, (byte) 0));
            return false;
        }
        Context context = view.getContext();
        // getClass() fails fast with a NullPointerException if the view has no context, before
        // density is looked up.
        context.getClass();
        // sizes are compared in dp, rounded to the nearest whole value
        int width = (int) ((view.getWidth() / DisplayUtils.getDisplayMetrics(context).density) + 0.5f);
        Float widthLimit = this.minWidthDp;
        // Worked example: a 300 px wide view at density 2.0 gives 150.5, which truncates to 150 dp
        // and fails a minWidthDp of 151.
        if (widthLimit != null && width < widthLimit.floatValue()) {
            // The last byte tells the size messages apart: 0 for width, 1 for height.
            logger.log(null, new SizeThresholdMessage(width, this, view, (byte) 0));
            return false;
        }
        Context context2 = view.getContext();
        context2.getClass();
        int height = (int) ((view.getHeight() / DisplayUtils.getDisplayMetrics(context2).density) + 0.5f);
        Float heightLimit = this.minHeightDp;
        if (heightLimit != null && height < heightLimit.floatValue()) {
            logger.log(null, new SizeThresholdMessage(height, this, view, (byte) 1));
            return false;
        }
        return true;
    }
}
