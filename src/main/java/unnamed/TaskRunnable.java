/*
 * Runs one of many deferred actions against a single target object, picked by the kind byte, and
 * casts the target to the type that action needs. The actions include releasing or stopping a held
 * resource, delivering empty results, application startup, network type tracking, Wi-Fi lock
 * updates, queue persistence, surface teardown, redrawing a star rating bitmap and flushing cached
 * headers. Kinds 15 and 23 delegate to private helpers that read the same target field. Shared
 * state lives only in the targets, guarded where shown by synchronizing on the target or its
 * members.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.brivano.world.MyApplication;
import com.brivano.utils.MyPlayerService;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    @Override
    public void run() {
        // Kinds 0 and 1 are handled before the switch. The switch covers 2 to 28, and every other
        // value, including negative ones, falls to the header flush in default.
        byte k = this.kind;
        if (k == 0) {
            TaskHolder taskHolder = (TaskHolder) this.target;
            try {
                // Errors from release are reported rather than thrown. The reference is cleared
                // afterwards either way, so a later run finds null and releases nothing.
                Releasable releasable = taskHolder.releasable;
                if (releasable != null) {
                    releasable.release();
                }
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
            taskHolder.releasable = null;
            return;
        }
        if (k == 1) {
            ServiceHolder serviceHolder = (ServiceHolder) this.target;
            try {
                // As in kind 0, a failing stop is reported and the service field is cleared
                // regardless.
                StoppableService stoppableService = (StoppableService) serviceHolder.service;
                if (stoppableService != null) {
                    stoppableService.stop();
                }
            } catch (Throwable error) {
                ErrorReporter.report(error);
            }
            serviceHolder.service = null;
            return;
        }
        switch (k) {
            case 2:
                DisposableHolder disposableHolder = (DisposableHolder) this.target;
                DisposableView disposableView = disposableHolder.view;
                // checkNotNull throws if the view is already null, so this kind needs a holder
                // that still has its view.
                Intrinsics.checkNotNull(disposableView);
                disposableView.destroy();
                return;
            case 3:
                ResultListener resultListener = (ResultListener) this.target;
                // Kinds 3 and 4 hand over a fresh empty list, so the receiver gets a completed
                // call with no results.
                resultListener.onResults(new ArrayList<>());
                return;
            case 4:
                ResultReceiver resultReceiver = (ResultReceiver) this.target;
                resultReceiver.receive(new ArrayList<>());
                return;
            case 5:
                MyApplication application = (MyApplication) this.target;
                // This init call sits outside the try, so its failure propagates. A failure inside
                // the try is logged and skips the remaining handler assignments and completeSetup.
                ProcessInit.init(application);
                try {
                    CrashReportingSetup.prepare(application);
                    ContextCallback callback = new ContextCallback(application, (byte) 27);
                    io.sentry.android.core.SentryAndroid.init(application, new io.sentry.android.core.AndroidLogger(), callback);
                    HandlerRegistry.primaryHandler = new ContextHandler(application);
                    HandlerRegistry.secondaryHandler = new ContextAction(application, (byte) 11);
                    CallbackSlots.handler = new ContextTask(application, (byte) 15);
                    HookSlots.handler = new ContextTask(application, (byte) 16);
                    application.completeSetup();
                } catch (Throwable e) {
                    Log.e("MY_DEBUG", "Sentry init failed", e);
                }
                return;
            case 6:
                ((Resettable) this.target).reset();
                return;
            case 7:
                ((MyPlayerService) this.target).handlePlaybackError("stream did not start");
                return;
            case 8:
                NetworkRegistry.b((NetworkRegistryCallback) this.target);
                return;
            case 9:
                ((RequestTimeoutHandler) this.target).complete(true, null, new ExceptionWrapper(new TimeoutException("NetworkRequest timeout reached")));
                return;
            case 10:
                ConnectionTypeListener connectionTypeListener = (ConnectionTypeListener) this.target;
                // The tracker is reached through a reference that get may return as null; in that
                // case the run ends without touching any state.
                NetworkMonitorRef networkMonitorRef = (NetworkMonitorRef) connectionTypeListener.trackerRef.get();
                if (networkMonitorRef != null) {
                    int networkType = connectionTypeListener.monitor.getNetworkType();
                    NetworkStateTracker networkStateTracker = networkMonitorRef.tracker;
                    synchronized (networkStateTracker) {
                        int previousType = networkStateTracker.networkType;
                        // A new type is applied only when the stored type is still 0 or the
                        // tracker resets on type changes, and only if the type differs or no
                        // country code is known. For example, stored 0 and new 2 updates, while
                        // stored 2 with no reset flag and new 3 does nothing.
                        if ((previousType == 0 || networkStateTracker.resetOnTypeChange) && (previousType != networkType || networkStateTracker.countryCode == null)) {
                            networkStateTracker.networkType = networkType;
                            // For types 0, 1 and 8 only the type is stored, and the estimate and
                            // sample window stay as they were.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (networkStateTracker.countryCode == null) {
                                    Context context = networkStateTracker.context;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // The country comes from the network country ISO when a
                                    // context, a telephony service and a non-empty ISO are all
                                    // available; otherwise it comes from the default locale's
                                    // country. It is normalized either way and looked up only
                                    // while still null.
                                    networkStateTracker.countryCode = (context == null || (telephonyManager = (TelephonyManager) context.getSystemService("phone")) == null || TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso()))
                                            ? CountryCodes.normalize(Locale.getDefault().getCountry())
                                            : CountryCodes.normalize(networkCountryIso);
                                }
                                networkStateTracker.estimate = networkStateTracker.initialEstimate(networkType);
                                networkStateTracker.clock.getClass();
                                long nowMs = SystemClock.elapsedRealtime();
                                // Elapsed time counts only while transfers are active; with none,
                                // the pending sample is reported as 0 ms. The int cast truncates
                                // the long difference.
                                int elapsedMs = networkStateTracker.activeTransfers > 0 ? (int) (nowMs - networkStateTracker.sampleStartMs) : 0;
                                long sampleBytes = networkStateTracker.sampleBytes;
                                networkStateTracker.reportSample(elapsedMs, sampleBytes, networkStateTracker.estimate);
                                // After reporting, the window restarts at now with zero bytes and
                                // the running totals are zeroed. The sliding samples are also
                                // emptied, so measurement restarts from the new initial estimate.
                                networkStateTracker.sampleStartMs = nowMs;
                                networkStateTracker.sampleBytes = 0L;
                                networkStateTracker.totalBytes = 0L;
                                networkStateTracker.totalElapsedMs = 0L;
                                SlidingSamples samples = networkStateTracker.samples;
                                samples.entries.clear();
                                samples.sortOrder = -1;
                                samples.nextIndex = 0;
                                samples.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 11:
                // Applies the same procedure as kind 10 to the cell tracker, under that tracker's
                // own lock.
                ConnectionTypeFetcher connectionTypeFetcher = (ConnectionTypeFetcher) this.target;
                NetworkMonitorRefCell networkMonitorRefCell = (NetworkMonitorRefCell) connectionTypeFetcher.trackerRef.get();
                if (networkMonitorRefCell != null) {
                    int cellNetworkType = connectionTypeFetcher.monitor.getNetworkType();
                    CellStateTracker cellStateTracker = networkMonitorRefCell.tracker;
                    synchronized (cellStateTracker) {
                        int previousCellType = cellStateTracker.networkType;
                        if ((previousCellType == 0 || cellStateTracker.resetOnTypeChange) && (previousCellType != cellNetworkType || cellStateTracker.countryCode == null)) {
                            cellStateTracker.networkType = cellNetworkType;
                            if (cellNetworkType != 1 && cellNetworkType != 0 && cellNetworkType != 8) {
                                if (cellStateTracker.countryCode == null) {
                                    Context cellContext = cellStateTracker.context;
                                    String deviceTag = PlatformText.deviceTag;
                                    TelephonyManager telephonyManager;
                                    String cellCountryIso;
                                    cellStateTracker.countryCode = (cellContext == null || (telephonyManager = (TelephonyManager) cellContext.getSystemService("phone")) == null || TextUtils.isEmpty(cellCountryIso = telephonyManager.getNetworkCountryIso()))
                                            ? CountryCodes.normalize(Locale.getDefault().getCountry())
                                            : CountryCodes.normalize(cellCountryIso);
                                }
                                cellStateTracker.estimate = cellStateTracker.initialEstimate(cellNetworkType);
                                cellStateTracker.clock.getClass();
                                long cellNowMs = SystemClock.elapsedRealtime();
                                int cellElapsedMs = cellStateTracker.activeTransfers > 0 ? (int) (cellNowMs - cellStateTracker.sampleStartMs) : 0;
                                long cellSampleBytes = cellStateTracker.sampleBytes;
                                cellStateTracker.reportSample(cellElapsedMs, cellSampleBytes, cellStateTracker.estimate);
                                cellStateTracker.sampleStartMs = cellNowMs;
                                cellStateTracker.sampleBytes = 0L;
                                cellStateTracker.totalBytes = 0L;
                                cellStateTracker.totalElapsedMs = 0L;
                                SlidingSamples cellSamples = cellStateTracker.samples;
                                cellSamples.entries.clear();
                                cellSamples.sortOrder = -1;
                                cellSamples.nextIndex = 0;
                                cellSamples.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 12:
                ((com.mbridge.msdk.config.component.common.network.d) this.target).b();
                return;
            case 13:
                TrackHolder trackHolder = (TrackHolder) this.target;
                ValueTransformer transformer = trackHolder.transformer;
                // The transform runs only when the transformer is enabled; otherwise nothing is
                // applied.
                if (transformer.enabled) {
                    trackHolder.apply(transformer.transform(trackHolder.currentValue()));
                    return;
                }
                return;
            case 14:
                ((ReferenceCounter) this.target).count--;
                return;
            case 15:
                updateWifiLock();
                return;
            case 16:
                ((Refreshable) this.target).refresh();
                return;
            case 17:
                ((InvalidatingView) this.target).invalidate();
                return;
            case 18:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleDispatcher dispatcher = processLifecycleOwner.g;
                // ON_PAUSE is dispatched, and the flag checked below is set, only when the first
                // field is zero. ON_STOP needs that flag and a zero second field, so it follows a
                // pause from this or an earlier run.
                if (processLifecycleOwner.c == 0) {
                    processLifecycleOwner.d = true;
                    dispatcher.dispatch(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
                    dispatcher.dispatch(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.e = true;
                    return;
                }
                return;
            case 19:
                ((Pausable) this.target).pause();
                return;
            case 20:
                Cleanable.clean((Cleanable) this.target);
                return;
            case 21:
                ((HandlerThread) this.target).quit();
                return;
            case 22:
                Toast toast = (Toast) this.target;
                try {
                    // cancel can throw RuntimeException. It is logged and swallowed so run still
                    // completes normally.
                    toast.cancel();
                } catch (RuntimeException e) {
                    Log.w("SafeToast", "Unable to cancel toast", e);
                }
                return;
            case 23:
                persistTopicQueue();
                return;
            case 24:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) ((SheetHolder) this.target).behavior;
                byte sheetState = sideSheetBehavior.o;
                // The field is reset to 0 only when it currently holds 2; any other value is kept.
                if (sheetState == 2 && sheetState != 0) {
                    sideSheetBehavior.o = 0;
                }
                return;
            case 25:
                final VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                final int holderFlags = VideoSurfaceHolder.flags;
                Surface surface = videoSurfaceHolder.surface;
                // Listeners are detached before the surface is released, and only when a surface
                // exists.
                if (surface != null) {
                    for (final SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) videoSurfaceHolder.listeners) {
                        listener.output.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later teardown finds nothing left to
                // release.
                videoSurfaceHolder.surfaceTexture = null;
                videoSurfaceHolder.surface = null;
                return;
            case 26:
                ((Restartable) this.target).restart();
                return;
            case 27:
                StarsRatingView starsRatingView = (StarsRatingView) this.target;
                // Nothing is drawn until the star size is positive, and the pending redraw flag
                // stays set in that case.
                if (starsRatingView.starSize > 0) {
                    int fullStars = (int) Math.floor(starsRatingView.rating);
                    // For rating 3.5 this gives 3 full stars and ceil(1.5) = 2 empty stars plus a
                    // partial star, since 0.5 is at least 0.2. For 3.1 the fraction 0.1 is under
                    // the threshold, so only 3 full and 2 empty stars are drawn.
                    int emptyStars = (int) Math.ceil(5.0f - starsRatingView.rating);
                    float rating = starsRatingView.rating;
                    float fullStarsFloat = fullStars;
                    boolean hasPartialStar = rating - fullStarsFloat >= 0.2f;
                    Bitmap.Config config;
                    try {
                        int starSize = starsRatingView.starSize;
                        // The bitmap is five stars plus spacing wide and one star tall. On
                        // OutOfMemoryError the failure is logged and the run returns without
                        // drawing or clearing the pending flag.
                        int bitmapWidth = (int) ((starSize + starsRatingView.starSpacing) * 5.0f);
                        config = Bitmap.Config.ARGB_8888;
                        starsRatingView.bitmap = Bitmap.createBitmap(bitmapWidth, starSize, config);
                    } catch (OutOfMemoryError oome) {
                        DebugLog.log(null, "StarsRatingView: Unable to create rating bitmap because of OOME");
                        return;
                    }
                    Canvas canvas = new Canvas(starsRatingView.bitmap);
                    int size = starsRatingView.starSize;
                    Paint paint = StarsRatingView.paint;
                    paint.setColor(-552162);
                    canvas.drawPath(starsRatingView.buildStarsPath(size / 2, 0, fullStars), paint);
                    int emptySize = starsRatingView.starSize;
                    // Empty stars start right after the full ones; for example, starSize 20 and
                    // spacing 4 with 3 full stars give an offset of 72.
                    int emptyOffset = (int) ((emptySize + starsRatingView.starSpacing) * fullStarsFloat + 0.0f);
                    paint.setColor(-3355444);
                    canvas.drawPath(starsRatingView.buildStarsPath(emptySize / 2, emptyOffset, emptyStars), paint);
                    if (hasPartialStar) {
                        int partSize = starsRatingView.starSize;
                        double exactRating = starsRatingView.rating;
                        float fraction = (float) (exactRating - Math.floor(exactRating));
                        paint.setColor(-552162);
                        // The partial star is drawn into a bitmap only fraction of a star wide,
                        // which keeps just its left part. That bitmap is copied over the first
                        // empty star at emptyOffset; with starSize 20 and rating 3.5 it is 10 px
                        // wide.
                        Path partialPath = starsRatingView.buildStarsPath(partSize / 2, 0, 1);
                        float partWidth = partSize * fraction;
                        Rect rect = new Rect(emptyOffset, 0, (int) (emptyOffset + partWidth), partSize);
                        Bitmap partBitmap = Bitmap.createBitmap((int) partWidth, partSize, config);
                        new Canvas(partBitmap).drawPath(partialPath, paint);
                        canvas.drawBitmap(partBitmap, (Rect) null, rect, paint);
                    }
                    starsRatingView.invalidate();
                    starsRatingView.pendingRedraw = false;
                    return;
                }
                return;
            case 28:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) this.target);
                return;
            default:
                // The pending task is cleared first. Then, under the holder's lock, headers are
                // taken only if the reference is marked, and the mark is cleared while the same
                // CachedHeaders object is kept.
                PendingRequestHolder pendingRequestHolder = (PendingRequestHolder) this.target;
                ((AtomicReference) pendingRequestHolder.pendingTask).set(null);
                Map map = null;
                synchronized (pendingRequestHolder) {
                    if (((AtomicMarkableReference) pendingRequestHolder.headersRef).isMarked()) {
                        CachedHeaders cachedHeaders = (CachedHeaders) ((AtomicMarkableReference) pendingRequestHolder.headersRef).getReference();
                        synchronized (cachedHeaders) {
                            // Copying under the headers' own lock gives an unmodifiable snapshot
                            // that later edits to entries do not reach.
                            map = Collections.unmodifiableMap(new HashMap(cachedHeaders.entries));
                        }
                        AtomicMarkableReference markableReference = (AtomicMarkableReference) pendingRequestHolder.headersRef;
                        markableReference.set((CachedHeaders) markableReference.getReference(), false);
                    }
                }
                // The write happens outside both locks and is skipped when the reference was not
                // marked.
                if (map != null) {
                    RequestTarget requestTarget = (RequestTarget) pendingRequestHolder.target;
                    ((ResponseSink) requestTarget.sink).write((String) requestTarget.key, map, pendingRequestHolder.flag);
                    return;
                }
                return;
        }
    }

    /**
     * Brings the Wi-Fi lock in line with shouldHold and loops until an outcome is recorded for a
     * wanted value that stayed the same. The lock is created lazily through the factory, then
     * acquired or released to match; success means the held state equals the wanted state, and any
     * RuntimeException counts as failure. Under the holder's lock, an unchanged wanted value ends
     * the loop: success records it, and failure without a retry request clears lastState. A
     * changed value or a retry request clears retryRequested and tries again.
     */
    private final void updateWifiLock() {
        WifiLockHolder wifiLockHolder = (WifiLockHolder) this.target;
        while (true) {
            boolean shouldHold = wifiLockHolder.shouldHold;
            boolean applied;
            try {
                if (shouldHold && wifiLockHolder.wifiLock == null) {
                    wifiLockHolder.wifiLock = (WifiManager.WifiLock) wifiLockHolder.lockFactory.invoke();
                    // shouldHold is read again after the factory call, so the acquire or release
                    // below uses the latest wanted value.
                    shouldHold = wifiLockHolder.shouldHold;
                }
                WifiManager.WifiLock wifiLock = wifiLockHolder.wifiLock;
                if (wifiLock != null) {
                    if (shouldHold && !wifiLock.isHeld()) {
                        wifiLock.acquire();
                    }
                    if (!shouldHold && wifiLock.isHeld()) {
                        wifiLock.release();
                    }
                }
                WifiManager.WifiLock currentLock = wifiLockHolder.wifiLock;
                boolean held = currentLock != null && currentLock.isHeld();
                applied = held == shouldHold;
            } catch (RuntimeException e) {
                Log.w("PlaybackWifiLock", "Could not update the playback Wi-Fi lock", e);
                applied = false;
            }
            synchronized (wifiLockHolder) {
                if (wifiLockHolder.shouldHold == shouldHold) {
                    if (applied) {
                        wifiLockHolder.lastState = Boolean.valueOf(shouldHold);
                        wifiLockHolder.updatePending = false;
                        return;
                    }
                    if (!wifiLockHolder.retryRequested) {
                        wifiLockHolder.lastState = null;
                        wifiLockHolder.updatePending = false;
                        return;
                    }
                }
                wifiLockHolder.retryRequested = false;
            }
        }
    }

    /**
     * Serializes the queue into one comma-terminated string under the topic_operation_queue key,
     * so [a, b] becomes "a,b," and an empty queue becomes an empty string. The queue's monitor is
     * held while the string is built, so the saved order reflects one consistent state. apply
     * writes the preferences asynchronously.
     */
    private final void persistTopicQueue() {
        TopicQueueStore topicQueueStore = (TopicQueueStore) this.target;
        ArrayDeque queue = (ArrayDeque) topicQueueStore.queue;
        synchronized (queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) topicQueueStore.preferences).edit();
            StringBuilder sb = new StringBuilder();
            Iterator it = ((ArrayDeque) topicQueueStore.queue).iterator();
            while (it.hasNext()) {
                sb.append(((String) it.next()));
                sb.append(",");
            }
            editor.putString("topic_operation_queue", sb.toString()).apply();
        }
    }

    /**
     * The kind must match the target's type for its branch, since each case and helper casts
     * target without checking.
     */
    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
