/*
 * The city list of a reply; it starts as an empty array.
 */
package com.jalretor.radiolib.objet;

public class TabVille {
    public Ville[] VILLES = new Ville[0];
}
