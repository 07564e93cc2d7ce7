/*
 * Runs one of many unrelated deferred actions, picked by the kind byte given at construction, on
 * whatever thread or executor the task is handed to. The constructor stores a target object and a
 * payload object, and run() casts both to the types its branch expects, so the kind must match
 * what the caller passed. Most branches forward the payload to the target or move a computed
 * result, or an exception, into a completion handle. The larger branches reconcile acknowledged
 * playback updates, check an audio output before resuming, and run a one-time start-up sequence.
 * That sequence sets up the database, cookie, storage, certificate, tracker and pending-task state
 * in a fixed order.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.my.tracker.MyTracker;

import io.appmetrica.analytics.impl.Eb;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.impl.V;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.net.CookieManager;
import java.net.CookieStore;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DispatchTask implements Runnable {
  /**
   * Selects the branch in run(); values 0 to 28 have their own branch and every other value,
   * including negative bytes, takes the final connectivity-receiver branch.
   */
  public final byte kind;
  /**
   * Object acted on; its concrete type depends on kind and is cast without a check, so a mismatch
   * throws ClassCastException inside run().
   */
  public final Object target;
  /**
   * Argument for the target, cast per kind like target; some branches read only the target.
   */
  public final Object payload;

  /**
   * Arguments arrive as target, payload, kind, which is not the order the fields are declared in.
   */
  public DispatchTask(Object obj, Object obj2, byte b) {
    this.kind = b;
    this.target = obj;
    this.payload = obj2;
  }

  @Override
  public final void run() {
    // The if/else chain tests kind in ascending order; exactly one branch runs and each returns on
    // its own.
    byte b = this.kind;
    if (b == 0) {
      // For kind 0 the target is a box whose payload holds the callback. Calling getClass() on
      // that callback does nothing except throw NullPointerException when it is null.
      SlotHolder2 slotHolder2 = (SlotHolder2) ((WrapperBox) this.target).payload;
      slotHolder2.callback.getClass();
      return;
    } else {
      if (b == 1) {
        // For kind 1, the new video size is forwarded to the listener held by the dispatcher's
        // host.
        VideoSizeDispatcher videoSizeDispatcher = (VideoSizeDispatcher) this.target;
        VideoSize videoSize = (VideoSize) this.payload;
        ((VideoListenerHost) videoSizeDispatcher.host).videoListener.onVideoSizeChanged(videoSize);
        return;
      } else if (b == 2) {
        Callable callable = (Callable) this.target;
        // For kind 2, the callable runs on this thread, and its return value or thrown exception
        // goes to the task handle held by the payload, so the handle is always completed one way
        // or the other.
        SettableResult taskHandle = (TaskHandle) ((TaskHolder) this.payload).task;
        try {
          taskHandle.set(callable.call());
          return;
        } catch (Exception exception) {
          taskHandle.setException(exception);
          return;
        }
      } else if (b == 3) {
        PerfConfig perfConfig = (PerfConfig) this.target;
        Context context = (Context) this.payload;
        // Preferences are loaded only once: the branch does nothing if they are already set or if
        // no context was given. Mode 0 opens the file as private to the app.
        if (perfConfig.preferences != null || context == null) {
          return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
        sharedPreferences.contains("");
        perfConfig.preferences = sharedPreferences;
        return;
      } else if (b == 4) {
        Eb.a((Eb) this.target, (V) this.payload);
        return;
      } else if (b == 5) {
        // For kind 5, the action receives the payload; if it throws, the exception goes to the
        // error handler instead of escaping.
        ReflectiveHandler reflectiveHandler = (ReflectiveHandler) this.target;
        ModuleConfig moduleConfig = reflectiveHandler.completion;
        try {
          try {
            reflectiveHandler.action.invoke(this.payload);
          } catch (Exception e) {
            reflectiveHandler.errorHandler.invoke(e);
          }
        } finally {
          // The completion callback runs in finally, so it fires after success, after a handled
          // error, and even if the error handler itself throws.
          moduleConfig.invoke(new ErrorEvent(reflectiveHandler, (byte) 8));
        }
      } else if (b == 6) {
        PlaybackController playbackController = (PlaybackController) this.target;
        PositionUpdate positionUpdate = (PositionUpdate) this.payload;
        // Each update carries a count of acknowledged operations. For example, 3 pending minus 2
        // acknowledged leaves 1, so nothing is applied yet; a later update acknowledging 1 brings
        // the count to 0 and the update is applied.
        int pendingAcks = playbackController.pendingAcks;
        int ackedCount = positionUpdate.acks;
        int remaining = pendingAcks - ackedCount;
        playbackController.pendingAcks = remaining;
        // A discontinuity reported by any update is remembered until the count reaches zero, so an
        // earlier update's discontinuity is not lost when a later one carries none.
        if (positionUpdate.hasDiscontinuity) {
          playbackController.discontinuityReason = positionUpdate.discontinuityReason;
          playbackController.hasPendingDiscontinuity = true;
        }
        if (remaining == 0) {
          Timeline timeline = (Timeline) ((PeriodInfo) positionUpdate.playbackInfo).timeline;
          // When the timeline goes from non-empty to empty, the masking index and position are
          // reset to -1 and 0.
          if (!((Timeline) playbackController.playbackInfo.timeline).isEmpty() && timeline.isEmpty()) {
            playbackController.maskingIndex = -1;
            playbackController.maskingPositionMs = 0L;
          }
          if (!timeline.isEmpty()) {
            List asList = Arrays.asList(((TimelineHolder) timeline).timelines);
            // The new timeline must split into exactly one child timeline per holder, and child i
            // is assigned to holder i.
            WarningLog.checkArgument(asList.size() == playbackController.holders.size());
            for (int index = 0; index < asList.size(); index++) {
              ((SlotHolder) playbackController.holders.get(index)).timeline = (Timeline) asList.get(index);
            }
          }
          boolean positionChanged = true;
          long positionUs = -9223372036854775807L;
          if (playbackController.hasPendingDiscontinuity) {
            // Landing on the same period at the same position as the current start counts as no
            // position change, even though a discontinuity was reported.
            if (((AdPeriodId) ((PeriodInfo) positionUpdate.playbackInfo).periodId).equals((AdPeriodId) playbackController.playbackInfo.periodId) && ((PeriodInfo) positionUpdate.playbackInfo).positionUs == playbackController.playbackInfo.startPositionUs) {
              positionChanged = false;
            }
            if (positionChanged) {
              // Empty timelines and ad periods use the period position as is; otherwise the
              // period's offset is added. For example, a position of 5000000 with an offset of
              // 1000000 gives 6000000.
              if (timeline.isEmpty() || ((AdPeriodId) ((PeriodInfo) positionUpdate.playbackInfo).periodId).isAd()) {
                positionUs = ((PeriodInfo) positionUpdate.playbackInfo).positionUs;
              } else {
                PeriodInfo periodInfo = (PeriodInfo) positionUpdate.playbackInfo;
                PeriodWindow periodWindow = playbackController.period;
                timeline.getPeriod(((AdPeriodId) periodInfo.periodId).uid, periodWindow);
                positionUs = ((PeriodInfo) positionUpdate.playbackInfo).positionUs + periodWindow.offsetUs;
              }
            }
          } else {
            // Without a pending discontinuity, the update is applied with no position change and
            // the same sentinel position used as the default.
            positionChanged = false;
            positionUs = -9223372036854775807L;
          }
          // The flag is cleared before the update call, so each discontinuity is reported only
          // once.
          playbackController.hasPendingDiscontinuity = false;
          playbackController.updatePlaybackInfo((PeriodInfo) positionUpdate.playbackInfo, 1, positionChanged, playbackController.discontinuityReason, positionUs, -1, false);
          return;
        }
        return;
      } else if (b == 7) {
        PlayerHolder playerHolder = (PlayerHolder) this.target;
        PositionUpdate positionUpdate2 = (PositionUpdate) this.payload;
        // Kind 7 mirrors kind 6 for another player holder. It also treats two empty timelines as
        // unchanged, and it passes the current window index when the position changed, or -1
        // otherwise.
        int pendingAcks = playerHolder.pendingAcks;
        int ackedCount = positionUpdate2.acks;
        int remaining = pendingAcks - ackedCount;
        playerHolder.pendingAcks = remaining;
        if (positionUpdate2.hasDiscontinuity) {
          playerHolder.discontinuityReason = positionUpdate2.discontinuityReason;
          playerHolder.hasPendingDiscontinuity = true;
        }
        if (remaining == 0) {
          TimelineSnapshot timelineSnapshot = (TimelineSnapshot) ((PeriodInfo) positionUpdate2.playbackInfo).timeline;
          if (!((TimelineSnapshot) playerHolder.playbackInfo.timeline).isEmpty() && timelineSnapshot.isEmpty()) {
            playerHolder.maskingIndex = -1;
            playerHolder.maskingPositionMs = 0L;
          }
          if (!timelineSnapshot.isEmpty()) {
            List asList2 = Arrays.asList(((TimelineBox) timelineSnapshot).timelines);
            Checks.checkState(asList2.size() == playerHolder.holders.size());
            for (int index = 0; index < asList2.size(); index++) {
              ((SlotHolderV2) playerHolder.holders.get(index)).timeline = (TimelineSnapshot) asList2.get(index);
            }
          }
          boolean positionChanged = true;
          int windowIndex = -1;
          long positionUs = -9223372036854775807L;
          if (playerHolder.hasPendingDiscontinuity) {
            // If both the old and the new timeline are empty, the position is treated as unchanged
            // whatever the period ids say.
            boolean bothEmpty = ((TimelineSnapshot) ((PeriodInfo) positionUpdate2.playbackInfo).timeline).isEmpty() && ((TimelineSnapshot) playerHolder.playbackInfo.timeline).isEmpty();
            boolean samePeriod = ((MediaPeriodId) ((PeriodInfo) positionUpdate2.playbackInfo).periodId).matches((MediaPeriodId) playerHolder.playbackInfo.periodId);
            boolean samePosition = ((PeriodInfo) positionUpdate2.playbackInfo).positionUs == playerHolder.playbackInfo.startPositionUs;
            if (bothEmpty || samePeriod && samePosition) {
              positionChanged = false;
            }
            if (positionChanged) {
              // The window index is read only when a position change will be reported; otherwise
              // -1 is passed.
              windowIndex = playerHolder.currentIndex();
              if (!timelineSnapshot.isEmpty() && !((MediaPeriodId) ((PeriodInfo) positionUpdate2.playbackInfo).periodId).isAd()) {
                PeriodInfo periodInfo2 = (PeriodInfo) positionUpdate2.playbackInfo;
                WindowInfo periodWindow2 = playerHolder.period;
                timelineSnapshot.getPeriod(((MediaPeriodId) periodInfo2.periodId).uid, periodWindow2);
                positionUs = periodWindow2.offsetUs + ((PeriodInfo) positionUpdate2.playbackInfo).positionUs;
              } else {
                positionUs = ((PeriodInfo) positionUpdate2.playbackInfo).positionUs;
              }
            }
          } else {
            windowIndex = -1;
            positionUs = -9223372036854775807L;
            positionChanged = false;
          }
          playerHolder.hasPendingDiscontinuity = false;
          playerHolder.updatePlaybackInfo((PeriodInfo) positionUpdate2.playbackInfo, 1, positionChanged, playerHolder.discontinuityReason, positionUs, windowIndex);
          return;
        }
        return;
      } else if (b == 8) {
        ((IntentHandler) this.target).handleIntent((Intent) this.payload);
        return;
      } else if (b == 9) {
        // For kind 9, the value from the messaging call completes the task source, and any
        // exception fails it, so waiting callers are always released.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
        try {
          taskCompletionSource.setResult(firebaseMessaging.a());
        } catch (Exception ex) {
          taskCompletionSource.setException(ex);
        }
        return;
      } else if (b == 10) {
        ViewController viewController = (ViewController) this.target;
        View view = (View) this.payload;
        // The frame callback is posted only while the controller is not detached, so a detached
        // view gets no further frame work.
        if (!viewController.detached) {
          Choreographer.getInstance().postFrameCallback(new FrameCallback(viewController, view));
          return;
        }
        return;
      } else if (b == 11) {
        ((MessageSink) this.target).onMessage((Message) this.payload);
        return;
      } else if (b == 12) {
        ManagerState managerState = (ManagerState) this.target;
        String str = (String) this.payload;
        // For kind 12, the manager must already be initialized or checkState fails. After the id
        // is removed, an update runs only when a listener is attached.
        Checks.checkState(managerState.initialized);
        managerState.activeIds.remove(str);
        if (managerState.listener != null) {
          managerState.update(-9223372036854775807L);
          return;
        }
        return;
      } else if (b == 13) {
        DownloadTask downloadTask = (DownloadTask) this.target;
        RequestInfo requestInfo = (RequestInfo) this.payload;
        // The session tracked for the request's URI is released; the true argument is passed
        // through to release().
        Session session = (Session) ((ProviderHolder) downloadTask.holder.value).tracker.entries.get(requestInfo.uri);
        session.release(true);
        return;
      } else if (b == 14) {
        ResourceTask resourceTask = (ResourceTask) this.target;
        ResourceRequest resourceRequest = (ResourceRequest) this.payload;
        ResourceEntry resourceEntry = (ResourceEntry) ((Registry) resourceTask.holder.value).tracker.entries.get(resourceRequest.uri);
        // A missing entry for the URI is ignored; an existing one is refreshed, with true passed
        // through.
        if (resourceEntry != null) {
          resourceEntry.refresh(resourceRequest.uri, true);
          return;
        }
        return;
      } else if (b == 15) {
        DataSourceTask dataSourceTask = (DataSourceTask) this.target;
        TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.payload;
        try {
          // For kind 15, the data source's computed value completes the task source, and any
          // exception fails it.
          taskCompletionSource2.setResult(dataSourceTask.compute());
        } catch (Exception ex) {
          taskCompletionSource2.setException(ex);
        }
        return;
      } else if (b == 16) {
        JobService jobService = (JobInfoSchedulerService) this.target;
        JobParameters jobParameters = (JobParameters) this.payload;
        int schedulerValue = JobInfoSchedulerService.b;
        // Passing false to jobFinished tells the job scheduler not to reschedule this job.
        jobService.jobFinished(jobParameters, false);
        return;
      } else if (b == 17) {
        L0.a((L0) this.target, (PluginErrorDetails) this.payload);
        return;
      } else if (b == 18) {
        ((EventConsumer) this.target).accept((Event) this.payload);
        return;
      } else if (b == 19) {
        ((TypedConsumer) this.target).accept((TypedEvent) this.payload);
        return;
      } else if (b == 20) {
        ((BatchListener) this.target).onBatch((ArrayList) this.payload);
        return;
      } else if (b == 21) {
        ((ResultListener) this.target).onResults((ArrayList) this.payload);
        return;
      } else if (b == 22) {
        Logger logger = (Logger) this.target;
        Handler handler = (Handler) this.payload;
        // The logger is flushed on this thread first, and only then is a follow-up action posted
        // to the given handler.
        logger.flush();
        handler.post(new ActionRunnable(logger, (byte) 5));
        return;
      } else if (b == 23) {
        ((AppLooperHolder) this.target).onPurchase((Purchase) this.payload);
        return;
      } else if (b == 24) {
        AudioRouteController audioRouteController = (AudioRouteController) this.target;
        RadioStation radioStation = (RadioStation) this.payload;
        ClientHolder clientHolder = audioRouteController.client;
        // Route state is applied to the station only while a client is attached; the loop over
        // listeners only touches each one and notifies none.
        if (clientHolder != null) {
          radioStation.applyState(audioRouteController.routeState);
          Iterator it = ((ArrayList<RouteListener>) ((AudioHolder) clientHolder.value).listeners).iterator();
          while (it.hasNext()) {
            ((RouteListener) it.next()).getClass();
          }
          return;
        }
        return;
      } else if (b == 25) {
        AudioRouteController audioRouteController2 = (AudioRouteController) this.target;
        PendingResume pendingResume = (PendingResume) this.payload;
        // The pending-resume slot is cleared first, so a later route event can schedule a new
        // resume even if this one is dropped below.
        audioRouteController2.pendingResume = null;
        // A released controller never resumes.
        if (audioRouteController2.released) {
          return;
        }
        Object valueOf;
        try {
          // 2 selects output devices only
          AudioDeviceInfo[] devices = audioRouteController2.audioManager().getDevices(2);
          boolean connected = false;
          int length = devices.length;
          int index = 0;
          while (true) {
            if (index < length) {
              AudioDeviceInfo audioDeviceInfo = devices[index];
              // Only a sink device whose type passes the output check counts; the loop stops at
              // the first match.
              if (audioDeviceInfo.isSink() && MathUtils.isOutputDevice(audioDeviceInfo.getType())) {
                connected = true;
                break;
              }
              index++;
            } else {
              break;
            }
          }
          valueOf = Boolean.valueOf(connected);
        } catch (Throwable ex) {
          valueOf = new ResultFailure(ex);
        }
        // The device check is wrapped as either a Boolean or a failure value; a failure is logged
        // and treated as not connected, so the later cast always sees a Boolean.
        Throwable error = ResultHelper.exceptionOrNull(valueOf);
        if (error != null) {
          Log.w("MD_PLAYER_SERVABST", "Unable to verify reconnected audio output", error);
          valueOf = Boolean.FALSE;
        }
        // The resume happens only if an output device is still present after the route settled;
        // otherwise the request is dropped with a log entry.
        if (!((Boolean) valueOf).booleanValue()) {
          Log.i("MD_PLAYER_SERVABST", "Ignoring audio route resume: output disconnected during settling");
          return;
        } else {
          audioRouteController2.resume(ResumeTrigger.AUDIO_ROUTE_CONNECTED, pendingResume.origin);
          return;
        }
      } else if (b == 26) {
        InitContext initContext = (InitContext) this.target;
        Context appContext = (Context) this.payload;
        Context baseContext = initContext.context;
        DatabaseProvider databaseHolder = null;
        try {
          // For kind 26, the one-time start-up sequence begins by opening the database file,
          // creating it if missing, in private mode.
          SQLiteDatabase openOrCreateDatabase = baseContext.openOrCreateDatabase("com_my_target_sdk.db", 0, null);
          if (openOrCreateDatabase != null) {
            // Any schema version other than 2 is not migrated: the file is closed, deleted and
            // rebuilt from scratch.
            if (openOrCreateDatabase.getVersion() != 2) {
              openOrCreateDatabase.close();
              baseContext.deleteDatabase("com_my_target_sdk.db");
              openOrCreateDatabase = DatabaseHolder.createDatabase(baseContext);
            }
            databaseHolder = new DatabaseHolder(openOrCreateDatabase, (byte) 24);
          } else {
            Logger.warn(null, "MyTargetDatabase error: can't open database");
            databaseHolder = new EmptyDatabase((byte) 19);
          }
        } catch (Throwable ex) {
          Logger.error(null, "MyTargetDatabase error: exception occurred while initialization database, " + ex);
          databaseHolder = new EmptyDatabase((byte) 19);
        }
        SQLiteDatabase database = databaseHolder.getDatabase();
        PersistentCookieStore persistentCookieStore = null;
        if (database != null) {
          try {
            persistentCookieStore = new PersistentCookieStore(database);
          } catch (Throwable ex) {
            Logger.error(null, "CookieStore error: " + ex);
          }
        }
        // Cookies persist in the database when the store could be built, and otherwise fall back
        // to an in-memory store.
        CookieStore cookieStore = persistentCookieStore == null ? new MemoryCookieStore() : persistentCookieStore;
        // A null policy makes CookieManager use its default policy, which accepts cookies only
        // from the original server.
        CookieManager cookieManager = new CookieManager(cookieStore, null);
        TypedWrapper typedWrapper = new TypedWrapper(cookieManager, (byte) 21);
        SQLiteDatabase database2 = databaseHolder.getDatabase();
        KeyValueStore keyValueStore = null;
        RequestStore requestStore = null;
        if (database2 != null) {
          // the request store is only created when the key-value store could be opened
          try {
            keyValueStore = new SqlKeyValueStore(database2);
            try {
              requestStore = new RequestThrottle(database2);
            } catch (Exception ignoredStoreError) {
            }
          } catch (Exception ignoredError) {
          }
        }
        // Each store falls back to a default implementation when the database is missing or its
        // constructor threw, so neither is null beyond this point.
        if (keyValueStore == null) {
          keyValueStore = new DefaultStore((byte) 22);
        }
        if (requestStore == null) {
          requestStore = new MediaSourceHelper((byte) 22);
        }
        ServiceInit serviceInit = new ServiceInit(Executors2.threadPool, keyValueStore, new DefaultStore((byte) 21), typedWrapper, initContext);
        // The request store is published before it is read back, and every stored key is prepared
        // before the entries are bulk-copied into the registry.
        CacheRegistry.store = requestStore;
        RequestStore currentStore = CacheRegistry.store;
        if (currentStore != null) {
          ConcurrentHashMap all = currentStore.getAll();
          for (Object key : all.keySet()) {
            CacheRegistry.prepare((String) key);
          }
          CacheRegistry.entries.putAll(all);
        }
        // The start task is queued on the service executor and runs asynchronously, while the rest
        // of this sequence continues.
        serviceInit.executor.execute(new StartTask(serviceInit, (byte) 0));
        // The singleton is created under the class lock, only if absent, so repeated runs keep the
        // first instance.
        synchronized (Singleton.class) {
          if (Singleton.instance == null) {
            Singleton.instance = new SingletonImpl(serviceInit);
          }
        }
        GlobalConfig.initContext = initContext;
        GlobalConfig.cookieHandler = typedWrapper;
        // Bit 2 of the environment flags records the feature flag.
        if (FeatureFlags.enabled) {
          WarningLog.environmentFlags |= 2;
        }
        try {
          // Bit 1 is set when the named activity class resolves or, failing that, the native
          // library loads; if both fail the bit stays clear.
          Class.forName("com.unity3d.player.UnityPlayerActivity");
          WarningLog.environmentFlags |= 1;
        } catch (Throwable ex) {
          try {
            Runtime.getRuntime().loadLibrary("unity");
            WarningLog.environmentFlags |= 1;
          } catch (Throwable loadError) {
          }
        }
        // Certificate setup runs once per process. The flag is set at the end even when setup
        // fails, so a failure is not retried.
        if (!CertState.initialized) {
          CertData certData = null;
          CertificateFactory certificateFactory = null;
          try {
            certificateFactory = CertificateFactory.getInstance("X.509");
          } catch (CertificateException ex) {
            Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
          }
          if (certificateFactory == null) {
            Logger.debug(null, "CertManager: Error make certData \u2013 certificateFactory is null");
          } else {
            KeyStore keyStore = null;
            try {
              // An empty keystore of the platform default type is created; load(null, null)
              // initialises it without reading any file.
              KeyStore keyStore2 = KeyStore.getInstance(KeyStore.getDefaultType());
              keyStore2.load(null, null);
              keyStore = keyStore2;
            } catch (Throwable ex) {
              Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
            }
            if (keyStore == null) {
              Logger.debug(null, "CertManager: Error make certData \u2013 keyStore is null");
            } else {
              // The five bundled CA certificates are added under fixed aliases before the system
              // certificates are copied in.
              CertUtils.addCertificate(keyStore, certificateFactory, "russian_trusted_root_ca", Checks.russianRootCa);
              CertUtils.addCertificate(keyStore, certificateFactory, "russian_trusted_root_ca_gost_2025", Checks.russianRootCaGost2025);
              CertUtils.addCertificate(keyStore, certificateFactory, "russian_trusted_sub_ca", Checks.russianSubCa);
              CertUtils.addCertificate(keyStore, certificateFactory, "russian_trusted_sub_ca_2024", Checks.russianSubCa2024);
              CertUtils.addCertificate(keyStore, certificateFactory, "russian_trusted_sub_ca_gost_2025", Checks.russianSubCaGost2025);
              ArrayList arrayList = new ArrayList();
              try {
                // Every certificate in the device's system CA store is collected; one that cannot
                // be read is logged and skipped without stopping the loop.
                KeyStore instance = KeyStore.getInstance("AndroidCAStore");
                if (instance != null) {
                  instance.load(null, null);
                  Enumeration<String> aliases = instance.aliases();
                  while (aliases.hasMoreElements()) {
                    try {
                      X509Certificate x509Certificate = (X509Certificate) instance.getCertificate(aliases.nextElement());
                      if (x509Certificate != null) {
                        arrayList.add(x509Certificate);
                      }
                    } catch (Throwable ex) {
                      Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
                    }
                  }
                }
              } catch (Throwable ex) {
                Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
              }
              Iterator it2 = arrayList.iterator();
              while (it2.hasNext()) {
                X509Certificate systemCertificate = (X509Certificate) it2.next();
                try {
                  // System certificates are stored under their issuer's name, so a later
                  // certificate whose issuer name matches an earlier alias replaces that entry.
                  keyStore.setCertificateEntry(systemCertificate.getIssuerDN().getName(), systemCertificate);
                } catch (KeyStoreException ex) {
                  Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
                }
              }
              String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
              TrustManagerFactory trustManagerFactory = null;
              try {
                // The trust manager factory uses the platform default algorithm and trusts exactly
                // the certificates in the combined keystore.
                trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
                trustManagerFactory.init(keyStore);
              } catch (Throwable ex) {
                Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
                trustManagerFactory = null;
              }
              if (trustManagerFactory == null) {
                Logger.debug(null, "CertManager: Error make certData \u2013 trustManagerFactory is null");
              } else {
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                X509TrustManager x509TrustManager;
                int index = 0;
                int length2 = trustManagers.length;
                // The first X509TrustManager found is required; if there is none, no SSL context
                // is built.
                while (true) {
                  if (index >= length2) {
                    x509TrustManager = null;
                    break;
                  }
                  TrustManager trustManager = trustManagers[index];
                  if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                  }
                  index++;
                }
                if (x509TrustManager == null) {
                  Logger.debug(null, "CertManager: Error make certData \u2013 x509TrustManager is null");
                } else {
                  SSLContext sslContext = null;
                  try {
                    SSLContext context = CertUtils.createSslContext();
                    // The SSL context gets the factory's trust managers, no key managers, and a
                    // fresh SecureRandom.
                    context.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                    sslContext = context;
                  } catch (Throwable ex) {
                    Logger.debug(null, "CertManager: exception: " + ErrorFormat.describe(ex));
                  }
                  if (sslContext == null) {
                    Logger.debug(null, "CertManager: Error make certData \u2013 sslContext is null");
                  } else {
                    certData = new CertData(sslContext, trustManagerFactory, (byte) 12);
                  }
                }
              }
            }
          }
          // The result is published even when it is null, after logging a warning, so callers must
          // handle a missing certificate bundle.
          CertState.certData = certData;
          if (certData == null) {
            Logger.warn(null, "DigitalGovCertsUtils: can't init digital gov certs \u2013 certData is null");
          }
          CertState.initialized = true;
        }
        DataCollector.collect(initContext);
        FingerprintProvider fingerprintProvider = FingerprintProvider.instance;
        AtomicBoolean initializedFlag = SdkInitializer.initialized;
        fingerprintProvider.getClass();
        // Fingerprint data is collected only off the main thread; on the main thread it is skipped
        // and an error is logged.
        if (!Executors2.isMainThread()) {
          fingerprintProvider.deviceData.collect(appContext);
          fingerprintProvider.appData.collectData(appContext);
          fingerprintProvider.networkData.collect(appContext);
          fingerprintProvider.environmentData.collect(appContext);
        } else {
          Logger.error(null, "FingerprintDataProvider: You must not call collectData method from main thread");
        }
        // The tracker key is read from the manifest meta-data; flag 128 asks the package manager
        // to include that meta-data. The tracker is marked initialized even when the key is
        // missing or setup threw, so it is attempted only once.
        if (!TrackerState.initialized) {
          try {
            String string = (String) appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData
                .get("com.my.target.myTrackerSdkKey");
            if (string != null) {
              MyTracker.initTracker(string, (Application) appContext.getApplicationContext());
            } else {
              Logger.error(null, "MyTrackerUtils: myTracker SDK key is not provided");
            }
          } catch (Throwable ex) {
            ErrorReporter.report(ex, new StringBuilder("MyTrackerUtils: Unable to initialize myTracker - "), null);
          }
          TrackerState.initialized = true;
        }
        // run tasks queued before initialization finished
        ArrayList arrayList2 = Executors2.pendingTasks;
        // Tasks queued before start-up finished are handed to the executor in queue order; the
        // queue is then emptied, and the ready flag is set while the same lock is still held.
        synchronized (arrayList2) {
          Iterator it3 = Executors2.pendingTasks.iterator();
          while (it3.hasNext()) {
            Executors2.taskExecutor.execute((Runnable) it3.next());
          }
          Executors2.pendingTasks.clear();
          Executors2.ready.set(true);
        }
        StateHolder stateHolder = FingerprintProvider.instance.appData.info;
        // Without app info, all four values are set to "undefined".
        if (stateHolder == null) {
          ComposerHelpers.update("undefined", "undefined", "undefined", "undefined");
          return;
        } else {
          ComposerHelpers.update((String) stateHolder.first, (String) stateHolder.second, (String) stateHolder.third, (String) stateHolder.fourth);
          return;
        }
      } else if (b == 27) {
        NativeComponentStrategy.j((NativeComponentStrategy) this.target, (Exception) this.payload);
        return;
      } else if (b == 28) {
        ConnectivityHolder connectivityHolder = (ConnectivityHolder) this.target;
        Context receiverContext = (Context) this.payload;
        // Registers a connectivity-change receiver that reports to the given holder; the byte
        // picks which receiver behaviour is used.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiverContext.registerReceiver(new ConnectivityReceiver(connectivityHolder, (byte) 7), intentFilter);
        return;
      } else {
        // Same registration as kind 28, but for the network holder and with a different receiver
        // byte.
        NetworkHolder networkHolder = (NetworkHolder) this.target;
        Context receiverContext = (Context) this.payload;
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiverContext.registerReceiver(new ConnectivityReceiver(networkHolder, (byte) 8), intentFilter2);
        return;
      }
    }
  }
}
