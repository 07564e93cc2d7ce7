package com.ravencorp.ravenesslibrary.gestionapp.objet;

/**
 * Parameters the gestion-app server sends for this app, parsed with Gson.
 */
public class ParamGestionApp {
    public boolean REMOVE_ADS = false;
}
