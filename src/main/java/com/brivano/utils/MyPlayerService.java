package com.brivano.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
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
    private long timerEndAt = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void playRadio(UneRadio radio) {
        radioEnCours = radio;
    }

    /**
     * Starts the sleep timer for the given number of seconds, replacing a running one.
     */
    public void ActivateTimer(int seconds) {
        timerEndAt = SystemClock.elapsedRealtime() + seconds * 1000L;
    }

    public void DeactivateTimer() {
        timerEndAt = 0;
    }

    public boolean isTimerActivated() {
        return timerEndAt > 0;
    }

    public void handlePlaybackError(String message) {
        Log.e("MY_DEBUG", "playback error: " + message);
    }
}
