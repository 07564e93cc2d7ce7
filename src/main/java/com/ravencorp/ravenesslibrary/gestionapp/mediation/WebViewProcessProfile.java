package com.ravencorp.ravenesslibrary.gestionapp.mediation;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Gives each secondary process (for example "<package>:shazam") its own WebView data directory,
 * since two processes may not share one from API 28. The main process is left as it is.
 */
public class WebViewProcessProfile {
    public static final WebViewProcessProfile INSTANCE = new WebViewProcessProfile();

    public void setup(Context base) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        String process = Application.getProcessName();
        String packageName = base.getPackageName();
        if (process != null && process.startsWith(packageName + ":")) {
            WebView.setDataDirectorySuffix(process.substring(packageName.length() + 1));
        }
    }
}
