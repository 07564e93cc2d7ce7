package com.ravencorp.ravenesslibrary.divers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The remove-ads product, bought once or as a subscription (isSub()), through the billing client.
 * Ads are removed (onPaid) only when the billing client reports the purchase as paid.
 */
public class MyInApp
{
    private static final Pattern NOMBRE = Pattern.compile("\\d+(?:[.,]\\d+)?");

    public interface OnPaid
    {
        void onPaid();
    }

    private final Activity activity;
    private final String idProduit;
    private final boolean sub;
    private final BillingClient billingClient;
    private final OnPaid onPaid;

    public MyInApp(Activity activity, String idProduit, boolean sub, OnPaid onPaid)
    {
        this.activity = activity;
        this.idProduit = idProduit;
        this.sub = sub;
        this.billingClient = new BillingClient(activity);
        this.onPaid = onPaid;
    }

    public boolean isSub()
    {
        return sub;
    }

    /**
     * The store's price, followed by suffixSub when withSuffix is true and the product is a
     * subscription. Empty while the price is unknown.
     */
    public String getFormattedPrice(String suffixSub, boolean withSuffix)
    {
        String price = billingClient.getFormattedPrice(idProduit);
        if (price == null || price.isEmpty())
            return "";
        return (withSuffix && sub) ? price + suffixSub : price;
    }

    /**
     * formattedPrice with its first number multiplied by factor, kept with two decimals when
     * decimals is true and rounded to a whole number otherwise. Empty when formattedPrice holds no
     * number.
     */
    public String priceX(String formattedPrice, boolean decimals, double factor)
    {
        if (formattedPrice == null)
            return "";
        Matcher m = NOMBRE.matcher(formattedPrice);
        if (!m.find())
            return "";
        String nombre = m.group();
        boolean virgule = nombre.contains(",");
        double valeur = Double.parseDouble(nombre.replace(',', '.')) * factor;
        String resultat = decimals ? String.format(Locale.US, "%.2f", valeur) : String.valueOf(Math.round(valeur));
        if (virgule)
            resultat = resultat.replace('.', ',');
        return formattedPrice.substring(0, m.start()) + resultat + formattedPrice.substring(m.end());
    }

    /**
     * Starts the purchase of the product; onPaid is told only once it is paid.
     */
    public void askRemoveOrSubAds(ParamGestionApp param)
    {
        billingClient.launchPurchase(activity, idProduit, paid -> {
            if (paid)
                onPaid.onPaid();
        });
    }
}
