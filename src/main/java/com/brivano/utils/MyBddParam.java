/*
 * Gives typed accessors over the inherited key/value store in the param table. Each getter reads a
 * fixed key and falls back to its default while nothing is stored, and objects go through the base
 * class's getObjet/setObjet. The key strings tie the code to data already saved, so renaming one
 * loses that value.
 */
package com.brivano.utils;

import android.database.sqlite.SQLiteDatabase;

import com.brivano.objet.JsonData;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabPays;
import com.jalretor.radiolib.utils.MyBddParamRadio;

import java.util.Locale;

/**
 * The app's settings, in the database given by MyBdd.getLink().
 */
public class MyBddParam extends MyBddParamRadio {

    /**
     * Every read and write goes through this open connection.
     */
    public MyBddParam(SQLiteDatabase link) {
        super(link);
    }

    /**
     * The first page of the list last received, shown while the API answers.
     */
    public JsonData getJsonData() {
        // Before anything is saved, this is an empty page with zero liked radios.
        return getObjet("liste_radio", JsonData.class, new JsonData());
    }

    public void setListeRadio(JsonData jsonData) {
        setObjet("liste_radio", jsonData);
    }

    public String getOngletOrderSelected() {
        // Stays "POPULAR" until a tab order is saved.
        return get("onglet_order", "POPULAR");
    }

    public void setOngletOrderSelected(String order) {
        set("onglet_order", order);
    }

    public String getSearchText() {
        return get("search_text", "");
    }

    public void setSearchText(String search) {
        set("search_text", search);
    }

    public String getSortBy() {
        // Stays "SORT_BY_DATE" until set, with ascending order as the default of getOrderBy.
        return get("sort_by", "SORT_BY_DATE");
    }

    public void setSortBy(String sortBy) {
        set("sort_by", sortBy);
    }

    public String getOrderBy() {
        return get("order_by", "asc");
    }

    public void setOrderBy(String orderBy) {
        set("order_by", orderBy);
    }

    /**
     * The chosen country; before any choice, the country of the device's locale.
     */
    public Pays getPaysSelected() {
        Locale locale = Locale.getDefault();
        // The default is rebuilt on each call, so it follows a locale change until a country is
        // saved. A French-France locale, for example, gives country code "FR" with its display
        // name.
        return getObjet("pays_selected", Pays.class, new Pays(locale.getCountry(), locale.getDisplayCountry()));
    }

    public void setPaysSelected(Pays pays) {
        setObjet("pays_selected", pays);
    }

    /**
     * The country list last received; empty before any.
     */
    public TabPays getPays() {
        return getObjet("pays", TabPays.class, new TabPays());
    }

    public void setPays(TabPays tabPays) {
        setObjet("pays", tabPays);
    }

    public boolean isPopupPodcastDontDisplayAnymore() {
        // Defaults to false, so the podcast popup shows until the user opts out.
        return getBoolean("popup_podcast_dont_display", false);
    }

    public void setPopupPodcastDontDisplayAnymore(boolean dontDisplay) {
        setBoolean("popup_podcast_dont_display", dontDisplay);
    }

    /**
     * Uses its own key, apart from the podcast popup's flag.
     */
    public void setPopupRemoveAdsDontDisplayAnymore(boolean dontDisplay) {
        setBoolean("popup_remove_ads_dont_display", dontDisplay);
    }
}
