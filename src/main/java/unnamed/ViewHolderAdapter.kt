/*
 * Sends callbacks from several ad, bitmap-capture, view and loader interfaces to the object each
 * instance wraps. A constructor fixes the role code and builds or receives the wrapped object, and
 * most callbacks cast that object to the type they expect. onClosed, walkViews and onCaptureFailed
 * also branch on the role code, so one method can serve different wrapped types. Mutable state
 * lives in the wrapped object, such as capture sessions, ad phase coordinators, network adapters
 * and frame stacks. Callbacks change it or forward to it, often logging first and posting work to
 * the main or UI thread.
 */
package unnamed

import android.app.Application
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback
import com.bytedance.sdk.openadsdk.api.init.PAGBidError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnSuccessListener
import com.brivano.world.MyApplication
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkInitializationCallback
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Multi-purpose callback: [type] selects the role this instance was created for and
 * [target] holds the object that role works on.
 */
class ViewHolderAdapter : NetworkInitializationCallback, PAGBidCallback, Converter, LoaderFactory, BitmapCallback,
    AdPhaseListener, PlaceholderListener, CreativeListener, ViewLifecycleListener, OnSuccessListener<Any?>,
    ResultCallback, InstanceProvider, ValueSink, EngineCallback, SignalCallbacks, PositionListener {

    /**
     * The role code is fixed at construction. The constructors set 1, 4, 9, 10, 14, 27 or 28
     * themselves or take the code as an argument.
     */
    @JvmField
    val type: Byte

    /**
     * Each callback casts this to the type its role needs. Pairing a role with the wrong object
     * therefore fails at that cast, and only when the callback runs.
     */
    @JvmField
    var target: Any? = null

    // Copies the given values into a new list, growing its storage when needed.
    constructor(values: LongArray?) {
        type = 9
        val list: LongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = LongList(copy.size)
            // The copy is inserted at the list's current length, so the new values go after any
            // existing ones; a negative length is rejected.
            val size = list.size
            if (size < 0) {
                Failures.indexError("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + size
                var content = list.content
                if (content.size < required) {
                    // Storage grows to the larger of the exact need and one and a half times the
                    // current capacity. For example, capacity 8 needing 10 becomes max(10, 12) =
                    // 12, while needing 20 becomes 20.
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                if (size != currentSize) {
                    ArrayUtils.copyInto(content, content, copy.size + size, size, currentSize)
                }
                ArrayUtils.copyInto(copy, content, size, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongList()
        }
        target = list
    }

    private fun noop() {}

    override fun onBitmapCaptured(bitmap: Bitmap) {
        val session = target as CaptureSession
        val pending = session.pending
        val cancelled = session.cancelled
        // If the session is already cancelled, the incoming bitmap is recycled and nothing else
        // happens; recycle failures are ignored.
        if (cancelled.get()) {
            try {
                bitmap.recycle()
            } catch (e: Throwable) {
            }
            return
        }
        val scale = session.scale
        val scaled: Bitmap
        // Downscaling happens only for a scale above 1. Both sides are divided and truncated, so a
        // 1080×1920 capture at scale 2.5 becomes 432×768. If scaling throws, the original bitmap
        // is used as is.
        if (scale > 1.0) {
            var resized: Bitmap? = null
            try {
                resized = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(), true
                )
            } catch (e: Throwable) {
            }
            scaled = resized ?: bitmap
        } else {
            scaled = bitmap
        }
        // The original is recycled only when a separate scaled copy exists, so a failed or skipped
        // resize keeps it alive for the tasks.
        if (scaled != bitmap) {
            try {
                bitmap.recycle()
            } catch (e: Throwable) {
            }
        }
        // Cancellation is checked again after scaling; a session cancelled in the meantime gets
        // the scaled bitmap recycled instead of dispatched.
        if (cancelled.get()) {
            try {
                scaled.recycle()
            } catch (e: Throwable) {
            }
        } else {
            val targets = session.targets
            val tasks = ArrayList<CaptureTask>(CollectionUtils.sizeOrDefault(targets, 10))
            for (captureTarget in targets as ArrayList<CaptureTarget>) {
                tasks.add(CaptureTask(captureTarget, scaled, CaptureListener(session, 1.toByte())))
            }
            // Each target gets its own task sharing the one scaled bitmap, and the whole batch is
            // added to pending before the first submit. With no targets nothing is added, and
            // onComplete is not called from this method.
            pending.addAll(tasks)
            for (task in tasks) {
                // A rejected submit takes its task out of pending. If that empties pending and the
                // session is not cancelled, completion is reported here with the session's current
                // result.
                if (!session.dispatcher.submit(task)) {
                    pending.remove(task)
                    if (pending.isEmpty() && !cancelled.get()) {
                        session.onComplete.invoke(session.result)
                    }
                }
            }
        }
    }

    override fun onClosed() {
        // Role 19 releases the creative's views and detaches the main and overlay views. Every
        // other role treats the target as a DialogHost and dismisses its dialog if one exists.
        when (type.toInt()) {
            19 -> {
                val views = (target as CreativeController).views
                ViewCleanup.release(views)
                ViewCleanup.detach(views.mainView)
                ViewCleanup.detach(views.overlayView)
                return
            }
            else -> {
                val dialog = (target as DialogHost).dialog
                dialog?.dismiss()
                return
            }
        }
    }

    fun describeView(view: View?): JSONObject {
        // The target is the two-int buffer created for role 18; every call reuses it, and
        // getLocationOnScreen overwrites it. A null view is reported as zero position and zero
        // size.
        val location = target as IntArray
        if (view == null) {
            return GeometryJson.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return GeometryJson.create(location[0], location[1], width, height)
    }

    override fun onOpened() {
        (target as CreativeController).views.show()
    }

    override fun onPaused() {}

    override fun convert(input: ConversionInput): Any? {
        // The target is a function; the input goes straight to it and its result comes back
        // unchanged.
        return (target as (ConversionInput) -> Any?).invoke(input)
    }

    // Type 17 visits the visible root views in ascending elevation; otherwise the children
    // of the given view are visited, grouped by elevation when requested.
    fun walkViews(view: View?, json: JSONObject, visitor: ViewVisitor, sortByZ: Boolean) {
        when (type.toInt()) {
            17 -> {
                val roots = ArrayList<View>()
                val registry = ViewRegistry.instance
                if (registry != null) {
                    val entries = Collections.unmodifiableCollection(registry.entries)
                    val capacity = (entries.size shl 1) + 3
                    val seen = IdentityHashMap<View, View>(capacity)
                    outer@ for (entry in entries) {
                        val attached = (entry as RegisteredView).viewRef.get() as View?
                        if (attached != null && attached.isAttachedToWindow && attached.isShown) {
                            var current: View? = attached
                            while (current != null) {
                                // An entry is skipped when it or any ancestor has alpha exactly 0,
                                // even if isShown is true; the labeled continue jumps to the next
                                // entry.
                                if (current.alpha == 0.0f) {
                                    continue@outer
                                }
                                val parent = current.parent
                                current = if (parent is View) parent else null
                            }
                            val rootView = attached.rootView
                            // Roots are deduplicated by identity, so several registered views in
                            // one window lead to a single visit.
                            if (rootView != null && !seen.containsKey(rootView)) {
                                seen[rootView] = rootView
                                val z = rootView.z
                                var size = roots.size
                                // Insertion keeps roots in ascending z order and places a new root
                                // after existing ones of equal z. With roots at z [0, 2], a root
                                // at z 1 stops at index 1 and gives [0, 1, 2].
                                while (size > 0 && roots[size - 1].z > z) {
                                    size--
                                }
                                roots.add(size, rootView)
                            }
                        }
                    }
                }
                for (root in roots) {
                    visitor.visit(root, target as ViewHolderAdapter, json)
                }
                return
            }
            else -> {
                if (view is ViewGroup) {
                    var i = 0
                    if (sortByZ) {
                        // Children are grouped by exact z value. Groups are visited from lowest to
                        // highest z, and within a group in child index order, so child z values
                        // [4, 0, 4] are visited as child 1, child 0, child 2.
                        val byZ = HashMap<Float, ArrayList<View>>()
                        while (i < view.childCount) {
                            val child = view.getChildAt(i)
                            var list = byZ[child.z]
                            if (list == null) {
                                list = ArrayList()
                                byZ[child.z] = list
                            }
                            list.add(child)
                            i++
                        }
                        val keys = ArrayList(byZ.keys)
                        Collections.sort(keys)
                        val iterator = keys.iterator()
                        while (iterator.hasNext()) {
                            for (child in byZ[iterator.next()]!!) {
                                visitor.visit(child, this, json)
                            }
                        }
                    } else {
                        while (i < view.childCount) {
                            visitor.visit(view.getChildAt(i), this, json)
                            i++
                        }
                    }
                }
                return
            }
        }
    }

    override fun onPositionChanged(position: Long, state: PlaybackState) {
        Playback.report(position, state, (target as PlaybackSession).listeners)
    }

    override fun onPlaceholderShown(placeholder: Placeholder, completion: Completion) {
        completion.invoke()
    }

    override fun onPlaceholderClosed(placeholder: Placeholder, completion: Completion) {
        val controller = target as CreativeController
        AdLog.print(controller.tag, "notifyPlaceholderClosed", false)
        // The completion is not run here; it goes with the role-2 PlaceholderTask posted to the
        // main thread.
        MainThread.post(PlaceholderTask(controller, placeholder, completion, 2.toByte()))
    }

    override fun onAdPhaseLoaded(phase: AdPhase?) {
        val coordinator = target as AdPhaseCoordinator
        AdLog.print(coordinator.tag, "onAdPhaseLoaded (%s)", false, phase)
        val phases = coordinator.phases
        if (!phases.isEmpty()) {
            // Waits until every phase has finished loading.
            for (item in phases) {
                // Any phase still loading ends this call. Only the callback for the last phase to
                // finish moves on, and with no phases recorded the check passes at once.
                if (!(item as AdPhase).controller.isLoaded()) {
                    return
                }
            }
        }
        coordinator.setActive(null)
        // The load callback fires only when completeLoad(true) returns true; otherwise this call
        // reports nothing.
        if (coordinator.state.completeLoad(true)) {
            coordinator.callback.onLoaded(coordinator)
            return
        }
    }

    suspend fun collectState(collector: ValueCollector) {
        (target as StateStream).collect(collector)
    }

    override fun onPlaceholderClicked(placeholder: Placeholder, completion: Completion) {
        completion.invoke()
    }

    override fun onAdPhaseCommitVisible(phase: AdPhase) {
        val coordinator = target as AdPhaseCoordinator
        AdLog.print(coordinator.tag, "onAdPhaseCommitVisible (%s)", false, phase)
        coordinator.commitVisible(phase)
    }

    override fun onBiddingTokenCollected(token: String) {
        (target as SignalCallbacks).onSuccess(token)
    }

    /**
     * The PAG error's code and message become an AdError whose domain is fixed to com.pangle.ads.
     */
    override fun onBiddingTokenFailed(error: PAGBidError) {
        (target as SignalCallbacks).onFailure(AdError(error.code, error.message, "com.pangle.ads"))
    }

    override fun onFail(message: String?) {
        val adapter = target as NetworkAdapter
        // Both flags are cleared before any callback runs, so callbacks see the adapter as neither
        // initialized nor initializing.
        adapter.isInitialized.set(false)
        adapter.isInitializing.set(false)
        // Each queued callback is notified once, and then the set is cleared, so each registration
        // hears only this outcome.
        val iterator = adapter.initializeCallbackSet.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as InternalNetworkInitializationCallback
            callback.onFail(adapter, message)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onFailure(error: AdError) {
        // A RemoteException from the listener is logged and swallowed, so it never reaches the
        // caller.
        try {
            (target as SignalsListener).reportFailure(error.zza())
            return
        } catch (e: RemoteException) {
            zzo.zzg("", e)
            return
        }
    }

    override fun onSuccess() {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(true)
        adapter.isInitializing.set(false)
        val iterator = adapter.initializeCallbackSet.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as InternalNetworkInitializationCallback
            callback.onSuccess(adapter)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onClick(area: ClickArea, info: ClickInfo) {}

    override fun onAdPhaseCommitVisibleFailed(phase: AdPhase, error: AdFailure) {
        val coordinator = target as AdPhaseCoordinator
        AdLog.print(coordinator.tag, "onAdPhaseCommitVisibleFailed (%s) - %s", true, phase, error)
        // Unless finishShowing() returns true, this call returns without notifying or finishing.
        if (!coordinator.state.finishShowing()) {
            return
        }
        // When adRef yields no ad, onShowFailed is skipped, but the coordinator is still finished.
        val ad = coordinator.callback.adRef.get() as AdHandle?
        ad?.onShowFailed(error)
        coordinator.finish(null, null)
    }

    override fun onAdPhaseFailToLoad(phase: AdPhase?, error: AdFailure) {
        val coordinator = target as AdPhaseCoordinator
        val tag = coordinator.tag
        val callback = coordinator.callback
        AdLog.print(tag, "onAdPhaseFailToLoad (%s) - %s", true, phase, error)
        AdLog.print(coordinator.tag, "removeAndDestroyAdPhaseController (%s)", false, phase)
        // The failed phase is always removed and destroyed before the outcome is chosen.
        coordinator.phases.remove(phase)
        coordinator.destroyPhase(phase)
        val state = coordinator.state
        // There are three outcomes. If the ad has loaded and been shown, the coordinator fails
        // with the cache type in the message. If it has loaded but not been shown, the state and
        // ad are moved to 13 and a role-2 event is posted on the UI thread. If it has not loaded
        // yet, onFailed is reported only when completeLoad(false) returns true.
        if (state.hasLoaded()) {
            if (state.shown.get()) {
                coordinator.fail(AdFailure("Fail to load after show (CacheType - " + coordinator.config.cacheType + ") - " + error))
                return
            }
            // compareAndSet lets only the first failure after loading take the expiry path. The ad
            // expires only if its own flag was still false.
            if (state.expired.compareAndSet(false, true)) {
                state.moveTo(13)
                val ad = callback.adRef.get() as AdHandle?
                if (ad != null) {
                    val adState = ad.state
                    if (adState.expired.compareAndSet(false, true)) {
                        adState.moveTo(13)
                        AdLog.print(ad.tag, "notifyAdExpired", false)
                        UiThread.post(AdEventTask(ad, 2.toByte()))
                        return
                    }
                }
            }
        } else if (state.completeLoad(false)) {
            callback.onFailed(coordinator, error)
            return
        }
    }

    /**
     * Dismissal is handled the same way as onPlaceholderClosed, with the same log text and the
     * same role-2 task.
     */
    override fun onPlaceholderDismissed(placeholder: Placeholder, completion: Completion) {
        val controller = target as CreativeController
        AdLog.print(controller.tag, "notifyPlaceholderClosed", false)
        MainThread.post(PlaceholderTask(controller, placeholder, completion, 2.toByte()))
    }

    override fun onTrackingEvent(event: TrackingEvent) {}

    override fun onSnapshot(snapshot: Snapshot) {
        (target as AtomicReference<Snapshot>).set(snapshot)
    }

    override fun onBrokenCreative(error: CreativeError) {
        val controller = target as CreativeController
        AdLog.print(controller.tag, "notifyBrokenCreativeEvent", false)
        MainThread.post(CreativeEventTask(controller, error, 4.toByte()))
    }

    suspend fun loadInBackground(): Any? {
        // Runs a role-17 BackgroundTask built around this adapter on the IO dispatcher, then
        // unwraps the value from the returned Outcome.
        val result = Coroutines.runOn(IoDispatcher.instance, BackgroundTask(this, null, 17.toByte()))
        return (result as Outcome).value
    }

    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        // getChildAt returns null for an index with no child. In that case the detach notice and
        // animation clearing are skipped, but removeViewAt is still called. Otherwise RecyclerView
        // hears of the detach before the view is removed.
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.dispatchChildDetached(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    // Rejects the entry once the stack has reached its size limit.
    fun push(first: Long, second: Long, third: Long) {
        val constants = intArrayOf(
            1857962504, 67802545, 822753858, 1178641841, 1658857550, -1514359837, 393474692, 1520223205,
            452867621
        )
        val base = constants[0]
        val maskA = constants[1]
        val bitsA = constants[2]
        val maskB = constants[3]
        val bitsB = constants[4]
        val thirdPart = constants[5]
        val fourthPart = constants[6]
        val modBase = constants[7]
        // The limit is recomputed on each call from the constant table through Numeric.combine and
        // an xor with offset. The check comes before the push, so a rejected entry leaves the
        // stack unchanged.
        val limit = Numeric.combine((base.inv() and maskA) or bitsA, (base and maskB) or bitsB, thirdPart, fourthPart)
        val offset = modBase % 452867621
        val entry = FrameEntry(first, second, third)
        val stack = target as ArrayDeque<FrameEntry>
        if (stack.size >= (limit xor offset)) {
            throw FrameLimitException()
        }
        stack.push(entry)
    }

    override fun build(registry: LoaderRegistry): Loader {
        return UriResourceLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
    }

    fun peekFrame(): FrameEntry {
        // Reads the newest frame without removing it; an empty stack throws whatever
        // MissingFrameErrorSupplier supplies.
        return Optional.ofNullable((target as ArrayDeque<FrameEntry>).peek()).orElseThrow(MissingFrameErrorSupplier.INSTANCE)
    }

    override fun zza(o: Any?) {
        // The argument must be a JsEngine; a new session around it is handed to the holder's
        // pending ResultSlot.
        val engine = o as JsEngine
        zze.zza("Getting a new session for JS Engine.")
        val session = JsEngineSession(engine)
        ((target as JsEngineHolder).pending as ResultSlot).zzc(session)
    }

    override fun zzb(o: Any?) {
        val reporter = target as SignalReporter
        val expander = reporter.urlExpander
        val config = reporter.adConfig
        val request = reporter.requestInfo
        val urls = expander.buildUrls(config, request, false, "", o as String?, request.trackingData, null, null)
        // Mode is 2 when zzt.zzh().i returns true for the reporter's context and 1 otherwise. It
        // is sent to the pinger together with the URLs built from the callback value.
        val mode = if (zzt.zzh().i(reporter.context)) 2 else 1
        reporter.pinger.send(mode, urls)
    }

    override fun zza(e: Throwable) {}

    override fun zzb(): Any? {
        val application = (target as AppHolder).application as Application
        return AppBinding(application)
    }

    override fun onSuccess(result: Any?) {
        result as Void?
        val dialog = target as RouteDialog
        // The dialog is added under CastDialogRegistry.lock and held by a WeakReference, so being
        // registered does not keep it alive. The analytics event is logged after the lock is
        // released.
        synchronized(CastDialogRegistry.lock) {
            CastDialogRegistry.dialogs.add(WeakReference(dialog))
        }
        CastAnalytics.log(CastEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)
    }

    override fun onSuccess(signals: String) {
        try {
            (target as SignalsListener).zze(signals)
            return
        } catch (e: RemoteException) {
            zzo.zzg("", e)
            return
        }
    }

    constructor(target: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    constructor(owner: EngineOwner?, holder: JsEngineHolder) {
        type = 27
        this.target = holder
        // The owner is only null-checked, after type and target are set, and is not kept.
        Objects.requireNonNull(owner)
    }

    constructor(source: SignalSource?, listener: SignalsListener) {
        type = 28
        this.target = listener
    }

    constructor(application: MyApplication, id: String, extra: String?) {
        type = 14
        this.target = AppSession(application, id, extra)
    }

    constructor(type: Byte) {
        this.type = type
        // Role 18 gets the two-int buffer that describeView reuses, and role 25 gets the empty
        // stack that push and peekFrame use. Any other role gets a PlatformImpl on API 28 or
        // higher, or a role-4 CompatImpl otherwise.
        when (type.toInt()) {
            18 -> {
                target = IntArray(2)
                return
            }
            25 -> {
                target = ArrayDeque<Any>()
                return
            }
            else -> {
                target = if (Build.VERSION.SDK_INT >= 28) PlatformImpl() else CompatImpl(4.toByte())
                return
            }
        }
    }

    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    constructor(schemeId: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        type = 4
        // Only the scheme id is kept; version, data and key ids are dropped.
        this.target = schemeId
    }

    constructor(threadFactory: NamedThreadFactory) {
        type = 10
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // The pool has no core threads, a maximum of Int.MAX_VALUE and a SynchronousQueue. Each
        // task therefore goes to an idle thread or a new one, and idle threads end after 60
        // seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    constructor(size: Int) {
        type = 1
        target = StateFlows.create(IntArray(size))
    }

    override fun onCaptureFailed() {
        // Role 15 reports completion with the session's current result unless the session is
        // cancelled; other roles ignore the failure.
        when (type.toInt()) {
            15 -> {
                val session = target as CaptureSession
                if (!session.cancelled.get()) {
                    session.onComplete.invoke(session.result)
                }
                return
            }
            else -> return
        }
    }
}
