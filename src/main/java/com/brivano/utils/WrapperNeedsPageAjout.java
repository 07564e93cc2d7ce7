/*
 * Fetches the data the add-radio page needs from the API on a background thread and hands it to a
 * listener on the main thread. execute starts a task only when none is running. The taskRunning
 * flag is cleared in handleResult, after the listener has been called, so calls made while a fetch
 * is in flight are dropped, not queued. The listener should be set with setOnEvent before the
 * result arrives.
 */
package com.brivano.utils;

import android.os.AsyncTask;

import com.brivano.objet.JsonDataNeedsPageAjoutRadio;
import com.brivano.world.MainActivity;

public class WrapperNeedsPageAjout {

    public WrapperNeedsPageAjout(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    MainActivity mainActivity;

    protected OnEventDataReceived onEventData = null;

    boolean taskRunning = false;
    public void execute() {
        if(!taskRunning) {
            taskRunning = true;
            new PageAjoutTask().execute();
        }
    }

    /***********************************************************************************************
     Structure pour callBack lister
     **********************************************************************************************/

    public interface OnEventDataReceived {
        void OnError(String errorMessage);

        void OnGetData(JsonDataNeedsPageAjoutRadio listSong);
    }

    /***********************************************************************************************
     Setters
     **********************************************************************************************/

    public void setOnEvent(OnEventDataReceived event) {
        onEventData = event;
    }

    private class PageAjoutTask extends AsyncTask<String, Integer, String> {

        /**
         * Starts as an empty object and is replaced by the API result; on error it keeps the empty
         * value, which is not delivered.
         */
        JsonDataNeedsPageAjoutRadio result = new JsonDataNeedsPageAjoutRadio();

        boolean hasError = false;
        String errorMessage = "";

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                result = mainActivity.api.getNeedsPageAjout();
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
                hasError = true;
            }


            return "";
        }

        protected void onPostExecute(String result) {
            handleResult(result);
        }

        protected void handleResult(String result){
            try {
                // Exception.getMessage can return null, so the message is turned into an empty
                // string before it reaches OnError.
                if (errorMessage == null)
                {
                    errorMessage = "";
                }
                if(hasError){
                    onEventData.OnError(errorMessage);
                }else {
                    if(onEventData != null) {
                        onEventData.OnGetData(this.result);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            taskRunning = false;
        }
    }
}
