package com.jalretor.radiolib.objet;

/**
 * A radio category. ID 0 stands for every category.
 */
public class Categorie {
    public int ID = 0;
    public String LIBELLE = "";

    public static Categorie createDefautAll(String libelle) {
        Categorie categorie = new Categorie();
        categorie.LIBELLE = libelle;
        return categorie;
    }
}
