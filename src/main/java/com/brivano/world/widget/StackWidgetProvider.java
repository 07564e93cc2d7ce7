/*
 * Binds each of the app's widgets to StackWidgetService for its rows and to one shared tap
 * template that opens MainActivity. notifyRadiosChanged lets other code make the widgets reload
 * after the stored radio list changes.
 */
package com.brivano.world.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.widget.StackWidgetProviderAbstract;

/**
 * The home-screen widget: a stack of the radios kept for the widget (StackWidgetService). A tap on
 * a row opens MainActivity with getActionPlayRadio and the row's radio JSON.
 */
public class StackWidgetProvider extends StackWidgetProviderAbstract {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent play = new Intent(context, MainActivity.class)
                .setAction(getActionPlayRadio(context))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A single template serves every row. FLAG_MUTABLE lets each row's fill-in intent add its
        // radio JSON. FLAG_UPDATE_CURRENT refreshes an existing one.
        PendingIntent template = PendingIntent.getActivity(context, 0, play, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        for (int appWidgetId : appWidgetIds) {
            Intent adapter = new Intent(context, StackWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Intents that differ only in extras compare equal, so the intent's own URI is set as
            // its data to give each widget id a distinct adapter.
            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_stack);
            views.setRemoteAdapter(R.id.stack_view, adapter);
            views.setPendingIntentTemplate(R.id.stack_view, template);
            // Runs once per id in appWidgetIds; an empty array updates nothing.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Makes the app's widgets read their radios again.
     */
    public static void notifyRadiosChanged(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // No widget manager means nothing to notify.
        if (manager == null)
            return;
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, StackWidgetProvider.class));
        // Skipped when no widget of this provider is placed.
        if (ids != null && ids.length > 0)
            manager.notifyAppWidgetViewDataChanged(ids, R.id.stack_view);
    }
}
