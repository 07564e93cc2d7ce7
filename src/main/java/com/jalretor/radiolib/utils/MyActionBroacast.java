package com.jalretor.radiolib.utils;

import android.content.Context;

/**
 * The actions of the radio commands sent to MyIntentService, named after the app's package like
 * its "<package>_playFind" voice-search action.
 */
public class MyActionBroacast {

    private final String packageName;

    public MyActionBroacast(Context context) {
        packageName = context.getPackageName();
    }

    public String getBroadcastPlaybackPrevious() {
        return packageName + "_playbackPrevious";
    }

    public String getBroadcastPlaybackNext() {
        return packageName + "_playbackNext";
    }
}
