package com.brivano.utils;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.ravencorp.ravenesslibrary.gestionapp.wrapper.WrapperCallUrl;

/**
 * Asks the app-management service (link_api_gestion_app) for this app's campaigns and parameters.
 * REMOVE_ADS, whether the player page offers the removal of ads, goes to the ParamGestionApp; the
 * partner campaign becomes the PODCAST tab and the settings' podcast row; the promo interstitial is
 * shown unless ads are removed, and its impression link is called once. An error changes nothing.
 */
public class WrapperAutoPromo extends MyWrapper {

    /**
     * The service's answer; either campaign may be null.
     */
    public static class Campagnes {
        public Campagne PARTENAIRE;
        public Campagne INTER;
        public boolean REMOVE_ADS;
    }

    MainActivity mainActivity;
    WsApiBase api;

    public WrapperAutoPromo(final MainActivity mainActivity) {
        super(null, null);
        this.mainActivity = mainActivity;
        this.api = new WsApiBase(mainActivity, mainActivity.api.deviceId, mainActivity.getString(R.string.link_api_gestion_app));
        onEvent = new MyOnEvent() {
            @Override
            public void OnError(String errorMessage, int page) {
            }

            @Override
            public void OnGetData(int page, Object o, boolean first) {
                if (o != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed())
                    joindre((Campagnes) o);
            }
        };
    }

    public void execute() {
        addTask(new MyObjTask());
    }

    @Override
    public Object doInBackGround(MyObjTask objTask) throws Exception {
        return api.call(Campagnes.class, "campagnes");
    }

    private void joindre(Campagnes campagnes) {
        mainActivity.gestionApp.getParamGestionApp().REMOVE_ADS = campagnes.REMOVE_ADS;
        mainActivity.pagePlayer.setTitre("", "", true);
        mainActivity.ongletOrder.setAutoPromoPartenaire(campagnes.PARTENAIRE);
        mainActivity.pageParam.setLienPodcasts(campagnes.PARTENAIRE);
        if (campagnes.INTER != null && !mainActivity.myBddParam.isAdsRemoved()) {
            new MyAutoPromoInter(campagnes.INTER, mainActivity, mainActivity.mf).show();
            new WrapperCallUrl(api).execute(campagnes.INTER.link_impression);
        }
    }
}
