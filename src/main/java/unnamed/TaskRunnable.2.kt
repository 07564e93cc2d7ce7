/*
 * Runs one deferred action picked by a numeric task id, casting the stored target to whatever type
 * that branch expects. Each branch works only on its own target, so one Runnable class can be
 * posted to handlers or executors for many unrelated jobs. No branch checks the target's type
 * first, so a wrong pairing of target and id throws ClassCastException when run is called. Ids
 * outside 0..28, negative bytes included, fall to the else branch, which treats the target as a
 * VariableMonitorView.
 */
package unnamed

import android.content.ContentProvider
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.HandlerThread
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.material.sidesheet.SideSheetBehavior
import com.brivano.world.MyApplication
import com.brivano.world.utils.MyPlayerService
import com.my.target.common.MyTargetContentProvider
import com.tiktok.appevents.DeeplinkCallbackWrapper
import com.tiktok.appevents.TTAppEventLogger
import com.yandex.div.core.view2.errors.VariableMonitorView

import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback

import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * target is stored untyped and taskId chooses the branch in run, so whoever builds an instance
 * must pair the two consistently.
 */
class TaskRunnable(val target: Any, val taskId: Byte) : Runnable {
    override fun run() {
        // The byte is widened to Int so branches can match plain integer literals.
        when (taskId.toInt()) {
            0 -> {
                val holder = target as BannerHost

                val bannerView = holder.bannerView

                // The banner is prepared while it is still live, before destroy is called.
                ViewSupport.prepareForDestroy(bannerView)
                bannerView.destroy()
            }
            1 -> {
                val holder = target as ListResultHandler

                // Delivers a fresh empty list as the result; the next branch does the same through
                // the update callback.
                holder.onResult(ArrayList<Any>())
            }
            2 -> {
                val holder = target as ListUpdateHandler

                holder.onUpdate(ArrayList<Any>())
            }
            3 -> {
                val application = target as MyApplication

                // Any failure in this chain is logged and swallowed, so none of the later steps
                // runs once an earlier one throws.
                try {
                    AppHelpers.prepare(application)

                    val callback = AppCallback(application, 27)

                    io.sentry.android.core.p1.a(application, io.sentry.android.core.u(3), callback)

                    // These hooks are assigned only after the call above returns, so they stay
                    // unassigned if it throws.
                    ErrorReporterHooks.reporter = ContextProvider(application)
                    ErrorReporterHooks.tracker = ContextTask(application, 9)
                    BreadcrumbHooks.sink = ContextAction(application, 16)
                    EventHooks.sink = ContextAction(application, 17)

                    // Reached only when every preceding setup step succeeded.
                    application.finishInit()
                } catch (th: Throwable) {
                    Log.e("MY_DEBUG", "Sentry init failed", th)
                }
            }
            4 -> {
                val holder = target as MyPlayerService

                holder.handleStreamError("stream did not start")
            }
            5 -> {
                val provider: ContentProvider = target as MyTargetContentProvider

                try {
                    val context = provider.context

                    // context!! throws if the provider has no context yet; that error, a null
                    // metaData bundle or a value that is not an Int all end in the catch below.
                    val autoInitMode = context!!.packageManager
                        .getApplicationInfo(context.packageName, 128).metaData
                        .get("com.my.target.autoInitMode") as Int?

                    if (autoInitMode == null || autoInitMode.toInt() != 0) {
                        // Auto-initialization runs when the key is absent or holds any value other
                        // than 0, so only an explicit 0 turns it off. Example: no entry or a value
                        // of 1 both start it.
                        DebugLog.debug("Start autoinitialization")
                        AutoInitializer.initialize(context)
                    }

                } catch (e: Throwable) {
                    // Failures are only logged and never rethrown to the caller.
                    DebugLog.debug("Autoinitialization failed - ${e.message}")
                }
            }
            6 -> {
                NetworkRegistry.b(target as NetworkRegistryCallback)
            }
            7 -> {
                // Completes the pending request with a NetworkFailure that wraps a new
                // TimeoutException and passes no response value.
                val timeoutException = TimeoutException("NetworkRequest timeout reached")

                (target as PendingNetworkRequest).finish(true, null, NetworkFailure(timeoutException))
            }

            8 -> {
                // Nothing happens if the reference yields no listener.
                val observer = target as NetworkTypeObserver
                val listener = observer.listenerRef.get() as BandwidthListener?
                if (listener != null) {
                    val connectionType = observer.typeSource.currentType()
                    val meter = listener.meter

                    // Every meter field is read and written under the meter's own lock, so this
                    // reset cannot interleave with other code that synchronizes on the meter.
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Acts only if no type was recorded yet (0) or resets are enabled, and
                        // then only when the type changed or the country is still unknown.
                        // Example: previous 2 with resets off is skipped; previous 0 and new 3 is
                        // handled.
                        if ((previousType == 0 || meter.resetOnNetworkChange) &&
                            (previousType != connectionType || meter.countryCode == null)
                        ) {
                            // The new type is stored even when it is one of the types skipped
                            // below, so later changes are compared against it.
                            meter.networkType = connectionType
                            // Offline, unknown and similar types keep the current estimate
                            if (connectionType != 1 && connectionType != 0 && connectionType != 8) {
                                // The country is resolved once and then cached. The network
                                // country ISO from telephony is preferred, and the default
                                // locale's country is used when telephony is unavailable or
                                // returns null or empty.
                                if (meter.countryCode == null) {
                                    val context = meter.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    meter.countryCode =
                                        if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                            StringHelpers.upperInvariant(networkCountryIso)
                                        } else {
                                            StringHelpers.upperInvariant(Locale.getDefault().country)
                                        }
                                }

                                // The estimate restarts from the initial value for the new type
                                // rather than carrying over measurements from the old network.
                                meter.bitrateEstimate = meter.initialBitrateFor(connectionType)

                                val now = SystemClock.elapsedRealtime()

                                // Must run before the reset below, because it reports the sample
                                // bytes that are about to be zeroed. The elapsed time is 0 when no
                                // stream is active; otherwise it is the time since the sample
                                // began, narrowed to Int.
                                meter.notifyBandwidthSample(
                                    if (meter.streamCount > 0) (now - meter.sampleStartTimeMs).toInt() else 0,
                                    meter.sampleBytesTransferred,
                                    meter.bitrateEstimate
                                )

                                // Opens a fresh sampling window at now and drops all accumulated
                                // totals.
                                meter.sampleStartTimeMs = now
                                meter.sampleBytesTransferred = 0L
                                meter.totalBytesTransferred = 0L
                                meter.totalElapsedTimeMs = 0L
                                val percentile = meter.percentile
                                // The percentile samples are emptied, so later estimates are built
                                // only from samples taken on the new network.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            9 -> {
                // Same reset procedure as the branch above, applied to a differently typed monitor
                // and tracker; a change to one branch needs the same change in the other.
                val monitor = target as NetworkTypeMonitor
                val callback = monitor.listenerRef.get() as BandwidthCallback?
                if (callback != null) {
                    val connectionType = monitor.typeSource.networkType()
                    val tracker = callback.tracker

                    synchronized(tracker) {
                        val previousType = tracker.networkType
                        if ((previousType == 0 || tracker.resetOnNetworkChange) &&
                            (previousType != connectionType || tracker.countryCode == null)
                        ) {
                            tracker.networkType = connectionType
                            // Offline, unknown and similar types keep the current estimate
                            if (connectionType != 1 && connectionType != 0 && connectionType != 8) {
                                if (tracker.countryCode == null) {
                                    val context = tracker.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    tracker.countryCode =
                                        if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                            StringHelpers.upperInvariant(networkCountryIso)
                                        } else {
                                            StringHelpers.upperInvariant(Locale.getDefault().country)
                                        }
                                }

                                tracker.bitrateEstimate = tracker.initialBitrateFor(connectionType)

                                val now = SystemClock.elapsedRealtime()

                                tracker.notifyBandwidthSample(
                                    if (tracker.streamCount > 0) (now - tracker.sampleStartTimeMs).toInt() else 0,
                                    tracker.sampleBytesTransferred,
                                    tracker.bitrateEstimate
                                )

                                tracker.sampleStartTimeMs = now
                                tracker.sampleBytesTransferred = 0L
                                tracker.totalBytesTransferred = 0L
                                tracker.totalElapsedTimeMs = 0L
                                val percentile = tracker.percentile
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            10 -> {
                val holder = target as StateRefresher

                // The current state goes through the mapper first, so the mapped form is what gets
                // published, not the raw state.
                holder.publish(holder.mapper.map(holder.currentState()))
            }
            11 -> {
                (target as CounterHolder).pendingCount--
            }
            12 -> {
                val holder = target as ScheduledUpdater

                holder.update()
            }
            13 -> {
                val holder = target as RedrawableView

                holder.invalidate()
            }
            14 -> {
                val owner = target as ProcessLifecycleOwner

                val registry = owner.g

                if (owner.c == 0) {
                    owner.d = true
                    registry.handleEvent(LifecycleEventType.ON_PAUSE)
                }
                // Checks d, which the pause step above may have just set, so ON_PAUSE is always
                // dispatched before ON_STOP within the same run.
                if (owner.b == 0 && owner.d) {
                    registry.handleEvent(LifecycleEventType.ON_STOP)
                    owner.e = true
                }
            }
            15 -> {
                val holder = target as PendingTask

                holder.fire()
            }
            16 -> {
                val holder = target as RendererSentinel
                // Cleared first, so the flag is reset even when the checks below skip the work.
                holder.scheduled = false

                val rendererFlag = holder.enabled

                val renderer = holder.renderer
                // A sentinel is created only when enabled, when a renderer exists and when none is
                // installed, so repeated runs never stack WebViews.
                if (rendererFlag && renderer != null && holder.sentinelView == null) {
                    val sentinelSpan = Tracing.startSpan("webview_sentinel_create", null, 6)

                    var sentinel: WebView? = null

                    try {
                        sentinel = WebView(holder.context)
                        sentinel.setWebViewClient(SentinelWebViewClient(holder))
                        // Stored before loadUrl. The catch block clears the field only if it still
                        // points at this instance, so a sentinel installed by someone else is left
                        // in place.
                        holder.sentinelView = sentinel
                        sentinel.loadUrl("about:blank")
                    } catch (th: Throwable) {
                        if (holder.sentinelView === sentinel) holder.sentinelView = null
                        if (sentinel != null) {
                            try {
                                // Errors from destroy are ignored so that the original failure
                                // still gets logged.
                                sentinel.destroy()
                            } catch (_: Throwable) { }
                        }
                        Log.e("MY_DEBUG", "installRendererSentinel failed", th)
                        TraceSpan.finish(sentinelSpan, "error", 2)
                    } finally {
                        // Runs on success and on failure alike, so the error path finishes the
                        // span a second time after the error status is recorded.
                        TraceSpan.finish(sentinelSpan, null, 3)
                    }
                }
            }
            17 -> {
                QueuedWorker.process(target as QueuedWorker)
            }
            18 -> {
                val holder = target as HandlerThread

                holder.quit()
            }
            19 -> {
                val toast = target as Toast

                try {
                    // A RuntimeException from cancel is logged as a warning and not rethrown; any
                    // other Throwable still propagates.
                    toast.cancel()
                } catch (e: RuntimeException) {
                    Log.w("SafeToast", "Unable to cancel toast", e)
                }
            }
            20 -> {
                val holder = target as PersistedQueue

                // Locks the queue itself so the saved snapshot reflects one consistent state
                // against other code that synchronizes on it.
                synchronized(holder.operations as ArrayDeque<*>) {
                    val editor = (holder.preferences as SharedPreferences).edit()

                    val contentBuilder = StringBuilder()

                    // Every element is followed by a comma, the last one included. Example: the
                    // queue [a, b] is saved as "a,b,".
                    for (element in holder.operations as ArrayDeque<String>) {
                        contentBuilder.append(element)
                        contentBuilder.append(",")
                    }

                    // apply commits asynchronously, and the new string replaces the stored queue
                    // under a single key.
                    editor.putString("topic_operation_queue", contentBuilder.toString()).apply()
                }
            }
            21 -> {
                val holder = target as SideSheetHolder

                val sheetBehavior = holder.behavior as SideSheetBehavior<*>

                val state = sheetBehavior.s
                if (state.toInt() == 2 && state.toInt() != 0) {
                    sheetBehavior.s = 0
                }
            }
            22 -> {
                val holder = target as VideoSurfaceHolder

                val surface = holder.surface

                // Each listener's player is detached from the surface before the surface is
                // released below.
                if (surface != null) {
                    for (callback in (holder.listeners as CopyOnWriteArrayList<SurfaceListener>)) {
                        callback.player.setVideoSurface(null)
                    }
                }

                // Both objects are released and then both fields are nulled, so a second run finds
                // nothing to release.
                holder.surfaceTexture?.release()

                surface?.release()

                holder.surfaceTexture = null
                holder.surface = null
            }
            23 -> {
                val holder = target as DelayedUpdater

                holder.runUpdate()
            }
            24 -> {
                val holder = target as RatingStarsView

                // Nothing is drawn until a positive star size is known.
                if (holder.starSize > 0) {
                    // Example: rating 3.5 gives 3 full stars, ceil(1.5) = 2 empty stars and a
                    // fraction of 0.5, so a partial star is drawn. Rating 3.1 gives 3 full and 2
                    // empty stars and no partial star.
                    val fullStars = Math.floor(holder.rating.toDouble()).toInt()
                    val emptyStars = Math.ceil((5.0f - holder.rating).toDouble()).toInt()
                    val filledStars = fullStars.toFloat()
                    // A partial star is drawn only for a fraction of at least 0.2
                    val hasPartialStar = holder.rating - filledStars >= 0.2f

                    try {
                        val ratingViewHeight = holder.starSize
                        // Each of the five stars gets starSize plus spacing in width, and the
                        // height is one star. Example: size 20 with spacing 4 gives a 120x20
                        // bitmap.
                        val ratingBarTotalWidth = ((ratingViewHeight + holder.starSpacing) * 5.0f).toInt()

                        holder.bitmap = Bitmap.createBitmap(ratingBarTotalWidth, ratingViewHeight, Bitmap.Config.ARGB_8888)
                    } catch (th: OutOfMemoryError) {
                        DebugLog.error(null, "StarsRatingView: Unable to create rating bitmap because of OOME")
                        // On out-of-memory the run stops before invalidate, so redrawPending keeps
                        // its value.
                        return
                    }

                    val canvas = Canvas(holder.bitmap)

                    val paint = RatingStarsView.paint
                    paint.color = -552162

                    canvas.drawPath(holder.createStarsPath(holder.starSize / 2, 0, fullStars), paint)

                    val starSize = holder.starSize
                    // Empty stars begin right after the full ones. Example: size 20, spacing 4 and
                    // 3 full stars give offsetX 72.
                    val offsetX = ((starSize + holder.starSpacing) * filledStars + 0.0f).toInt()

                    paint.color = -3355444

                    canvas.drawPath(holder.createStarsPath(starSize / 2, offsetX, emptyStars), paint)

                    if (hasPartialStar) {
                        val partialSize = holder.starSize

                        val rating = holder.rating.toDouble()
                        val fractionalPart = (rating - Math.floor(rating)).toFloat()

                        paint.color = -552162

                        // The full-size star path is drawn into a bitmap only partialWidth wide,
                        // so just its left part survives; that part is placed at offsetX, over the
                        // first empty star. Example: size 20 and fraction 0.5 give a 10-pixel-wide
                        // piece covering x 72 to 82.
                        val path = holder.createStarsPath(partialSize / 2, 0, 1)

                        val partialWidth = partialSize * fractionalPart

                        val rect = Rect(offsetX, 0, (offsetX + partialWidth).toInt(), partialSize)

                        val partialBitmap = Bitmap.createBitmap(partialWidth.toInt(), partialSize, Bitmap.Config.ARGB_8888)
                        Canvas(partialBitmap).drawPath(path, paint)

                        canvas.drawBitmap(partialBitmap, null, rect, paint)
                    }

                    holder.invalidate()
                    // Cleared only after a complete draw.
                    holder.redrawPending = false
                }
            }
            25 -> {
                val view = (target as ViewDetacher).view

                val parent = view.parent

                // The view is removed only when its parent is a ViewGroup; a view without a parent
                // is left alone.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            26 -> {
                val holder = target as DeeplinkCallbackWrapper

                TTAppEventLogger.g(holder)
            }
            27 -> {
                val holder = target as InputCommandProcessor

                val inputHost = holder.inputHost
                // Marks that no run is pending, before the queue is drained.
                holder.pendingRunnable = null
                val invQueue = holder.commands
                val view = holder.view

                // Commands are dropped while another text editor holds the focus
                if (!view.isFocused) {
                    val focused = view.getRootView().findFocus()

                    if (focused != null && focused.onCheckIsTextEditor()) {
                        // The whole queue is discarded, not deferred.
                        invQueue.clear()
                        return
                    }
                }

                // A null flag means no command asked for that action. The loop folds the queue
                // into the two flags, and the last relevant command wins.
                var restartInput: Boolean? = null

                var showKeyboard: Boolean? = null
                val tasks = invQueue.content

                val size = invQueue.size

                var i = 0
                while (i < size) {
                    val queuedAction = tasks[i] as InputCommand

                    // Ordinal 0 sets restart and show, and 1 sets restart off and hide. Ordinals 2
                    // and 3 change only visibility, and are ignored once a 1 has set restart to
                    // false. Example: [1, ShowKeyboard] ends with both flags false, while
                    // [ShowKeyboard] alone leaves restart null and show true.
                    when (queuedAction.ordinal) {
                        0 -> {
                            restartInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            restartInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (restartInput != false) {
                                showKeyboard = queuedAction == InputCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            // An unknown ordinal ends the run before the queue is cleared.
                            Failures.unexpectedBranch()
                            return
                        }
                    }

                    i++
                }

                // The batch is cleared before any keyboard call runs.
                invQueue.clear()

                // A true restart happens before the keyboard is shown, while a false one, handled
                // below, happens after it is hidden.
                if (restartInput == true) {
                    val inputMethodManager = (inputHost.inputMethodManager as Lazy<InputMethodManager>).value
                    inputMethodManager.restartInput(inputHost.view as View)
                }

                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputHost.keyboardHolder as KeyboardHolder).controller as KeyboardController).show()
                    } else {
                        ((inputHost.keyboardHolder as KeyboardHolder).controller as KeyboardController).hide()
                    }
                }

                if (restartInput == false) {
                    val inputMethodManager = (inputHost.inputMethodManager as Lazy<InputMethodManager>).value
                    inputMethodManager.restartInput(inputHost.view as View)
                }
            }
            28 -> {
                val holder = target as MetadataStore

                val queuedWrite = holder.queuedWrite as AtomicReference<Any?>
                var map: Map<String, String>? = null
                // The queued write is cleared before the snapshot is taken.
                queuedWrite.set(null)
                synchronized(holder) {
                    (holder.keysRef as AtomicMarkableReference<KeyValueMap>).let {
                        // Only a marked map is copied. The mark is then cleared while the same
                        // reference is kept, so an unchanged map is not written again on the next
                        // run.
                        if (it.isMarked) {
                            val innerRef = it.reference as KeyValueMap
                            synchronized(innerRef) {
                                // Copied under the map's own lock and wrapped as read-only, so the
                                // writer receives a stable snapshot.
                                map = Collections.unmodifiableMap(HashMap(innerRef.values))
                            }
                            it.set(it.reference as KeyValueMap, false)
                        }
                    }
                }

                // The write happens outside the holder's lock, and only when a snapshot was taken.
                if (map != null) {
                    val session = holder.session as SessionContext
                    (session.writer as KeyDataWriter).writeKeyData(session.sessionId as String, map, holder.isInternal)
                }
            }
            else -> VariableMonitorView.a(target as VariableMonitorView)
        }
    }
}
