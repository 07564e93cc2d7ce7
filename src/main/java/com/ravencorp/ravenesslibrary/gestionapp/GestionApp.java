package com.ravencorp.ravenesslibrary.gestionapp;

import android.content.Context;

/**
 * The app's shared state and services, one per process.
 */
public class GestionApp {
    protected final Context context;

    public GestionApp(Context context) {
        this.context = context;
    }
}
