/* Plain stand-in for the TikTok events SDK (not served): no deferred deep link is ever fetched. */
package com.tiktok.appevents;

public final class TTAppEventLogger {
    private TTAppEventLogger() {
    }

    public static void g(DeeplinkCallbackWrapper callback) {
    }
}
