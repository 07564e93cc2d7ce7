package com.brivano.world.widget;

import com.jalretor.radiolib.widget.StackWidgetProviderAbstract;

public class StackWidgetProvider extends StackWidgetProviderAbstract {
    public static final int DEFAULT_FLAG = 0;
}
