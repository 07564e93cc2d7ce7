/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The constructor stores a
 * kind byte and a bound target, and invoke switches on the kind, casting the target and the
 * argument to the types that case expects. A kind paired with a target of the wrong type fails
 * with a ClassCastException, and only when invoke runs. Cases cover saved-item removal, client
 * disconnects, list and pager drag handling, error-report building, cast session setup, recomposer
 * shutdown and many small forwarding lambdas. Kind 0 builds a kind 14 instance internally as its
 * removal predicate, and any kind outside 0 to 28 falls to the connection-event case.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.gms.common.internal.Preconditions;

import io.sentry.protocol.DebugImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class MultiCaseFunction implements Function1 {
    /**
     * Object the callback is bound to; each case casts it to its own type, so it must match the
     * kind.
     */
    public final Object target;
    /**
     * Selects the switch case in invoke; it is fixed at construction.
     */
    public final byte kind;

    public MultiCaseFunction(Object owner, byte kind) {
        this.kind = kind;
        this.target = owner;
    }

    public MultiCaseFunction(Object owner, Object extra, byte kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                final SavedItem item = (SavedItem) obj;
                final SavedItemsScreen screen = (SavedItemsScreen) this.target;
                item.getClass();
                Object result = null;
                AppInstance app = AppInstance.instance;
                if (app == null) {
                    Preconditions2.fail("MyGestionApp must be initialized.");
                } else {
                    AppSettings settings = app.getSettings();
                    ArrayList<SavedItem> savedItems = settings.getSavedItems();
                    // Works on a copy, so setSavedItems receives a new list instance and the
                    // removal runs against that copy rather than the list settings returned.
                    ArrayList<SavedItem> remaining = new ArrayList<>(savedItems);
                    // Kind 14 compares ids rather than references, so any entry whose id equals
                    // the removed item's id is a removal target.
                    MultiCaseFunction isSameItem = new MultiCaseFunction(item, (byte) 14);
                    ListMutations.removeAll(remaining, isSameItem);
                    settings.setSavedItems(remaining);
                    // Refreshes only after settings hold the new list, so the screen reads the
                    // updated items.
                    screen.refresh();
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                final ConnectedClient client = (ConnectedClient) obj;
                final ClientRegistry registry = (ClientRegistry) this.target;

                // The connection is closed and cleared before the registry search, so the client
                // ends detached even when it is not found in the list.
                final ClientConnection connection = client.connection;
                if (connection != null) {
                    connection.closeConnection();

                    client.connection = null;
                }

                final ClientList connectedClientCayList = registry.clients;

                final Object[] content = connectedClientCayList.content;
                final int size = connectedClientCayList.size;
                // Leaves index at -1 when no element equals the client; only the first match is
                // removed.
                int index = 0;
                // Linear search for the disconnected client
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Objects2.areEqual((RemoteClient) content[index], client)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    connectedClientCayList.removeAt(index);
                }

                // Runs whether or not a match was removed, so onEmpty also fires when the client
                // was absent and the list was already empty.
                if (connectedClientCayList.size == 0) {
                    registry.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ListScrollState state = (ListScrollState) this.target;
                // The drag delta is negated on entry and negated again on return, so the internal
                // math uses the state's scroll direction while the caller gets its own sign back.
                float delta = -(Float) obj;

                // Refusing here reports zero consumption: a negative internal delta needs forward
                // room, a positive one needs backward room.
                if ((delta < 0.0f && !state.canScrollForward()) || (delta > 0.0f && !state.canScrollBackward())) {
                    return -0.0f;
                } else {

                    // Pending scroll is expected to be used up by the previous call; up to half a
                    // pixel of leftover is tolerated.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        PreconditionErrors.fail("entered drag with non-zero pending scroll");
                    }
                    state.scrollToBeConsumed += delta;

                    // Half a pixel is the threshold: smaller sums stay pending and are returned as
                    // consumed without any layout change.
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        final float pending = state.scrollToBeConsumed;
                        // The pending amount is turned into whole pixels through
                        // UiHelpers.roundFloatToInt before shifting; the second argument to
                        // shifted is true only when no lookahead pass has been seen.
                        final int pendingInt = UiHelpers.roundFloatToInt(pending);
                        final ListLayoutResult shifted = ((ListLayoutResult) state.layoutInfoState.getValue())
                                .shifted(pendingInt, !state.hasLookahead);

                        ListLayoutResult applied = shifted;
                        if (shifted != null) {
                            // When an approach layout exists it must shift too; if it cannot, the
                            // main shift is discarded so both layouts stay in step and the
                            // fallback branch below runs instead.
                            final ListLayoutResult approach = state.approachLayoutInfo;
                            if (approach != null) {
                                final ListLayoutResult shiftedApproach = approach.shifted(pendingInt, true);
                                if (shiftedApproach != null) {

                                    state.approachLayoutInfo = shiftedApproach;
                                } else {
                                    applied = null;
                                }
                            }
                        }

                        final ListLayoutResult result = applied;
                        if (result != null) {
                            final boolean hadLookahead = state.hasLookahead;
                            final ScrollPosition position = state.scrollPosition;

                            final VideoSizeDispatcher dispatcher = state.sizeDispatcher;

                            ItemCounter counter = state.itemCounter;
                            final List items = result.visibleItems;
                            final int totalItems = result.totalItemsCount;
                            final int offset = result.scrollOffset;
                            counter.count = items.size();

                            updateBlock:  {

                                if (!hadLookahead) {
                                    if (state.hasLookahead) {

                                        state.approachLayoutInfo = result;

                                        final StateSnapshot snapshot = ComposerHelpers.currentSnapshot();
                                        Function1 readObserver = null;
                                        if (snapshot != null) {
                                            readObserver = snapshot.getReadObserver();
                                        }
                                        final StateSnapshot previous = ComposerHelpers.enterNonObservable(snapshot);
                                        try {
                                            if (((Number) ((AnimatedScale) dispatcher.animation).valueState.getValue()).floatValue() != 0.0f) {
                                                position.offsetTracker.reset();
                                            }
                                            break updateBlock;
                                        } finally {

                                            ComposerHelpers.exitNonObservable(snapshot, previous, readObserver);
                                        }
                                    }
                                } else {
                                    state.hasLookahead = true;
                                }

                                // Subtracting the consumed amount leaves the part the shifted
                                // layout could not absorb. Example: pending 10 with consumedScroll
                                // 7 leaves 3.
                                state.scrollToBeConsumed -= result.consumedScroll;

                                state.layoutInfoState.setValue(result);

                                // Backward scrolling is reported from the offset alone: any
                                // non-zero offset counts as room to scroll back.
                                final boolean canScrollBackward = offset != 0;
                                state.canScrollBackwardState.setValue(canScrollBackward);
                                state.canScrollForwardState.setValue(result.canScrollForward);

                                position.getClass();

                                // Checked right before the offset tracker receives the same
                                // offset.
                                if (!(offset >= 0.0f)) {
                                    PreconditionErrors.fail("scrollOffset should be non-negative");
                                }

                                position.offsetTracker.update(offset);
                                // Size dispatch runs only when a lookahead pass had already been
                                // recorded before this shift.
                                if (hadLookahead) {
                                    dispatcher.dispatch(result.measuredItems, result.beforePadding, result.afterPadding);
                                }
                            }

                            state.remeasureTrigger.setValue(Unit.INSTANCE);
                            // Reports the amount taken in this step: with pending 10 and 3 left
                            // over, it reports 7.
                            state.onScrollApplied(pending - state.scrollToBeConsumed, result);

                        } else {

                            // In-place shifting failed, so the remeasurement node, if present, is
                            // invoked and the current unshifted layout is reported with the
                            // difference between the pending value before and now.
                            final LayoutNode remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.m();
                            }
                            state.onScrollApplied(pending - state.scrollToBeConsumed,
                                    (ListLayoutResult) state.layoutInfoState.getValue());
                        }
                    }

                    // Fully consumed within half a pixel, so the whole input delta is reported
                    // back as used.
                    if (Math.abs(state.scrollToBeConsumed) <= 0.5f) {
                        return -delta;
                    }
                    // Leftover above half a pixel is dropped and excluded from the return.
                    // Example: input -10 becomes delta 10; with 3 left unconsumed, delta becomes
                    // 7, pending resets to 0, and -7 is returned.
                    delta -= state.scrollToBeConsumed;
                    state.scrollToBeConsumed = 0.0f;
                    return -delta;
                }
            }
            case 3: {
                final EffectScope scope = (EffectScope) obj;
                final EffectOwner owner = (EffectOwner) this.target;
                return new MultiCaseDisposable(owner, (byte) 7);
            }
            case 4: {
                final EffectScope scope = (EffectScope) obj;

                final ListEffectOwner owner = (ListEffectOwner) this.target;
                return new MultiCaseDisposable(owner, (byte) 9);
            }
            case 5: {
                final Integer index = (Integer) obj;
                final PageContentProvider provider = (PageContentProvider) this.target;
                return provider.createPage(index, provider.pageState);
            }
            case 6: {
                final PagerScrollState state = (PagerScrollState) this.target;
                // Same drag protocol as the list case, with Math.round for the pixel amount and
                // applyLayoutResult doing the state update.
                float delta = -(Float) obj;
                if ((delta < 0.0f && !state.canScrollForward()) || (delta > 0.0f && !state.canScrollBackward())) {
                    return -0.0f;
                } else {
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        PreconditionErrors.fail("entered drag with non-zero pending scroll");
                    }
                    // Set before the threshold check, so even sub-pixel drags mark the scroll as
                    // started.
                    state.scrollStarted = true;
                    state.scrollToBeConsumed += delta;
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        final float pending = state.scrollToBeConsumed;
                        // Math.round turns pending 10.4 into 10 and -2.5 into -2.
                        final int round = Math.round(pending);
                        final PagerLayoutResult shifted = ((PagerLayoutResult) state.layoutInfoState.getValue())
                                .shifted(round, !state.hasLookahead);
                        PagerLayoutResult applied = shifted;
                        if (shifted != null) {
                            final PagerLayoutResult approach = state.approachLayoutInfo;
                            if (approach != null) {
                                PagerLayoutResult shiftedApproach = approach.shifted(round, true);
                                if (shiftedApproach != null) {
                                    state.approachLayoutInfo = shiftedApproach;
                                    applied = shifted;
                                } else {
                                    applied = null;
                                }
                            }
                        }
                        final PagerLayoutResult result = applied;
                        if (result != null) {
                            // applyLayoutResult receives the current lookahead flag and true as
                            // its third argument on this path.
                            state.applyLayoutResult(result, state.hasLookahead, true);
                            state.remeasureTrigger.setValue(Unit.INSTANCE);
                            state.onScrollApplied(pending - state.scrollToBeConsumed, result);
                        } else {
                            final LayoutNode remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.m();
                            }
                            state.onScrollApplied(pending - state.scrollToBeConsumed, state.getLayoutInfo());
                        }
                    }
                    // Mirrors the list case: leftover above half a pixel is cut from the returned
                    // amount and pending is cleared; otherwise the full delta counts as used.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed;
                        state.scrollToBeConsumed = 0.0f;
                    }
                    return -delta;
                }
            }
            case 7: {
                final ItemFilter filter = (ItemFilter) this.target;
                // A null filter accepts every value.
                return filter != null ? Boolean.valueOf(filter.accept(obj)) : true;
            }
            case 8: {
                final ErrorReportBuilder report = (ErrorReportBuilder) obj;
                // Builds the error report from the event. Every write to the report is skipped
                // while report.frozen is set, but all the reads and computations still run.
                final io.sentry.e5 event = (io.sentry.e5) this.target;
                final List exceptions = event.d();
                // Only the last element of the exceptions list supplies the title, message and
                // main stack; earlier entries become causes.
                io.sentry.protocol.v lastException = exceptions != null
                        ? (io.sentry.protocol.v) ListUtil.lastOrNull(exceptions)
                        : null;
                String exceptionType = lastException != null ? lastException.b : null;
                String exceptionValue;
                // When there is no last exception or its value text is null, the message falls
                // back to the local message object, trying one text field and then a second.
                if (lastException == null || (exceptionValue = lastException.c) == null) {
                    io.sentry.protocol.p message = event.r;
                    String text = message != null ? message.b : null;
                    if (text == null) {
                        text = message != null ? message.c : null;
                    }
                    exceptionValue = text;
                }
                io.sentry.SentryLevel level = event.v;
                String levelName;
                String rawLevelName;
                // Level names are lowercased with Locale.ROOT so the device locale cannot change
                // the comparison; for example WARNING becomes warning. A null level is reported as
                // error.
                if (level != null && (rawLevelName = level.name()) != null) {
                    levelName = rawLevelName.toLowerCase(Locale.ROOT);
                } else {
                    levelName = null;
                }

                io.sentry.protocol.w idSource = event.b_3;
                String id = idSource != null ? idSource.a() : null;
                if (!report.frozen) {

                    // The title falls back to Message when there is no exception type. The limits
                    // are 160 characters for the title and 1024 for the message.
                    report.title = report.truncate(160, exceptionType == null ? "Message" : exceptionType);
                    report.message = report.truncate(1024, exceptionValue == null ? "" : exceptionValue);

                    String levelValue;
                    if (levelName != null) {
                        // Unknown levels are reported as errors
                        switch (levelName) {
                            case "info":
                                break;
                            case "debug":
                                break;
                            case "warning":
                                break;
                            case "fatal":
                                break;
                            default:
                                levelName = "error";
                                break;
                        }
                        levelValue = levelName;
                    } else {
                        levelValue = "error";
                    }
                    report.level = levelValue;

                    // The event id goes through SerialRegistry.take with a limit of 36; a null id
                    // leaves eventId null.
                    report.eventId = id != null
                            ? SerialRegistry.take(36, id)
                            : null;
                }

                long time = event.q.getTime();
                // The timestamp is read even for a frozen report but only stored when the report
                // is not frozen.
                if (!report.frozen) {
                    report.timestamp = time;
                }

                io.sentry.protocol.f debugMeta = event.o;
                List images = debugMeta != null ? (List) debugMeta.c : null;
                if (images != null) {

                    // Only the first eight debug images are examined. The loop stops at the first
                    // one of type proguard, whether or not it yields a mapping id.
                    int min = Math.min(8, images.size());
                    imageLoop:
                    for (int imageIndex = 0; imageIndex < min; imageIndex++) {
                        final DebugImage debugImage = (DebugImage) images.get(imageIndex);

                        if (Objects2.areEqual(debugImage.getType(), "proguard")) {
                            String normalizedId = null;
                            String uuid = debugImage.getUuid();
                            if (uuid != null) {
                                // The uuid passes through take with limit 36 and is then stripped
                                // of dashes and lowercased. A standard 36-character uuid with four
                                // dashes yields the 32 characters required next.
                                String shortened = SerialRegistry.take(36, uuid);
                                StringBuilder sb = new StringBuilder();

                                for (int charIndex = 0; charIndex < shortened.length(); charIndex++) {
                                    char ch = shortened.charAt(charIndex);
                                    if (ch != '-') {
                                        sb.append(ch);
                                    }
                                }

                                normalizedId = sb.toString().toLowerCase(Locale.ROOT);
                            }

                            if (normalizedId != null && normalizedId.length() == 32) {
                                // Only lowercase hex ids are accepted
                                for (int charIndex = 0; charIndex < normalizedId.length(); charIndex++) {
                                    char ch = normalizedId.charAt(charIndex);
                                    // A character outside 0-9 and a-f ends the whole image loop,
                                    // so no mapping id is set.
                                    if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                                        break imageLoop;
                                    }
                                }
                                // Accepted ids get an r8- prefix and pass through take with limit
                                // 120.
                                String mappingId = "r8-" + normalizedId;
                                if (!report.frozen) {
                                    report.mappingId = SerialRegistry.take(120, mappingId);
                                }
                            }
                            break;
                        }
                    }
                }
                if (lastException != null) {
                    final io.sentry.protocol.c0 stacktrace = lastException.f;
                    final List frames = stacktrace != null ? stacktrace.b : null;
                    if (frames != null) {

                        // Walks from the last frame backwards, stopping at index max(0, size -
                        // 64), so at most 64 frames are added, last frame first. Example: 100
                        // frames give indices 99 down to 36. An empty list gives -1 and 0, so the
                        // loop is skipped.
                        int indexOfLastEntry = frames.size() - 1;
                        int max = Math.max(0, frames.size() - 64);

                        if (max <= indexOfLastEntry) {
                            while (true) {

                                final io.sentry.protocol.SentryStackFrame frame = (io.sentry.protocol.SentryStackFrame) frames.get(indexOfLastEntry);

                                final String function = frame.getFunction();

                                final String module = frame.getModule();
                                final String fileName = frame.getFilename();
                                final Integer lineNumber = frame.getLineno();

                                if (!report.frozen) {
                                    // A frame is added only when createFrame returns non-null.
                                    final ReportFrame reportFrame = report.createFrame(function, module, fileName, lineNumber);
                                    if (reportFrame != null) {

                                        report.frames.add(reportFrame);
                                    }
                                }

                                if (indexOfLastEntry != max) {
                                    indexOfLastEntry--;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                if (exceptions != null) {
                    // Causes come from the entries before the last one, from size - 2 down to
                    // max(0, size - 4), so there are at most three. Example: 5 exceptions give
                    // indices 3, 2, 1; a single exception gives -1 and 0, and nothing is added.
                    int indexOfSecondToLastEntry = exceptions.size() - 2;
                    int min2 = Math.max(0, exceptions.size() - 4);

                    if (min2 <= indexOfSecondToLastEntry) {
                        while (true) {

                            final io.sentry.protocol.v cause = (io.sentry.protocol.v) exceptions.get(indexOfSecondToLastEntry);

                            final String causeType = cause.b;

                            final String causeValue = cause.c;

                            final ArrayList causes = report.causes;
                            if (!report.frozen) {

                                final int causeCount = causes.size();

                                // The report never holds more than three causes in total, counting
                                // any added before this call.
                                if (causeCount < 3) {
                                    String causeTitle = causeType == null ? "" : causeType;
                                    causeTitle = report.truncate(160, causeTitle);
                                    final String receivedText1 = causeValue == null ? "" : causeValue;
                                    // Cause titles are cut to 160 characters and their text to
                                    // 512, tighter than the 1024 used for the main message.
                                    final String receivedText = report.truncate(512, receivedText1);
                                    final ArrayList collectedFrames = new ArrayList();

                                    // Each cause collects its own frames through a FrameCollector
                                    // writing into collectedFrames, using the same last-first walk
                                    // capped at 64 frames.
                                    FrameSink frameSink = new FrameCollector(report, collectedFrames, (byte) 0);

                                    final io.sentry.protocol.c0 stacktrace2 = cause.f;
                                    final List frames2 = stacktrace2 != null ? stacktrace2.b : null;
                                    if (frames2 != null) {
                                        int indexOfLastEntry2 = frames2.size() - 1;
                                        final int max2 = Math.max(0, frames2.size() - 64);

                                        if (max2 <= indexOfLastEntry2) {
                                            while (true) {

                                                final io.sentry.protocol.SentryStackFrame frame2 = (io.sentry.protocol.SentryStackFrame) frames2.get(indexOfLastEntry2);

                                                final String function2 = frame2.getFunction();

                                                final String module2 = frame2.getModule();
                                                final String fileName2 = frame2.getFilename();
                                                final Integer lineNumber2 = frame2.getLineno();

                                                frameSink.accept(function2, module2, fileName2, lineNumber2);

                                                if (indexOfLastEntry2 != max2) {
                                                    indexOfLastEntry2--;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The collected frames are copied into an unmodifiable list,
                                    // so the cause keeps a fixed snapshot.
                                    final List causeFrames = Objects.requireNonNull(
                                            Collections.unmodifiableList(new ArrayList(collectedFrames)));

                                    final ReportCause reportCause = new ReportCause(causeTitle, receivedText, causeFrames);
                                    causes.add((reportCause));
                                }
                            }
                            if (indexOfSecondToLastEntry != min2) {
                                indexOfSecondToLastEntry--;
                            } else {
                                break;
                            }
                        }

                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final SheetController controller = (SheetController) this.target;
                final SheetEvent event = (SheetEvent) obj;
                // Whatever sheet event arrives, the controller is dismissed.
                controller.dismiss();
                return Unit.INSTANCE;
            }
            case 10: {
                final LabelProvider labels = (LabelProvider) this.target;
                final Integer index = (Integer) obj;
                return labels.labelAt(index);
            }
            case 11: {
                final AnimatedFloat animation = (AnimatedFloat) this.target;
                final LayerScope layer = (LayerScope) obj;
                final float progress = ((Number) animation.currentValue()).floatValue();

                final float targetExtent = ScaleMath.targetExtent(layer, progress);
                final float sourceExtent = ScaleMath.sourceExtent(layer, progress);

                // Scale is the ratio of the two extents at the current progress; for example 200
                // over 100 gives 2. A zero source extent yields 1 so there is no division by zero.
                layer.setScale(sourceExtent == 0.0f ? 1.0f : targetExtent / sourceExtent);
                layer.setPivot(ScaleMath.PIVOT);
                return Unit.INSTANCE;
            }
            case 12: {
                final EffectScope scope = (EffectScope) obj;

                final Dialog dialog = (AppDialog) this.target;
                // The dialog is shown when the effect starts, and the kind 10 disposable returned
                // is bound to the same dialog.
                dialog.show();
                return new MultiCaseDisposable(dialog, (byte) 10);
            }
            case 13: {
                final Throwable error = (Throwable) obj;

                final Awaitable awaitable = (Awaitable) this.target;
                // Cancels the awaitable with a null cause whatever error arrives, including a null
                // one.
                awaitable.cancel(null);
                return Unit.INSTANCE;
            }
            case 14: {
                final SavedItem candidate = (SavedItem) obj;

                final SavedItem item = (SavedItem) this.target;
                candidate.getClass();
                // Matches by id through Objects2.areEqual, not by reference; kind 0 uses this to
                // find the item to remove.
                return Objects2.areEqual(candidate.getId(), item.getId());
            }
            case 15: {
                final CastEntry castEntry = (CastEntry) obj;

                final CastManager manager = (CastManager) this.target;
                castEntry.getClass();
                boolean sessionActive = false;
                // Everything that reads or sets the manager's cast fields runs under manager.lock,
                // and nothing happens once the manager is released.
                synchronized (manager.lock) {
                    if (!manager.released) {
                        Context context = manager.context;
                        context.getClass();
                        int sdkInt = Build.VERSION.SDK_INT;
                        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                        // From API 37 on, local network access needs a runtime permission
                        if (sdkInt < 37 || targetSdkVersion < 37
                                || PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0) {
                            // Reached only when the platform or target SDK is below 37 or the
                            // permission check returns 0, which is
                            // PackageManager.PERMISSION_GRANTED.
                            manager.castContext = castEntry;
                            manager.currentSession = castEntry.getSessionProvider().getCurrentSession();

                            // Listeners are attached here only if they were requested earlier.
                            if (manager.listenersRequested) {
                                manager.addListeners(castEntry);
                            }

                            final CastSessionBase currentSession = castEntry.getSessionProvider().getCurrentSession();
                            String tag = "MY_DEBUG_MY_CAST";

                            Boolean connected = currentSession != null ? Boolean.valueOf(currentSession.isConnected()) : null;
                            Log.i(tag, "MyCast.init.mCastContext.sessionManager.currentCastSession:" + connected);

                            final CastSessionHandle session = castEntry.getSessionProvider().getCurrentSession();
                            Object mediaClient = null;
                            if (session != null) {
                                // checkMainThread throws when called off the main thread, so
                                // reading the media client requires this callback to run on it.
                                Preconditions.checkMainThread("Must be called from the main thread.");
                                mediaClient = session.mediaClient;
                            }

                            Log.i("MY_DEBUG_MY_CAST", "MyCast.init.mCastContext.sessionManager.currentCastSession:" + mediaClient);

                            final CastSessionBase restored = manager.currentSession;
                            // A connected session restores state, marks the manager connected and
                            // pushes the current playback state to the listener.
                            if (restored != null && restored.isConnected()) {
                                manager.restoreSession(manager.currentSession);
                                manager.setConnected(true);

                                manager.listener.onStateChanged(manager.getPlaybackState());
                                Log.i("MY_DEBUG_MY_CAST", "onResume - Session active confirm\u00e9e");
                                sessionActive = true;
                            }
                        }
                    }
                }

                // resumePlayback runs after the synchronized block, so it is not called while
                // holding manager.lock.
                if (sessionActive) {
                    manager.resumePlayback();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                final AudioPlayer player = (AudioPlayer) this.target;
                final PlayerUpdate update = (PlayerUpdate) obj;
                update.getClass();
                // getClass above throws on a null update before the state is forwarded.
                player.playerState.updateState(null, update.state);
                return Unit.INSTANCE;
            }
            case 17: {
                final TreeNode node = (TreeNode) obj;

                final RootNode root = (RootNode) this.target;
                node.getClass();

                // Identity comparison: only the exact root instance matches, not an equal one.
                return Boolean.valueOf(node == root);
            }
            case 18: {
                final DestinationResolver resolver = (DestinationResolver) this.target;

                final StackEntry entry = (StackEntry) obj;

                entry.getClass();
                final Destination destination = entry.destination;

                Object result = null;

                // Entries without a destination, or whose destination does not resolve, map to
                // null.
                if (destination != null) {
                    entry.getArguments();

                    final Destination resolved = resolver.resolve(destination);
                    if (resolved != null) {
                        // A destination that resolves to an equal one keeps the original entry.
                        // Otherwise the factory builds a new entry with the resolved destination
                        // and merged arguments.
                        if (resolved.equals(destination)) {
                            result = entry;
                        } else {
                            result = resolver.getEntryFactory().create(resolved, resolved.mergeArguments(entry.getArguments()));
                        }
                    }
                }
                return result;
            }
            case 19: {
                EventRecorder recorder = (EventRecorder) this.target;
                RecordedEvent event = (RecordedEvent) obj;
                recorder.record(event);
                // Always reports true after recording.
                return Boolean.TRUE;
            }
            case 20: {
                PlacementHost host = (PlacementHost) this.target;
                PlacementInfo placement = (PlacementInfo) obj;
                host.onPlaced(placement);
                return Unit.INSTANCE;
            }
            case 21: {
                final Broadcaster broadcaster = (Broadcaster) this.target;
                final ArrayList<Subscription> subscriptions = (ArrayList<Subscription>) broadcaster.subscribers;
                for (final Subscription subscription : subscriptions) {
                    // Every subscription is notified with the same value and its own key, in list
                    // order.
                    subscription.target.notifyChanged(obj, subscription.key);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final FloatCallbackHolder holder = (FloatCallbackHolder) this.target;
                final Float value = (Float) obj;
                // getClass throws on a null value, so the callback never receives null.
                value.getClass();
                final Function1 callback = (Function1) holder.callback;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 23: {
                final TypeDescriptor descriptor = (TypeDescriptor) this.target;
                final int index = (Integer) obj;
                // Example: element name count with serial name kotlin.Int gives count: kotlin.Int.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 24: {
                final TouchInterceptor interceptor = (TouchInterceptor) this.target;
                final MotionEvent event = (MotionEvent) obj;
                final TouchHandler handler = (TouchHandler) interceptor.getTouchHandler();
                handler.invoke(event);
                return Unit.INSTANCE;
            }
            case 25: {
                final PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                final ElementsBuilder builder = (ElementsBuilder) obj;
                builder.getClass();
                builder.element("type", PrimitiveDescriptors.STRING);
                // Example: a base class with simple name Shape gives
                // kotlinx.serialization.Polymorphic<Shape>. The value element is contextual, while
                // type is a plain string.
                String serialName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">";
                builder.element("value", DescriptorBuilders.build(serialName, DescriptorKinds.CONTEXTUAL, new TypeDescriptor[0]));
                return Unit.INSTANCE;
            }
            case 26: {
                final SheetOffsetState sheet = (SheetOffsetState) this.target;
                final LayerScope layer = (LayerScope) obj;
                final float offset = sheet.anchor.getOffset();

                // The low 32 bits of the packed size are read as float bits and subtracted from
                // the anchor offset. Example: offset 800 and a value of 300 give a translation of
                // 500.
                final float translation = offset - Float.intBitsToFloat((int) (4294967295L & layer.size));
                layer.setTranslationY(translation);
                return Unit.INSTANCE;
            }
            case 27: {
                final ValueSink sink = (ValueSink) this.target;
                sink.emit(obj);
                return Unit.INSTANCE;
            }
            case 28: {
                final Throwable error = (Throwable) obj;

                final RecompositionRunner runner = (RecompositionRunner) this.target;
                // The completion error becomes the cause of a CancellationException, so the
                // original failure stays reachable through getCause.
                final CancellationException cause = new CancellationException("Recomposer effect job completed");

                cause.initCause(error);

                final Object lock = runner.stateLock;
                synchronized (lock) {
                    final Job job = runner.runnerJob;
                    // With a running job, the phase moves to ShuttingDown, the job is cancelled
                    // and the pending continuation is cleared. A kind 13 callback is also
                    // registered for when the job finishes.
                    if (job != null) {

                        final PhaseFlow phase = runner.phase;
                        RecomposerPhase state = RecomposerPhase.ShuttingDown;
                        phase.getClass();
                        phase.updateState(null, state);
                        job.cancel(cause);
                        runner.workContinuation = null;
                        job.invokeOnCompletion(new MultiCaseCallback(runner, error, (byte) 13));
                    } else {
                        // Without a job there is nothing to wait for: the cause is stored and the
                        // phase goes straight to ShutDown.
                        runner.closeCause = cause;

                        final PhaseFlow phase2 = runner.phase;
                        RecomposerPhase state2 = RecomposerPhase.ShutDown;
                        phase2.getClass();
                        phase2.updateState(null, state2);
                    }
                }
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above, including negative bytes, and forwards the
            // event to the connection.
            default: {
                final ClientConnection connection = (ClientConnection) this.target;
                final ConnectionEvent event = (ConnectionEvent) obj;
                connection.handle(event);
                return Unit.INSTANCE;
            }
        }
    }


}
