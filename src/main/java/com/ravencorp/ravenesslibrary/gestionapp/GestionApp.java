package com.ravencorp.ravenesslibrary.gestionapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

/**
 * The app's shared state and services, one per process.
 */
public class GestionApp {
    /**
     * The ad consent manager; null until the screen sets it, and then no consent row shows.
     */
    public GestionPub gestionPub;
    private final ParamGestionApp paramGestionApp = new ParamGestionApp();

    public GestionApp(Context context) {
    }

    /**
     * Told of each user action (menu taps, likes); nothing in this app paces anything on them.
     */
    public void addAction() {
    }

    /**
     * Never null; REMOVE_ADS is false until the gestion-app server says otherwise.
     */
    public ParamGestionApp getParamGestionApp() {
        return paramGestionApp;
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Opens the system screen that lets the user exempt this app from battery optimisation.
     */
    public static void openBatteryOptimizations(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
