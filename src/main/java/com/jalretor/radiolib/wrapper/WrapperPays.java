/*
 * Fetches the country list in one call: execute starts it at page 0 with no parameters, and call
 * posts to the pays method and parses the JSON answer into TabPays.
 */
package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.TabPays;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The countries that have radios.
 */
public class WrapperPays extends WrapperApiAbstract<TabPays> {

    public interface OnEventDataReceived extends OnData<TabPays> {
    }

    public WrapperPays(WsApiBase api) {
        super(api, null);
    }

    public void setOnEvent(OnEventDataReceived event) {
        setOnData(event);
    }

    public void execute() {
        execute(0);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(TabPays.class, "pays");
    }
}
