/*
 * Hosts the radio app's main screen. It turns incoming intents into playback or into shared UI
 * state: widget play requests, voice searches, notification send ids, alarm opens and share links.
 * It also ties the screen's lifecycle to the process-wide GestionApp and to BackgroundInactivity's
 * session state. When GestionApp.instance is missing, onCreate shows a retry dialog and does
 * nothing else. Otherwise it decides whether a timed-out session must be reset, installs system
 * bar styling once per decor view, and queues the launch intent in IntentQueueViewModel. Later
 * intents are handled at once when playerReady is true and queued until then, while onDestroy
 * releases or detaches GestionApp and drops the session's weak references to this activity.
 */
package com.brivano.world;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.gson.Gson;
import com.brivano.adapter.ListViewRadio;
import com.brivano.onglet_order.OngletOrder;
import com.brivano.utils.GestionRadio;
import com.brivano.utils.MyAlarmReceiver;
import com.brivano.utils.MyBddParam;
import com.brivano.utils.WsApi;
import com.brivano.view.bar.BarCategorie;
import com.brivano.view.bar.BarMenu;
import com.brivano.view.bar.BarSearch;
import com.brivano.view.bar.BarVille;
import com.brivano.view.include.FloatingPlayer;
import com.brivano.view.include.MyViewAds;
import com.brivano.view.include.PopupPodcast;
import com.brivano.view.include.PopupRating;
import com.brivano.view.include.PopupRemoveAds;
import com.brivano.view.page.PageAjout;
import com.brivano.view.page.PageCategorie;
import com.brivano.view.page.PageHistorique;
import com.brivano.view.page.PageParam;
import com.brivano.view.page.PagePlayer;
import com.brivano.view.page.PagePrivacyPolicy;
import com.brivano.view.page.PageTimerAlarm;
import com.brivano.world.widget.StackWidgetProvider;
import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.MyIntentService;

import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.divers.MyInApp;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityValueFactory;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.AttachCallback;
import unnamed.BackPressHandler;
import unnamed.BackgroundInactivity;
import unnamed.BarColorResolver;
import unnamed.BarStyle;
import unnamed.ByteStreams;
import unnamed.CollectionErrors;
import unnamed.CompatActivity;
import unnamed.CompatAlertDialog;
import unnamed.CompatContextListener;
import unnamed.CompatDialog;
import unnamed.CompatStateProvider;
import unnamed.DialogBuilder;
import unnamed.EnvoiJob;
import unnamed.ErrorDialogClickListener;
import unnamed.ErrorDialogDismissListener;
import unnamed.GestionApp;
import unnamed.InsetsListenerView;
import unnamed.IntentQueueViewModel;
import unnamed.MainActivityJob;
import unnamed.NotificationHelper;
import unnamed.PlayerController;
import unnamed.ResultFailure;
import unnamed.Results;
import unnamed.ScreenConfig;
import unnamed.SessionListener;
import unnamed.SharedUiState;
import unnamed.StoreClearCallback;
import unnamed.SystemBars;
import unnamed.SystemBarsStyler;
import unnamed.SystemBarsStylerBase;
import unnamed.SystemBarsStylerV26;
import unnamed.SystemBarsStylerV28;
import unnamed.SystemBarsStylerV29;
import unnamed.SystemBarsStylerV30;
import unnamed.SystemBarsStylerV35;
import unnamed.SystemBarsUpdater;
import unnamed.ViewModelProducer;
import unnamed.ViewModelStoreCleaner;
import unnamed.WidgetRequest;

