/*
 * Finds up to three radios similar to a given one by searching the API with each word of its name
 * and merging the hits. execute writes the radio into a static field shared by all instances, and
 * the task copies it when built. A call made while a search is running still overwrites that field
 * but starts nothing. In the background the task sorts the words longest first, searches each
 * non-empty word, removes the given radio by id, drops duplicates and keeps the first three. The
 * listener then receives the result on the main thread, and the running flag is cleared.
 */
package com.brivano.utils;

import android.os.AsyncTask;

import com.brivano.objet.JsonData;
import com.brivano.world.MainActivity;
import com.jalretor.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WrapperSimilarRadios {

    /**
     * Static, so every instance shares it; execute assigns it through this.radio.
     */
    static UneRadio radio = new UneRadio();

    public WrapperSimilarRadios(MainActivity mainActivity, String TYPE_RADIOS) {
        this.mainActivity = mainActivity;
        this.TYPE_RADIOS = TYPE_RADIOS;
    }

    MainActivity mainActivity;
    String TYPE_RADIOS;

    protected OnEventDataReceived onEventData = null;

    boolean taskRunning = false;
    public void execute(UneRadio radio) {
        this.radio = radio;
        if(!taskRunning) {
            taskRunning = true;
            new SimilarRadiosTask().execute();
        }
    }

    /***********************************************************************************************
     Structure pour callBack lister
     **********************************************************************************************/

    public interface OnEventDataReceived {
        void OnError(String errorMessage);

        void OnGetData(JsonData listSong);
    }

    /***********************************************************************************************
     Setters
     **********************************************************************************************/

    public void setOnEventListenerCall(OnEventDataReceived event) {
        onEventData = event;
    }

    private class SimilarRadiosTask extends AsyncTask<String, Integer, String> {

        JsonData result = new JsonData();

        /**
         * Copied when the task object is created in execute, just after the static field is set.
         */
        final UneRadio radio = WrapperSimilarRadios.radio;

        boolean hasError = false;
        String errorMessage = "";

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                List<String> mots = Arrays.asList(radio.getNom().split(" "));
                    // Sorts by length, longest first. Collections.sort is stable, so words of
                    // equal length keep their order in the name: "Radio Jazz FM" becomes "Radio",
                    // "Jazz", "FM". Sorting in place is allowed on the fixed-size list from
                    // Arrays.asList.
                    Collections.sort(mots, new Comparator() {

                        public int compare(Object o1, Object o2) {
                            if(((String)o1).length() > ((String)o2).length()) {
                                return -1;
                            } else if(((String)o1).length() == ((String)o2).length()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });

                List<UneRadio> listRadiosWrk = new ArrayList<>();
                for(String s : mots) {
                    // split(" ") yields empty strings for leading or repeated spaces; those words
                    // are skipped.
                    if (!s.isEmpty()) {
                        // One request per word, run in sorted order, so hits for longer words come
                        // first and are the ones kept by the cut to three.
                        JsonData data = mainActivity.api.getListRadio(mainActivity.myBddParam.getPaysSelected().CODE, "1", s, 0, true, "POPULAR", "","","");
                        listRadiosWrk.addAll(Arrays.asList(data.RADIOS));
                    }
                }
                for (int i = 0; i < listRadiosWrk.size(); i++) {
                    if(listRadiosWrk.get(i).getId() == radio.getId()) {
                        listRadiosWrk.remove(i);
                        // Steps back so the element shifted into index i is also checked.
                        i--;
                    }
                }
                List<UneRadio> listRadiosWrkVrai = new ArrayList<>();
                for(UneRadio rad : listRadiosWrk) {
                    // contains uses UneRadio.equals, while the filter above compares ids, so the
                    // two tests can differ.
                    if(!listRadiosWrkVrai.contains(rad)) {
                        listRadiosWrkVrai.add(rad);
                    }
                }
                if(listRadiosWrkVrai.size() > 3) {
                    // subList is a view of the first three; toArray below copies them into the
                    // result.
                    listRadiosWrkVrai = listRadiosWrkVrai.subList(0, 3);
                }

                this.result.RADIOS = listRadiosWrkVrai.toArray(new UneRadio[listRadiosWrkVrai.size()]);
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
