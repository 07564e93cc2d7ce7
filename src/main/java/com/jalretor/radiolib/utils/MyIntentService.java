package com.jalretor.radiolib.utils;

import android.app.IntentService;
import android.content.Intent;

/**
 * Runs the radio commands sent from outside the screen, such as "<package>_playFind" with
 * "field_search_radio" from a voice search.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
