/*
 * Drives the radio list screen of a freshly started app against the radio API server that the base
 * class starts for each test. Each test clicks or types as a user does, waits with awaitList until
 * the app's requests and the spinner settle, then checks the list's radios, view visibility or
 * what MyBddParam stored. Several tests call launch() again in the same process to show that a
 * choice, a search or a sort survives a new MainActivity. One test seeds a setting through its own
 * database link before start() reads it.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivano.utils.MyBdd;
import com.brivano.utils.MyBddParam;
import com.brivano.view.bar.BarMenu;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import radioapi.RadioApiServer;

/** The radio list screen: menu, tabs, paging, favourites sort, search, category and city. */
public class RadioListScreenTest extends ScreenTestBase {

    /**
     * Every page include; the menu test expects exactly the one matching the button to be visible,
     * or none for home.
     */
    private static final int[] PAGES = { R.id.include_page_player, R.id.include_page_timer_alarm, R.id.include_page_privacy,
            R.id.include_page_historique, R.id.include_page_param, R.id.include_page_ajout };

    /**
     * Names in list order, with ad and loading rows left out through radios().
     */
    private static List<String> names(MainActivity a) {
        return radios(a).stream().map(UneRadio::getNom).collect(Collectors.toList());
    }

    /**
     * The resource id the icon's current drawable was created from, read through its Robolectric
     * shadow; matching it against an _on mipmap tells whether the icon is lit.
     */
    private static int image(MainActivity a, int id) {
        ImageView icon = a.findViewById(R.id.include_bar_menu).findViewById(id);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Binds the list's last row, as scrolling to the end does, until no request follows. */
    private static void scrollToEnd(MainActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_radios);
        // idle runs the layout the scroll requested, so the last row binds and can ask for the
        // next page before awaitList waits for it.
        list.scrollToPosition(a.myListViewRadio.getItemCount() - 1);
        idle();
        awaitList(a);
    }

    private static void type(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        awaitList(a);
    }

    private static MyBddParam settings() {
        // A database link of its own, usable before any activity exists, so a test can store a
        // setting that start() then reads.
        return new MyBddParam(new MyBdd(RuntimeEnvironment.getApplication()).getLink());
    }

    @Test
    public void eachMenuButtonShowsOnlyItsPageAndLightsItsIcon() {
        MainActivity a = start();
        int[] buttons = { R.id.ll_bt_player, R.id.ll_bt_timer, R.id.ll_bt_history, R.id.ll_bt_param, R.id.ll_bt_home };
        // Home maps to 0, an id no page has, so after the home button every page is expected
        // hidden and the list shows instead.
        int[] shown = { R.id.include_page_player, R.id.include_page_timer_alarm, R.id.include_page_historique, R.id.include_page_param, 0 };
        int[] icons = { R.id.iv_bt_player, R.id.iv_timer, R.id.iv_history, R.id.iv_param, R.id.iv_bt_home };
        int[] on = { R.mipmap.menu_note_on, R.mipmap.menu_timer_on, R.mipmap.menu_dld_on, R.mipmap.menu_settings_on, R.mipmap.menu_home_on };
        for (int i = 0; i < buttons.length; i++) {
            click(a.findViewById(buttons[i]));
            for (int page : PAGES)
                assertEquals(page == shown[i], a.findViewById(page).getVisibility() == View.VISIBLE);
            for (int j = 0; j < icons.length; j++)
                assertEquals(i == j, image(a, icons[j]) == on[j]);
        }
        assertEquals(BarMenu.Page.LIST_RADIO, a.barMenu.getPageActive());
        assertEquals(View.VISIBLE, a.findViewById(R.id.swipe_radios).getVisibility());
    }

