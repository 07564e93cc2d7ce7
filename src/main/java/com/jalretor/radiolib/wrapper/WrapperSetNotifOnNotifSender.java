package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.utils.WsApiNotifSender;

/**
 * Tells the notification sender whether this device takes the team's notifications.
 */
public class WrapperSetNotifOnNotifSender extends WrapperApiAbstract {

    WsApiNotifSender apiNotif;

    public WrapperSetNotifOnNotifSender(WsApiNotifSender api) {
        super(api, null);
        this.apiNotif = api;
    }

    public void execute(boolean enabled) {
        execute(0, String.valueOf(enabled));
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return apiNotif.setNotif(Boolean.parseBoolean(params[0]));
    }
}
