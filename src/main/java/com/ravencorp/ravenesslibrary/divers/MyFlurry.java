package com.ravencorp.ravenesslibrary.divers;

import android.util.Log;

/**
 * The app's usage events. No analytics service is used: each event is written to the log under
 * the tag MyFlurry.
 */
public class MyFlurry {

    private static final String TAG = "MyFlurry";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }
}
