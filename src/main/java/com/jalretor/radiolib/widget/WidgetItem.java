package com.jalretor.radiolib.widget;

import com.jalretor.radiolib.objet.UneRadio;

/**
 * One row of the widget: the radio it shows and plays.
 */
public class WidgetItem {
    public UneRadio uneRadio;

    public WidgetItem(UneRadio uneRadio) {
        this.uneRadio = uneRadio;
    }
}
