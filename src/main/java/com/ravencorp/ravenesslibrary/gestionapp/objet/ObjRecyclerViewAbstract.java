package com.ravencorp.ravenesslibrary.gestionapp.objet;

/**
 * A row of a MyRecyclerView list. Ad rows and the loading row answer true to isAd(); every other
 * row is one of the app's own objects.
 */
public abstract class ObjRecyclerViewAbstract {

    public boolean isAd() {
        return false;
    }
}
