/*
 * Checks the player's behaviour in the started app. Each test drives MainActivity's player page,
 * its GestionRadio or the buffering bar directly. It then runs the main looper with idle or
 * advance, so posted work and scheduled media events happen at set virtual times, and asserts on
 * the state, a stored setting or a view's text. Streams behave as ShadowMediaPlayer is told to;
 * the first test gives one radio's URL its own timing.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivano.objet.JsonData;
import com.brivano.utils.MyBuffering;
import com.brivano.view.page.PagePlayer;
import com.jalretor.radiolib.objet.UneRadio;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The player's rules: GestionRadio's states as the service reports them, when setTitre adds a
 * song, refresh clearing the suggestions, the buffering percentage.
 */
public class PlayerRulesTest extends ScreenTestBase {

    @Test
    public void theStateIsBufferingUntilTheStreamPlaysAndAgainOnAnUnderrun() {
        MainActivity a = start();
        UneRadio radio = radios(a).get(3);
        // A preparation delay of 1000 ms: the stream reports itself prepared only after one
        // virtual second, so the state stays 1 until then.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(LIVE_MS, 1000);
        // A 2000 ms underrun at playback offset 5000. Playback starts at about 1000 ms, so the
        // advances trace 1000 to prepared (0), 5000 more to the underrun (1) and 2000 more to
        // playing again (0).
        info.scheduleBufferUnderrunAtOffset(5000, 2000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(radio.getUrlFlux()), info);
        a.clickRadio(radio);
        idle();
        assertEquals(1, a.mGestionRadio.getEtatCourant());
        // The click also saved the radio's id in the settings table under the key position.
        assertEquals(radio.getIdString(), stored(a, "position"));
        advance(1000);
        assertEquals(0, a.mGestionRadio.getEtatCourant());
        advance(5000);
        assertEquals(1, a.mGestionRadio.getEtatCourant());
        advance(2000);
        assertEquals(0, a.mGestionRadio.getEtatCourant());
    }

    @Test
    public void setTitreAddsASongOnlyWhenTheTitleOrTheRadioChangesAndNeverAnEmptyTitle() {
        MainActivity a = start();
        PagePlayer page = a.pagePlayer;
        // History grows with A - One, B - Two, and B - Two again on Rock Express. The repeat, the
        // empty title and the final call passed true add nothing, which gives 3.
        page.setTitre("Onde Bleue", "A - One", false);
        page.setTitre("Onde Bleue", "A - One", false);
        page.setTitre("Onde Bleue", "", false);
        page.setTitre("Onde Bleue", "B - Two", false);
        page.setTitre("Rock Express", "B - Two", false);
        page.setTitre("Rock Express", "C - Three", true);
        List<?> histo = a.myBddParam.getHistoricChanonsITunes();
        assertEquals(3, histo.size());
        // The history badge shows the same count as text.
        assertEquals("3", a.barMenu.tv_history.getText().toString());
    }

    @Test
    public void refreshClearsTheSuggestionsWhilePlayingOrBuffering() {
        MainActivity a = start();
        List<UneRadio> list = radios(a);
        JsonData data = new JsonData();
        data.RADIOS = new UneRadio[] {list.get(1), list.get(2)};
        ViewGroup suggestions = a.findViewById(R.id.include_page_player).findViewById(R.id.ll_proposition_radio);
        // Suggestions are set again on each turn, because a refresh may remove them. States 0 and
        // 1 leave no child; 2 and 3 keep both radios.
        for (int etat = 0; etat <= 3; etat++) {
            a.pagePlayer.setPropositionRadio(data);
            a.pagePlayer.refresh(list.get(0), etat);
            assertEquals("state " + etat, etat <= 1 ? 0 : 2, suggestions.getChildCount());
        }
    }

    @Test
    public void theBufferingPercentageRisesEvery200msUpTo100AndRestartsFrom0() {
        MainActivity a = start();
        MyBuffering buffering = a.pagePlayer.myBuffering;
        TextView value = buffering.tvBarBufferingValue;
        buffering.start();
        assertEquals(View.VISIBLE, value.getVisibility());
        // The first tick after 50 ms shows 1%, then one point per 200 ms: 1 + 4 = 5%.
        advance(50 + 200 * 4);
        assertEquals("5%", value.getText().toString());
        // Far more than the 99 × 200 ms needed, which shows the value stops at 100%.
        advance(30000);
        assertEquals("100%", value.getText().toString());
        buffering.stop();
        assertEquals(View.GONE, value.getVisibility());
        advance(400);
        // After a stop, a new start counts from 1% again instead of carrying on from 100%.
        buffering.start();
        advance(50);
        assertEquals("1%", value.getText().toString());
    }
}
