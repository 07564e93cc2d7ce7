package com.jalretor.radiolib.objet;

import java.util.ArrayList;
import java.util.List;

/**
 * The radios shown by the home-screen widget.
 */
public class RadiosWidget {
    public List<UneRadio> radios = new ArrayList<>();
}
