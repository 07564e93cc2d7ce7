package com.ravencorp.ravenesslibrary.divers;

import android.os.AsyncTask;

/**
 * Runs a wrapper's tasks one after another off the main thread and hands each answer, or the
 * error's message, to the main thread. Once a task is a different action from the one added
 * before it, the answers of the earlier tasks are dropped. OnGetData's flag is true for a first
 * page: page 1, or a call without pages (page 0 or -1).
 */
public abstract class MyWrapper {

    public interface MyOnEventLoading {
        void startLoading();

        void endLoading();
    }

    public interface MyOnEvent {
        void OnError(String errorMessage, int page);

        void OnGetData(int page, Object o, boolean first);
    }

    public static class MyObjTask {
        public int page = 0;
        int generation;

        public int getPage() {
            return page;
        }

        public boolean isDifferentAction(MyObjTask t) {
            return true;
        }
    }

    protected MyOnEventLoading onEventLoading;
    protected MyOnEvent onEvent;
    private MyObjTask lastTask = null;
    private volatile int generation = 0;

    public MyWrapper(MyOnEventLoading onEventLoading, MyOnEvent onEvent) {
        this.onEventLoading = onEventLoading;
        this.onEvent = onEvent;
    }

    public abstract Object doInBackGround(MyObjTask objTask) throws Exception;

    public void addTask(MyObjTask objTask) {
        if (lastTask != null && objTask.isDifferentAction(lastTask))
            generation++;
        objTask.generation = generation;
        lastTask = objTask;
        new Task(objTask).execute();
    }

    private class Task extends AsyncTask<String, Integer, String> {
        final MyObjTask objTask;
        Object result = null;
        boolean hasError = false;
        String errorMessage = "";

        Task(MyObjTask objTask) {
            this.objTask = objTask;
        }

        @Override
        protected void onPreExecute() {
            if (onEventLoading != null)
                onEventLoading.startLoading();
        }

        @Override
        protected String doInBackground(String... params) {
            if (objTask.generation == generation) {
                try {
                    result = doInBackGround(objTask);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage() == null ? e.toString() : e.getMessage();
                    hasError = true;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            if (objTask.generation != generation)
                return;
            if (onEventLoading != null)
                onEventLoading.endLoading();
            if (onEvent == null)
                return;
            if (hasError)
                onEvent.OnError(errorMessage, objTask.page);
            else
                onEvent.OnGetData(objTask.page, result, objTask.page <= 1);
        }
    }
}
