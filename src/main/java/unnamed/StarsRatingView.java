package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Shows a rating out of five as stars, from a bitmap drawn by TaskRunnable kind 27.
 */
public class StarsRatingView extends View {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int starSize;
    public float rating;
    public float starSpacing;
    public Bitmap bitmap;
    public boolean pendingRedraw;

    public StarsRatingView(Context context) {
        super(context);
    }

    /**
     * A row of count five-pointed stars of the given radius, from x offset, spaced by starSpacing.
     */
    public Path buildStarsPath(int radius, int offset, int count) {
        Path path = new Path();
        for (int star = 0; star < count; star++) {
            float centerX = offset + star * (starSize + starSpacing) + radius;
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI * point / 5 - Math.PI / 2;
                float length = point % 2 == 0 ? radius : radius * 0.4f;
                float x = centerX + (float) (length * Math.cos(angle));
                float y = radius + (float) (length * Math.sin(angle));
                if (point == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
