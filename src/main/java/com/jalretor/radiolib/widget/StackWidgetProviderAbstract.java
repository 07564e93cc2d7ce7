package com.jalretor.radiolib.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * The radio widget: a tap on a row sends getActionPlayRadio with the radio's JSON under
 * getExtraItemRadioJson.
 */
abstract public class StackWidgetProviderAbstract extends AppWidgetProvider {

    public static String getActionPlayRadio(Context context) {
        return context.getPackageName() + ".widget.PLAY_RADIO";
    }

    public static String getExtraItemRadioJson(Context context) {
        return context.getPackageName() + ".widget.EXTRA_ITEM_RADIO_JSON";
    }
}
