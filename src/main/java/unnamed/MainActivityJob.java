/*
 * Runs one coroutine body whose job is picked by the variant byte fixed at construction, so one
 * class serves several of MainActivity's jobs. Each call to invoke copies the job through create,
 * keeping the same activity and variant, and then runs invokeSuspend once. Variant 2 stores label
 * 1 before it waits on the player, so a resume skips the connect step; variants 4 and 5 stay
 * inside collect. Every step reads and writes MainActivity's public fields: variant 1 fills them
 * in and then launches variants 4 and 5 on the activity's lifecycle scope, while the refresh
 * variant does nothing until barMenu exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivano.adapter.ListViewRadio;
import com.brivano.objet.JsonData;
import com.brivano.onglet_order.OngletOrder;
import com.brivano.utils.GestionRadio;
import com.brivano.utils.MyBdd;
import com.brivano.utils.MyBddParam;
import com.brivano.utils.MyPlayerService;
import com.brivano.utils.WrapperAutoPromo;
import com.brivano.utils.WrapperRadios;
import com.brivano.utils.WrapperSimilarRadios;
import com.brivano.utils.WsApi;
import com.brivano.view.bar.BarCategorie;
import com.brivano.view.bar.BarMenu;
import com.brivano.view.bar.BarSearch;
import com.brivano.view.bar.BarVille;
import com.brivano.view.include.FloatingPlayer;
import com.brivano.view.include.PopupRating;
import com.brivano.view.include.PopupRemoveAds;
import com.brivano.view.page.PageAjout;
import com.brivano.view.page.PageCategorie;
import com.brivano.view.page.PageHistorique;
import com.brivano.view.page.PageParam;
import com.brivano.view.page.PagePlayer;
import com.brivano.view.page.PagePrivacyPolicy;
import com.brivano.view.page.PageTimerAlarm;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.brivano.world.widget.StackWidgetProvider;
import com.jalretor.radiolib.objet.Categorie;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.divers.MyInApp;
import com.ravencorp.ravenesslibrary.gestionapp.GestionPubStandIn;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * MainActivity's start and refresh steps: variant 1 binds GestionApp to the activity, opens the
 * settings and the API client, applies the chosen theme and builds the View UI over the main
 * layout; variant 2 waits until the player is ready, sets playerReady and hands each queued intent
 * to handleIntent, oldest first; variant 3 refreshes the pages and the menu from the current radio
 * and player state, and the banner and the list's ad rows from whether ads are removed; variants 4
 * and 5 follow SharedUiState while the activity lives: openPlayer set to true shows the player
 * page and is set back to false, so each OPEN_PLAYER shows it, and a sharedRadioId plays that
 * radio, taken from the list or else from the API, shows the player page and is set back to null,
 * so each share link plays its radio, the same one again included.
 */
