/*
 * Callback interface for ad events: an error with its details, then load, open, close and
 * impression.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdError(com.google.android.gms.ads.internal.client.zze error);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdImpression();
}
