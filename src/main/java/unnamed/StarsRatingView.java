package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The rating view TaskRunnable kind 27 draws into; nothing creates one, so it keeps only what kind
 * 27 reads and writes, and its star path is empty.
 */
public class StarsRatingView extends View {
    public static final Paint paint = new Paint();
    public int starSize;
    public float rating;
    public float starSpacing;
    public Bitmap bitmap;
    public boolean pendingRedraw;

    public StarsRatingView(Context context) {
        super(context);
    }

    public Path buildStarsPath(int radius, int offset, int count) {
        return new Path();
    }
}
