/*
 * Sends a like or an unlike for one radio to the API on a background thread. On success it updates
 * the widget's stored radio list and tells the widget provider that the list changed. execute
 * stores the radio and the flag on the wrapper, and each LikeTask copies them into final fields
 * when it is built, so a later execute call does not alter a task already started. A failure is
 * only printed and recorded, and the widget list stays as it was.
 */
package com.brivano.utils;

import android.os.AsyncTask;

import com.brivano.world.MainActivity;
import com.brivano.world.widget.StackWidgetProvider;
import com.jalretor.radiolib.objet.UneRadio;

import java.util.List;

public class WrapperLike {
    MainActivity mainActivity;

    boolean liked;
    UneRadio radio;

    public WrapperLike(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void execute(UneRadio radio, boolean liked) {
        this.liked = liked;
        this.radio = radio;
        new LikeTask().execute();
    }

    private class LikeTask extends AsyncTask<String, Integer, String> {

        boolean hasError = false;
        String errorMessage = "";
        final boolean liked = WrapperLike.this.liked;
        final UneRadio radio = WrapperLike.this.radio;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                if(liked) {
                    mainActivity.api.AddLike(String.valueOf(radio.getId()));
                }else{
                    mainActivity.api.RemoveLike(String.valueOf(radio.getId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
                hasError = true;
            }


            return "";
        }

        protected void onPostExecute(String result) {
            // Any exception in the API call skips handleResult, so the widget list only changes
            // after a request that returned normally.
            if (!hasError)
                handleResult(result);
        }

        /**
         * The widget's favourites follow the like: the radio is taken out, then put back at the
         * end when liked.
         */
        protected void handleResult(String result){
            List<UneRadio> radios = mainActivity.myBddParam.getRadiosForWidget().radios;
            // List.remove(Object) matches by equals, and removing first means a radio that is
            // liked twice still appears only once, at the end.
            radios.remove(radio);
            if (liked)
                radios.add(radio);
            mainActivity.myBddParam.setRadiosForWidget(radios);
            StackWidgetProvider.notifyRadiosChanged(mainActivity);
        }
    }
}
