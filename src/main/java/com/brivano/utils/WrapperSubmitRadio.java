/*
 * Submits a new radio's name, site, stream, image, country and category to the API in the
 * background and reports success or an error message to a listener. execute ignores calls while a
 * submission is in flight; otherwise it stores the six values on the wrapper and starts a task
 * that reads them. A failure reaches OnError in one of two ways: an exception passes its message,
 * and a normal reply with SUCCES false passes the reply's ERROR_MESSAGE. taskRunning is cleared
 * only after the listener call.
 */
package com.brivano.utils;

import android.os.AsyncTask;

import com.brivano.objet.JsonDataRetourPageAjout;
import com.brivano.world.MainActivity;

public class WrapperSubmitRadio {
    String nomRadio;
    String site;
    String flux;
    String image;
    String pays;
    String categorie;

    public WrapperSubmitRadio(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    MainActivity mainActivity;

    protected OnEventDataReceived onEventData = null;

    boolean taskRunning = false;
    public void execute(String nomRadio, String site, String flux, String image, String pays, String categorie) {
        // The values are stored only after this check, so a dropped call cannot overwrite the ones
        // the running task is about to send.
        if(!taskRunning) {
            taskRunning = true;
            this.nomRadio = nomRadio;
            this.site = site;
            this.flux = flux;
            this.image = image;
            this.pays = pays;
            this.categorie = categorie;
            new SubmitRadioTask().execute();
        }
    }

    /***********************************************************************************************
     Structure pour callBack lister
     **********************************************************************************************/

    public interface OnEventDataReceived {
        void OnError(String errorMessage);

        void OnSuccess();
    }

    /***********************************************************************************************
     Setters
     **********************************************************************************************/

    public void setOnEvent(OnEventDataReceived event) {
        onEventData = event;
    }

    private class SubmitRadioTask extends AsyncTask<String, Integer, String> {

        JsonDataRetourPageAjout result = new JsonDataRetourPageAjout();

        boolean hasError = false;
        String errorMessage = "";

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The argument order differs from execute: categorie comes before pays.
                result = mainActivity.api.addRadio(nomRadio, site, flux ,image, categorie, pays);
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
                if (errorMessage == null)
                {
                    errorMessage = "";
                }
                if(hasError){
                    onEventData.OnError(errorMessage);
                }else {
                    if(this.result.SUCCES) {
                        onEventData.OnSuccess();
                    }else{
                        onEventData.OnError(this.result.ERROR_MESSAGE);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            taskRunning = false;
        }
    }
}
