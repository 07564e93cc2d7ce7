package com.jalretor.radiolib.objet;

import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

/**
 * A radio as the API sends it, parsed with Gson. new UneRadio() is "no radio": id -1 and empty
 * texts, never null. Two radios are equal when their ids are.
 */
public class UneRadio extends ObjRecyclerViewAbstract {

    private int ID = -1;
    private int ID_INTERNE = -1;
    private String NOM = "";
    private String CATEGORIES = "";
    private String PAYS = "";
    private int BITRATE = 0;
    private int LIKES = 0;
    private String FLUX = "";
    private String IMAGE_MINI = "";
    private String IMAGE_MIDDLE = "";
    private String IMAGE_BIG = "";
    public boolean LIKED = false;
    public boolean allowUpdateImage = false;

    public int getId() {
        return ID;
    }

    public String getIdString() {
        return String.valueOf(ID);
    }

    public int getIdInterne() {
        return ID_INTERNE;
    }

    public String getNom() {
        return NOM;
    }

    /**
     * The stream's URL; empty when unknown.
     */
    public String getUrlFlux() {
        return FLUX;
    }

    public String getCATEGORIES() {
        return CATEGORIES;
    }

    public String getUrlImageMini() {
        return IMAGE_MINI;
    }

    public String getUrlImageMiddle() {
        return IMAGE_MIDDLE;
    }

    public String getUrlImageBig() {
        return IMAGE_BIG;
    }

    public int getLikes() {
        return LIKES;
    }

    public String getDisplayLikes() {
        return String.valueOf(LIKES);
    }

    /**
     * The bitrate ("128k"), followed by a separator when categories come after it; empty when
     * the bitrate is unknown.
     */
    public String getBitrateForDisplay(String categories) {
        if (BITRATE <= 0)
            return "";
        return BITRATE + "k" + (categories.isEmpty() ? "" : " - ");
    }

    public String getDisplayBitrateCatPays() {
        String s = getBitrateForDisplay(CATEGORIES) + CATEGORIES;
        return PAYS.isEmpty() ? s : (s.isEmpty() ? PAYS : s + " - " + PAYS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UneRadio && ((UneRadio) o).ID == ID;
    }

    @Override
    public int hashCode() {
        return ID;
    }
}
