/*
 * Contract for a promo view: the host sets its banner, listener and click area, reads its view and
 * close button, and dismisses it.
 */
package unnamed;

import android.view.View;

public interface InterstitialPromoView {

    void setBanner(PromoBanner banner);

    void setInterstitialPromoViewListener(InterstitialPromoViewListener listener);

    void setClickArea(ClickArea clickArea);

    View getView();

    View getCloseButton();

    void dismiss();
}
