/*
 * Checks the ads and promotional dialogs: the banner and list ads, the interstitial and podcast
 * campaigns with their impression counts and links, the don't-show-again choices, and the
 * remove-ads prices. Billing is switched through a static paid flag on BillingClient, set by
 * reflection. The flag is reset after each test, so every test starts unpaid.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.ravencorp.ravenesslibrary.gestionapp.MyRecyclerView;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Ads, the promo interstitial, the podcast campaign and the remove-ads popup. */
public class AdsAndPromoTest extends SettingsTestBase {

    /**
     * Runs after every test, so a test that sets paid does not leak that state into the next one.
     */
    @After
    public void unpaid() throws Exception {
        setPaid(false);
    }

    /** The one way to a paid answer of the billing stand-in: this test's own reflection. */
    private static void setPaid(boolean paid) throws Exception {
        // Reads a private static field named paid. The null target in setBoolean works because the
        // field is static.
        Field field = BillingClient.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    private static boolean hasAdRow(MainActivity a) {
        // True when any entry of the radio list is an ad row.
        return a.myListViewRadio.mList.stream().anyMatch(r -> r instanceof MyRecyclerView.AdRow);
    }

    /**
     * Returns the latest dialog, taken to be the one the click just opened.
     */
    private static Dialog openRemoveAds(MainActivity a) {
        openParam(a);
        click(a.findViewById(R.id.rl_remove_ads));
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog openPodcast(MainActivity a) {
        openParam(a);
        // The podcast row must be visible before it is clicked, or the check fails first.
        View row = a.findViewById(R.id.rl_podcast);
        assertEquals(View.VISIBLE, row.getVisibility());
        click(row);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bannerAndListShowPlaceholderAds() {
        MainActivity a = start();
        ViewGroup banner = a.findViewById(R.id.rl_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(a.getString(R.string.app_name), text(banner.findViewById(R.id.tv_titre)));
        // Index 10 is the eleventh entry, where an ad row is expected.
        ObjRecyclerViewAbstract eleventh = a.myListViewRadio.mList.get(10);
        assertTrue(eleventh instanceof MyRecyclerView.AdRow);
    }

    @Test
    public void promoInterstitialShowsTheServicesCampaignAndOpensItsLink() {
        // Read before start, because launching the activity shows the interstitial and counts its
        // impression.
        int impressions = server.impressions.getOrDefault("inter", 0);
        MainActivity a = start();
        Dialog inter = ShadowDialog.getLatestDialog();
        assertTrue(inter.isShowing());
        assertEquals("Take your radios everywhere", text(inter.findViewById(R.id.tv_titre)));
        // The count must rise by exactly one, which shows a single impression was reported.
        await(() -> server.impressions.getOrDefault("inter", 0) == impressions + 1);
        click(inter.findViewById(R.id.tv_cta));
        // The call to action must start a view of the campaign link and close the dialog.
        assertEquals(Uri.parse("https://www.streamhub.example/app"), lastStarted(a).getData());
        assertFalse(inter.isShowing());
    }

    @Test
    public void podcastRowShowsTheCampaignAndOpensItsLink() {
        MainActivity a = start();
        // Read after start, since this count only rises when the podcast popup opens.
        int impressions = server.impressions.getOrDefault("podcast", 0);
        Dialog popup = openPodcast(a);
        assertTrue(popup.isShowing());
        assertEquals("Our podcasts", text(popup.findViewById(R.id.tv_do_you)));
        await(() -> server.impressions.getOrDefault("podcast", 0) == impressions + 1);
        click(popup.findViewById(R.id.ll_yes));
        Intent open = lastStarted(a);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://podcasts.streamhub.example/"), open.getData());
    }

    @Test
    public void podcastTabShowsThePopupAndKeepsTheList() {
        MainActivity a = start();
        // Recorded so the test can show that the podcast tab pops the dialog without changing the
        // selected tab.
        String tab = a.ongletOrder.rvOnglet.selectedOnglet;
        tab(a, "PODCAST");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Our podcasts", text(popup.findViewById(R.id.tv_do_you)));
        assertEquals(tab, a.ongletOrder.rvOnglet.selectedOnglet);
    }

    @Test
    public void podcastDontShowAgainIsKept() {
        MainActivity a = start();
        click(openPodcast(a).findViewById(R.id.tv_do_not_display));
        assertTrue(a.myBddParam.isPopupPodcastDontDisplayAnymore());
        // With don't-show-again stored, opening the row again must show no new dialog. The value
        // returned by openPodcast is not used.
        int shown = ShadowDialog.getShownDialogs().size();
        openPodcast(a);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Plays the first radio, which has no title yet, and opens the popup from the player's prompt. */
    private static Dialog openRemoveAdsFromThePlayer(MainActivity a) {
        // Plays the first radio by clicking its row; the prompt is checked visible before it is
        // clicked.
        click(row(a.findViewById(R.id.rv_radios), 0));
        View prompt = a.findViewById(R.id.include_page_player).findViewById(R.id.tv_bt_removes_ads);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        click(prompt);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void removeAdsPopupShowsTheStorePriceAndStaysUnpaid() {
        MainActivity a = start();
        Dialog popup = openRemoveAdsFromThePlayer(a);
        // The new price is the billing price plus the per-month label; the old price is a fixed
        // string.
        assertEquals(BillingClient.PRICE + " / " + a.getString(R.string.mois), text(popup.findViewById(R.id.tv_new_price)));
        assertEquals("$6.97 / " + a.getString(R.string.mois), text(popup.findViewById(R.id.bt_remove_ads_old_price)));
        // Accepting while unpaid must leave both the banner and the list ads in place.
        click(popup.findViewById(R.id.ll_yes));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_banner).getVisibility());
        assertTrue(hasAdRow(a));
    }

    @Test
    public void removeAdsDontShowAgainIsKept() {
        MainActivity a = start();
        click(openRemoveAds(a).findViewById(R.id.tv_do_not_display));
        // The choice is stored under popup_remove_ads_dont_display as the string true.
        assertEquals("true", stored(a, "popup_remove_ads_dont_display"));
    }

    @Test
    public void noAdOnceAdsArePaidForEvenAfterARestart() throws Exception {
        // Paid before start, yet the prompt is still visible at first. The ads go away only after
        // accepting in the popup.
        setPaid(true);
        MainActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_bt_removes_ads).getVisibility());
        click(openRemoveAds(a).findViewById(R.id.ll_yes));
        int shown = ShadowDialog.getShownDialogs().size();
        // Checks both the current screen and a fresh launch, so the ad-free state must survive a
        // restart.
        for (MainActivity screen : new MainActivity[] {a, launch()}) {
            assertEquals(View.GONE, screen.findViewById(R.id.tv_bt_removes_ads).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.rl_banner).getVisibility());
            assertFalse(hasAdRow(screen));
        }
        // Relaunching must show no new dialog, so the paid screen opens with no popups.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
