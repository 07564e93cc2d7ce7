/*
 * Packs one of many small deferred actions into a single no-argument function object. A byte case
 * index picks the branch, and three untyped slots carry that branch's inputs. Each constructor
 * fills the slots, and invoke casts them to the types its branch expects, so a slot holding the
 * wrong type for its index fails with a ClassCastException when the action runs. The branches
 * cover ad loading and impression events, durable attribution-state writes, work-progress updates,
 * scroll and layout bookkeeping, recomposition and UI state resets. The object keeps no mutable
 * state of its own: its effects land on the slot objects or on shared singletons the branches
 * reach, and what it returns depends on the branch.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.system.Os
import android.system.OsConstants
import android.util.AtomicFile
import androidx.work.impl.WorkDatabase
import com.appodeal.ads.AdObject
import com.appodeal.ads.ShowError
import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.GeneralAdImpressionParams
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.utils.Log
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class ResumableTask : () -> Any? {
	/**
	 * Chooses the branch in invoke; any value outside 0..27 falls to the else branch, which logs.
	 */
	@JvmField
	val caseIndex: Byte
	/**
	 * Third input slot; the constructors do not fill the slots in parameter order, so check which
	 * argument lands here for each one.
	 */
	@JvmField
	val thirdArg: Any?
	@JvmField
	val firstArg: Any?
	@JvmField
	val secondArg: Any?

	constructor(arg0: RecomposeHost, arg1: TextMeasurerHelpers, arg2: SlotGroup, token: RecomposeToken) {
		this.caseIndex = 10
		this.firstArg = arg0
		this.secondArg = arg1
		this.thirdArg = arg2
	}

	/**
	 * Used when the third slot holds a string, which the else branch reads as a nullable String.
	 */
	constructor(caseIndex: Byte, arg0: Any?, arg1: Any?, arg2: String?) {
		this.caseIndex = caseIndex
		this.thirdArg = arg2
		this.firstArg = arg0
		this.secondArg = arg1
	}

	constructor(arg0: Any?, arg1: Any?, arg2: Any?, caseIndex: Byte) {
		this.caseIndex = caseIndex
		this.firstArg = arg0
		this.secondArg = arg1
		this.thirdArg = arg2
	}

	/**
	 * Selects branch 19: the string goes to thirdArg and the FieldAssignment to secondArg,
	 * matching the order in which that branch's message reads them.
	 */
	constructor(arg0: Any?, arg1: String?, arg2: FieldAssignment) {
		this.caseIndex = 19
		this.firstArg = arg0
		this.thirdArg = arg1
		this.secondArg = arg2
	}

	/**
	 * The cast statements at the top of each branch also act as smart casts for the rest of that
	 * branch.
	 */
	override fun invoke(): Any? {
		return when (caseIndex.toInt()) {
			0 -> {
				firstArg as AppOpenAdLoader
				secondArg as AppOpenCallbacks
				thirdArg as String
				Unit.also {
					// The destroyed flag is checked before loading and again on failure, so a
					// loader destroyed in the meantime neither starts a request nor reports an
					// error.
					if (!firstArg.destroyed) {
						if (firstArg.enabledCheck.invoke() as Boolean) {
							try {
								AppOpenAd.load(firstArg.context, thirdArg, AdRequest.Builder().build(), LoadCallback(firstArg, secondArg))
							} catch (e: Exception) {
								if (!firstArg.destroyed) {
									// Only exceptions thrown synchronously by load are reported
									// here, with code -1 and an empty text when the exception has
									// no message; asynchronous results go through LoadCallback.
									firstArg.fail(-1, "app_open_load", e.message ?: "", secondArg)
								}
							}
						} else {
							(secondArg.onDisabled as () -> Any?).invoke()
						}
					}
				}
			}

			1 -> {
				firstArg as AttributionStore
				secondArg as AttributionState
				thirdArg as AttributionState
				// Acts as a compare-and-swap: if the stored state differs from secondArg, the
				// branch returns false without writing; otherwise it writes thirdArg, reads it
				// back and returns true.
				firstArg.readState() == secondArg && run {
					val root: File = firstArg.directory as File
					val bytes: ByteArray = JSONObject()
						.put("version", 1)
						.put("installation_id", firstArg.installationId)
						.put("resolved", thirdArg.resolved)
						.put("acquisition_channel", thirdArg.channel.key)
						.put("attempts", thirdArg.attempts)
						.put("next_attempt_at_ms", thirdArg.nextAttemptAtMs)
						.put("event_claimed", thirdArg.eventClaimed)
						.toString()
						.toByteArray(TextEncoding.charset)
					val file: File = File(root, "state.json")
					val atomic = AtomicFile(file)
					// The bytes go to a temporary file first, and finishWrite swaps it in only
					// after the data is synced, so a crash leaves either the old or the new
					// state.json.
					val out: FileOutputStream = atomic.startWrite()
					try {
						out.write(bytes)
						out.fd.sync()
						atomic.finishWrite(out)
						// Sync the directory so the rename of the state file is durable
						val dir: FileDescriptor = Os.open(root.path, OsConstants.O_RDONLY, 0)
						try {
							Os.fsync(dir)
						} finally {
							Os.close(dir)
						}
						// Re-reading confirms the replacement took effect; a mismatch is turned
						// into an IOException by the catch below.
						if (firstArg.readState() != thirdArg) {
							throw IOException("Attribution state replacement failed")
						}
						true
					} catch (e: Exception) {
						// Every failure, including the read-back check, is rethrown as one
						// IOException type.
						atomic.failWrite(out)
						throw IOException("Cannot persist install attribution", e)
					}
				}
			}

			2 -> {
				firstArg as AccessGuard
				secondArg as SqlKeyValueStore
				thirdArg as GenerationHolder
				firstArg.ensureOpen()
				val counter: AtomicInteger = secondArg.counter as AtomicCounter
				val generation: Int = thirdArg.generation
				// Decrement only while bits 27..30 still hold the expected generation
				do {
					val current: Int = counter.get()
					// Example: with generation 3 and current equal to (3 shl 27) + 5, the
					// generations match and the count drops to (3 shl 27) + 4. With generation 2,
					// the value is written back unchanged, which ends the loop without a
					// decrement.
					val matches: Boolean = (current ushr 27 and 15) == generation
					val updated: Int = if (matches) current - 1 else current
				} while (!counter.compareAndSet(current, updated))
				Unit
			}

			3 -> {
				firstArg as Listener?
				secondArg as OnDone
				thirdArg as MutableStateFlow2
				if (firstArg != null) {
					(firstArg as ListenerTask).fire()
				}
				// The listener fires first, then OnDone completes, the text flow is cleared and
				// loading stops, all before the view is refreshed.
				OnDone.complete(secondArg)
				thirdArg.value = ""
				val app: GestionApp? = GestionApp.instance
				// A missing app instance goes to preconditionFail, and the branch yields null
				// instead of Unit if that call returns.
				if (app != null) {
					app.loading.setState(null, false)
					val current: GestionApp? = GestionApp.instance
					if (current != null) {
						current.viewController?.refresh()
						Unit
					} else {
						StateChecks.preconditionFail("MyGestionApp must be initialized.")
						null
					}
				} else {
					StateChecks.preconditionFail("MyGestionApp must be initialized.")
					null
				}
			}

			4 -> {
				firstArg as RefreshController
				secondArg as CoroutineScope
				thirdArg as MutableStateFlow2
				if (firstArg.canRefresh()) {
					// The flag is cleared right after the launch, not when the refresh finishes;
					// nothing happens when canRefresh is false.
					CoroutineBuilders.launch(secondArg, null, null, RefreshTask(firstArg, null, 0.toByte()), 3)
					thirdArg.value = false
				}
				Unit
			}

			5 -> {
				firstArg as Category?
				secondArg as Listener?
				thirdArg as OnDone
				// A null category clears the selection and shows the LOCAL tab; a chosen category
				// is stored and switches the tab to POPULAR.
				if (firstArg == null) {
					MediaHelper.getGestionApp().viewModel.category.value = null as Category?
					MediaHelper.getGestionApp().viewModel.setTab(
						FilterTab("LOCAL")
					)
				} else {
					MediaHelper.getGestionApp().viewModel.category.setState(null, firstArg)
					MediaHelper.getGestionApp().viewModel.setTab(
						FilterTab("POPULAR")
					)
				}
				// After the tab change, the listener fires, OnDone completes, and then the model
				// refreshes and the loading flag is cleared.
				if (secondArg != null) {
					(secondArg as ListenerTask).fire()
				}
				OnDone.complete(thirdArg)
				MediaHelper.getGestionApp().viewModel.refresh()
				MediaHelper.getGestionApp().loading.setState(null, false)
				Unit
			}

			6 -> {
				firstArg as ScrollIntoViewNode
				secondArg as LayoutCoordinator
				thirdArg as RectProvider
				// Nothing happens when no target bounds can be computed.
				ScrollIntoViewNode.computeTargetBounds(firstArg, secondArg, thirdArg)?.let {
					firstArg.container.let { p ->
						if (PackedSize.areEqual(p.viewportSize, -1L)) {
							LayoutChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
						}
						// Flips the sign of both packed float components of the offset
						it.translate(p.scrollDelta(it, p.containerSize(), 0L) xor (-9223372034707292160L))
					}
				}
			}

			7 -> {
				firstArg as Context
				secondArg as AudioHolder
				thirdArg as MutableStateFlow2
				// Change value based on target api version
				val curNet: NetworkPermissionState? = thirdArg.value as NetworkPermissionState?
				if (curNet != null) {
					val sdkInt = Build.VERSION.SDK_INT
					val targetSdkVersion = firstArg.applicationInfo.targetSdkVersion
					// Access is marked denied only when both the device level and the app's target
					// level are at least 37 and the local network permission is not granted; every
					// other case marks it granted.
					curNet.setGranted(
						!(sdkInt >= 37 &&
							targetSdkVersion >= 37 &&
							PermissionChecks.checkSelfPermission(firstArg, "android.permission.ACCESS_LOCAL_NETWORK") != 0)
					)
				}
				// Runs even when no permission state is held.
				secondArg.update()
				Unit
			}

			8 -> {
				firstArg as EventReporter
				secondArg as EventParams
				thirdArg as ScreenEntry
				val logger: EventLogger = firstArg.logger
				val items = secondArg.items()
				logger.logEvent(
					thirdArg.route.name,
					items
				)
			}

			9 -> {
				firstArg as ScrollContainerNode
				secondArg as OffsetHolder
				thirdArg as ScrollAnimator
				Unit.also {
					val requests: RequestQueue = firstArg.requests
					// Walks the pending requests from the end and resumes each one whose bounds
					// are already fully visible or have gone null. The first request still not
					// fully visible stops the loop, so it and every request before it stay queued.
					while (true) {
						val vector: RequestVector = requests.vector as RequestVector
						var lastIndex = vector.size
						if (lastIndex == 0) {
							break
						}
						if (lastIndex == 0) {
							VectorChecks.throwNoSuchElement("MutableVector is empty.")
							return null
						}
						lastIndex--
						val request: BoundsRect? = (vector.content[lastIndex] as BringRequest).currentBounds.invoke() as BoundsRect?
						if (request != null && !ScrollContainerNode.isFullyVisible(firstArg, request, 0L, 0L, 3)) {
							break
						}
						val current: RequestVector = requests.vector as RequestVector
						(current.removeAt(current.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
					}
					// Focus tracking is switched off once the focused bounds fit fully in view.
					if (firstArg.trackFocusedBounds) {
						val request: BoundsRect? = firstArg.focusedBounds.invoke() as BoundsRect?
						if (request != null && ScrollContainerNode.isFullyVisible(firstArg, request, 0L, 0L, 3)) {
							firstArg.trackFocusedBounds = false
						}
					}
					secondArg.value = firstArg.computeTargetOffset(
						thirdArg,
						0L
					)
				}
			}

			10 -> {
				firstArg as RecomposeHost
				secondArg as TextMeasurerHelpers
				thirdArg as SlotGroup
				val scope: CompositionScope = firstArg.scope
				// Parent, group, invalidations, locals and skipping are swapped for the call and
				// restored in nested finally blocks, innermost first, so the host is left as it
				// was even if recompose throws.
				scope.parent
					.let { parentRef ->
						try {
							scope.parent = secondArg
							val oldGroup = firstArg.group
							val oldInvalidations = firstArg.invalidations
							val oldLocals = firstArg.locals
							try {
								firstArg.invalidations = null
								firstArg.locals = null
								firstArg.group = thirdArg
								val savedSkipping = scope.skipping
								try {
									// Skipping is forced off for this recompose only.
									scope.skipping = false
									firstArg.recompose(null, null)
								} finally {
									scope.skipping = savedSkipping
								}
							} finally {
								firstArg.group = oldGroup
								firstArg.invalidations = oldInvalidations
								firstArg.locals = oldLocals
							}
						} finally {
							scope.parent = parentRef
						}
					}
				Unit
			}

			11 -> {
				firstArg as Ref.BooleanRef
				secondArg as ConnectivityManager
				thirdArg as ConstraintNetworkCallback
				// ConnectivityManager throws when asked to unregister a callback it does not hold,
				// so the call is guarded by the flag.
				if (firstArg.element) {
					WorkLogger.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback")
					secondArg.unregisterNetworkCallback(thirdArg)
				}
				Unit
			}

			12 -> {
				firstArg as StateSource
				secondArg as ContentFactory
				thirdArg as ContentKey
				// The state is read once and shared by the item and its snapshot, which pairs it
				// with the current layout value.
				val state: ContentState = firstArg.value as ContentState
				run {
					val curtime: LayoutValue =
						secondArg.owner.layoutState.value as LayoutValue
					ContentItem(secondArg, state, thirdArg, ContentSnapshot(curtime, state))
				}
			}

			13 -> {
				firstArg as (Any?, Any?) -> Any?
				secondArg as Ref.ObjectRef<*>
				thirdArg as ZoneKey
				val zone: Zone =
					(secondArg.element as Zone)
				// The handler map and the per-key handler are created on first use and reused
				// afterwards; consumed is reset on each run before the callback sees the handler.
				var zoneHandlers = zone.handlers
				if (zoneHandlers == null) {
					zoneHandlers = HandlerMap<ZoneKey, Any?>()
					zone.handlers = zoneHandlers
				}
				var zoneHandler = zoneHandlers.get(thirdArg)
				if (zoneHandler == null) {
					zoneHandler = ZoneHandler(zone)
					zoneHandlers.set(thirdArg, zoneHandler)
				}
				val handler = zoneHandler as ZoneHandler
				handler.consumed = false
				firstArg.invoke(
					handler,
					thirdArg
				)
				Unit
			}

			14 -> {
				firstArg as BottomSheetController
				secondArg as CoroutineScope
				thirdArg as BottomSheetController
				// The sheet task is launched only if Expanded is accepted; the branch returns true
				// either way.
				val isExpanded = firstArg.draggable.confirmValueChange.invoke(CollapseState.Expanded) as Boolean
				if (isExpanded) {
					CoroutineBuilders.launch(secondArg, null, null, SheetTask(thirdArg, null, 8.toByte()), 3)
				}
				true
			}

			15 -> {
				firstArg as AdView
				secondArg as AdConsentManager
				thirdArg as AdPlacement
				// Nothing loads unless canLoad allows it. The npa flag adds npa=1 to the AdMob
				// extras, while the Facebook bundle is sent empty.
				if (AdConsentManager.canLoad(thirdArg, secondArg)) {
					val npa: Boolean = secondArg.npa
					val facebookExtras: Bundle = Bundle()
					val adMobExtras: Bundle = Bundle()
					if (npa) {
						adMobExtras.putString("npa", "1")
					}
					val request: AdRequest = AdRequest.Builder()
						.addNetworkExtrasBundle(
							AdMobAdapter::class.java,
							adMobExtras
						)
						.addNetworkExtrasBundle(
							FacebookMediationAdapter::class.java,
							facebookExtras
						)
						.build()
					firstArg.loadAd(request)
				}
				Unit
			}

			16 -> {
				firstArg as LauncherAction
				secondArg as Context
				thirdArg as LaunchTarget
				firstArg.open(secondArg, thirdArg)
				Unit
			}

			17 -> {
				val update = firstArg as (LayerScope) -> Any?
				val coordinator: LayoutCoordinator = secondArg as LayoutCoordinator
				val changed: Ref.BooleanRef = thirdArg as Ref.BooleanRef
				// Stays EMPTY unless the new outline yields bounds.
				var bounds: BoundsRect = BoundsRect.EMPTY
				val scope: LayerScope = LayoutCoordinator.LAYER_SCOPE
				update.invoke(scope)
				val sameShape: Boolean = Equality.areEqual(coordinator.shape, scope.shape)
				val clipChanged: Boolean = coordinator.clip != scope.clip
				val outline: LayerOutline? = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
				scope.outline = outline
				val sameBounds: Boolean = Equality.areEqual(
					coordinator.outlineBounds,
					outline?.bounds()
				)
				// Reports only a change of bounds; a change of shape or clip alone leaves the flag
				// false.
				changed.element = !sameBounds
				if (!sameShape || clipChanged || !sameBounds) {
					coordinator.shape = scope.shape
					coordinator.clip = scope.clip
					coordinator.outlineBounds = scope.outline?.bounds() ?: bounds
					val current: LayerOutline? = scope.outline
					if (current != null) {
						val outlineBounds: BoundsRect? = current.bounds()
						if (outlineBounds != null) {
							val rounded: RoundedBounds = RectRounding.round(outlineBounds)
							bounds = BoundsRect(rounded.left, rounded.top, rounded.right, rounded.bottom)
						}
					}
					coordinator.roundedBounds = bounds
					// The layer can be invalidated only after the first run, since attached is set
					// to true at the end; a shape change matters only while clipping is on.
					if (coordinator.attached && (clipChanged || (coordinator.clip && !sameShape))) {
						coordinator.layoutNode.invalidateLayer()
					}
				}
				coordinator.attached = true
				Unit
			}

			18 -> {
				firstArg as ScrollItem?
				secondArg as LazyListController
				thirdArg as PartialLineProvider
				if (firstArg != null) {
					val index = secondArg.indexOf(firstArg)
					val offset = secondArg.scrollOffset
					secondArg.requestScroll(index - offset)
				}
				val visibleItemsInfo: List<Any?> = VisibleItems.collect(secondArg, null, secondArg.scrollOffset, null)
				val firstVisibleItemIndex: Int? = (visibleItemsInfo.firstOrNull() as LineItem?)?.lineIndex
				// Example: if the items before the first visible line are [a, b] and the first
				// visible index is 4, the result is [a, LineItem(b.key, null, 4)] followed by the
				// visible items. With no visible item, or no partial items, the partial list is
				// used as it is.
				val partialFirstLineItems: List<Any?> = thirdArg.itemsBefore(firstVisibleItemIndex)
				// the last item of the partial line takes the line index of the first visible item
				val partialFirstLineItemsAndVisibleItemsInfo = if (firstVisibleItemIndex != null && partialFirstLineItems.isNotEmpty()) {
					(partialFirstLineItems.last() as LineItem)
						.let { item ->
							partialFirstLineItems.dropLast(1)
								.plus(listOf(LineItem(item.key, null, firstVisibleItemIndex)))
						}
				} else {
					partialFirstLineItems
				}.plus(visibleItemsInfo)

				VisibleLineResult(
					partialFirstLineItemsAndVisibleItemsInfo,
					thirdArg.hasMore()
				)
			}

			19 -> {
				// Example: values 1 and 2 for field id give Attempting to assign conflicting
				// values '1' and '2' to field 'id'.
				secondArg as FieldAssignment
				StringBuilders.appendAndBuild(
					StringBuilder("Attempting to assign conflicting values '").append(firstArg)
						.append("' and '").append(thirdArg).append("' to field '"),
					(secondArg.field as FieldDescriptor).name,
					'\''
				)
			}

			20 -> {
				firstArg as () -> Any?
				secondArg as (String) -> Any?
				thirdArg as String?
				if (thirdArg != null) {
					firstArg.invoke()
					secondArg.invoke(thirdArg)
				}
				Unit
			}

			21 -> {
				firstArg as (Category?) -> Any?
				thirdArg as MutableStateFlow2
				// The flag is toggled before the callback runs, and the category passed on may be
				// null.
				thirdArg.value = (
					(thirdArg.value as Boolean).not()
				)
				firstArg.invoke(secondArg as Category?)
				Unit
			}

			22 -> {
				firstArg as TrackedView
				secondArg as AttachListener
				thirdArg as WindowListener
				// Detaches the view's attach listener and drops the window listener from the
				// tracker's list for that view.
				firstArg.removeOnAttachStateChangeListener(secondArg)
				WindowTracker.get(firstArg).listeners.remove(thirdArg)
				Unit
			}

			23 -> {
				firstArg as ProgressUpdater
				secondArg as UUID
				thirdArg as ProgressData
				val workSpecId: String = secondArg.toString()
				val tag: String = ProgressUpdater.TAG
				WorkLogger.get().debug(
					tag,
					"Updating progress for $secondArg ($thirdArg)"
				)
				val database: WorkDatabase = firstArg.workDatabase
				// b is called before the lookup and l on every exit path, with o only after the
				// work completes without throwing.
				database.b()
				try {
					// The thrown message treats a missing work spec as work that has already
					// completed.
					val workSpec: WorkSpecEntry = database.v().getWorkSpec(workSpecId)
						?: throw IllegalStateException(
							"Calls to setProgressAsync() must complete before a " + "ListenableWorker signals " + "completion of work by returning an " + "instance of " +
								"Result."
						)
					// Progress is stored only for RUNNING work; any other state is logged and
					// skipped.
					if (workSpec.state == WorkState.RUNNING) {
						val progress: ProgressUpdate = ProgressUpdate(
							workSpecId,
							thirdArg
						)
						val progressStore: WorkProgressStore = database.u()
						RoomDbUtil.performBlocking(progressStore.db, false, true, ProgressInsertTask(progressStore, progress, 3.toByte()))
					} else {
						WorkLogger.get().warning(
							tag,
							"Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING " + "state."
						)
					}
					database.o()
				} catch (e: Throwable) {
					// The error is logged, l runs in the finally block, and then the same
					// throwable is rethrown.
					throw try {
						WorkLogger.get().error(
							tag,
							"Error updating Worker progress",
							e
						)
						e
					} finally {
						database.l()
					}
				}
				database.l()
				// Returns null on success.
				null
			}

			24 -> {
				val adLoader: com.appodeal.ads.n5 = firstArg as com.appodeal.ads.l3
				val adObject: AdObject = secondArg as com.appodeal.ads.t
				thirdArg as com.appodeal.ads.segments.c
				val adUnit = adObject.c
				// Gathers the fields for the render event from the three slots; branch 27 builds
				// the same event, taking the ad object from the second slot.
				val type: AdType = adLoader.h()
				val impressionId: String? = adLoader.i
				val impressionId2: String = impressionId
					?: "00000000-0000-0000-0000-000000000000"
				val adTypeId = thirdArg.a.toString()
				val networkName = adUnit.d
				val networkAdPlacement = adUnit.k
				// A missing placement, like a missing demand source below, becomes an empty
				// string.
				val networkAdPlacement2 = networkAdPlacement ?: ""
				val impressionLevelData: ImpressionLevelData? = adObject.i_2
				val generalAdImpressionParams: GeneralAdImpressionParams =
					GeneralAdImpressionParams(
						type,
						impressionId2,
						adTypeId,
						networkName,
						networkAdPlacement2,
						impressionLevelData?.demandSource ?: "",
						adUnit.f
					)
				AdImpressionEvent.AdViewRender(generalAdImpressionParams)
			}

			25 -> {
				firstArg as com.appodeal.ads.x0
				secondArg as com.appodeal.ads.nativead.a
				thirdArg as ImpressionLevelData
				val adObject: com.appodeal.ads.m1 = firstArg.a
				adObject.r = secondArg
				adObject.e(thirdArg)
				com.appodeal.ads.b0.c().w(
					adObject.a_3,
					adObject
				)
				Unit
			}

			26 -> {
				firstArg as com.appodeal.ads.h0
				secondArg as com.appodeal.ads.n5
				thirdArg as com.appodeal.ads.k1
				// Builds a show error with a fixed message and passes it on; the branch returns
				// null.
				val error = ShowError.SdkShowError("Ad network onShow callback wasn't triggered")
				firstArg.g_2.d(secondArg, thirdArg, null, error)
				null
			}

			27 -> {
				firstArg as com.appodeal.ads.n5
				val adObject: AdObject = secondArg as com.appodeal.ads.k1
				thirdArg as com.appodeal.ads.segments.c
				val adUnit = adObject.c
				val type: AdType = firstArg.h()
				val impressionId: String? = firstArg.i
				val impressionId2: String = impressionId
					?: "00000000-0000-0000-0000-000000000000"
				val adTypeId = thirdArg.a.toString()
				val networkName = adUnit.d
				val networkAdPlacement = adUnit.k
				val networkAdPlacement2 = networkAdPlacement ?: ""
				val impressionLevelData: ImpressionLevelData? = adObject.i_2
				val generalAdImpressionParams: GeneralAdImpressionParams =
					GeneralAdImpressionParams(
						type,
						impressionId2,
						adTypeId,
						networkName,
						networkAdPlacement2,
						impressionLevelData?.demandSource ?: "",
						adUnit.f
					)
				AdImpressionEvent.AdViewRender(generalAdImpressionParams)
			}

			else -> {
				// The arguments are passed in third, first, second slot order.
				Log.a(thirdArg as String?, firstArg as String?, secondArg as String?)
			}
		}
	}
}
