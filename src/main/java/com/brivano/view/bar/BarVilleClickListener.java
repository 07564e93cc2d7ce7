/*
 * Opens PopupVille when rl_gris on the BarVille is tapped. The popup is built once with a
 * PopupVilleEventListener that reaches back through this listener's barVille and mainActivity
 * fields to apply the chosen Ville.
 */
package com.brivano.view.bar;

import android.view.View;
import android.widget.RelativeLayout;

import com.brivano.view.include.PopupVille;
import com.brivano.world.MainActivity;

class BarVilleClickListener implements View.OnClickListener {

    final BarVille barVille ;
    final MainActivity mainActivity ;
    final RelativeLayout layout , otherLayout ;

    BarVilleClickListener(BarVille barVille , MainActivity mainActivity , RelativeLayout layout , RelativeLayout otherLayout){
        this.barVille = barVille ;
        this.mainActivity = mainActivity ;
        this.layout = layout ;
        this.otherLayout = otherLayout ;
    }

    @Override
    public void onClick(View view) {
        // Stored on the BarVille, so later taps show the same instance and BarVille can hide it.
        if(barVille.popupVille == null) {
            barVille.popupVille =new PopupVille(mainActivity , layout, otherLayout,new PopupVilleEventListener(this));
        }
        barVille.popupVille.setDisplay(true);
    }
}
