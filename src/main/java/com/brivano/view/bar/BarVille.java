/*
 * Shows the currently selected Ville in a bar and keeps mainActivity.myListViewRadio filtered by
 * that Ville's ID. The selection changes on two paths. A tap on rl_gris opens PopupVille through
 * BarVilleClickListener, and its PopupVilleEventListener writes the chosen Ville back. The first
 * time the bar is shown, it checks fine-location permission and, if granted, sends the last known
 * position to WrapperVilleNearest. Both paths, and every call to setDisplayed(true), set ville_id
 * (empty string when nothing is selected), reload the list and call refresh, so the label and the
 * list filter stay in step.
 */
package com.brivano.view.bar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brivano.view.include.PopupVille;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Ville;
import com.jalretor.radiolib.wrapper.WrapperVilleNearest;
import com.ravencorp.ravenesslibrary.divers.MyPage;

public class BarVille extends MyPage {

    MainActivity mainActivity ;
    TextView tv_text , tv_edit;
    RelativeLayout rl_gris;
    /**
     * Null means no Ville is chosen: ville_id is then set to an empty string and refresh shows the
     * look_for_a_city text.
     */
    Ville villeSelected = null ;
    /**
     * Created on the first tap by BarVilleClickListener, so it stays null until then; the methods
     * here check for null before using it.
     */
    public PopupVille popupVille = null ;
    /**
     * Set on the first showing, so later calls to setDisplayed(true) neither re-prompt for
     * permission nor query the location again.
     */
    boolean locationAsked = false ;

    public BarVille(View view, MainActivity mainActivity ,RelativeLayout rl_popup_scrollview , RelativeLayout rl_popup_excuse){
        super(view) ;
        this.mainActivity = mainActivity ;
        tv_text = root.findViewById(R.id.tv_text) ;
        tv_edit = root.findViewById(R.id.tv_edit) ;
        rl_gris = root.findViewById(R.id.rl_gris) ;
        rl_gris.setOnClickListener(new BarVilleClickListener(this , mainActivity , rl_popup_scrollview ,rl_popup_excuse));
        // Goes through the override with false, so only MyPage's hiding runs; nothing is reloaded
        // and no location is requested during construction.
        setDisplayed(false);
    }

    /**
     * On every showing, the current selection is reapplied to the radio list filter and the list
     * is reloaded before the label is refreshed; the location step is one-shot, guarded by
     * locationAsked.
     */
    @Override
    public void setDisplayed(boolean b) {
        super.setDisplayed(b);
        if(b) {
            mainActivity.myListViewRadio.ville_id = villeSelected!=null ? villeSelected.ID : "";
            mainActivity.myListViewRadio.reload();
            refresh();
            if(!locationAsked) {
                requestLocation();
                locationAsked = true;
            }
        }
    }

    /**
     * When barCategorie exists and is displayed, this bar and its popup are hidden; if
     * barCategorie is null or hidden, nothing changes.
     */
    public void checkCanDisplayed(){
        if(mainActivity.barCategorie !=null && mainActivity.barCategorie.isDisplayed()){
            if(popupVille!=null) {
                popupVille.setDisplay(false);
            }
            setDisplayed(false);
        }
    }

    public void closePopup(){
        if(popupVille!=null) {
          popupVille.setDisplay(false);
        }
    }


    /**
     * Reached only from requestLocation's granted branch, which is what the MissingPermission
     * suppression depends on.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mainActivity);
        mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                onLocationReceived(location);
            }

            public void onLocationReceived(Location location){
                // getLastLocation can deliver null, for example when the device has no recent fix;
                // the selection then stays as it was.
                if (location != null) {
                    // The lookup is scoped to the country code from myBddParam.getPaysSelected(),
                    // and the coordinates are passed as decimal strings.
                    WrapperVilleNearest wVilleNearest = new WrapperVilleNearest(mainActivity.api, mainActivity.myBddParam.getPaysSelected().CODE);
                    wVilleNearest.setOnEvent(new WrapperVilleNearest.OnEventDataReceived() {
                        @Override
                        public void OnGetData(Ville ville) {
                            // Assigned unconditionally, so a result that arrives after the user
                            // picked a Ville in the popup replaces that choice.
                            villeSelected = ville;
                            mainActivity.myListViewRadio.ville_id=ville != null ? ville.ID : "";
                            mainActivity.myListViewRadio.reload();
                            refresh();
                        }
                        @Override
                        public void OnError(String error) {            }
                    });
                    wVilleNearest.execute(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                }
            }
        })
        .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failure is only logged; the selection and the list are left unchanged.
                e.printStackTrace();
            }
        });
    }

    /**
     * Three views follow the null check: with no Ville, the edit text is gone and the label is
     * regular; with one, the edit text is visible and the label is bold with getComplet().
     */
    public void refresh(){

        tv_edit.setVisibility(villeSelected ==null ? View.GONE : View.VISIBLE);
        tv_text.setTypeface(villeSelected ==null ? mainActivity.mf.getDefautRegular() : mainActivity.mf.getDefautBold() );
        tv_text.setText(villeSelected ==null ? mainActivity.getString(R.string.look_for_a_city) : villeSelected.getComplet());
    }

    /**
     * The permission request uses request code 1 and its result goes to mainActivity; within this
     * class, getLastLocation runs only when permission is already granted at the time of the call.
     */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mainActivity, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1);
        } else {
            getLastLocation();
        }
    }
}
