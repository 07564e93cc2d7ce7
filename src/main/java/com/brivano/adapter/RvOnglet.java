/*
 * Renders the tab-order entries that callers put into the public mList, highlighting the entry
 * whose getOrder() equals selectedOnglet. The initial selection is read from stored parameters.
 * The favourites entry carries a count kept in nbFav and changed through setNbFav, plusUn and
 * moinsUn. A tap reports the entry through OnEvent, scrolls the list via the layout manager given
 * to setLayoutManager, then refreshes the menu bar. The adapter never changes selectedOnglet
 * itself, so the caller updates it and asks for a redraw.
 */
package com.brivano.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.onglet_order.EltOngletOrder;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFonts;

import java.util.ArrayList;
import java.util.List;

public class RvOnglet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    MainActivity mainActivity;
    /**
     * Matches the default item view type 0, so every row is bound by MyViewHolder.
     */
    private static final int ITEM_ONGLET = 0;
    public List<EltOngletOrder> mList = new ArrayList<>();
    /**
     * Compared with EltOngletOrder.getOrder() to pick the colour and arrow for each row.
     */
    public String selectedOnglet;
    OnEvent onEvent;

    /**
     * Only used on tap, so it has to be set before the user can tap a row.
     */
    LinearLayoutManager layoutManager;

    /**
     * Number shown after the label of the entry whose order is "FAVORIS".
     */
    int nbFav = 0 ;

    public interface OnEvent {
        public void onOngletSelected(EltOngletOrder elt);
    }

    public RvOnglet(MainActivity mainActivity, OnEvent onE) {

        onEvent = onE;

        this.mainActivity = mainActivity;

        selectedOnglet = mainActivity.myBddParam.getOngletOrderSelected();
    }

    public void setLayoutManager(LinearLayoutManager lm) {
        layoutManager = lm;
    }


    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * Example: with nbFav at 3, plusUn makes it 4 and the favourites label becomes its libelle, a
     * space and 4; moinsUn goes back to 3.
     */
    public void moinsUn(){
        setNbFav(nbFav - 1);
    }
    public void plusUn(){
        setNbFav(nbFav + 1);
    }

    public void setNbFav(int nb){
        nbFav = nb ;
        // Every row is redrawn because the position of the favourites entry is not tracked.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            final EltOngletOrder item = mList.get(position);
            if (holder.getItemViewType() == ITEM_ONGLET) {

                MyViewHolder views = (MyViewHolder) holder;
                views.update(item, position);

            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.elt_onglet_order, parent, false);
        MyViewHolder vh = new MyViewHolder(view);

        return vh;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View v;

        private TextView tv_libelle;
        private ImageView iv_fleche ;

        public MyViewHolder(View itemView) {
            super(itemView);
            v = itemView;

            MyFonts.setFontForAll(v,mainActivity.mf.getDefautBold());

            iv_fleche = (ImageView) v.findViewById(R.id.iv_fleche);

            tv_libelle = (TextView) v.findViewById(R.id.tv_libelle);
        }

        /**
         * position is captured at bind time and used by the tap handler to choose where to scroll.
         */
        public void update(final EltOngletOrder elt, final int position) {

            try {

                if (elt.getOrder().equals("FAVORIS")){

                    tv_libelle.setText(elt.libelle  + " " + nbFav);

                }
                else {
                    tv_libelle.setText(elt.libelle);
                }
                // Forces a redraw and a new measure, since the label width can change with the
                // count, for example from 9 to 10.
                tv_libelle.invalidate();
                tv_libelle.requestLayout();



                tv_libelle.setTextColor(ContextCompat.getColor(mainActivity, selectedOnglet.equals(elt.getOrder()) ? R.color.onglet_order_libelle_selected : R.color.onglet_order_libelle_unselected) );

                iv_fleche.setVisibility(selectedOnglet.equals(elt.getOrder()) ? View.VISIBLE: View.GONE);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        onEvent.onOngletSelected(elt);
                        // Keeps a neighbour visible: with 6 entries, positions 0 and 5 scroll to
                        // themselves, position 1 scrolls to 0, and positions 2 to 4 scroll one
                        // ahead, so position 3 scrolls to 4.
                        if (position > 0  && position < mList.size() -1) {
                            if (position >= 2){
                                layoutManager.scrollToPosition(position+1);
                            }
                            else{
                                layoutManager.scrollToPosition(position-1);
                            }
                        }
                        else{
                            layoutManager.scrollToPosition(position);
                        }

                        mainActivity.barMenu.refreshWhenClavier();

                    }
                });
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

}
