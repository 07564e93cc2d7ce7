/*
 * Hands the widget's stack a StackRemoteViewsFactory, one per adapter intent received.
 */
package com.brivano.world.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Gives the widget's stack its rows.
 */
public class StackWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Uses the application context rather than the service itself.
        return new StackRemoteViewsFactory(getApplicationContext(), intent);
    }
}
