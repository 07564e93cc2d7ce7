package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.Categories;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The categories that have radios in a country.
 */
public class WrapperCategorie extends WrapperApiAbstract {

    public interface OnEventDataReceived {
        void OnGetData(Categories categories);

        void OnError(String errorMessage);
    }

    public WrapperCategorie(WsApiBase api) {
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
                event.OnGetData((Categories) o);
            }
        };
    }

    public void execute(String codePays) {
        execute(0, codePays);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(Categories.class, "categories", "code_pays", params[0]);
    }
}
