package com.jalretor.radiolib.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivano.world.MainActivity;

import unnamed.GestionApp;

/**
 * The service that takes the radio commands sent from outside the screen. The previous and next
 * actions of MyActionBroacast play the radio before or after the current one, and the
 * "<package>_playFind" action the radio that ListViewRadio.findRadio picks for the name in
 * field_search_radio. They run on the main thread, in the list of the activity GestionApp is bound
 * to; without that activity they do nothing.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null)
            return;
        final String action = intent.getAction();
        final String search = intent.getStringExtra("field_search_radio");
        MyActionBroacast actions = new MyActionBroacast(this);
        final boolean next = action.equals(actions.getBroadcastPlaybackNext());
        final boolean find = action.equals(getPackageName() + "_playFind");
        if (!next && !find && !action.equals(actions.getBroadcastPlaybackPrevious()))
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GestionApp gestionApp = GestionApp.instance;
                MainActivity activity = gestionApp == null ? null : gestionApp.activity;
                if (activity == null || activity.myListViewRadio == null || find && search == null)
                    return;
                if (find)
                    activity.clickRadio(activity.myListViewRadio.findRadio(search));
                else
                    activity.clickRadio(next ? activity.myListViewRadio.getNextRadio() : activity.myListViewRadio.getPreviousRadio());
            }
        });
    }
}
