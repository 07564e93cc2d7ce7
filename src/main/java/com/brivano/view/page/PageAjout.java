/*
 * Drives a form for submitting a radio station: a name, site, stream and image URLs, a country, a
 * category and a privacy checkbox. On the first display, setDisplayed runs WrapperNeedsPageAjout,
 * and its OnGetData stores the received lists in data and fills both spinners. The button runs
 * checkInputPageAjout, which marks each field red or gray. Only a fully valid form is sent through
 * a new WrapperSubmitRadio, with spinner labels turned back into a country code and a category id
 * through data. The progress bar replaces the button until either submit callback restores it.
 */
package com.brivano.view.page;

import android.annotation.TargetApi;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brivano.objet.Category;
import com.brivano.objet.JsonDataNeedsPageAjoutRadio;
import com.brivano.utils.WrapperNeedsPageAjout;
import com.brivano.utils.WrapperSubmitRadio;
import com.brivano.view.bar.BarMenu;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Pays;

import java.util.ArrayList;
import java.util.List;

public class PageAjout {
    View root;

    /**
     * Guards the list request: setDisplayed sets it before executing, and OnError clears it so the
     * next display asks again.
     */
    boolean init=false;
    MainActivity mMainActivity;
    ProgressBar pb_ajout;
    CheckBox cb_privacy;
    EditText et_url_site,et_url_image,et_url_flux,et_nom_radio;
    Button bt_ajouter;
    Spinner spinner_categories,spinner_pays;
    TextView tv_text_privacy;

    WrapperNeedsPageAjout wrapperNeedsPageAjout;

    /**
     * Starts as an empty instance so validation and submission have an object to resolve spinner
     * labels against before any list arrives; OnGetData replaces it.
     */
    JsonDataNeedsPageAjoutRadio data=new JsonDataNeedsPageAjoutRadio();