    @Test
    public void eachTabListsItsOrderAndTheChosenTabOutlivesARestart() {
        MainActivity a = start();
        assertEquals("POPULAR", a.ongletOrder.rvOnglet.selectedOnglet);
        List<UneRadio> popular = radios(a);
        // The popular tab holds 14 radios, ordered by likes with none higher than the one before
        // it.
        assertEquals(14, popular.size());
        for (int i = 1; i < popular.size(); i++)
            assertTrue(popular.get(i - 1).getLikes() >= popular.get(i).getLikes());

        View heart = row(a.findViewById(R.id.rv_radios), 0).findViewById(R.id.ll_droite);
        awaitList(a);
        // Liking the first radio raises the favourites tab's label count to 1, and that radio is
        // the only favourite.
        click(heart);
        assertEquals(a.getString(R.string.favoris) + " 1", tabLabel(a, 1).getText().toString());
        tab(a, "FAVORIS");
        assertEquals(List.of(popular.get(0).getNom()), names(a));
        tab(a, "NOUVEAUTE");
        assertEquals("Emerald Talk", names(a).get(0));
        tab(a, "DISCOVER");
        assertEquals(14, radios(a).size());
        tab(a, "LOCAL");
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_bar_ville).getVisibility());
        // LOCAL is not stored as the chosen tab: the stored order is still DISCOVER, the last tab
        // before it.
        assertEquals("DISCOVER", a.myBddParam.getOngletOrderSelected());

        // A second MainActivity in the same process opens on the stored tab and asks for that
        // order.
        MainActivity again = launch();
        assertEquals("DISCOVER", again.ongletOrder.rvOnglet.selectedOnglet);
        assertEquals("DISCOVER", again.myListViewRadio.getOrder());
    }

    @Test
    public void theCachedFirstPageShowsWhileTheApiDoesNotAnswer() throws Exception {
        MainActivity a = start();
        List<String> shown = names(a);
        // Started on a free port and stopped at once, so its URL answers nothing and the relaunch
        // must fall back to the cached first page.
        RadioApiServer down = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        down.stop();
        System.setProperty(WsApiBase.PROPERTY_URL, down.url());
        try {
            MainActivity again = launch();
            assertEquals(shown, names(again));
            // The reload icon shows while the API failed; after the URL points back at the live
            // server, one tap reloads and hides it.
            assertEquals(View.VISIBLE, again.findViewById(R.id.iv_reload_radios).getVisibility());
            System.setProperty(WsApiBase.PROPERTY_URL, server.url());
            click(again.findViewById(R.id.iv_reload_radios));
            awaitList(again);
            assertEquals(View.GONE, again.findViewById(R.id.iv_reload_radios).getVisibility());
        } finally {
            // Put back even when an assertion fails, so later requests and closeActivities use
            // this test's server.
            System.setProperty(WsApiBase.PROPERTY_URL, server.url());
        }
    }

    @Test
    public void scrollingLoadsPagesUntilAnEmptyOneAndPullingReloadsPageOne() throws Exception {
        // Country ALL is stored before start so the list spans every country and has enough radios
        // to page.
        settings().setPaysSelected(new Pays("ALL", "All"));
        MainActivity a = start();
        // Four scrolls to the end load pages until an empty one; 58 radios arrive with no
        // duplicate, and the last row is a radio, not an ad.
        for (int i = 0; i < 4; i++)
            scrollToEnd(a);
        List<String> all = names(a);
        assertEquals(58, all.size());
        assertEquals(58, all.stream().distinct().count());
        assertFalse(a.myListViewRadio.mList.get(a.myListViewRadio.getItemCount() - 1).isAd());

        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_radios);
        // The test reads SwipeRefreshLayout's private mListener to call onRefresh as a pull
        // gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        awaitList(a);
        // After the reload, the first 20 names come back in the same order and nothing is listed
        // twice.
        assertEquals(all.subList(0, 20), names(a).subList(0, 20));
        assertEquals(names(a).size(), names(a).stream().distinct().count());
    }

    @Test
    public void onlyFavouritesAndRecentShowAnEmptyText() {
        MainActivity a = start();
        TextView empty = a.findViewById(R.id.tv_empty_radios);
        tab(a, "FAVORIS");
        // Favourites and recent show their own empty texts; an empty search result on popular
        // leaves the text hidden.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(a.getString(R.string.no_radios_favoris), empty.getText().toString());
        tab(a, "RECENT");
        assertEquals(a.getString(R.string.no_radios_recentes), empty.getText().toString());
        tab(a, "POPULAR");
        type(a, R.id.et_search, "nothing like this");
        assertTrue(radios(a).isEmpty());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void favouritesSortByDateOrNameBothWays() {
        MainActivity a = start();
        RecyclerView list = a.findViewById(R.id.rv_radios);
        // Likes in the order 2, 0, 1. liked keeps that order, and reading the names afterwards
        // relies on liking not reordering the popular list.
        for (int position : new int[] { 2, 0, 1 })
            click(row(list, position).findViewById(R.id.ll_droite));
        List<String> liked = List.of(names(a).get(2), names(a).get(0), names(a).get(1));
        // The sort bar shows only on the favourites tab.
        assertEquals(View.GONE, a.findViewById(R.id.ll_sort_by).getVisibility());
        tab(a, "FAVORIS");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_sort_by).getVisibility());
        List<String> byName = new ArrayList<>(liked);
        byName.sort(Comparator.naturalOrder());
        // The first tap on sort switches to name order, stored as SORT_BY_NAME; the order button
        // then reverses it.
        click(a.findViewById(R.id.tv_sort_by));
        awaitList(a);
        assertEquals("SORT_BY_NAME", a.myBddParam.getSortBy());
        assertEquals(byName, names(a));
        click(a.findViewById(R.id.tv_order_by));
        awaitList(a);
        byName.sort(Comparator.reverseOrder());
        assertEquals(byName, names(a));
        click(a.findViewById(R.id.tv_sort_by));
        awaitList(a);
        // A second tap on sort goes back to date while the order stays reversed, so the most
        // recently liked radio comes first.
        assertEquals(List.of(liked.get(2), liked.get(1), liked.get(0)), names(a));
        MainActivity again = launch();
        assertEquals(names(a), names(again));
        // The relaunched activity shows the same list and the same order label.
        assertEquals(((TextView) a.findViewById(R.id.tv_order_by)).getText(), ((TextView) again.findViewById(R.id.tv_order_by)).getText());
    }

    @Test
    public void typingFiltersTheCrossClearsAndTheTextIsKept() {
        MainActivity a = start();
        type(a, R.id.et_search, "Jazz");
        assertEquals(List.of("Big Apple Jazz"), names(a));
        assertEquals("Jazz", a.myBddParam.getSearchText());
        // A non-empty search also shows the category bar, and all three survive a relaunch.
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_bar_categorie).getVisibility());

        MainActivity again = launch();
        assertEquals("Jazz", text(again.findViewById(R.id.et_search)));
        assertEquals(List.of("Big Apple Jazz"), names(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.include_bar_categorie).getVisibility());

        // The cross empties the field and the stored text, and the full 14 radios return.
        click(again.findViewById(R.id.iv_effacer));
        awaitList(again);
        assertEquals(14, radios(again).size());
        assertEquals("", again.myBddParam.getSearchText());
    }

    @Test
    public void pickingACategoryFiltersTheListAndShowsOnTheBar() {
        MainActivity a = start();
        // A search is typed first so the category bar is visible to tap.
        type(a, R.id.et_search, "o");
        click(a.findViewById(R.id.include_bar_categorie));
        assertTrue(a.pageCategorie.isDisplayed());
        RecyclerView grid = a.findViewById(R.id.rv_categorie);
        // More than one row means the categories have loaded.
        await(() -> grid.getAdapter().getItemCount() > 1);
        idle();
        int position = 0;
        TextView label;
        do {
            // The index rises before each read, so row 0 is never checked; the loop stops at the
            // row labelled Country.
            label = row(grid, ++position).findViewById(R.id.tv_libelle);
        } while (!label.getText().toString().equals("Country"));
        click(row(grid, position).findViewById(R.id.ll_cat));
        awaitList(a);
        assertEquals("Country", text(a.findViewById(R.id.tv_cat_selected)));
        // Only radios matching both the search o and the category remain: two, in this order.
        assertEquals(List.of("Music City Country", "Lone Star Country"), names(a));
        click(a.findViewById(R.id.tv_ok));
        assertFalse(a.pageCategorie.isDisplayed());
    }

    @Test
    public void theCityBarFindsTheNearestCityAndThePopupSearchesCities() {
        MainActivity a = start();
        Location seattle = new Location(LocationManager.GPS_PROVIDER);
        seattle.setLatitude(47.6);
        seattle.setLongitude(-122.3);
        // The location is simulated before the LOCAL tab asks for it, so the first fix after the
        // grant is these coordinates.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(seattle);
        tab(a, "LOCAL");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test grants fine location and calls the result callback with request code 1, as the
        // system would after the dialog.
        a.onRequestPermissionsResult(1, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, new int[] { PackageManager.PERMISSION_GRANTED });
        await(() -> text(a.findViewById(R.id.tv_text)).startsWith("Seattle"));
        awaitList(a);
        // The nearest city leads the bar's text, and its two radios are listed.
        assertEquals(List.of("Seattle Indie Rock", "Emerald Talk"), names(a));

        click(a.findViewById(R.id.rl_gris));
        type(a, R.id.et_text, "Aus");
        RecyclerView cities = a.findViewById(R.id.rv_histo);
        // Typing Aus in the city popup narrows its list to a single city; picking it lists that
        // city's four radios.
        await(() -> cities.getAdapter().getItemCount() == 1);
        click(row(cities, 0));
        awaitList(a);
        assertTrue(text(a.findViewById(R.id.tv_text)).startsWith("Austin"));
        assertEquals(4, radios(a).size());
    }

    @Test
    public void theMiniPlayerShowsOnlyOffThePlayerWithARadioNotStoppedAndNoKeyboard() {
        MainActivity a = start();
        a.barMenu.refreshWhenClavier();
        assertFalse(a.floatingPlayer.isDisplayed());
        // A current radio is set before play, since the mini player stays hidden without one.
        a.myListViewRadio.setRadioEnCours(radios(a).get(0));
        a.mGestionRadio.setPlay();
        a.barMenu.refreshWhenClavier();
        assertTrue(a.floatingPlayer.isDisplayed());
        // The mini player hides on the player page and shows again on any other page while a radio
        // plays.
        a.barMenu.setPageActive(BarMenu.Page.PLAYER);
        assertFalse(a.floatingPlayer.isDisplayed());
        a.barMenu.setPageActive(BarMenu.Page.HISTO);
        assertTrue(a.floatingPlayer.isDisplayed());
        a.mGestionRadio.setStop();
        a.barMenu.refreshWhenClavier();
        assertFalse(a.floatingPlayer.isDisplayed());
        a.mGestionRadio.setPlay();
        // With the category page open it stays hidden, even on the list page with a radio playing.
        a.pageCategorie.setDisplayed(true);
        a.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
        assertFalse(a.floatingPlayer.isDisplayed());
    }
}
