package com.ravencorp.ravenesslibrary.gestionapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native ad row. The ad SDK is a stand-in that loads nothing, so the row shows the app's
 * own icon and label as its placeholder and hides the media view. Every view may be null.
 */
public abstract class ViewHolderModelAdsAdmobAbstract extends ViewHolderModelAdsAbstract
{
    protected ImageView iv_icon;
    protected TextView tv_titre;
    protected TextView tv_description;
    protected TextView tv_sponsored;
    protected MediaView mediaView;

    public ViewHolderModelAdsAdmobAbstract(Context context, View itemView, ImageView icon, TextView titre, TextView description,
                                           TextView sponsored, View callToAction, MediaView mediaView, NativeAdView nativeAdView)
    {
        super(context, itemView);
        this.iv_icon = icon;
        this.tv_titre = titre;
        this.tv_description = description;
        this.tv_sponsored = sponsored;
        this.mediaView = mediaView;
    }

    @Override
    public void bind()
    {
        ApplicationInfo info = context.getApplicationInfo();
        if (iv_icon != null && info.icon != 0)
            iv_icon.setImageResource(info.icon);
        setText(tv_titre, info.loadLabel(context.getPackageManager()), true);
        setText(tv_description, "", false);
        if (tv_sponsored != null && mf != null)
            tv_sponsored.setTypeface(mf.getDefautRegular());
        if (mediaView != null)
            mediaView.setVisibility(View.GONE);
    }
}
