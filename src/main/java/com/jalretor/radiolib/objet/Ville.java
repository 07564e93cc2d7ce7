package com.jalretor.radiolib.objet;

public class Ville {
    public String ID = "";
    public String NOM = "";
    public String REGION = "";

    /**
     * The city name followed by its region, when it has one.
     */
    public String getComplet() {
        return REGION.isEmpty() ? NOM : NOM + ", " + REGION;
    }
}
