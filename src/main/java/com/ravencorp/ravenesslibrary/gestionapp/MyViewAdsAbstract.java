package com.ravencorp.ravenesslibrary.gestionapp;

import android.app.Activity;
import android.view.View;

import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

/**
 * One ad shown outside a list, such as a banner, of the TYPE_ADS_ADMOB kind.
 */
public abstract class MyViewAdsAbstract
{
    public MyViewAdsAbstract(Activity activity, ObjRecyclerViewAbstract orva)
    {
    }

    public abstract View getViewAdsAutoPromo();

    public abstract View getViewAdsAdmob();

    public abstract View getViewAdsUpdateApp();

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAutoPromo(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsUpdateApp(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAdmob(View view, int type);

    /**
     * Builds the holder on view and shows the placeholder.
     */
    public ViewHolderModelAdsAbstract display(View view)
    {
        return getViewHolderAdsAdmob(view, MyRecyclerView.TYPE_ADS_ADMOB);
    }
}
