/*
 * Interface for controlling a native ad's views. It registers, tracks and unregisters a root view
 * together with two maps of views, records impressions and touch events, and builds JSON objects
 * from the views and a scale type. It also saves, restores and updates state in a Bundle, sets
 * request options, a video controller and a media listener, and exposes lifecycle and status
 * calls. Implementations decide how the maps and flags are used.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.client.zzdc;
import com.google.android.gms.ads.internal.client.zzdg;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewController {
    void setClickUrl(String url);
    /**
     * The same root view and two view maps appear in most of the tracking and JSON methods that
     * follow.
     */
    void registerView(View view, Map clickableViews, Map nonClickableViews, View.OnTouchListener touchListener, View.OnClickListener clickListener);
    void unregisterView(View view);
    void recordImpression(View view);
    JSONObject buildAssetsJson(View view, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);
    /**
     * Takes both a media view and the root view, plus a crop flag, a scale type and an int of
     * flags.
     */
    void registerMediaView(View mediaView, View view, Map clickableViews, Map nonClickableViews, boolean cropAllowed, ImageView.ScaleType scaleType, int flags);
    void saveState(Bundle state);
    /**
     * Returns a boolean result for the given Bundle; its meaning is up to the implementation.
     */
    boolean restoreState(Bundle state);
    void setRequestOptions(zzdg options);
    void handleTouch(MotionEvent event, View view);
    JSONObject buildAdJson(View view, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);
    void updateState(Bundle state);
    void setVideoController(zzdc controller);
    void setMediaListener(NativeMediaListener listener);
    void trackView(View view, View mediaView, Map clickableViews, Map nonClickableViews, boolean cropAllowed, ImageView.ScaleType scaleType);
    void trackAssets(View view, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);
    void trackImpressionViews(View view, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);
    void destroy();
    void release();
    void pause();
    boolean isAttached();
    void resume();
    void clearViews();
    int getState();
    boolean isReady();
}
