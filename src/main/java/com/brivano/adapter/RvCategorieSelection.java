/*
 * Shows the categories of the currently selected country as a single-choice list with an extra
 * "all" entry at the top. load() asks WrapperCategorie for that country's categories only when the
 * list is empty and no request is pending. The callback fills the list, or drops an answer that
 * arrived after the country changed and calls load() again for the new country. A tap stores the
 * category ID in selectedCategorieId, redraws every row so only matching IDs show the check mark,
 * then reports the category through the listener given to setOnEventListener.
 */
package com.brivano.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Categorie;
import com.jalretor.radiolib.objet.Categories;
import com.jalretor.radiolib.wrapper.WrapperCategorie;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RvCategorieSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The only view type: getItemViewType is not overridden, so RecyclerView returns 0 for every
     * row and the cast in onBindViewHolder always runs.
     */
    private static final int ITEM_CAT = 0;

    /**
     * Compared with each Categorie.ID while binding to choose the row colour and check mark; it
     * starts at 0.
     */
    public int selectedCategorieId = 0;

    public interface OnEventRecycleView {
        public void onCategorieSelected(Categorie categorie);
    }

    List<Categorie> mList = new ArrayList<>();
    MainActivity mainActivity;
    /**
     * True from the moment a request is sent until its success or error callback, so load() cannot
     * start a second request meanwhile.
     */
    boolean loading = false;
    /**
     * Country code of the last request sent, compared with the selected country both in load() and
     * in the success callback to detect a country change.
     */
    String codePays = "";
    private OnEventRecycleView onEvent = null;

    WrapperCategorie wrapperCategorie ;
    ProgressBar progressBar_first_load;

    /**
     * Replaces the whole content, so after each answer position 0 holds the "all" entry followed
     * by the received categories.
     */
    private void addData( List<Categorie> list){
        mList.clear();
        mList.add(Categorie.createDefautAll(mainActivity.getString(R.string.all)));
        mList.addAll(list);

        notifyDataSetChanged();
    }

    public RvCategorieSelection(MainActivity m, final ProgressBar pb) {
        mainActivity = m;

        progressBar_first_load = pb ;
        // Hidden until load() actually sends a request.
        progressBar_first_load.setVisibility(View.GONE);


        wrapperCategorie = new WrapperCategorie(mainActivity.api) ;
        wrapperCategorie.setOnEvent(new WrapperCategorie.OnEventDataReceived() {
            @Override
            public void OnGetData(Categories categories) {
                // An answer for a country that is no longer selected is dropped and the
                // categories of the current country are requested instead.
                if (!codePays.equals(mainActivity.myBddParam.getPaysSelected().CODE)) {
                    // loading must be reset first, or load() would refuse to send. Example:
                    // codePays is "X", the user picks country "Y", the answer for X arrives; the
                    // codes differ, load() clears the list and requests Y.
                    loading = false ;
                    load();
                    return;
                }
                addData( Arrays.asList(categories.CATEGORIES));

                pb.setVisibility(View.GONE);
                loading = false ;
            }

            @Override
            public void OnError(String s) {

                // The list is left as it was; if it is still empty, a later load() sends the
                // request again.
                pb.setVisibility(View.GONE);
                loading = false ;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void load(){
        // Switching country empties the list so the empty check below lets a new request go out.
        if (!codePays.equals(mainActivity.myBddParam.getPaysSelected().CODE)){
            mList.clear();
        }

        // Nothing is requested when categories are already shown or a request is running.
        if (!loading && mList.isEmpty()) {

            loading = true ;
            progressBar_first_load.setVisibility(View.VISIBLE);

            wrapperCategorie.execute(mainActivity.myBddParam.getPaysSelected().CODE);

            // Recorded only when a request is sent, so the callback can tell which country its
            // answer belongs to.
            codePays = mainActivity.myBddParam.getPaysSelected().CODE ;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any failure while binding is printed and the row keeps its previous content.
        try {
            final Categorie item = mList.get(position);
            if (holder.getItemViewType() == ITEM_CAT) {

                ViewHolderCategorie views = (ViewHolderCategorie) holder;
                views.update(item);

            }
        }catch (Exception ee){
            ee.printStackTrace();
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_categorie, parent, false);
        ViewHolderCategorie vh = new ViewHolderCategorie(view);
        return vh;

    }


    public void setOnEventListener(OnEventRecycleView on) {
        onEvent = on;
    }




    public class ViewHolderCategorie extends RecyclerView.ViewHolder {

        public View v;

        TextView tv_libelle ;
        LinearLayout ll_cat;
        ImageView iv_check ;

        public ViewHolderCategorie(View itemView) {
            super(itemView);
            v = itemView;

            tv_libelle = (TextView) v.findViewById(R.id.tv_libelle);
            ll_cat = (LinearLayout) v.findViewById(R.id.ll_cat);
            iv_check = (ImageView) v.findViewById(R.id.iv_check);
            tv_libelle.setTypeface(mainActivity.mf.getDefautBold());
        }

        /**
         * The listener is set again on every bind because holders are recycled across categories.
         */
        public void update(final Categorie categorie) {

            try {
                  if (categorie.ID == selectedCategorieId){
                      tv_libelle.setTextColor(ContextCompat.getColor(mainActivity, R.color.pagePlayerNomRadio));
                      iv_check.setVisibility(View.VISIBLE);
                  }
                  else{
                      tv_libelle.setTextColor(ContextCompat.getColor(mainActivity, R.color.categoerieSelected));
                      iv_check.setVisibility(View.GONE);
                  }
                  tv_libelle.setText(categorie.LIBELLE);
                  ll_cat.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {

                          selectedCategorieId = categorie.ID ;

                          // Every row is redrawn so the previously checked category loses its mark
                          // and the tapped one gains it.
                          notifyDataSetChanged();

                          onEvent.onCategorieSelected(categorie);

                      }
                  });

                }catch (Exception ee){
                ee.printStackTrace();
            }

        }


    }

}
