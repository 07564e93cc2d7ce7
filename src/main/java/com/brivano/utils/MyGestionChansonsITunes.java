package com.brivano.utils;

import com.jalretor.radiolib.objet.ChansonITunes;

import java.util.Iterator;
import java.util.List;

/**
 * The history of the songs heard, newest first, kept in MyBddParam. nbNewSongs is the number of
 * songs in it, kept up to date by addSong and removeWithTitle.
 */
public class MyGestionChansonsITunes {

    MyBddParam myBddParam;
    public int nbNewSongs;

    public MyGestionChansonsITunes(MyBddParam myBddParam) {
        this.myBddParam = myBddParam;
        nbNewSongs = myBddParam.getHistoricChanonsITunes().size();
    }

    public void addSong(ChansonITunes chanson) {
        List<ChansonITunes> chansons = myBddParam.getHistoricChanonsITunes();
        chansons.add(0, chanson);
        save(chansons);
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
}
