package com.ravencorp.ravenesslibrary.gestionapp.objet;

/**
 * A row of a MyRecyclerView list. Only ad rows answer true to isAd(); every other row is one of
 * the app's own objects.
 */
public abstract class ObjRecyclerViewAbstract {

    public boolean isAd() {
        return false;
    }
}
