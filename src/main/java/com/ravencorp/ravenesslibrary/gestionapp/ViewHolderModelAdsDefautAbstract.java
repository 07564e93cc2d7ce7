/*
 * Placeholder ad holder filled by its subclass: bind sets the icon resource and the bold title
 * that the subclass supplies, blanks the description and gives the sponsored label the regular
 * face.
 */
package com.ravencorp.ravenesslibrary.gestionapp;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ravencorp.ravenesslibrary.divers.WsApiBase;

/**
 * Ad row of the app's own kinds (update app, auto-promo): it shows getIconAppImageRessource() and
 * getTitreApp(). The image, description and sponsored views may be null.
 */
public abstract class ViewHolderModelAdsDefautAbstract extends ViewHolderModelAdsAbstract
{
    protected ImageView iv_icon;
    protected TextView tv_titre;
    protected TextView tv_description;
    protected TextView tv_sponsored;

    /**
     * Only context, itemView and the four views kept here are used; api, image, callToAction and
     * both layouts are ignored.
     */
    public ViewHolderModelAdsDefautAbstract(Context context, View itemView, WsApiBase api, ImageView icon, ImageView image,
                                            TextView titre, TextView description, TextView sponsored, View callToAction,
                                            RelativeLayout rl_view, RelativeLayout rl_image)
    {
        super(context, itemView);
        this.iv_icon = icon;
        this.tv_titre = titre;
        this.tv_description = description;
        this.tv_sponsored = sponsored;
    }

    public abstract int getIconAppImageRessource();

    public abstract String getTitreApp();

    @Override
    public void bind()
    {
        if (iv_icon != null)
            iv_icon.setImageResource(getIconAppImageRessource());
        // setText skips a null view and sets the bold face only once init has stored the fonts.
        setText(tv_titre, getTitreApp(), true);
        setText(tv_description, "", false);
        // mf stays null until init runs, so a bind before that leaves the sponsored label's
        // default face.
        if (tv_sponsored != null && mf != null)
            tv_sponsored.setTypeface(mf.getDefautRegular());
    }
}
