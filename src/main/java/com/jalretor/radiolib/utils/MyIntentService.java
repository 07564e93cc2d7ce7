package com.jalretor.radiolib.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivano.world.MainActivity;

import unnamed.GestionApp;

/**
 * The service that takes the radio commands sent from outside the screen. The previous and next
 * actions of MyActionBroacast play, on the main thread, the radio before or after the current one
 * in the list of the activity GestionApp is bound to; without that activity they do nothing.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null)
            return;
        MyActionBroacast actions = new MyActionBroacast(this);
        final boolean next = intent.getAction().equals(actions.getBroadcastPlaybackNext());
        if (!next && !intent.getAction().equals(actions.getBroadcastPlaybackPrevious()))
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GestionApp gestionApp = GestionApp.instance;
                MainActivity activity = gestionApp == null ? null : gestionApp.activity;
                if (activity == null || activity.myListViewRadio == null)
                    return;
                activity.clickRadio(next ? activity.myListViewRadio.getNextRadio() : activity.myListViewRadio.getPreviousRadio());
            }
        });
    }
}
