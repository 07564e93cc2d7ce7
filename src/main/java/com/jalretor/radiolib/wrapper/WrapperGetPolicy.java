package com.jalretor.radiolib.wrapper;

import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * Fetches the privacy policy page; its HTML reaches onGetData, an error nothing.
 */
public class WrapperGetPolicy extends WrapperApiAbstract {

    public interface OnEvent {
        void onGetData(String html);
    }

    public WrapperGetPolicy(WsApiBase api) {
        super(api, null);
    }

    public void setOnEvent(OnEvent event) {
        onEvent = new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
            }

            @Override
            public void OnGetData(int page, Object o, boolean first) {
                event.onGetData((String) o);
            }
        };
    }

    public void execute(String url) {
        execute(0, url);
    }

    @Override
    Object call(int page, String... params) throws Exception {
        return api.callUrl(params[0]);
    }
}
