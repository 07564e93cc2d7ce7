package com.jalretor.radiolib.utils;

import android.app.IntentService;
import android.content.Intent;

/**
 * The service that takes the radio commands sent from outside the screen.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
