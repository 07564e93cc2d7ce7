/*
 * Runs the playing jobs of the started app and checks both the player service and the screen: row
 * taps, play, pause and close, next and previous, likes from the player and the list, similar
 * radio suggestions after a stop or a failed start, stream titles and their history, logo upload
 * from a picked picture, and sharing. The state from mGestionRadio.getEtatCourant() is 0 while
 * playing, 1 while starting, 2 after a user stop and 3 after a start that timed out. Favourites
 * are checked both in the FAVORIS tab label and through the API's list.
 */
package com.brivano.world;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivano.utils.MyPlayerService;
import com.brivano.view.bar.BarMenu;
import com.brivano.view.include.PopupAlertUploadLogo;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.MyIntentService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The playing jobs of the started app against the stand-in: play, like, similar radios, song
 * titles and history, logo upload, share.
 */
public class PlayRadioTest extends ScreenTestBase {

    /**
     * The same ids, such as tv_nom_radio and tv_titre, exist in the player page and the floating
     * player, so lookups start from the player page's include.
     */
    private static View player(MainActivity a, int id) {
        return a.findViewById(R.id.include_page_player).findViewById(id);
    }

    /**
     * Returns the resource id the shown drawable was made from, so icons are compared by resource.
     */
    private static int drawable(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * orElseThrow fails the test when no listed radio has that name.
     */
    private static UneRadio named(MainActivity a, String nom) {
        return radios(a).stream().filter(r -> r.getNom().equals(nom)).findFirst().orElseThrow();
    }

    /** Runs the MyIntentService command the last tap started. */
    private static void runStartedCommand() {
        // Skips other started services until MyIntentService's command, then runs it
        // synchronously; if none was started, getNextStartedService returns null and the loop
        // throws.
        Intent command;
        do
            command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!command.getComponent().getClassName().equals(MyIntentService.class.getName()));
        Robolectric.buildIntentService(MyIntentService.class, command).create().handleIntent();
        idle();
    }

