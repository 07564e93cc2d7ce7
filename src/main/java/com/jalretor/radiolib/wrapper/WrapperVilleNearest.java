package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.Ville;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The city of the country nearest to a position; null when the country has none.
 */
public class WrapperVilleNearest extends WrapperApiAbstract<Ville> {

    String codePays;

    public interface OnEventDataReceived extends OnData<Ville> {
    }

    public WrapperVilleNearest(WsApiBase api, String codePays) {
        super(api, null);
        this.codePays = codePays;
    }

    public void setOnEvent(OnEventDataReceived event) {
        setOnData(event);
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
