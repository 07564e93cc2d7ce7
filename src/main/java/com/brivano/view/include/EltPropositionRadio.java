/*
 * Builds a standalone row for one UneRadio from elt_proposition_radio, showing its logo, name and
 * like count. A tap on the row passes the radio to MainActivity.clickRadio. Callers take the
 * inflated view from getView and attach it to their own container.
 */
package com.brivano.view.include;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.divers.MyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class EltPropositionRadio {

    View root ;
    TextView tv_nb_likes , tv_nom_radio ;
    CircleImageView logo_radio ;
    MainActivity mainActivity ;

    public EltPropositionRadio(final MainActivity activity , final UneRadio radio){
        mainActivity = activity ;
        // Inflated with a null parent, so the row gets its layout params only when the caller adds
        // it to a container.
        root = View.inflate(activity , R.layout.elt_proposition_radio,null) ;
        // The regular font is applied to every text in the row first; the name is switched to bold
        // afterwards.
        MyFonts.setFontForAll(root , activity.mf.getDefautRegular());
        logo_radio = root.findViewById(R.id.logo_radio) ;
        tv_nb_likes = root.findViewById(R.id.tv_nb_likes) ;
        tv_nom_radio = root.findViewById(R.id.tv_nom_radio) ;

        tv_nom_radio.setTypeface(activity.mf.getDefautBold());

        // An empty big-image URL sets the placeholder directly. With a URL, Glide loads it only if
        // the application context passes isValidContextForGlide, and otherwise the logo is left as
        // inflated.
        if(!radio.getUrlImageBig().isEmpty()) {
            if(!(MyUtils.isValidContextForGlide(activity.getApplicationContext()))){
            }else {
                Glide.with(activity.getApplicationContext()).load(radio.getUrlImageBig()).fitCenter().centerCrop().placeholder(R.drawable.rond_gris_radio_ss_image).into(logo_radio);
            }
        }else{
            logo_radio.setImageResource(R.drawable.rond_gris_radio_ss_image);
        }
        tv_nb_likes.setText(radio.getDisplayLikes());
        tv_nom_radio.setText(radio.getNom());

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.clickRadio(radio);
            }
        });
    }

    public View getView(){
        return root ;
    }


}
