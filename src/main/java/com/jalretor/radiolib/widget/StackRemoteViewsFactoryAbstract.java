/*
 * Feeds a collection app widget with one row per radio returned by the subclass's parameter store.
 * The list is filled in onCreate and rebuilt in onDataSetChanged. getViewAt turns each entry into
 * a row with the radio's name, its logo and a fill-in intent carrying the radio as JSON.
 * Subclasses supply the store and the fallback logo resource.
 */
package com.jalretor.radiolib.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalretor.radiolib.R;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.MyBddParamRadio;

import java.util.ArrayList;
import java.util.List;

abstract public class StackRemoteViewsFactoryAbstract implements RemoteViewsService.RemoteViewsFactory{

    protected Context mContext;
    private int mAppWidgetId;
    private List<WidgetItem> mWidgetItems = new ArrayList<>();
    MyBddParamRadio myBddParam;

    public StackRemoteViewsFactoryAbstract(Context context, Intent intent) {
        this.mContext = context;
        myBddParam = getMyBddParam();
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    abstract public MyBddParamRadio getMyBddParam();

    @Override
    public void onCreate() {


        List<UneRadio> lstRadioFav = myBddParam.getRadiosForWidget().radios;
        for (UneRadio r : lstRadioFav) {
           mWidgetItems.add(new WidgetItem(r));
        }
    }

    @Override
    public void onDataSetChanged() {

        // The list is cleared and refilled from the store on every change, so entries removed from
        // the store disappear from the widget.
        List<UneRadio> lstRadioFav = myBddParam.getRadiosForWidget().radios;

        mWidgetItems.clear();


        for (UneRadio r : lstRadioFav) {
            mWidgetItems.add(new WidgetItem(r));
        }

    }

    @Override
    public void onDestroy() {
        mWidgetItems.clear();
    }

    @Override
    public int getCount() {
        return mWidgetItems.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        UneRadio uneRadio = mWidgetItems.get(position).uneRadio;
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_item);

        remoteViews.setTextViewText(R.id.tv_nom_radio, uneRadio.getNom());

        if(!uneRadio.getUrlImageMini().isEmpty())
        {
            try {

                // submit().get() blocks this thread until the image is decoded; any exception,
                // including a failed download, falls back to the default logo.
                Bitmap bitmap =  Glide.with(mContext.getApplicationContext())
                        .asBitmap()
                        .load(uneRadio.getUrlImageMini())
                        .submit()
                        .get()
                        ;
                remoteViews.setImageViewBitmap(R.id.iv_logo, bitmap);
            }
            catch(Exception ex) {


                remoteViews.setImageViewResource(R.id.iv_logo, getDefaultLogoRadioMipmap());

            }
        }
        else {
            remoteViews.setImageViewResource(R.id.iv_logo, getDefaultLogoRadioMipmap());

        }


        Bundle extras = new Bundle();
        // The whole radio is serialized into the fill-in intent, which Android merges with the
        // collection's pending-intent template, so a tap on a row delivers that radio under the
        // provider's extra key.
        String jsonText =  new Gson().toJson(uneRadio);

        extras.putString(StackWidgetProviderAbstract.getExtraItemRadioJson(mContext), jsonText);
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        remoteViews.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

        return remoteViews;
    }

    abstract public int getDefaultLogoRadioMipmap();

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions and are declared unstable, because positions shift whenever the
        // list is rebuilt.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
