/*
 * Sends the on/off switch to the notification sender: the boolean travels as a string parameter,
 * and call parses it back for setNotif.
 */
package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.utils.WsApiNotifSender;

/**
 * Tells the notification sender whether this device takes the team's notifications.
 */
public class WrapperSetNotifOnNotifSender extends WrapperApiAbstract<String> {

    public WrapperSetNotifOnNotifSender(WsApiNotifSender api) {
        super(api, null);
    }

    public void execute(boolean enabled) {
        execute(0, String.valueOf(enabled));
    }

    @Override
    Object call(int page, String... params) throws Exception {
        // The cast holds because the constructor only accepts a WsApiNotifSender.
        return ((WsApiNotifSender) api).setNotif(Boolean.parseBoolean(params[0]));
    }
}
