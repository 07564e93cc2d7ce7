package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.Ville;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The city of the country nearest to a position; null when the country has none.
 */
public class WrapperVilleNearest extends WrapperApiAbstract {

    String codePays;

    public interface OnEventDataReceived {
        void OnGetData(Ville ville);

        void OnError(String errorMessage);
    }

    public WrapperVilleNearest(WsApiBase api, String codePays) {
        super(api, null);
        this.codePays = codePays;
    }

    public void setOnEvent(OnEventDataReceived event) {
        onEvent = new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
                event.OnError(errorMessage);
            }

            @Override
            public void OnGetData(int page, Object o, boolean first) {
                event.OnGetData((Ville) o);
            }
        };
    }

    /**
     * latitude and longitude are decimal numbers.
     */
    public void execute(String latitude, String longitude) {
        execute(0, latitude, longitude);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(Ville.class, "ville_proche", "code_pays", codePays, "lat", params[0], "lon", params[1]);
    }
}
