/*
 * Bundles twenty-three coroutine bodies into one Function2 class, with the byte variant choosing
 * which body runs in invoke, create and invokeSuspend. A caller builds an instance holding up to
 * three captured values, then invoke asks create for a fresh copy bound to the given continuation
 * and runs invokeSuspend on that copy with Unit. For variants 2, 6, 8, 10, 11 and 21, create
 * stores the coroutine receiver into first, so those bodies read their scope or receiver from that
 * field; the other variants keep the captured first and ignore the receiver. The bodies cover
 * cache writes, radio searches and list loading, crash report handling, file metadata loading and
 * saving, push token requests, bitmap comparison, decoding and sizing, image requests and animator
 * cleanup.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brivano.world.R;
import com.brivano.world.utils.MyPlayerService;

import io.bidmachine.CrashTracker;
import io.bidmachine.CrashTrackerKt;
import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Several suspend lambda bodies merged into one class; {@code variant} selects the body that runs.
 */
public final class SuspendLambdaDispatch extends bfa implements Function2 {
    /**
     * Selects the body to run; values 0 to 21 have their own cases in all three switches, and any
     * other value falls to the default case, which create always rebuilds with 22.
     */
    public final byte variant;
    /**
     * Not final because create assigns the coroutine receiver here after using the constructor
     * that leaves it null; for the other variants it holds the first captured value.
     */
    public Object first;
    /**
     * Its runtime type depends on variant and each body casts it back, so a value of the wrong
     * type only fails, with a ClassCastException, when that body runs.
     */
    public final Object second;
    /**
     * Cast back per variant in the same way as second.
     */
    public final Object third;

