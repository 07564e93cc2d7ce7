/* Plain stand-in for the analytics service that the app reports its usage events to (none can be had here): each event is only written to the log under the tag MyFlurry. */
package com.ravencorp.ravenesslibrary.divers;

import android.util.Log;

/**
 * The app's usage events, written to the log.
 */
public class MyFlurry {

    private static final String TAG = "MyFlurry";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }
}
