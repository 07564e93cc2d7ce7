/*
 * Gives the library interstitial base class this app's layout, view ids and star images. Each
 * override returns one fixed R constant, except getLayoutId, which chooses between two layouts.
 */
package com.brivano.utils;

import android.content.Context;

import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.MyAutoPromoInterAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

public class MyAutoPromoInter extends MyAutoPromoInterAbstract {

    MyAutoPromoInter(Campagne campagne, Context context, MyFonts mf){
        super(campagne, context, mf);
    }

    @Override
    public int getLayoutId(){
        // The campaign's interDesignPopup flag selects the popup layout; when it is false,
        // layer_auto_promo_inter is used.
        return (campagne.interDesignPopup?R.layout.layer_auto_promo_inter_popup:R.layout.layer_auto_promo_inter);
    }

    @Override
    public int getIconeId() {
        return R.id.iv_logo;
    }

    @Override
    public int getTitreId() {
        return R.id.tv_titre;
    }

    @Override
    public int getMessageId() {
        return R.id.tv_message;
    }

    /**
     * Returns the same view as getCtaId: the CTA text view also serves as the CTA block.
     */
    @Override
    public int getBlockCtaId() {
        return R.id.tv_cta;
    }

    @Override
    public int getBlockContentId() {
        return R.id.rl_content;
    }

    @Override
    public int getCircularProgressIndicatorId() {
        return R.id.circular_progress_indicator;
    }

    @Override
    public int getBlockCloseId() {
        return R.id.bt_close;
    }

    @Override
    public int getTitreDescriptionId() {
        return R.id.tv_titre_description;
    }

    @Override
    public int getSousTitreId() {
        return R.id.tv_sous_titre;
    }

    @Override
    public int getCtaId() {
        return R.id.tv_cta;
    }

    @Override
    public int getTextNoteId() {
        return R.id.tv_note;
    }

    @Override
    public int getEtoile1Id() {
        return R.id.iv_etoile1;
    }

    @Override
    public int getEtoile2Id() {
        return R.id.iv_etoile2;
    }

    @Override
    public int getEtoile3Id() {
        return R.id.iv_etoile3;
    }

    @Override
    public int getEtoile4Id() {
        return R.id.iv_etoile4;
    }

    @Override
    public int getEtoile5Id() {
        return R.id.iv_etoile5;
    }

    /**
     * Full and half star drawables, paired with the five star view ids above to draw the rating.
     */
    @Override
    public int getImageStarId(){
        return R.mipmap.star;
    }

    @Override
    public int getImageStarHalfId(){
        return R.mipmap.star_half;
    }
}
