package com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet;

/**
 * A promotion campaign from the gestion-app server, parsed with Gson. link opens the promoted
 * content and link_impression is called once each time the campaign is shown.
 */
public class Campagne {
    public String link = "";
    public String link_impression = "";
    public boolean interDesignPopup = false;
    public PromoInter promo_inter = new PromoInter();

    public static class PromoInter {
        public String titre = "";
        public String message = "";
        public String sous_titre = "";
        public String cta_text = "";
    }
}
