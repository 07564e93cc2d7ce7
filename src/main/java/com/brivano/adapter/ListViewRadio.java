/*
 * Backs a RecyclerView listing radios that arrive page by page from WrapperRadios, with ad and
 * loading rows mixed into the same mList that the base MyRecyclerView holds. The constructor first
 * fills the list from the JsonData cached in MyBddParam and issues no request itself. Later
 * responses either replace everything (refresh) or are appended through addData. Binding the last
 * row asks for the next page, guarded by page, fin and pageEnCours. getNextRadio, getPreviousRadio
 * and findRadio walk the same list for playback, skipping ad rows. setOnEventListener must be
 * called before a refreshing response arrives or a row is clicked.
 */
package com.brivano.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivano.objet.JsonData;
import com.brivano.utils.MyBddParam;
import com.brivano.utils.WrapperRadios;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.divers.MyUtils;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.ravencorp.ravenesslibrary.gestionapp.MyRecyclerView;
import com.ravencorp.ravenesslibrary.gestionapp.ViewHolderModelAdsAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.ViewHolderModelAdsAdmobAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.ViewHolderModelAdsDefautAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewRadio extends MyRecyclerView
{
    /**
     * View type for radio rows; getItemViewType keeps any positive type from the base class, so
     * only 0 marks a radio.
     */
    private static final int ITEM_RADIO   		= 0;
	private String CODE_PAYS;
	public String ville_id = "";
	/**
	 * Next page number sent to wr.execute. Each request post-increments it and reload resets it to
	 * 1.
	 */
	private int page = 1;
	/**
	 * Set once a page comes back with no radios; it stops further page requests until reload
	 * clears it.
	 */
	private boolean fin = false;
	/**
	 * True while a page requested from the last row is pending.
	 */
	private boolean pageEnCours = false;
	/**
	 * Current search text and category filter, reused by the reload overloads and by every page
	 * request.
	 */
	private String search = "";
	private int idFiltreCat = 0;
	/**
	 * Starts true so that the cached rows added in the constructor leave the alarm alone. It is
	 * then set false, and the first fetched page containing the alarm's radio id swaps in that
	 * object.
	 */
	private boolean radioAlarmUpdated = true;

	/**
	 * An id of -1 is read throughout as "no current radio".
	 */
	private UneRadio radioEnCours = new UneRadio();				// La radio avec l'id en cours
	private UneRadio oldRadioEnCours = new UneRadio();			// La radio précédement en cours (pour l'utiliser quand la nouvelle radio est -1)

	private OnEventRecycleView onEvent							= null;
	private MainActivity mainActivity;

	private MyBddParam mParam;
	/**
	 * Compared against "FAVORIS", "RECENT" and "LOCAL" below to pick the empty-view text and
	 * whether ville_id is kept.
	 */
	private String order;
	private JsonData jsonData;
	public	WrapperRadios wr;
	private SwipeRefreshLayout swipe;


	public ListViewRadio(final MainActivity activity, final MyBddParam mParam, ParamGestionApp param, final String ville_id,
						 String CODE_PAYSX, final SwipeRefreshLayout swipeRefreshLayout, final ProgressBar loading, final ImageView reload, final RecyclerView rv, final TextView tvEmptyView)
	{
		super(param, rv);
		CODE_PAYS = CODE_PAYSX;
		swipe = swipeRefreshLayout;
		mainActivity = activity;
		this.mParam = mParam;
		order = mParam.getOngletOrderSelected();
		search = mParam.getSearchText();
		jsonData = mParam.getJsonData(); // ON UTILISE LES DONNEES STOCKEES LE TEMPS QUE L'API REPONDE
		try
		{
			// If the cached data or its RADIOS array is missing, the catch below adds an empty
			// list, so the list starts empty and the spinner is shown.
			addData(Arrays.asList(jsonData.RADIOS), true);
            activity.ongletOrder.rvOnglet.setNbFav(jsonData.NB_RADIOS_LIKED);
		}
		catch (Exception e)
		{
			addData(new ArrayList<>(), true);
			e.printStackTrace();
		}
		radioAlarmUpdated = false; // Au prochain ajout, ce sera updaté
		// The spinner only appears when there is nothing cached to show; endLoading hides it
		// again.
		if (this.mList.size() == 0)
			loading.setVisibility(View.VISIBLE);
		wr = new WrapperRadios(activity.api, ville_id, CODE_PAYSX, new MyWrapper.MyOnEventLoading()
		{
			@Override
			public void startLoading()
			{

			}

			@Override
			public void endLoading()
			{
				swipe.setRefreshing(false);
				loading.setVisibility(View.GONE);
			}
		}
		, new WrapperRadios.OnEventDataReceived()
		{
			@Override
			public void onError(String errorMessage)
			{
				// Clearing the flag lets a later bind of the last row retry. page was already
				// incremented, so with page 3 failing the next attempt asks for page 4.
				pageEnCours = false;
				Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
				reload.setVisibility(View.VISIBLE); // Notifie qu'il faut recharger
			}

			@Override
			public void onGetData(JsonData data, boolean isRefreshing)
			{
				pageEnCours = false;
				try
				{
					// A refresh replaces the cached data, empties the rows and stores the new
					// response in mParam before the new radios are appended.
					if (isRefreshing) // On n'update la listeRadio qu'au premier chargement
					{
						jsonData = data;
						mList.clear();
						mParam.setListeRadio(data);
					}
					// AJOUTE LES DONNEES LUES AU TABLEAU
					addData(Arrays.asList(data.RADIOS), false);
					// Uses jsonData, so on a non-refresh page the favourite count still comes from
					// the last refresh.
					activity.ongletOrder.rvOnglet.setNbFav(jsonData.NB_RADIOS_LIKED);
					if (data.RADIOS.length == 0)
						fin = true;
					if (isRefreshing)
					{
						// onEvent must be set by now; a null listener throws, and the catch then
						// skips the empty-view update.
						onEvent.OnGetData(data);
						if (data.RADIOS.length > 0)
							tvEmptyView.setVisibility(View.GONE);
						else
						{
							tvEmptyView.setVisibility(View.VISIBLE);
							// Only the favourite and recent tabs show an empty message; any other
							// order keeps the view hidden even with no results.
							if (order.equals("FAVORIS"))
								tvEmptyView.setText(R.string.no_radios_favoris);
							else if (order.equals("RECENT"))
								tvEmptyView.setText(R.string.no_radios_recentes);
							else
								tvEmptyView.setVisibility(View.GONE);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// Runs after the try, so the reload button is hidden even when handling the data
				// threw.
				reload.setVisibility(View.GONE); // Si un reload était proposé, il est désormais invalidé
			}
		});

		// Reloads with the current search and filter, then hides the button until the next error.
		reload.setOnClickListener(view -> {
			reload();
			reload.setVisibility(View.GONE);
		});

	}

	/**
	 * Merges one batch into mList and fixes the alarm's radio first. first is true only for the
	 * cached data from the constructor. An empty cached list changes nothing, while an empty
	 * fetched page sets fin and removes the loading row.
	 */
	private void addData(List<UneRadio> data, boolean first)
	{
		if (!radioAlarmUpdated && mainActivity.objAlarm != null && mainActivity.objAlarm.radio != null && mainActivity.objAlarm.radio.getId() != -1)
		{
			// S'il y a une alarme, on remplace sa radio par celle de la nouvelle liste ayant le même id
			for (UneRadio uneRadio : data)
			{
				if (mainActivity.objAlarm.radio.getId() == uneRadio.getId())
				{
					mainActivity.objAlarm.radio = uneRadio;
					radioAlarmUpdated = true;
					break;
				}
			}
		}

		if (data.isEmpty()) {
			if (!first) {
				fin = true;
				removeLoading();
			}
		}
		else {
			mList.addAll(data);
			// Non-empty batches are appended, then the base class is asked to lay out ads again
			// and add its loading row at the end.
			setAllAds(false);
			addLoading();
		}
	}


    private class RadioViewHolder extends RecyclerView.ViewHolder
    {
        View rootView;
        private LinearLayout layoutRight;
        private ImageView likeIcon;
        private RoundedImageView logo;
        private TextView nameText, categoryText, likesText;
        public RadioViewHolder(View convertView)
        {
            super(convertView);
            rootView = convertView;
            layoutRight = convertView.findViewById(R.id.ll_droite);
            likeIcon = convertView.findViewById(R.id.iv_like);
            logo = convertView.findViewById(R.id.logo_radio);
            nameText = convertView.findViewById(R.id.tv_nom_radio);
            categoryText = convertView.findViewById(R.id.tv_categorie);
            likesText = convertView.findViewById(R.id.tv_nb_likes);
            nameText.setTypeface(mainActivity.mf.getDefautBold());
            likesText.setTypeface(mainActivity.mf.getDefautBold());
            categoryText.setTypeface(mainActivity.mf.getDefautRegular());
        }

        public void bind (UneRadio radio, UneRadio radioAlarme)
		{
			// Radios without a mini image clear any pending Glide load on this recycled view
			// before the default logo is set. Otherwise an earlier row's image could land on it
			// later.
			if (!radio.getUrlImageMini().isEmpty())
			{
				if (MyUtils.isValidContextForGlide(mainActivity.getApplicationContext()))
					Glide.with(mainActivity.getApplicationContext()).load(radio.getUrlImageMini())
						.fitCenter()
						.centerCrop()
						.placeholder(R.mipmap.defaut_bleu)
						.into(logo);
			}
            else
			{
				if (MyUtils.isValidContextForGlide(mainActivity.getApplicationContext()))
					Glide.with(mainActivity.getApplicationContext()).clear(logo);
				logo.setImageResource(R.mipmap.defaut_bleu);
			}

			nameText.setText(radio.getNom());
			// With the "ALL" country code the line shows the combined bitrate, category and
			// country text; otherwise it shows the bitrate prefix followed by the categories.
			if (CODE_PAYS.equals("ALL"))
				categoryText.setText(radio.getDisplayBitrateCatPays());
			else
				categoryText.setText(radio.getBitrateForDisplay(radio.getCATEGORIES()) + radio.getCATEGORIES());

			if (radio.LIKED)
			{
				likeIcon.setImageResource(R.mipmap.coeur_rose);
				likesText.setTextColor(ContextCompat.getColor(mainActivity, R.color.lrLikeColorOn));
			}
			else
			{
				likeIcon.setImageResource(R.mipmap.coeur_bleu);
				likesText.setTextColor(ContextCompat.getColor(mainActivity, R.color.lrLikeColorOff));
			}

            likesText.setText(radio.getDisplayLikes());
            // A radio with zero likes shows the heart without a count.
            likesText.setVisibility(radio.getLikes() == 0 ? View.GONE : View.VISIBLE);

            // Listeners are replaced on every bind so they act on this row's current radio, not
            // the one the recycled view held before.
            layoutRight.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onEvent.revertLike(radio);
                }
            });
            rootView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onEvent.onClickRadio(radio);
                }
            });

			rootView.setOnLongClickListener(new View.OnLongClickListener()
			{
				@Override
				public boolean onLongClick(View view)
				{
					onEvent.onLongClickRadio(radio);
					return true;
				}
			});
		}
    }
	/**
	 * Called for every bound position. Only the last one triggers a request, and only when more
	 * pages may exist and none is pending. With 20 rows and page 2, binding position 19 requests
	 * page 2 and leaves page at 3.
	 */
	private void fetchNextOthersRadios(int position)
	{

		if (position == getCount() - 1)
		{
			if (!fin && !pageEnCours)
			{
				pageEnCours = true;
				wr.execute(page++, search, idFiltreCat, order, ville_id, mainActivity.sortBy, mainActivity.orderBy); // LANCE LE PROCHAIN CHARGEMENT
				swipe.setRefreshing(true);
			}
		}
	}

	/**
	 * Compares ids over non-ad rows. When nothing matches it returns 0, which looks the same as a
	 * match at the first row.
	 */
	public int getPositionRadio(UneRadio radio)
	{
		for (int i = 0; i < mList.size(); i++)
		{
			if (!mList.get(i).isAd())
			{
				UneRadio uneRadio = (UneRadio) mList.get(i);
				if (uneRadio.getId() == radio.getId())
					return i;
			}
		}
		return 0;
	}

	public int getCount()
	{
		return mList.size();
	}
    @Override
    public int getItemViewType(int position)
    {
        int type = super.getItemViewType(position);
        if (type > 0) return type;
        return ITEM_RADIO;
    }

	/**
	 * Used to step playback forward. It falls back to oldRadioEnCours when no radio is current.
	 */
	public UneRadio getNextRadio()
	{
		if (radioEnCours.getId() == -1)
			radioEnCours = oldRadioEnCours;
		// Prefetches when the current radio sits six rows before the end; with 30 rows that is
		// index 24. Only fin is checked here, and pageEnCours is neither read nor set.
		if (getPositionRadio(radioEnCours) == getCount() - 6) // Charge la suite un peu avant la fin de la liste
		{
			if (!fin)
			{
				wr.execute(page++, search, idFiltreCat, order, ville_id, mainActivity.sortBy, mainActivity.orderBy); // LANCE LE PROCHAIN CHARGEMENT
				swipe.setRefreshing(true);
			}
		}


		int nbObjRecyclerView = mList.size();
		if (nbObjRecyclerView > 0)
		{
			// No current radio: return the first non-ad row among the first three, or an empty
			// UneRadio if all three are ads or missing.
			if (radioEnCours.getId() == -1)
			{
				if (!mList.get(0).isAd())
					return (UneRadio) mList.get(0);
				if (nbObjRecyclerView > 1)
				{
					if (!mList.get(1).isAd())
						return (UneRadio) mList.get(1);
					if (nbObjRecyclerView > 2)
					{
						if (!mList.get(2).isAd())
							return (UneRadio) mList.get(2);
						else
							return new UneRadio(); // On renvoie une radio vide parce qu'on n'a pas encore trouvé la radio en cours et qu'elle en est au moins à la 3ème ligne
					}
					else
						return new UneRadio();
				}
				else
					return new UneRadio();
			}

			// Cherche la radio en cours (on ne cherche pas dans les ADs)
			for (int i = 0; i < nbObjRecyclerView; i++)
			{
				// Once the current radio is found, the next row is returned if it is a radio;
				// otherwise the two rows after it are tried. When it is the last row, the search
				// wraps to the first three rows.
				if (getItemViewType(i) == ITEM_RADIO && ((UneRadio) mList.get(i)).getId() == radioEnCours.getId())
				{
					if (i + 1 >= nbObjRecyclerView)
					{
						// La radio en cours est la dernière: on repart du début
						if (!mList.get(0).isAd())
							return (UneRadio) mList.get(0);
						if (nbObjRecyclerView > 1 && !mList.get(1).isAd())
							return (UneRadio) mList.get(1);
						if (nbObjRecyclerView > 2 && !mList.get(2).isAd())
							return (UneRadio) mList.get(2);
					}
					else
					{
						if (getItemViewType(i + 1) == ITEM_RADIO)
							return (UneRadio) mList.get(i + 1);
						if (i + 2 < nbObjRecyclerView && !mList.get(i + 2).isAd())
							return (UneRadio) mList.get(i + 2);
						if (i + 3 < nbObjRecyclerView && !mList.get(i + 3).isAd())
							return (UneRadio) mList.get(i + 3);
					}
				}
			}

			// Aucune radio suivante trouvée: on renvoie une des premières radios de la liste
			if (!mList.get(0).isAd())
				return (UneRadio) mList.get(0);
			if (nbObjRecyclerView > 1 && !mList.get(1).isAd())
				return (UneRadio) mList.get(1);
			if (nbObjRecyclerView > 2 && !mList.get(2).isAd())
				return (UneRadio) mList.get(2);
			return new UneRadio();
		}
		else
			return new UneRadio();
	}


	/**
	 * The overloads fill in whichever of search and filter is not given from the current fields.
	 */
	@Override
	public void reload()
	{
		reload(search, idFiltreCat);
	}
	public void reload(String search)
	{
		reload(search, idFiltreCat);
	}
	public void reload(int idFiltreCat)
	{
		reload(search, idFiltreCat);
	}
    /**
     * Restarts paging from page 1, so page is 2 once the request is sent, which is the value
     * logged. The existing rows stay until a response handled as a refresh clears them.
     */
    public void reload(String search, int idFiltreCat)
    {
        if (mList.size() > 0 && recyclerView != null && recyclerView.getLayoutManager() != null)
            recyclerView.getLayoutManager().scrollToPosition(0);

        this.search = search;
        this.idFiltreCat = idFiltreCat;
		mParam.setSearchText(search);
        swipe.setRefreshing(true);
        page = 1;
		fin = false;
        addLoading();
        wr.execute(page++, search, idFiltreCat, order, ville_id, mainActivity.sortBy, mainActivity.orderBy); // LANCE LE PROCHAIN CHARGEMENT
        Log.i("DEBUG", "api/  Page=" + page + " idFiltreCat=" + idFiltreCat + " search=" + search);
    }

	public void setRadioEnCours(UneRadio radio)
	{
		radioEnCours = radio;
	}

	/**
	 * Mirror of getNextRadio without any prefetch. With no current radio it returns row 0, or row
	 * 1 when row 0 is an ad.
	 */
	public UneRadio getPreviousRadio()
	{
		if (radioEnCours.getId() == -1)
			radioEnCours = oldRadioEnCours;

		int nbObjRecyclerView = mList.size();
		if (nbObjRecyclerView > 0)
		{
			if (radioEnCours.getId() == -1)
			{
				if (!mList.get(0).isAd())
					return (UneRadio) mList.get(0);
				if (nbObjRecyclerView > 1)
					return (UneRadio) mList.get(1);
				else
					return new UneRadio();
			}

			// Cherche la radio en cours
			for (int i = 0; i < nbObjRecyclerView; i++)
			{
				// Tries one row back, then two. At the start of the list it wraps to the end: with
				// 10 rows, the current radio at index 1 and row 0 an ad, row 8 is returned.
				if (!mList.get(i).isAd() && ((UneRadio) mList.get(i)).getId() == radioEnCours.getId())
				{
					if (i - 1 >= 0 && !mList.get(i - 1).isAd()) // ON ESSAYE AVEC LA RADIO PRECEDENTE
						return (UneRadio) mList.get(i - 1);
					if (i - 1 < 0 && !mList.get(nbObjRecyclerView - 1).isAd()) // LA RADIO EN COURS ETAIT LA PREMIERE: DONC ON ESSAYE LA DERNIERE
						return (UneRadio) mList.get(nbObjRecyclerView - 1);
					if (i - 2 >= 0 && !mList.get(i - 2).isAd()) // ON ESSAYE AVEC CELLE D'AVANT
						return (UneRadio) mList.get(i - 2);
					if (i - 2 < 0 && nbObjRecyclerView - 2 >= 0 && !mList.get(nbObjRecyclerView - 2).isAd()) // ON REPART DE LA FIN DE LA LISTE
						return (UneRadio) mList.get(nbObjRecyclerView - 2);
				}
			}

			if (!mList.get(0).isAd())
				return (UneRadio) mList.get(0);
			if (nbObjRecyclerView > 1)
				return (UneRadio) mList.get(1);
			return new UneRadio();
		}
		else
			return new UneRadio();
	}

	/**
	 * Falls back to the first row whose view type is a radio, or an empty UneRadio when the list
	 * has none.
	 */
	public UneRadio getRadioEnCoursOuFirstRadio()
	{
		if (getRadioEnCours().getId() != -1)
			return getRadioEnCours();
		else
		{
			// on teste si il y une radio dans la liste
			int position = 0;
			for (ObjRecyclerViewAbstract objRecyclerViewAbstract : mList)
			{
				if (getItemViewType(position) == ITEM_RADIO)
				{
					return (UneRadio) objRecyclerViewAbstract;
				}
				position++;
			}
			return new UneRadio();
		}
	}

	public String getOrder()
	{
		return this.order;
	}
	/**
	 * Any order other than "LOCAL" drops the city id, so later requests are sent without it. No
	 * reload happens here.
	 */
	public void setOrder(String order)
	{
		this.order = order;
		if(!order.equals("LOCAL")){ ville_id = "";}
	}

	/**
	 * Matching uses case-sensitive substring tests on the name. If the whole text matches nothing,
	 * each space-separated word is tried in order against all rows. For "Radio Jazz", any name
	 * containing "Radio" wins before "Jazz" is tried. The final fallback, getNextRadio, may also
	 * start a page load.
	 */
	public UneRadio findRadio(String nomRadio)
	{
		// On teste toute l'expression
		for (ObjRecyclerViewAbstract uneRadio : mList)
		{
			if (uneRadio.isAd())
				continue;
			if (((UneRadio) uneRadio).getNom().contains(nomRadio))
			{
				return (UneRadio) uneRadio;
			}
		}
		// On teste chaque mot
		String[] mots = nomRadio.split(" ");
		for (String mot : mots)
		{
			for (ObjRecyclerViewAbstract uneRadio : mList)
			{
				if (uneRadio.isAd())
					continue;
				if (((UneRadio) uneRadio).getNom().contains(mot))
				{
					return (UneRadio) uneRadio;
				}
			}
		}
		return getNextRadio();
	}

	public void setOnEventListener(OnEventRecycleView event)
    {
        this.onEvent = event;
    }
	/**
	 * Keeps the displayed category text and the wrapper's requests on the same country code.
	 */
	public void setCodePays(String code_pays)
	{
		CODE_PAYS = code_pays;
		wr.setCodePays(code_pays);
	}

	public UneRadio getRadioEnCours()
	{
		return radioEnCours;
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public JsonData getJsonData() {
		return jsonData;
	}


	/**
	 * The overrides below are hooks that the base class uses to build its ad and loading rows.
	 */
	@Override
	public boolean isAdsRemoved() {
		return mParam.isAdsRemoved();
	}

	@Override
	public int getIdLayoutLoading() {
		return R.layout.cell_loading;
	}

	@Override
	public View getViewAdsUpdateApp(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ads, parent, false);
		return view;
	}

	@Override
	public View getViewAdsAdmob(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ads_admob, parent, false);
		return view;
	}

	@Override
	public View getViewAdsAutopromo(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ads, parent, false);
		return view;
	}

	@Override
	public ViewHolderModelAdsAbstract getViewHolderAdsUpdateApp(View view, int type) {
		return new ViewHolderModelDefaut(view, type);
	}

	@Override
	public ViewHolderModelAdsAbstract getViewHolderAdsAdmob(View view, int type) {
		return new ViewHolderModelAdmob(view, type);
	}

	@Override
	public ViewHolderModelAdsAbstract getViewHolderAdsAutopromo(View view, int type) {
		return new ViewHolderModelDefaut(view, type);
	}

	@Override
	public MyFonts getMyFonts() {
    	return mainActivity.mf;
	}

	@Override
	public void callRestoreConfig() {
		mainActivity.restoreConfig();
	}

	/**
	 * Holder for the update-app and autopromo rows, both inflated from cell_ads. A failing init is
	 * shown as a toast instead of being thrown.
	 */
	public class ViewHolderModelDefaut extends ViewHolderModelAdsDefautAbstract
	{

		public ViewHolderModelDefaut(View itemView, int resID) {
			super(mainActivity, itemView, new WsApiBase(mainActivity, mainActivity.myBddParam.getIdentifiant(mainActivity), mainActivity.getString(R.string.link_api_gestion_app))
					, (ImageView) itemView.findViewById(R.id.native_icon_image), null, (TextView) itemView.findViewById(R.id.tv_titre), (TextView) itemView.findViewById(R.id.tv_description),
					(TextView) itemView.findViewById(R.id.tv_sponsored), itemView.findViewById(R.id.native_ad_call_to_action), (RelativeLayout) itemView.findViewById(R.id.rl_view), (RelativeLayout) itemView.findViewById(R.id.rl_image));
			try {
				init(resID, mainActivity.mf);
			} catch (Exception e) {
				Toast.makeText(mainActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}

		@Override
		public int getIconAppImageRessource() {
			return R.mipmap.ic_launcher;
		}

		@Override
		public String getTitreApp() {
			return mainActivity.getString(R.string.app_name);
		}

	}

	/**
	 * Holder for native AdMob rows; the NativeAdView comes from the cell_ads_admob layout.
	 */
	public class ViewHolderModelAdmob extends ViewHolderModelAdsAdmobAbstract
	{
		public ViewHolderModelAdmob(View itemView, int idObjet)
		{
			super(mainActivity, itemView, (ImageView) itemView.findViewById(R.id.native_icon_image),
					(TextView) itemView.findViewById(R.id.tv_titre),
					(TextView) itemView.findViewById(R.id.tv_description),
					(TextView) itemView.findViewById(R.id.tv_sponsored),
					 itemView.findViewById(R.id.native_ad_call_to_action),
					null,
					(NativeAdView) itemView.findViewById(R.id.una));
			try {
				init(idObjet, mainActivity.mf);
			} catch (Exception e) {
				Toast.makeText(mainActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
	}

    /**
     * The base class binds its own rows first. The paging check runs for every row type, so
     * reaching the last row, ad or loading included, can start the next page. Errors are only
     * printed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
	{
		super.onBindViewHolder(holder, position);
		try
		{
			fetchNextOthersRadios(position);
			if (holder.getItemViewType() == ITEM_RADIO)
			{
				RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
				UneRadio radio = (UneRadio) mList.get(position);
				radioViewHolder.bind(radio, radioEnCours);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The base class creates holders for its own types. For radio rows its result is replaced by a
	 * RadioViewHolder.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder vh;
		vh = super.onCreateViewHolder(parent, viewType);

		if (viewType == ITEM_RADIO)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_radio, parent, false);
			vh = new RadioViewHolder(view);
		}
		return vh;
	}


	/**
	 * Callbacks to the host screen. OnGetData fires only for refreshing responses, and the click
	 * callbacks fire from radio rows.
	 */
	public interface OnEventRecycleView {
		void onClickRadio(UneRadio radio);
		void OnGetData(JsonData data);
		void revertLike(UneRadio radio);

		void onLongClickRadio(UneRadio radio);
	}
}
