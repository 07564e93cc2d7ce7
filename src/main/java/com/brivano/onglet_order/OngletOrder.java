/*
 * Builds and drives the horizontal strip of list modes above the radio list. Each mode is an
 * EltOngletOrder in the RvOnglet adapter. Picking a tab stores its key in rvOnglet.selectedOnglet,
 * then reloadListview saves it and reloads MainActivity's list, and updateAff redraws the strip.
 * The sort and order labels flip MainActivity.sortBy and orderBy, reload the list and save the new
 * value in myBddParam. The PODCAST tab appears only after setAutoPromoPartenaire receives a
 * campaign.
 */
package com.brivano.onglet_order;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivano.adapter.RvOnglet;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.takusemba.multisnaprecyclerview.OnSnapListener;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class OngletOrder {
    public RvOnglet rvOnglet;
    MultiSnapRecyclerView msrv;
    LinearLayout ll_sort_by;
    ImageView iv_sort_by;
    TextView tv_order_by;
    TextView tv_sort_by;
    Campagne campagnePopupPodcast;

    MainActivity mainActivity;



    public OngletOrder(final MainActivity mainActivityParam, final MultiSnapRecyclerView msrv, final LinearLayout ll_sort_by){
        this.mainActivity=mainActivityParam;
        this.msrv=msrv;
        this.ll_sort_by=ll_sort_by;

        iv_sort_by=(ImageView) ll_sort_by.findViewById(R.id.iv_sort_by);
        tv_order_by=(TextView) ll_sort_by.findViewById(R.id.tv_order_by);
        tv_sort_by=(TextView) ll_sort_by.findViewById(R.id.tv_sort_by);

        tv_order_by.setTypeface(mainActivityParam.mf.getDefautBold());
        tv_sort_by.setTypeface(mainActivityParam.mf.getDefautBold());
        tv_order_by.setPaintFlags(tv_order_by.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_sort_by.setPaintFlags(tv_order_by.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // PODCAST never becomes selectedOnglet: it opens the popup for the stored campaign and
        // leaves the current tab and list unchanged. campagnePopupPodcast is set whenever that tab
        // exists, because only setAutoPromoPartenaire adds it and it stores a non-null campaign
        // first.
        this.rvOnglet=new RvOnglet(mainActivityParam, new RvOnglet.OnEvent() {
            @Override
            public void onOngletSelected(EltOngletOrder selectedOnglet) {
                MyFlurry.logEvent("onglet_"+selectedOnglet.getOrder());
                if(selectedOnglet.getOrder().equals("PODCAST")){
                    mainActivityParam.displayPopupPodcast(campagnePopupPodcast);
                }else{
                    rvOnglet.selectedOnglet=selectedOnglet.getOrder();
                    reloadListview();
                }
                mainActivityParam.checkDisplayBanner();
                updateAff();
            }
        });

        // Must run after rvOnglet is created, since it fills rvOnglet.mList; the first list has no
        // podcast tab.
        recreateList(false);

        LinearLayoutManager llManager=new LinearLayoutManager(mainActivityParam, LinearLayoutManager.HORIZONTAL, false);
        this.msrv.setLayoutManager(llManager);
        // The adapter gets the same manager as the recycler view.
        this.rvOnglet.setLayoutManager(llManager);

        this.msrv.setAdapter(rvOnglet);
        this.msrv.setOnSnapListener(new OnSnapListener() {
            @Override
            public void snapped(int position) {
                //todo a supprimer
            }
        });
        // Any value other than SORT_BY_DATE switches to SORT_BY_DATE. The list reloads with the
        // new value before it is saved to myBddParam.
        this.tv_sort_by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mainActivityParam.sortBy.equals("SORT_BY_DATE")){
                    mainActivityParam.sortBy="SORT_BY_NAME";
                }else{
                    mainActivityParam.sortBy="SORT_BY_DATE";
                }
                reloadListview();
                updateAff();

                mainActivityParam.myBddParam.setSortBy(mainActivityParam.sortBy);
            }
        });
        // Same toggle for direction: anything other than "asc", including "desc", becomes "asc".
        this.tv_order_by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mainActivityParam.orderBy.equals("asc")){
                    mainActivityParam.orderBy="desc";
                }else{
                    mainActivityParam.orderBy="asc";
                }
                reloadListview();
                updateAff();

                mainActivityParam.myBddParam.setOrderBy(mainActivityParam.orderBy);
            }
        });
        updateAff();

    }

    /**
     * Clears first, so repeated calls rebuild the tabs instead of appending duplicates. The order
     * is fixed: with addPodcast the PODCAST tab takes index 3, between RECENT and NOUVEAUTE, and
     * pushes the last three tabs one place right.
     */
    private void recreateList(boolean addPodcast){
        this.rvOnglet.mList.clear();
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.all_radios), "POPULAR"));
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.favoris), "FAVORIS"));
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.recent), "RECENT"));
        if(addPodcast)
            this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.podcast), "PODCAST"));
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.nouveaute), "NOUVEAUTE"));
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.discover), "DISCOVER"));
        this.rvOnglet.mList.add(new EltOngletOrder(mainActivity, mainActivity.getString(R.string.local), "LOCAL"));
    }

    private void reloadListview(){
        //Si LOCAL alors pas de memorisation partenaire - pour pas ameme sur du local dans bddparam
        if(!this.rvOnglet.selectedOnglet.equals("LOCAL")) {
            this.mainActivity.myBddParam.setOngletOrderSelected(rvOnglet.selectedOnglet);
        }
        // The list view receives every key, LOCAL included, even though LOCAL is not saved above.
        this.mainActivity.myListViewRadio.setOrder(rvOnglet.selectedOnglet);
        this.mainActivity.myListViewRadio.reload();

        this.mainActivity.barVille.closePopup();
    }



    public boolean canDisplayBanner(){
        return true;
    }


    private void setDisplayed(boolean isDisplayed){
        msrv.setVisibility(isDisplayed?View.VISIBLE:View.GONE);
    }

    /**
     * Shows the strip when there is no category bar or it is hidden, and removes it from layout
     * while the category bar is shown.
     */
    public void updateDisplayed(){
        setDisplayed(this.mainActivity.barCategorie==null || !this.mainActivity.barCategorie.isDisplayed());
    }

    /**
     * Recomputes every visual that depends on the selected tab, sortBy and orderBy, so each change
     * of these is followed by a call here. The sort bar shows only on FAVORIS, and the city bar
     * only on LOCAL.
     */
    private void updateAff(){
        //Reduire le clavier si besoin
        UIUtil.hideKeyboard(this.mainActivity);

        this.rvOnglet.notifyDataSetChanged();

        if(this.mainActivity.barVille != null){
            this.mainActivity.barVille.setDisplayed(rvOnglet.selectedOnglet.equals("LOCAL"));
        }

        this.ll_sort_by.setVisibility(rvOnglet.selectedOnglet.equals("FAVORIS")?View.VISIBLE:View.GONE);
        this.tv_sort_by.setText(mainActivity.sortBy.equals("SORT_BY_DATE")?R.string.sort_by_date:R.string.sort_by_name);
        this.tv_order_by.setText(mainActivity.orderBy.equals("asc")?R.string.ascending:R.string.descending);
        this.iv_sort_by.setImageResource(mainActivity.orderBy.equals("asc")?R.mipmap.ascending:R.mipmap.descending);
    }

    /**
     * Goes back to POPULAR, which is saved because it is not LOCAL, then reloads the list and
     * redraws the strip.
     */
    public void closePodcast(){
        //positionnement de l'onglet par defaut
        this.rvOnglet.selectedOnglet="POPULAR";
        reloadListview();
        this.rvOnglet.notifyDataSetChanged();
        this.updateAff();
    }

    /**
     * A null campaign is ignored and leaves the tabs as they are. A second campaign replaces the
     * first, and the list is rebuilt without duplicating the podcast tab.
     */
    public void setAutoPromoPartenaire(Campagne campagne){
        if(campagne!=null){
            this.campagnePopupPodcast=campagne;
            recreateList(true);
            this.rvOnglet.notifyDataSetChanged();
        }
    }
}
