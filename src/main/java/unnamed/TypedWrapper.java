/*
 * Packs many unrelated callback roles into one class that keeps only a tag byte and an untyped
 * payload. Each method casts payload to the type it works on, such as a cookie manager, a
 * connection planner, an ad controller, a video player, a byte buffer or a cast controller, so a
 * method only works on a wrapper built around that type and otherwise throws ClassCastException.
 * The constructors decide both fields, and onSuccess and onPlaybackComplete switch on the tag to
 * pick which payload type to expect. The routines span HTTP cookie transfer, a connection retry
 * loop, ad view notifications, init retry backoff, playback progress checks, message digests over
 * a buffer, animation spec delegation and media router setup from flag values.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.InitResponse;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypedWrapper implements ArgumentVisitor, EventCallback, ErrorListener, ProgressListener, AnimationSpec, ValueVisitor, OnSuccessListener, PlannerOwner, ExchangeFinder, VolumeListener, DigestSource, FlagListener, OnCompleteListener, RewardItem {
    /**
     * Chooses the branch in onSuccess (14, 18, otherwise the init case) and onPlaybackComplete
     * (13, otherwise the ad controller case); the typed constructors set it to 10, 24 or 5, the
     * others take it from the caller.
     */
    public final byte tag;
    /**
     * Not final, so the object a method casts it to is whatever was stored last; every method
     * reads it fresh on each call.
     */
    public Object payload;

    public TypedWrapper(Object obj, byte b) {
        this.tag = b;
        this.payload = obj;
    }

    public TypedWrapper(float f, float f1, AnimationVector vector) {
        this.tag = 10;
        int[] defaults = SpecTables.defaults;
        VectorSpec spec;
        // The default spring parameters without a threshold share one spec instance
        if (vector == null && f == 1.0F && f1 == 1500.0F) {
            spec = DefaultSpecs.spring;
        } else if (vector != null) {
            // A non-null threshold vector selects the vector spring spec; otherwise the float
            // spring spec is wrapped in an adapter, so for example f = 0.5 with no vector gives an
            // adapter around a new FloatSpringSpec(0.5, 1500).
            spec = new VectorSpringSpec(f, f1, vector);
        } else {
            FloatSpecAdapter adapter = new FloatSpecAdapter();
            adapter.spec = new FloatSpringSpec(f, f1);
            spec = adapter;
        }
        // The chosen spec is wrapped once here, and computeSize, computeOffset, computeRange and
        // interpolate all forward to this VectorizedSpec.
        this.payload = new VectorizedSpec(spec);
    }

    public TypedWrapper(ByteBuffer buffer) {
        this.tag = 24;
        // slice shares the bytes but starts at the buffer's current position, so a buffer at
        // position 10 with limit 100 yields a 90-byte view whose index 0 is source byte 10; later
        // position changes on the source do not move it.
        this.payload = buffer.slice();
    }

    public TypedWrapper(byte b) {
        this.tag = b;
        // Tag 19 leaves payload null; every other tag gets an empty LinkedHashSet, which keeps
        // insertion order and drops duplicates.
        switch (b) {
            case 19:
                return;
            default:
                this.payload = new LinkedHashSet<>();
                return;
        }
    }

    public TypedWrapper(ArrayList list) {
        this.tag = 5;
        // An unmodifiable view, not a copy: writes through this view throw
        // UnsupportedOperationException, while later changes to the passed list still show through
        // it.
        this.payload = Collections.unmodifiableList(list);
    }

    public final void storeCookies(HttpURLConnection urlConnection) {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        // URI.create runs outside the try, so a URL string it cannot parse surfaces as
        // IllegalArgumentException to the caller instead of being reported.
        URI uri = URI.create(urlConnection.getURL().toString());
        // All response header fields are handed to the CookieManager keyed by the request URL, so
        // it can pick out whatever cookie headers it accepts.
        try {
            ((CookieManager) this.payload).put(uri, headerFields);
        } catch (Throwable th) {
            // Any failure is reported and swallowed, so a cookie problem never stops the caller's
            // request handling.
            ErrorReporter.report(th, new StringBuilder("MyTargetCookieManager: Unable to set cookies from urlconnection - "), null);
        }
    }

    @Override
    public final void onFieldSet(Identifier name, ClassLiteral value) {
    }

    /**
     * Dispatch only proceeds when the pending collection is empty; only listener entries of type 3
     * are called, and iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during
     * onChanged are not called in this pass.
     */
    public final void dispatchPending() {
        ListenerRegistry registry = (ListenerRegistry) this.payload;
        Iterator it = registry.pending.iterator();
        if (!it.hasNext()) {
            Iterator it2 = ((CopyOnWriteArrayList) registry.listeners).iterator();
            while (it2.hasNext()) {
                TypedEntry entry = (TypedEntry) it2.next();
                switch (entry.type) {
                    case 3:
                        ((ChangeCallback) entry.value).onChanged();
                        break;
                }
            }
            return;
        }
        // A non-empty pending collection is treated as an error and ends in the throwable built by
        // Errors.unexpectedElement.
        throw Errors.unexpectedElement(it);
    }

    /**
     * Loops until the planner's call is canceled: take a plan, connect it if it is not ready,
     * queue any follow-up plan and retry, or complete the ready plan into a Connection; I/O
     * failures are gathered and the loop retries while routes remain.
     */
    @Override
    public final Connection readNextChunk() {
        try {
            IOException firstException = null;
            while (!((ConnectionPlanner) this.payload).call.canceled) {
                try {
                    ConnectionPlan plan = ((ConnectionPlanner) this.payload).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connect();
                        // A connect that yields neither a next plan nor a failure gets one
                        // fallback attempt, whose result then replaces the first.
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectFallback();
                        }
                        PendingPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException failure falls into the catch below and is counted
                            // like any other connect error; any other throwable reaches the outer
                            // catch and is rethrown unchanged.
                            throw failure;
                        }
                        // The follow-up plan goes to the front of deferredPlans, so the next
                        // plan() call can take it before anything queued earlier.
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.payload).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.complete();
                } catch (IOException e) {
                    // Only the first IOException is thrown in the end; later ones ride along as
                    // suppressed, so after failures e1 then e2 the caller sees e1 carrying e2.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        Throwables.addSuppressed(firstException, e);
                    }
                    // An unrecoverable error stops the retries at once, but the exception thrown
                    // is still the first one collected.
                    if (e instanceof UnrecoverableException) {
                        throw firstException;
                    }
                    if (!((ConnectionPlanner) this.payload).hasMoreRoutes(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when the call was canceled between attempts.
            Preconditions.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            // rethrow passes the original throwable out without wrapping, letting checked
            // exceptions through a method that declares none.
            throw rethrow(thrown);
        }
    }

    public final void attachAdChoices(WebView webview) {
        AdPresenter presenter = (AdPresenter) this.payload;
        MeasurementSession session = (MeasurementSession) presenter.measurementSession;
        // Nothing is registered unless both a measurement session and a view holder exist; the
        // session is started only after the web view and its one friendly ad choices view are
        // registered.
        if (session != null) {
            AdViewHolder holder = (AdViewHolder) presenter.viewHolder;
            if (holder != null) {
                FriendlyView[] views = new FriendlyView[1];
                AdContainerView container = holder.getView();
                views[0] = new FriendlyView(3, container.getAdChoicesView());
                session.registerView(webview, views);
                session.start();
            }
        }
    }

    @Override
    public final void onFieldRead(Identifier name, ClassRef classRef, Identifier entryName) {
    }

    @Override
    public final void onFlagUpdated(Object o) {
        ConsentState state = (ConsentState) this.payload;
        FlagUpdate update = (FlagUpdate) o;
        // getClass on state fails fast with a NullPointerException when payload is null.
        state.getClass();
        FlagValue value = update.value;
        // Only an update carrying a value that reports disabled is ignored; an update with a null
        // value still sets status to 1.
        if (value != null && !value.isEnabled()) {
            return;
        }
        state.status = 1;
    }

    @Override
    public final ArgumentVisitor getChild(ClassRef classRef, Identifier name) {
        return null;
    }

    @Override
    public final void setVolume(float volume) {
        VideoView videoView = (VideoView) this.payload;
        AudioSettings audio = videoView.playbackState.audio;
        // The audio setting is written and applied only when the volume really changes, but
        // updateVolume runs on every call with the view's current volumeLevel.
        if (audio.volume != volume) {
            audio.volume = volume;
            audio.apply(false);
        }
        videoView.updateVolume(videoView.volumeLevel);
    }

    public final void notifyStarted() {
        AdView adView = ((AdViewController) this.payload).view;
        AdViewListener listener = adView.getListener();
        // Without a listener the start event is dropped silently.
        if (listener != null) {
            listener.onStarted(adView);
        }
    }

    public final void notifyResumed() {
        AdView adView = ((AdViewController) this.payload).view;
        AdViewListener listener = adView.getListener();
        if (listener != null) {
            listener.onResumed(adView);
        }
    }

    @Override
    public final void onIdle() {
    }

    /**
     * Returns total and available bytes of the file system holding the payload file, or null when
     * StatFs or its queries throw anything.
     */
    public final StorageInfo getStorageInfo() {
        try {
            StatFs statFs = new StatFs(((File) this.payload).getAbsolutePath());
            return new StorageInfo(statFs.getTotalBytes(), statFs.getAvailableBytes());
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public final String getType() {
        RewardItemProxy proxy = (RewardItemProxy) this.payload;
        // A missing proxy and a RemoteException both give null; the remote failure is also logged.
        if (proxy != null) {
            try {
                return proxy.getType();
            } catch (RemoteException e) {
                zzo.zzj("Could not forward getType to RewardItem", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public final ArrayArgumentVisitor createReader(Identifier name) {
        String b = name.asString();
        // "data" and "filePartClassNames" feed one collector mode (0) and "strings" another (1);
        // any other array argument gets null, so its elements are not read.
        if ("data".equals(b) || "filePartClassNames".equals(b)) {
            return new ArrayCollector(this, (byte) 0);
        }
        if ("strings".equals(b)) {
            return new ArrayCollector(this, (byte) 1);
        }
        return null;
    }

    @Override
    public final void setOption(Identifier combo, Object o) {
        HeaderData header = (HeaderData) this.payload;
        String b = combo.asString();
        // A "version" given as anything other than int[] is ignored and the old value stays; a
        // non-String "multifileClassName" sets the field to null; other names change nothing.
        if ("version".equals(b)) {
            if (o instanceof int[]) {
                header.version = (int[]) o;
                return;
            }
            return;
        }
        if ("multifileClassName".equals(b)) {
            header.multifileClassName = o instanceof String ? (String) o : null;
        }
    }

    public final void onAdClicked(LoadFailure failure) {
        AdViewController controller = (AdViewController) this.payload;
        AdView adView = controller.view;
        // The first failure after a load request marks the state unloaded, tells the listener and
        // clears awaitingFirstLoad, so only that first failure reaches onLoadFailed.
        if (controller.awaitingFirstLoad) {
            controller.state.loaded = false;
            AdViewListener listener = adView.getListener();
            if (listener != null) {
                listener.onLoadFailed(failure, adView);
            }
            controller.awaitingFirstLoad = false;
            return;
        }
        controller.handleFailure();
        DelayedTask refreshTask = controller.refreshTask;
        // The refresh task is removed before it is posted again, so only one delayed refresh stays
        // queued; the interval is passed as a postDelayed delay, in milliseconds.
        if (controller.refreshEnabled && controller.refreshInterval > 0) {
            adView.removeCallbacks(refreshTask);
            adView.postDelayed(refreshTask, controller.refreshInterval);
        }
    }

    @Override
    public final void handleEvent(Event event) {
        // getClass rejects a null event with a NullPointerException before dispatch.
        event.getClass();
        EventEmitter emitter = (StringEventEmitter) this.payload;
        emitter.handler.dispatch(emitter, event);
    }

    @Override
    public final ConnectionPlanner getSource() {
        return (ConnectionPlanner) this.payload;
    }

    public final void openCustomForm(AdData adData, String str) {
        AdPresenter presenter = (AdPresenter) this.payload;
        AdView adView = (AdView) presenter.adView;
        TypedWrapper typedWrapper = (TypedWrapper) presenter.startListener;
        // The start listener is told first, before any click handling begins.
        if (typedWrapper != null) {
            typedWrapper.notifyStarted();
        }
        CustomParams customParams = adView.getCustomParams();
        GlobalConfig config = new GlobalConfig(customParams);
        // TextUtils.isEmpty is true for both null and "", so both take the plain click path; any
        // other string is opened as a URL click.
        if (TextUtils.isEmpty(str)) {
            adView.getWebFormClient();
            config.handleClick(adData, 1, null, adView.getContext());
        } else {
            adView.getWebFormClient();
            config.handleUrlClick(adData, str, 1, null, adView.getContext());
        }
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final void onRetryRequested(Object obj) {
        LoadError loadError = (LoadError) obj;
        InitController controller = ((io.bidmachine.q) this.payload).b;
        long j = 0;
        // Backoff only advances, and failure is only reported, while no requests are pending;
        // otherwise j stays 0 and the retry task is posted with no delay.
        if (controller.pendingRequests.isEmpty()) {
            // Successive delays run 2000, 4000, 8000, 16000, 32000, 64000, then 128000 on every
            // later failure; a success in onSuccess resets retryDelay to 0, so the next failure
            // starts again at 2000.
            long j2 = controller.retryDelay;
            if (j2 <= 0) {
                j = 2000;
                controller.retryDelay = 2000L;
            } else {
                // Doubles the retry delay, capped at 128 seconds
                long j3 = j2 << 1;
                controller.retryDelay = j3;
                j = 128000;
                if (j3 >= 128000) {
                    controller.retryDelay = 128000L;
                } else {
                    j = j3;
                }
            }
            LogDispatcher.post(new RetryScheduledEvent(j));
            InitCallback callback = controller.callback;
            if (callback != null) {
                callback.onFailure(loadError);
            }
        }
        // The retry task is posted on the main thread handler; the loading event is finished with
        // this error either way.
        DelayedTask retryTask = controller.retryTask;
        Handler handler = MainThread.handler;
        handler.postDelayed(retryTask, j);
        controller.tracker.eventFinish(TrackEventType.InitLoading, null, null, loadError);
    }

    @Override
    public final void reportError(PlaybackError error) {
        ((ErrorSink) this.payload).report(error);
    }

    @Override
    public final int getAmount() {
        RewardItemProxy proxy = (RewardItemProxy) this.payload;
        // A missing proxy and a RemoteException both give 0; the remote failure is also logged.
        if (proxy != null) {
            try {
                return proxy.getAmount();
            } catch (RemoteException e) {
                zzo.zzj("Could not forward getAmount to RewardItem", e);
                return 0;
            }
        }
        return 0;
    }

    /**
     * The CookieManager is asked for cookie headers for this URL with an empty request header map,
     * and each returned value becomes a request property; addRequestProperty throws
     * IllegalStateException once the connection is connected, and that failure is reported and
     * swallowed here.
     */
    public final void loadCookies(HttpURLConnection urlConnection) {
        HashMap hashMap = new HashMap();
        URI uri = URI.create(urlConnection.getURL().toString());
        try {
            addRequestHeaders(urlConnection, ((CookieManager) this.payload).get(uri, hashMap));
        } catch (Throwable th) {
            ErrorReporter.report(th, new StringBuilder("MyTargetCookieManager: Unable to set cookies to urlconnection - "), null);
        }
    }

    /**
     * Each value of each header is added separately; addRequestProperty appends instead of
     * replacing, so a header with two values ends up as two entries under one key.
     */
    public static void addRequestHeaders(HttpURLConnection connection, Map headers) {
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Iterator it = ((List) entry.getValue()).iterator();
            while (it.hasNext()) {
                connection.addRequestProperty(key, (String) it.next());
            }
        }
    }

    public final void trackProgress(float speed, int w, int h) {
        VideoPlayer player = (VideoPlayer) this.payload;
        String str2 = player.tag;
        LinkedList linkedList2 = player.positions;
        // With exactly two samples, a first position larger than the last is taken as a seek, and
        // the older sample is dropped.
        if (linkedList2.size() == 2 && ((Integer) linkedList2.getFirst()).intValue() > ((Integer) linkedList2.getLast()).intValue()) {
            DebugLog.error(str2, "Playing progressing error: seek");
            linkedList2.removeFirst();
        }
        // Once the window holds 19 samples, the oldest is always dropped; if the newest is not
        // past the oldest, playback counts as stalled, and the third stall reports a hang error
        // and returns before this sample is recorded.
        if (linkedList2.size() == 19) {
            DebugLog.debug(str2, "Playing progressing position: last=%d, first=%d)", linkedList2.getLast(), linkedList2.getFirst());
            if (((Integer) linkedList2.getLast()).intValue() > ((Integer) linkedList2.getFirst()).intValue()) {
                linkedList2.removeFirst();
            } else {
                linkedList2.removeFirst();
                int i = player.hangCount + 1;
                player.hangCount = i;
                if (i >= 3) {
                    player.onError(PlaybackError.of("Playing progressing error: video hang detected"));
                    return;
                }
            }
        }
        try {
            // Every sample that gets this far is recorded, even when no progress is reported.
            linkedList2.addLast(Integer.valueOf(h));
            if (w != 0 && h > 0 && player.progressListener != null) {
                DebugLog.debug(str2, "Playing progressing percent: %s", speed);
                // Progress is reported only when speed beats the best seen so far; seconds is w /
                // 1000 with integer division, and the reported position is min(seconds, ceil(h /
                // 1000)), so w = 30500 and h = 12200 give 30 and 13.
                if (player.maxProgress < speed) {
                    player.maxProgress = speed;
                    int seconds = w / 1000;
                    int min = Math.min(seconds, (int) Math.ceil(h / 1000.0F));
                    player.progressListener.onProgress(speed, min, seconds);
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.tag) {
            case 14:
                String value = (String) obj;
                ((StringEventEmitter) this.payload).emit(value);
                return;
            case 18:
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
                // The id is stored only when the scope equals 2; any other scope leaves appSetId
                // as it was.
                if (appSetIdInfo.getScope() == 2) {
                    ((AppSetState) this.payload).appSetId = appSetIdInfo.getId();
                    return;
                }
                return;
            default:
                InitResponse response = (InitResponse) obj;
                InitController controller = ((io.bidmachine.q) this.payload).b;
                // A successful init resets the backoff to 0 and cancels any queued retry before
                // the callback runs.
                controller.retryDelay = 0L;
                MainThread.handler.removeCallbacks(controller.retryTask);
                InitCallback callback = controller.callback;
                if (callback != null) {
                    callback.onSuccess(response);
                }
                controller.tracker.eventFinish(TrackEventType.InitLoading, null, null, null);
                AppStorage storage = controller.storage;
                storage.getClass();
                try {
                    // mkdirs makes sure the startup directory exists before DataCollector.clean
                    // runs on it; any failure here is ignored.
                    File file = new File(storage.context.getFilesDir(), "bm/quality/startup");
                    file.mkdirs();
                    DataCollector.clean(file);
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }

    @Override
    public void onPlaybackComplete() {
        switch (this.tag) {
            case 13:
                PlaybackEvents events = (PlaybackEvents) this.payload;
                events.emitter.send(MediaEvent.OnComplete, null, null);
                return;
            default:
                AdViewController controller = (AdViewController) this.payload;
                AdView adView = controller.view;
                LoadState state = controller.state;
                // The first completion after a load request marks the state loaded and tells the
                // listener once; later completions skip this.
                if (controller.awaitingFirstLoad) {
                    state.loaded = true;
                    AdViewListener listener = adView.getListener();
                    if (listener != null) {
                        listener.onLoaded(adView);
                    }
                    controller.awaitingFirstLoad = false;
                }
                // Refresh is scheduled only when the load state reports itself complete.
                if (state.isComplete()) {
                    controller.scheduleRefresh();
                    return;
                }
                return;
        }
    }

    @Override
    public long computeSize(AnimationVector getter, AnimationVector getter2, AnimationVector getter3) {
        return ((VectorizedSpec) this.payload).computeSize(getter, getter2, getter3);
    }

    @Override
    public AnimationVector computeOffset(long t, AnimationVector getter, AnimationVector getter2, AnimationVector getter3) {
        return ((VectorizedSpec) this.payload).computeOffset(t, getter, getter2, getter3);
    }

    @Override
    public AnimationVector computeRange(long t, AnimationVector getter, AnimationVector getter2, AnimationVector getter3) {
        return ((VectorizedSpec) this.payload).computeRange(t, getter, getter2, getter3);
    }

    @Override
    public AnimationVector interpolate(AnimationVector a, AnimationVector b, AnimationVector fraction) {
        return ((VectorizedSpec) this.payload).interpolate(a, b, fraction);
    }

    /**
     * Capacity of the slice made in the constructor, meaning the bytes that remained in the source
     * buffer at that moment.
     */
    @Override
    public long getCapacity() {
        return ((ByteBuffer) this.payload).capacity();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long pos, int limit) {
        ByteBuffer slice;
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // The lock is held while position and limit are changed on the shared buffer; limit is set
        // first because position cannot go past the current limit, so pos = 100 and limit = 50
        // select bytes 100 to 149.
        synchronized (byteBuffer) {
            byteBuffer.limit(((int) pos) + limit);
            byteBuffer.position((int) pos);
            slice = byteBuffer.slice();
        }
        // The slice is rewound to 0 before each digest, since MessageDigest.update consumes the
        // buffer and would leave the next digest nothing to read.
        for (MessageDigest messageDigest : digests) {
            slice.position(0);
            messageDigest.update(slice);
        }
    }

    @Override
    public final void onComplete(Task task) {
        CastController controller = (CastController) this.payload;
        boolean receiverInManifest = controller.receiverInManifest;
        CastLogger logger = CastController.LOGGER;
        // Flags from a successful task overwrite the stored ones only when the bundle has those
        // keys; otherwise the values stored earlier are used below.
        if (task.isSuccessful()) {
            BaseBundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                logger.debug("The module-to-client output switcher flag value is %b",
                        controller.outputSwitcherFlag = result.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED"));
            }
            if (result != null
                    && result.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                logger.debug("The module-to-client show system output switcher on cast icon click flag value is %b",
                        controller.systemSwitcherFlag = result.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK"));
            }
        }
        boolean outputSwitcherFlag = controller.outputSwitcherFlag;
        boolean systemSwitcherFlag = controller.systemSwitcherFlag;
        // Router setup needs both a cast context and cast options; without either, only the flag
        // values above are updated.
        if (controller.castContext != null) {
            CastOptions options = controller.castOptions;
            if (options != null) {
                boolean transferToLocal = options.transferToLocalEnabled;
                // The in-app switcher needs both the remote flag and the option; session transfer
                // uses the option when set and falls back to the manifest receiver, and media
                // transfer needs both the flag and that result.
                boolean inAppSwitcher = systemSwitcherFlag && options.outputSwitcherEnabled;
                Boolean sessionTransfer = options.sessionTransferEnabled;
                boolean transferAllowed = sessionTransfer != null ? sessionTransfer.booleanValue() : receiverInManifest;
                boolean mediaTransfer = outputSwitcherFlag && transferAllowed;
                RouterParamsBuilder builder = new RouterParamsBuilder();
                int sdk = Build.VERSION.SDK_INT;
                // Below SDK 30 this stays false and the remaining builder fields keep their
                // defaults.
                builder.mediaTransferReceiverEnabled = sdk >= 30;
                if (sdk >= 30) {
                    builder.mediaTransferReceiverEnabled = mediaTransfer;
                    builder.mediaTransferReceiverEnabledExplicitlySet = true;
                    builder.transferToLocalEnabled = transferToLocal;
                    builder.outputSwitcherEnabled = inAppSwitcher;
                }
                boolean restrictedProviders = options.restrictedToSelfProviders;
                if (sdk >= 30) {
                    builder.mediaTransferRestrictedToSelfProviders = restrictedProviders;
                }
                RouterParams params = new RouterParams(builder);
                MediaRouterHelper.checkMainThread();
                GlobalRouter router = MediaRouterHelper.getGlobalRouter();
                Context context = router.appContext;
                CallbackHandler callbackHandler = router.callbackHandler;
                StringBuilder message = StringHelper.concat("setRouterParams: callingPackage=", context.getPackageName(),
                        ", dialogType=DEFAULT, mediaTransferReceiverEnabled=").append(params.mediaTransferReceiverEnabled)
                        .append(", mediaTransferReceiverEnabledExplicitlySet=").append(params.mediaTransferReceiverEnabledExplicitlySet)
                        .append(", outputSwitcherEnabled=").append(params.outputSwitcherEnabled).append(", transferToLocalEnabled=");
                boolean transferToLocalEnabled = params.transferToLocalEnabled;
                StringBuilder message1 = message.append(transferToLocalEnabled).append(", mediaTransferRestrictedToSelfProviders=");
                boolean restrictedToSelf = params.mediaTransferRestrictedToSelfProviders;
                Log.i("AxMediaRouter", message1.append(restrictedToSelf).append(", extras=").append(Bundle.EMPTY).toString());
                RouterParams previous = router.routerParams;
                // The new params are stored before the enabled check, and the previous ones are
                // kept to detect a change of transferToLocalEnabled.
                router.routerParams = params;
                boolean transferEnabled = router.isMediaTransferEnabled();
                RouteProvider provider = router.transferProvider;
                if (transferEnabled) {
                    // The transfer provider is created and added only once; later calls reuse it
                    // and only update its restriction and publish routes again.
                    if (provider == null) {
                        router.addProvider(router.transferProvider = new TransferRouteProvider(context, new ProviderCallback(router)), true);
                        router.refreshRoutes();
                    }
                    TransferRouteProvider transferProvider = router.transferProvider;
                    transferProvider.restrictedToSelf = restrictedToSelf;
                    transferProvider.publishRoutes();
                    RouteSync sync = router.routeSync;
                    sync.restrictedToSelf = restrictedToSelf;
                    ((Handler) sync.handler).post((UpdateRunnable) sync.updateTask);
                    // A missing previous params counts as false; when the setting changed, the
                    // discovery request is pushed to the provider, and message 2 is sent only when
                    // discovery is not already pending, so changes in a row queue one message.
                    if ((previous != null && previous.transferToLocalEnabled) != transferToLocalEnabled) {
                        RouteProvider current = router.transferProvider;
                        current.discoveryRequest = router.discoveryRequest;
                        if (!current.discoveryPending) {
                            current.discoveryPending = true;
                            current.handler.sendEmptyMessage(2);
                        }
                    }
                } else if (provider != null) {
                    // Disabling detaches the provider's callback and discovery, clears its
                    // contents, posts the removal and drops its record, and then clears the
                    // transfer provider and the discovery request.
                    ProviderRecord record = router.findProviderRecord(provider);
                    if (record != null) {
                        MediaRouterHelper.checkMainThread();
                        provider.callback = null;
                        provider.setDiscoveryRequest(null);
                        router.updateProviderContents(record, null);
                        callbackHandler.post(514, record);
                        router.providerRecords.remove(record);
                    }
                    router.transferProvider = null;
                    router.discoveryRequest = null;
                    RouteSync sync = router.routeSync;
                    ((Handler) sync.handler).post((UpdateRunnable) sync.updateTask);
                }
                callbackHandler.post(769, params);
                // The session transfer option is logged as "not defined", "enabled" or "disabled"
                // by whether it is null and its value.
                Object[] args = {receiverInManifest, sessionTransfer == null ? "not defined" : sessionTransfer.booleanValue() ? "enabled" : "disabled", mediaTransfer, transferToLocal, inAppSwitcher};
                Log.i(logger.tag,
                        logger.format("media transfer receiver in manifest = %b, session transfer = %s, media transfer = %b, transfer to local = %b, in-app output switcher = %b",
                        args));
                SwitcherState switcherState = controller.switcherState;
                // The switcher state follows the computed media transfer value only when it
                // exists.
                if (switcherState != null) {
                    switcherState.enabled = mediaTransfer;
                }
                if (mediaTransfer) {
                    FeatureLog.record(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED);
                }
                if (transferToLocal) {
                    FeatureLog.record(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED);
                }
            }
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
