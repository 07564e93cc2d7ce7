package com.brivano.utils;

import android.os.AsyncTask;

import com.jalretor.radiolib.objet.ChansonITunes;

import java.util.Iterator;
import java.util.List;

/**
 * The history of the songs heard, newest first, kept in MyBddParam. nbNewSongs is the number of
 * songs in it, kept up to date by addSong and removeWithTitle. When api is set, each added song
 * is looked up by its title and its stored entry gets the match's TITRE and IMAGE.
 */
public class MyGestionChansonsITunes {

    MyBddParam myBddParam;
    public int nbNewSongs;
    public WsApi api;

    public MyGestionChansonsITunes(MyBddParam myBddParam) {
        this.myBddParam = myBddParam;
        nbNewSongs = myBddParam.getHistoricChanonsITunes().size();
    }

    public void addSong(ChansonITunes chanson) {
        List<ChansonITunes> chansons = myBddParam.getHistoricChanonsITunes();
        chansons.add(0, chanson);
        save(chansons);
        if (api != null)
            new LookupTask(api, chanson).execute();
    }

    /**
     * Removes every song whose TITRE is titre.
     */
    public void removeWithTitle(String titre) {
        List<ChansonITunes> chansons = myBddParam.getHistoricChanonsITunes();
        Iterator<ChansonITunes> it = chansons.iterator();
        while (it.hasNext())
            if (it.next().TITRE.equals(titre))
                it.remove();
        save(chansons);
    }

    private void save(List<ChansonITunes> chansons) {
        myBddParam.setHistoricChanonsITunes(chansons);
        nbNewSongs = chansons.size();
    }

    private class LookupTask extends AsyncTask<Void, Void, ChansonITunes> {
        private final WsApi api;
        private final ChansonITunes chanson;

        LookupTask(WsApi api, ChansonITunes chanson) {
            this.api = api;
            this.chanson = chanson;
        }

        @Override
        protected ChansonITunes doInBackground(Void... params) {
            try {
                return api.searchChanson(chanson.titreCourant);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ChansonITunes trouvee) {
            if (trouvee == null || trouvee.TITRE == null || trouvee.TITRE.isEmpty())
                return;
            List<ChansonITunes> chansons = myBddParam.getHistoricChanonsITunes();
            for (ChansonITunes c : chansons) {
                if (c.TITRE.isEmpty() && c.radioCourante.equals(chanson.radioCourante) && c.titreCourant.equals(chanson.titreCourant)) {
                    c.TITRE = trouvee.TITRE;
                    c.IMAGE = trouvee.IMAGE == null ? "" : trouvee.IMAGE;
                    save(chansons);
                    return;
                }
            }
        }
    }
}