    public PageAjout(View root, final MainActivity mainActivity){
        this.mMainActivity=mainActivity;
        this.root=root;
        // The empty listener makes the page root clickable, so taps on the page are consumed
        // rather than reaching views drawn beneath it.
        this.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {             }
        });

        //inject views
        pb_ajout=(ProgressBar)root.findViewById(R.id.pb_ajout);
        et_url_site=(EditText)root.findViewById(R.id.et_url_site);
        cb_privacy=(CheckBox)root.findViewById(R.id.cb_privacy);
        bt_ajouter=(Button)root.findViewById(R.id.bt_ajouter);
        et_url_image=(EditText)root.findViewById(R.id.et_url_image);
        et_url_flux=(EditText)root.findViewById(R.id.et_url_flux);
        et_nom_radio=(EditText)root.findViewById(R.id.et_nom_radio);
        spinner_categories=(Spinner)root.findViewById((R.id.spinner_categories));
        spinner_pays=(Spinner)root.findViewById(R.id.spinner_pays);
        tv_text_privacy=(TextView)root.findViewById(R.id.tv_text_privacy);

        // Created once and reused; setDisplayed is the only caller of execute.
        wrapperNeedsPageAjout=new WrapperNeedsPageAjout(mainActivity);
        wrapperNeedsPageAjout.setOnEvent(new WrapperNeedsPageAjout.OnEventDataReceived() {
            @Override
            public void OnGetData(JsonDataNeedsPageAjoutRadio data) {
                // Stored before the spinners are filled, because the label lookups in validation
                // and submission go through this field.
                PageAjout.this.data=data;
                remplirSelectPays(data.getPays());
                remplirSelectCategorie(PageAjout.this.data.getCategories());
            }
            @Override
            public void OnError(String error) {
                Log.e("DEBUG","Listes page ajout : "+error);
                // Without this reset, init would stay true and the lists would never be requested
                // again.
                init=false;
            }
        });

        bt_ajouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkInputPageAjout()){
                    // A fresh submit wrapper is built on each valid click, with its callbacks
                    // registered before execute.
                    WrapperSubmitRadio wi=new WrapperSubmitRadio(mainActivity);
                    wi.setOnEvent(new WrapperSubmitRadio.OnEventDataReceived() {
                        @Override
                        public void OnError(String error) {

                            pb_ajout.setVisibility(View.GONE);
                            bt_ajouter.setVisibility(View.VISIBLE);
                            Log.e("DEBUG","Ajout radio : "+error);
                            Toast.makeText(mainActivity,mainActivity.getString(R.string.erreur_ajout),Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void OnSuccess() {
                            pb_ajout.setVisibility(View.GONE);
                            bt_ajouter.setVisibility(View.VISIBLE);
                            Toast.makeText(mainActivity,mainActivity.getString(R.string.demande_envoye),Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Hiding the button while the request runs blocks a second submit; both
                    // OnError and OnSuccess put it back.
                    pb_ajout.setVisibility(View.VISIBLE);
                    bt_ajouter.setVisibility(View.GONE);
                    String nom_radio=et_nom_radio.getText().toString();
                    String url_site=et_url_site.getText().toString();
                    String url_flux=et_url_flux.getText().toString();
                    String url_image=et_url_image.getText().toString();

                    // The spinners hold display labels, so each is mapped back through data; the
                    // six arguments go in the order name, site, stream, image, country code,
                    // category id.
                    String code_pays=data.getCodePaysFromLibelle((String)spinner_pays.getSelectedItem());
                    String id_categorie=data.getIdCategorieFromLibelle((String)spinner_categories.getSelectedItem());
                    wi.execute(nom_radio,url_site,url_flux,url_image,code_pays,id_categorie);
                }
            }
        });

        // OR-ing the flag onto the current paint flags adds an underline and keeps the flags
        // already set.
        tv_text_privacy.setPaintFlags(tv_text_privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_text_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.barMenu.setPageActive(BarMenu.Page.PRIVACY_AJOUT);
            }
        });


        cb_privacy.setButtonTintList(ContextCompat.getColorStateList(mainActivity, R.color.timerVert));


    }
    /**
     * Runs every check even after one fails, so all invalid fields are marked at once; each field
     * is restyled on every call, red when invalid and gray when valid, so a corrected field loses
     * its red state.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkInputPageAjout() {
        boolean check = true;

        // Only an empty name fails; a name of spaces passes.
        if (et_nom_radio.getText().toString().equals("")) {

            et_nom_radio.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));
            et_nom_radio.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));
            et_nom_radio.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));

            check = false;
        } else {
            et_nom_radio.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_normal));
            et_nom_radio.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
            et_nom_radio.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
        }


        if (et_url_flux.getText().toString().equals("") ||
                !et_url_flux.getText().toString().startsWith("http") ||
                !(et_url_flux.getText().toString().length() >= 14)) {
            et_url_flux.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));
            et_url_flux.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));
            et_url_flux.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));

            check = false;
        } else {
            et_url_flux.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_normal));
            et_url_flux.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
            et_url_flux.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
        }


        // The image URL is optional: empty passes, and any other value must start with "http".
        if (!et_url_image.getText().toString().equals("") && !et_url_image.getText().toString().startsWith("http")) {
            //si l'URL de l'image est définie, elle doit commencer par "http"

            et_url_image.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));
            et_url_image.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));
            et_url_image.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));

            check = false;
        } else {
            et_url_image.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_normal));
            et_url_image.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
            et_url_image.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
        }

        if (!cb_privacy.isChecked()) {
            cb_privacy.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));
            cb_privacy.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));
            cb_privacy.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputRouge));

            check = false;
        } else {
            // A checked box has its red background removed rather than swapped for the normal one.
            cb_privacy.setBackground(null);
            cb_privacy.setTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
            cb_privacy.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.inputGris));
        }

        // Any exception from the spinner checks or the label lookups marks the form invalid
        // instead of propagating to the click handler.
        try {

            // Position 0 is the prompt entry added by remplirSelectPays; a label that data maps to
            // an empty code is rejected as well.
            if (spinner_pays.getSelectedItemPosition() == 0 || data.getCodePaysFromLibelle((String) spinner_pays.getSelectedItem()).equals("")) {
                spinner_pays.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));

                check = false;
            } else {
                spinner_pays.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_normal));
            }


            // Same rule for categories: the prompt at position 0 or a label with an empty id
            // fails.
            if (spinner_categories.getSelectedItemPosition() == 0 || data.getIdCategorieFromLibelle((String) spinner_categories.getSelectedItem()).equals("")) {
                spinner_categories.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_rouge));

                check = false;
            } else {
                spinner_categories.setBackground(ContextCompat.getDrawable(mMainActivity, R.drawable.et_pa_normal));
            }
        } catch (Exception e) {
            e.printStackTrace();
            check = false;
        }
        return check;
    }
    /**
     * The prompt label goes first, then each category name in array order, so spinner position i+1
     * shows categories[i].
     */
    private void remplirSelectCategorie(Category[] categories) {
        List<String> spinnercat= new ArrayList<String>();
        spinnercat.add(mMainActivity.getString(R.string.categorie));
        for(Category c:categories) {
            spinnercat.add(c.NOM);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mMainActivity, R.layout.spinner_ajout, spinnercat);
        adapter.setDropDownViewResource(R.layout.spinner_ajout_dropdown);
        spinner_categories.setAdapter(adapter);
    }
    /**
     * Same layout as the category spinner: the prompt at position 0, then each country name in
     * order.
     */
    private void remplirSelectPays(Pays[] lstpays) {
        List<String> spinnerpays= new ArrayList<String>();
        spinnerpays.add(mMainActivity.getString(R.string.pays));
        for(Pays p:lstpays) {
            spinnerpays.add(p.NOM);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mMainActivity, R.layout.spinner_ajout, spinnerpays);
        adapter.setDropDownViewResource(R.layout.spinner_ajout_dropdown);
        spinner_pays.setAdapter(adapter);
    }


    /**
     * The lists are requested only on the first display, and init is set before the call. Later
     * displays fetch again only when the previous request ended in OnError.
     */
    public void setDisplayed(boolean displayed){
        if(displayed){
            this.root.setVisibility(View.VISIBLE);
            if(!init){
                init=true;
                wrapperNeedsPageAjout.execute();
            }
        }else{
            this.root.setVisibility(View.GONE);
        }
    }


}
