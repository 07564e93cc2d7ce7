/*
 * Wraps a single untyped delegate object and exposes it through many unrelated interfaces. The tag
 * byte `kind` records which constructor ran and so what `delegate` holds. Each interface method
 * casts `delegate` to the type it expects and forwards to it, so a caller may only use the methods
 * that match that constructor; any other method fails with a ClassCastException. The methods fall
 * into a few groups. One group forwards ad lifecycle events by posting runnables through `nab.a`.
 * Another handles DASH manifest load callbacks on an `ov1` source. A third completes futures from
 * HTTP call results and forwards list-update callbacks to an `hf6`. A fourth holds descriptor
 * visitors that return null or wrap the descriptor, plus builder-style methods that return this.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.bidmachine.AdObjectImpl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

public class TaggedHolder implements dsb, fg6, tv0, sv0, e02, vh6, qb7,
        bv4, db, oy9, qu1, zba {
    public static TaggedHolder sharedInstance;
    /**
     * Fallback factory used by the default constructor branch when the reflective lookup of the
     * descriptor-based factory fails.
     */
    public static final ux4 defaultCodec = new ux4((byte) 1);
    public static final Object LOCK = new Object();
    /**
     * Tag set once per constructor (2, 7, 9, 13, 21, 24 and 27 are fixed, the rest come from the
     * caller); `toString` switches on it to choose how to print `delegate`.
     */
    public final byte kind;
    /**
     * Its runtime type is fixed by the constructor that ran and is never checked before the casts
     * in the methods below.
     */
    public Object delegate;

    /**
     * Each tag builds its own container: 10 a pool for `recycle`, 11 a weak map for `isEntryFor`,
     * 16 the `uzg` used by `v0`, 18 the sorted set used by the layout-node methods.
     */
    public TaggedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.delegate = new ArrayDeque<>(0);
                return;
            case 11:
                this.delegate = new WeakHashMap<>();
                return;
            case 16:
                this.delegate = new uzg((byte) 19);
                return;
            case 18: {
                go4 comparator = x7h.c;
                this.delegate = new wba(comparator);
                return;
            }
            // Tag 23 leaves `delegate` null, so any method that dereferences it throws a
            // NullPointerException.
            case 23:
                return;
            default: {
                dx8 registry = dx8.c;
                c87 infoFactory;
                // Any exception from the reflective lookup, the invocation or the cast to `c87` is
                // caught, and the code then uses `defaultCodec`.
                try {
                    infoFactory = (c87) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception ignored) {
                    infoFactory = defaultCodec;
                }
                // Order matters to whatever walks `composite.a`: the fixed `ux4.b` factory comes
                // first, then the looked-up or fallback one.
                c87[] factories = {ux4.b, infoFactory};
                uo6 composite = new uo6();
                composite.a = factories;
                Charset charset = yo5.a;
                this.delegate = composite;
                return;
            }
        }
    }

    /**
     * The heading argument of `CollectionItemInfo.obtain` is always false here; only the selected
     * flag is passed through. The holder is tagged 3.
     */
    public static TaggedHolder createCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new TaggedHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), (byte) 3);
    }

    /**
     * This visitor and F, L, g, h, m, q and z ignore their arguments and return null, while I, U
     * and f pass through to `t`.
     */
    @Override
    public final Object A(o88 descriptor, Object data) {
        return null;
    }

    /**
     * The period argument is cast but not passed on; the callback reports the whole `n65` source
     * to its listener `r`.
     */
    @Override
    public final void B(qy9 period) {
        n85 mediaPeriod = (n85) period;
        n65 source = (n65) delegate;
        source.r.B(source);
    }

    @Override
    public final void C(Object obj, a64 details) {
        cb ad = (cb) obj;
        // `getClass()` is a null check: a null `details` throws before anything is posted.
        details.getClass();
        tt4 events = (tt4) delegate;
        nab.a(new rt4(events, details, (byte) 0));
    }

    /**
     * Collects the class descriptors of the supertypes of a `bc7`, mapped through `mapper.e` and
     * kept as is when the mapper returns null. Supertypes whose descriptor is absent or not a
     * `bc7` are skipped, and the order of the supertype collection is preserved.
     */
    @Override
    public final Iterable D(Object obj) {
        vx5 mapper = (vx5) delegate;
        Collection supertypes = ((bc7) obj).h().j();
        supertypes.getClass();
        Iterable iterable = supertypes;
        ArrayList result = new ArrayList<>();
        for (b56 type : (Iterable<b56>) iterable) {
            r51 descriptor = type.v().l();
            bc7 mapped = null;
            r51 original = descriptor != null ? descriptor.a() : null;
            bc7 classDescriptor = original instanceof bc7 ? (bc7) original : null;
            if (classDescriptor != null) {
                mapped = mapper.e(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    @Override
    public final void E(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        // `events.b.e()` runs before any state check, so it happens on every call.
        events.b.e();
        qcc state = events.a;
        if (state.d(false)) {
            nab.a(new qt4(events));
        }
        // The compare-and-set makes this block run at most once per state object, even if the
        // callback repeats: it records 12 and posts `st4` with variant 0.
        if (state.l.compareAndSet(false, true)) {
            state.a(12);
            nab.a(new st4(events, (byte) 0));
        }
    }

    @Override
    public final Object F(p3 descriptor, Object data) {
        return null;
    }

    /**
     * Like every other bv4-returning method here except `c`, ignores its argument and returns
     * this, so chained builder calls keep working on the same holder.
     */
    @Override
    public final bv4 G(t76 t) {
        return this;
    }

    @Override
    public final bv4 H() {
        return this;
    }

    @Override
    public final Object I(bu8 descriptor, Object data) {
        return t(descriptor, data);
    }

    @Override
    public final bv4 K() {
        return this;
    }

    @Override
    public final Object L(nb6 descriptor, Object data) {
        return null;
    }

    /**
     * On the first attempt the load info is built from the loadable's data spec; on retries it is
     * built from the load duration. -9223372036854775807L is the value `N` and `O` treat as unset.
     */
    @Override
    public final void M(zh6 task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        sc8 loadable = (sc8) task;
        ov1 source = (ov1) delegate;
        rh6 loadInfo;
        if (retryCount == 0) {
            Object idSource = rh6.b;
            long taskId = loadable.b;
            dx1 dataSpec = loadable.c;
            loadInfo = new rh6(dataSpec);
        } else {
            Object idSource = rh6.b;
            long taskId = loadable.b;
            loadInfo = new rh6(loadDurationMs);
        }
        source.q.g(loadInfo, loadable.d, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    /**
     * Handles a finished manifest load. It reports completion, works out how many leading periods
     * of the previous manifest have expired, and validates dynamic manifests. It then adopts the
     * manifest and resolves the clock offset from its UTC timing element.
     */
    @Override
    public final void N(zh6 task, long elapsedRealtimeMs, long loadDurationMs) {
        sc8 loadable = (sc8) task;
        ov1 source = (ov1) delegate;
        Object idSource = rh6.b;
        long taskId = loadable.b;
        rh6 loadInfo = new rh6(loadDurationMs);
        source.m.getClass();
        source.q.d(loadInfo, loadable.d, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        uu1 manifest = (uu1) loadable.g;
        uu1 previousManifest = source.H;
        // With no previous manifest the count is 0, so the loop below does not run and nothing
        // counts as removed.
        int previousCount = previousManifest == null ? 0 : previousManifest.m.size();
        long firstStart = manifest.a(0).b;
        int removedCount;
        // Counts leading old periods that start before the new first period. Example: old starts
        // 0, 10, 20 and new first start 20 give removedCount 2.
        for (removedCount = 0; removedCount < previousCount && source.H.a(removedCount).b < firstStart; removedCount++) {
        }
        // A valid dynamic manifest breaks out of this block to the adoption code; a static
        // manifest (`d` false) skips all checks.
        check:
        {
            if (manifest.d) {
                // Example: 3 old periods with 2 removed leave 1 expected, so a new manifest with 0
                // or more periods passes and only a shorter list than the surviving old ones
                // fails.
                if (previousCount - removedCount > manifest.m.size()) {
                    eih.K("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTime = source.N;
                    // The publish time `h` is multiplied by 1000 before being compared to `N`; an
                    // unset `N` accepts any manifest.
                    if (expiredPublishTime == -9223372036854775807L || manifest.h * 1000L > expiredPublishTime) {
                        source.M = 0;
                        break check;
                    }
                    eih.K("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + source.N);
                }
                // stale or out of sync manifest: retry a limited number of times
                if (source.M++ < source.m.g(loadable.d)) {
                    // The delay comes from the already-incremented counter `M`. When the retry
                    // limit from `m.g` is reached, `C` is set instead and the manifest is not
                    // adopted.
                    long retryDelayMs = gj1.c(source.M, 1, 1000, 5000);
                    source.D.postDelayed(source.v, retryDelayMs);
                    return;
                }
                source.C = new av1();
                return;
            }
        }
        source.H = manifest;
        // The AND means `I` stays false once any non-dynamic manifest is adopted.
        source.I &= manifest.d;
        // `J` is the time the load started and `K` the time it finished, both on the
        // elapsed-realtime clock.
        source.J = elapsedRealtimeMs - loadDurationMs;
        source.K = elapsedRealtimeMs;
        source.O += removedCount;
        // The manifest URI is replaced only if the request that produced this manifest still used
        // the current `F`. The check runs under `source.t`, so a URI changed meanwhile is kept.
        // The manifest's own location `k` is preferred over the loadable's URI.
        synchronized (source.t) {
            if (loadable.c.a == source.F) {
                Uri uri = source.H.k;
                if (uri == null) {
                    uri = loadable.e.d;
                }
                source.F = uri;
            }
        }
        uu1 current = source.H;
        // Static manifests, or a clock offset already known in `L`, skip timing resolution and go
        // straight to `x(true)`.
        if (!current.d || source.L != -9223372036854775807L) {
            source.x(true);
            return;
        }
        pfb timing = current.i;
        if (timing != null) {
            String scheme = timing.b;
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                try {
                    // The direct schemes carry the server time inline: it is parsed and the
                    // load-finish time `K` is subtracted to get the offset. A parse failure goes
                    // to `w`.
                    source.L = dgb.P(timing.c) - source.K;
                    source.x(true);
                } catch (lc8 e) {
                    source.w(e);
                }
                return;
            }
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                // Both HTTP schemes fetch the time through `y`; they differ only in the parser
                // object passed.
                source.y(timing, new kv1());
                return;
            }
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                source.y(timing, new d0h());
                return;
            }
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                // The NTP schemes and a manifest without a timing element both fall back to `u()`.
                source.u();
                return;
            }
            source.w(new IOException("Unsupported UTC timing scheme"));
            return;
        }
        source.u();
    }

    /**
     * Decides whether a failed load is retried. It gives up on `lc8`, FileNotFoundException, `hb5`
     * and `di6`, and on any error whose cause chain holds a `zw1` with code 2008. Other errors get
     * a delay from `gj1.c(errorCount, 1, 1000, 5000)`.
     */
    @Override
    public final xh6 O(zh6 task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        sc8 loadable = (sc8) task;
        ov1 source = (ov1) delegate;
        Object idSource = rh6.b;
        long taskId = loadable.b;
        rh6 loadInfo = new rh6(loadDurationMs);
        byte dataType = loadable.d;
        source.m.getClass();
        long retryDelayMs = -9223372036854775807L;
        if (!(error instanceof lc8) && !(error instanceof FileNotFoundException) && !(error instanceof hb5) && !(error instanceof di6)) {
            boolean retry = true;
            Throwable cause = error;
            // Walks the whole cause chain, not just the top error.
            while (cause != null) {
                if (cause instanceof zw1 && ((zw1) cause).b == 2008) {
                    retry = false;
                    break;
                }
                cause = cause.getCause();
            }
            if (retry) {
                retryDelayMs = gj1.c(errorCount, 1, 1000, 5000);
            }
        }
        // An unset delay selects the shared no-retry action `lgf.n`. The reported flag is true
        // when that action's `a()` returns false.
        xh6 action = retryDelayMs == -9223372036854775807L ? lgf.n : new xh6(0, retryDelayMs, (byte) 0);
        source.q.f(loadInfo, dataType, error, !action.a());
        return action;
    }

    @Override
    public final bv4 P(b56 type) {
        type.getClass();
        return this;
    }

    /**
     * Picks an accessor class from two facts: whether `property.g` is set, and a count. The count
     * is -1 when `p1()` is non-empty, otherwise the number of non-null `u` and `v`. Example: `g`
     * true, `p1()` empty, `u` set and `v` null gives count 1 and an `hb2`.
     */
    @Override
    public final Object Q(wt8 property, Object data) {
        Unit unit = (Unit) data;
        m06 owner = (m06) delegate;
        List params = property.p1();
        params.getClass();
        int count;
        if (!params.isEmpty()) {
            count = -1;
        } else {
            count = (property.u != null ? 1 : 0) + (property.v != null ? 1 : 0);
        }
        if (property.g) {
            if (count == -1) {
                return new lb2(owner, property);
            }
            if (count == 0) {
                return new fb2(owner, property);
            }
            if (count == 1) {
                return new hb2(owner, property);
            }
            if (count == 2) {
                return new jb2(owner, property);
            }
        } else {
            if (count == -1) {
                return new gc2(owner, property);
            }
            if (count == 0) {
                return new xb2(owner, property);
            }
            if (count == 1) {
                return new ac2(owner, property);
            }
            if (count == 2) {
                return new dc2(owner, property);
            }
        }
        ax5.p(property, "Unsupported property: ");
        return null;
    }

    @Override
    public final bv4 R(wp7 wp) {
        return this;
    }

    /**
     * A transport failure completes the future exceptionally with the same IOException.
     */
    @Override
    public final void S(gv0 call, IOException e) {
        ((CompletableFuture) delegate).completeExceptionally(e);
    }

    /**
     * Forwards a viewability event with no details; `l` below sends the same event with details
     * attached.
     */
    @Override
    public final void T(w5 tracked) {
        ((AdObjectImpl) delegate).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracked, null);
    }

    @Override
    public Object U(r41 descriptor, Object data) {
        return t(descriptor, data);
    }

    @Override
    public final void V() {
    }

    @Override
    public final bv4 W() {
        return this;
    }

    /**
     * Requires the tag-18 sorted set. A node for which `T()` is false is reported through `ck5.b`
     * before the add.
     */
    public final void addLayoutNode(LayoutNode node) {
        if (!node.T()) {
            ck5.b("DepthSortedSet.add called on an unattached node");
        }
        ((wba) delegate).add(node);
    }

    /**
     * Logs first, then hands the error to the dispatcher's handler thread; with no handler the
     * error is only logged.
     */
    public final void reportAudioSinkError(Exception e) {
        eih.n("MediaCodecAudioRenderer", "Audio sink error", e);
        dmc dispatcher = ((bw6) delegate).C0;
        Handler handler = (Handler) dispatcher.b;
        if (handler != null) {
            handler.post(new e30(dispatcher, e, (byte) 1));
        }
    }

    @Override
    public final void a(boolean enabled) {
        ((AdObjectImpl) delegate).getUnifiedAd().e(enabled);
    }

    /**
     * Each finished period decrements the pending counter `s`, and only the call that brings it to
     * zero or below merges the track groups. The first pass sizes the array; the second copies
     * groups in period order. Example: periods with 2 and 3 groups give 5 entries, indices 0-1
     * from the first and 2-4 from the second.
     */
    public final void maybeFinishPreparing() {
        n65 source = (n65) delegate;
        if (--source.s > 0) {
            return;
        }
        n85[] periods = source.u;
        int total = 0;
        for (n85 period : periods) {
            // `h()` is called before every read of `J` in both passes.
            period.h();
            total += period.J.a;
        }
        i0b[] groups = new i0b[total];
        n85[] allPeriods = source.u;
        int next = 0;
        for (n85 period : allPeriods) {
            period.h();
            int length = period.J.a;
            for (int index = 0; index < length; index++) {
                period.h();
                groups[next] = period.J.a(index);
                next++;
            }
        }
        source.t = new k0b(groups);
        // The merged groups are stored before the listener `r` is told preparation finished.
        source.r.J(source);
    }

    @Override
    public final bv4 b(List list) {
        return this;
    }

    /**
     * Requires the tag-11 weak map. It compares by identity, not `equals`, and null arguments
     * throw. An entry whose key was collected yields null and so false.
     */
    public final synchronized boolean isEntryFor(Object key, lz0 value) {
        key.getClass();
        value.getClass();
        return ((WeakHashMap) delegate).get(key) == value;
    }

    @Override
    public final cv4 build() {
        return (h64) delegate;
    }

    /**
     * A zero argument throws a NullPointerException through `throw null`; any other value returns
     * this.
     */
    @Override
    public final bv4 c(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Clears `b` and `c` before pooling so a pooled item holds no references from its last use;
     * synchronized with the other pool users on this holder.
     */
    public final synchronized void recycle(m05 item) {
        item.b = null;
        item.c = null;
        ((ArrayDeque) delegate).offer(item);
    }

    /**
     * Cancelled or released loads are passed to the source's `v` with only the load duration.
     */
    @Override
    public final void d(zh6 task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        sc8 loadable = (sc8) task;
        ((ov1) delegate).v(loadable, loadDurationMs);
    }

    /**
     * Returns whether the node was present in the tag-18 set; unattached nodes are reported
     * through `ck5.b` first.
     */
    public final boolean removeLayoutNode(LayoutNode node) {
        if (!node.T()) {
            ck5.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((wba) delegate).remove(node);
    }

    @Override
    public final bv4 e() {
        return this;
    }

    /**
     * Builds a future by transforming `source.a()` through `i9e`, wrapped by `iue.b0` only when
     * `l` is set, then blocks for the result. The timeout is `h` when a recent signal exists,
     * otherwise `f`. Example: `j` true, `i` 500 ms ago and `k` 1000 means a recent signal, so it
     * waits `h` ms.
     */
    public final String fetchSignal(Context context) {
        ppf collector = (ppf) delegate;
        hqf completion = collector.e;
        boolean cancellable = collector.l;
        vvf reporter = collector.d;
        long lastSignalTime = collector.i;
        boolean recent = collector.j && System.currentTimeMillis() - lastSignalTime <= collector.k;
        uvf timer = reporter.a(3);
        wqf source = collector.a;
        c2g future = iue.X(cancellable ? iue.b0(source.a()) : source.a(), new i9e(collector, context, (byte) 14), x2g.INSTANCE);
        try {
            timer.a();
            return (String) future.get(recent ? collector.h : collector.f, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // On timeout the future is cancelled only if it was built as cancellable. With a
            // recent signal the cached value for `lastSignalTime` is returned instead of the fixed
            // string.
            if (cancellable) {
                future.cancel(false);
            }
            if (recent) {
                return ((wsf) collector.g.zzb()).a(lastSignalTime);
            }
            reporter.b(56);
            return "17";
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            timer.b(cause != null ? cause : e);
            return "3";
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption after the
            // empty result.
            Thread.currentThread().interrupt();
            timer.b(e);
            return "";
        } catch (Throwable th) {
            timer.b(th);
            throw th;
        } finally {
            timer.c();
            completion.zzb();
        }
    }

    @Override
    public final Object f(xt8 descriptor, Object data) {
        return t(descriptor, data);
    }

    /**
     * Same flow as `fetchSignal`, but it passes the view and string to `h9e`, times with tag 5 and
     * always waits `f`. It has no cached fallback and reports 58 on timeout.
     */
    public final String fetchSignalForView(Context context, String str, View view) {
        ppf collector = (ppf) delegate;
        hqf completion = collector.e;
        vvf reporter = collector.d;
        uvf timer = reporter.a(5);
        boolean cancellable = collector.l;
        wqf source = collector.a;
        c2g future = iue.X(cancellable ? iue.b0(source.a()) : source.a(), new h9e((byte) 7, collector, context, view, str), x2g.INSTANCE);
        try {
            timer.a();
            return (String) future.get(collector.f, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            if (cancellable) {
                future.cancel(false);
            }
            reporter.b(58);
            return "17";
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            timer.b(cause != null ? cause : e);
            return "3";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            timer.b(e);
            return "";
        } catch (Throwable th) {
            timer.b(th);
            throw th;
        } finally {
            timer.c();
            completion.zzb();
        }
    }

    @Override
    public final Object g(whb descriptor, Object data) {
        return null;
    }

    @Override
    public final void g0(Object obj, hr8 error) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        // Posts unconditionally, unlike the other ad callbacks that first check the state object.
        nab.a(new wa(events, error, (byte) 3));
    }

    @Override
    public final Object h(t76 descriptor, Object data) {
        return null;
    }

    /**
     * When `tracker.g` yields no listener, the event is dropped and 54 is reported through
     * `tracker.f`.
     */
    public final void handleTouchEvent(MotionEvent event) {
        jrf tracker = ((ppf) delegate).b;
        frf listener = (frf) tracker.g.get();
        if (listener == null) {
            tracker.f.b(54);
        } else {
            listener.d(event);
        }
    }

    @Override
    public final bv4 i(rq annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public final void i0(Object obj, a64 details) {
        cb ad = (cb) obj;
        details.getClass();
        tt4 events = (tt4) delegate;
        // Posts only when `c(false)` on the state object allows it; `onAdLoaded` uses `c(true)`
        // instead.
        if (!events.a.c(false)) {
            return;
        }
        nab.a(new rt4(events, details, (byte) 1));
    }

    @Override
    public final void j(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        if (!events.a.h()) {
            return;
        }
        nab.a(new qt4(events));
    }

    @Override
    public final void k(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        qcc state = events.a;
        // The compare-and-set on `n` lets the code run at most once per state object: it records
        // 13 and posts `st4` with variant 2.
        if (state.n.compareAndSet(false, true)) {
            state.a(13);
            nab.a(new st4(events, (byte) 2));
        }
    }

    @Override
    public final void k0(fv0 call, Throwable th) {
        ((ub1) delegate).completeExceptionally(th);
    }

    @Override
    public final void l(w5 tracked, a64 userInteractionDetails) {
        ((AdObjectImpl) delegate).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracked, new ac0(108, userInteractionDetails.a));
    }

    @Override
    public final Object m(ee2 descriptor, Object data) {
        return null;
    }

    @Override
    public final bv4 n(dd2 dd) {
        dd.getClass();
        return this;
    }

    @Override
    public final bv4 o() {
        return this;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        if (!events.a.c(true)) {
            return;
        }
        nab.a(new st4(events, (byte) 1));
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        ((hf6) delegate).notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public final void onInserted(int position, int count) {
        ((hf6) delegate).notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        ((hf6) delegate).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        ((hf6) delegate).notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void p(gv0 call, vd9 response) {
        CompletableFuture completableFuture = (CompletableFuture) delegate;
        try {
            wr result;
            try {
                // If parsing throws, the response is closed through `uh9.c` with that failure and
                // the throwable is rethrown. An Exception reaches the outer catch and fails the
                // future; an Error propagates out of `p`.
                result = yr.e(response);
            } catch (Throwable th) {
                // closes the response, keeping the original failure
                uh9.c(response, th);
                throw th;
            }
            // The response is closed before the future completes, so consumers never see an open
            // response.
            response.close();
            completableFuture.complete(result);
        } catch (Exception e) {
            completableFuture.completeExceptionally(e);
        }
    }

    @Override
    public final Object q(fc7 descriptor, Object data) {
        return null;
    }

    @Override
    public final bv4 r(kb7 kb) {
        return this;
    }

    @Override
    public final void r0(Object obj, wo0 error) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        // Once flag `f` is set, error events are dropped; `z0` uses the same guard.
        if (events.a.f.get()) {
            return;
        }
        nab.a(new wa(events, error, (byte) 2));
    }

    @Override
    public final bv4 s() {
        return this;
    }

    @Override
    public final Object t(cv4 descriptor, Object data) {
        // The data argument must be a `Unit` (or null), otherwise the cast throws before wrapping.
        Unit unit = (Unit) data;
        return new db2((m06) delegate, descriptor);
    }

    @Override
    public final String toString() {
        // Only tags 18, 26 and 29 have custom text; every other tag uses the default Object form.
        switch (this.kind) {
            case 18:
                return ((wba) delegate).toString();
            case 26: {
                y86 holder = (y86) this.delegate;
                // Prints the holder followed by the key set of the map read from its field `j`.
                return holder + ": " + ((Map) ls6.t(holder.j, y86.n[0])).keySet();
            }
            case 29:
                return "ProviderMetadata{ componentName=" +
                        ((ComponentName) this.delegate).flattenToShortString() +
                        " }";
            default:
                return super.toString();
        }
    }

    @Override
    public final void u(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        // Same guard as `w` but with `d(false)`; both post a `qt4` when allowed.
        if (!events.a.d(false)) {
            return;
        }
        nab.a(new qt4(events));
    }

    @Override
    public final bv4 v() {
        return this;
    }

    @Override
    public final pb7 v0(lgf options) {
        // Ignores the options and wraps the tag-16 `uzg` delegate.
        return new or0((uzg) delegate, (byte) 1);
    }

    @Override
    public final void w(Object obj) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        if (!events.a.d(true)) {
            return;
        }
        nab.a(new qt4(events));
    }

    @Override
    public final bv4 x(a02 a) {
        return this;
    }

    @Override
    public final void y(fv0 call, ud9 response) {
        // A response whose `a.q` is set completes with its body `b`; any other response fails with
        // an `rb5` wrapping it.
        if (response.a.q) {
            ((ub1) delegate).complete(response.b);
            return;
        }
        ((ub1) delegate).completeExceptionally(new rb5(response));
    }

    @Override
    public final void y0(Object obj, loa loaded, x51 info) {
        cb ad = (cb) obj;
        tt4 events = (tt4) delegate;
        qcc state = events.a;
        // The code 9 is recorded only on the first call, but `va` is posted on every call.
        if (state.k.compareAndSet(false, true)) {
            state.a(9);
        }
        nab.a(new va(events, loaded, info, (byte) 1));
    }

    @Override
    public final Object z(bc7 descriptor, Object data) {
        return null;
    }

    @Override
    public final void z0(Object obj, w5 tracked, a64 details) {
        cb ad = (cb) obj;
        // A null `tracked` throws before the state check.
        tracked.getClass();
        tt4 events = (tt4) delegate;
        if (events.a.f.get()) {
            return;
        }
        nab.a(new k9(events, tracked, details, (byte) 21));
    }

    /**
     * Tag 2 holds the `ppf` collector from the component's `m` provider; `fetchSignal`,
     * `fetchSignalForView` and `handleTouchEvent` require this tag.
     */
    public TaggedHolder(Context context, yhe config, rpf options) {
        kind = 2;
        context.getClass();
        config.getClass();
        zs5 component = new zs5(context, config, options);
        this.delegate = (ppf) ((gpg) component.m).zzb();
    }

    public TaggedHolder(ArrayList list) {
        kind = 27;
        // The view is read-only but shares the caller's list, so later changes to that list show
        // through.
        delegate = Collections.unmodifiableList(list);
    }

    public TaggedHolder(h15 builder) {
        kind = 21;
        // Copies the builder's map first, so later builder changes do not affect this holder.
        delegate = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }

    public TaggedHolder(Context context) {
        kind = 24;
        nlf client = new nlf(context, false);
        delegate = client;
    }

    /**
     * Builds one array of arcs per segment between consecutive time points. `arcModes` is indexed
     * by segment and `values` by time point, so `values` needs `timePoints.length` entries.
     */
    public TaggedHolder(int[] arcModes, float[] timePoints, float[][] values) {
        kind = 7;
        int segmentCount = timePoints.length - 1;
        vw[][] arcs = new vw[segmentCount][];
        int toggleMode = 1;
        int mode = 1;
        // Example of the mode mapping: `arcModes` {3, 3, 1} with the toggle starting at 1 gives
        // modes 2, 1, 1.
        for (int index = 0; index < segmentCount; index++) {
            // unknown mode values keep the previous segment's mode; 3 alternates between 1 and 2
            switch (arcModes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    toggleMode = 1;
                    mode = toggleMode;
                    break;
                case 2:
                    toggleMode = 2;
                    mode = toggleMode;
                    break;
                case 3:
                    toggleMode = toggleMode == 1 ? 2 : 1;
                    mode = toggleMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            float[] start = values[index];
            float[] end = values[index + 1];
            float startTime = timePoints[index];
            float endTime = timePoints[index + 1];
            // Each arc takes one coordinate pair from the start and end values. Example: 4 values
            // make 2 arcs using indices 0-1 and 2-3.
            int arcCount = start.length / 2 + start.length % 2;
            vw[] segmentArcs = new vw[arcCount];
            for (int arc = 0; arc < arcCount; arc++) {
                int offset = arc << 1;
                segmentArcs[arc] = new vw(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1]);
            }
            arcs[index] = segmentArcs;
        }
        delegate = arcs;
    }

    /**
     * Builds a connection pool holding the idle limit, the keep-alive converted to nanoseconds, a
     * task queue from the shared runner and a cleanup task. The task is named from the `c4c.b`
     * prefix.
     */
    public TaggedHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        kind = 13;
        timeUnit.getClass();
        uqa runner = uqa.l;
        runner.getClass();
        timeUnit.getClass();
        c90 pool = new c90();
        pool.a = maxIdleConnections;
        pool.b = timeUnit.toNanos(keepAliveDuration);
        pool.c = runner.d();
        String name = vq0.m(new StringBuilder(), c4c.b, " ConnectionPool connection closer");
        pool.d = new e39(pool, name);
        pool.e = new ConcurrentLinkedQueue<>();
        // The check runs after the pool is built, but the throw comes before the assignment below,
        // so `delegate` stays unset when the duration is zero or negative.
        if (keepAliveDuration <= 0L) {
            a40.n(gj1.i(keepAliveDuration, "keepAliveDuration <= 0: "));
            throw null;
        }
        this.delegate = pool;
    }

    /**
     * General form: the caller picks both the tag and the delegate, and must keep them consistent
     * with the methods it later calls.
     */
    public TaggedHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedHolder(BottomSheetBehavior behavior) {
        kind = 9;
        this.delegate = behavior;
        new uhe(this, (byte) 8);
    }
}