public final class MainActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every branch reads or writes this activity's fields, and create passes it on to each copy of
     * the job.
     */
    private final MainActivity activity;
    /**
     * Picks the branch in invokeSuspend: 1, 2, 4 and 5 have their own cases, and any other value,
     * 3 included, falls to the refresh in default.
     */
    private final byte variant;
    /**
     * Suspension point of variant 2: 0 on first entry, 1 once awaitReady has been called, so the
     * call that resumes the job goes straight to draining the queue.
     */
    private int label;

    /**
     * completion may be null for a job handed to launch, because launch calls create to get a copy
     * bound to its own continuation.
     */
    public MainActivityJob(MainActivity activity, Continuation completion, byte variant) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.variant = variant;
    }

    /**
     * The value argument is ignored; a copy needs only the activity, the variant and the new
     * continuation, and its label starts again at 0.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MainActivityJob(activity, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a fresh copy rather than this object, so one job object can be started more than
        // once without its label being shared between runs.
        return ((MainActivityJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as a cancellation while awaitReady was
        // waiting, before any branch runs.
        ResultKt.throwOnFailure(result);
        switch (variant) {
            case 1:
                // Bound first, so code run from the views built below can reach the activity
                // through GestionApp.
                activity.gestionApp.activity = activity;
                // Settings are opened before the client, the theme and the views, since each of
                // them reads values from myBddParam.
                activity.myBddParam = new MyBddParam(new MyBdd(activity).getLink());
                // The client takes the radio type string and the identifier stored in the
                // settings; buildViews hands it to the player page and the privacy page, so it
                // must exist before them.
                activity.api = new WsApi(activity, activity.getString(R.string.type_radio), activity.myBddParam.getIdentifiant(activity));
                // Must run before setContentView, or the layout would be inflated with the
                // system's night mode instead of the saved one.
                applyTheme();
                activity.setContentView(R.layout.activity_main);
                // buildViews looks its views up by id, so the layout has to be set first.
                buildViews();
                return Unit.INSTANCE;
            case 2:
                // Only on first entry: a call that resumes the job arrives with label 1 and skips
                // to the drain below.
                if (label == 0) {
                    PlayerController player = activity.gestionApp.playerController();
                    // connect does nothing when already bound, so running this variant again does
                    // not bind a second time.
                    player.connect();
                    // Set before the await, so that if it suspends, the resuming call to
                    // invokeSuspend passes over this block.
                    label = 1;
                    Object ready = player.awaitReady(this);
                    // COROUTINE_SUSPENDED means the service is not connected yet; returning it
                    // parks the job until ready completes and invokeSuspend is called again.
                    if (ready == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return ready;
                    }
                }
                activity.playerReady = true;
                IntentQueueViewModel queue = (IntentQueueViewModel) activity.viewModel.getValue();
                Intent intent;
                // pollFirst removes from the head and returns null once the queue is empty, which
                // ends the loop; e.g. intents queued as A then B are handled A then B, and an
                // empty queue handles none.
                while ((intent = queue.pendingIntents.pollFirst()) != null) {
                    activity.handleIntent(intent);
                }
                return Unit.INSTANCE;
            case 4:
                // Each value of openPlayer runs the block; setting false from inside makes the
                // flow give false next, which the block passes over.
                return sharedUiState().openPlayer.collect((open, completion) -> {
                    if (open) {
                        activity.barMenu.setPageActive(BarMenu.Page.PLAYER);
                        sharedUiState().openPlayer.setValue(false);
                    }
                    return Unit.INSTANCE;
                }, this);
            case 5:
                // The null written back after a shared radio is handled comes through here too and
                // is skipped by the check below.
                return sharedUiState().sharedRadioId.collect((id, completion) -> {
                    if (id != null) {
                        openSharedRadio(id);
                        // Reset only after openSharedRadio has started its lookup; the id is
                        // captured by it, so the lookup still finds its radio after the reset.
                        sharedUiState().sharedRadioId.setValue(null);
                    }
                    return Unit.INSTANCE;
                }, this);
            default:
                // barMenu is null until buildViews has run, so a refresh asked for before that
                // changes nothing.
                if (activity.barMenu != null) {
                    UneRadio radio = activity.myListViewRadio.getRadioEnCours();
                    // A current radio with id -1 skips the player page and floating player
                    // refresh; the menu, banner and ad rows are refreshed either way.
                    if (radio.getId() != -1) {
                        activity.pagePlayer.refresh(radio, activity.mGestionRadio.getEtatCourant());
                        activity.floatingPlayer.refresh(radio);
                    }
                    activity.barMenu.refresh();
                    activity.checkDisplayBanner();
                    activity.myListViewRadio.setAllAds(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the bars, pages, popups and the radio list in the order their constructors need, wires
     * their listeners, shows the list under no page and asks for its first page.
     */
    private void buildViews() {
        // A short final alias, so the anonymous listeners below can capture the activity.
        final MainActivity a = activity;
        // Fonts come first because BarSearch takes its default regular font from them.
        a.mf = new MyFonts(a);
        a.objAlarm = a.myBddParam.getAlarm();
        a.sortBy = a.myBddParam.getSortBy();
        a.orderBy = a.myBddParam.getOrderBy();
        // The same lazy controller GestionApp holds, so this activity and variant 2 work with one
        // player.
        a.player = a.gestionApp.playerController();
        a.mGestionRadio = new GestionRadio(a);
        // Built before BarSearch, which takes this bar as an argument.
        a.barCategorie = new BarCategorie(a.findViewById(R.id.include_bar_categorie), a, new BarCategorie.onEvent() {
            @Override
            public void isDisplayed(boolean isDisplayed) {
                // Null checks are needed because the bar may report its display state while
                // ongletOrder and barVille, created after it, are still null.
                if (a.ongletOrder != null)
                    a.ongletOrder.updateDisplayed();
                if (a.barVille != null)
                    a.barVille.checkCanDisplayed();
            }

            @Override
            public void askDisplayPageCategorie() {
                // pageCategorie and barMenu are only set further down, so this callback must not
                // fire while the views are still being built.
                a.pageCategorie.setDisplayed(true);
                a.barMenu.refreshWhenClavier();
            }
        });
        a.barSearch = new BarSearch(a.findViewById(R.id.include_bar_search), a, a.mf.getDefautRegular(),
                (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE), a.barCategorie);
        // Tells the category bar whether a search text is saved; an empty saved text gives false.
        a.barCategorie.hasTextInSearch = !a.myBddParam.getSearchText().isEmpty();
        a.ongletOrder = new OngletOrder(a, a.findViewById(R.id.msrv_onglet), a.findViewById(R.id.ll_sort_by));
        a.barVille = new BarVille(a.findViewById(R.id.include_bar_ville), a, a.findViewById(R.id.rl_popup_scrollview), a.findViewById(R.id.rl_popup_excuse));
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_radios);
        // The list is built with the country code saved in the settings and with the swipe layout,
        // progress, reload icon, recycler and empty views it drives.
        a.myListViewRadio = new ListViewRadio(a, a.myBddParam, a.gestionApp.getParamGestionApp(), a.getString(R.string.type_radio),
                a.myBddParam.getPaysSelected().CODE, swipe, a.findViewById(R.id.pb_loading_radios), a.findViewById(R.id.iv_reload_radios),
                a.findViewById(R.id.rv_radios), a.findViewById(R.id.tv_empty_radios));
        a.myListViewRadio.setOnEventListener(new ListViewRadio.OnEventRecycleView() {
            @Override
            public void onClickRadio(UneRadio radio) {
                a.clickRadio(radio);
            }

            @Override
            public void OnGetData(JsonData data) {
                a.barCategorie.checkDisplay(false, false);
                // Swaps the current radio for the newly loaded object with the same id, so later
                // refreshes use the fresh data.
                for (UneRadio radio : data.RADIOS)
                    if (radio.getId() == a.myListViewRadio.getRadioEnCours().getId())
                        a.myListViewRadio.setRadioEnCours(radio);
                // Only the favourites order is saved for the widget and followed by a widget
                // update; other orders leave both alone.
                if (a.myListViewRadio.getOrder().equals("FAVORIS")) {
                    a.myBddParam.setRadiosForWidget(Arrays.asList(data.RADIOS));
                    StackWidgetProvider.notifyRadiosChanged(a);
                }
            }

            @Override
            public void revertLike(UneRadio radio) {
                // Undoes the like, redraws the list, and refreshes the player page only when the
                // radio is the current one.
                a.mGestionRadio.setLikeRevert(radio);
                a.myListViewRadio.notifyDataSetChanged();
                if (radio.getId() == a.myListViewRadio.getRadioEnCours().getId())
                    a.pagePlayer.refresh(radio, a.mGestionRadio.getEtatCourant());
            }

            @Override
            public void onLongClickRadio(UneRadio radio) {
            }
        });
        a.barSearch.setOnEvent(new BarSearch.onEvent() {
            @Override
            public void close() {
                // Closing search clears the flag, goes back to the all category, hides the bar as
                // needed and reloads the list with no search text.
                a.barCategorie.hasTextInSearch = false;
                a.barCategorie.setCatSelected(Categorie.createDefautAll(a.getString(R.string.all)));
                a.barCategorie.checkDisplay(false, false);
                a.myListViewRadio.reload("", 0);
                a.checkDisplayBordelTop(false);
            }

            @Override
            public void search(String search) {
                // A search with text marks the category bar; an empty text clears the mark, then
                // the list reloads with that text.
                a.barCategorie.hasTextInSearch = !search.isEmpty();
                a.barCategorie.checkDisplay(false, false);
                a.myListViewRadio.reload(search);
            }
        });
        a.barMenu = new BarMenu(a.findViewById(R.id.include_bar_menu), a);
        a.pagePlayer = new PagePlayer(a.findViewById(R.id.include_page_player), a);
        // The player page's song lookup uses the same API client as the rest of the screen.
        a.pagePlayer.myGestionChansonsITunes.api = a.api;
        a.pagePlayer.setOnEvent(new PagePlayer.onEvent() {
            @Override
            public void playPause() {
                int etat = a.mGestionRadio.getEtatCourant();
                // State 0 or 1 stops the player; any other, e.g. 2, plays the current radio or,
                // when there is none, the first radio of the list.
                if (etat == 0 || etat == 1) {
                    a.player.stop();
                } else {
                    a.clickRadio(a.myListViewRadio.getRadioEnCoursOuFirstRadio());
                }
            }

            @Override
            public void stopAndclose() {
                a.player.stop();
                // Stopping also leaves the player page for the radio list.
                a.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
            }
        });
        // One wrapper, created here and captured by the player listener, serves every
        // similar-radios request.
        final WrapperSimilarRadios similarRadios = new WrapperSimilarRadios(a, a.getString(R.string.type_radio));
        similarRadios.setOnEventListenerCall(new WrapperSimilarRadios.OnEventDataReceived() {
            @Override
            public void OnError(String errorMessage) {
            }

            @Override
            public void OnGetData(JsonData data) {
                int etat = a.mGestionRadio.getEtatCourant();
                // The state is read again when the answer arrives, so suggestions show only if it
                // is still 2 or 3 then.
                if (etat == 2 || etat == 3)
                    a.pagePlayer.setPropositionRadio(data);
            }
        });
        a.player.setOnEvent(new MyPlayerService.onEvent() {
            // The last radio whose title line was reset; it starts as a new empty UneRadio.
            private UneRadio radioTitre = new UneRadio();

            @Override
            public void onEtat(UneRadio radio, int etat) {
                // The title is reset on states 2 and 3 or when the radio changes; other events of
                // the same radio keep the song title set by onTitre.
                if (etat == 2 || etat == 3 || !radio.equals(radioTitre)) {
                    radioTitre = radio;
                    a.pagePlayer.setTitre(radio.getNom(), "", false);
                    a.floatingPlayer.setTitre("");
                }
                // State 1 makes the radio current, marks it buffering and starts the spinner;
                // every other state is stored and the spinner stopped.
                if (etat == 1) {
                    a.myListViewRadio.setRadioEnCours(radio);
                    a.mGestionRadio.setBuffering(radio);
                    a.pagePlayer.myBuffering.start();
                } else {
                    a.mGestionRadio.setEtatCourant(etat);
                    a.pagePlayer.myBuffering.stop();
                }
                // The menu blinks only in state 0 and stops blinking on any other state.
                if (etat == 0)
                    a.barMenu.startBlinking();
                else
                    a.barMenu.stopBlinking();
                a.pagePlayer.refresh(radio, etat);
                a.floatingPlayer.refresh(radio);
                // States 2 and 3 ask for radios similar to the one reported.
                if (etat == 2 || etat == 3)
                    similarRadios.execute(radio);
            }

            @Override
            public void onTitre(UneRadio radio, String titre) {
                a.pagePlayer.setTitre(radio.getNom(), titre, false);
                a.floatingPlayer.setTitre(titre);
            }

            @Override
            public void onTimer(int secondesRestantes) {
                a.pageTimerAlarm.pageTimer.setValueInSec(secondesRestantes);
                // Zero seconds clears the menu's timer text; otherwise it copies the text the
                // timer page shows, so setValueInSec must run first to update that text.
                a.barMenu.setTimeTimer(secondesRestantes == 0 ? "" : a.pageTimerAlarm.barTimerAlarm.tv_timer.getText().toString());
            }
        });
        // The remaining pages and popups are built after the player listener; each takes its view
        // by id and the activity.
        a.pageTimerAlarm = new PageTimerAlarm(a.findViewById(R.id.include_page_timer_alarm), a);
        a.pageParam = new PageParam(a.findViewById(R.id.include_page_param), a);
        a.pageCategorie = new PageCategorie(a.findViewById(R.id.include_page_categorie), a);
        a.pageCategorie.setOnEvent(new PageCategorie.onEvent() {
            @Override
            public void onCategorieSelected(Categorie categorie) {
                a.barCategorie.setCatSelected(categorie);
                a.myListViewRadio.reload(categorie.ID);
            }
        });
        a.pageHistorique = new PageHistorique(a.findViewById(R.id.include_page_historique), a);
        a.pageAjout = new PageAjout(a.findViewById(R.id.include_page_ajout), a);
        a.pagePrivacyPolicy = new PagePrivacyPolicy(a.findViewById(R.id.include_page_privacy), a, a.api);
        a.floatingPlayer = new FloatingPlayer(a.findViewById(R.id.include_floating_player), a);
        // On a completed purchase the flag is saved, the player page's remove-ads texts are
        // hidden, and the banner and the list's ad rows are updated.
        a.myInApp = new MyInApp(a, a.getString(R.string.id_produit_remove_ads), true, () -> {
            a.myBddParam.setAdsRemoved(true);
            a.pagePlayer.tv_titre_remove_ads.setVisibility(View.GONE);
            a.pagePlayer.tv_bt_removes_ads.setVisibility(View.GONE);
            a.checkDisplayBanner();
            a.myListViewRadio.setAllAds(false);
        });
        a.gestionApp.gestionPub = new GestionPubStandIn(a);
        a.popupRating = new PopupRating(a, true);
        a.popupRemoveAds = new PopupRemoveAds(a);
        // Pull to refresh reloads the list with its current settings.
        swipe.setOnRefreshListener(() -> a.myListViewRadio.reload());
        // Both bars recompute their layout whenever the keyboard opens or closes.
        KeyboardVisibilityEvent.setEventListener(a, isOpen -> {
            a.barMenu.refreshWhenClavier();
            a.barSearch.refreshWhenClavier();
        });
        a.getOnBackPressedDispatcher().addCallback(a, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // PRIVACY_AJOUT goes back to AJOUT, PRIVACY and AJOUT go back to PARAM, and any
                // other page passes the press on to the dispatcher.
                switch (a.barMenu.getPageActive()) {
                    case PRIVACY_AJOUT:
                        a.barMenu.setPageActive(BarMenu.Page.AJOUT);
                        break;
                    case PRIVACY:
                    case AJOUT:
                        a.barMenu.setPageActive(BarMenu.Page.PARAM);
                        break;
                    default:
                        // Disabled around the call so the dispatcher passes over this callback
                        // instead of calling it again; re-enabled so the next press comes here
                        // first.
                        setEnabled(false);
                        a.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                }
            }
        });
        // The start state: the radio list under no page, the banner checked and the first page of
        // radios asked for.
        a.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
        a.checkDisplayBanner();
        a.myListViewRadio.reload();
        new WrapperAutoPromo(a).execute();
        // Both collectors run on the activity's lifecycle scope, so they stop when the activity is
        // destroyed and a recreated activity starts its own.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(a, null, (byte) 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(a, null, (byte) 5));
    }

    /**
     * The theme chosen in the settings (night mode or not) applies to the views built after it.
     */
    private void applyTheme() {
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Clears the night bits and sets YES or NO, keeping the other uiMode bits; e.g. a saved
        // night setting gives UI_MODE_NIGHT_YES whatever mode the system is in.
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (activity.myBddParam.isNightMode() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        // Changes this activity's Resources in place, so the layout and views created afterwards
        // use the chosen mode.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private SharedUiState sharedUiState() {
        // The activity's lazily created shared state, the same object for variants 4 and 5.
        return (SharedUiState) activity.sharedStateLazy.getValue();
    }

    private void openSharedRadio(int id) {
        // Looks among the loaded rows first; ad rows are skipped, so the cast below only ever sees
        // radios.
        for (ObjRecyclerViewAbstract row : activity.myListViewRadio.mList) {
            if (!row.isAd() && ((UneRadio) row).getId() == id) {
                playInPlayer((UneRadio) row);
                return;
            }
        }
        // Falls back to the API when the id is not loaded; a response without that id plays
        // nothing, and errors are ignored.
        new WrapperRadios(activity.api, activity.getString(R.string.type_radio), "ALL", null, new WrapperRadios.OnEventDataReceived() {
            @Override
            public void onGetData(JsonData data, boolean first) {
                for (UneRadio radio : data.RADIOS) {
                    if (radio.getId() == id) {
                        playInPlayer(radio);
                        return;
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        }).execute(-1, "", 0, "POPULAR", "", "", "");
    }

    private void playInPlayer(UneRadio radio) {
        // Starts the radio the same way a tap in the list does, then shows the player page.
        activity.clickRadio(radio);
        activity.barMenu.setPageActive(BarMenu.Page.PLAYER);
    }
}
