/* Plain stand-in for Google Play Billing: every product has one fixed price, and every purchase ends unpaid, so nothing is ever owned; no class of the app can make it answer paid (only a test, by reflection on paid). */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {

    /**
     * The price the stand-in store gives every product.
     */
    public static final String PRICE = "$1.99";

    private static boolean paid = false;

    public interface OnPurchaseResult {
        void onResult(boolean paid);
    }

    public BillingClient(Context context) {
    }

    /**
     * The store's price of the product, formatted.
     */
    public String getFormattedPrice(String productId) {
        return PRICE;
    }

    /**
     * Answers at once: "not paid".
     */
    public void launchPurchase(Activity activity, String productId, OnPurchaseResult listener) {
        listener.onResult(paid);
    }
}
