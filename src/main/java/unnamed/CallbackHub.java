/*
 * Bundles many unrelated callback and helper roles into one class whose single field, target,
 * holds whatever object the current role works on. Most methods cast target to the type they need,
 * so an instance only works for the methods that match the object it was built with: a latch for
 * the task listeners, an ad manager for the interstitial callbacks, a drawing context for the
 * canvas transforms, a Bundle for the metadata setters, and so on. The byte constructor picks a
 * fresh target by kind, the Object constructor adopts one, and the metadata constructor copies a
 * Bundle. Calling a method meant for another role throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appodeal.ads.InterstitialCallbacks;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.brivano.world.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackHub implements LabelResolver, BreadcrumbRegistrar, AnalyticsEventSink, OnSuccessListener, OnFailureListener, OnCanceledListener, SuccessContinuation, VideoLoadListener, MediaViewListener, ActivityResultHandler, HttpCallback, ComponentFactory, ChangeObserver, InterstitialCallbacks, CallbackTarget, PAGNativeAdInteractionListener {
    /**
     * Untyped state shared by every role; its runtime type decides which methods can be called.
     * setAnalyticsReceiver replaces it, and registerNetworkCallback may reset it to null.
     */
    public Object target;

    /**
     * Picks a starting target by kind: 8 gives a one-count latch for the task listeners, 19 an
     * atomic connection state starting at CONNECTING for switchToHttp, 21 an empty Bundle, and any
     * other value a TaggedHolder built with 10.
     */
    public CallbackHub(byte kind) {
        switch (kind) {
            case 8:
                this.target = new CountDownLatch(1);
                return;
            case 19:
                this.target = new AtomicReference(ConnectionState.CONNECTING);
                return;
            case 21:
                this.target = new Bundle();
                return;
            default:
                this.target = new TaggedHolder((byte) 10);
                return;
        }
    }

    /**
     * Produces {"name": name, "parameters": {...}} with one entry per bundle key, holding the raw
     * Bundle values; an empty bundle yields an empty parameters object.
     */
    public static String eventToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Returns null only for a null context; otherwise it returns a new hub, even without a
     * ConnectivityManager, in which case nothing is registered. If registration throws, the hub's
     * target is cleared under the class lock and the hub is still returned.
     */
    public static CallbackHub registerNetworkCallback(Context context) {
        if (context == null) {
            return null;
        }
        // "connectivity" is the platform's service name for ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        CallbackHub callbackHub = new CallbackHub();
        if (connectivityManager == null) {
            return callbackHub;
        }
        // The adapter receives the hub itself, linking the platform network callback back to this
        // object.
        NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(callbackHub, (byte) 5);
        try {
            // This platform call needs API level 24 and may throw at runtime; any RuntimeException
            // is caught here instead of reaching the caller.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            synchronized (CallbackHub.class) {
                callbackHub.target = null;
            }
        }
        return callbackHub;
    }

    /**
     * Stores the breadcrumb handler as target so later logAnalyticsEvent calls reach it; the debug
     * line is written only when debug logging is enabled for the FirebaseCrashlytics tag.
     */
    @Override
    public final void setAnalyticsReceiver(BreadcrumbHandler handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs");
        }
    }

    /**
     * Does nothing until a handler has been registered. The event becomes a breadcrumb of "$A$:"
     * followed by its JSON and is written on the core's common worker rather than on the calling
     * thread; a serialization failure only logs a warning and the event is dropped.
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String message = "$A$:" + eventToJson(bundle, name);
                CrashCore core = handler.core;
                // Relative timestamp: if the core started at 1000 ms and the clock now reads 1750
                // ms, the breadcrumb is stamped 750.
                long timestamp = System.currentTimeMillis() - core.startTime;
                ((TaskWorker) core.workers.common).submit(new BreadcrumbLogTask(core, timestamp, message));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Records the loaded URI on the container's media data only when it has some, but tells the
     * container the video is ready in either case.
     */
    @Override
    public final void onVideoLoaded(MediaPlayerView view, Uri uri) {
        AdLog.debug("MediaView video is loaded");
        NativeAdContainer container = (NativeAdContainer) this.target;
        NativeMediaData nativeMediaData = container.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaDataImpl) nativeMediaData).videoUri = uri;
        }
        container.onVideoReady();
    }

    @Override
    public final Object resolveLabel(Object value, Object label) {
        String name = (String) label;
        LabelMapping mapping = (LabelMapping) this.target;
        IndexedCodec codec = mapping.codec;
        IndexMapper mapper = codec.mapper;
        List labels = mapping.labels;
        Number number = (Integer) mapper.map(value, labels.indexOf(name) + (codec.oneBased ? 1 : 0));
        if (number != null) {
            return (String) labels.get(number.intValue() - (codec.oneBased ? 1 : 0));
        }
        return null;
    }

    /**
     * Acts only when the weakly held loader is still reachable and its guard's tryComplete(true)
     * returns true; the loaded event is logged and the follow-up is posted to the main thread.
     */
    public final void notifyAdLoaded(AdSource source) {
        AdLoaderBase loader = (AdLoaderBase) ((WeakReference) this.target).get();
        if (loader != null && loader.loadGuard.tryComplete(true)) {
            CommonFunctions.logEvent(loader.logTag, "notifyAdLoaded", false);
            MainThread.post(new AdLoadedRunnable(loader, (byte) 4));
        }
    }

    /**
     * Failure counterpart of notifyAdLoaded: it needs a reachable loader and an accepted
     * tryComplete(false), logs the error through the loader's tag and posts the failure with that
     * error to the main thread.
     */
    public final void notifyAdFailedToLoad(AdSource source, AdError error) {
        AdLoaderBase loader = (AdLoaderBase) ((WeakReference) this.target).get();
        if (loader != null && loader.loadGuard.tryComplete(false)) {
            CommonFunctions.logEvent(loader.logTag, "notifyAdFailToLoad - %s", true, error);
            MainThread.post(new AdFailedRunnable(loader, error, (byte) 0));
        }
    }

    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((DrawingContext) this.target).canvas().clipRect(left, top, right, bottom, clipOp);
    }

    /**
     * Reports whether emoji compat applies to text editing. When loadState() is 1 it fills a
     * throwaway EditorInfo and checks for the metadata-version extra: absent gives the disabled
     * state, present a constant true. Otherwise it returns a mutable state starting at false and
     * registers an init callback that gets that state.
     */
    public final ObservableValue emojiCompatState() {
        EmojiSupport emojiSupport = EmojiSupport.getInstance();
        if (emojiSupport.loadState() == 1) {
            EditorInfo info = new EditorInfo();
            emojiSupport.updateEditorInfo(info);
            BaseBundle extras = info.extras;
            if (extras == null || !extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                return DisabledState.INSTANCE;
            }
            return new ConstantState(true);
        }
        // Not loaded yet: start with false and let the init callback update the state.
        MutableValueState state = StateFactory.mutableStateOf(Boolean.FALSE);
        emojiSupport.registerInitCallback(new EmojiInitCallback(this, emojiSupport, state));
        return state;
    }

    /**
     * Builds a new AssembledComponent on every call from the bundle's seven slots; slot order must
     * match the constructor's parameters: four components, two handlers, then a scope.
     */
    @Override
    public final Object get() {
        ComponentBundle bundle = (ComponentBundle) this.target;
        return new AssembledComponent((Component) bundle.first, (Component) bundle.second, (Component) bundle.third, (Component) bundle.fourth, (ComponentHandler) bundle.fifth, (ComponentHandler) bundle.sixth, (ComponentScope) bundle.seventh);
    }

    /**
     * Sets load status 1 and clears videoLoaded; unlike onVideoLoaded it leaves any stored video
     * URI in place.
     */
    @Override
    public final void onVideoUnloaded(MediaPlayerView view) {
        AdLog.debug("MediaView video is not loaded");
        NativeAdContainer container = (NativeAdContainer) this.target;
        container.setLoadStatus(1);
        container.videoLoaded = false;
    }

    /**
     * Shrinks the drawing area by the insets and moves the origin to (left, top). For a 100 x 80
     * size with left 10, top 5, right 20, bottom 15, the new size is 70 x 60 and the canvas is
     * translated by (10, 5). A negative dimension is reported through DrawChecks.fail.
     */
    public final void inset(float left, float top, float right, float bottom) {
        DrawingContext context = (DrawingContext) this.target;
        DrawingCanvas canvas = context.canvas();
        // Sizes are packed as two float bit patterns: width in the high half, height in the low half.
        float width = Float.intBitsToFloat((int) (context.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) - (bottom + top);
        // The low half is masked so a sign-extended height does not overwrite the width bits in
        // the high half.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // Written as !(x >= 0) so a NaN width or height is rejected as well.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int) (0xffffffffL & size)) >= 0.0F)) {
            DrawChecks.fail("Width and height must be greater than or equal to zero");
        }
        context.setSize(size);
        canvas.translate(left, top);
    }

    @Override
    public final void onCallFailed(HttpCall call, Throwable error) {
        ((PendingContinuation) this.target).resumeWith(new FailureResult(error));
    }

    /**
     * Needs an attached activity: with one, it builds a request from the callback, the activity,
     * an id resolved for the context and the management link string resource. Without one it
     * reports a missing required value through Requirements.fail and returns null.
     */
    public final ManagementRequest createManagementRequest(RequestCallback callback) {
        AppManagementController controller = (AppManagementController) this.target;
        Context context = controller.context;
        Activity activity = controller.activity;
        if (activity != null) {
            String id = controller.idProvider().resolveId(context);
            String link = context.getString(R.string.link_api_gestion_app);
            return new ManagementRequest(callback, activity, id, link);
        }
        Requirements.fail("Required value was null.");
        return null;
    }

    /**
     * Refuses a key that MediaMetadataCompat registers with a type other than 2; keys it does not
     * know are accepted and stored as a Parcelable.
     */
    public final void putBitmap(String key, Bitmap bitmap) {
        KeyTypeMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 2) {
            Requirements.fail(TextJoiner.join("The ", key, " key cannot be used to put a Bitmap"));
            return;
        }
        ((Bundle) this.target).putParcelable(key, bitmap);
    }

    /**
     * Same check as putBitmap but with type 1; the value is stored as a CharSequence.
     */
    public final void putString(String key, String value) {
        KeyTypeMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 1) {
            Requirements.fail(TextJoiner.join("The ", key, " key cannot be used to put a String"));
            return;
        }
        ((Bundle) this.target).putCharSequence(key, value);
    }

    /**
     * Delivers an IntentSender result to the fragment that launched it, pairing each result with
     * the oldest pending launch record. With no record, or when no fragment has the recorded who,
     * the result is logged and dropped.
     */
    @Override
    public final void onActivityResult(Object o) {
        ActivityResultRecord result = (ActivityResultRecord) o;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Polling removes the record even when the fragment lookup below fails, so a stale record
        // cannot be paired with a later result.
        LaunchedFragmentRecord record = (LaunchedFragmentRecord) fragmentManager.mLaunchedFragments.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            StringHelpers.warnConcat("Intent Sender result delivered for unknown Fragment ", who, "FragmentManager");
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * Clicks are forwarded only once a mediation callback is attached; earlier clicks go
     * unreported.
     */
    @Override
    public final void onAdClicked() {
        MediationAdCallback callback = ((NativeAdBridge) this.target).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    /**
     * Showing the ad is reported to the mediation callback as an impression.
     */
    @Override
    public final void onAdShowed() {
        MediationAdCallback callback = ((NativeAdBridge) this.target).adCallback;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    /**
     * Cancellation, failure and success all release the same one-count latch, so a waiting thread
     * wakes however the task ends.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Video completion is forwarded only when a mediation native callback is attached.
     */
    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        MediationNativeAdCallback callback = ((MediaAdBridge) this.target).nativeCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    /**
     * Fullscreen transitions and playback events need no handling in this role.
     */
    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    /**
     * The exception is discarded; only the latch count changes.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    /**
     * Ignored after the manager is destroyed, when no listener is set, or while the host screen
     * has clicks locked. Otherwise the screen handles the click and event 10007 is tracked with
     * "-1"; a missing bddParam at that point goes to Checks.throwUninitialized.
     */
    @Override
    public final void onInterstitialClicked() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        AdEventListener listener = ((AppodealAdManager) this.target).listener;
        if (listener != null) {
            AdHostScreen screen = (AdHostScreen) listener.owner;
            if (!screen.clickLocked) {
                screen.handleAdClick();
                BddParameters bddParam = ((AdHostScreen) listener.owner).bddParam;
                if (bddParam != null) {
                    bddParam.track(10007, "-1");
                    return;
                } else {
                    Checks.throwUninitialized("bddParam");
                    throw null;
                }
            }
        }
    }

    /**
     * After a close the pending impression is dropped, showing and load state are reset, the
     * listener is told, and handleClosed runs last, after all of that reset.
     */
    @Override
    public final void onInterstitialClosed() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        ((AppodealAdManager) this.target).pendingImpression = null;
        Log.i("MY_DEBUG_G_PUB", "MyAppoDeal.inter.onAdDismissedFullScreenContent");
        ((AppodealAdManager) this.target).showing = false;
        ((AppodealAdManager) this.target).loadState.reset();
        AdEventListener listener = ((AppodealAdManager) this.target).listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        ((AppodealAdManager) this.target).handleClosed();
    }

    /**
     * Counts the expiry and returns the tracker to IDLE with no pending load and no recorded
     * renderer generation, all under the tracker's lock so the three fields change together. The
     * listener is not notified.
     */
    @Override
    public final void onInterstitialExpired() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        ((AppodealAdManager) this.target).pendingImpression = null;
        ((AppodealAdManager) this.target).stats.recordExpired();
        ((AppodealAdManager) this.target).showing = false;
        LoadStateTracker tracker = ((AppodealAdManager) this.target).loadState;
        synchronized (tracker.lock) {
            tracker.phase = LoadPhase.IDLE;
            tracker.pending = false;
            tracker.rendererGeneration = null;
        }
    }

    /**
     * Counts the failure and hands recovery to handleLoadFailure with the reason
     * "callback_failed_to_load".
     */
    @Override
    public final void onInterstitialFailedToLoad() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        ((AppodealAdManager) this.target).stats.recordLoadFailure();
        Log.e("MY_DEBUG_G_PUB", "MyAppoDeal.inter.onAdFailedToLoad");
        ((AppodealAdManager) this.target).handleLoadFailure("callback_failed_to_load");
    }

    /**
     * A non-precache load clears ready before handleLoadResult runs; a precache load leaves ready
     * as it was and only passes the flag along.
     */
    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        if (!isPrecache) {
            ((AppodealAdManager) this.target).ready = false;
        }
        ((AppodealAdManager) this.target).handleLoadResult("callback", isPrecache);
    }

    /**
     * Resets state like a close, then reports the failure. The listener gets onAdClosed before
     * onShowFailed, and the field is read again before the second call, so a listener cleared
     * during onAdClosed does not receive onShowFailed.
     */
    @Override
    public final void onInterstitialShowFailed() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        Log.e("MY_DEBUG_G_PUB", "MyAppoDeal.inter.onInterstitialShowFailed");
        ((AppodealAdManager) this.target).showing = false;
        ((AppodealAdManager) this.target).ready = false;
        ((AppodealAdManager) this.target).loadState.reset();
        ((AppodealAdManager) this.target).handleShowFailure("show_failed_callback");
        AdEventListener listener = ((AppodealAdManager) this.target).listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        AdEventListener listener2 = ((AppodealAdManager) this.target).listener;
        if (listener2 != null) {
            listener2.onShowFailed();
        }
    }

    /**
     * Completes and drops any pending impression, then compares the current renderer generation
     * with the one recorded at load, or the manager's default when none was recorded. A mismatch
     * is logged and sent to the diagnostics reporter; reporter errors are swallowed so the
     * listener's onAdShown call still happens.
     */
    @Override
    public final void onInterstitialShown() {
        if (((AppodealAdManager) this.target).destroyed) {
            return;
        }
        ImpressionTracker impression = ((AppodealAdManager) this.target).pendingImpression;
        if (impression != null) {
            impression.complete();
        }
        ((AppodealAdManager) this.target).pendingImpression = null;
        Log.e("MY_DEBUG_G_PUB", "MyAppoDeal.inter.onInterstitialShown");
        int currentGeneration = RendererGeneration.current.get();
        LoadStateTracker tracker = ((AppodealAdManager) this.target).loadState;
        Integer loadGeneration;
        synchronized (tracker.lock) {
            loadGeneration = (Integer) tracker.rendererGeneration;
        }
        // Example: a load recorded generation 3 and the current one is 4, so the report carries
        // renderer_gen_at_load=3 and renderer_gen_at_show=4.
        int intValue = loadGeneration != null ? loadGeneration.intValue() : AppodealAdManager.defaultRendererGeneration;
        // A renderer change between load and show is reported as a likely blank interstitial.
        if (currentGeneration != intValue) {
            AdManagerBase manager = (AppodealAdManager) this.target;
            Log.e("MY_DEBUG_G_PUB", StringHelpers.formatPair(intValue, currentGeneration, "MyAppoDeal.inter renderer changed after load (load=", " current=", ")"));
            Pair adType = new Pair("ad_type", "interstitial");
            Pair loadPair = new Pair("renderer_gen_at_load", String.valueOf(intValue));
            Pair showPair = new Pair("renderer_gen_at_show", String.valueOf(currentGeneration));
            String packageName = manager.appContext.getPackageName();
            // A null package name becomes an empty string in the details map.
            String packageValue = packageName == null ? "" : packageName;
            Map details = Maps.mapOf(adType, loadPair, showPair, new Pair("package", packageValue));
            try {
                ReportCallback reporter = DiagnosticsHooks.reporter;
                if (reporter != null) {
                    reporter.invoke("Interstitial likely black (WebView renderer died between load and show)", details);
                }
            } catch (Throwable ignored) {
            }
        }
        AdEventListener listener = ((AppodealAdManager) this.target).listener;
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits as float bits. Moving to the
     * pivot, rotating, and moving back keeps the pivot fixed; rotating without the surrounding
     * translations would turn around the origin.
     */
    public final void rotate(float degrees, long pivot) {
        DrawingCanvas canvas = ((DrawingContext) this.target).canvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Same pivot scheme as rotate: with pivot (50, 50) and scale 2, the point (50, 50) stays put
     * while (60, 50) moves to (70, 50).
     */
    public final void scale(float scaleX, float scaleY, long pivot) {
        DrawingCanvas canvas = ((DrawingContext) this.target).canvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Header names are kept lowercased with Locale.ROOT, so the key does not vary with the device
     * locale; setting the header again replaces the whole list with the single new value.
     */
    public final void setCacheControl(String value) {
        Map headers = (LinkedHashMap) this.target;
        String name = "Cache-Control".toLowerCase(Locale.ROOT);
        headers.put(name, ListHelpers.listOf(new String[]{value}));
    }

    /**
     * Returns true if this call moved the state from CONNECTING to HTTP or the state is already
     * HTTP, false for any other state. The loop retries only while the state still reads
     * CONNECTING after a failed compareAndSet.
     */
    public final boolean switchToHttp() {
        AtomicReference state = (AtomicReference) this.target;
        ConnectionState connecting;
        ConnectionState http;
        do {
            connecting = ConnectionState.CONNECTING;
            http = ConnectionState.HTTP;
            if (state.compareAndSet(connecting, http)) {
                return true;
            }
        } while (state.get() == connecting);
        return state.get() == http;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        StartupContext startup = (StartupContext) this.target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        ReportController controller = (ReportController) startup.controller;
        MarkerFilter markerFilter = ReportController.MARKER_FILTER;
        controller.logPendingEvents();
        controller.reportSender.sendReports(null, (TaskWorker) controller.workers.common);
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * Classifies by MIME type: a null or non-image type gets capability 0; AVIF needs API 34 and
     * HEIC or HEIF need API 26 for capability 4; JPEG, WebP, BMP and PNG always get 4; any other
     * image type, or a platform too old for its type, gets 1.
     */
    public final int supportsFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypeHelper.isImage(mimeType)) {
            String imageMimeType = format.sampleMimeType;
            int sdkInt = PlatformInfo.sdkInt;
            int kind = -1;
            // A String switch compares with equals, so only these exact lowercase values match.
            switch (imageMimeType) {
                case "image/avif":
                    kind = 0;
                    break;
                case "image/heic":
                    kind = 1;
                    break;
                case "image/heif":
                    kind = 2;
                    break;
                case "image/jpeg":
                    kind = 3;
                    break;
                case "image/webp":
                    kind = 4;
                    break;
                case "image/bmp":
                    kind = 5;
                    break;
                case "image/png":
                    kind = 6;
                    break;
                default:
                    break;
            }
            // Formats the platform can decode report full support; other images are reported as unsupported subtypes.
            switch (kind) {
                case 0:
                    if (sdkInt >= 34) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return Capabilities.create(1, 0, 0, 0);
        }
        return Capabilities.create(0, 0, 0, 0);
    }

    public final void translate(float left, float top) {
        ((DrawingContext) this.target).canvas().translate(left, top);
    }

    /**
     * schema.writeTo receives this hub rather than the raw output, so nested fields come back
     * through these writer methods; serializedSize must agree with what writeTo emits, or readers
     * will misframe the fields that follow.
     */
    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws EncodingException {
        SerializableMessage message = (SerializableMessage) value;
        CodedOutput output = (CodedOutput) this.target;
        // Length-delimited field: tag, size, then the message body.
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Any change, whatever its value, only invalidates the target.
     */
    @Override
    public final void onChanged(Object value) {
        ((Invalidatable) this.target).invalidate();
    }

    /**
     * A successful response resumes the continuation with its body; any other status resumes it
     * with a failure holding an HttpStatusException built from the whole response.
     */
    @Override
    public final void onCallResponse(HttpCall call, HttpResponse response) {
        boolean successful = response.raw.successful;
        PendingContinuation continuation = (PendingContinuation) this.target;
        if (successful) {
            continuation.resumeWith(response.body);
            return;
        }
        HttpStatusException exception = new HttpStatusException(response);
        continuation.resumeWith(new FailureResult(exception));
    }

    /**
     * Adopts the given object as target as is; its type fixes which methods can be used.
     */
    public CallbackHub(Object obj) {
        this.target = obj;
    }

    /**
     * Works on a copy of the metadata's bundle, so puts do not change the original metadata, then
     * has BundleHelper prepare that copy.
     */
    public CallbackHub(MediaMetadataCompat mediaMetadataCompat) {
        this.target = new Bundle(mediaMetadataCompat.mBundle);
        BundleHelper.ensureClassLoader((Bundle) this.target);
    }

    /**
     * Starts with a null target; registerNetworkCallback creates its hub this way.
     */
    public CallbackHub() {
    }
}
