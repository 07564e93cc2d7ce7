package com.brivano.objet;

import com.jalretor.radiolib.objet.UneRadio;

/**
 * A page of radios, and how many radios the user likes in all.
 */
public class JsonData {
    public UneRadio[] RADIOS = new UneRadio[0];
    public int NB_RADIOS_LIKED = 0;
}
