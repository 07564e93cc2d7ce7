package com.jalretor.radiolib.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivano.world.MainActivity;

import unnamed.GestionApp;

/**
 * The service that takes the radio commands sent from outside the screen. Its "<package>_playFind"
 * action plays, on the main thread, the radio that ListViewRadio.findRadio picks for the name in
 * field_search_radio, in the list of the activity GestionApp is bound to; without that activity it
 * does nothing.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && (getPackageName() + "_playFind").equals(intent.getAction()))
            playFind(intent.getStringExtra("field_search_radio"));
    }

    private void playFind(final String search) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GestionApp gestionApp = GestionApp.instance;
                MainActivity activity = gestionApp == null ? null : gestionApp.activity;
                if (activity == null || activity.myListViewRadio == null || search == null)
                    return;
                activity.clickRadio(activity.myListViewRadio.findRadio(search));
            }
        });
    }
}
