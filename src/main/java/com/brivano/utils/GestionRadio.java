/*
 * Keeps the player state as an integer code and passes radio events to MainActivity. Buffering
 * saves the radio id as the position, and toggling a like flips the flag, adjusts the favourites
 * tab and sends the new value through WrapperLike.
 */
package com.brivano.utils;

import com.brivano.world.MainActivity;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.gestionapp.GestionApp;

public class GestionRadio {

    private int etatCourantRadio=2; //0=en play, 1=buffering, 2=stop, 3=erreur
    private MainActivity mainActivity;

    public GestionRadio(MainActivity parent){
        this.mainActivity=parent;
    }

    public void addAction(){
        GestionApp gestionApp=this.mainActivity.gestionApp;
        if(gestionApp!=null)
            gestionApp.addAction();
    }

    public int getEtatCourant() {
        return etatCourantRadio;
    }


    public void setBuffering(UneRadio radio){
        if(radio!=null)
            this.mainActivity.myBddParam.setPosition(radio.getId());
        setEtatCourant(1);
    }

    public void setError(){
        setEtatCourant(3);
    }


    public void setStop(){
        setEtatCourant(2);
    }
    public void setPlay(){
        setEtatCourant(0);
    }

    public void setPlayForce(){
        setEtatCourant(0);
    }

    public void setEtatCourant(int etat){
        this.etatCourantRadio=etat;
    }

    /**
     * LIKED is flipped first, so the tab update and WrapperLike both get the new value. For
     * example, a radio with LIKED false becomes true, calls plusUn and sends true. Needs a
     * non-null radio and an already built MainActivity.ongletOrder.
     */
    public void setLikeRevert(final UneRadio uneRadio) {

        uneRadio.LIKED=!uneRadio.LIKED;

        //Positionnement des listes favoris si besoin
        if(uneRadio.LIKED ){
            this.mainActivity.ongletOrder.rvOnglet.plusUn();
        }else{
            this.mainActivity.ongletOrder.rvOnglet.moinsUn();
        }


        new WrapperLike(this.mainActivity).execute(uneRadio, uneRadio.LIKED);
    }
}
