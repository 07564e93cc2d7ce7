package com.brivano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivano.objet.JsonData;
import com.google.gson.Gson;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabPays;
import com.jalretor.radiolib.objet.UneRadio;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings round-trip through the app's database, and the alarm's next ring time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyBddParamTest {

    static MyBddParam open(Context context) {
        return new MyBddParam(new MyBdd(context).getLink());
    }

    @Test
    public void settingsRoundTripThroughTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        MyBddParam param = open(context);
        assertEquals("POPULAR", param.getOngletOrderSelected());
        assertEquals(0, param.getJsonData().RADIOS.length);
        assertEquals(0, param.getPays().PAYS.length);
        assertEquals("US", param.getPaysSelected().CODE);
        assertEquals(-1, param.getAlarm().radio.getId());
        assertEquals(0, param.getRadiosForWidget().radios.size());
        String identifiant = param.getIdentifiant(context);

        Gson gson = new Gson();
        JsonData page = new JsonData();
        page.RADIOS = new UneRadio[]{gson.fromJson("{\"ID\":7,\"NOM\":\"Onde Bleue\",\"LIKES\":3}", UneRadio.class)};
        page.NB_RADIOS_LIKED = 4;
        param.setListeRadio(page);
        param.setOngletOrderSelected("FAVORIS");
        param.setSearchText("jazz");
        param.setSortBy("SORT_BY_NAME");
        param.setPaysSelected(new Pays("FR", "France"));
        TabPays tabPays = new TabPays();
        tabPays.PAYS = new Pays[]{new Pays("DE", "Germany")};
        param.setPays(tabPays);
        param.setNightMode(true);
        param.setRatingDone(true);
        param.setPopupPodcastDontDisplayAnymore(true);
        param.setPopupRemoveAdsDontDisplayAnymore(true);
        ObjAlarm alarm = new ObjAlarm();
        alarm.heure = 7;
        alarm.minute = 5;
        alarm.hasAlarm = true;
        alarm.setSelected(2, true);
        alarm.radio = page.RADIOS[0];
        param.setAlarm(alarm);
        param.setPosition(7);
        ChansonITunes chanson = new ChansonITunes();
        chanson.titreCourant = "Song - Artist";
        chanson.radioCourante = "Onde Bleue";
        param.setHistoricChanonsITunes(Collections.singletonList(chanson));
        param.setRadiosForWidget(Arrays.asList(page.RADIOS));

        MyBddParam again = open(context);
        assertEquals("Onde Bleue", again.getJsonData().RADIOS[0].getNom());
        assertEquals(4, again.getJsonData().NB_RADIOS_LIKED);
        assertEquals("FAVORIS", again.getOngletOrderSelected());
        assertEquals("jazz", again.getSearchText());
        assertEquals("SORT_BY_NAME", again.getSortBy());
        assertEquals("France", again.getPaysSelected().NOM);
        assertEquals("DE", again.getPays().PAYS[0].CODE);
        assertTrue(again.isNightMode() && !again.isAdsRemoved() && again.isRatingDone());
        assertTrue(again.isPopupPodcastDontDisplayAnymore() && again.isPopupRemoveAdsDontDisplayAnymore());
        ObjAlarm read = again.getAlarm();
        assertEquals("7h5", read.getHeure() + "h" + read.getMinute());
        assertTrue(read.hasAlarm && read.getForPickerBoolean()[2]);
        assertEquals(7, read.radio.getId());
        assertEquals(7, again.getPosition());
        assertEquals("Song - Artist", again.getHistoricChanonsITunes().get(0).titreCourant);
        assertEquals(7, again.getRadiosForWidget().radios.get(0).getId());
        assertEquals(identifiant, again.getIdentifiant(context));
        assertFalse(again.hasNotifTeam());
    }

    @Test
    public void alarmRingsNextOnASelectedDayAndItsCopyIsApart() {
        Calendar now = Calendar.getInstance();
        ObjAlarm alarm = new ObjAlarm();
        alarm.heure = now.get(Calendar.HOUR_OF_DAY);
        alarm.minute = now.get(Calendar.MINUTE);
        Calendar ring = alarm.getCalendar(false);
        assertTrue(ring.after(now));
        assertEquals(1, daysBetween(now, ring));

        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        alarm.setSelected((today + 3) % 7, true);
        assertEquals(3, daysBetween(now, alarm.getCalendar(false)));
        alarm.setSelected((today + 3) % 7, false);
        alarm.setSelected(today, true);
        assertEquals(7, daysBetween(now, alarm.getCalendar(false)));

        ObjAlarm copie = alarm.copie();
        copie.setSelected(today, false);
        copie.radio = new Gson().fromJson("{\"ID\":3}", UneRadio.class);
        assertTrue(alarm.getForPickerBoolean()[today]);
        assertEquals(-1, alarm.radio.getId());
        assertEquals("1", alarm.countNbJourSelectedString());
    }

    static long daysBetween(Calendar from, Calendar to) {
        Calendar day = (Calendar) from.clone();
        long n = 0;
        while (day.get(Calendar.DAY_OF_YEAR) != to.get(Calendar.DAY_OF_YEAR) || day.get(Calendar.YEAR) != to.get(Calendar.YEAR)) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            n++;
        }
        return n;
    }
}
