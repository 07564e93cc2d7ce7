/*
 * Lists the stored song history, each row showing a cover image, the station name, the title and
 * an underlined delete link. The list is empty until reload() reads the history from myBddParam;
 * reload() also shows tv_no_histo in place of the rows when the history is empty. Tapping delete
 * removes the song through pagePlayer.myGestionChansonsITunes using its title, rereads the history
 * with reload(), then asks pagePlayer to refresh its cloud view, so these three steps run in that
 * order.
 */
package com.brivano.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.ravencorp.ravenesslibrary.divers.MyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RvHistorique extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Matches the default item view type 0 returned by RecyclerView, so every row is bound as a
     * song.
     */
    private static final int ITEM_CAT = 0;

    List<ChansonITunes> mList = new ArrayList<>();
    MainActivity mainActivity ;
    /**
     * Message view shown by reload() when there is no history.
     */
    TextView tv_no_histo ;


    public RvHistorique(MainActivity m, TextView tv_no_histo) {
        mainActivity = m;

        this.tv_no_histo = tv_no_histo ;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            final ChansonITunes item = mList.get(position);
            if (holder.getItemViewType() == ITEM_CAT) {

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
                .inflate(R.layout.cell_historique, parent, false);
        ViewHolderChanson vh = new ViewHolderChanson(view);
        return vh;

    }



    public void reload(){

        // The adapter takes the returned list itself instead of copying entries into its own list.
        mList = mainActivity.myBddParam.getHistoricChanonsITunes();

        // The empty message is toggled here and nowhere else, so it only updates on reload().
        tv_no_histo.setVisibility( mList.isEmpty() ? View.VISIBLE : View.GONE);

        notifyDataSetChanged();
    }

    public class ViewHolderChanson extends RecyclerView.ViewHolder {

        public View v;

        TextView tv_radio, tv_titre, tv_supprimer ;
        CircleImageView iv_image ;

        public ViewHolderChanson(View itemView) {
            super(itemView);
            v = itemView;

            tv_radio = (TextView) v.findViewById(R.id.tv_radio);
            tv_titre = (TextView) v.findViewById(R.id.tv_titre);
            iv_image = (CircleImageView)v.findViewById(R.id.iv_image);
            tv_supprimer = v.findViewById(R.id.tv_supprimer);
            // OR-ing adds the underline while keeping the flags already set on the text.
            tv_supprimer.setPaintFlags(tv_supprimer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tv_titre.setTypeface(mainActivity.mf.getDefautBold());
            tv_radio.setTypeface(mainActivity.mf.getDefautRegular());
        }


        public void update(final ChansonITunes chanson) {

            try {

                // A recycled row may still have a Glide load running for a previous song; clearing
                // it stops that image from replacing the default one set just below.
                if (chanson.IMAGE.isEmpty()) {
                    if (MyUtils.isValidContextForGlide(mainActivity.getApplicationContext()))
                        Glide.with( mainActivity.getApplicationContext() ).clear(iv_image);
                    iv_image.setImageResource(R.mipmap.defaut_bleu);
                }
                else{
                    // When the context check fails nothing is loaded, and the view keeps whatever
                    // image it already showed.
                    if (MyUtils.isValidContextForGlide(mainActivity.getApplicationContext()))
                        Glide
                            .with( mainActivity.getApplicationContext() )
                            .load(chanson.IMAGE)
                            .fitCenter()
                            .centerCrop()
                            .placeholder(R.mipmap.defaut_bleu)
                            .into(iv_image);
                }

                tv_radio.setText(chanson.radioCourante);

                // Songs with an empty TITRE fall back to titreCourant for display.
                if (chanson.TITRE.equals("")){
                    tv_titre.setText(chanson.titreCourant);
                }else{
                    tv_titre.setText(chanson.TITRE);
                }

                tv_supprimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The entry is identified by its TITRE, not by its position in this list.
                        mainActivity.pagePlayer.myGestionChansonsITunes.removeWithTitle(chanson.TITRE);

                        // Rereading storage keeps the rows and the empty message in line with what
                        // was actually removed.
                        reload();

                        mainActivity.pagePlayer.refreshNuage();
                    }
                });


            }catch (Exception ee){
                ee.printStackTrace();
            }
        }
    }


}