    /**
     * Used for variants whose first value is captured up front; create rebuilds with the same
     * three values and the new completion.
     */
    public SuspendLambdaDispatch(Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs one body for a receiver: create makes a new instance tied to the continuation and
     * invokeSuspend runs on it with Unit. Variants 0, 8, 10, 18, 19 and the default return
     * whatever that body returns (a Boolean, the second s2e.z result, metadata or null, a Double,
     * an x69, an Integer); every other variant discards it and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            // The only variant whose receiver is cast to PositionReceiver instead of
            // CoroutineScope; create stores it in first so the body can call update on it.
            case 6:
                ((SuspendLambdaDispatch) create((PositionReceiver) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 20:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendLambdaDispatch) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the captured values into a new instance bound to completion; value, the coroutine
     * receiver, is used only by the variants that store it in first and is ignored otherwise.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object third = this.third;
        Object second = this.second;
        switch (this.variant) {
            case 0:
                return new SuspendLambdaDispatch((CacheWriter) this.first, (CacheEntryRequest) second, (RequestResult) third, completion, (byte) 0);
            case 1:
                return new SuspendLambdaDispatch((String) this.first, (af7) second, (af7) third, completion, (byte) 1);
            case 2: {
                // The constructor used here leaves first null, so the receiver scope is assigned
                // right after.
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((SdkCrashSignalConfig) second, (Context) third, completion, (byte) 2);
                lambda.first = value;
                return lambda;
            }
            case 3:
                return new SuspendLambdaDispatch((af7) this.first, (ic2) second, (x2a) third, completion, (byte) 3);
            case 4:
                return new SuspendLambdaDispatch((DownloadManager) this.first, (Uri) second, (DownloadCallback) third, completion, (byte) 4);
            case 5:
                return new SuspendLambdaDispatch((String) this.first, (RadioController) second, (String) third, completion, (byte) 5);
            case 6: {
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((PositionKey) second, (Long) third, completion, (byte) 6);
                lambda.first = value;
                return lambda;
            }
            case 7:
                return new SuspendLambdaDispatch((UiEventState) this.first, (RouteNavigator) second, (UiEventHolder) third, completion, (byte) 7);
            case 8: {
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((StateSource) second, (StateTarget) third, completion, (byte) 8);
                lambda.first = value;
                return lambda;
            }
            case 9:
                return new SuspendLambdaDispatch((SelectionHolder) this.first, (af7) second, (s58) third, completion, (byte) 9);
            case 10: {
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((File) second, (FileMetadataStore) third, completion, (byte) 10);
                lambda.first = value;
                return lambda;
            }
            case 11: {
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((FileMetadataStore) second, (FileMetadata) third, completion, (byte) 11);
                lambda.first = value;
                return lambda;
            }
            case 12:
                return new SuspendLambdaDispatch((String) this.first, (SearchViewModel) second, (BatchListener) third, completion, (byte) 12);
            case 13:
                return new SuspendLambdaDispatch((String) this.first, (SearchViewModel) second, (ListCallback) third, completion, (byte) 13);
            case 14:
                return new SuspendLambdaDispatch((String) this.first, (String) second, (MyPlayerService) third, completion, (byte) 14);
            case 15:
                return new SuspendLambdaDispatch((af7) this.first, (p58) second, (af7) third, completion, (byte) 15);
            case 16:
                return new SuspendLambdaDispatch((af7) this.first, (p58) second, (p58) third, completion, (byte) 16);
            case 17:
                return new SuspendLambdaDispatch((PushRegistrar) this.first, (Function0) second, (Function1) third, completion, (byte) 17);
            case 18:
                return new SuspendLambdaDispatch((BitmapComparer) this.first, (Bitmap) second, (Bitmap) third, completion, (byte) 18);
            case 19:
                return new SuspendLambdaDispatch((ImageFetcher) this.first, (Base64Image) second, (BitmapFactory.Options) third, completion, (byte) 19);
            case 20:
                return new SuspendLambdaDispatch((MediaRequest) this.first, (ImageFetcher) second, (ResultListener) third, completion, (byte) 20);
            case 21: {
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch((ViewAnimatorRegistry) second, (View) third, completion, (byte) 21);
                lambda.first = value;
                return lambda;
            }
            default:
                // Any variant without its own case is rebuilt as 22, so invokeSuspend on the copy
                // also reaches its default case.
                return new SuspendLambdaDispatch((BitmapSizer) this.first, (Bitmap) second, (Rect) third, completion, (byte) 22);
        }
    }

    /**
     * Runs the body picked by variant; index and output are shared scratch values, where index
     * drives the loop in variant 18 and output starts null and carries the return value in
     * variants 10 and 19 and the null comparison in variant 13.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int index = 0;
        Object output = null;
        switch (this.variant) {
            case 0: {
                uvb.C(result);
                CacheWriter cacheWriter = (CacheWriter) this.first;
                Object lock = cacheWriter.lock;
                CacheEntryRequest cacheEntryRequest = (CacheEntryRequest) this.second;
                RequestResult requestResult = (RequestResult) this.third;
                Boolean written;
                // The writer's lock covers the clock read, file choice, write and afterWrite
                // together, so two bodies using the same writer cannot interleave these steps.
                synchronized (lock) {
                    long timestamp = ((Number) cacheWriter.clock.invoke()).longValue();
                    String key = cacheEntryRequest.key;
                    RequestResult prepared = cacheWriter.prepare(requestResult);
                    // The record holds the constant 2, the clock time, the request key and the
                    // result as returned by prepare.
                    CacheRecord cacheRecord = new CacheRecord(2, timestamp, key, prepared);
                    File file = cacheWriter.fileFor(cacheEntryRequest);
                    boolean success = cacheWriter.write(file, cacheRecord);
                    // afterWrite is skipped when write reports failure, and the same flag becomes
                    // the Boolean returned to invoke.
                    if (success) {
                        cacheWriter.afterWrite(file);
                    }
                    written = success;
                }
                return written;
            }
            case 1: {
                uvb.C(result);
                try {
                    MyGestionApp myGestionApp = MyGestionApp.instance;
                    // Throws when the application singleton is not set; the catch below only
                    // prints it, and the finally still resets the flag held in third.
                    if (myGestionApp == null) {
                        throw new IllegalStateException("MyGestionApp must be initialized.");
                    }
                    SearchRepository repository = myGestionApp.getRepository();
                    SearchMode searchMode = SearchMode.DEFAULT;
                    // Loads page 1 for the captured string with an empty query; the item list is
                    // pushed into the holder in second only when the call succeeds.
                    RequestResult response = SearchRepository.loadRadios(repository, (String) this.first, 1, "", false, searchMode, null, "", null, null, 896);
                    ((af7) this.second).setValue(response.getItems());
                } catch (Exception e) {
                    // On any failure the holder in second keeps its previous items, while the flag
                    // in third is still set to false.
                    e.printStackTrace();
                } finally {
                    ((af7) this.third).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                uvb.C(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SdkCrashSignalConfig config = (SdkCrashSignalConfig) this.second;
                Context context = (Context) this.third;
                // Any Throwable from either branch is swallowed, so this body always completes
                // with Unit.
                try {
                    if (config.getCrashTrackingEnabled()) {
                        CrashTracker.INSTANCE.reportPendingCrashes(context);
                    } else {
                        s7b.m(CrashTrackerKt.crashDir(context));
                    }
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 3: {
                uvb.C(result);
                // For each entry in the set held by first, calls navigator.b().c(entry) unless the
                // list read from navigator.b().e.b or the excluded collection already contains it.
                Iterable entries = (Set) ((af7) this.first).getValue();
                en7 navigator = (ic2) this.second;
                x2a excluded = (x2a) this.third;
                for (jl7 entry : (Iterable<jl7>) entries) {
                    // The list is read again through getValue on every pass rather than once
                    // before the loop.
                    if (!((List) navigator.b().e.b.getValue()).contains(entry) && !excluded.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                uvb.C(result);
                DownloadManager downloadManager = (DownloadManager) this.first;
                // The manager passes itself to its delegate along with the uri and callback.
                downloadManager.delegate.load(downloadManager, (Uri) this.second, (DownloadCallback) this.third);
                return Unit.INSTANCE;
            }
            case 5: {
                // The radio id and app are read before uvb.C runs; the command in first then
                // decides the repository call.
                String radioId = (String) this.third;
                MyGestionApp app = ((RadioController) this.second).app;
                uvb.C(result);
                try {
                    String command = (String) this.first;
                    // Only the two exact command strings act, and any other command does nothing;
                    // a null command throws inside the try and is printed.
                    if (command.equals("CMD_ADD_LIKE")) {
                        app.getRepository().addLike(radioId);
                    } else if (command.equals("CMD_REMOVE_LIKE")) {
                        app.getRepository().removeLike(radioId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                uvb.C(result);
                PositionReceiver receiver = (PositionReceiver) this.first;
                PositionKey key = (PositionKey) this.second;
                Long position = (Long) this.third;
                // Hands the key and position to the receiver that create stored in first.
                receiver.update(key, position);
                return Unit.INSTANCE;
            }
            case 7: {
                uvb.C(result);
                String route = ((UiEventState) this.first).pendingRoute;
                // Does nothing when no route is pending, so running again after the route has been
                // cleared leaves state unchanged.
                if (route != null) {
                    RouteNavigator navigator = (RouteNavigator) this.second;
                    s58 state = ((UiEventHolder) this.third).state;
                    // Navigation happens before the route is cleared, so if navigate throws the
                    // pending route is left in place.
                    navigator.navigate(route, new RouteOptions((byte) 0));
                    // Clear the consumed route
                    state.setValue(UiEventState.copy((UiEventState) state.getValue(), null, null, 15));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                uvb.C(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                // Both launches below share this start mode and the scope create stored in first.
                xl1 start = xl1.UNDISPATCHED;
                StateSource source = (StateSource) this.second;
                StateTarget target = (StateTarget) this.third;
                // Starts CollectorLambda variants 1 and 2 over the same source and target; only
                // the second s2e.z call's result is returned.
                s2e.z(coroutineScope, null, start, new CollectorLambda(source, target, null, (byte) 1), 1);
                return s2e.z(coroutineScope, null, start, new CollectorLambda(source, target, null, (byte) 2), 1);
            }
            case 9: {
                uvb.C(result);
                // Acts only when the load state in second is a LoadedState and the value in third
                // is non-null; otherwise nothing changes.
                if ((LoadState) ((af7) this.second).getValue() instanceof LoadedState && (Integer) ((s58) this.third).getValue() != null) {
                    try {
                        MyGestionApp myGestionApp = MyGestionApp.instance;
                        if (myGestionApp == null) {
                            throw new IllegalStateException("MyGestionApp must be initialized.");
                        }
                        RadioController controller = myGestionApp.getRadioController();
                        Integer value = (Integer) ((s58) this.third).getValue();
                        int selected = value;
                        PlayingItem item = controller.app.getCurrentItem();
                        TaskScheduler scheduler = controller.scheduler;
                        // A fresh id from the scheduler names the scheduled task and is also
                        // passed into SubmitValueTask.
                        long taskId = scheduler.nextId();
                        // After scheduling, the selection in first is reset to null; if any step
                        // throws, the exception is printed and the selection stays as it was.
                        scheduler.schedule(controller.owner, taskId, new SubmitValueTask(controller, selected, taskId, item, null));
                        ((SelectionHolder) this.first).selection.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                uvb.C(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                // A missing file returns null without touching the store or its cache.
                if (((File) this.second).exists()) {
                    FileMetadataStore store = (FileMetadataStore) this.third;
                    Object lock = store.lock;
                    File file = (File) this.second;
                    FileMetadata metadata;
                    // The store's lock covers the cache lookup, the disk read and the insertion,
                    // so two loads of the same name under this lock cannot both build metadata.
                    synchronized (lock) {
                        // The cache key is the file name only, so files with the same name in
                        // different folders share one entry.
                        metadata = (FileMetadata) store.cache.get(file.getName());
                        if (metadata == null) {
                            try {
                                File metadataFile = FileMetadataStore.metadataFile(file);
                                // An absent or empty metadata file, or any read or parse failure,
                                // leaves metadata null and falls through to building it from the
                                // file itself.
                                if (metadataFile.exists() && metadataFile.length() != 0L) {
                                    String json = jc4.S(metadataFile);
                                    metadata = FileMetadataStore.fromJson(new JSONObject(json));
                                } else {
                                    metadata = null;
                                }
                            } catch (Throwable e) {
                                metadata = null;
                            }
                            if (metadata == null) {
                                // No stored metadata: build it from the file itself
                                FileMetadata created;
                                try {
                                    // Built metadata uses the file length, 0 for the fourth value,
                                    // zero durations for both duration fields, an empty string for
                                    // the second field and the last-modified time for both dates.
                                    long length = file.length();
                                    dtg companion = lv3.c;
                                    pv3 durationUnit = pv3.MILLISECONDS;
                                    long firstDuration = gx4.o0(0, durationUnit);
                                    long secondDuration = gx4.o0(0, durationUnit);
                                    long lastModified = file.lastModified();
                                    Date date = new Date(lastModified);
                                    long lastModifiedAgain = file.lastModified();
                                    Date dateAgain = new Date(lastModifiedAgain);
                                    created = new FileMetadata(file, "", length, 0L, firstDuration, secondDuration, date, dateAgain);
                                } catch (Throwable e) {
                                    created = null;
                                }
                                // Only metadata built without error goes through store.put and is
                                // returned; otherwise output stays null.
                                if (created != null) {
                                    store.put(created);
                                    output = created;
                                }
                                // Returns from inside the synchronized block, so this path skips
                                // the cache.put below and leaves storing to store.put.
                                return output;
                            }
                            // Metadata read from disk is cached under the file name, so later
                            // calls for that name skip the disk read.
                            Map cache = store.cache;
                            String name = file.getName();
                            cache.put(name, metadata);
                        }
                    }
                    // A cache hit reaches here directly with the cached value.
                    output = metadata;
                }
                return output;
            }
            case 11: {
                uvb.C(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                FileMetadata metadata = (FileMetadata) this.third;
                try {
                    // Writes the metadata as JSON indented by two spaces to the path
                    // FileMetadataStore.metadataFile derives from metadata.file; errors are
                    // swallowed, so a failed save gives no signal.
                    File file = FileMetadataStore.metadataFile(metadata.file);
                    String json = FileMetadataStore.toJson(metadata).toString(2);
                    jc4.U(file, json);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BatchListener listener = (BatchListener) this.third;
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                Handler handler = searchViewModel.handler;
                uvb.C(result);
                try {
                    String query = (String) this.first;
                    // A null query becomes an empty search string.
                    String text = query == null ? "" : query;
                    List items = SearchRepository.loadRadios(AppHelper.requireApp().getRepository(), AppHelper.getCountryCodeFromContext(searchViewModel.context), 1, text, false, SearchMode.DEFAULT, null, "", null, null, 384).getItems();
                    String apiUrl = AppHelper.requireApp().context.getString(R.string.url_api_full);
                    // Entries are built with an empty title and the API string from resources.
                    ArrayList entries = SearchViewModel.buildItems("", apiUrl, items);
                    // Results and errors are both posted through the view model's handler, so the
                    // listener is called on that handler's thread rather than inside this body.
                    handler.post(new PostResultTask(listener, entries, (byte) 20));
                } catch (Exception e) {
                    Log.e("MY_DEBUG_AO", "Error search list: " + e.getMessage());
                    handler.post(new PostErrorTask(listener, (byte) 1));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                uvb.C(result);
                try {
                    String listKey = (String) this.first;
                    String categoryCode;
                    // Maps the list key to a category code, and any other key becomes POPULAR; for
                    // example fav_radios gives FAVORIS. A null key throws here and takes the error
                    // path.
                    switch (listKey) {
                        case "local_radios":
                            categoryCode = "LOCAL";
                            break;
                        case "for_you_radios":
                            categoryCode = "FOR_YOU";
                            break;
                        case "fav_radios":
                            categoryCode = "FAVORIS";
                            break;
                        case "recent_radios":
                            categoryCode = "RECENT";
                            break;
                        default:
                            categoryCode = "POPULAR";
                            break;
                    }
                    RadioCategory category = null;
                    // Takes the first category whose code matches under fn5.h; if none matches,
                    // category stays null.
                    Iterator iterator = ((Iterable) RadioCategories.all()).iterator();
                    while (iterator.hasNext()) {
                        RadioCategory candidate = (RadioCategory) iterator.next();
                        if (fn5.h(candidate.getCode(), categoryCode)) {
                            category = candidate;
                            break;
                        }
                    }
                    String country;
                    // Only local_radios uses a country, read from the radio controller's location;
                    // a missing location or country gives an empty string.
                    if (fn5.h((String) this.first, "local_radios")) {
                        MyGestionApp myGestionApp = MyGestionApp.instance;
                        if (myGestionApp == null) {
                            throw new IllegalStateException("MyGestionApp must be initialized.");
                        }
                        UserLocation location = (UserLocation) myGestionApp.getRadioController().location.getValue();
                        if (location != null) {
                            String locationCountry = location.getCountry();
                            if (locationCountry != null) {
                                country = locationCountry;
                            } else {
                                country = "";
                            }
                        } else {
                            country = "";
                        }
                    } else {
                        country = "";
                    }
                    // The favourites flag is true only when the found category's code is FAVORIS;
                    // with no category, null is compared instead.
                    RequestResult response = SearchRepository.loadRadios(AppHelper.requireApp().getRepository(), AppHelper.getCountryCodeFromContext(((SearchViewModel) this.second).context), 1, "",
                            fn5.h(category != null ? category.getCode() : output, "FAVORIS"), SearchMode.DEFAULT, category, country, null, null, 384);
                    ((SearchViewModel) this.second).setError(false);
                    ((SearchViewModel) this.second).storeList((String) this.first, response.getItems());
                    // The list is stored under its key before display entries are built with the
                    // section title for that key.
                    String title = SearchViewModel.sectionTitle((String) this.first);
                    List items = response.getItems();
                    String apiUrl = AppHelper.requireApp().context.getString(R.string.url_api_full);
                    ArrayList entries = SearchViewModel.buildItems(title, apiUrl, items);
                    Handler handler = ((SearchViewModel) this.second).handler;
                    ListCallback callback = (ListCallback) this.third;
                    handler.post(new PostResultTask(callback, entries, (byte) 21));
                } catch (Exception e) {
                    ((SearchViewModel) this.second).setError(true);
                    // The error flag is set to true before the error is posted, mirroring the
                    // false set on the success path.
                    Log.e("MY_DEBUG_AO", "Error loading list: " + e.getMessage());
                    Handler handler = ((SearchViewModel) this.second).handler;
                    ListCallback callback = (ListCallback) this.third;
                    handler.post(new PostErrorTask(callback, (byte) 2));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                uvb.C(result);
                try {
                    // Builds an event with the title and subtitle from the first two values and
                    // adds it to the store instance obtained for the service; failures are only
                    // printed.
                    MetadataEvent event = new MetadataEvent(null, null, 63);
                    event.setTitle((String) this.first);
                    event.setSubtitle((String) this.second);
                    MyPlayerService service = (MyPlayerService) this.third;
                    MetadataStore.Companion.getInstance(service).add(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                uvb.C(result);
                // When the flag in first is false, the int state in second is set to 0 and the
                // holder in third is cleared; a true flag leaves both unchanged.
                if (!(Boolean) ((af7) this.first).getValue()) {
                    ((p58) this.second).k(0);
                    ((af7) this.third).setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                uvb.C(result);
                p58 lowerState = (p58) this.second;
                c8a rangeState = (af7) this.first;
                float defaultValue = y89.a;
                // Copies the range's lower and upper bounds into the two int states, clamping
                // negatives to 0; for example a range of -3 to 7 stores 0 and 7.
                lowerState.k(Math.max(0, ((RangeState) rangeState.getValue()).getLower()));
                ((p58) this.third).k(Math.max(0, ((RangeState) rangeState.getValue()).getUpper()));
                return Unit.INSTANCE;
            }
            case 17: {
                // onFailure and the registrar are read before uvb.C runs; onFailure is also called
                // if any step below throws.
                Function0 onFailure = (Function0) this.second;
                PushRegistrarBase registrar = (PushRegistrar) this.first;
                uvb.C(result);
                try {
                    // Calls cd4.g with the registrar's context when cd4.c() is empty, before the
                    // messaging instance is fetched.
                    if (cd4.c().isEmpty()) {
                        cd4.g(registrar.context);
                    }
                    FirebaseMessaging messaging;
                    // The instance is fetched while holding the FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        messaging = FirebaseMessaging.getInstance(cd4.d());
                    }
                    Task task = messaging.d();
                    Function1 onSuccess = (Function1) this.third;
                    SuccessCallback successCallback = new SuccessCallback(onSuccess, (byte) 6);
                    // The task's success value reaches onSuccess through SuccessCallback and its
                    // adapter, and a task failure calls onFailure; both fire when the task
                    // completes, not within this body.
                    task.addOnSuccessListener(new SuccessListenerAdapter(successCallback, (byte) 3)).addOnFailureListener(new FailureListenerAdapter(onFailure, (byte) 4));
                } catch (Exception e) {
                    onFailure.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                uvb.C(result);
                Bitmap firstBitmap = (Bitmap) this.second;
                Bitmap secondBitmap = (Bitmap) this.third;
                // Only the first 64 values of each fingerprint are compared, one per cell.
                float[] firstPrint = BitmapComparer.fingerprint(firstBitmap);
                float[] secondPrint = BitmapComparer.fingerprint(secondBitmap);
                int differences = 0;
                // A cell counts as different when it moves by more than 4/255
                for (; index < 64; index++) {
                    if (Math.abs(firstPrint[index] - secondPrint[index]) > 0.015686275F) {
                        differences++;
                    }
                }
                // Returns the share of differing cells, from 0.0 to 1.0; for example 16 differing
                // cells give 16 / 64.0 = 0.25.
                return new Double(differences / 64.0);
            }
            case 19: {
                uvb.C(result);
                String encoded = ((Base64Image) this.second).data;
                BitmapFactory.Options options = (BitmapFactory.Options) this.third;
                // Decodes the base64 text with flag 2 passed as is; a null byte array skips bitmap
                // decoding and goes straight to the failure result.
                byte[] bytes = Base64Util.decode(2, encoded);
                if (bytes != null) {
                    try {
                        // Decoding errors are swallowed, and a null bitmap from decodeByteArray
                        // also counts as failure.
                        output = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    } catch (Throwable ignored) {
                    }
                }
                // Failure is returned, not thrown: the exception is wrapped in w69, so the caller
                // gets either the bitmap or that wrapper inside the same x69.
                if (output == null) {
                    Exception e = new Exception("Can't decode image from base64");
                    output = new w69(e);
                }
                return new x69(output);
            }
            case 20: {
                ImageFetcher fetcher = (ImageFetcher) this.second;
                ResultListener listener = (ResultListener) this.third;
                uvb.C(result);
                // The request's uris list goes through q51.f1 to pick the uri handed to
                // HttpRequestTask.
                String uri = (String) q51.f1(((MediaRequest) this.first).uris);
                RequestLambda requestLambda = new RequestLambda((byte) 2);
                RequestException missingUri = new RequestException("Uri is null");
                HashMap params = new HashMap<>();
                HashMap headers = new HashMap<>();
                CoroutineScope scope = fetcher.scope;
                LoaderDispatcher dispatcher = fetcher.dispatcher;
                // The callback gets the listener, a prepared Uri is null exception, and the
                // fetcher's scope and dispatcher.
                RequestCallback callback = new RequestCallback(listener, missingUri, scope, dispatcher);
                HttpRequestTask request = new HttpRequestTask(uri, params, headers, requestLambda, callback);
                RequestExecutor executor = HttpRequestTask.EXECUTOR;
                ExecutorHandle previousExecutor = request.executor;
                RequestRunnable previousRunnable = request.runnable;
                // Cancel any run still pending on the previous executor
                if (previousExecutor != null && previousRunnable != null) {
                    previousExecutor.cancel(previousRunnable, true);
                }
                // The old runnable is cleared before the new executor and runnable are set, so the
                // request always refers to the pair now in use.
                request.runnable = null;
                request.executor = executor;
                RequestRunnable runnable = request.runnable = new RequestRunnable(request);
                try {
                    // If execute throws, the request fails with that error wrapped in
                    // RequestException instead of the coroutine failing.
                    executor.execute(runnable);
                } catch (Throwable e) {
                    request.fail(new RequestException(e));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                uvb.C(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ViewAnimatorRegistry registry = (ViewAnimatorRegistry) this.second;
                View view = (View) this.third;
                try {
                    // The animator is removed from the registry before being ended, so a second
                    // call for the same view finds nothing; any Throwable is swallowed.
                    Animator animator = (Animator) ((Map) registry.animators).remove(view);
                    if (animator != null) {
                        animator.end();
                    }
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                uvb.C(result);
                // Returns the measurer's result for the bitmap and rect, boxed as an Integer.
                int size = ((BitmapSizer) this.first).measurer.measure((Bitmap) this.second, (Rect) this.third);
                return new Integer(size);
            }
        }
    }

    /**
     * Used by create for variants that keep the receiver in first; first stays null until create
     * assigns it.
     */
    public SuspendLambdaDispatch(Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
        this.third = third;
    }
}
