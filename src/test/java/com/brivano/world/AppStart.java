package com.brivano.world;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: it starts the radio API stand-in and points the app at it, then
 * Robolectric, as the host, creates the application and MainActivity, waits for the first radio
 * page and prints what the screen shows: the visible page, the selected tab and the list's rows. It holds no app logic.
 * As the host's audio device, ShadowMediaPlayer plays every stream the app opens as a live one.
 */
public class AppStart extends ScreenTestBase {

    @Test
    public void show() {
        System.out.println("radio API stand-in: " + server.url());
        MainActivity activity = start();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("MainActivity: " + activity.getLifecycle().getCurrentState()
                + (activity.gestionApp != null ? ", normal path (GestionApp bound)" : ", error dialog path"));
        System.out.println("player ready: " + activity.playerReady);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? "shown" : "none"));
        System.out.println("visible page: " + activity.barMenu.getPageActive());
        System.out.println("selected tab: " + activity.ongletOrder.rvOnglet.selectedOnglet);
        System.out.println("radio list:");
        RecyclerView list = activity.findViewById(R.id.rv_radios);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView name = row.findViewById(R.id.tv_nom_radio);
            TextView categories = row.findViewById(R.id.tv_categorie);
            if (name != null)
                System.out.println("  " + name.getText() + " | " + categories.getText());
        }
    }
}
