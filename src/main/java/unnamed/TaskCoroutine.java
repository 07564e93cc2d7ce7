/*
 * Packs thirty small coroutine bodies into one Function2 class and picks one by the byte taskId. A
 * caller builds a template with a receiver, an argument and an id. invoke then calls create, which
 * makes a fresh copy bound to the new input and completion, and runs that copy's invokeSuspend
 * with Unit. create decides for each id whether the copy keeps the template's receiver or takes
 * the input as its receiver. invokeSuspend switches on the same id to run one body, such as
 * reading a size-checked cache file, tailing logcat, saving station history, decoding a bitmap or
 * forwarding a value to a callback. Any Throwable that leaves invokeSuspend is rethrown as the
 * same object, without wrapping.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.brivano.world.gcm.GcmIntentService;
import com.brivano.world.widget.StackWidgetProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import sun.misc.Unsafe;

/**
 * Each instance carries one of the ids 0 to 29. The same object type serves as the template that
 * invoke is called on and as the copy that create returns and that actually runs, so the meaning
 * of receiver and argument depends on taskId.
 */
public final class TaskCoroutine extends bfa implements Function2 {
    /**
     * The per-task parameter, fixed at construction and cast in create and invokeSuspend to the
     * type the current taskId expects, for example a File for 6 or a Set for 19.
     */
    public final Object argument;
    /**
     * Not final because create assigns the coroutine input, such as the scope, to it for ids 2, 3,
     * 4, 5, 12, 18, 19, 26 and 28. For the other ids it holds the object passed to the
     * four-argument constructor.
     */
    public Object receiver;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value without its own case falls
     * to the default branch, which create normalises to 29.
     */
    public final byte taskId;

    /**
     * Used for the ids whose receiver is known when the template is built; create passes
     * this.receiver through unchanged for those ids and ignores the input.
     */
    public TaskCoroutine(Object obj, Object argument, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.receiver = obj;
        this.argument = argument;
    }

