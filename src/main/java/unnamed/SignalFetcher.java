/*
 * Produces signal results asynchronously: generate either returns a ready empty result or submits
 * a GenerateTask to the executor, while addSignals turns each map entry into a future built by
 * buildSignal. Each built future runs a SignalCallable on the executor, may be bounded by a
 * flag-controlled timeout on the scheduler, and is passed through a catching step that uses an
 * ErrorHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class SignalFetcher implements SignalSource {

    /**
     * Returned when the allowed-name check fails: an empty JSON array string with an empty Bundle.
     */
    public static final SignalResult EMPTY_RESULT = new SignalResult(new JSONArray().toString(), new Bundle(), "");

    public final String name;
    public final Context context;
    public final SignalCache cache;
    public final ListenableExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final SignalConfig config;
    public final RequestFactory requestFactory;
    public final SignalLogger signalLogger;
    public final SignalClock signalHelper;

    public SignalFetcher(ListenableExecutor executor, ScheduledExecutorService scheduler, String signalSource, SignalCache cache, Context context, SignalConfig config, RequestFactory requestFactory, SignalClock signalHelper, SignalLogger signalLogger) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = signalSource;
        this.cache = cache;
        this.context = context;
        this.config = config;
        this.requestFactory = requestFactory;
        this.signalHelper = signalHelper;
        this.signalLogger = signalLogger;
    }

    public final void addSignals(ArrayList list, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SignalEntry signalEntry = (SignalEntry) entry.getValue();
            String name = signalEntry.name;
            // A missing bundle in the config info leaves the per-signal bundle null rather than
            // failing.
            Bundle zzm = this.config.info.zzm;
            Bundle bundle = null;
            if (zzm != null) {
                bundle = zzm.getBundle(name);
            }
            // The entry's single signals value is wrapped in a one-element immutable list, and
            // futures are appended in the map's iteration order.
            list.add(buildSignal(name, Collections.singletonList(signalEntry.signals), bundle, signalEntry.enabled, signalEntry.debug));
        }
    }

    public final SignalFuture buildSignal(String identifier, List list, Bundle bundle, boolean enabled, boolean debug) {
        SignalCallable callable = new SignalCallable(this, identifier, list, bundle, enabled, debug);
        ListenableExecutor submitExecutor = this.executor;
        SignalFuture taskFuture = SignalFuture.wrap(Objects2.submit(callable, submitExecutor));

        // The timeout is applied only when the skip flag reads false; its length comes from the
        // TIMEOUT_MILLIS flag, read as milliseconds.
        if (!((Boolean) zzba.zzc().a(Flags.SKIP_TIMEOUT)).booleanValue()) {
            taskFuture = (SignalFuture) Objects2.withTimeout(taskFuture, ((Long) zzba.zzc().a(Flags.TIMEOUT_MILLIS)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        }

        // The catching step is keyed on Throwable and runs on the same executor, with an
        // ErrorHandler tied to this identifier.
        return Objects2.catching(taskFuture, Throwable.class, new ErrorHandler(identifier, (byte) 3), submitExecutor);
    }

    @Override
    public final SignalOutput generate() {
        if (this.config.enabled) {
            String cleanedName = zzv.zzb(zzv.zzc(this.config.info));
            // The flag holds comma-separated names compared exactly without trimming; with a value
            // of "a,b", the name "a" passes while " b" does not.
            List listAllowedNames = Arrays.asList(((String) zzba.zzc().a(Flags.ALLOWED_NAMES)).split(","));
            if (!listAllowedNames.contains(cleanedName)) {
                return Objects2.immediateFuture(EMPTY_RESULT);
            }
        }
        // Reached when the config is disabled or the name is allowed.
        return Objects2.submit(new GenerateTask(this, (byte) 8), executor);
    }


    @Override
    public final int getBatchSize() {
        // Fixed at 32 regardless of configuration.
        return 32;
    }
}
