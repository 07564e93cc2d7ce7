/* Plain stand-in for the TikTok events SDK (not served): the callback type TaskRunnable hands over. */
package com.tiktok.appevents;

public interface DeeplinkCallbackWrapper {
}
