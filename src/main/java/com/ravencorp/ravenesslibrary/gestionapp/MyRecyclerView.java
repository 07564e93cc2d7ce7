package com.ravencorp.ravenesslibrary.gestionapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of the app's own rows mixed with ad rows and at most one loading row, the
 * last one. getItemViewType answers a positive type for loading and ad rows and 0 for the app's
 * own rows; this class creates and binds the positive types and returns null for the others.
 * The loading row answers true to isAd(), like ad rows, so a row whose isAd() is false is always
 * one of the app's own objects.
 */
public abstract class MyRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static final int TYPE_LOADING          = 1;
    public static final int TYPE_ADS_ADMOB        = 3;
    /**
     * setAllAds puts one ad row right after every ADS_INTERVAL rows of the app's own, counted from
     * the top (loading rows not counted), unless the user has removed ads (isAdsRemoved()).
     */
    public static final int ADS_INTERVAL          = 10;

    public List<ObjRecyclerViewAbstract> mList = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * An ad row (TYPE_ADS_ADMOB).
     */
    public static class AdRow extends ObjRecyclerViewAbstract
    {
        @Override
        public boolean isAd()
        {
            return true;
        }
    }

    private static class LoadingRow extends ObjRecyclerViewAbstract
    {
        @Override
        public boolean isAd()
        {
            return true;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        LoadingViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Sets itself as rv's adapter, with a vertical LinearLayoutManager.
     */
    public MyRecyclerView(ParamGestionApp param, RecyclerView rv)
    {
        recyclerView = rv;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(this);
    }

    public abstract void reload();

    public abstract int getIdLayoutLoading();

    public abstract View getViewAdsUpdateApp(ViewGroup parent);

    public abstract View getViewAdsAdmob(ViewGroup parent);

    public abstract View getViewAdsAutopromo(ViewGroup parent);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsUpdateApp(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAdmob(View view, int type);

    public abstract ViewHolderModelAdsAbstract getViewHolderAdsAutopromo(View view, int type);

    public abstract MyFonts getMyFonts();

    public abstract void callRestoreConfig();

    /**
     * True once the user has paid for the removal of ads.
     */
    public abstract boolean isAdsRemoved();

    /**
     * Places the ad rows again: one TYPE_ADS_ADMOB row after every ADS_INTERVAL own rows, none once
     * ads are removed. Ad rows carry nothing, so renew changes nothing. Calling it twice gives the
     * same rows.
     */
    public void setAllAds(boolean renew)
    {
        List<ObjRecyclerViewAbstract> rows = new ArrayList<>();
        for (ObjRecyclerViewAbstract row : mList)
        {
            if (!(row instanceof AdRow))
                rows.add(row);
        }
        mList.clear();
        int own = 0;
        for (ObjRecyclerViewAbstract row : rows)
        {
            mList.add(row);
            if (row instanceof LoadingRow)
                continue;
            own++;
            if (own == ADS_INTERVAL && !isAdsRemoved())
            {
                mList.add(new AdRow());
                own = 0;
            }
        }
        notifyChanged();
    }

    /**
     * Leaves exactly one loading row, at the end of the list.
     */
    public void addLoading()
    {
        dropLoading();
        mList.add(new LoadingRow());
        notifyChanged();
    }

    public void removeLoading()
    {
        dropLoading();
        notifyChanged();
    }

    private void dropLoading()
    {
        for (int i = mList.size() - 1; i >= 0; i--)
        {
            if (mList.get(i) instanceof LoadingRow)
                mList.remove(i);
        }
    }

    private void notifyChanged()
    {
        if (recyclerView.isComputingLayout())
            recyclerView.post(this::notifyDataSetChanged);
        else
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        ObjRecyclerViewAbstract row = mList.get(position);
        if (row instanceof LoadingRow)
            return TYPE_LOADING;
        if (row instanceof AdRow)
            return TYPE_ADS_ADMOB;
        return 0;
    }

    /**
     * Null for the app's own types (0 or less): the subclass creates those.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(getIdLayoutLoading(), parent, false));
            case TYPE_ADS_ADMOB:
                return getViewHolderAdsAdmob(getViewAdsAdmob(parent), viewType);
            default:
                return null;
        }
    }

    /**
     * Shows the placeholder on ad rows; does nothing for the other rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof ViewHolderModelAdsAbstract)
            ((ViewHolderModelAdsAbstract) holder).bind();
    }
}
