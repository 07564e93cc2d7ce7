/*
 * Sends analytics events only while the event's consent version matches the one the tracking store
 * holds right now. updateConfig reloads the config and, on a change, pauses eventQueue, reapplies
 * consent in MatomoRuntime, records lastSyncTime and syncs consent; trackEvent drops everything
 * until that has set config. trackEvent then builds or reuses a per-package dimension set cached
 * in DimensionCache.current, adds the premium value per event, and in debuggable apps only logs a
 * dry run. Otherwise it gets a shared tracker from MatomoRuntime.holder under the
 * MatomoRuntime.INSTANCE lock, builds a request and queues it, dispatching at once when a flush
 * condition is given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.brivano.world.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import timber.log.Timber;

public final class AnalyticsTracker {
    public final Context context;
    public final LazyValue dispatcher;
    /**
     * Null until updateConfig first runs; while it is null, trackEvent returns without doing
     * anything.
     */
    public TrackingConfig config;
    /**
     * SystemClock.elapsedRealtime value at the last config change, so it counts from boot and is
     * not affected by wall-clock changes.
     */
    public long lastSyncTime;
    public final EventQueue eventQueue;

    /**
     * Config stays null here, so events are ignored until updateConfig has been called once.
     */
    public AnalyticsTracker(Context context) {
        this.context = context;
        LazyValue lazyDispatcher = new LazyValue(new DispatcherInitializer(this, (byte) 0));
        this.dispatcher = lazyDispatcher;
        EventQueue queue = new EventQueue(new QueueListener(this), new QueueListener(this));
        this.eventQueue = queue;
    }

    /**
     * Re-reads the tracking config from TrackingSettings.store and does nothing if it equals the
     * current one, so repeated calls cost only the load and the comparison.
     */
    public final void updateConfig() {
        Context context2 = this.context;
        TrackingStore trackingStore2 = TrackingSettings.store;
        TrackingConfig trackingConfig = trackingStore2.load(context2);
        // On the first call config is null, which by the equals contract counts as a change.
        if (!trackingConfig.equals(this.config)) {
            // The queue stays off while config and consent are swapped, and it is turned back on
            // below only if the new config is enabled.
            this.eventQueue.setEnabled(false);
            this.config = trackingConfig;
            Context context3 = this.context;
            MatomoRuntime matomo = MatomoRuntime.INSTANCE;
            // This is the same lock trackEvent holds while it fetches or creates the tracker, so
            // applying consent and creating the tracker never overlap.
            synchronized (matomo) {
                Context appContext = context3.getApplicationContext();
                // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; debuggable apps get a null consent
                // version here, and trackEvent only logs their events instead of sending them.
                boolean isDebug = (appContext.getApplicationInfo().flags & 2) != 0;
                // Consent is read again from the store here rather than taken from trackingConfig.
                MatomoRuntime.applyConsent(appContext, isDebug ? null : trackingStore2.load(appContext).consentVersion);
            }
            long lastConfig = SystemClock.elapsedRealtime();
            this.lastSyncTime = lastConfig;
            this.eventQueue.setEnabled(trackingConfig.enabled);
            // Consent sync runs last, after the queue state already matches the new enabled flag.
            TrackingConsent.sync(this.context, trackingConfig.enabled, trackingConfig.consentVersion, new ConsentSyncCallback(this, (byte) 1));
        }
    }

    /**
     * Tracks one event only when config is set, has a consent version, and the store still holds
     * that same version; any failed check drops the event silently. A null flush tracks the event
     * and leaves sending to the dispatcher; a non-null flush must return true for the event to be
     * tracked and then forces an immediate dispatch.
     */
    public final void trackEvent(TrackingEvent event, FlushCondition flush) {
        TrackingConfig config2 = this.config;
        if (config2 != null) {
            String consentVersion = config2.consentVersion;
            if (consentVersion != null) {
                Context context2 = this.context;
                if (Equality.areEqual(TrackingSettings.store.load(context2).consentVersion, consentVersion)) {
                    Context context3 = this.context;
                    Context appContext = context3.getApplicationContext();
                    DimensionSet trackingCache = DimensionCache.current;
                    // The cached dimensions are rebuilt when none exist or when they were built
                    // for another package name; otherwise the same set is reused across events.
                    if (trackingCache == null || !trackingCache.packageName.equals(appContext.getPackageName())) {
                        PackageInfo packageInfo = null;
                        try {
                            // If the package can't be found, packageInfo stays null and the
                            // version name and version code dimensions fall back to "unknown".
                            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        Resources resources = appContext.getResources();
                        // Each pair maps a dimension id, read from an integer resource, to its
                        // value.
                        Pair[] pairArr = new Pair[6];
                        Integer num = resources.getInteger(R.integer.matomo_dimension_app_package);
                        String packageName = appContext.getPackageName();
                        pairArr[0] = new Pair(num, packageName);
                        Integer num2 = resources.getInteger(R.integer.matomo_dimension_app_version_name);
                        String versionName = packageInfo != null ? packageInfo.versionName : null;
                        pairArr[1] = new Pair(num2, versionName);
                        Integer num3 = resources.getInteger(R.integer.matomo_dimension_version_code);
                        String valueOf = packageInfo != null ? String.valueOf(PackageInfoOps.versionCode(packageInfo)) : null;
                        pairArr[2] = new Pair(num3, valueOf);
                        Integer num4 = resources.getInteger(R.integer.matomo_dimension_android_version);
                        // Android version is formatted as "SDK_INT / RELEASE", for example "34 /
                        // 14".
                        pairArr[3] = new Pair(num4, Build.VERSION.SDK_INT + " / " + Build.VERSION.RELEASE);
                        Integer num5 = resources.getInteger(R.integer.matomo_dimension_device_model);
                        String MODEL = Build.MODEL;
                        pairArr[4] = new Pair(num5, MODEL);
                        Integer num6 = resources.getInteger(R.integer.matomo_dimension_device_manufacturer);
                        String MANUFACTURER = Build.MANUFACTURER;
                        pairArr[5] = new Pair(num6, MANUFACTURER);
                        List pairs2 = ListOps.listOf(pairArr);
                        // The premium id only joins the duplicate check here; its value is filled
                        // in per event further down.
                        int isPremiumKey = resources.getInteger(R.integer.matomo_dimension_is_premium);
                        Iterable allPairs = pairs2;
                        ArrayList dimensionIds = new ArrayList(IterableOps.collectionSizeOrDefault(allPairs, 10));
                        for (Object item : allPairs) {
                            dimensionIds.add(Integer.valueOf(((Number) ((Pair) item).getFirst()).intValue()));
                        }
                        // allIds holds the six pair ids followed by the premium id, seven entries
                        // in all.
                        ArrayList allIds = ListOps.plus(dimensionIds, isPremiumKey);
                        // Count how often each dimension id occurs
                        LinkedHashMap idCounts = new LinkedHashMap();
                        for (Object element : allIds) {
                            Integer id = ((Number) element).intValue();
                            Object counter = idCounts.get(id);
                            if (counter == null && !idCounts.containsKey(id)) {
                                counter = new IntCounter();
                            }
                            ((IntCounter) counter).count++;
                            idCounts.put(id, counter);
                        }
                        // Counters are replaced in place by their int counts, so idCounts ends up
                        // mapping each id to its number of occurrences.
                        for (Map.Entry entry : (Set<Map.Entry>) idCounts.entrySet()) {
                            entry.setValue(((IntCounter) entry.getValue()).count);
                        }
                        Map dimensionCounts = idCounts;
                        // Only ids in range that are configured exactly once are used
                        LinkedHashMap uniqueDimensions = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) dimensionCounts.entrySet()) {
                            int dimensionId = ((Number) entry.getKey()).intValue();
                            int count = ((Number) entry.getValue()).intValue();
                            // Example: if the model and manufacturer resources are both 7, id 7
                            // counts 2 and both pairs are dropped; an id of 0 or 1000 is dropped
                            // too.
                            if (1 <= dimensionId && dimensionId < 1000 && count == 1) {
                                uniqueDimensions.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // This key set may contain the premium id, which decides below whether a
                        // premium dimension is sent.
                        Set dimensions = uniqueDimensions.keySet();
                        ArrayList validPairs = new ArrayList();
                        Iterator pairIterator = allPairs.iterator();
                        while (pairIterator.hasNext()) {
                            Object candidate = pairIterator.next();
                            Pair pair = (Pair) candidate;
                            if (dimensions.contains(Integer.valueOf(((Number) pair.getFirst()).intValue()))) {
                                validPairs.add(candidate);
                            }
                        }
                        // Map capacity is sized for the valid pairs but never below 16.
                        int capacity = MapCapacity.forSize(IterableOps.collectionSizeOrDefault(validPairs, 10));
                        LinkedHashMap dimensionMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object element : validPairs) {
                            Pair pair = (Pair) element;
                            Integer dimId = Integer.valueOf(((Number) pair.getFirst()).intValue());
                            String value = (String) pair.getSecond();
                            // Null or blank values become "unknown", so an empty
                            // Build.MANUFACTURER is sent as "unknown" rather than as an empty
                            // value.
                            if (value != null) {
                                String str = TextChecks.isBlank(value) ? null : value;
                                value = str != null ? str : "unknown";
                            } else {
                                value = "unknown";
                            }
                            dimensionMap.put(dimId, value);
                        }
                        String packageName2 = appContext.getPackageName();
                        Integer isPremiumKey2 = Integer.valueOf(isPremiumKey);
                        // premiumDimensionId is null when the premium id was duplicated or out of
                        // range, and then no premium dimension is added.
                        DimensionSet trackingCache2 = new DimensionSet(packageName2, dimensionMap, dimensions.contains(isPremiumKey2) ? isPremiumKey2 : null);
                        // Stored in a static field, so every tracker instance shares this set
                        // until the package name differs.
                        DimensionCache.current = trackingCache2;
                        trackingCache = trackingCache2;
                    }
                    Integer newUserIsPremium = trackingCache.premiumDimensionId;
                    Map finalDimensions = trackingCache.dimensions;
                    if (newUserIsPremium != null) {
                        // Premium status is read per event rather than cached, so a change shows
                        // up on the next event; without a status the value is "unknown".
                        PremiumStatus isPremiumUser = (PremiumStatus) PremiumState.status.get();
                        String str2 = isPremiumUser != null ? isPremiumUser.label : "unknown";
                        finalDimensions = MapOps.plus(finalDimensions, new Pair(newUserIsPremium, str2));
                    }
                    Context context4 = this.context;
                    TrackingStore trackingStore4 = TrackingSettings.store;
                    // Consent is checked against the store a second time after the dimensions are
                    // built; a change in between drops the event.
                    if (Equality.areEqual(trackingStore4.load(context4).consentVersion, consentVersion)) {
                        boolean isDebug2 = (this.context.getApplicationInfo().flags & 2) != 0;
                        if (isDebug2) {
                            // In debuggable apps the event is only logged, and only when flush is
                            // null or returns true; nothing is sent.
                            if (flush == null || (Boolean) flush.invoke()) {
                                Log.d("RadioMatomo", "dry-run " + event + " dimensions=" + finalDimensions);
                            }
                            return;
                        }
                        EventTracker tracker = null;
                        // Tracker lookup runs under the lock that updateConfig uses for consent,
                        // and consent is reapplied from the store each time.
                        synchronized (MatomoRuntime.INSTANCE) {
                            Context appCtx = this.context.getApplicationContext();
                            if ((appCtx.getApplicationInfo().flags & 2) == 0) {
                                String currentVersion = trackingStore4.load(appCtx).consentVersion;
                                MatomoRuntime.applyConsent(appCtx, currentVersion);
                                // The event's consent version must still equal the stored one;
                                // otherwise tracker stays null and the event is dropped.
                                if (consentVersion.equals(currentVersion)) {
                                    TaggedPair holder = MatomoRuntime.holder;
                                    // The holder is built with this event's consent version on
                                    // first use and kept in MatomoRuntime.holder; later calls
                                    // reuse it while that field is set.
                                    if (holder == null) {
                                        ConsentCheck consent = new ConsentCheck(new ConsentLookup(appCtx, consentVersion, (byte) 4));
                                        TrackerSettings settings = new TrackerSettings(new ConsentAdapter(consent, 7), consent);
                                        File cacheDir = appCtx.getCacheDir();
                                        appCtx.getNoBackupFilesDir();
                                        FileRef cacheRef = new FileRef();
                                        File legacyCache = new File(cacheDir, "piwik_cache");
                                        new File(legacyCache, "analytics.example");
                                        // The factory's cache file lives in its own directory
                                        // under the app cache dir.
                                        File consentedCache = new File(cacheDir, "radio-matomo-consented-v1");
                                        cacheRef.file = new File(consentedCache, "analytics.example");
                                        CacheBinding binding = new CacheBinding(cacheRef, consentVersion, (byte) 18);
                                        TrackerFactory newFactory = new TrackerFactory(appCtx, settings, consent, binding);
                                        holder = MatomoRuntime.holder = new TaggedPair(consent, newFactory, (byte) 29);
                                    }
                                    TrackerFactory factory = (TrackerFactory) holder.second;
                                    tracker = factory.tracker;
                                    // Double-checked creation: the unlocked read skips locking
                                    // once a tracker exists, and the second read under the factory
                                    // lock ensures racing threads create only one.
                                    if (tracker == null) {
                                        synchronized (factory) {
                                            tracker = factory.tracker;
                                            if (tracker == null) {
                                                tracker = factory.create();
                                                factory.tracker = tracker;
                                            }
                                        }
                                    }
                                    // If a tracker exists but consent is not granted, the event is
                                    // dropped.
                                    if (!((ConsentCheck) holder.first).isGranted()) {
                                        tracker = null;
                                    }
                                }
                            }
                        }
                        if (tracker != null) {
                            TrackRequest builder;
                            // Events without a category get the fixed values "/main" and "Main"
                            // and clear keys 13 and 14; events with a category are built from
                            // category, title and urlSection.
                            if (event.category == null) {
                                RequestBase mo = new RequestBase();
                                CustomVars build = new CustomVars();
                                HashMap extraDimensions = new HashMap();
                                TrackRequest base = mo.base;
                                builder = new TrackRequest(base);
                                builder.set(3, "/main");
                                builder.set(4, "Main");
                                builder.set(13, null);
                                builder.set(14, null);
                                if (build.entries.size() > 0) {
                                    builder.set(23, build.toString());
                                }
                                for (Map.Entry entry : (Set<Map.Entry>) extraDimensions.entrySet()) {
                                    Integer key = (Integer) entry.getKey();
                                    int dimensionId = key.intValue();
                                    String dimensionValue = (String) entry.getValue();
                                    boolean validId = false;
                                    // Dimension ids below 1 are logged and skipped; values longer
                                    // than 255 chars are cut to 255, and empty values are passed
                                    // as null.
                                    if (dimensionId >= 1) {
                                        validId = true;
                                    }
                                    if (!validId) {
                                        Timber.Forest.k(DimensionSupport.TAG);
                                        Timber.Forest.d("dimensionId should be great than 0 (arg: %d)", key);
                                    } else {
                                        if (dimensionValue != null && dimensionValue.length() > 255) {
                                            dimensionValue = dimensionValue.substring(0, 255);
                                            Timber.Forest.k(DimensionSupport.TAG);
                                            Timber.Forest.i("dimensionValue was truncated to 255 chars.");
                                        }
                                        builder.setCustom("dimension" + dimensionId, (dimensionValue == null || dimensionValue.length() == 0) ? null : dimensionValue);
                                    }
                                }
                            } else {
                                RequestBase mo2 = new RequestBase();
                                String category = event.category;
                                String title = event.title;
                                String urlSection = event.urlSection;
                                String url = urlSection != null ? urlSection : null;
                                TrackRequest base2 = mo2.base;
                                builder = new TrackRequest(base2);
                                builder.set(3, "/");
                                builder.set(36, category);
                                builder.set(37, title);
                                builder.set(38, url);
                            }
                            // The value is sent as a whole number, because longValue drops any
                            // fraction: 2.9 becomes "2".
                            Number eventValue = event.value;
                            if (eventValue != null) {
                                long value2 = eventValue.longValue();
                                synchronized (builder) {
                                    builder.set(39, Long.toString(value2));
                                }
                            }
                            // Each cached dimension becomes a custom field named after its id; for
                            // example, id 3 becomes "dimension3".
                            for (Map.Entry entry2 : (Set<Map.Entry>) finalDimensions.entrySet()) {
                                int dimensionId2 = ((Number) entry2.getKey()).intValue();
                                String dimensionValue2 = (String) entry2.getValue();
                                builder.setCustom("dimension" + dimensionId2, dimensionValue2);
                            }
                            // With a non-null flush whose invoke returns false, the built request
                            // is discarded.
                            if (flush == null || (Boolean) flush.invoke()) {
                                synchronized (tracker.trackingLock) {
                                    // If more than sessionTimeout ms have passed since
                                    // sessionStartTime, the start time is reset and a new session
                                    // begins with this request before defaults are injected.
                                    if (System.currentTimeMillis() - tracker.sessionStartTime > tracker.sessionTimeout) {
                                        tracker.sessionStartTime = System.currentTimeMillis();
                                        tracker.startNewSession(builder);
                                    }
                                    tracker.injectDefaults(builder);
                                    Iterator callbacks = tracker.callbacks.iterator();
                                    if (callbacks.hasNext()) {
                                        if (callbacks.next() == null) {
                                            throw null;
                                        }
                                        throw new ClassCastException();
                                    }
                                    // Opted-out trackers log the request and drop it; otherwise it
                                    // is queued in the tracker's dispatcher.
                                    if (!tracker.optOut) {
                                        tracker.dispatcher.submit(builder);
                                        Timber.Forest.k(EventTracker.TAG);
                                        Timber.Forest.b("Event added to the queue: %s", builder);
                                    } else {
                                        Timber.Forest.k(EventTracker.TAG);
                                        Timber.Forest.b("Event omitted due to opt out: %s", builder);
                                    }
                                }
                                // Only a non-null flush triggers an immediate dispatch; with a
                                // null flush the queued request waits for the dispatcher.
                                if (flush != null && !tracker.optOut) {
                                    tracker.dispatcher.dispatch();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
