/*
 * A country as a code and a name, both empty by default.
 */
package com.jalretor.radiolib.objet;

public class Pays {
    public String CODE = "";
    public String NOM = "";

    public Pays() {
    }

    public Pays(String code, String nom) {
        CODE = code;
        NOM = nom;
    }
}
