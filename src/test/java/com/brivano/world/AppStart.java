package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivano.utils.MyPlayerService;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.nio.file.Path;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import radioapi.RadioApiServer;

/**
 * The README's start command: it starts the radio API stand-in and points the app at it, then
 * Robolectric, as the host, creates the application and MainActivity, waits for the first radio
 * page and prints what the screen shows: the visible page, the selected tab and the list's rows. It holds no app logic.
 * As the host's audio device, ShadowMediaPlayer plays every stream the app opens as a live one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        RadioApiServer server = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        System.setProperty(WsApiBase.PROPERTY_URL, server.url());
        System.out.println("radio API stand-in: " + server.url());
        try {
            show();
        } finally {
            System.clearProperty(WsApiBase.PROPERTY_URL);
            server.stop();
        }
    }

    private static void show() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
        MyPlayerService service = Robolectric.setupService(MyPlayerService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, MyPlayerService.class), service.onBind(null));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        System.out.println("application: " + application.getClass().getName());
        System.out.println("MainActivity: " + activity.getLifecycle().getCurrentState()
                + (activity.gestionApp != null ? ", normal path (GestionApp bound)" : ", error dialog path"));
        System.out.println("player ready: " + activity.playerReady);
        waitForFirstPage(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? "shown" : "none"));
        System.out.println("visible page: " + activity.barMenu.getPageActive());
        System.out.println("selected tab: " + activity.ongletOrder.rvOnglet.selectedOnglet);
        System.out.println("radio list:");
        RecyclerView list = activity.findViewById(R.id.rv_radios);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_nom_radio);
            TextView categories = row.findViewById(R.id.tv_categorie);
            if (name != null)
                System.out.println("  " + name.getText() + " | " + categories.getText());
        }
    }

    /** Lets the main looper run until the list's spinner is off and no request is in flight. */
    private static void waitForFirstPage(MainActivity activity) throws InterruptedException {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_radios);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 15000;
        do {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("the first radio page did not answer");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (swipe.isRefreshing() || requests.getActiveCount() > 0 || !requests.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
