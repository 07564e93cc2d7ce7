/*
 * The category list of a reply; it starts as an empty array.
 */
package com.jalretor.radiolib.objet;

public class Categories {
    public Categorie[] CATEGORIES = new Categorie[0];
}
