package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivano.utils.MyBdd;
import com.brivano.utils.MyPlayerService;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import radioapi.RadioApiServer;
import unnamed.GestionApp;

/**
 * The app as a user starts it: the radio API stand-in runs, the host binds the player service and
 * creates MainActivity, and start() returns once the first radio page and the campaigns (the
 * PODCAST tab) have answered. The host's audio device (ShadowMediaPlayer) plays every stream the
 * app opens as a live one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    /** The length the host's audio device gives every stream the app opens: a day, live. */
    protected static final int LIVE_MS = 24 * 3600 * 1000;
    protected static RadioApiServer server;
    protected MyPlayerService service;

    /** A new stand-in for each test, so no like or play of another test is seen. */
    @Before
    public void startServer() throws Exception {
        server = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        System.setProperty(WsApiBase.PROPERTY_URL, server.url());
    }

    protected final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    /** radio.api.url stays on the stopped stand-in, so a request still running after a test goes nowhere else. */
    @After
    public void closeActivities() {
        for (ActivityController<MainActivity> controller : controllers)
            controller.pause().stop().destroy();
        idle();
        if (service != null)
            service.onDestroy();
        GestionApp.instance = null;
        server.stop();
    }

    protected MainActivity start() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LIVE_MS, 0));
        service = Robolectric.setupService(MyPlayerService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, MyPlayerService.class), service.onBind(null));
        MainActivity activity = launch();
        await(() -> activity.ongletOrder.rvOnglet.mList.size() == 7);
        return activity;
    }

    /** Creates MainActivity again, as the launcher does, in the same process. */
    protected MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        awaitList(controller.get());
        return controller.get();
    }

    /**
     * Runs the main looper until the radio list's spinner is off and no request of the app is in
     * flight: every page asked for has answered.
     */
    protected static void awaitList(MainActivity activity) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_radios);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        BooleanSupplier quiet = () -> !swipe.isRefreshing() && requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
        do
            await(quiet);
        while (!quiet.getAsBoolean());
    }

    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("no answer");
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper as that many milliseconds pass. */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The row at that position, with the list laid out tall enough to hold every row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab of that order, as a user does, and waits for its list. */
    protected static void tab(MainActivity a, String order) {
        RecyclerView tabs = a.findViewById(R.id.msrv_onglet);
        int position = 0;
        while (!a.ongletOrder.rvOnglet.mList.get(position).getOrder().equals(order))
            position++;
        tabs.scrollToPosition(position);
        idle();
        click(tabs.findViewHolderForAdapterPosition(position).itemView);
        awaitList(a);
    }

    /** The label of the tab at that position. */
    protected static TextView tabLabel(MainActivity a, int position) {
        RecyclerView tabs = a.findViewById(R.id.msrv_onglet);
        tabs.scrollToPosition(position);
        idle();
        return tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_libelle);
    }

    /** What the app stored under cle in its settings table, null when nothing. */
    protected static String stored(MainActivity activity, String cle) {
        try (Cursor cursor = new MyBdd(activity).getLink().rawQuery("SELECT valeur FROM param WHERE cle = ?", new String[] {cle})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The radios of the list, in order, without ad and loading rows. */
    protected static List<UneRadio> radios(MainActivity activity) {
        List<UneRadio> radios = new ArrayList<>();
        for (ObjRecyclerViewAbstract row : activity.myListViewRadio.mList)
            if (!row.isAd())
                radios.add((UneRadio) row);
        return radios;
    }
}
