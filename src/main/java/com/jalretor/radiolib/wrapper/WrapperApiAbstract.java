package com.jalretor.radiolib.wrapper;

import com.ravencorp.ravenesslibrary.divers.MyWrapper;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.util.Arrays;

/**
 * A wrapper making one API call per task, with the task's strings as the call's arguments. The
 * next page of the same call is the same action; anything else is a different one.
 */
abstract class WrapperApiAbstract extends MyWrapper {

    WsApiBase api;

    WrapperApiAbstract(WsApiBase api, MyOnEventLoading onEventLoading) {
        super(onEventLoading, null);
        this.api = api;
    }

    static class ObjTask extends MyObjTask {
        String[] params;

        @Override
        public boolean isDifferentAction(MyObjTask t) {
            return page == t.page || !Arrays.equals(params, ((ObjTask) t).params);
        }
    }

    void execute(int page, String... params) {
        ObjTask objTask = new ObjTask();
        objTask.page = page;
        objTask.params = params;
        addTask(objTask);
    }

    abstract Object call(int page, String... params) throws Exception;

    @Override
    public Object doInBackGround(MyObjTask objTask) throws Exception {
        return call(objTask.page, ((ObjTask) objTask).params);
    }
}
