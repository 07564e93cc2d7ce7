package com.brivano.objet;

/**
 * The answer to a radio submission: SUCCES, or ERROR_MESSAGE telling what was refused.
 */
public class JsonDataRetourPageAjout {
    public boolean SUCCES = false;
    public String ERROR_MESSAGE = "";
}
