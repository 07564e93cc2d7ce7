/*
 * Upsell popup on its own popup_remove_ads layout. Yes starts the remove-ads or subscription
 * purchase through myInApp.askRemoveOrSubAds, and the don't-display link sets a flag that
 * suppresses it later. show(MyInApp) displays the dialog, then fills the price, subscription notes
 * and an old-price label from MyInApp.
 */
package com.brivano.view.include;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyInApp;

public class PopupRemoveAds extends PopupGenericAbstract {

    public PopupRemoveAds(MainActivity mainActivity) {
        super(mainActivity, new OnEvent() {
            @Override
            public void onDisplayed() {
            }

            @Override
            public void onClickYes() {
                mainActivity.myInApp.askRemoveOrSubAds(mainActivity.gestionApp.getParamGestionApp());
            }

            @Override
            public void onClickNo() {
            }

            @Override
            public void onClickDontDisplay() {
                mainActivity.myBddParam.setPopupRemoveAdsDontDisplayAnymore(true);
            }
        }, false, false, "popup_pay_no", "popup_pay_yes", "popup_pay_open");
    }

    @Override
    public int getIdRoot() {
        // Returns the same root block id as the parent, so the layout must contain rl_block.
        return super.getIdRoot();
    }

    @Override
    public int getIdLayout() {
        return R.layout.popup_remove_ads;
    }

    @Override
    public String getTextTitre() {
        return mMainActivity.getString(R.string.remove_all_ads);
    }

    @Override
    public String getTextDescription() {
        return mMainActivity.getString(R.string.update_to_full_version_without_ads);
    }

    @Override
    public boolean withDontDisplay() {
        return true;
    }

    @Override
    public String getTagDontDisplay() {
        return "popup_remove_ads_dont_display";
    }

    /**
     * Does nothing for a null MyInApp; otherwise the base show() must run first, because it
     * inflates root.
     */
    public void show(MyInApp myInApp) {
        if(myInApp==null)return;
        show();
        TextView tv_new_price = root.findViewById(R.id.tv_new_price);
        // The price is formatted with a per-month suffix built from the "mois" string.
        tv_new_price.setText(myInApp.getFormattedPrice(" / " + mMainActivity.getString(R.string.mois), true));

        TextView tv_sans_engagement = root.findViewById(R.id.tv_sans_engagement);
        // Both notices appear only when the product is a subscription, and are hidden otherwise.
        tv_sans_engagement.setVisibility(myInApp.isSub() ? View.VISIBLE : View.GONE);
        TextView tv_abo_payant = root.findViewById(R.id.tv_abo_payant);
        tv_abo_payant.setVisibility(myInApp.isSub() ? View.VISIBLE : View.GONE);

        Button bt_remove_ads_old_price = root.findViewById(R.id.bt_remove_ads_old_price);
        // The old-price label comes from priceX applied to the same formatted monthly price with
        // the factor 3.5.
        bt_remove_ads_old_price.setText(
                myInApp.priceX(myInApp.getFormattedPrice(" / " + mMainActivity.getString(R.string.mois), true), true, 3.5));
    }
}
