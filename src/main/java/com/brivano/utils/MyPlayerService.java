package com.brivano.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.jalretor.radiolib.objet.UneRadio;

/**
 * The player service the screen binds to through LocalBinder; it keeps the radio asked for in
 * radioEnCours.
 */
public class MyPlayerService extends Service {

    public class LocalBinder extends Binder {
        public MyPlayerService getService() {
            return MyPlayerService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    public UneRadio radioEnCours;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void playRadio(UneRadio radio) {
        radioEnCours = radio;
    }

    public void handlePlaybackError(String message) {
        Log.e("MY_DEBUG", "playback error: " + message);
    }
}
