/*
 * Sets up process-wide services once per process: an image loader with a disk cache, the
 * WorkManager executor, the GestionApp singleton and background-inactivity tracking. In the
 * ":shazam" process, onCreate and onTrimMemory do nothing beyond super. The static helpers sort
 * Sentry stack frames by their text fields into app code or ad-library code, and match analytics
 * strings. checkMemoryLimiterExit reports to Sentry when a recent process exit came from the
 * system memory limiter.
 */
package com.brivano.world;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.Configuration;

import com.ravencorp.ravenesslibrary.gestionapp.mediation.WebViewProcessProfile;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.protocol.SentryStackFrame;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import unnamed.ActivityTracker;
import unnamed.ActivityTrackers;
import unnamed.AppInitializer;
import unnamed.AppStartup;
import unnamed.ApplicationHooks;
import unnamed.BackgroundInactivity;
import unnamed.DiskCacheDefaults;
import unnamed.GestionApp;
import unnamed.GestionAppProvider;
import unnamed.ImageLoaderHolder;
import unnamed.ImageLoaderInstance;
import unnamed.ImageLoaderProvider;
import unnamed.ImageMemoryCache;
import unnamed.InactivityConfig;
import unnamed.NamedThreadFactory;
import unnamed.PerfTracing;
import unnamed.ProcessUtils;
import unnamed.TaskRunnable;
import unnamed.TraceSpan;
import unnamed.WorkExecutor;
import unnamed.WorkTaskWrapper;

