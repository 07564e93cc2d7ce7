/*
 * Applies a Ville chosen in PopupVille to the bar: it is stored as villeSelected, ville_id is set
 * (empty for null), the radio list is reloaded and the label refreshed, the same steps as
 * BarVille's location path.
 */
package com.brivano.view.bar;

import com.brivano.view.include.PopupVille;
import com.jalretor.radiolib.objet.Ville;

class PopupVilleEventListener implements PopupVille.OnEvent {

    final BarVilleClickListener clickListener ;

    PopupVilleEventListener(BarVilleClickListener clickListener){
        this.clickListener = clickListener ;
    }

    @Override
    public void onVilleSelected(Ville ville) {
        clickListener.barVille.villeSelected = ville ;
        clickListener.mainActivity.myListViewRadio.ville_id = ville!=null ? ville.ID : "";
        clickListener.mainActivity.myListViewRadio.reload();
        clickListener.barVille.refresh();
    }
}