public final class MainActivity extends CompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the pendingIntents queue and an initialized flag. It is created on first getValue, so
     * building it needs no context in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * A view of the main dispatcher that runs at most one task at a time. The jobs launched from
     * onConfigurationChanged and onResume use it.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Built on first getValue without synchronization (LazyThreadSafetyMode.NONE), so it must only
     * be read from one thread. handleIntent reads it on the main thread as SharedUiState.
     */
    public final Lazy sharedStateLazy;
    public GestionApp gestionApp;
    public CompatAlertDialog errorDialog;
    /**
     * Set by handleIntent: it is non-null only when the radio parsed from the widget extra has an
     * id above 0, and it then carries that radio and widget item.
     */
    public WidgetRequest radioFromWidget;
    /**
     * A copy of an intent that onNewIntent received while the session had timed out. onResume
     * takes it, nulls this field and passes it to BackgroundInactivity.handleResume.
     */
    public Intent deferredIntent;
    /**
     * Decides whether onNewIntent handles an intent at once or queues it, and whether onResume
     * launches the resume job and resumes the player.
     */
    public boolean playerReady;
    public boolean resumed;
    /**
     * Set by onResume when resume work is handed to session recreation. onDestroy then runs its
     * cleanup even if gestionApp was never assigned.
     */
    public boolean sessionRestored;
    public MyBddParam myBddParam;
    public WsApi api;
    public MyFonts mf;
    public ObjAlarm objAlarm;
    public String sortBy;
    public String orderBy;
    public PlayerController player;
    public GestionRadio mGestionRadio;
    public OngletOrder ongletOrder;
    public ListViewRadio myListViewRadio;
    public BarMenu barMenu;
    public BarSearch barSearch;
    public BarCategorie barCategorie;
    public BarVille barVille;
    public FloatingPlayer floatingPlayer;
    public PagePlayer pagePlayer;
    public PageTimerAlarm pageTimerAlarm;
    public PageParam pageParam;
    public PageCategorie pageCategorie;
    public PageHistorique pageHistorique;
    public PageAjout pageAjout;
    public PagePrivacyPolicy pagePrivacyPolicy;
    public PopupRating popupRating;
    public PopupRemoveAds popupRemoveAds;
    public MyInApp myInApp;

    /**
     * Registers the appcompat saved-state provider and the context-available listener in the
     * constructor, so both exist before onCreate restores state.
     */
    public MainActivity() {
        super();
        this.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new CompatStateProvider(this));
        this.addOnContextAvailableListener(new CompatContextListener(this));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        // ViewModelLazy takes its class, then a store producer, a factory producer and an extras
        // producer, so the three ViewModelProducer instances fill those roles in that order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntentQueueViewModel.class),
                new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
        this.dispatcher = Dispatchers.getMain().limitedParallelism(1, null);
        ActivityValueFactory sharedStateFactory = new ActivityValueFactory(this, (byte) 15);
        this.sharedStateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, sharedStateFactory);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // getClass() here serves only as a null check: it throws NullPointerException for a null
        // event before super sees it. The same idiom recurs below.
        event.getClass();
        // super always dispatches first; its result can only be widened by the call-key case,
        // never narrowed.
        final boolean handled = super.dispatchKeyEvent(event);
        final int keyCode = event.getKeyCode();
        final int sdkVersion = Build.VERSION.SDK_INT;
        // On SDK 31 and 32, KEYCODE_CALL is reported as handled even when super did not consume it.
        final boolean callKeyOnS = sdkVersion >= Build.VERSION_CODES.S && sdkVersion < Build.VERSION_CODES.TIRAMISU && keyCode == KeyEvent.KEYCODE_CALL;
        return handled || callKeyOnS;
    }

    /**
     * Does nothing without a widget request. Otherwise it needs gestionApp to be assigned and
     * passes the request's radio to playerController().playRadio.
     */
    public final void checkIfRadioWidgetToPlay() {
        Log.i("MY_DEBUG_WIDGET", "checkIfRadioWidgetToPlay radioFromWidget=" + radioFromWidget);
        if (radioFromWidget != null) {
            GestionApp gestionApp = this.gestionApp;
            if (gestionApp == null) {
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("gestionApp");
                throw null;
            }
            WidgetRequest request = radioFromWidget;
            gestionApp.playerController().playRadio(request != null ? request.getRadio() : null);
        }
    }

    public final void dismissAlarmNotification(Intent intent) {
        if (intent != null) {
            boolean openedFromAlarm = intent.getBooleanExtra("OPENED_FROM_ALARM_RING", false);
            boolean dismissOnOpen = intent.getBooleanExtra("com.jalretor.radiolib.alarm.extra.DISMISS_NOTIFICATION_ON_OPEN", false);
            // Either extra is enough to cancel the alarm's notification.
            if (openedFromAlarm || dismissOnOpen) {
                // Cancels only the untagged notification (tag null) with
                // MyAlarmReceiver.NOTIFICATION_ID.
                new NotificationHelper(this).notificationManager.cancel(null, MyAlarmReceiver.NOTIFICATION_ID);
            }
        }
    }

    /**
     * Runs four independent steps in order: widget play, voice search, notification send id, then
     * SharedUiState flags and share links. The first two catch their own exceptions, so a failure
     * in one does not stop the steps after it.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            try {
                Log.i("MY_DEBUG_WIDGET", "checkPlayRadioFromWidget intent.getAction=" + intent.getAction());
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    int defaultFlag = StackWidgetProvider.DEFAULT_FLAG;
                    // Only an action exactly equal to AppUtils.widgetPlayAction(this) triggers the
                    // widget parse; any other action skips it.
                    boolean broadcast = Intrinsics.areEqual(action, AppUtils.widgetPlayAction(this));
                    if (broadcast) {
                        // The widget JSON is parsed twice as UneRadio, for the radio and for the
                        // WidgetItem, and each part is stored only when its id is above 0. A
                        // missing or malformed extra throws inside the try, gets printed, and
                        // leaves the previous radioFromWidget in place.
                        String widgetJson = intent.getStringExtra(AppUtils.widgetRadioExtra(this));
                        Gson gson = new Gson();
                        UneRadio radio = gson.fromJson(widgetJson, UneRadio.class);
                        Log.i("MY_DEBUG_WIDGET", "checkPlayRadioFromWidget radioId=" + radio.getId());
                        Gson panelGson = new Gson();
                        UneRadio panelRadio = panelGson.fromJson(widgetJson, UneRadio.class);
                        // Both parses read the same string, so their ids agree. For example, JSON
                        // with id 42 gives a WidgetRequest holding both objects, while id 0 or -1
                        // leaves radioFromWidget null.
                        radioFromWidget = radio.getId() > 0 ? new WidgetRequest(0) : null;
                        if (radio.getId() > 0) {
                            WidgetRequest request = radioFromWidget;
                            if (request != null) {
                                request.setRadio(radio);
                            }
                        }

                        if (panelRadio.getId() > 0) {
                            WidgetRequest request = radioFromWidget;
                            if (request != null) {
                                request.setWidgetItem(panelRadio);
                            }
                        }

                        // Called even when radioFromWidget ended up null, in which case it only
                        // logs.
                        checkIfRadioWidgetToPlay();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        intent.getClass();
        Log.i("MY_DEBUG", "checkCommandVocal, intent=" + intent);
        try {
            // Forwards a voice search to MyIntentService with the action "<package>_playFind". For
            // example, with package com.brivano.world the action is "com.brivano.world_playFind".
            // The query extra is passed as is, even when it is absent (null).
            if (intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "android.media.action.MEDIA_PLAY_FROM_SEARCH")) {
                String query = intent.getStringExtra("query");
                Log.d("MY_DEBUG", "Starting from voice search query=" + query);
                Intent serviceIntent = new Intent(this, MyIntentService.class);
                serviceIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                String packageName = this.getPackageName();
                serviceIntent.setAction(packageName + "_playFind");
                serviceIntent.putExtra("field_search_radio", query);
                this.startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty envoi_id is ignored, and so is a missing one.
        String envoiId = intent.getStringExtra("envoi_id");
        boolean isEmpty = false;
        if (envoiId != null) {
            int length = envoiId.length();
            if (length == 0) {
                isEmpty = true;
            }

            if (!isEmpty) {
                EnvoiJob envoiJob = new EnvoiJob(this, envoiId, null, (byte) 15);
                // Uses a standalone main-thread scope, not the lifecycle scope, so the job is not
                // cancelled when this activity is destroyed.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, envoiJob);
                // Removing the extra stops a later pass over the same Intent object from launching
                // the job again.
                intent.removeExtra("envoi_id");
            }
        }

        SharedUiState sharedViewModel = (SharedUiState) this.sharedStateLazy.getValue();
        sharedViewModel.getClass();

        if (intent.getBooleanExtra("OPENED_FROM_ALARM_RING", false)) {
            sharedViewModel.openedFromAlarm.setValue(true);
            // Consuming the extra, and below clearing the action, makes each flag fire only once
            // per Intent object.
            intent.removeExtra("OPENED_FROM_ALARM_RING");
        }

        if (Intrinsics.areEqual(intent.getAction(), "OPEN_PLAYER")) {
            sharedViewModel.openPlayer.setValue(true);
            intent.setAction(null);
        }

        Uri data = intent.getData();
        // Matches only https links whose host equals the url_api string and whose path starts with
        // "/share". The comparison is case-sensitive, and "/shared" also matches. For example,
        // ?id=123 sets sharedRadioId to 123, while ?id=abc fails toIntOrNull and sets nothing.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && data != null && Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getHost(), sharedViewModel.context.getString(R.string.url_api)) && data.getPath() != null && StringsKt.startsWith(data.getPath(), "/share", false) && data.getQueryParameter("id") != null) {
            Integer shareId = StringsKt.toIntOrNull(data.getQueryParameter("id"), 10);
            if (shareId != null) {
                sharedViewModel.sharedRadioId.setValue(shareId);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // Before gestionApp is assigned (the error-dialog path), only super runs.
        if (gestionApp == null) {
            return;
        }
        ScreenConfig.apply(this, newConfig);
        if (pageCategorie != null) {
            pageCategorie.onConfigurationChanged(newConfig);
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        MainActivityJob job = new MainActivityJob(this, null, (byte) 3);
        // Re-runs the same job that onResume launches, on the serial dispatcher.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MainActivity activity = this;
        GestionApp gestioApp = GestionApp.instance;
        // MyApplication.onCreate sets GestionApp.instance. If it is still null, super gets null so
        // no saved state is restored, a retry/cancel dialog is shown, and onCreate returns with
        // gestionApp unassigned, which the other callbacks check.
        if (gestioApp == null) {
            super.onCreate(null);
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.params.message = dialogBuilder.params.context.getText(R.string.une_erreur_est_survenue);
            dialogBuilder.setPositiveButton(R.string.retry, new ErrorDialogClickListener(activity, (byte) 0));
            dialogBuilder.setNegativeButton(android.R.string.cancel, new ErrorDialogClickListener(activity, (byte) 1));
            dialogBuilder.params.onDismissListener = new ErrorDialogDismissListener(activity, (byte) 0);
            CompatAlertDialog errorDialog = dialogBuilder.create();
            errorDialog.show();
            // Kept so that onDestroy can dismiss the dialog.
            activity.errorDialog = errorDialog;
            return;
        }

        activity.gestionApp = gestioApp;
        // True when inactivity handling is enabled and the session has either expired or timed out
        // while the app is not in the background.
        boolean fromBackground =
            BackgroundInactivity.enabled && (BackgroundInactivity.expired || BackgroundInactivity.isTimedOut() && !BackgroundInactivity.isInBackground());
        // Also needs the session to have expired, or no retained non-configuration instance. For
        // example: enabled, not expired, timed out in the foreground, with a null retained
        // instance, gives fromBackground and restoredSession both true. The same state with a
        // non-null retained instance gives only fromBackground.
        boolean restoredSession =
            fromBackground && (BackgroundInactivity.expired || getLastNonConfigurationInstance() == null);
        boolean freshSession = !fromBackground;
        if (!freshSession) {
            // After a timeout the saved bundle is dropped, so the UI starts fresh even when
            // restoredSession is false.
            savedInstanceState = null;
        }

        if (savedInstanceState != null) {
            // Drops the fragment entry before super reads the bundle, so no fragments are restored
            // from it.
            savedInstanceState.remove("android:fragments");
        }

        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        configuration.getClass();
        ScreenConfig.apply(this, configuration);
        // A weak reference, so the static holder does not keep this activity from being collected.
        BackgroundInactivity.currentActivity = new WeakReference<>(this);
        GestionApp loadedGestionApp = BackgroundInactivity.gestionApp;
        // Checks isInitialized first, so the player is never created just to be unpaused.
        if (loadedGestionApp != null && loadedGestionApp.playerLazy.isInitialized()) {
            loadedGestionApp.playerController().paused = false;
        }

        // A restored session clears saved state and resets the session. It restarts if a reset or
        // restart is pending, and otherwise only when the app is in the background. It then
        // notifies the listener and clears the flags, so the next onCreate starts from a clean
        // state.
        if (!restoredSession) {
            BackgroundInactivity.pendingReset = false;
        } else {
            BackgroundInactivity.clearSavedState();
            BackgroundInactivity.resetSession();
            if (!BackgroundInactivity.pendingReset && !BackgroundInactivity.hasPendingRestart()) {
                if (BackgroundInactivity.isInBackground()) {
                    BackgroundInactivity.restartSession();
                }
            } else {
                BackgroundInactivity.restartSession();
            }

            SessionListener sessionListener = BackgroundInactivity.listener;
            if (sessionListener != null) {
                sessionListener.onSessionReset();
            }

            BackgroundInactivity.pendingReset = false;
            BackgroundInactivity.recreating = false;
            BackgroundInactivity.expired = false;
            Log.i("BackgroundInactivity", "expired saved state discarded; fresh UI session created");
        }

        BackPressHandler backPressCallback = new BackPressHandler(true);
        // Registered with this activity as LifecycleOwner, so the dispatcher removes the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        BarStyle statusBarStyle = new BarStyle(new BarColorResolver((byte) 20));
        BarStyle navigationBarStyle = new BarStyle(new BarColorResolver((byte) 20));
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        SystemBarsStyler styler = SystemBars.styler;
        // The styler is picked once per process by SDK level and cached in SystemBars.styler. For
        // example, SDK 33 falls into the SystemBarsStylerV30 branch, since 30 ≤ 33 < 35.
        if (styler == null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                styler = new SystemBarsStylerV35();
            } else if (sdkVersion >= Build.VERSION_CODES.R) {
                styler = new SystemBarsStylerV30();
            } else if (sdkVersion >= Build.VERSION_CODES.Q) {
                styler = new SystemBarsStylerV29();
            } else if (sdkVersion >= Build.VERSION_CODES.P) {
                styler = new SystemBarsStylerV28();
            } else if (sdkVersion >= Build.VERSION_CODES.O) {
                styler = new SystemBarsStylerV26();
            } else {
                styler = new SystemBarsStylerBase();
            }
            SystemBars.styler = styler;
        }

        SystemBarsUpdater compatListener = new SystemBarsUpdater(styler, statusBarStyle, navigationBarStyle, this, decorView, (byte) 2);
        ViewGroup decorGroup = (ViewGroup) decorView;
        int childIndex = 0;
        // Adds the hidden listener view only once per decor view
        while (true) {
            // For example, a decor view holding one untagged content child is checked at index 0,
            // then index 1 reaches the child count, so a GONE, non-drawing InsetsListenerView
            // tagged with the styler is added. A child already tagged with a SystemBarsStyler ends
            // the scan with nothing added.
            if (childIndex >= decorGroup.getChildCount()) {
                Context groupContext = decorGroup.getContext();
                InsetsListenerView listenerView = new InsetsListenerView((byte) 1, groupContext, compatListener);
                listenerView.setTag(styler);
                listenerView.setVisibility(View.GONE);
                listenerView.setWillNotDraw(true);
                decorGroup.addView(listenerView);
                break;
            }

            int nextIndex = childIndex + 1;
            View child = decorGroup.getChildAt(childIndex);
            if (child == null) {
                CollectionErrors.indexOutOfBounds();
                return;
            }

            if (!(child.getTag() instanceof SystemBarsStyler)) {
                childIndex = nextIndex;
                continue;
            }

            break;
        }

        compatListener.run();
        Window window = this.getWindow();
        window.getClass();
        styler.applyTo(window);

        // AppInitializer.init also runs in MyApplication.onCreate. Here activityStarted is set
        // before it runs.
        AppInitializer.activityStarted = true;
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        AppInitializer.init(appContext);
        AttachCallback baseCallback = new AttachCallback((byte) 15);
        AppInitializer.attach(this, baseCallback);

        Intent startIntent = this.getIntent();
        // The launch intent gets the same alarm-notification check that onNewIntent applies to
        // later intents.
        this.dismissAlarmNotification(startIntent);
        IntentQueueViewModel intentViewModel = (IntentQueueViewModel) this.viewModel.getValue();
        startIntent.getClass();
        // The initialized flag stops a second onCreate on the same view model instance from
        // queuing the launch intent again.
        if (!intentViewModel.initialized) {
            intentViewModel.initialized = true;
            intentViewModel.pendingIntents.addLast(startIntent);
        }

        // Both jobs run in the lifecycle scope, so they are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 2));
    }

    @Override
    public final void onDestroy() {
        // The error dialog is dismissed before super.onDestroy.
        CompatDialog errDialog = this.errorDialog;
        if (errDialog != null) {
            errDialog.dismiss();
        }

        super.onDestroy();
        // Stops here when onCreate took the error path and onResume never handed work to session
        // recreation.
        if (this.gestionApp == null && !this.sessionRestored) {
            return;
        } else {
            ViewModelStoreCleaner expirationCoordinator = BackgroundInactivity.storeCleaner;
            GestionApp gestionApp = BackgroundInactivity.gestionApp;
            ViewModelStoreCleaner cleaner;
            if (gestionApp != null) {
                cleaner = expirationCoordinator;
                GestionApp currentApp = BackgroundInactivity.gestionApp;
                // Acts only if GestionApp is attached to this activity. A real destroy releases
                // it, and a configuration change only detaches it.
                if (currentApp.activity == this) {
                    if (!this.isChangingConfigurations()) {
                        currentApp.release();
                    } else {
                        currentApp.detachActivity();
                    }
                }
            } else {
                cleaner = expirationCoordinator;
            }

            // Outside an expired-session recreation, only the cleaner's reference to this activity
            // is dropped and clearAction is not run. During one, clearAction runs; cleared then
            // holds true, false or a ResultFailure that wraps the thrown error, and each outcome
            // is logged.
            if (!BackgroundInactivity.recreating || !BackgroundInactivity.expired) {
                if (cleaner.activityRef.get() == this) {
                    cleaner.activityRef.clear();
                    cleaner.clearAction = null;
                }
            } else {
                Object cleared = false;
                try {
                    cleaner.getClass();
                    if (cleaner.activityRef.get() == this) {
                        StoreClearCallback clearCallback = cleaner.clearAction;
                        if (clearCallback != null) {
                            // The reference and action are cleared before invoking, so a callback
                            // that throws is never run again by a later onDestroy.
                            cleaner.activityRef.clear();
                            cleaner.clearAction = null;
                            clearCallback.invoke();
                            cleared = true;
                        }
                    }
                } catch (Throwable e) {
                    cleared = new ResultFailure(e);
                }

                if (!(cleared instanceof ResultFailure) && (Boolean) cleared) {
                    Log.i("BackgroundInactivity", "expired session ViewModelStore cleared after Activity destruction");
                }

                if (Results.exceptionOf(cleared) != null) {
                    Log.e("BackgroundInactivity", "Unable to clear the expired session ViewModelStore", Results.exceptionOf(cleared));
                }
            }

            // Clears currentActivity only if it still points here, since a newer activity may
            // already have replaced it.
            if (BackgroundInactivity.currentActivity.get() == this) {
                BackgroundInactivity.currentActivity.clear();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        GestionApp gestionApp = this.gestionApp;
        if (gestionApp == null) {
            // Before gestionApp exists, an intent is only stored with setIntent, and one flagged
            // INACTIVITY_REDIRECT is not stored at all.
            if (!intent.getBooleanExtra("com.jalretor.radiolib.extra.INACTIVITY_REDIRECT", false)) {
                this.setIntent(intent);
            }
            return;
        }

        // The same condition as fromBackground in onCreate.
        boolean sessionAvailable =
            BackgroundInactivity.enabled && (BackgroundInactivity.expired || BackgroundInactivity.isTimedOut() && !BackgroundInactivity.isInBackground());
        Intent deferredIntent = new Intent(intent);
        // A copy is kept only after a timeout. The session is then reset, and the copy waits for
        // the next onResume.
        if (!sessionAvailable) {
            deferredIntent = null;
        }

        this.deferredIntent = deferredIntent;
        this.setIntent(intent);
        if (sessionAvailable) {
            BackgroundInactivity.currentActivity = new WeakReference<>(this);
            BackgroundInactivity.resetSession();
            return;
        } else {
            this.dismissAlarmNotification(intent);
            // When the player is not ready, the intent is queued behind any earlier ones, such as
            // the launch intent.
            if (this.playerReady) {
                this.handleIntent(intent);
            } else {
                IntentQueueViewModel intentViewModel = (IntentQueueViewModel) this.viewModel.getValue();
                intentViewModel.pendingIntents.addLast(intent);
            }
        }
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.gestionApp != null) {
            // The deferred intent is taken and cleared on every path below, so it is passed on at
            // most once.
            Intent pendingIntent = this.deferredIntent;
            this.deferredIntent = null;
            BackgroundInactivity.currentActivity = new WeakReference<>(this);
            // While an expired session is being recreated, resume work is skipped and only
            // sessionRestored is set.
            if (BackgroundInactivity.recreating) {
                Log.d("BackgroundInactivity", "activity resume deferred while recreating the expired session");
            } else {
                // A false result means a normal resume. A true result means BackgroundInactivity
                // took over, which ends in sessionRestored = true.
                if (!BackgroundInactivity.handleResume(this, pendingIntent)) {
                    BackgroundInactivity.onActivityResumed();
                    this.resumed = true;
                    if (this.playerReady) {
                        LifecycleCoroutineScope scope;
                        GestionApp currentApp;
                        scope = LifecycleOwnerKt.getLifecycleScope(this);
                        MainActivityJob job = new MainActivityJob(this, null, (byte) 3);
                        BuildersKt.launch(scope, this.dispatcher, CoroutineStart.DEFAULT, job);
                        currentApp = this.gestionApp;
                        if (currentApp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gestionApp");
                            throw null;
                        }
                        currentApp.playerController().resume();
                        return;
                    }
                    return;
                }
            }

            this.sessionRestored = true;
        }
    }

    /**
     * Plays the radio: it becomes the list's current radio, and the player service reports its
     * states to the pages. "No radio" (id -1) plays nothing.
     */
    public void clickRadio(UneRadio radio) {
        if (radio.getId() == -1)
            return;
        // The list's current radio is set before playback starts.
        myListViewRadio.setRadioEnCours(radio);
        player.playRadio(radio);
    }

    /**
     * Likes the current radio, or unlikes it when it is liked.
     */
    public void likeRadio() {
        mGestionRadio.setLikeRevert(myListViewRadio.getRadioEnCours());
        // Redraws the rows so that the toggled like state shows.
        myListViewRadio.notifyDataSetChanged();
    }

    /**
     * True when the pictures may be read; otherwise asks for the permission (request code 1) and
     * returns false.
     */
    public boolean isStoragePermissionGranted() {
        // Android 13 and later need READ_MEDIA_IMAGES for pictures, and older levels need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives asynchronously in onRequestPermissionsResult, so callers must try
        // again after it is granted. Request code 1 is shared with the location check there.
        requestPermissions(new String[] { permission }, 1);
        return false;
    }

    /**
     * The banner under the top bars hides while the search field has the focus.
     */
    public void checkDisplayBordelTop(boolean searching) {
        if (searching) {
            findViewById(R.id.rl_banner).setVisibility(View.GONE);
        } else {
            checkDisplayBanner();
        }
    }

    /**
     * The banner shows when the tab allows one and ads are not removed; its ad (MyViewAds) is made
     * the first time it shows.
     */
    public void checkDisplayBanner() {
        boolean displayed = ongletOrder.canDisplayBanner() && !myBddParam.isAdsRemoved();
        ViewGroup banner = findViewById(R.id.rl_banner);
        // The empty-child check means the ad is inflated only once, and later calls only toggle
        // visibility.
        if (displayed && banner.getChildCount() == 0) {
            View ad = getLayoutInflater().inflate(R.layout.cell_ads_admob, banner, false);
            banner.addView(ad);
            new MyViewAds(this, null).display(ad);
        }
        banner.setVisibility(displayed ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the app's own screen configuration back after an ad has changed it.
     */
    public void restoreConfig() {
        ScreenConfig.apply(this, getResources().getConfiguration());
    }

    /**
     * Shows the campaign's popup unless the user asked not to see it again.
     */
    public void displayPopupPodcast(Campagne campagne) {
        if (campagne != null && !myBddParam.isPopupPodcastDontDisplayAnymore()) {
            new PopupPodcast(this, campagne).show();
        }
    }

    /**
     * Request code 1 is the logo picker: the picked image is copied to the cache and its path
     * handed to the player page, which uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null && pagePlayer != null) {
            // Each pick overwrites the same cache file. For example, two picks in a row both write
            // <cacheDir>/logo_upload.
            File picture = new File(getCacheDir(), "logo_upload");
            // try-with-resources closes both streams. A read or write failure is logged, and
            // sendPhoto is then not called.
            try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(picture)) {
                out.write(ByteStreams.readAllBytes(in));
                pagePlayer.sendPhoto(picture.getPath());
            } catch (IOException | RuntimeException e) {
                Log.e("MY_DEBUG", "picked logo unreadable: " + e.getMessage());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is also the storage request; only a location answer reaches the city bar.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0]) && barVille != null) {
            barVille.requestLocation();
        }
    }
}
