/*
 * Promotes a Campagne: title, message and both button labels come from campagne.promo_inter.
 * Showing fires an impression request to campagne.link_impression through WrapperCallUrl. Yes
 * opens campagne.link in an ACTION_VIEW intent, and both Yes and the don't-display link set the
 * flag that stops this popup from showing again.
 */
package com.brivano.view.include;

import android.content.Intent;
import android.net.Uri;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.ravencorp.ravenesslibrary.gestionapp.wrapper.WrapperCallUrl;

public class PopupPodcast extends PopupGenericAbstract {
    Campagne campagne;

    public PopupPodcast(MainActivity mainActivity, Campagne campagne) {
        // The callbacks read the constructor parameter, because the field is only assigned after
        // super() returns.
        super(mainActivity, new OnEvent() {
            @Override
            public void onDisplayed() {
                new WrapperCallUrl(
                        new WsApiBase(mainActivity, mainActivity.api.deviceId, mainActivity.getString(R.string.link_api_gestion_app))
                ).execute(campagne.link_impression);
            }

            @Override
            public void onClickYes() {
                // Accepting also suppresses future displays, just like the don't-display link.
                mainActivity.myBddParam.setPopupPodcastDontDisplayAnymore(true);
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(campagne.link)));
            }

            @Override
            public void onClickNo() {
            }

            @Override
            public void onClickDontDisplay() {
                mainActivity.myBddParam.setPopupPodcastDontDisplayAnymore(true);
            }
        }, true, false, "popup_podcast_no", "popup_podcast_yes", "popup_podcast_open");
        // Assigned after super(); the text getters that read it run only inside show(), so this is
        // set in time.
        this.campagne = campagne;
    }

    @Override
    public String getTextTitre() {
        return campagne.promo_inter.titre;
    }

    @Override
    public String getTextDescription() {
        return campagne.promo_inter.message;
    }

    @Override
    public boolean withDontDisplay() {
        return true;
    }

    @Override
    public String getTagDontDisplay() {
        return "popup_podcast_dont_display";
    }

    @Override
    public String getTextYes() {
        return campagne.promo_inter.cta_text;
    }

    @Override
    public String getTextNo() {
        // The No button label comes from the campaign's sous_titre.
        return campagne.promo_inter.sous_titre;
    }
}
