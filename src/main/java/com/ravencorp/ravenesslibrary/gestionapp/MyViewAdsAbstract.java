package com.ravencorp.ravenesslibrary.gestionapp;

import android.app.Activity;
import android.view.View;

import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

/**
 * One ad shown outside a list, such as a banner. Its kind is the type of a MyRecyclerView.AdRow,
 * TYPE_ADS_ADMOB for any other row.
 */
public abstract class MyViewAdsAbstract
{
    protected Activity activity;
    protected ObjRecyclerViewAbstract orva;

    public MyViewAdsAbstract(Activity activity, ObjRecyclerViewAbstract orva)
    {
        this.activity = activity;
        this.orva = orva;
    }

    public abstract View getViewAdsAutoPromo();

    public abstract View getViewAdsAdmob();

    public abstract View getViewAdsUpdateApp();

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAutoPromo(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsUpdateApp(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAdmob(View view, int type);

    public int getType()
    {
        return orva instanceof MyRecyclerView.AdRow ? ((MyRecyclerView.AdRow) orva).type : MyRecyclerView.TYPE_ADS_ADMOB;
    }

    /**
     * Builds the holder of this ad's kind on view (on the kind's own view when view is null) and
     * shows the placeholder. Null when there is no view or the kind gives no holder.
     */
    public ViewHolderModelAdsAbstract display(View view)
    {
        int type = getType();
        ViewHolderModelAdsAbstract holder;
        switch (type)
        {
            case MyRecyclerView.TYPE_ADS_UPDATE_APP:
                if (view == null) view = getViewAdsUpdateApp();
                holder = view == null ? null : getViewHolderAdsUpdateApp(view, type);
                break;
            case MyRecyclerView.TYPE_ADS_AUTOPROMO:
                if (view == null) view = getViewAdsAutoPromo();
                holder = view == null ? null : getViewHolderAdsAutoPromo(view, type);
                break;
            default:
                if (view == null) view = getViewAdsAdmob();
                holder = view == null ? null : getViewHolderAdsAdmob(view, type);
                break;
        }
        return holder;
    }
}
