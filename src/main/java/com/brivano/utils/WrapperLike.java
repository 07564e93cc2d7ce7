package com.brivano.utils;

import android.os.AsyncTask;

import com.brivano.world.MainActivity;
import com.jalretor.radiolib.objet.UneRadio;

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
            handleResult(result);
        }

        protected void handleResult(String result){
        }
    }
}
