/*
 * Loads pages of a country's radio list through a paging base wrapper from a library and turns its
 * generic callbacks into a typed listener. execute packs the search and filter options into an
 * ObjTask and queues it with addTask. doInBackGround supplies the request run for a queued task,
 * and its JsonData reaches onGetData together with the hasMore flag. While the country code is
 * empty, execute queues nothing; setCodePays can change it later.
 */
package com.brivano.utils;

import com.brivano.objet.JsonData;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;

public class WrapperRadios extends MyWrapper {

    public WrapperRadios(WsApi api, String TYPE_RADIOS, String CODE_PAYS, MyWrapper.MyOnEventLoading onEventLoading, OnEventDataReceived event) {
        // The adapter drops the page number from both callbacks and casts the loaded object to
        // JsonData.
        super(onEventLoading, new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
                event.onError(errorMessage);
            }

            @Override
            public void OnGetData(int page, Object o, boolean hasMore) {
                event.onGetData((JsonData)o, hasMore);
            }
        });
        this.api = api;
        this.CODE_PAYS = CODE_PAYS;
        this.TYPE_RADIOS = TYPE_RADIOS;
    }


    WsApi api;
    String CODE_PAYS;
    String TYPE_RADIOS;

    /***********************************************************************************************
     Structure pour callBack lister
     **********************************************************************************************/

    public interface OnEventDataReceived {
        void onError(String errorMessage);

        void onGetData(JsonData data, boolean hasMore);
    }

    /***********************************************************************************************
        Zone Public
     **********************************************************************************************/

    public void execute(int page, String search, int idFiltreCat, String order, String ville_id, String sortBy, String orderBy) {
        // CODE_PAYS must be non-null here, since isEmpty is called on it.
        if(!CODE_PAYS.isEmpty()) {
            ObjTask objTask = new ObjTask();
            objTask.page =page;
            objTask.search = search;
            objTask.idFiltreCat = idFiltreCat;
            objTask.order = order;
            objTask.ville_id = ville_id;
            objTask.sortBy = sortBy;
            objTask.orderBy = orderBy;
            addTask(objTask);
        }
    }

    public void setCodePays(String codePays) {
        CODE_PAYS = codePays;
    }


    public class ObjTask extends MyObjTask{
        public String search;
        public int idFiltreCat;
        String order;
        String ville_id;
        String sortBy;
        String orderBy;

        @Override
        public boolean isDifferentAction(MyObjTask t) {
            // Returns false only when the page differs and every filter matches, which makes the
            // task a further page of the same query. Example: a search for "jazz" in category 3 at
            // page 2 against the same query at page 1 gives false. The same page, or any changed
            // filter, gives true. ville_id is compared null-safely, but the other strings are
            // called on this side, so they must be non-null.
            if(page != t.page && search.equals(((ObjTask)t).search) && order.equals(((ObjTask)t).order) && sortBy.equals(((ObjTask) t).sortBy) && orderBy.equals(((ObjTask) t).orderBy) && idFiltreCat == ((ObjTask) t).idFiltreCat && (ville_id == null ? ((ObjTask) t).ville_id == null : ville_id.equals(((ObjTask) t).ville_id))) {
                return false;
            }
            return true;
        }
    }

    @Override
    public Object doInBackGround(MyObjTask objTask) throws Exception {
        ObjTask objTask1 = (ObjTask)objTask;

        // CODE_PAYS is read when the request runs, not when the task is queued, so a setCodePays
        // call in between changes the country used.
        return api.getListRadio(CODE_PAYS, objTask.getPage(), objTask1.search, objTask1.idFiltreCat, false, objTask1.order, objTask1.ville_id, objTask1.sortBy, objTask1.orderBy);
    }
}
