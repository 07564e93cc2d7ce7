/*
 * Runs one of many small, unrelated zero-argument actions through a single Function0 type, with
 * the byte tag picking the branch and the payload cast to whatever that branch expects. Most
 * branches return directly, with Unit for side-effect-only actions or with a built object or
 * message. Tags 6 and 18 instead set a flag and fall through to the shared Boolean return at the
 * end. Instances hold no mutable state of their own, so any state involved lives in the payload or
 * in static fields it reaches.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.sqlite.driver.SupportSQLiteDriver;

import io.bidmachine.iab.mraid.MraidActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared {@link Function0} implementation; {@code tag} selects which body runs against {@code payload}.
 */
public final class TaggedInvoker implements Function0 {
    /**
     * Branch selector for invoke; values 0 to 28 have their own case and any other value, negative
     * ones included, runs the default branch.
     */
    public final byte tag;
    /**
     * Target of the selected branch; its runtime type must match what that case casts to, or
     * invoke throws ClassCastException.
     */
    public final Object payload;

    /**
     * Arguments come payload first, tag second, the reverse of the field order.
     */
    public TaggedInvoker(Object obj, byte i) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // Only cases 6 and 18 leave the switch by break, so matched matters just for them; result
        // is the null fallback for cases 2 and 20 when their checks fail.
        byte tag = this.tag;
        boolean matched = false;
        Object result = null;
        switch (tag) {
            case 0:
                TokenHolder tokenHolder = (TokenHolder) this.payload;
                // An empty token skips all updates and still returns Unit, so the app state is
                // only touched for non-empty tokens.
                if (tokenHolder.token().length() > 0) {
                    AppInstance myGestionApp = AppInstance.instance;
                    if (myGestionApp != null) {
                        myGestionApp.tokenHolder = tokenHolder;
                        // The singleton is read a second time before the state cell is updated,
                        // and each read is checked for null separately.
                        AppInstance myGestionApp2 = AppInstance.instance;
                        if (myGestionApp2 != null) {
                            StateCell stateCell = myGestionApp2.tokenState;
                            Boolean valueOf = Boolean.valueOf(true);
                            stateCell.getClass();
                            // Marks the token state as true after the new holder is stored, so
                            // observers see the holder already in place.
                            stateCell.updateState(null, valueOf);
                        } else {
                            Preconditions2.illegalState("MyGestionApp must be initialized.");
                            return null;
                        }
                    } else {
                        Preconditions2.illegalState("MyGestionApp must be initialized.");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FramedConnection connection = (FramedConnection) this.payload;
                try {
                    // If writing the ping fails with IOException, the connection is failed with
                    // PROTOCOL_ERROR as both error codes and the exception as cause.
                    connection.frameWriter.ping(2, 0, false);
                } catch (IOException e) {
                    StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) ((ContextHolder) this.payload).context;
                // Fraction of the app heap given to the cache: 0.2 normally and 0.15 on low-RAM
                // devices. A failed service lookup, including a null service caught via getClass,
                // keeps 0.2.
                double percent = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                // Always true for the two fractions above, so the else branch only matters if
                // percent were changed.
                if (0.0d <= percent && percent <= 1.0d) {
                    SizeOfTracker sizeOfTracker = new SizeOfTracker((byte) 1);
                    // Fallback memory class in megabytes, used when the ActivityManager lookup
                    // throws.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // The value 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so large-heap apps
                        // size the cache from getLargeMemoryClass.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // memory class is in megabytes
                    result = new LayeredCache(new SizedLruStore((long) (percent * ((long) memoryClass << 20)), sizeOfTracker), sizeOfTracker);
                } else {
                    IllegalArgs.fail("percent must be in the range [0.0, 1.0].");
                }
                return result;
            case 3:
                return ScopeUtils.fromContext(((CoroutineScope) this.payload).getCoroutineContext());
            case 4:
                // "input_method" is Context.INPUT_METHOD_SERVICE. The getClass call throws
                // NullPointerException if the service is missing, since this case has no try
                // block.
                Object systemService3 = ((View) ((MediaSessionWrapper) this.payload).view).getContext().getSystemService("input_method");
                systemService3.getClass();
                return (InputMethodManager) systemService3;
            case 5:
                // Same lookup as case 4, reached through a different payload type.
                Object systemService4 = ((View) ((InputHolder) this.payload).view).getContext().getSystemService("input_method");
                systemService4.getClass();
                return (InputMethodManager) systemService4;
            case 6:
                ParserState parserState = ((StateWrapper) this.payload).state;
                // A state that is not open counts as matched; an open one matches only once it
                // reports done.
                if (!parserState.isOpen()) {
                    matched = true;
                    break;
                } else {
                    matched = parserState.isDone();
                    break;
                }
            case 7:
                LayoutNode.b((LayoutNode) this.payload);
                return Unit.INSTANCE;
            case 8:
                StateHolder stateHolder = (StateHolder) this.payload;
                // While the state holds true nothing is cancelled; otherwise the job, if any, is
                // cancelled.
                if (((Boolean) stateHolder.state.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                Cancellable cancellable = stateHolder.job;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                return Unit.INSTANCE;
            case 9:
                ViewRef viewRef = (ViewRef) this.payload;
                // The false argument is BaseInputConnection's fullEditor flag, so the view gets a
                // minimal connection without full editing support.
                return new BaseInputConnection(viewRef.view, false);
            case 10:
                ManagedStore managedStore = (ManagedStore) ((StoreWrapper) this.payload).owner.store;
                // Composition is entered only when the store is not already composing. Entering a
                // second time while entered is true reports the double-install error before
                // compose runs, and entered is set only after compose returns.
                if (!managedStore.composing) {
                    if (managedStore.entered) {
                        Diagnostics.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt "
                                        + "to install the same store multiple times or into two compositions?");
                    }
                    managedStore.compose();
                    managedStore.entered = true;
                }
                return Unit.INSTANCE;
            case 11:
                ScrollMeasurer scrollMeasurer = (ScrollMeasurer) this.payload;
                Measure measure = scrollMeasurer.contentMeasure;
                // Returns null when the content fits in the viewport. Otherwise it returns content
                // size plus offset as a Float: content 500, viewport 300 and offset 20 give 520.0.
                if (measure.size() <= scrollMeasurer.viewportMeasure.size()) {
                    return null;
                }
                ((Scrollable) scrollMeasurer.scrollableState.getValue()).getClass();
                return Float.valueOf((float) (measure.size() + scrollMeasurer.offset()));
            case 12:
                Updater updater = ((UpdaterHolder) this.payload).owner.updater;
                // apply runs while holding the updater's own lock, so it is serialized with other
                // code that locks the same object.
                synchronized (updater.lock) {
                    updater.apply();
                }
                return Unit.INSTANCE;
            case 13:
                ((Listener) this.payload).callback.invoke();
                return Unit.INSTANCE;
            case 14:
                SnapshotTracker snapshotTracker = (SnapshotTracker) this.payload;
                // The flag is cleared first, so a new pass can be scheduled while this one drains
                // the queues.
                snapshotTracker.scheduled = false;
                HashSet hashSet = new HashSet();
                NodeVector layoutNodes = snapshotTracker.layoutNodes;
                if (layoutNodes != null) {
                    Object[] layoutItems = layoutNodes.content;
                    int layoutCount = layoutNodes.size;
                    // Node i is paired with record i from the parallel record vector, which is
                    // created on demand. Only attached nodes are visited.
                    for (int index = 0; index < layoutCount; index++) {
                        LayoutNode layoutNode = (LayoutNode) layoutItems[index];
                        NodeVector layoutRecords = snapshotTracker.layoutRecords;
                        if (layoutRecords == null) {
                            layoutRecords = new NodeVector();
                            snapshotTracker.layoutRecords = layoutRecords;
                        }
                        NodeRecord record = (NodeRecord) layoutRecords.get(index);
                        NodeState nodeState = (NodeState) layoutNode.G.g;
                        if (nodeState.attached) {
                            SnapshotTracker.visit(nodeState, record);
                        }
                    }
                    // Both the node queue and its records are cleared after the walk, so each
                    // queued node is handled once per pass.
                    layoutNodes.clear();
                    NodeVector layoutRecords = snapshotTracker.layoutRecords;
                    if (layoutRecords != null) {
                        layoutRecords.clear();
                    }
                }
                NodeVector trackedNodes = snapshotTracker.trackedNodes;
                if (trackedNodes != null) {
                    Object[] trackedItems = trackedNodes.content;
                    int trackedCount = trackedNodes.size;
                    // Mirrors the layout-node pass for tracked nodes and their own record vector,
                    // again skipping detached nodes.
                    for (int index = 0; index < trackedCount; index++) {
                        TrackedNode trackedNode = (TrackedNode) trackedItems[index];
                        NodeVector trackedRecords = snapshotTracker.trackedRecords;
                        if (trackedRecords == null) {
                            trackedRecords = new NodeVector();
                            snapshotTracker.trackedRecords = trackedRecords;
                        }
                        NodeRecord record2 = (NodeRecord) trackedRecords.get(index);
                        if (trackedNode.attached) {
                            SnapshotTracker.visit(trackedNode, record2);
                        }
                    }
                    trackedNodes.clear();
                    NodeVector trackedRecords = snapshotTracker.trackedRecords;
                    if (trackedRecords != null) {
                        trackedRecords.clear();
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((TrackedNode) it.next()).onInvalidated();
                }
                return Unit.INSTANCE;
            case 15:
                Throwable throwable = (Throwable) this.payload;
                SparseArray registry = MraidActivity.e;
                return "Exception during showing MraidActivity: " + throwable;
            case 16:
                Exception exception = (Exception) this.payload;
                SparseArray registry2 = MraidActivity.e;
                return "Exception during showing MraidInterstitial in MraidActivity: " + exception;
            case 17:
                return ((ContentHolder) this.payload).source.read();
            case 18:
                ReadyChecker readyChecker = (ReadyChecker) this.payload;
                if (readyChecker.enabled && readyChecker.target.isReady()) {
                    matched = true;
                    break;
                } else {
                    matched = false;
                    break;
                }
            case 19:
                AppInstance app = (AppInstance) this.payload;
                // Double-checked creation of the audio singleton: the unsynchronized read is
                // repeated under the lock, so concurrent callers build at most one instance from
                // the application context.
                MediaSourceHelper mediaSourceHelper = AudioHolder.lock;
                Context context2 = app.context;
                context2.getClass();
                AudioHolder audioHolder = AudioHolder.instance;
                if (audioHolder == null) {
                    synchronized (mediaSourceHelper) {
                        audioHolder = AudioHolder.instance;
                        if (audioHolder == null) {
                            audioHolder = new AudioHolder(Objects.requireNonNull(context2.getApplicationContext()));
                            AudioHolder.instance = audioHolder;
                        }
                    }
                }
                // Replaces the store on every call, and start runs only if the holder has not been
                // started yet.
                audioHolder.store = new DefaultStore((byte) 1);
                if (!audioHolder.started) {
                    audioHolder.start();
                }
                RouteListener routeListener = new RouteListener();
                // Adds a new listener on every invocation, so repeated calls register repeated
                // listeners.
                audioHolder.listeners.add(routeListener);
                // Every path through the routing checks returns the same holder, so the checks do
                // not change the result.
                if (audioHolder.routed) {
                    AudioRouteController audioRouteController = audioHolder.controller;
                    if (audioRouteController != null) {
                        if (!audioRouteController.isConnected()) {
                            return audioHolder;
                        }
                        AudioRouteController audioRouteController2 = audioHolder.controller;
                        if (audioRouteController2 != null) {
                            StateCell stationCell = audioRouteController2.stationState;
                            if (stationCell != null) {
                                RadioStation radioStation = (RadioStation) stationCell.getValue();
                            }
                        }
                    }
                    return audioHolder;
                }
                return audioHolder;
            case 20:
                NavEntry navEntry = (NavEntry) this.payload;
                // The SavedStateHandle is only reachable between being added to the back stack and
                // being destroyed; outside that window, result stays null.
                if (navEntry.isAdded) {
                    if (navEntry.lifecycleRegistry.state != LifecycleStage.DESTROYED) {
                        StoreHolder storeHolder = (StoreHolder) navEntry.viewModelState.getValue();
                        ExtrasBundle extras = ScopeUtils.extrasFor(navEntry);
                        storeHolder.getClass();
                        extras.getClass();
                        ModelStore viewModelStore = navEntry.getViewModelStore();
                        ModelProvider modelProvider = new ModelProvider(viewModelStore, storeHolder, extras);
                        KClass modelClass = ReflectionBridge.factory.kotlinClass(ServiceMarker.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key uses the same "DefaultKey:" prefix that ViewModelProvider
                            // applies to its own default lookups, so this finds the entry's
                            // default instance of the marker class and returns its service field.
                            result = ((ServiceMarker) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).service;
                        } else {
                            IllegalArgs.fail("Local and anonymous classes can not be ViewModels");
                        }
                    } else {
                        Preconditions2.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the"
                                        + " NavBackStackEntry is destroyed.");
                    }
                } else {
                    Preconditions2.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it"
                                    + " is added to the NavController's back stack (i.e., the Lifecycle of the"
                                    + " NavBackStackEntry reaches the CREATED state).");
                }
                return result;
            case 21:
                return ((ValueHolder) this.payload).value;
            case 22:
                return ((OffsetHolder) this.payload).offset();
            case 23:
                return (StateValue) ((StateOwner) this.payload).holder.valueState.getValue();
            case 24:
                View view = (View) this.payload;
                if (view.isHapticFeedbackEnabled()) {
                    view.setHapticFeedbackEnabled(false);
                }
                return Unit.INSTANCE;
            case 25:
                return "Unexpected end of input: yet to parse ".concat(((ParseState) this.payload).remaining());
            case 26:
                return new Wrapper((PendingSource) this.payload);
            case 27:
                return Pool.copy((Pool) this.payload);
            case 28:
                DriverHolder driverHolder = (DriverHolder) this.payload;
                SupportSQLiteDriver supportSQLiteDriver = driverHolder.driver;
                String fileName = driverHolder.fileName;
                // Throws NullPointerException early if no file name was given.
                fileName.getClass();
                SqliteHelperHandle helper = supportSQLiteDriver.a;
                String databaseName = helper.getDatabaseName();
                // A null database name means the helper is in-memory, and only the ":memory:" name
                // is accepted for it.
                if (databaseName == null) {
                    if (!fileName.equals(":memory:")) {
                        Errors.throwIllegal(TextConcat.join("This driver is configured to open an in-memory database but a file-based named '",
                                fileName, "' was requested."));
                        return null;
                    }
                } else if (!databaseName.equals(fileName) && !SerialRegistry.normalizePath('/', databaseName, databaseName).equals(SerialRegistry.normalizePath('/', fileName, fileName))) {
                    ErrorBuilder.fail("This driver is configured to open a database named '",
                            helper.getDatabaseName(), "' but '", fileName, "' was requested.");
                    return null;
                }
                return new SQLiteDb(helper.getWritableDatabase());
            default:
                // Covers every tag with no case of its own and expects a ParseError payload,
                // quoting its remaining input in single quotes.
                return ErrorReporter.format(new StringBuilder("Unexpected end of input: yet to parse '"),
                        ((ParseError) this.payload).rest, '\'');
        }
        // Reached only from cases 6 and 18, which box their flag as the result.
        return Boolean.valueOf(matched);
    }
}
