/*
 * Handles the result of an interstitial ad load for an InterstitialAdSlot. Both outcomes do
 * nothing once the slot is destroyed, log the time since loadStartMs, and update the slot's
 * CachedAd under its monitor. A failure clears the loading flag and notifies the listener. A
 * success stores the ad only while the cache is loading and not released, tells the listener's
 * controller, and may request a show when the slot is set to launch an interstitial at start.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * Callbacks chargement.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback(InterstitialAdSlot owner) {
        super();
        this.owner = owner;
    }

    public final InterstitialAdSlot owner;

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.destroyed) {
            return;
        }
        String failedMessage = owner.number + ".inter.onAdFailedToLoad=" + loadAdError.getMessage();
        Log.e("MY_DEBUG", failedMessage);
        long now = SystemClock.elapsedRealtime();
        InterstitialAdSlot slot = owner;
        long elapsed = now - slot.loadStartMs;
        // A negative gap is clamped to 0, so the logged and recorded duration is never below zero.
        if (elapsed < 0) {
            elapsed = 0;
        }
        String durationMessage = slot.number + ".inter.onAdFailedToLoad.duration in = " + elapsed;
        Log.e("MY_DEBUG", durationMessage);

        List fieldList = AdLogFields.fieldList;
        Pair[] errorPairs = new Pair[4];
        errorPairs[0] = new Pair("format", "inter");
        errorPairs[1] = new Pair("code", String.valueOf(loadAdError.getCode()));
        errorPairs[2] = new Pair("domain", loadAdError.getDomain());
        errorPairs[3] = new Pair("message", loadAdError.getMessage());
        Map errorDetails = Maps.mapOf(errorPairs);
        Pair[] timingPairs = new Pair[2];
        timingPairs[0] = new Pair("durationMs", String.valueOf(elapsed));
        timingPairs[1] = new Pair("num", owner.number);
        Maps.plus(errorDetails, Maps.mapOf(timingPairs));

        CachedAd cache = owner.adCache;
        // Locking the cache keeps the loading flag consistent with onAdLoaded, which reads and
        // writes it under the same monitor.
        synchronized (cache) {
            cache.loading = false;
        }
        InterListener listener = owner.listener;
        if (listener != null) {
            // The listener is optional; with none set, the failure only resets the cache.
            listener.onLoadFailed();
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        if (owner.destroyed) {
            return;
        }
        String loadedMessage = owner.number + ".inter.onAdLoaded launchInterAtLaunch=" + owner.launchInterAtLaunch + " gestionPub.interAtLaunchDone=" + owner.gestionPub.interAtLaunchDone;
        Log.i("MY_DEBUG", loadedMessage);

        long now = SystemClock.elapsedRealtime();
        InterstitialAdSlot slot = owner;
        long elapsed = now - slot.loadStartMs;
        if (elapsed < 0) {
            elapsed = 0;
        }
        String durationMessage = slot.number + ".inter.onAdLoaded.duration in = " + elapsed;
        Log.e("MY_DEBUG", durationMessage);
        AtomicBoolean open = new AtomicBoolean(false);
        // The content callback is attached before the acceptance check, with a new AtomicBoolean
        // starting at false that is shared with it.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(owner, open));
        CachedAd cache = owner.adCache;
        boolean accepted;
        synchronized (cache) {
            // The ad is accepted only while a load is pending and the cache is not released. A
            // result arriving after release, or after loading was cleared, is dropped and only
            // logged.
            accepted = !cache.released && cache.loading;
            if (accepted) {
                cache.loading = false;
                cache.ad = interstitialAd;
                // loadedAt comes from AdClock.nowProvider, not from the elapsedRealtime used for
                // the load duration.
                cache.loadedAt = ((Number) AdClock.nowProvider.invoke()).longValue();
            }
        }
        if (!accepted) {
            Log.i("MY_DEBUG", owner.number + ".inter.onAdLoaded ignored after destroy");
            return;
        }

        InterListener listener = owner.listener;
        if (listener != null) {
            boolean launchAtStart = owner.launchInterAtLaunch;
            ((ViewController) listener.controller).onInterLoaded((AdHost) listener.host, launchAtStart);
        }
        // Without the launch-at-start option, the callback ends after notifying the controller.
        if (!owner.launchInterAtLaunch) {
            return;
        }

        ViewController viewController = owner.gestionPub;
        // The show is requested only if the controller has not finished its launch interstitial,
        // is not blocked, and reports ready. Otherwise launchInterAtLaunch stays true.
        if (viewController.interAtLaunchDone || viewController.blocked || !viewController.isReady()) {
            return;
        }
        InterListener showListener = owner.listener;
        if (showListener != null) {
            showListener.onShowRequested();
        }
        // Clearing the flag after the request keeps later loads from triggering another
        // launch-time show.
        owner.launchInterAtLaunch = false;
    }
}
