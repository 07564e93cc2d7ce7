package com.jalretor.radiolib.objet;

/**
 * A song heard on a radio. radioCourante and titreCourant are what the stream reported; TITRE and
 * IMAGE are the matched song, empty until known.
 */
public class ChansonITunes {
    public String TITRE = "";
    public String IMAGE = "";
    public String radioCourante = "";
    public String titreCourant = "";
}
