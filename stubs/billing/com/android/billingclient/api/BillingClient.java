/* Plain stand-in for Google Play Billing: it knows no product price and no purchase, so every purchase ends unpaid and nothing is ever owned. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {

    public interface OnPurchaseResult {
        void onResult(boolean paid);
    }

    public BillingClient(Context context) {
    }

    /**
     * The store's price of the product, formatted; empty when unknown.
     */
    public String getFormattedPrice(String productId) {
        return "";
    }

    /**
     * Answers "not paid" at once.
     */
    public void launchPurchase(Activity activity, String productId, OnPurchaseResult listener) {
        if (listener != null)
            listener.onResult(false);
    }
}
