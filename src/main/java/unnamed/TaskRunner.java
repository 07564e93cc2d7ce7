/*
 * Packs three arguments and a kind code into one Runnable, so many unrelated deferred jobs share a
 * single class. run() casts first, second and third to the types that the kind needs and then
 * performs that job. Kinds 0 to 28 cover ad callbacks, ad loading and showing, media metrics
 * registration, audio track release, WorkManager cancellation, HTTP callback delivery, emoji font
 * loading and period-queue updates, and any other kind handles a billing purchase update. The
 * caller must pass objects whose types match the kind, because each branch casts without checking,
 * and a mismatch throws ClassCastException only when the task runs.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.my.tracker.campaign.CampaignService;

import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.matomo.sdk.extra.InstallReferrerReceiver;

import timber.log.Timber;

public final class TaskRunner implements Runnable {
    /**
     * The three payload slots carry different types for each kind and are never reassigned after
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(); it is set once in a constructor and read only there.
     */
    public final byte kind;

    /**
     * Fixed to kind 28, storing the map, the context and the init callback; the adapter argument
     * is not stored because kind 28 reaches the adapter through its static field.
     */
    public TaskRunner(MintegralMediationAdapter adapter, Map map, Context context, InitializationCompleteCallback callback) {
        this.kind = 28;
        this.first = map;
        this.second = context;
        this.third = callback;
    }

    /**
     * General form, used for every kind; the argument order must match the casts in the chosen
     * branch.
     */
    public TaskRunner(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 16 creates a media metrics tracker for the context and registers it as a listener on
     * the player's analytics collector. It then hands the tracker's log session id to the
     * identifier's session holder. When the tracker cannot be created, it only logs a warning and
     * the player keeps running without metrics.
     */
    private final void attachMetricsSession() {
        Context context = (Context) first;
        PlayerCore player = (PlayerCore) second;
        PlayerIdentifier playerId = (PlayerIdentifier) third;

        MediaMetricsTracker metricsService = MediaMetricsTracker.create(context);
        if (metricsService == null) {
            PlayerLogger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        PlayerEventCollector collector = player.analyticsCollector;
        // getClass() here serves as a null check, throwing before the listener list is touched.
        collector.getClass();
        collector.listeners.add(metricsService);
        LogSessionId id = metricsService.getLogSessionId();
        // Locks the identifier so the session id update does not interleave with other code that
        // synchronizes on the same object.
        synchronized (playerId) {
            LogSessionHolder sessionHolder = playerId.sessionHolder;
            sessionHolder.getClass();
            sessionHolder.setLogSessionId(id);
        }
    }

    /**
     * Kind 18 runs the cache task first, then removes the entry stored under the task's key from
     * the map for the ad format.
     */
    private final void removeFromCache() {
        AdCache cache = (AdCache) first;
        CacheTask task = (CacheTask) second;
        AdsFormat format = (AdsFormat) third;

        task.run();
        String key = (String) task.key;
        // Holds the cache lock, so removal cannot interleave with other code guarding
        // entriesByFormat with it; a format with no map is simply skipped.
        synchronized (cache.lock) {
            Map entries = (Map) cache.entriesByFormat.get(format);
            if (entries != null) {
                entries.remove(key);
            }
        }
    }

    /**
     * Kind 19 saves the install referrer extras under the referrer.extras preference and logs
     * them. It then finishes the broadcast's pending result, so the system can end the receiver's
     * asynchronous work.
     */
    private final void storeReferrerExtras() {
        Context context = (Context) first;
        String extras = (String) second;
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;

        String receiverTag = InstallReferrerReceiver.a;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Lazily create the shared settings instance
        TrackingSettings settings = TrackingSettings.instance;
        // Double-checked creation: the second read inside the class lock stops two threads from
        // each building an instance, and the application context is used so the singleton holds no
        // shorter-lived context.
        if (settings == null) {
            synchronized (TrackingSettings.class) {
                settings = TrackingSettings.instance;
                if (settings == null) {
                    settings = new TrackingSettings(applicationContext, (byte) 0);
                    TrackingSettings.instance = settings;
                }
            }
        }
        ((SharedPreferences) settings.preferences).edit().putString("referrer.extras", extras).apply();
        String tag = InstallReferrerReceiver.a;
        TimberLogger logger = Timber.a;
        logger.tag(tag);
        logger.debug("Stored Google Play referrer extras: %s", extras);
        // Runs last, so the receiver stays active until the extras have been stored and logged.
        pendingResult.finish();
    }

    /**
     * Dispatches on kind; each case reads the three fields as its own types, and kinds without
     * their own case fall through to the billing handler.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 passes the BidMachine object, the signals builder and the callback to
                // AdRequest's static helper.
                AdRequest.n(
                        (io.bidmachine.o) first,
                        (MaskedSignals.Builder) second,
                        (SignalsCallback) third
                );
                break;
            }

            case 1: {
                AdViewImpl x43AdViewImpl = (AdViewImpl) first;
                AdUnit ad = (AdUnit) second;
                AdReward adapterReward = (AdReward) third;

                // Kind 1 null-checks the ad and then forwards the reward only when a listener is
                // attached; with no listener the reward is dropped.
                ad.getClass();
                AdViewListener adViewListener = x43AdViewImpl.listener;
                if (adViewListener != null) {
                    adViewListener.onReward(x43AdViewImpl, ad, adapterReward);
                }
                break;
            }

            case 2: {
                AdViewImpl x43AdViewImpl = (AdViewImpl) first;
                AdSource adOem = (AdSource) second;
                AdPayload ad = (AdPayload) third;

                // Kind 2 forwards the ad event to the view's listener, if one is set.
                AdViewListener adViewListener = x43AdViewImpl.listener;
                if (adViewListener != null) {
                    adViewListener.onEvent(x43AdViewImpl, adOem, ad);
                }
                break;
            }

            case 3: {
                ActionModeHost admobOem = (ActionModeHost) first;
                ActionModeHandler adNetwork = (ActionModeHandler) second;
                ActionModeSession extras = (ActionModeSession) third;

                // Kind 3 starts an action mode of type 1 on the host view, wrapping the handler;
                // when the view returns null, the session is closed so it does not stay open
                // without a mode.
                admobOem.actionMode = admobOem.view.startActionMode(new ActionModeCallbackAdapter(adNetwork), 1);
                if (admobOem.actionMode == null) {
                    extras.close();
                }
                break;
            }

            case 4: {
                AudioTrack audioTrack = (AudioTrack) first;
                Handler handler = (Handler) second;
                AudioReleaseListener listenerCopy = (AudioReleaseListener) third;

                // Kind 4 flushes and releases the audio track; the finally block runs the cleanup
                // even if flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts the release callback only while the handler's looper thread is alive,
                    // because a callback posted to a dead looper would never run.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(listenerCopy, (byte) 19));
                    }
                    // Counts down pending releases under the shared lock, and the executor is shut
                    // down and cleared when the count reaches 0. For example, with two queued
                    // releases the count goes from 2 to 1 to 0, and the second release shuts it
                    // down.
                    synchronized (AudioSink.releaseLock) {
                        int i2 = AudioSink.pendingReleaseCount - 1;
                        AudioSink.pendingReleaseCount = i2;
                        if (i2 == 0) {
                            ExecutorService pendingPlayerReleaseService = AudioSink.releaseExecutor;
                            pendingPlayerReleaseService.getClass();
                            pendingPlayerReleaseService.shutdown();
                            AudioSink.releaseExecutor = null;
                        }
                    }
                }
                break;
            }

            case 5: {
                PendingTasks localBroadcastManager = (PendingTasks) first;
                Handler mainThreadHandler = (Handler) second;
                Runnable extracted = (Runnable) third;

                // Kind 5 checks the runnable for null before clearing the queue, so a null
                // runnable throws without discarding queued work; otherwise the queue is cleared
                // and the runnable is posted to the main thread.
                extracted.getClass();
                localBroadcastManager.queue.clear();
                mainThreadHandler.post(extracted);
                break;
            }

            case 6: {
                BidTokenCallback callback = (BidTokenCallback) first;
                Context context = (Context) second;
                AdPlacementConfig placementConfig = (AdPlacementConfig) third;

                // Kind 6 requests a bid token through BidMachine's static helper with the context
                // and placement config.
                BidMachine.b(callback, context, placementConfig);
                break;
            }

            case 7: {
                CampaignService campaignService = (CampaignService) first;
                String url = (String) second;
                CallbackRunnable campaignConsumer = (CallbackRunnable) third;

                // Kind 7 passes the URL and the consumer to CampaignService's static helper.
                CampaignService.b(campaignService, url, campaignConsumer);
                break;
            }

            case 8: {
                WorkDatabase workDatabase = (WorkDatabase) first;
                String workSpecId = (String) second;
                WorkManagerHandle proc = (WorkManagerHandle) third;

                // Kind 8 runs a blocking Room query built from the spec id and cancels each id it
                // returns through the handle; an empty result cancels nothing.
                WorkSpecQueries workSpecDao = workDatabase.v();
                workSpecDao.getClass();
                workSpecId.getClass();
                List list = (List) RoomQueries.performBlocking(workSpecDao.database, true, false, new QueryBlock(
                        workSpecId, (byte) 26));
                Iterator it = list.iterator();
                while (it.hasNext())
                    CancelWork.cancel(proc, (String) it.next());
                break;
            }

            case 9: {
                BiConsumer consumer = (BiConsumer) first;
                String key = (String) second;
                EntryValue value = (EntryValue) third;

                // Kind 9 passes the key and the value to the consumer.
                consumer.accept(key, value);
                break;
            }

            case 10: {
                CallbackProxy proxyCall = (CallbackProxy) first;
                ResponseCallback callback = (ResponseCallback) second;
                HttpResponse response = (HttpResponse) third;

                ExecutorCall call = (ExecutorCall) proxyCall.call;
                // Checks for cancellation at delivery time, so a call canceled after its response
                // arrived reports an IOException("Canceled") failure instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }

            case 11: {
                CallbackProxy proxyCall = (CallbackProxy) first;
                ResponseCallback callback = (ResponseCallback) second;
                Throwable throwable = (Throwable) third;

                // Kind 11 delivers the stored throwable as a failure of the proxied call.
                callback.onFailure((ExecutorCall) proxyCall.call, throwable);
                break;
            }

            case 12: {
                androidx.fragment.app.f operation = (androidx.fragment.app.f) first;
                View animation = (View) second;
                androidx.fragment.app.e animator = (androidx.fragment.app.d) third;

                // Kind 12 ends the view's transition before calling a() on the third object,
                // keeping that order.
                operation.a.endViewTransition(animation);
                animator.a();
                break;
            }

            case 13: {
                EmojiLoader context = (EmojiLoader) first;
                MetadataLoaderCallback completer = (MetadataLoaderCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    // Kind 13 builds the emoji font config for the context; a null config is
                    // turned into an exception so it takes the same failure path as any other
                    // error.
                    EmojiFontConfig flags = EmojiConfigFactory.create(context.context);
                    if (flags == null)
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    FontMetadataLoader metadataRepoLoader = (FontMetadataLoader) flags.metadataLoader;
                    // Sets the loader's executor under its lock before load() starts, so loading
                    // runs on the executor that was passed in.
                    synchronized (metadataRepoLoader.lock) {
                        metadataRepoLoader.executor = executor;
                    }
                    flags.metadataLoader.load(new LoaderCallbackWrapper(completer, executor));
                } catch (Throwable throwable) {
                    // On any failure, including a missing provider, the completer is told and the
                    // executor is shut down, because no load will use it.
                    completer.onFailed(throwable);
                    executor.shutdown();
                }
                break;
            }

            case 14: {
                FirebaseMessagingService service = (FirebaseMessagingService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>) third;

                try {
                    // Kind 14 handles the intent and completes the task in finally, so waiters are
                    // released even when handling throws.
                    service.b(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            }

            case 15: {
                Context context = (Context) first;
                PlaybackController listenerSet = (PlaybackController) second;
                PlayerIdentity sessionHolder = (PlayerIdentity) third;

                // Kind 15 does the same metrics registration as kind 16 for the other player
                // types; a missing tracker logs a warning and leaves the switch.
                MetricsListener metricsService = MetricsListener.create(context);
                if (metricsService == null) {
                    Analytics.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    break;
                }
                PlaybackEventCollector playerImpl = listenerSet.analyticsCollector;
                playerImpl.getClass();
                playerImpl.listeners.add(metricsService);
                LogSessionId id = metricsService.getLogSessionId();
                synchronized (sessionHolder) {
                    LogSessionHolder metricsSessionHolder = sessionHolder.sessionHolder;
                    metricsSessionHolder.getClass();
                    metricsSessionHolder.setLogSessionId(id);
                }
                break;
            }

            case 16: {
                attachMetricsSession();
                break;
            }

            case 17: {
                AdController adImplController = (AdController) first;
                AdUnit adOem = (AdUnit) second;
                AdReward reward = (AdReward) third;
                // Kind 17 forwards the reward like kind 1, but through the controller's listener.
                adOem.getClass();
                AdControllerListener callback = adImplController.listener;
                if (callback != null) {
                    callback.onReward(adImplController, adOem, reward);
                }
                break;
            }

            case 18: {
                removeFromCache();
                break;
            }

            case 19: {
                storeReferrerExtras();
                break;
            }

            case 20: {
                Context context = (Context) first;
                String uri = (String) second;
                LoadCallback callback = (LoadCallback) third;

                // Kind 20 takes the file name from the URI, resolves it against the context and
                // loads it, reporting the result to the callback.
                String fileName = Singleton.fileNameOf(uri);
                LoaderConfig config = AssetLoader.defaultConfig;
                AssetLoader.load(CloseableUtils.resolve(context, fileName), callback);
                break;
            }

            case 21: {
                InternalAdLoader adOem = (InternalAdLoader) first;
                Context context = (Context) second;
                AdLoadCallback callback = (AdLoadCallback) third;
                try {
                    // State 2 is set before loading; if load throws, the error is reported and the
                    // callback receives a load failure that wraps the throwable.
                    adOem.state = 2;
                    adOem.load(context, callback);
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable);
                    callback.onLoadFailed(adOem, AdError.fromThrowable("Exception loading InternalAd object", throwable));
                }
                break;
            }

            case 22: {
                InternalAdPresenter context = (InternalAdPresenter) first;
                Activity activity = (Activity) second;
                AdShowCallback callback = (AdShowCallback) third;

                context.getClass();
                try {
                    // State 4 is set before showing. On a throw, the failure goes to the process
                    // callback reached through the show handler's owner, so the callback must be
                    // an AdShowHandler.
                    context.state = 4;
                    context.show(activity, callback);
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable);
                    AdError adError = AdError.fromThrowable("Exception showing InternalAd object", throwable);
                    AdProcessHolder adOem = (AdProcessHolder) ((AdShowHandler) callback).owner;
                    AdProcessCallback processCallback = (AdProcessCallback) adOem.callback;
                    processCallback.processShowFail(adError);
                }
                break;
            }

            case 23: {
                InternalGamLoader context = (InternalGamLoader) first;
                Context context2 = (Context) second;
                Wrapper callback = (Wrapper) third;
                try {
                    // Same load pattern for the GAM loader, but the callback's onLoadFailed takes
                    // no arguments, so it is told only that loading failed.
                    context.state = 2;
                    context.load(context2, callback);
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable);
                    AdError.fromThrowable("Exception loading InternalGAM object", throwable);
                    callback.onLoadFailed();
                }
                break;
            }

            case 24: {
                InternalGamPresenter context = (InternalGamPresenter) first;
                Activity activity = (Activity) second;
                GamShowCallback callback = (GamShowCallback) third;

                try {
                    // Show path for GAM, mirroring kind 22 but reaching the process callback
                    // through GamShowHandler.
                    context.state = 4;
                    context.show(activity, callback);
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable);
                    AdError adError = AdError.fromThrowable("Exception showing InternalGAM object", throwable);
                    AdProcessHolder adOem = (AdProcessHolder) ((GamShowHandler) callback).owner;
                    AdProcessCallback processCallback = (AdProcessCallback) adOem.callback;
                    processCallback.processShowFail(adError);
                }
                break;
            }

            case 25: {
                L0 context = (L0) first;
                PluginErrorDetails details = (PluginErrorDetails) second;
                String uuid = (String) third;

                // Kind 25 passes the three values to the static a method on the first object's
                // class.
                L0.a(context, details, uuid);
                break;
            }

            case 26: {
                PeriodQueue context = (PeriodQueue) first;
                PeriodIdListBuilder transitionValues = (PeriodIdListBuilder) second;
                MediaPeriodKey changeBounds = (MediaPeriodKey) third;

                // Kind 26 replaces the tracked queue with the built list. For a non-empty list,
                // the first entry becomes the playing period and the given key becomes the reading
                // period; an empty list leaves both unchanged.
                PlaybackEventCollector factory = (PlaybackEventCollector) context.analyticsCollector;
                PeriodIdList fragments = transitionValues.build();
                PeriodQueueTracker fm = factory.queueTracker;
                PlaybackController currentFragmentInfo = factory.player;
                currentFragmentInfo.getClass();
                fm.queue = ImmutableSequence.copyOf(fragments);
                if (!fragments.isEmpty()) {
                    fm.playingPeriod = (MediaPeriodKey) fragments.get(0);
                    // This null check on the reading key runs only for a non-empty list.
                    changeBounds.getClass();
                    fm.readingPeriod = changeBounds;
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the period holder; the tracker then updates
                // from the player's current timeline.
                if (((MediaPeriodKey) fm.currentPeriod) == null)
                    fm.currentPeriod = PeriodQueueTracker.findCurrentPeriod(currentFragmentInfo, (ImmutableSequence) fm.queue, (MediaPeriodKey) fm.playingPeriod,
                            (PeriodHolder) fm.period);
                fm.updateTimelines(currentFragmentInfo.getCurrentTimeline());
                break;
            }

            case 27: {
                PeriodQueue context = (PeriodQueue) first;
                PeriodIdListBuilder transitionValues = (PeriodIdListBuilder) second;
                PeriodKey changeBounds = (PeriodKey) third;

                // Kind 27 repeats kind 26 for the PlayerCore-based collector and the PeriodKey
                // types.
                PlayerEventCollector factory = (PlayerEventCollector) context.analyticsCollector;
                PeriodIdList fragments = transitionValues.build();
                PeriodQueueTracker fm = factory.queueTracker;
                PlayerCore currentFragmentInfo = factory.player;
                currentFragmentInfo.getClass();
                fm.queue = ImmutableSequence.copyOf(fragments);
                if (!fragments.isEmpty()) {
                    fm.playingPeriod = (PeriodKey) fragments.get(0);
                    changeBounds.getClass();
                    fm.readingPeriod = changeBounds;
                }
                if (((PeriodKey) fm.currentPeriod) == null)
                    fm.currentPeriod = PeriodQueueTracker.findCurrentPeriodOf(currentFragmentInfo, (ImmutableSequence) fm.queue, (PeriodKey) fm.playingPeriod,
                            (PeriodSnapshot) fm.period);
                fm.updateTimelinesOf(currentFragmentInfo.getCurrentTimeline());
                break;
            }

            case 28: {
                Map map = (Map) first;
                Context context = (Context) second;
                InitializationCompleteCallback callback = (InitializationCompleteCallback) third;

                // Kind 28 initializes through the adapter's static field, passing the map, the
                // context, and a wrapper that holds both the context and the callback.
                MintegralMediationAdapter.d.init(map, context, new WrapperBox(context, callback, false,
                        (byte) 23));
                break;
            }


            // Any other kind handles a billing purchase update: it maps the response code to an
            // action and then requeries, processes the purchases, shows an error, or does nothing.
            default: {
                PurchaseAction uiAction;
                PurchaseAction postAction = PurchaseAction.HANDLE_PURCHASES;
                PurchaseAction resubscribeAction = PurchaseAction.REQUERY;
                PurchaseAction showErrorAction = PurchaseAction.SHOW_ERROR;
                BillingViewModel viewModel = (BillingViewModel) this.first;
                List<Purchase> purchases = (List<Purchase>) this.second;
                BillingResult billingResult = (BillingResult) this.third;
                // Returns at once if the view model has been released, so a late billing callback
                // has no effect.
                if (viewModel.released) return;
                try {
                    Log.i("DEBUG_MY_INAPP", "onPurchasesUpdated.list=" + (purchases != null ? purchases.size() : "null"));

                    Log.i("DEBUG_MY_INAPP", "onPurchasesUpdated.billingResult=" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    // Play Billing code 0 (OK) handles purchases, 1 (USER_CANCELED) is ignored, 7
                    // (ITEM_ALREADY_OWNED) requeries, and any other code shows an error; for
                    // example, code 7 only posts a refresh task.
                    switch (billingResult.getResponseCode()) {
                        case 0:
                            uiAction = postAction;
                            break;
                        case 1:
                            uiAction = PurchaseAction.IGNORE;
                            break;
                        case 7:
                            uiAction = resubscribeAction;
                            break;

                        default:
                            uiAction = showErrorAction;
                            break;
                    }

                    if (uiAction == resubscribeAction) {
                        // The requery is posted to the handler, so it runs later rather than
                        // inside this callback.
                        viewModel.handler.post(new RefreshTask(viewModel, false, (byte) 3));
                    } else if (uiAction == postAction) {

                        /* Find the first purchased item that contains a tracked product */
                        Purchase subscription = null;
                        // A null list is treated as empty, so no purchase is found, the store is
                        // not touched, and the UI is not marked purchased.
                        Iterable<?> candidates = purchases == null ? EmptyCollection.instance : purchases;
                        for (Object rawPurchase : candidates) {
                            final Purchase rawPurchase1 = (Purchase) rawPurchase;
                            // Picks the first purchase in PURCHASED state whose products include
                            // the main product id or any subscription id; pending purchases are
                            // skipped.
                            boolean ok = rawPurchase1.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                            if (ok) {
                                boolean in = false;
                                for (String p : rawPurchase1.getProducts()) {
                                    if (p.equals(BillingViewModel.PRODUCT_ID) || ProductIds.isSubscription(p)) {
                                        in = true;
                                        break;
                                    }
                                }
                                if (in) {
                                    subscription = rawPurchase1;
                                    break;
                                }
                            }
                        }

                        if (subscription != null) {
                            // On a match, the purchase wait ends and the scheduled purchase check
                            // is removed before the store is reset.
                            viewModel.awaitingPurchase = false;
                            viewModel.handler.removeCallbacks(viewModel.purchaseCheck);
                            PurchaseStateStore store = viewModel.purchaseStates;
                            // The type stays ONE_TIME unless some product of the match is a
                            // subscription id, in which case it becomes SUBSCRIPTION.
                            PurchaseType type = PurchaseType.ONE_TIME;
                            for (String p : subscription.getProducts()) {
                                if (ProductIds.isSubscription(p)) {
                                    type = PurchaseType.SUBSCRIPTION;
                                    break;
                                }
                            }
                            // The clear and the version bump run before the put, so the
                            // containsKey check is false and the store ends with exactly one
                            // state.
                            store.states.clear();
                            store.version++;
                            PurchaseState state = new PurchaseState(true, true, false);
                            Map states = store.states;
                            if (!states.containsKey(type)) {
                                states.put(type, state);
                            }
                        }

                        /* Iterate through all purchases */
                        if (purchases != null) for (Purchase purchase : purchases) {
                            try {
                                // Each purchase is handled on its own; a throw shows an error and
                                // the loop moves on, so one bad purchase does not stop the rest.
                                viewModel.handlePurchase(purchase);
                            } catch (Exception ignore) {
                                try {
                                    viewModel.showError();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ignore.printStackTrace();
                            }
                        }
                        if (subscription != null) {
                            // The UI is marked purchased only after every purchase has gone
                            // through handlePurchase.
                            viewModel.ui.setPurchased(true);
                        }
                    } else if (uiAction == showErrorAction) {
                        viewModel.showError();
                    }
                } catch (Exception e) {
                    // Any other exception in this handler shows an error, and a failure inside
                    // showError itself is only printed.
                    try {
                        viewModel.showError();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
                break;
            }

        }
    }
}
