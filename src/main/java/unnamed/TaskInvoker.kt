/*
 * Carries out one deferred action, chosen by kind, against a target object that each branch casts
 * to the type it needs. A target of the wrong type makes that cast throw ClassCastException. Kinds
 * 0 through 28 each have their own branch, and any other value takes the final navigation branch.
 * The branches cover player resume handling, removal of a main-thread timeout,
 * background-inactivity cleanup and probing, window size computation, and creation of a database
 * helper. Each branch returns its own value, or Unit for side-effect-only branches.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteOpenHelper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import com.google.accompanist.drawablepainter.DrawablePainter
import com.brivano.world.gcm.GcmIntentService
import java.io.File
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Deferred action selected by [kind] and applied to [target].
 */
class TaskInvoker(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> (target as ePredicate).evaluate()
            1 -> {
                JobCancellation.cancel((target as ExecutionJob).job, null)
                Unit
            }
            2 -> {
                StartRetrieving.start(target as RetrievalTask)
                Unit
            }
            3 -> (target as ValueProvider).provide()
            4 -> Unit
            5 -> {
                val tracker = target as LifecycleTracker
                // Kind 5 does nothing once the tracker is disposed or the hosting player is
                // released.
                if (!tracker.disposed) {
                    val holder = tracker.holder
                    if (!(holder.value as PlayerHost).released) {
                        val state = (holder.value as PlayerHost).state
                        // When the controller is resumed, a resume is requested. If the state is
                        // prepared with autoPlay, the listener gets onResume and playback starts.
                        // If the state is unprepared or paused, the listener gets onReady instead.
                        if (state.controller().isResumed()) {
                            if (state.controller().isResumed() && !state.finished && !state.detached) {
                                state.resumeRequested = true
                                if (state.isPrepared() && state.autoPlay) {
                                    state.listener?.onResume()
                                    // Skips start when the state already reports started.
                                    if (!state.started) {
                                        state.start()
                                    }
                                } else if (!state.isPrepared() || state.paused) {
                                    state.listener?.onReady()
                                }
                            }
                        } else if (state.isAttached() && !state.detached) {
                            // When the controller is not resumed but the state is attached, only a
                            // pending resume is recorded. onReady fires unless the state is
                            // waiting and not paused.
                            state.pendingResume = true
                            if (!state.waiting || state.paused) {
                                state.listener?.onReady()
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val objectRef = target as Ref.ObjectRef<*>
                val handler = MainHandlers.main.value as Handler
                // The ref must hold the timeout Runnable by now; an unset element throws
                // UninitializedPropertyAccessException naming timeout.
                val timeout = objectRef.element ?: throw UninitializedPropertyAccessException("timeout")
                // Removes only that Runnable from the main Handler's queue, leaving other posted
                // work alone.
                handler.removeCallbacks(timeout as Runnable)
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                MultiTypeIterator(target as Array<Any?>)
            }
            8 -> {
                val token = target as IdleToken
                val tokenId = token.id
                // The pending cleanup slot is cleared before any decision, so it is null whichever
                // branch follows.
                AppSession.pendingCleanup = null
                val tracker = AppSession.tracker
                if (tracker != null) {
                    val activeUserWork = AppSession.hasActiveUserWork()
                    // The clock is read once, outside the lock, and that value is used in the
                    // comparison inside it.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The task is expired only if it still belongs to the current idle period and the timeout has passed.
                    val expired = synchronized(tracker) {
                        val idleSince = tracker.idleSince as Long?
                        if (idleSince != null) {
                            // With idleSince 1000, timeoutMillis 5000 and elapsedRealtime 6200,
                            // the gap is 5200, so the token expires; at 5900 it would not.
                            tracker.currentId == tokenId && tracker.armed && !activeUserWork &&
                                elapsedRealtime - idleSince >= tracker.timeoutMillis
                        } else {
                            // When no idle start is recorded, the token counts as not expired.
                            false
                        }
                    }
                    if (!expired) {
                        Log.d("BackgroundInactivity", "cleanup skipped activeUserWork=" + activeUserWork)
                        // Each read of armed takes the tracker lock again, separately from the
                        // expiry check.
                        val armed = synchronized(tracker) { tracker.armed }
                        // If user work is still active, another probe is scheduled a full timeout
                        // later and activity is refreshed; no cleanup happens.
                        if (armed && activeUserWork) {
                            AppSession.scheduleProbe(tracker.timeoutMillis)
                            AppSession.refreshActivity()
                        } else {
                            val stillArmed = synchronized(tracker) { tracker.armed }
                            if (stillArmed) {
                                // With no active work and the tracker still armed, cleanup is
                                // rescheduled with a fresh token stamped now, passing false for
                                // active work.
                                AppSession.scheduleCleanup(tracker.nextToken(SystemClock.elapsedRealtime(), false), true)
                            }
                        }
                    } else if (!AppSession.releaseIdleResources()) {
                        AppSession.performCleanup()
                    } else {
                        AppSession.prefs?.edit()
                            ?.putLong("idle_deadline_epoch_millis", System.currentTimeMillis())
                            ?.apply()
                        // Once idleReleased is set, every later kind 9 probe returns without doing
                        // anything.
                        AppSession.idleReleased = true
                        Log.i("BackgroundInactivity", "idle resources released; expired task kept for one-tap reset")
                    }
                }
                Unit
            }
            9 -> {
                val tracker = target as InactivityTracker
                // The kind 9 probe acts only when no idle release has happened and the tracker is
                // armed.
                if (!AppSession.idleReleased) {
                    val armed = synchronized(tracker) { tracker.armed }
                    if (armed) {
                        val active = AppSession.hasActiveUserWork()
                        // nextToken is called before the branch, whether or not work is active.
                        val nextToken = tracker.nextToken(SystemClock.elapsedRealtime(), active)
                        // Active work only refreshes activity; without it, cleanup is scheduled
                        // with the new token.
                        if (active) {
                            AppSession.refreshActivity()
                        } else {
                            AppSession.scheduleCleanup(nextToken, true)
                        }
                        Log.d("BackgroundInactivity", "active-work probe active=" + active)
                    }
                }
                Unit
            }
            10 -> {
                (target as ContentHolder).content
                throw ClassCastException()
            }
            11 -> target as TextContent
            12 -> StateSnapshot.copyOf(target as StateSnapshot)
            13 -> {
                val category = target as Category
                var result: Any? = null
                // Each step rereads the application singleton. If the singleton is null,
                // AppChecks.fail is called with the same message and result is left null.
                val app = GestionApp.instance
                if (app != null) {
                    // The steps run in order: set the selected category, switch to the POPULAR
                    // filter tab, reload, then hide the overlay.
                    app.homeModel().selectedCategory.value = category
                    val app1 = GestionApp.instance
                    if (app1 != null) {
                        app1.homeModel().selectTab(FilterTab("POPULAR"))
                        val app2 = GestionApp.instance
                        if (app2 != null) {
                            app2.homeModel().reload()
                            val app3 = GestionApp.instance
                            if (app3 != null) {
                                app3.overlayVisible.update(null, false)
                                result = Unit
                            } else {
                                AppChecks.fail("MyGestionApp must be initialized.")
                            }
                        } else {
                            AppChecks.fail("MyGestionApp must be initialized.")
                        }
                    } else {
                        AppChecks.fail("MyGestionApp must be initialized.")
                    }
                } else {
                    AppChecks.fail("MyGestionApp must be initialized.")
                }
                result
            }
            14 -> target as ItemList
            15 -> {
                (target as PermissionRequester).request("android.permission.ACCESS_LOCAL_NETWORK", null)
                Unit
            }
            16 -> (target as Iterable<*>).iterator()
            17 -> {
                (target as ActionNode).onAction?.invoke()
                // Returns true even when onAction is null.
                true
            }
            18 -> CollectionHelpers.fromPair(target as Pair<*, *>)
            19 -> {
                val view = (target as ScreenSizeSource).view
                // If this check does not hold, the result is a zero pixel size paired with its dp
                // conversion.
                if (SizeChecks.areEqual(0L, 0L)) {
                    val viewContext = view.context
                    var hostContext: Context? = null
                    var current: Context? = viewContext
                    // Walk the wrapper chain up to an Activity, input method service or Application.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            hostContext = current
                            break
                        }
                        val wrapper: ContextWrapper = current
                        // A wrapper without a base context ends the walk with hostContext still
                        // null.
                        if (wrapper.baseContext == null) {
                            break
                        }
                        current = wrapper.baseContext
                    }
                    if (hostContext != null) {
                        val config = WindowConfigs.current
                        val sdk = Build.VERSION.SDK_INT
                        // The metrics calculator is chosen by SDK level (34 and up, 30 to 33, or
                        // older), and config.mode is passed to it.
                        val metrics = (if (sdk >= 34) Api34MetricsCalculator.instance
                            else if (sdk >= 30) Api30MetricsCalculator.instance
                            else LegacyMetricsCalculator.instance)
                            .computeMetrics(hostContext, config.mode)
                        // Width in the high 32 bits, height in the low 32 bits.
                        val sizePx = (metrics.bounds().width().toLong() shl 32) or
                            (metrics.bounds().height().toLong() and 0xffffffffL)
                        // For bounds of 1080 by 2400, sizePx is 1080 shl 32 or 2400 =
                        // 4638564682080, converted to dp with the host context's density.
                        val sizeDp = Densities.of(hostContext).toDpSize(IntSizes.toSize(sizePx))
                        return WindowSizeInfo(sizePx, sizeDp)
                    }
                    // Without a host context, the configuration's screen size in dp is used,
                    // converted to pixels with the view context's density.
                    val configuration = viewContext.resources.configuration
                    val density = Densities.of(viewContext)
                    val sizeDp = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp)
                    val sizeFloat = density.toSize(sizeDp)
                    // Convert the packed float width/height to a packed integer size.
                    val sizePx = (Float.fromBits((sizeFloat shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits((sizeFloat and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                    // toInt truncates each float half toward zero, so a width of 1079.9 px is
                    // stored as 1079.
                    return WindowSizeInfo(sizePx, sizeDp)
                }
                val sizeDp = Densities.of(view.context).toDpSize(IntSizes.toSize(0L))
                WindowSizeInfo(0L, sizeDp)
            }
            20 -> (target as LazyValue).get()
            21 -> ItemProgress(target as ContentItem, 0.0f)
            22 -> {
                (target as ResourceHandle).close()
                Unit
            }
            23 -> DrawableCallback(target as DrawablePainter, 1)
            24 -> {
                (target as StartupGate).latch.await()
                Unit
            }
            25 -> {
                (target as Dismissible).dismiss()
                Unit
            }
            26 -> {
                val factory = target as DatabaseHelperFactory
                val context = factory.context
                val dbName = factory.dbName
                val helper: SQLiteOpenHelper = if (dbName != null && factory.useNoBackupDir) {
                    // With a name and useNoBackupDir set, the database file is placed in
                    // noBackupFilesDir; requireNonNull throws if that directory is null.
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), dbName)
                    DatabaseOpenHelper(context, file.absolutePath, SimpleInvoker(17), factory.callback, factory.allowDataLoss)
                } else {
                    // Otherwise the name is passed as given, including null.
                    DatabaseOpenHelper(context, factory.dbName, SimpleInvoker(17), factory.callback, factory.allowDataLoss)
                }
                // WAL mode is set on the helper before it is returned, so the setting takes effect
                // when the database is first opened.
                helper.setWriteAheadLoggingEnabled(factory.walEnabled)
                helper
            }
            27 -> {
                // Looks up the notification service by its string name; requireNonNull throws
                // NullPointerException if none is returned.
                val systemService = (target as GcmIntentService).getSystemService("notification")
                Objects.requireNonNull(systemService)
                systemService as NotificationManager
            }
            28 -> RadioCacheRepository((target as AppTokenSource).settings.storage)
            else -> {
                val dialog = target as DialogController
                var result: Any? = null
                val app = GestionApp.instance
                if (app != null) {
                    // Navigates home and then hides the dialog. With no application instance,
                    // neither happens, AppChecks.fail is called and result stays null.
                    app.navigator().navigate(Routes.home)
                    dialog.hide()
                    result = Unit
                } else {
                    AppChecks.fail("MyGestionApp must be initialized.")
                }
                result
            }
        }
    }
}
