package com.jalretor.radiolib.utils;

import android.content.Context;

import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.io.IOException;

/**
 * The notification sender (url_sender_notif), which keeps each device's opt-in to the team's
 * notifications.
 */
public class WsApiNotifSender extends WsApiBase {

    public WsApiNotifSender(Context context, String uuid, String url) {
        super(context, uuid, url);
    }

    public String setNotif(boolean enabled) throws IOException {
        return call("notif", "enabled", enabled ? "1" : "0");
    }
}
