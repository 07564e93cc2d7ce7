/*
 * Holds one radio category as the submission form lists it: a numeric ID and its label.
 */
package com.brivano.objet;

public class Category {
    public int ID = 0;
    public String NOM = "";
}
