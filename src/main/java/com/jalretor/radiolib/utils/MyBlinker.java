package com.jalretor.radiolib.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Blinks from the moment it is made until stop(): every 500 ms, on the main thread, onBlink gets
 * false, then true, and so on. No call comes after stop().
 */
public class MyBlinker {

    private static final long PERIOD_MS = 500;

    public interface OnEventBlinker {
        void onBlink(boolean bool);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnEventBlinker onEvent;
    private boolean on = true;
    private boolean stopped = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped)
                return;
            on = !on;
            onEvent.onBlink(on);
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public MyBlinker(OnEventBlinker onEvent) {
        this.onEvent = onEvent;
        handler.postDelayed(tick, PERIOD_MS);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(tick);
    }
}
