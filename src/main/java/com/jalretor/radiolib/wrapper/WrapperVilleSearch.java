package com.jalretor.radiolib.wrapper;

import com.jalretor.radiolib.objet.TabVille;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * The cities of a country whose name holds the search text, a page at a time from page 1; an
 * empty page is the end.
 */
public class WrapperVilleSearch extends WrapperApiAbstract {

    String codePays;

    public interface OnEvent {
        void onGetData(TabVille tabVille, boolean first);

        void onError(String errorMessage);
    }

    public WrapperVilleSearch(WsApiBase api, String codePays, MyOnEventLoading onEventLoading, OnEvent event) {
        super(api, onEventLoading);
        this.codePays = codePays;
        onEvent = new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
                event.onError(errorMessage);
            }

            @Override
            public void OnGetData(int page, Object o, boolean first) {
                event.onGetData((TabVille) o, first);
            }
        };
    }

    public void execute(String search, int page) {
        execute(page, search);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.call(TabVille.class, "villes", "code_pays", codePays, "search", params[0], "page", String.valueOf(page));
    }
}
