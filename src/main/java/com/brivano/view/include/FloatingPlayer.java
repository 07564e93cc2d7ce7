/*
 * Controls a mini player bar for the current UneRadio. refresh fills in the name, logo and
 * category line, setTitre shows a separate title line, and setDisplayed toggles the root's
 * visibility. Tapping the bar switches barMenu to the PLAYER page. The public hide flag is shared
 * with barMenu: the hide icon sets it, refresh clears it, and each change is followed by
 * barMenu.refreshWhenClavier.
 */
package com.brivano.view.include;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivano.view.bar.BarMenu;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.MyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FloatingPlayer {

    View root ;
    CircleImageView logo_radio ;
    public TextView tv_nom_radio, tv_categories ;
    private TextView tv_titre ;
    ImageView iv_hide;
    protected onEvent onEvent = null ;
    MainActivity mainActivity ;
    /**
     * True after iv_hide is tapped and false again whenever refresh loads a radio; it is
     * independent of the root's visibility.
     */
    public boolean hide = false ;

    public FloatingPlayer(View root , final MainActivity activity){
        this.mainActivity = activity ;
        this.root = root ;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.barMenu.setPageActive(BarMenu.Page.PLAYER);
            }
        });
        tv_nom_radio = this.root.findViewById(R.id.tv_nom_radio) ;
        tv_titre = this.root.findViewById(R.id.tv_titre) ;
        tv_categories = this.root.findViewById(R.id.tv_categories) ;
        logo_radio = this.root.findViewById(R.id.logo_radio) ;
        iv_hide = this.root.findViewById(R.id.iv_hide) ;

        tv_nom_radio.setTypeface(activity.mf.getDefautBold());
        tv_titre.setTypeface(activity.mf.getDefautRegular());

        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide = true ;
                activity.barMenu.refreshWhenClavier();
            }
        });
    }

    /**
     * Reports only the root's visibility, not the hide flag.
     */
    public boolean isDisplayed(){
        return root.getVisibility() == View.VISIBLE ;
    }

    public void refresh(UneRadio radio){
        tv_nom_radio.setText(radio.getNom());
        // Uses the same image rule as the proposition row but with the middle-size URL:
        // placeholder when the URL is empty, Glide only when the context is valid for it.
        if(!radio.getUrlImageMiddle().isEmpty()) {
            if(!(MyUtils.isValidContextForGlide(mainActivity.getApplicationContext()))){
            }else {
                Glide.with(mainActivity.getApplicationContext()).load(radio.getUrlImageMiddle()).fitCenter().centerCrop().placeholder(R.drawable.rond_gris_radio_ss_image).into(logo_radio);
            }
        }else{
            logo_radio.setImageResource(R.drawable.rond_gris_radio_ss_image);
        }

        // The text is the bitrate string from getBitrateForDisplay followed by the raw categories;
        // the line collapses only when both parts are empty.
        tv_categories.setText(radio.getBitrateForDisplay(radio.getCATEGORIES())+radio.getCATEGORIES());
        tv_categories.setVisibility(tv_categories.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        // Loading a radio clears hide, and barMenu recomputes its state afterwards.
        hide = false ;
        mainActivity.barMenu.refreshWhenClavier();
    }

    public void setOnEvent(onEvent onEvent){
        this.onEvent = onEvent ;
    }

    public void setTitre(String truc){
        tv_titre.setText(truc);
        // An empty title collapses the line with GONE; truc must not be null, because isEmpty is
        // called on it.
        tv_titre.setVisibility(truc.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setDisplayed(boolean b) {
        if(b){
            root.setVisibility(View.VISIBLE);
        }else{
            root.setVisibility(View.GONE);
        }
    }

    public interface onEvent{
    }

}
