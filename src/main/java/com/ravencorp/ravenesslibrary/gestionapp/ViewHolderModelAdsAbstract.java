package com.ravencorp.ravenesslibrary.gestionapp;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ravencorp.ravenesslibrary.divers.MyFonts;

/**
 * Holder of an ad row. No ad SDK is served here: every holder shows a plain placeholder ad, the
 * app's own icon and title.
 */
public abstract class ViewHolderModelAdsAbstract extends RecyclerView.ViewHolder
{
    protected Context context;
    protected MyFonts mf;

    public ViewHolderModelAdsAbstract(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
    }

    /**
     * Keeps the fonts and shows the placeholder.
     */
    public void init(int type, MyFonts mf)
    {
        this.mf = mf;
        bind();
    }

    /**
     * Fills the views with the placeholder ad.
     */
    public abstract void bind();

    protected void setText(TextView tv, CharSequence text, boolean bold)
    {
        if (tv == null)
            return;
        tv.setText(text);
        if (mf != null)
            tv.setTypeface(bold ? mf.getDefautBold() : mf.getDefautRegular());
    }
}
