package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

import radioapi.RadioApiServer;

/**
 * The README's start command: it starts the radio API stand-in and points the app at it, then
 * Robolectric, as the host, creates the application and MainActivity and this prints what the
 * screen shows. It holds no app logic.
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
        System.out.println("screen:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String layout = view.getId() == R.id.main_root ? " (layout activity_main)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + layout);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
