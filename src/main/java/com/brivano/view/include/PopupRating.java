/*
 * Asks the user to rate the app; Yes records the rating as done and opens the store rating page
 * through MyUtils.openAppRating, showing a toast if that throws. Neither button shows an image.
 */
package com.brivano.view.include;

import android.widget.Toast;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyUtils;

public class PopupRating extends PopupGenericAbstract {

    public PopupRating(final MainActivity mainActivity, final boolean preferMarket) {
        super(mainActivity, new OnEvent() {
            @Override
            public void onDisplayed() {
            }

            @Override
            public void onClickYes() {
                try {
                    // The flag is set before opening the store, so it stays set even when opening
                    // fails.
                    mainActivity.myBddParam.setRatingDone(true);
                    MyUtils.openAppRating(mainActivity, preferMarket);
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "Could not open market, please install the market app.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickNo() {
            }

            @Override
            public void onClickDontDisplay() {

            }
        }, false, false, "rating_no", "rating_yes", "rating_open");
    }

    @Override
    public String getTextTitre() {
        return mMainActivity.getString(R.string.notre_equipe);
    }

    @Override
    public String getTextDescription() {
        return mMainActivity.getString(R.string.si_vous_aimez) + " 🙂";
    }

    @Override
    public String getTextDescription2() {
        // An empty string makes init() hide the second description line.
        return "";
    }
}