public final class MyApplication
    extends Application
    implements ImageLoaderProvider, Configuration.Provider, ApplicationHooks {
    public static final int DEFAULT_FLAG = 0;

    /**
     * One holder per application. It keeps the lazily built loader and its memory cache, and
     * getImageLoader locks on it.
     */
    public final ImageLoaderHolder cacheHolder;

    public MyApplication() {
        super();
        ImageLoaderHolder holder = new ImageLoaderHolder();
        this.cacheHolder = holder;
    }

    /**
     * A case-insensitive substring match on the joined frame fields. For example, module
     * "com.google.android.gms.ads.internal" matches the first pattern, and short patterns such as
     * "gms.ads" catch other spellings.
     */
    public static boolean isAdsPackage(SentryStackFrame frame) {
        String fields = joinEventFields(frame);
        return StringsKt.contains(fields, "com.google.android.gms.ads", true)
            || StringsKt.contains(fields, "com.google.android.gms.internal.ads", true)
            || StringsKt.contains(fields, "play-services-ads", true) || StringsKt.contains(fields, "policy_ads", true) || StringsKt.contains(fields, "ads.nonagon", true) || StringsKt.contains(fields, "ads-api", true) || StringsKt.contains(fields, "gms.ads", true) || StringsKt.contains(fields, "ads.internal.customtabs", true);
    }

    public static boolean isAppPackage(SentryStackFrame frame) {
        String fields = joinEventFields(frame);
        // A frame matches when any of its fields contains one of the three package prefixes,
        // ignoring case. For example, function "com.ravencorp.x.run" matches.
        return StringsKt.contains(fields, "com.brivano.", true) || StringsKt.contains(fields, "com.ravencorp.", true) || StringsKt.contains(fields, "com.jalretor.", true);
    }

    public static boolean isAnalyticsHost(String value) {
        // Matches the value if it contains either substring, ignoring case.
        return StringsKt.contains(value, "analytics.example", true) || StringsKt.contains(value, "piwik_cache", true);
    }

    public static String joinEventFields(SentryStackFrame frame) {
        String[] fields = new String[]{frame.getFunction(), frame.getModule(), frame.getPackage(), frame.getFilename()};
        // Null fields are dropped and the rest are joined with single spaces, with a limit of -1
        // so nothing is truncated. For example, function "run", module "a.b", package null and
        // filename "X.java" give "run a.b X.java".
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(fields), " ", "", "", -1, "...", null);
    }

    @Override
    public final ImageLoaderInstance getImageLoader(Context context) {
        context.getClass();
        ImageLoaderHolder holder = this.cacheHolder;
        // The lock makes concurrent first calls build only one loader, and later calls return the
        // cached one.
        synchronized (holder) {
            ImageLoaderInstance existing = (ImageLoaderInstance) holder.loader;
            ImageLoaderInstance loader;
            if (existing != null) {
                loader = existing;
            } else {
                File cacheDir = context.getCacheDir();
                cacheDir.getClass();
                // The disk cache lives under the app's cache directory, which the system may clear
                // when storage runs low.
                File cacheFile = FilesKt.resolve(cacheDir, "image_cache");
                int defaultFlag = DiskCacheDefaults.DEFAULT_FLAG;
                loader = holder.build(context, cacheFile);
                holder.loader = loader;
            }
            return loader;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        super.attachBaseContext(base);
        WebViewProcessProfile profile = WebViewProcessProfile.INSTANCE;
        // Runs in attachBaseContext, before Application.onCreate.
        profile.setup(base);
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        WorkTaskWrapper taskWrapper = new WorkTaskWrapper((byte) 11);
        Configuration.Builder builder = new Configuration.Builder();
        int initialCount = 0;
        // Uses the processor count minus one, clamped to 2..4. For example, 8 cores give 7,
        // clamped to 4; 2 cores give 1, raised to 2; 4 cores give 3.
        int spareProcessors = Runtime.getRuntime().availableProcessors() - 1;
        int threadCount = RangesKt.coerceIn(spareProcessors, 2, 4);
        AtomicInteger threadCounter = new AtomicInteger(initialCount);
        ExecutorService exec = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory(threadCounter, (byte) initialCount));
        builder.setExecutor(new WorkExecutor(exec, taskWrapper, (byte) 1));
        return builder.build();
    }

    public final void checkMemoryLimiterExit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                ActivityManager activityManager = this.getSystemService(ActivityManager.class);
                if (activityManager != null) {
                    String packageName = this.getPackageName();
                    // Reads up to 5 recent exit records for this package, where pid 0 selects any
                    // process.
                    List exitReasons = activityManager.getHistoricalProcessExitReasons(packageName, 0, 5);
                    exitReasons.getClass();
                    Iterator iterator = exitReasons.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }

                        match = iterator.next();
                        ApplicationExitInfo exitInfo = (ApplicationExitInfo) match;
                        // An entry matches only with reason REASON_OTHER and a description
                        // containing "MemoryLimiter:AnonSwap".
                        if (exitInfo.getReason() == ApplicationExitInfo.REASON_OTHER) {
                            String exitDescription = exitInfo.getDescription();
                            boolean limiterMessage = exitDescription != null
                                && StringsKt.contains(exitDescription, "MemoryLimiter:AnonSwap", false);
                            if (limiterMessage) {
                                break;
                            }
                        }
                    }

                    // A matching record is reported as a Sentry warning on each call that still
                    // finds it. Any exception during the check is logged instead.
                    if (match != null) {
                        Sentry.captureMessage("Previous process killed by Android memory limiter", SentryLevel.WARNING);
                        return;
                    }

                    return;
                }
            } catch (Throwable t) {
                Log.e("MY_DEBUG", "Memory limiter exit check failed", t);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Compares the running process name with "<package>:shazam".
        String currentProcess = ProcessUtils.currentProcessName(this);
        String packageName = this.getPackageName();
        packageName.getClass();
        // Nothing to set up in the separate ":shazam" process
        if (Intrinsics.areEqual(currentProcess, packageName.concat(":shazam"))) {
            return;
        } else {
            Context appContext = this.getApplicationContext();
            appContext.getClass();
            AppInitializer.init(appContext);
            TraceSpan transaction = PerfTracing.startSpan("application_on_create");
            WeakHashMap trackers = ActivityTrackers.registered;
            // The weak map registers at most one tracker per application instance.
            if (!trackers.containsKey(this)) {
                ActivityTracker tracker = new ActivityTracker();
                this.registerActivityLifecycleCallbacks(tracker);
                trackers.put(this, tracker);
            }

            ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
            Runnable task = new TaskRunnable(this, (byte) 5);
            // This task runs on its own single-thread executor, off the main thread.
            singleExecutor.execute(task);
            TraceSpan servicesSpan = PerfTracing.startSpan("application_services");
            // Under GestionApp.lock, the instance is created at most once and its worker thread is
            // started before the instance is published. MainActivity.onCreate reads that instance.
            synchronized (GestionApp.lock) {
                GestionApp instance = GestionApp.instance;
                if (instance == null) {
                    instance = new GestionApp(this);
                    instance.workerThread.start();
                    GestionApp.instance = instance;
                }
            }

            TraceSpan.end(servicesSpan, null, null, 3);
            GestionApp gestionApp = GestionAppProvider.get();
            // BackgroundInactivity is set up only after the singleton exists, since its config
            // takes the GestionApp.
            BackgroundInactivity.init(new InactivityConfig(this, gestionApp, (byte) 0));
            AppStartup.start(this);
            TraceSpan.end(transaction, null, null, 3);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        String currentProcess = ProcessUtils.currentProcessName(this);
        String packageName = this.getPackageName();
        packageName.getClass();
        if (!Intrinsics.areEqual(currentProcess, packageName.concat(":shazam"))) {
            // Level 10 is TRIM_MEMORY_RUNNING_LOW, so the memory cache is cleared at that level
            // and above. For example, level 5 (running moderate) keeps it, while 20 (UI hidden)
            // clears it.
            if (level >= 10) {
                ImageMemoryCache memoryCache = (ImageMemoryCache) this.cacheHolder.memoryCache;
                if (memoryCache != null) {
                    memoryCache.clear();
                }
            }
        }
    }
}
