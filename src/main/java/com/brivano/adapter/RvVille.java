/*
 * Paginated city search for the selected country, showing each city as one text row. The
 * constructor builds a WrapperVilleSearch for the country selected at that moment and requests
 * page 1 of the initial search text. Binding the last row requests the next page unless a page
 * already came back empty or a request is running. search() resets the paging, empties the rows
 * and restarts from page 1. Callback answers append cities and replace the list on the first page;
 * a tap reports the city through OnEvent.
 */
package com.brivano.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.TabVille;
import com.jalretor.radiolib.objet.Ville;
import com.jalretor.radiolib.wrapper.WrapperVilleSearch;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RvVille extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int ITEM_VILLE = 0 ;

    List<Ville> mList = new ArrayList<>();
    MainActivity mainActivity ;
    ProgressBar progressBar ;
    OnEvent onEvent ;
    WrapperVilleSearch wrapperVilleSearch;

    /**
     * Search text sent with every page request, replaced by search().
     */
    String search = "";

    /**
     * Set when a page comes back with no cities; it stops further page requests until search()
     * resets it.
     */
    private boolean fin = false ;
    private boolean loading = false ;
    /**
     * Number of the next page to request; each execute call uses page++ so it sends the current
     * value and then advances, leaving 2 after the constructor.
     */
    private int page = 1 ;

    public interface OnEvent {
        public void onVilleSelected(Ville ville);
    }

    public RvVille(MainActivity mainActivity, ProgressBar pb, OnEvent e) {

        onEvent = e ;
        this.mainActivity = mainActivity;
        this.progressBar = pb ;

        initWrapper();
        wrapperVilleSearch.execute(search, page++ );
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void initWrapper(){
        // The country code is read once here, so the wrapper keeps searching that country until
        // initWrapper runs again.
        wrapperVilleSearch = new WrapperVilleSearch(mainActivity.api, mainActivity.myBddParam.getPaysSelected().CODE, new MyWrapper.MyOnEventLoading() {
            @Override
            public void startLoading() {
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void endLoading() {
                progressBar.setVisibility(View.GONE);
            }
        }, new WrapperVilleSearch.OnEvent() {

            @Override
            public void onGetData(TabVille obj, boolean first) {

                // The first page replaces the previous results; later pages are appended.
                if (first){
                    mList.clear();
                }
                mList.addAll(Arrays.asList(obj.VILLES)) ;
                notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                loading = false;

                // An empty page marks the end of the results.
                if (obj.VILLES.length == 0 ){
                    fin = true;
                }
            }

            @Override
            public void onError(String err) {
                // The failed page is requested again the next time the last row is bound.
                page--;
                loading = false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {

            // Example: with 20 cities loaded, binding position 19 asks for the next page while the
            // user reaches the end of the list.
            if (position == mList.size()-1 && !fin && !loading){
                loading = true;
                progressBar.setVisibility(View.VISIBLE);
                wrapperVilleSearch.execute(search, page++ );
            }

            final Ville item = mList.get(position);
            if (holder.getItemViewType() == ITEM_VILLE) {

                ViewHolderChanson views = (ViewHolderChanson) holder;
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
                .inflate(R.layout.cell_ville, parent, false);
        ViewHolderChanson vh = new ViewHolderChanson(view);
        return vh;

    }

    /**
     * Starts a new search from page 1, whatever paging state the previous search left.
     */
    public void search(String s){

        search = s ;
        fin = false;
        page = 1;

        // Old results disappear at once instead of staying until the first page of the new search
        // arrives.
        mList.clear();
        notifyDataSetChanged();

        wrapperVilleSearch.execute(search, page++ );

    }


    public class ViewHolderChanson extends RecyclerView.ViewHolder {

        public View v;

        TextView tv_text;

        public ViewHolderChanson(View itemView) {
            super(itemView);
            v = itemView;

            tv_text = (TextView) v.findViewById(R.id.tv_text);
            tv_text.setTypeface(mainActivity.mf.getDefautRegular());
        }


        /**
         * The listener is set again on each bind because holders are recycled for other cities.
         */
        public void update(final Ville ville) {

            try {

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       onEvent.onVilleSelected(ville);

                    }
                });

                tv_text.setText(ville.getComplet());

            }catch (Exception ee){
                ee.printStackTrace();
            }
        }
    }
}
