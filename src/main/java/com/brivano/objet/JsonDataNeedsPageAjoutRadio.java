package com.brivano.objet;

import com.jalretor.radiolib.objet.Pays;

/**
 * The countries and categories offered by the radio submission form. The label lookups answer ""
 * when no entry has that label.
 */
public class JsonDataNeedsPageAjoutRadio {
    public Pays[] PAYS = new Pays[0];
    public Category[] CATEGORIES = new Category[0];

    public Pays[] getPays() {
        return PAYS;
    }

    public Category[] getCategories() {
        return CATEGORIES;
    }

    public String getCodePaysFromLibelle(String libelle) {
        for (Pays pays : PAYS)
            if (pays.NOM.equals(libelle))
                return pays.CODE;
        return "";
    }

    public String getIdCategorieFromLibelle(String libelle) {
        for (Category category : CATEGORIES)
            if (category.NOM.equals(libelle))
                return String.valueOf(category.ID);
        return "";
    }
}
