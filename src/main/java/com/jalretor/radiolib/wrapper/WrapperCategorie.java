/*
 * Fetches one country's categories: execute passes the country code as the only parameter, and
 * call posts it to the categories method and parses the JSON answer into Categories.
 */
package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.Categories;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The categories that have radios in a country.
 */
public class WrapperCategorie extends WrapperApiAbstract<Categories> {

    public interface OnEventDataReceived extends OnData<Categories> {
    }

    public WrapperCategorie(WsApiBase api) {
        super(api, null);
    }

    public void setOnEvent(OnEventDataReceived event) {
        setOnData(event);
    }

    public void execute(String codePays) {
        // call ignores the page, so 0 only fills the slot.
        execute(0, codePays);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(Categories.class, "categories", "code_pays", params[0]);
    }
}
