/*
 * The country list of a reply; it starts as an empty array.
 */
package com.jalretor.radiolib.objet;

public class TabPays {
    public Pays[] PAYS = new Pays[0];
}
