/*
 * Holds one tab of the order strip: the label shown to the user and the order key that OngletOrder
 * compares, stores and logs.
 */
package com.brivano.onglet_order;

import com.brivano.world.MainActivity;

public class EltOngletOrder {
    public String libelle;
    String order;
    MainActivity mainActivity;


    public EltOngletOrder(MainActivity parent, String libelle, String order) {
        this.mainActivity=parent;
        this.libelle=libelle;
        this.order=order;
    }

    public String getOrder(){
        return order;
    }


}