    private static boolean favoris(MainActivity a, UneRadio radio) {
        try {
            // Fetches the list with the FAVORIS filter from the API and looks for the radio; an
            // IOException fails the test.
            return Arrays.asList(a.api.getListRadio("ALL", 1, "", 0, false, "FAVORIS", "", "", "").RADIOS).contains(radio);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The FAVORIS tab's label, which ends with the like count. */
    private static String favorisTab(MainActivity a) {
        // Tab 1 is FAVORIS; its label changes with each like, so comparing labels shows whether
        // the count moved.
        return tabLabel(a, 1).getText().toString();
    }

    @Test
    public void aTappedRowPlaysAndThePlayerControlsWork() {
        MainActivity a = start();
        UneRadio radio = radios(a).get(0);
        click(row(a.findViewById(R.id.rv_radios), 0));
        // A tapped row plays at once (state 0), and both players show its name, with the pause
        // icon in the player page.
        assertEquals(0, a.mGestionRadio.getEtatCourant());
        assertEquals(radio.getNom(), text(player(a, R.id.tv_nom_radio)));
        assertTrue(text(player(a, R.id.tv_categories)).contains(radio.getCATEGORIES()));
        assertEquals(R.mipmap.pause, drawable(player(a, R.id.iv_bt_play_pause)));
        assertEquals(radio.getNom(), text(a.findViewById(R.id.include_floating_player).findViewById(R.id.tv_nom_radio)));
        assertTrue(a.floatingPlayer.isDisplayed());

        // Play/pause toggles 0 → 2 → 0, with the icon turning to play while stopped.
        click(player(a, R.id.ll_bt_play_pause));
        assertEquals(2, a.mGestionRadio.getEtatCourant());
        assertEquals(R.mipmap.play, drawable(player(a, R.id.iv_bt_play_pause)));
        click(player(a, R.id.ll_bt_play_pause));
        assertEquals(0, a.mGestionRadio.getEtatCourant());

        a.barMenu.setPageActive(BarMenu.Page.PLAYER);
        // Close stops the stream (state 2) and returns to the list page.
        click(player(a, R.id.ll_bt_close));
        assertEquals(2, a.mGestionRadio.getEtatCourant());
        assertEquals(BarMenu.Page.LIST_RADIO, a.barMenu.getPageActive());
    }

    @Test
    public void nextAndPreviousPlayTheNeighbouringRadios() {
        MainActivity a = start();
        List<UneRadio> list = radios(a);
        a.clickRadio(list.get(1));
        idle();
        // Starting from index 1, next goes to 2 and two previous go 2 → 1 → 0; each tap starts a
        // MyIntentService command that is run by hand.
        click(player(a, R.id.iv_next));
        runStartedCommand();
        assertEquals(list.get(2), service.radioEnCours);
        click(player(a, R.id.iv_previous));
        runStartedCommand();
        click(player(a, R.id.iv_previous));
        runStartedCommand();
        assertEquals(list.get(0), service.radioEnCours);
        assertEquals(0, a.mGestionRadio.getEtatCourant());
    }

    @Test
    public void likeFromThePlayerAndUnlikeFromTheList() {
        MainActivity a = start();
        row(a.findViewById(R.id.rv_radios), 0);
        awaitList(a);
        UneRadio radio = radios(a).get(0);
        String before = favorisTab(a);
        a.clickRadio(radio);
        idle();
        // A like from the player turns on its heart and changes the FAVORIS label at once; the API
        // lists the radio once the like has reached the server.
        click(player(a, R.id.ll_bt_like));
        assertEquals(R.mipmap.like_on, drawable(player(a, R.id.iv_bt_like)));
        assertNotEquals(before, favorisTab(a));
        await(() -> favoris(a, radio));

        // Unliking from the list heart clears LIKED, resets the player heart and brings the tab
        // label back to its first text.
        click(row(a.findViewById(R.id.rv_radios), 0).findViewById(R.id.ll_droite));
        assertFalse(radio.LIKED);
        assertEquals(R.mipmap.like, drawable(player(a, R.id.iv_bt_like)));
        assertEquals(before, favorisTab(a));
        await(() -> !favoris(a, radio));
    }

    @Test
    public void afterAReloadThePlayerHeartAndTheListHeartLikeTheSameRadioOnce() {
        MainActivity a = start();
        String before = favorisTab(a);
        a.clickRadio(radios(a).get(0));
        idle();
        // After a reload the player heart and the row heart still refer to one like: liking in the
        // player turns the row heart pink, and a single unlike in the row restores the tab label.
        a.myListViewRadio.reload();
        awaitList(a);
        click(player(a, R.id.ll_bt_like));
        View heart = row(a.findViewById(R.id.rv_radios), 0).findViewById(R.id.iv_like);
        assertEquals(R.mipmap.coeur_rose, drawable(heart));
        click(row(a.findViewById(R.id.rv_radios), 0).findViewById(R.id.ll_droite));
        assertEquals(before, favorisTab(a));
        assertEquals(R.mipmap.like, drawable(player(a, R.id.iv_bt_like)));
        await(() -> !favoris(a, radios(a).get(0)));
    }

    @Test
    public void stoppingShowsUpToThreeSimilarRadiosThatPlayOnATap() {
        MainActivity a = start();
        a.clickRadio(named(a, "Windy City Rock"));
        idle();
        // Stopping the stream fetches at most three similar radios, never the one just stopped,
        // and shows the ll_also header.
        click(player(a, R.id.ll_bt_play_pause));
        ViewGroup suggestions = (ViewGroup) player(a, R.id.ll_proposition_radio);
        await(() -> suggestions.getChildCount() > 0);
        assertTrue(suggestions.getChildCount() <= 3);
        assertEquals(View.VISIBLE, player(a, R.id.ll_also).getVisibility());

        String nom = text(suggestions.getChildAt(0).findViewById(R.id.tv_nom_radio));
        assertNotEquals("Windy City Rock", nom);
        // Tapping a suggestion plays it at once (state 0) and empties the suggestion row.
        click(suggestions.getChildAt(0));
        assertEquals(nom, service.radioEnCours.getNom());
        assertEquals(0, a.mGestionRadio.getEtatCourant());
        assertEquals(0, suggestions.getChildCount());
    }

    @Test
    public void aStreamThatDoesNotStartStopsWithAnErrorAndSuggestions() {
        MainActivity a = start();
        UneRadio radio = named(a, "Windy City Rock");
        // A negative preparation delay means the media player never becomes prepared, so the start
        // stays at state 1.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(radio.getUrlFlux()), new ShadowMediaPlayer.MediaInfo(LIVE_MS, -1));
        a.clickRadio(radio);
        idle();
        assertEquals(1, a.mGestionRadio.getEtatCourant());
        // Past START_TIMEOUT_MS the start fails: state 3, play icon, and suggestions are loaded.
        advance(MyPlayerService.START_TIMEOUT_MS);
        assertEquals(3, a.mGestionRadio.getEtatCourant());
        assertEquals(R.mipmap.play, drawable(player(a, R.id.iv_bt_play_pause)));
        ViewGroup suggestions = (ViewGroup) player(a, R.id.ll_proposition_radio);
        await(() -> suggestions.getChildCount() > 0);
    }

    @Test
    public void streamTitlesShowOnBothPlayersAndGoToTheHistoryWhichDeletesAnEntry() {
        // The server changes titles every second instead of every 20, so two history entries come
        // quickly; finally restores 20 for the other tests.
        server.secondesParTitre = 1;
        try {
            MainActivity a = start();
            UneRadio radio = radios(a).get(0);
            a.clickRadio(radio);
            await(() -> a.myBddParam.getHistoricChanonsITunes().size() >= 2);
            String courant = a.myBddParam.getHistoricChanonsITunes().get(0).titreCourant;
            assertEquals(courant, text(player(a, R.id.tv_titre)));
            assertEquals(courant, text(a.findViewById(R.id.include_floating_player).findViewById(R.id.tv_titre)));
            // Stopping records the history; the newest entry is first, its radio is the played
            // one, and the history tab counts every entry.
            a.player.stop();
            idle();
            List<ChansonITunes> histo = a.myBddParam.getHistoricChanonsITunes();
            assertEquals(radio.getNom(), histo.get(0).radioCourante);
            assertNotEquals(histo.get(0).titreCourant, histo.get(1).titreCourant);
            assertEquals(String.valueOf(histo.size()), a.barMenu.tv_history.getText().toString());
            // TITRE is filled in later than titreCourant, so the test waits until no entry has an
            // empty TITRE.
            await(() -> a.myBddParam.getHistoricChanonsITunes().stream().noneMatch(c -> c.TITRE.isEmpty()));

            a.barMenu.setPageActive(BarMenu.Page.HISTO);
            View first = row(a.findViewById(R.id.rv_histo), 0);
            assertEquals(radio.getNom(), text(first.findViewById(R.id.tv_radio)));
            String titre = a.myBddParam.getHistoricChanonsITunes().get(0).TITRE;
            assertEquals(titre, text(first.findViewById(R.id.tv_titre)));
            // Deleting a history row removes just that title and lowers the tab count by one.
            click(first.findViewById(R.id.tv_supprimer));
            List<ChansonITunes> after = a.myBddParam.getHistoricChanonsITunes();
            assertEquals(histo.size() - 1, after.size());
            assertTrue(after.stream().noneMatch(c -> c.TITRE.equals(titre)));
            assertEquals(String.valueOf(after.size()), a.barMenu.tv_history.getText().toString());
        } finally {
            server.secondesParTitre = 20;
        }
    }

    @Test
    public void aPickedPictureBecomesTheLogoOfARadioWithoutOne() throws Exception {
        MainActivity a = start();
        a.clickRadio(named(a, "Music City Country"));
        idle();
        ShadowActivity shadow = shadowOf(a);
        click(player(a, R.id.logo_radio));
        // The first tap only asks for the images permission (request code 1); after granting, a
        // second tap opens the upload popup.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(player(a, R.id.logo_radio));
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.ll_yes));

        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A temporary file's bytes are returned as the picked picture; once the radio's big image
        // URL is set, reading it must give back the same bytes.
        File picture = File.createTempFile("logo", ".png");
        byte[] octets = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), octets);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> !named(a, "Music City Country").getUrlImageBig().isEmpty());
        try (InputStream in = new URL(named(a, "Music City Country").getUrlImageBig()).openStream()) {
            assertArrayEquals(octets, in.readAllBytes());
        }
    }

    @Test
    public void theUploadPopupShowsAgainAfterItWasClosed() {
        // Shows, closes and shows the popup again on one instance; it must be displayed after the
        // second show.
        PopupAlertUploadLogo popup = new PopupAlertUploadLogo(start());
        popup.show();
        popup.close();
        popup.show();
        assertTrue(popup.isDisplayed());
    }

    @Test
    public void shareSendsTheAppLink() {
        MainActivity a = start();
        // Share sends an ACTION_SEND whose text is the app's url_app string.
        click(player(a, R.id.ll_bt_share));
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(a.getString(R.string.url_app), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
