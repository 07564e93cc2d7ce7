/*
 * Packs five captured values and a byte selector into one Function1, so that each call to invoke
 * casts those values to the types its case needs and runs that case's work on the single argument.
 * The secondary constructors build kinds 2, 3 and 5 and reorder their parameters into the slots
 * invoke reads, so a constructor's slot order and its case must change together. Some cases
 * register a launcher, view or lifecycle observer and return an object built over what they
 * registered. Others fill in or draw into the argument and return Unit or a Boolean. Any kind
 * outside 0 to 8 forwards all values to a library helper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import kotlin.jvm.internal.Ref
import org.bidon.sdk.utils.json.JsonObjectBuilder
import org.bidon.sdk.utils.networking.requests.CreateRequestBodyUseCaseImpl
import org.bidon.sdk.utils.serializer.Serializable

/**
 * A single-argument function whose behavior is selected by [kind]; the five captured values
 * are interpreted differently for each kind.
 */
class CaseInvoker(
    @JvmField public val arg1: Any?,
    @JvmField public val arg2: Any?,
    @JvmField public val arg3: Any?,
    @JvmField public val arg4: Any?,
    @JvmField public val arg5: Any?,
    @JvmField public val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 3: callback goes to arg3, target to arg4 and state to arg5, matching the casts
     * in case 3.
     */
    constructor(
        owner: LifecycleHost,
        context: Context,
        state: ValueState,
        callback: LifecycleCallback,
        target: LifecycleTarget,
    ) : this(owner, context, callback, target, state, 3)

    /**
     * Builds kind 5: otherState is stored in arg4 and state in arg5, the reverse of the parameter
     * order, and case 5 reads them back from those same slots.
     */
    constructor(
        owner: LifecycleHost,
        context: Context,
        activity: Activity,
        state: ValueState,
        otherState: ValueState,
    ) : this(owner, context, activity, otherState, state, 5)

    /**
     * Builds kind 2 with tag in arg3 and settings in arg4, the slots case 2 casts them from.
     */
    constructor(
        popup: PopupWindowView,
        onDismiss: () -> Unit,
        settings: PopupSettings,
        tag: String,
        direction: Direction,
    ) : this(popup, onDismiss, tag, settings, direction, 2)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? {
        // Every case casts its slots unchecked, so a value stored in the wrong slot for a kind
        // fails here with a ClassCastException when invoke runs, not at construction.
        when (kind.toInt()) {
        0 -> {
            val holder = arg1 as LauncherHolder
            val registry = arg2 as ResultRegistry
            val key = arg3 as String
            val contract = arg4 as ResultContract
            val state = arg5 as ValueState
            // Registers a launcher under key with contract and a ResultCallback over state, and
            // keeps it in holder so the returned DisposeAction, built over the same holder, can
            // reach it.
            holder.launcher = registry.register(key, contract, ResultCallback(state, 0))
            return DisposeAction(holder, 0)
        }
        1 -> {
            val value = arg1 as EditorValue
            val nodeHolder = arg2 as InputNodeHolder
            val imeOptions = arg3 as ImeSettings
            val onEdit = arg4 as EditHandler
            val onImeAction = arg5 as ImeActionHandler
            val request = p1 as InputRequest
            // The node may be absent; then layoutState, selectionManager and viewSettings are all
            // set to null while the other four fields are still copied.
            val node = nodeHolder.node
            request.value = value
            request.imeOptions = imeOptions
            request.onEdit = onEdit
            request.onImeAction = onImeAction
            request.layoutState = node?.layoutState
            request.selectionManager = node?.selectionManager
            // viewSettings is read from the node's local values only when a node exists.
            request.viewSettings = if (node != null) LocalAccess.currentValueOf(node, Locals.viewSettings) as ViewSettings else null
            return Unit
        }
        2 -> {
            val popup = arg1 as PopupWindowView
            val onDismiss = arg2 as () -> Unit
            val settings = arg4 as PopupSettings
            val tag = arg3 as String
            val direction = arg5 as Direction
            // The view is added to the window manager before updateParameters runs, so the
            // parameters are applied to a view that is already attached.
            popup.windowManager.addView(popup, popup.layoutParams)
            popup.updateParameters(onDismiss, settings, tag, direction)
            return DisposeAction(popup, 2)
        }
        3 -> {
            val owner = arg1 as LifecycleHost
            val context = arg2 as Context
            val state = arg5 as ValueState
            val callback = arg3 as LifecycleCallback
            val target = arg4 as LifecycleTarget
            // A new LifecycleWatcher over context and state is created on each call and added to
            // owner's lifecycle; the returned CallbackDisposer is given owner, the watcher,
            // callback and target.
            val watcher = LifecycleWatcher(context, state, 1)
            owner.lifecycle.addObserver(watcher)
            return CallbackDisposer(owner, watcher, callback, target, 1)
        }
        4 -> {
            val session = arg1 as SessionState
            val updater = arg2 as AppUpdater
            val navigator = arg3 as RouteNavigator
            val settings = arg4 as SettingsStore
            val state = arg5 as ValueState
            val graph = p1 as NavGraphScope
            // Registers fifteen destinations on the graph in this order, each wrapped in a
            // ComposableBlock with its own fixed number and true; loading is first and update_app
            // is last.
            val loading = LoadingScreen(session, updater, navigator, settings)
            NavRoutes.addDestination(graph, "loading", ComposableBlock(-1365878377, loading, true))
            // home and update_app use ScreenContent, while the other routes use RouteScreen with a
            // distinct selector per route.
            val home = ScreenContent(navigator, state, 2)
            NavRoutes.addDestination(graph, "home", ComposableBlock(-1100481010, home, true))
            val equalizer = RouteScreen(navigator, 3)
            NavRoutes.addDestination(graph, "equalizer", ComposableBlock(165589775, equalizer, true))
            val menu = RouteScreen(navigator, 4)
            NavRoutes.addDestination(graph, "menu", ComposableBlock(1431660560, menu, true))
            val appInfo = RouteScreen(navigator, 5)
            NavRoutes.addDestination(graph, "app_info", ComposableBlock(-1597235951, appInfo, true))
            val history = RouteScreen(navigator, 6)
            NavRoutes.addDestination(graph, "historique", ComposableBlock(-331165166, history, true))
            val alarm = RouteScreen(navigator, 7)
            NavRoutes.addDestination(graph, "reveil", ComposableBlock(934905619, alarm, true))
            val alarmRecurrence = RouteScreen(navigator, 8)
            NavRoutes.addDestination(graph, "reveil_recurrence", ComposableBlock(-2093990892, alarmRecurrence, true))
            val alarmSnooze = RouteScreen(navigator, 9)
            NavRoutes.addDestination(graph, "reveil_snooze_duration", ComposableBlock(-827920107, alarmSnooze, true))
            val alarmRadio = RouteScreen(navigator, 10)
            NavRoutes.addDestination(graph, "select_radio_for_reveil", ComposableBlock(438150678, alarmRadio, true))
            val debug = RouteScreen(navigator, 11)
            NavRoutes.addDestination(graph, "debug", ComposableBlock(739123714, debug, true))
            val favorites = RouteScreen(navigator, 0)
            NavRoutes.addDestination(graph, "SelectRadioFavScreen", ComposableBlock(2005194499, favorites, true))
            val categories = RouteScreen(navigator, 1)
            NavRoutes.addDestination(graph, "SelectCatScreen", ComposableBlock(-1023702012, categories, true))
            val player = RouteScreen(navigator, 2)
            NavRoutes.addDestination(graph, "player", ComposableBlock(242368773, player, true))
            val updateApp = ScreenContent(navigator, updater, 1)
            NavRoutes.addDestination(graph, "update_app", ComposableBlock(1508439558, updateApp, true))
            return Unit
        }
        5 -> {
            val owner = arg1 as LifecycleHost
            val context = arg2 as Context
            val activity = arg3 as Activity
            val state = arg5 as ValueState
            val otherState = arg4 as ValueState
            // As in case 3, a fresh observer is added to owner's lifecycle on each call and
            // returned inside a LifecycleDisposer together with owner.
            val observer = ActivityObserver(context, activity, state, otherState, 1)
            owner.lifecycle.addObserver(observer)
            return LifecycleDisposer(owner, observer, 5)
        }
        6 -> {
            val handler = arg1 as DragHandler
            val previous = arg2 as Ref.ObjectRef<Any?>
            val delta = arg3 as FloatHolder
            val logic = arg4 as ScrollAxisLogic
            val moved = arg5 as Ref.BooleanRef
            val floatValue = p1 as Float
            var z = false
            // With no latest change in the current event, nothing is tracked or updated and the
            // result is false.
            val change = DragHandler.latestChange(handler.currentEvent)
            if (change != null) {
                val tracker = handler.tracker as MotionTracker
                val time = change.uptime
                val position = change.position
                // The position packs x in the high and y in the low 32 bits.
                (tracker.xTracker as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
                (tracker.yTracker as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                // The new change is merged into the one stored by the previous call and stored
                // back, so each call builds on the last.
                val merged = (previous.element as DragChange).merge(change)
                previous.element = merged
                // delta becomes the merged position converted through logic, reversed first when
                // logic requires it.
                delta.value = logic.toFloat(logic.reverseIfNeeded(merged.position))
                // moved is true only when delta differs from the passed float by more than a
                // negligible amount; for example, delta 5.0 with argument 5.0 gives false.
                moved.element = !FloatChecks.isNegligible(delta.value - floatValue)
                z = true
            }
            return z
        }
        // Marks found, then hands entry to manager together with the run of entries since the last
        // cut-off.
        7 -> {
            val found = arg1 as Ref.BooleanRef
            val entries = arg2 as ArrayList<Any?>
            val start = arg3 as IntHolder
            val manager = arg4 as BackStackManager
            val args = arg5 as Bundle
            val entry = p1 as StackEntry
            found.element = true
            val indexOf = entries.indexOf(entry)
            val restored: List<Any?>
            // The slice runs from the stored start up to and including entry, and start moves past
            // it. With entries [a, b, c, d] and start 0, entry b yields [a, b] and start becomes
            // 2, then entry d yields [c, d] and start becomes 4. An entry not in the list yields
            // an empty list and leaves start unchanged.
            if (indexOf != -1) {
                val from = start.value
                val i = indexOf + 1
                restored = entries.subList(from, i)
                start.value = i
            } else {
                restored = emptyList()
            }
            manager.addEntry(entry.destination, args, entry, restored)
            return Unit
        }
        8 -> {
            val cursor = arg1 as CursorAnimation
            val mapper = arg2 as OffsetMapper
            val value = arg3 as EditorValue
            val fieldState = arg4 as TextFieldStateHolder
            val brush = arg5 as CursorBrush
            val scope = p1 as DrawingScope
            // The content is drawn first so that the cursor line is painted over it.
            scope.drawContent()
            val canvasScope = scope.canvasScope
            val alpha = cursor.alphaState.currentValue()
            // At alpha 0 nothing beyond the content is drawn.
            if (alpha != 0.0f) {
                val selection = value.selection
                val rangeFlag = TextRangeSupport.flag
                // The selection start sits in the high 32 bits; it is mapped into transformed text
                // offsets before the layout is asked for its cursor rectangle.
                val start = (selection shr 32).toInt()
                val transformedStart = mapper.originalToTransformed(start)
                val layoutResult = fieldState.layoutResult()
                val bounds: CursorBounds
                if (layoutResult != null) {
                    bounds = layoutResult.result.cursorRect(transformedStart)
                } else {
                    // Without a layout result the cursor uses an all-zero rectangle, so the line
                    // has zero height and sits at the left edge.
                    bounds = CursorBounds(0.0f, 0.0f, 0.0f, 0.0f)
                }
                // The width is 2 units converted to pixels and floored, with a minimum of 1; for
                // example, a toPx result of 0.75 floors to 0 and becomes 1.
                var width = Math.floor(scope.toPx(2.0f).toDouble()).toFloat()
                if (width < 1.0f) {
                    width = 1.0f
                }
                val left = bounds.left
                var half = width / 2.0f
                var x = left + half
                // The canvas width comes from the high 32 bits of the packed size; x is kept at
                // least half a stroke inside the right edge.
                val maxX = Float.fromBits((canvasScope.size() shr 32).toInt()) - half
                if (x > maxX) {
                    x = maxX
                }
                // Together with the clamp above, this keeps the center within half and canvas
                // width minus half, so the stroke never crosses the left edge either; half now
                // holds the chosen center.
                if (!(x < half)) {
                    half = x
                }
                // Snap the line to the pixel grid: odd widths sit on pixel centers, even widths on edges.
                val snappedX: Float
                // For example, width 3 with center 11.2 floors to 11 and becomes 11.5, while width
                // 2 with center 11.3 rounds to 11.
                if (width.toInt() % 2 == 1) {
                    snappedX = Math.floor(half.toDouble()).toFloat() + 0.5f
                } else {
                    snappedX = Math.rint(half.toDouble()).toFloat()
                }
                val top = bounds.top
                // Both end points pack the snapped x into the high 32 bits and a y into the low 32
                // bits, giving a vertical line from the rectangle's top to its bottom.
                val startPoint = (snappedX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val bottom = bounds.bottom
                val endPoint = (snappedX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                val canvas = canvasScope.drawParams.canvas
                var paint = canvasScope.strokePaint
                // The stroke paint is created once and cached on the canvas scope, so later draws
                // reuse it.
                if (paint == null) {
                    paint = PaintFactory.create()
                    paint.setStyle(1)
                    canvasScope.strokePaint = paint
                }
                val nativePaint = paint.nativePaint as Paint
                // The brush is applied first with the cursor alpha and the canvas size. Every
                // remaining property is then forced to a fixed value, each written only when it
                // differs, because the cached paint keeps whatever it was last set to.
                brush.applyTo(alpha, canvasScope.size(), paint)
                if (paint.colorFilter != null) {
                    paint.setColorFilter(null)
                }
                if (paint.blendMode != 3) {
                    paint.setBlendMode(3)
                }
                if (nativePaint.strokeWidth != width) {
                    paint.setStrokeWidth(width)
                }
                if (nativePaint.strokeMiter != 4.0f) {
                    nativePaint.strokeMiter = 4.0f
                }
                if (paint.strokeCap() != 0) {
                    paint.setStrokeCap(0)
                }
                if (paint.strokeJoin() != 0) {
                    paint.setStrokeJoin(0)
                }
                if (!nativePaint.isFilterBitmap) {
                    paint.setFilterQuality(1)
                }
                canvas.drawLine(startPoint, endPoint, paint)
            }
            return Unit
        }
        else -> return CreateRequestBodyUseCaseImpl.a(arg1 as Map<Any?, Any?>, arg2 as Map<Any?, Any?>, arg3 as String, arg4 as Serializable, arg5 as List<Any?>, p1 as JsonObjectBuilder)
        }
    }
}
