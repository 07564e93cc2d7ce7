package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.TabPays;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The countries that have radios.
 */
public class WrapperPays extends WrapperApiAbstract {

    public interface OnEventDataReceived {
        void OnGetData(TabPays tabPays);

        void OnError(String errorMessage);
    }

    public WrapperPays(WsApiBase api) {
        super(api, null);
    }

    public void setOnEvent(OnEventDataReceived event) {
        onEvent = new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
                event.OnError(errorMessage);
            }

            @Override
            public void OnGetData(int page, Object o, boolean first) {
                event.OnGetData((TabPays) o);
            }
        };
    }

    public void execute() {
        execute(0);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(TabPays.class, "pays");
    }
}