    /**
     * Builds the copy that invoke runs. It never mutates this, so one template can be invoked many
     * times, each call getting its own receiver, argument and completion.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        byte b = this.taskId;
        Object argument = this.argument;
        // Two shapes appear below: ids that copy this.receiver use the four-argument constructor,
        // while ids that need the input use the three-argument one and then set receiver to input
        // afterwards.
        switch (b) {
            case 0: {
                CacheEntryRequest request1 = (CacheEntryRequest) argument;
                TaskCoroutine coroutine = new TaskCoroutine((CacheWriter) this.receiver, request1, continuation, (byte) 0);
                return coroutine;
            }
            case 1: {
                TaskCoroutine coroutine2 = new TaskCoroutine((CollectorOwner) this.receiver, (GameShellUser) argument, continuation, (byte) 1);
                return coroutine2;
            }
            case 2: {
                // The input becomes the receiver here because case 2 in invokeSuspend launches the
                // replacement job in that scope.
                TaskCoroutine task = new TaskCoroutine((JobSlot) argument, continuation, (byte) 2);
                task.receiver = input;
                return task;
            }
            case 3: {
                // Only id 3 has its own constructor, which fixes taskId at 3 without taking it as
                // a parameter.
                TaskCoroutine task = new TaskCoroutine(continuation, (SnapshotBlock) argument);
                task.receiver = input;
                return task;
            }
            case 4: {
                TaskCoroutine task = new TaskCoroutine((VersionedValue) argument, continuation, (byte) 4);
                task.receiver = input;
                return task;
            }
            case 5: {
                TaskCoroutine task = new TaskCoroutine((LogcatReader) argument, continuation, (byte) 5);
                task.receiver = input;
                return task;
            }
            case 6: {
                TaskCoroutine coroutine3 = new TaskCoroutine((Context) this.receiver, (File) argument, continuation, (byte) 6);
                return coroutine3;
            }
            case 7: {
                TaskCoroutine coroutine4 = new TaskCoroutine((UriRequest) this.receiver, (Uri) argument, continuation, (byte) 7);
                return coroutine4;
            }
            case 8: {
                TaskCoroutine coroutine5 = new TaskCoroutine((UriRequest) this.receiver, (Uri) argument, continuation, (byte) 8);
                return coroutine5;
            }
            case 9: {
                TaskCoroutine coroutine6 = new TaskCoroutine((String) this.receiver, (GcmIntentService) argument, continuation, (byte) 9);
                return coroutine6;
            }
            case 10: {
                TaskCoroutine coroutine7 = new TaskCoroutine((AppInstance) this.receiver, (ViewController) argument, continuation, (byte) 10);
                return coroutine7;
            }
            case 11: {
                TaskCoroutine coroutine8 = new TaskCoroutine((RadioListManager) this.receiver, (Location) argument, continuation, (byte) 11);
                return coroutine8;
            }
            case 12: {
                TaskCoroutine task = new TaskCoroutine((Function0) argument, continuation, (byte) 12);
                task.receiver = input;
                return task;
            }
            case 13: {
                TaskCoroutine coroutine9 = new TaskCoroutine((MainActivity) this.receiver, (String) argument, continuation, (byte) 13);
                return coroutine9;
            }
            case 14: {
                TaskCoroutine coroutine10 = new TaskCoroutine((ActivityLaunchModel) this.receiver, (Activity) argument, continuation, (byte) 14);
                return coroutine10;
            }
            case 15: {
                TaskCoroutine coroutine11 = new TaskCoroutine((PlayerLease) this.receiver, (AudioHolder) argument, continuation, (byte) 15);
                return coroutine11;
            }
            case 16: {
                TaskCoroutine coroutine12 = new TaskCoroutine((AudioRouteController) this.receiver, (RadioStation) argument, continuation, (byte) 16);
                return coroutine12;
            }
            case 17: {
                TaskCoroutine coroutine13 = new TaskCoroutine((MutableStateFlow2) this.receiver, (StepController) argument, continuation, (byte) 17);
                return coroutine13;
            }
            case 18: {
                TaskCoroutine task = new TaskCoroutine((Function2) argument, continuation, (byte) 18);
                task.receiver = input;
                return task;
            }
            case 19: {
                TaskCoroutine task = new TaskCoroutine((Set) argument, continuation, (byte) 19);
                task.receiver = input;
                return task;
            }
            case 20: {
                TaskCoroutine coroutine14 = new TaskCoroutine((CallbackRouter) this.receiver, (String) argument, continuation, (byte) 20);
                return coroutine14;
            }
            case 21: {
                TaskCoroutine coroutine15 = new TaskCoroutine((ListenerHost) this.receiver, argument, continuation, (byte) 21);
                return coroutine15;
            }
            case 22: {
                TaskCoroutine coroutine16 = new TaskCoroutine((CallbackWrapper) this.receiver, (ApiError) argument, continuation, (byte) 22);
                return coroutine16;
            }
            case 23: {
                TaskCoroutine coroutine17 = new TaskCoroutine((CallbackWrapper) this.receiver, (String) argument, continuation, (byte) 23);
                return coroutine17;
            }
            case 24: {
                TaskCoroutine coroutine18 = new TaskCoroutine((ResultCallback) this.receiver, (ApiError) argument, continuation, (byte) 24);
                return coroutine18;
            }
            case 25: {
                TaskCoroutine coroutine19 = new TaskCoroutine((ResultCallback) this.receiver, argument, continuation, (byte) 25);
                return coroutine19;
            }
            case 26: {
                TaskCoroutine task = new TaskCoroutine((MediaPlayer) argument, continuation, (byte) 26);
                task.receiver = input;
                return task;
            }
            case 27: {
                TaskCoroutine coroutine20 = new TaskCoroutine((File) this.receiver, (BitmapFactory.Options) argument, continuation, (byte) 27);
                return coroutine20;
            }
            case 28: {
                TaskCoroutine task = new TaskCoroutine((AnimatorRegistry) argument, continuation, (byte) 28);
                task.receiver = input;
                return task;
            }
            // Every id not matched above, including negative bytes, produces an id-29 copy, so
            // invokeSuspend's default branch always sees 29 after create.
            default: {
                TaskCoroutine coroutine21 = new TaskCoroutine(this.receiver, (ValueCallbacks) argument, continuation, (byte) 29);
                return coroutine21;
            }
        }
    }

    /**
     * Runs one task from start to end: create binds arg and completion to a fresh copy, then the
     * copy's invokeSuspend runs with Unit as its resumed result.
     */
    @Override
    public final Object invoke(Object arg, Object completion) {
        byte b = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Ids 0, 2, 3, 4, 12, 15, 18, 19, 20 and 27 return what invokeSuspend produced,
                // such as the cached entry, a Boolean or a Bitmap.
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 1: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                // Here and in every other branch that ends in return unit, the body's own result
                // is dropped and the caller always receives Unit.
                return unit;
            }
            case 2: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 3: {
                // Ids 3, 4 and 19 cast arg to a non-scope type. Passing a CoroutineScope to them,
                // or a non-scope to the other ids, fails with ClassCastException before create
                // runs.
                return ((TaskCoroutine) create((SnapshotSource) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 4: {
                return ((TaskCoroutine) create((VersionedValue) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 5: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 13: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 16: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 19: {
                // The KeyedStore cast matters because case 19 reads its keys from the receiver
                // that create sets to this input.
                return ((TaskCoroutine) create((KeyedStore) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 20: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 21: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 23: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                return ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            }
            case 28: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((TaskCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body for taskId. Nearly every case first passes result through
     * CloseableUtils.checkResult and then works only with receiver and argument. The try wrapping
     * the switch sends every failure through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b = this.taskId;
            Object value = null;
            Object params = this.argument;
            boolean z = false;
            switch (b) {
                case 0: {
                    CloseableUtils.checkResult(result);
                    CacheWriter writer = (CacheWriter) this.receiver;
                    Object lock = writer.lock;
                    CacheEntryRequest radioRequest = (CacheEntryRequest) params;
                    // The writer's lock covers the size check, the read and any deletion, so two
                    // coroutines can't read a file while another removes it.
                    synchronized (lock) {
                        File file = writer.fileFor(radioRequest);
                        check: {
                            if (file.isFile()) {
                                long length = file.length();
                                // Only files of 1 to 1048576 bytes are parsed. For example, a
                                // 0-byte file and a 1048577-byte file both skip parsing and are
                                // deleted below, while a 1048576-byte file is read.
                                if (1 <= length && length < 1048577) {
                                    StoredEntry entry = writer.readEntry(file);
                                    // An entry that parses but fails isValid is deleted, and break
                                    // check skips the second delete, so the method returns null.
                                    if (!writer.isValid(entry)) {
                                        file.delete();
                                        break check;
                                    }
                                    entry.getClass();
                                    RequestResult gsonRequestResult = entry.getResult();
                                    // A stored entry without a result is treated as a
                                    // RequestResult built with 0 before normalising, so
                                    // CachedEntry never wraps a null result.
                                    if (gsonRequestResult == null) {
                                        gsonRequestResult = new RequestResult(0);
                                    }
                                    RequestResult normalized = writer.normalize(gsonRequestResult);
                                    long timestamp = entry.getTimestamp();
                                    value = new CachedEntry(normalized, timestamp);
                                    break check;
                                }
                            }
                            // Empty, oversized or non-regular entries are removed
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    // Non-null only when a valid entry was read; every deletion path leaves value
                    // null.
                    return value;
                }
                case 1: {
                    CloseableUtils.checkResult(result);
                    GameShellUser user = (GameShellUser) params;
                    ((CollectorOwner) this.receiver).collector.onCollected(user);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CloseableUtils.checkResult(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobSlot slot = (JobSlot) params;
                    // The old job is taken out of the slot first and handed to JobSwapTask, so the
                    // new job can deal with it; the slot is briefly empty meanwhile.
                    Job previousJob = (Job) slot.jobRef.getAndSet(null);
                    AtomicReference atomicReference = slot.jobRef;
                    LaunchedJob launched = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobSwapTask(previousJob, slot, null, (byte) 1));
                    // Stores the new job only while the slot is still empty
                    while (true) {
                        // Returns true once the launched job is stored. If another job fills the
                        // slot first, the method returns false. It only retries when the swap
                        // failed yet the slot reads empty again.
                        if (atomicReference.compareAndSet(null, launched)) {
                            z = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return z;
                    }
                }
                case 3: {
                    CloseableUtils.checkResult(result);
                    SnapshotSource source = (SnapshotSource) this.receiver;
                    source.getClass();
                    Snapshot snapshot = ((SnapshotSourceImpl) source).takeSnapshot();
                    return ((SnapshotBlock) params).invoke(snapshot);
                }
                case 4: {
                    CloseableUtils.checkResult(result);
                    VersionedValue versionInfo = (VersionedValue) this.receiver;
                    // True only for a FinalValue whose version is at most the argument's. For
                    // example, versions 3 against 5 give true, 6 against 5 give false, and any
                    // non-FinalValue receiver gives false.
                    if ((versionInfo instanceof FinalValue) && versionInfo.version <= ((VersionedValue) params).version) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 5: {
                    LogcatReader reader = (LogcatReader) params;
                    e8a lines = reader.lines;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    CloseableUtils.checkResult(result);
                    try {
                        // The buffer is cleared and its streams closed before reading, so the
                        // reader starts with messages logged after this point rather than older
                        // history.
                        Process clearProcess = Runtime.getRuntime().exec("logcat -c");
                        clearProcess.waitFor();
                        clearProcess.getOutputStream().close();
                        clearProcess.getInputStream().close();
                        clearProcess.getErrorStream().close();
                        // The new process is kept on the reader, so code holding the reader can
                        // reach the running logcat process.
                        reader.process = Runtime.getRuntime().exec("logcat -v threadtime");
                        Process process = reader.process;
                        InputStream inputStream = process != null ? process.getInputStream() : null;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        // Cancellation is checked only between lines; while readLine waits for
                        // output, the loop can't notice the scope becoming inactive. A null line
                        // means the stream ended and stops the loop.
                        while (ModuleLoader.isActive(coroutineScope2)) {
                            String str = bufferedReader.readLine();
                            if (str == null) {
                                break;
                            }
                            // Skips noisy framework lines
                            if (!SerialRegistry.contains(str, "setRequestedFrameRate", false) && !SerialRegistry.contains(str, "call setFrameRateCategory for touch", false) && !SerialRegistry.contains(str, "ViewPostIme pointer", false) && !SerialRegistry.contains(str, "Installing profile for", false) && !SerialRegistry.contains(str, "ResourcesManager", false) && !SerialRegistry.contains(str, "PointerIcon", false) && !SerialRegistry.contains(str, "DisplayManager", false) && !SerialRegistry.contains(str, "ActivityThread", false) && !SerialRegistry.contains(str, "CCodec", false) && !SerialRegistry.contains(str, "AidlBufferPool", false)) {
                                // Each kept line is appended to a copy of the current list, and
                                // the copy is cut with takeLast and 1000 before it is handed to
                                // lines.
                                List trimmed = ListUtil.takeLast(1000, ListUtil.plus((Collection) lines.getValue(), str));
                                lines.getClass();
                                lines.i(null, trimmed);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including a failed exec, adds one "Error reading logs:"
                        // line with the exception message to the existing list instead of
                        // propagating.
                        ArrayList withError = ListUtil.plus((Collection) lines.getValue(), "Error reading logs: " + e.getMessage());
                        lines.getClass();
                        lines.i(null, withError);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    File source = (File) params;
                    Unit unit2 = Unit.INSTANCE;
                    CloseableUtils.checkResult(result);
                    try {
                        // Nothing is written when the setting is absent. When it is present, its
                        // text replaces the file's contents and only takes effect on a later
                        // start, as the log line says.
                        String debugDfpIdentifier = Settings.Global.getString(((Context) this.receiver).getContentResolver(), "bmsdk_dfp");
                        if (debugDfpIdentifier != null) {
                            Log.d("Debugger", "Debug config found, restart the app to apply");
                            // Missing parent directories are created first so writeText has
                            // somewhere to write; a null parent means the path has no directory
                            // part.
                            File parentFile = source.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            TextFiles.writeText(source, debugDfpIdentifier);
                        }
                    } catch (Throwable e) {
                        // Any Throwable, including a missing permission on the settings read, is
                        // only logged as a warning, and the task still returns Unit.
                        Log.w("Debugger", e);
                    }
                    return unit2;
                }
                case 7: {
                    CloseableUtils.checkResult(result);
                    UriRequest request = (UriRequest) this.receiver;
                    UriResultHandler handler = (UriResultHandler) request.handler;
                    // The handler's onResult gets the Uri before the request is removed from the
                    // handler's queue, so the callback still runs while the request is listed.
                    Uri uri = (Uri) params;
                    ((Function1) handler.onResult).invoke(uri);
                    ((UriRequestQueue) handler.requests).remove(request);
                    return Unit.INSTANCE;
                }
                case 8: {
                    CloseableUtils.checkResult(result);
                    // Unlike case 7, the handler is called as a UriRequestListener and gets both
                    // the request and the Uri, and nothing is removed here.
                    UriRequest request2 = (UriRequest) this.receiver;
                    ((UriRequestListener) request2.handler).onUri(request2, (Uri) params);
                    return Unit.INSTANCE;
                }
                case 9: {
                    String token = (String) this.receiver;
                    CloseableUtils.checkResult(result);
                    try {
                        // An empty token is skipped without a call or a log line.
                        if (token.length() > 0) {
                            AppInstance myApplication = AppInstance.instance;
                            if (myApplication == null) {
                                // This exception is caught by the handler just below, so a missing
                                // app instance ends as an error log, not a failed coroutine.
                                throw new IllegalStateException("MyGestionApp must be initialized.");
                            }
                            myApplication.getTokenApi().register(token);
                            Log.d("GcmIntentServiceLog", "GCM Token enregistré sur le serveur avec succès");
                        }
                    } catch (Exception e2) {
                        Throwable e = e2;
                        Log.e("GcmIntentServiceLog", "Erreur enregistrement Token: " + e.getMessage(), e);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CloseableUtils.checkResult(result);
                    AppInstance myApplication2 = (AppInstance) this.receiver;
                    // The refresh runs only while readyState is true and busyState is false; both
                    // are read as Boolean values at that moment.
                    if (((Boolean) myApplication2.readyState.getValue()).booleanValue() && !((Boolean) myApplication2.busyState.getValue()).booleanValue()) {
                        ViewController snapshot = (ViewController) params;
                        // Identity comparison: a controller that is no longer the active one is
                        // skipped even if it is otherwise valid, and null never refreshes.
                        if (snapshot == myApplication2.activeController && snapshot != null) {
                            snapshot.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Location location = (Location) params;
                    RadioListManager manager = (RadioListManager) this.receiver;
                    CloseableUtils.checkResult(result);
                    try {
                        z51 api = manager.app.getApi();
                        AppInstance myApplication3 = AppInstance.instance;
                        if (myApplication3 == null) {
                            throw new IllegalStateException("MyGestionApp must be initialized.");
                        }
                        // Latitude and longitude are passed as decimal strings together with the
                        // client key from the app instance.
                        City city = api.U(myApplication3.getClientKey(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                        e8a cityState = manager.city;
                        cityState.getClass();
                        cityState.i(null, city);
                        // After a city is stored, the list is reloaded only when the current
                        // filter's code is "LOCAL"; other filters keep their list.
                        if (Objects2.areEqual(((RadioCategory) manager.filter.getValue()).getCode(), "LOCAL")) {
                            manager.reload();
                        }
                    } catch (Exception e3) {
                        // Any failure, including the missing app instance, is printed and
                        // swallowed, leaving city as it was.
                        e3.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CloseableUtils.checkResult(result);
                    // Runs block on the current thread, tied to the Job found in this scope's
                    // context. threadState is registered with invokeOnCompletion, so completion of
                    // that job reaches the thread state while the block runs.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Function0 block = (Function0) params;
                    try {
                        // Lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadInterruptState threadState = new ThreadInterruptState();
                        threadState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, threadState);
                        // Moves the thread state into "working" before running the block
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = ThreadInterruptState.STATE_OFFSET;
                            // State 0 passes once the compare-and-swap of 0 to 0 succeeds, and
                            // states 2 and 3 run the block as well. Any other value goes to
                            // invalidState, and the throw after it ends that path either way.
                            int state = unsafe.getIntVolatile(threadState, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadInterruptState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // clearInterrupt runs whether the block returns or throws, so the
                                // thread state is reset before the value or exception leaves.
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e4) {
                        // An interrupt raised while the block runs becomes a CancellationException
                        // that keeps the InterruptedException as its cause.
                        CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellationException.initCause(e4);
                        throw cancellationException;
                    }
                }
                case 13: {
                    String id = (String) params;
                    CloseableUtils.checkResult(result);
                    try {
                        MusicApi musicApi = ((MainActivity) this.receiver).getApp().getStatsApi();
                        musicApi.getClass();
                        id.getClass();
                        // With an id of "42" the request goes to baseUrl followed by
                        // "notif_clicked/42", with the API's headers. The response is handed to
                        // handleResponse, and any failure only produces an error log.
                        String urlString = musicApi.baseUrl + "notif_clicked/" + id;
                        HashMap headers = musicApi.buildHeaders();
                        musicApi.handleResponse(FallbackUrlFetcher.fetch(musicApi.httpClient, urlString, headers, 4));
                        Log.i("MainActivityAbsctract", "setNotifClicked(" + id + ") appelé avec succès.");
                    } catch (Exception e5) {
                        Log.e("MainActivityAbsctract", "Erreur lors de setNotifClicked", e5);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CloseableUtils.checkResult(result);
                    ActivityLaunchModel model = (ActivityLaunchModel) this.receiver;
                    Activity activity = (Activity) params;
                    // The launch happens only when no job is stored yet and the state equals
                    // IdleState. The new job is saved in launchJob, so repeated calls start at
                    // most one ActivityTask.
                    if (model.launchJob == null && Objects2.areEqual(model.state.getValue(), IdleState.INSTANCE)) {
                        model.launchJob = BuildersKt.launch(ModelScopes.scopeOf(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityTask(model, activity, null, (byte) 0));
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    CloseableUtils.checkResult(result);
                    PlayerLease releaser = (PlayerLease) this.receiver;
                    AudioHolder audioHolder = (AudioHolder) params;
                    releaser.getClass();
                    PlayerRegistry lease = releaser.registry;
                    // The registry lock makes the compare with activePlayerId consistent with
                    // other holders of that lock.
                    synchronized (lease.lock) {
                        Long activeId = (Long) lease.activePlayerId;
                        long playerId = releaser.playerId;
                        // True, with an error message shown on the holder's target, only when the
                        // registry's active id is this lease's playerId. A null active id or a
                        // different id returns false silently.
                        if (activeId != null && activeId.longValue() == playerId) {
                            Messages.show(audioHolder.target, "Erreur : lecteur non disponible", 12);
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                case 16: {
                    CloseableUtils.checkResult(result);
                    AudioRouteController service2 = (AudioRouteController) this.receiver;
                    Context context = service2.getServiceContext();
                    AppSettingsFactory settingsFactory = AppSettings.Companion;
                    AppSettings appSettiongs = settingsFactory.getInstance(context);
                    RadioStation currentRadio = (RadioStation) params;
                    currentRadio.getClass();
                    // Ids 0 and -1 skip the history update, but the position below is still saved.
                    if (currentRadio.getId() != 0 && currentRadio.getId() != -1) {
                        StationHistory history = appSettiongs.getHistory();
                        // Any earlier copy matching this station is removed before it is inserted
                        // at index 0, so the history holds no duplicates and puts the newest
                        // first.
                        MutableLists.removeMatching(history.getStations(), new StationMatcher(currentRadio, (byte) 1));
                        history.getStations().add(0, currentRadio);
                        // Keeps at most ten stations. For example, ten entries without this
                        // station become eleven after the insert, and the oldest at the end is
                        // dropped; if the station was already among ten, removal and insert leave
                        // ten.
                        while (history.getStations().size() > 10) {
                            history.getStations().remove(history.getStations().size() - 1);
                        }
                        String json = new Gson().toJson(history);
                        json.getClass();
                        // The whole history is stored as Gson JSON under key 1001, replacing the
                        // previous value.
                        appSettiongs.putString(1001, json);
                    }
                    // The station position is saved as a string under key 30 for every station,
                    // including ids 0 and -1.
                    settingsFactory.getInstance(service2.getServiceContext()).putString(30, String.valueOf(currentRadio.getPosition()));
                    Context contextApplicationContext = service2.getApplicationContext();
                    AppWidgetManager widgetPrivider = AppWidgetManager.getInstance(contextApplicationContext);
                    ComponentName component = new ComponentName(contextApplicationContext, StackWidgetProvider.class);
                    int[] widgetIds = widgetPrivider.getAppWidgetIds(component);
                    // Widgets are notified only when at least one StackWidgetProvider instance
                    // exists; a null or empty id array skips the call.
                    if (widgetIds != null && widgetIds.length != 0) {
                        Log.i("MY_DEBUG_WIDGET", "Sercice.updateWidget");
                        widgetPrivider.notifyAppWidgetViewDataChanged(widgetIds, R.id.stack_view);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    CloseableUtils.checkResult(result);
                    // Moves the controller to step 1 only when the flow currently holds true;
                    // false does nothing.
                    if (((Boolean) ((MutableStateFlow2) this.receiver).getValue()).booleanValue()) {
                        ((StepController) params).moveTo(1);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CloseableUtils.checkResult(result);
                    ContextElement element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContextKeys.INTERCEPTOR);
                    element.getClass();
                    // The scope's interceptor must be present and a CoroutineDispatcher; the cast
                    // fails otherwise.
                    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) element;
                    JobHandle handle = new JobHandleImpl();
                    DetachedScope scope = DetachedScope.INSTANCE;
                    StartMode start = StartMode.UNDISPATCHED;
                    // The block runs in RunBlockTask on that dispatcher under DetachedScope,
                    // reporting through handle rather than through this coroutine's job.
                    BuildersKt.launch(scope, coroutineDispatcher, start, new RunBlockTask(handle, (Function2) params, null, (byte) 23));
                    Object blockResult;
                    // Blocks on the dispatcher until the block completes; interruptions retry the wait
                    while (!handle.isDone()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // As soon as one BlockingRunner.run finishes without interruption, its
                            // value is returned directly.
                            blockResult = BlockingRunner.run(coroutineDispatcher, new AwaitTask(handle, null, (byte) 24));
                        } catch (InterruptedException e6) {
                            continue;
                        }
                        return blockResult;
                    }
                    // Reached only when the handle was already done before the first wait, so the
                    // stored result is read instead.
                    blockResult = handle.getResult();
                    return blockResult;
                }
                case 19: {
                    CloseableUtils.checkResult(result);
                    KeyedStore store = (KeyedStore) this.receiver;
                    Iterable keys = (Iterable) store.asMap().keySet();
                    // Builds the list of key names first; its initial capacity comes from
                    // sizeOrDefault with 10 as the fallback.
                    int capacity = CollectionSizes.sizeOrDefault(keys, 10);
                    ArrayList names = new ArrayList(capacity);
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        names.add(((StoreKey) it.next()).name);
                    }
                    Set set = (Set) params;
                    // KeySets.ALL always gives true, whatever keys the store holds.
                    if (set != KeySets.ALL) {
                        Iterable wanted = (Iterable) set;
                        // An empty wanted collection gives false, because nothing can be missing.
                        if (!(wanted instanceof Collection) || !((Collection) wanted).isEmpty()) {
                            Iterator it2 = wanted.iterator();
                            // True as soon as one wanted key is missing from the store
                            do {
                                if (!it2.hasNext()) {
                                    return Boolean.valueOf(z);
                                }
                            } while (names.contains((String) it2.next()));
                            // For example, store names a and b with wanted a and c give true,
                            // since c is missing; wanted a alone runs out of keys and returns
                            // false.
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 20: {
                    String url = (String) params;
                    CloseableUtils.checkResult(result);
                    try {
                        ApiBase repository = (ApiRepository) ((CallbackRouter) this.receiver).target;
                        url.getClass();
                        try {
                            // The fetch result is ignored; only whether it throws matters.
                            FallbackUrlFetcher.fetch(repository.httpClient, url, repository.buildHeaders(), 4);
                        } catch (Exception e7) {
                            String message = e7.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            Log.e("DEBUG", message);
                            // The original failure is logged under DEBUG with an empty string for
                            // a null message, then replaced by an exception with an empty message
                            // that the outer handler catches.
                            throw new Exception("");
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e8) {
                        Throwable e = e8;
                        // On failure the task returns the Integer from Log.e instead of Unit, so
                        // callers using this result see a different type on error.
                        return new Integer(Log.e("DEBUG", e.getMessage(), e));
                    }
                }
                case 21: {
                    CloseableUtils.checkResult(result);
                    ValueListener listener = (ValueListener) ((ListenerHost) this.receiver).listener.getValue();
                    // The listener is read from the host each time; when none is set, the argument
                    // is dropped without error.
                    if (listener != null) {
                        listener.onValue(params);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    CloseableUtils.checkResult(result);
                    // Ids 22 and 23 reach the callback through the wrapper's delegate, while 24
                    // and 25 below use the receiver itself; 22 and 24 report failures, 23 and 25
                    // successes.
                    ResultCallback callback = (ResultCallback) ((CallbackWrapper) this.receiver).delegate;
                    callback.onFailure((ApiError) params);
                    return Unit.INSTANCE;
                }
                case 23: {
                    CloseableUtils.checkResult(result);
                    ResultCallback callback2 = (ResultCallback) ((CallbackWrapper) this.receiver).delegate;
                    callback2.onSuccess_2((String) params);
                    return Unit.INSTANCE;
                }
                case 24: {
                    CloseableUtils.checkResult(result);
                    ResultCallback callback3 = (ResultCallback) this.receiver;
                    callback3.onFailure((ApiError) params);
                    return Unit.INSTANCE;
                }
                case 25: {
                    CloseableUtils.checkResult(result);
                    ResultCallback callback4 = (ResultCallback) this.receiver;
                    callback4.onSuccess_2(params);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CloseableUtils.checkResult(result);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    MediaPlayer mediaPlayer = (MediaPlayer) params;
                    try {
                        // reset and release have separate try blocks, so a failed reset still lets
                        // release run, and neither failure escapes.
                        mediaPlayer.reset();
                    } catch (Throwable unused) {
                    }
                    try {
                        mediaPlayer.release();
                    } catch (Throwable unused2) {
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    CloseableUtils.checkResult(result);
                    File file = (File) this.receiver;
                    // Returns null for a null file, an unreadable or empty file, or a failed
                    // decode.
                    if (file != null) {
                        BitmapFactory.Options options = (BitmapFactory.Options) params;
                        options.getClass();
                        if (DataCollector.isReadableFile(file)) {
                            if (file.length() > 0) {
                                try {
                                    // A null from decodeFile makes the getClass call throw, and
                                    // the catch below leaves value null.
                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                                    bitmap.getClass();
                                    value = bitmap;
                                } catch (Throwable unused3) {
                                }
                            }
                        }
                    }
                    return value;
                }
                case 28: {
                    CloseableUtils.checkResult(result);
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                    AnimatorRegistry registry = (AnimatorRegistry) params;
                    try {
                        // The map is locked while every animator is cancelled and the map cleared,
                        // so other code locking this map doesn't see a partly cleared registry.
                        synchronized ((Map) registry.animators) {
                            Iterator animatorIterator = ((Map) registry.animators).values().iterator();
                            // Each cancel has its own catch, so one failing animator doesn't stop
                            // the rest from being cancelled.
                            while (animatorIterator.hasNext()) {
                                try {
                                    ((Animator) animatorIterator.next()).cancel();
                                } catch (Throwable unused4) {
                                }
                            }
                            ((Map) registry.animators).clear();
                        }
                    } catch (Throwable unused5) {
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Unit unit3 = Unit.INSTANCE;
                    ValueCallbacks nameStatsCallback = (ValueCallbacks) params;
                    CloseableUtils.checkResult(result);
                    Object current = this.receiver;
                    Object name = current;
                    // Exactly one callback runs: a non-null receiver goes to onValue and switches
                    // name to Unit, while a null receiver leaves name null and calls onEmpty.
                    if (current != null) {
                        nameStatsCallback.onValue.invoke(current);
                        name = unit3;
                    }
                    if (name == null) {
                        nameStatsCallback.onEmpty.invoke();
                    }
                    return unit3;
                }
            }
        } catch (Throwable e) {
            // The caught Throwable leaves as itself, checked exceptions included, with no wrapper
            // around it.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets any Throwable pass where a generic checked type is declared. It
     * never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Leaves receiver null; create fills it with the coroutine input for the ids that use this
     * constructor.
     */
    public TaskCoroutine(Object callback, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.argument = callback;
    }

    /**
     * The only constructor that fixes taskId itself, always 3, with the SnapshotBlock as argument.
     */
    public TaskCoroutine(Continuation continuation, SnapshotBlock block) {
        super(2, continuation);
        this.taskId = 3;
        this.argument = block;
    }
}
