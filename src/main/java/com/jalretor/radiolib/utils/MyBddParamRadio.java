/*
 * Typed accessors over one key/value table. Strings pass through get and set, booleans are stored
 * as "true"/"false" text, and objects are stored as Gson JSON. Both identifiers are created on
 * first read and then returned from storage. The widget list, song history and alarm are whole
 * objects rewritten on each set.
 */
package com.jalretor.radiolib.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.objet.RadiosWidget;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.wrapper.WrapperSetNotifOnNotifSender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Settings of a radio app, kept in the param table of its database (key, text value); objects are
 * stored as JSON. A getter answers its default while nothing, or nothing readable, is stored.
 */
public class MyBddParamRadio {

    /**
     * Supplied by the caller. It must have a param table with cle and valeur columns; for set to
     * overwrite, cle must be unique or the primary key.
     */
    protected SQLiteDatabase link;
    protected Gson gson = new Gson();

    public MyBddParamRadio(SQLiteDatabase link) {
        this.link = link;
    }

    protected String get(String cle, String defaut) {
        // Reads only the first matching row. The cursor is closed by try-with-resources even when
        // getString throws.
        try (Cursor cursor = link.rawQuery("SELECT valeur FROM param WHERE cle = ?", new String[]{cle})) {
            return cursor.moveToFirst() ? cursor.getString(0) : defaut;
        }
    }

    protected void set(String cle, String valeur) {
        // Bound arguments, so keys and values need no escaping.
        link.execSQL("INSERT OR REPLACE INTO param (cle, valeur) VALUES (?, ?)", new Object[]{cle, valeur});
    }

    protected boolean getBoolean(String cle, boolean defaut) {
        // parseBoolean yields true only for "true" in any case; a stored "1" or "yes" reads as
        // false.
        return Boolean.parseBoolean(get(cle, String.valueOf(defaut)));
    }

    protected void setBoolean(String cle, boolean valeur) {
        set(cle, String.valueOf(valeur));
    }

    protected <T> T getObjet(String cle, Class<T> type, T defaut) {
        // Nothing stored gives null here and so the default.
        String json = get(cle, null);
        try {
            // A stored literal "null" parses to null and also falls back to defaut.
            T objet = json == null ? null : gson.fromJson(json, type);
            return objet != null ? objet : defaut;
        } catch (JsonParseException e) {
            // Malformed JSON ends here instead of propagating.
            return defaut;
        }
    }

    protected void setObjet(String cle, Object objet) {
        set(cle, gson.toJson(objet));
    }

    /**
     * The device's id, made once (ANDROID_ID, else a random UUID) and kept from then on.
     */
    public String getIdentifiant(Context context) {
        // ANDROID_ID is read only on the first call; later calls return the stored value even if
        // that setting changes.
        String identifiant = get("identifiant", null);
        if (identifiant == null) {
            identifiant = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null or empty ANDROID_ID is replaced by a random UUID before being stored.
            if (identifiant == null || identifiant.isEmpty())
                identifiant = UUID.randomUUID().toString();
            set("identifiant", identifiant);
        }
        return identifiant;
    }

    /**
     * A random UUID made once for this install and kept from then on.
     */
    public String getIdentifiantUuid(Context context) {
        // Independent of getIdentifiant: a separate key and always random.
        String uuid = get("identifiant_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            set("identifiant_uuid", uuid);
        }
        return uuid;
    }

    public boolean hasNotifTeam() {
        return getBoolean("notif_team", false);
    }

    /**
     * Stores the choice and sends it to the notification sender.
     */
    public void setNotifTeam(boolean notifTeam, WrapperSetNotifOnNotifSender wrapper) {
        // The setting is written before the wrapper runs, so it is kept whatever the send does.
        setBoolean("notif_team", notifTeam);
        wrapper.execute(notifTeam);
    }

    public boolean isNightMode() {
        return getBoolean("night_mode", false);
    }

    public void setNightMode(boolean nightMode) {
        setBoolean("night_mode", nightMode);
    }

    public boolean isAdsRemoved() {
        return getBoolean("ads_removed", false);
    }

    public void setAdsRemoved(boolean adsRemoved) {
        setBoolean("ads_removed", adsRemoved);
    }

    public void setRatingDone(boolean ratingDone) {
        setBoolean("rating_done", ratingDone);
    }

    public ObjAlarm getAlarm() {
        // Without a stored alarm, the default has heure -1 and no days selected.
        return getObjet("alarm", ObjAlarm.class, new ObjAlarm());
    }

    public void setAlarm(ObjAlarm alarm) {
        setObjet("alarm", alarm);
    }

    /**
     * Keeps the id of the last radio played.
     */
    public void setPosition(int idRadio) {
        set("position", String.valueOf(idRadio));
    }

    public List<ChansonITunes> getHistoricChanonsITunes() {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList callers can add to or
        // remove from.
        return new ArrayList<>(Arrays.asList(getObjet("historic_chansons", ChansonITunes[].class, new ChansonITunes[0])));
    }

    public void setHistoricChanonsITunes(List<ChansonITunes> chansons) {
        // A List serialises as a JSON array, the form the getter parses as ChansonITunes[].
        setObjet("historic_chansons", chansons);
    }

    public RadiosWidget getRadiosForWidget() {
        return getObjet("radios_widget", RadiosWidget.class, new RadiosWidget());
    }

    public void setRadiosForWidget(List<UneRadio> radios) {
        RadiosWidget radiosWidget = new RadiosWidget();
        // Stored wrapped as a RadiosWidget object, the shape getRadiosForWidget parses.
        radiosWidget.radios = new ArrayList<>(radios);
        setObjet("radios_widget", radiosWidget);
    }
}
