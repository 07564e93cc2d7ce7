package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivano.utils.MyPlayerService;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.nio.file.Path;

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

    private static void show() {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? "shown" : "none"));
        waitForFirstPage(activity);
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

    /** Lets the main looper run until the list's first request has answered. */
    private static void waitForFirstPage(MainActivity activity) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_radios);
        long end = System.currentTimeMillis() + 15000;
        while (swipe.isRefreshing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
