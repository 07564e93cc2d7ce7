/*
 * Holds one untyped value and exposes many unrelated callbacks over it, each of which casts value
 * to the type it needs: an InputStream for the byte readers, a Parcel for the write helpers, a
 * Bundle for the metadata putters, a CountDownLatch, a ReentrantLock, a SignalClient and others.
 * Which methods can be called therefore depends on what a constructor stored, and calling one
 * meant for another type throws ClassCastException. The byte-kind constructor builds a fresh value
 * for a few kinds, while the other constructors store or copy what they are given. Checked
 * exceptions from stream and loader calls pass on unchanged through the shared rethrow helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class Wrapper implements ResultListener, Callback2, SuccessListener, ByteReader, ErrorSource, Lockable, ResultCallback, SampleQueueFactory, VideoLoadListener, SubtitleParser {
    /**
     * Second info source for the default constructor branch when the reflective factory lookup
     * fails.
     */
    public static final BasicInfoSource fallback = new BasicInfoSource((byte) 1);
    public static final Object lock = new Object();
    public static Wrapper instance;
    /**
     * The single payload every method casts; its type is fixed by whichever constructor ran.
     */
    public Object value;

    public static void link(Wrapper incoming, Wrapper child) {
    }

    public static FallbackResult createFallback(FallbackSource source) {
        new WrapperBox((byte) 19);
        source.getClass();
        throw null;
    }

    /**
     * The heading argument of CollectionItemInfo.obtain is always passed as false; only selected
     * is taken from the caller.
     */
    public static Wrapper forCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new Wrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public final EmptyResult getEmptyResult(SessionRequest result) {
        // The getClass calls act as null checks, so a null payload throws NullPointerException
        // before the shared EmptyResult is returned.
        result.payload.getClass();
        result.payload.getClass();
        return EmptyResult.INSTANCE;
    }

    public final SessionDelegate getDelegate() {
        SessionDelegate currentResult = (SessionDelegate) value;
        return currentResult;
    }

    public final OptionalHandle getOptional() {
        return null;
    }

    @Override
    public final int getType() {
        return 2;
    }

    public final int getVersion() {
        return 1;
    }

    public final void reset(SessionEventTarget output) {
    }

    public final void clearState(SessionEventTarget input) {
    }

    /**
     * Resolves a class by walking outward through its declaring classes: a nested class first
     * resolves its outer class recursively and then looks up its own simple name in that class's
     * inner scope, so for A.B.C the chain resolves A, then B inside A, then C inside B. A
     * top-level class is resolved through the first package the PackageProvider in value returns
     * for the parent of its qualified name. Any miss along the way yields null.
     */
    public final ClassDesc resolveDeclaringType(JavaClassModel scope) {
        QualifiedName fqName = scope.getFqName();
        Class c = scope.klass.getDeclaringClass();
        JavaClassModel newContext = c != null ? new JavaClassModel(c) : null;
        if (newContext != null) {
            ClassDesc type = resolveDeclaringType(newContext);
            ScopeLookup entry = null;
            if (type != null) {
                ScopeLookup innerScope = type.getInnerScope();
                entry = innerScope;
            }
            // A classifier that is found but is not a ClassDesc also ends in null.
            Classifier r = entry != null ? entry.findClassifier(scope.getName(), LookupLocation.FROM_JAVA_LOADER) : null;
            if (r instanceof ClassDesc) {
                return (ClassDesc) r;
            }
        } else {
            if (fqName != null) {
                PackageProvider registry = (PackageProvider) value;
                LazyPackage entry2 = (LazyPackage) ListUtil.firstOrNull(CollectionUtil.toList(registry.getPackages(fqName.parent())));
                if (entry2 != null) {
                    ClassResolver resolver = entry2.context.resolver;
                    resolver.getClass();
                    return resolver.resolveClass(scope.getName(), scope);
                }
            }
        }
        return null;
    }

    /**
     * countDown2 and releaseLatch both decrement the same CountDownLatch held in value.
     */
    public final void countDown2() {
        CountDownLatch obj = (CountDownLatch) value;
        obj.countDown();
    }

    public final void releaseLatch() {
        CountDownLatch obj = (CountDownLatch) value;
        obj.countDown();
    }

    @Override
    public final long skip(long n) {
        try {
            InputStream in = (InputStream) this.value;
            if (n < 0) {
                return 0;
            }
            long remaining = n;
            while (remaining > 0) {
                long skipped = in.skip(remaining);
                // InputStream.skip may return 0 before the end, so a single read decides: -1 ends
                // the loop, otherwise that byte counts as one skipped.
                if (skipped <= 0) {
                    if (in.read() == -1) {
                        break;
                    }
                    skipped = 1;
                }
                remaining -= skipped;
            }
            return n - remaining;
        } catch (Throwable whoops) {
            throw rethrow(whoops);
        }
    }

    @Override
    public final int readUnsignedShort() throws EndOfStreamException {
        int skipped = 0;
        skipped = readShort() << 8;
        skipped |= readShort();
        return skipped;
    }

    @Override
    public final int readFully(int count, byte[] target) throws EndOfStreamException {
        try {
            InputStream in = (InputStream) this.value;
            int read_total = 0;
            int read = 0;
            while (read_total < count) {
                read = in.read(target, read_total, count - read_total);
                if (read == -1) {
                    break;
                }
                read_total += read;
            }
            boolean z = false;
            if (read_total == 0 && read == -1) {
            } else {
                z = true;
            }

            if (!z) {
                throw new EndOfStreamException();
            }
            return read_total;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final short readShort() throws EndOfStreamException {
        try {
            InputStream in = (InputStream) this.value;
            int r = in.read();
            if (r == -1) {
                throw new EndOfStreamException();
            }
            return (short) r;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final void onVideoLoaded(VideoAsset asset, Uri uri) {
        DebugLog.debug("MediaView video is loaded");

        // value holds the MediaViewController; the uri is stored on its media data only when that
        // data exists, and onVideoReady runs either way.
        MediaViewController controller = (MediaViewController) value;
        NativeMediaData mediaData = controller.getNativeMediaData();

        if (mediaData != null) {
            NativeMediaDataImpl impl = (NativeMediaDataImpl) mediaData;
            impl.videoUri = uri;
        }
        controller.onVideoReady();
    }

    @Override
    public final void onVideoNotLoaded(VideoAsset asset) {
        DebugLog.debug("MediaView video is not loaded");

        MediaViewController controller = (MediaViewController) value;
        // Marks the controller's state and clears videoLoaded so later checks treat the video as
        // unavailable.
        controller.setState(1);
        controller.videoLoaded = false;
    }

    @Override
    public final void onSuccess(Object result) {
        // Converts the permission response's task buckets into a list; a null response, missing
        // parts or any exception thrown during conversion leaves the list null, and the callback
        // in value is invoked in every case.
        RenderingTaskPermission response = (RenderingTaskPermission) result;
        ArrayList mapped = null;
        if (response != null) {
            try {
                RenderingTaskPermission.Response permissionResponse = response.getResponse();
                if (permissionResponse != null) {
                    List<Rendering.Phase.Event.TaskBucket> buckets = permissionResponse.getTaskBucketsList();
                    if (buckets != null) {
                        mapped = ModuleLoader.convertBuckets(buckets);
                    }
                }
            } catch (Throwable ex) {
                mapped = null;
            }
        }
        Callback1 dst = (Callback1) value;
        dst.invoke(mapped);
    }

    @Override
    public final void parseSamples(byte[] data, int offset, int count, ParseOptions outputSize, EventConsumer output) {
        // The shared buffer in value is reset with limit offset + count and then positioned at
        // offset, so only the caller's slice of data is parsed.
        ParsableBuffer buffer = (ParsableBuffer) value;
        buffer.reset(data, offset + count);
        buffer.setPosition(offset);

        ArrayList<TextCue> cues = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            WarningLog.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            int boxType = buffer.readInt();
            // Each box starts with an 8-byte header of size and type, so a box size of 24 leaves
            // 16 payload bytes; boxes of any other type are skipped whole.
            int payloadSize = boxSize - 8;
            if (boxType == 1987343459) {
                CueBuilder currentCue = null;
                CharSequence currentText = null;
                while (payloadSize > 0) {
                    WarningLog.check("Incomplete vtt cue box header found.", payloadSize >= 8);
                    int childBoxSize = buffer.readInt();
                    int childBoxType = buffer.readInt();
                    payloadSize -= 8;
                    int childPayloadSize = childBoxSize - 8;
                    int i = PlatformInfo.sdkInt;
                    ParsableBuffer bufferObj = buffer;
                    // The payload is decoded as UTF-8 from the backing array at the current
                    // position before skipBytes moves past it; swapping these steps would read the
                    // wrong bytes.
                    String boxPayload = new String(bufferObj.data, bufferObj.position, childPayloadSize, StandardCharsets.UTF_8);

                    buffer.skipBytes(childPayloadSize);
                    payloadSize -= childPayloadSize;
                    if (childBoxType == 1937011815) {
                        ParseContext parseContext = new ParseContext();
                        VttCueParser.parseSettings(boxPayload, parseContext);
                        currentCue = parseContext.build();
                    } else if (childBoxType == 1885436268) {
                        // A later settings or text child in the same box overwrites the earlier
                        // one, so only the last of each kind is used.
                        currentText = VttCueParser.parseText(null, boxPayload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (currentText == null) {
                    currentText = "";
                }

                if (currentCue != null) {
                    currentCue.text = currentText;
                    TextCue cueAudio = currentCue.build();
                    cues.add(cueAudio);
                } else {
                    Pattern pattern = VttCueParser.pattern;
                    ParseContext fallbackContext = new ParseContext();
                    fallbackContext.text = currentText;
                    TextCue fallbackCue = fallbackContext.build().build();
                    cues.add(fallbackCue);
                }
            } else {
                buffer.skipBytes(payloadSize);
            }
        }
        // All cues from the slice go out as one batch, with the same sentinel value passed for
        // both times.
        output.accept(new CueBatch(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final void onResult(RequestHandle monitor) {
        // The request handle is ignored; the callback is always invoked with null.
        Callback1 dst = (Callback1) value;
        dst.invoke(null);
    }

    @Override
    public final SampleQueue createSampleQueue(MediaSessionWrapper allocator) {
        // Each call creates a new queue over the same SampleStore held in value; the allocator
        // argument is not used.
        return new StoreSampleQueue((SampleStore) value);
    }

    @Override
    public final void maybeThrowError() {
        try {
            MediaLoader source = (MediaLoader) value;
            // The loader's own error check runs first, then any stored fatal IOException is thrown
            // through rethrow without wrapping.
            source.loader.maybeThrowError();
            IOException e = source.fatalError;
            if (e != null) {
                throw e;
            }
            return;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public final void syncTimeOffset() {
        PlaybackSession result = (PlaybackSession) value;

        long offsetMs;
        // The synced flag and offset are read together under ClockSync.LOCK so they stay
        // consistent; when not synced the sentinel value is stored instead, and refresh(true) runs
        // in both cases.
        synchronized (ClockSync.LOCK) {
            offsetMs = ClockSync.synced ? ClockSync.offsetMs : -9223372036854775807L;
        }

        result.timeOffsetMs = offsetMs;
        result.refresh(true);
    }

    public final String fetchIdentifier(Context context) {
        try {
            SignalClient value = (SignalClient) this.value;
            PendingTracker token = value.counter;
            boolean blocking = value.detachFutures;
            MetricsLogger logger = value.metrics;

            long start = value.lastUpdateMs;
            // The cached path is used only when caching is on and the last update is no older than
            // cacheMaxAgeMs; an update 1000 ms ago with a 5000 ms maximum gives flag 1.
            int flag = value.cacheEnabled && System.currentTimeMillis() - start <= value.cacheMaxAgeMs ? 1 : 0;

            MetricTimer scheduler = logger.startTimer(3);
            FutureSupplier executor = value.futureSource;
            // The supplier's future is transformed by a SignalTask on the inline executor; when
            // detachFutures is set the supplied future is first passed through Objects2.detach.
            SignalFuture pending = Objects2.transform(blocking ? Objects2.detach(executor.supply()) : executor.supply(), new SignalTask(value, context, (byte) 14), InlineExecutor.INSTANCE);

            String result;
            try {
                scheduler.start();
                if (flag != 0) {
                    result = (String) pending.get(value.cachedTimeoutMs, TimeUnit.MILLISECONDS);
                } else {
                    result = (String) pending.get(value.timeoutMs, TimeUnit.MILLISECONDS);
                }
            } catch (TimeoutException timeout) {
                // Only a future built through the detach path is cancelled on timeout.
                if (blocking) {
                    pending.cancel(false);
                }

                // On timeout the cached path reads the value from the cache provider using the
                // last update time; otherwise error 56 is logged and the string "17" is returned.
                if (flag != 0) {
                    CachedSignal collector = (CachedSignal) value.cacheProvider.get();
                    result = collector.read(start);
                } else {
                    logger.recordError(56);
                    result = "17";
                }
            } catch (ExecutionException eex) {
                // An ExecutionException without a cause is reported itself, so the timer always
                // gets a non-null failure.
                Throwable cause = eex.getCause();

                if (cause == null) {
                    cause = eex;
                }
                scheduler.fail(cause);
                result = "3";
            } catch (InterruptedException iex) {
                // Restores the interrupt flag that the caught InterruptedException cleared, so
                // callers can still see it.
                Thread.currentThread().interrupt();
                scheduler.fail(iex);
                result = "";
            } catch (Throwable whoops) {
                scheduler.fail(whoops);
                throw whoops;
            } finally {
                // The timer is stopped and the pending tracker flushed on every exit, including
                // rethrown failures.
                scheduler.stop();
                token.flush();
            }
            return result;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Same flow as fetchIdentifier but with no cache path: it always waits timeoutMs, logs error
     * 58 on timeout and returns "17", "3" or "" on the same failures.
     */
    public final String fetchIdentifierWithView(Context context, String ok, View item) {
        try {
            SignalClient instance = (SignalClient) this.value;
            PendingTracker stats = instance.counter;
            MetricsLogger perf = instance.metrics;

            MetricTimer timer = perf.startTimer(5);
            boolean blocking = instance.detachFutures;
            FutureSupplier enabled = instance.futureSource;

            SignalFuture selection = Objects2.transform(blocking ? Objects2.detach(enabled.supply()) : enabled.supply(), new ViewSignalTask(instance, context, ok, item, (byte) 7), InlineExecutor.INSTANCE);
            SignalFuture target = selection;
            String result = null;
            try {
                timer.start();
                result = (String) target.get(instance.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException timeout) {
                if (blocking) {
                    target.cancel(false);
                }
                perf.recordError(58);
                return "17";
            } catch (ExecutionException eex) {
                Throwable cause = eex.getCause();

                if (cause == null) {
                    cause = eex;
                }
                timer.fail(cause);
                return "3";
            } catch (InterruptedException iex) {
                Thread.currentThread().interrupt();
                timer.fail(iex);
                return "";
            } catch (Throwable whoops) {
                timer.fail(whoops);
                throw whoops;
            } finally {
                timer.stop();
                stats.flush();
            }
            return result;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    public final void dispatchTouch(MotionEvent event) {
        TouchDispatcher selector = ((SignalClient) this.value).touchDispatcher;

        TouchHandler ref = (TouchHandler) selector.handlerRef.get();
        // With no handler available the event is dropped and error 54 is logged.
        if (ref == null) {
            MetricsLogger stats = selector.metrics;
            stats.recordError(54);
            return;
        }

        ref.onTouch(event);
    }

    @Override
    public final void onActivityResult(Object src) {
        // Turns the permission map into parallel arrays in the map's iteration order, with true
        // becoming 0 and false becoming -1, the values Android uses for granted and denied.
        Map result = (Map) src;
        androidx.fragment.app.q active = (androidx.fragment.app.q) this.value;

        String[] keys = (String[]) result.keySet().toArray(new String[0]);

        ArrayList<Boolean> values = new ArrayList<>(result.values());
        int[] converted = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            converted[i] = values.get(i) ? 0 : -1;
        }

        PendingRequest request = (PendingRequest) active.C.pollFirst();
        // A result with no matching PendingRequest is only logged.
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }

        String who = request.who;
        int rid = request.requestCode;

        Fragment frag = active.c.c(who);
        // If no Fragment matches the request's who string the result is logged and dropped.
        if (frag == null) {
            LogHelper.warnWith("Permission request result delivered for unknown Fragment ", who, "FragmentManager");
            return;
        }

        frag.onRequestPermissionsResult(rid, keys, converted);
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        MenuModel root = menu.getRootMenu();
        WindowDelegate ctx = (WindowDelegate) this.value;

        // The window callback is told of the menu opening only for the root menu, when the
        // delegate has an action bar and is not destroyed; true is returned in every case.
        if (menu == root && ctx.hasActionBar) {
            Window wnd = ctx.window;
            Window.Callback cb = wnd.getCallback();
            if (cb != null && !ctx.destroyed) {
                cb.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    @Override
    public final void setFlag(MenuModel adapter, boolean expanded) {
        WindowDelegate manager = (WindowDelegate) value;
        MenuModel root = adapter.getRootMenu();

        boolean isChild = root != adapter;
        adapter = isChild ? root : adapter;

        PanelState[] panels = manager.panels;
        int count = panels != null ? panels.length : 0;
        PanelState item = null;
        for (int i = 0; i < count; i++) {
            PanelState c = panels[i];
            if (c != null && c.menu == adapter) {
                item = c;
                break;
            }
        }

        if (item != null) {
            // When a submenu closes, the listener is notified for its root panel and that panel is
            // closed with true; a root menu closes its panel with the caller's flag.
            if (isChild) {
                manager.notifyPanelClosed(item.featureId, item, root);
                manager.closePanel(item, true);
            } else {
                manager.closePanel(item, expanded);
            }
        }
    }

    @Override
    public final void lock() {
        // Must be paired with unlock on the same thread; ReentrantLock throws
        // IllegalMonitorStateException when a thread that does not hold it calls unlock.
        ReentrantLock obj = (ReentrantLock) value;
        obj.lock();
    }

    @Override
    public final void unlock() {
        ReentrantLock obj = (ReentrantLock) value;
        obj.unlock();
    }

    /**
     * Writes a tag byte for the packed value's unit type, 0, 1 or 2 for the three types checked,
     * with any other type also written as 0, and then the float magnitude only when the type does
     * not match the first constant. A reader must take the tag first to know whether a float
     * follows.
     */
    public final void writeVarLong(long value) {
        byte lowTag;
        long h = UnitValue.typeOf(value);
        if (UnitType.matches(h, 0L)) {
            lowTag = 0;
        } else if (UnitType.matches(h, 4294967296L)) {
            lowTag = 1;
        } else if (UnitType.matches(h, 8589934592L)) {
            lowTag = 2;
        } else {
            lowTag = 0;
        }
        writeByte2(lowTag);

        long l = UnitValue.typeOf(value);
        if (!UnitType.matches(l, 0L)) {
            float f = UnitValue.magnitude(value);
            writeFloat2(f);
        }
    }

    public final UUID getUuid() {
        return UuidConstants.uuid;
    }

    public final MediaMetadataCompat toMediaMetadata() {
        Bundle mediaField = (Bundle) this.value;
        // The Bundle held in value is passed to the MediaMetadataCompat constructor as is.
        return new MediaMetadataCompat(mediaField);
    }

    public final void putBitmap(String feature, Bitmap payload) {
        KeyTypeIndex index = MediaMetadataCompat.e;
        // A key absent from the index is accepted; a listed key is accepted only when its recorded
        // type is 2, otherwise illegalArgument is called.
        if (!index.containsKey(feature) || ((Integer) index.get(feature)).intValue() == 2) {
            Bundle bundle = (Bundle) this.value;
            bundle.putParcelable(feature, payload);
        } else {
            IllegalArgs.illegalArgument(TextJoiner.join("The ", feature, " key cannot be used to put a Bitmap"));
        }
    }

    public final void putString(String metadataKey, String metadataValue) {
        KeyTypeIndex index = MediaMetadataCompat.e;
        // Same check as putBitmap, except a listed key must have type 1.
        if (!index.containsKey(metadataKey) || ((Integer) index.get(metadataKey)).intValue() == 1) {
            Bundle bundle = (Bundle) this.value;
            bundle.putCharSequence(metadataKey, metadataValue);
        } else {
            IllegalArgs.illegalArgument(TextJoiner.join("The ", metadataKey, " key cannot be used to put a String"));
        }
    }

    public final void writeFloat2(float value) {
        // value must be a Parcel; writeByte2 uses the same Parcel, so their call order sets the
        // layout of the written data.
        Parcel content = (Parcel) this.value;
        content.writeFloat(value);
    }

    public final void writeByte2(byte value) {
        Parcel p = (Parcel) this.value;
        p.writeByte(value);
    }

    public Wrapper() {
    }

    public Wrapper(byte kind) {
        // Kinds 10, 19, 22, 25 and 28 each build a fresh object; any other byte builds a composite
        // message-info source.
        switch (kind) {
            case 10:
                value = new Object();
                break;
            case 19:
                value = new SampleStore((byte) 24);
                break;
            case 22:
                int capacity = 16;
                // The ItemVector starts with room for 16 items.
                VectorItem[] array = new VectorItem[capacity];
                value = new ItemVector(array);
                break;
            case 25:
                value = new Bundle();
                break;
            case 28:
                value = new ParsableBuffer();
                break;
            default:
                SchemaCache registry = SchemaCache.INSTANCE;
                MessageInfoSource factory;
                // If the class cannot be loaded or any reflective step fails, the static fallback
                // source takes the factory's place.
                try {
                    String factoryClass = "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory";
                    String getter = "getInstance";
                    Class<?> c = Class.forName(factoryClass);
                    Method m = c.getDeclaredMethod(getter);
                    Object instance = m.invoke(null);
                    factory = (MessageInfoSource) instance;
                } catch (Exception ex) {
                    factory = fallback;
                }
                // BasicInfoSource.DEFAULT comes first and the factory second in the composite's
                // source list.
                MessageInfoSource[] options = new MessageInfoSource[]{BasicInfoSource.DEFAULT, factory};
                CompositeInfoSource o = new CompositeInfoSource();
                o.sources = options;
                Charset charset = ProtoCharsets.charset;
                value = o;
                break;
        }
    }

    public Wrapper(Object value) {
        this.value = value;
    }

    public Wrapper(MediaMetadataCompat metadata) {
        // The metadata's bundle is copied into a new Bundle before prepareBundle runs on the copy,
        // leaving the original untouched.
        Bundle bundleField = new Bundle(metadata.b);
        value = bundleField;
        MediaSessionWrapper.prepareBundle(bundleField);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping; the RuntimeException return type
     * only lets callers write throw rethrow(ex), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    public final void handleUncaughtException(SettingsProvider alfa, Thread beta, Throwable gamma) {
        CrashController manager = (CrashController) value;
        // Locking on the CrashController makes concurrent uncaught exceptions be handled one at a
        // time.
        synchronized (manager) {
            String msg = "Handling uncaught exception \"" + gamma + "\" from thread " + beta.getName();
            int level = 3;
            if (Log.isLoggable("FirebaseCrashlytics", level)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            Objects2.checkThread();
            long timestamp = System.currentTimeMillis();
            TaskWorker installer = (TaskWorker) manager.workers.mainWorker;
            // The work runs as a task on the main worker and this thread waits on it; a timeout or
            // any other exception is logged and not passed on.
            Task task = installer.submit(new UncaughtExceptionTask(manager, timestamp, gamma, beta, alfa));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException dropped) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception dropped3) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", dropped3);
            }
        }
    }
}
