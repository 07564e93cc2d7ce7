/*
 * Turns each execute(url) call into an ObjTask and hands it to the MyWrapper queue through
 * addTask. doInBackGround later passes the task's URL to api.callUrl and returns the result, which
 * this class does not read.
 */
package com.ravencorp.ravenesslibrary.gestionapp.wrapper;

import com.ravencorp.ravenesslibrary.divers.MyWrapper;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * Calls URLs, such as a campaign's impression link, each one once, and leaves the answers.
 */
public class WrapperCallUrl extends MyWrapper {

    WsApiBase api;

    public WrapperCallUrl(WsApiBase api) {
        super(null, null);
        this.api = api;
    }

    static class ObjTask extends MyObjTask {
        String url;

        @Override
        public boolean isDifferentAction(MyObjTask t) {
            // Returns false for every other task, whatever its URL.
            return false;
        }
    }

    public void execute(String url) {
        ObjTask objTask = new ObjTask();
        objTask.url = url;
        addTask(objTask);
    }

    @Override
    public Object doInBackGround(MyObjTask objTask) throws Exception {
        // The cast holds for tasks that come from execute(), which only ever builds ObjTask.
        return api.callUrl(((ObjTask) objTask).url);
    }
}
