/*
 * Checks the API wrappers against a local test radio API server. A second request on one radio
 * wrapper supersedes the first. The similar-radios list omits the playing radio and keeps three. A
 * city search against a stopped server reports a non-empty error.
 */
package com.brivano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivano.objet.JsonData;
import com.brivano.world.MainActivity;
import com.brivano.world.ScreenTestBase;
import com.google.gson.Gson;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabVille;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.wrapper.WrapperVilleSearch;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import radioapi.RadioApiServer;

/** The exact rules of the API wrappers that no screen test checks, against the radio API stand-in. */
public class RadioApiTest extends ScreenTestBase {

    /**
     * Builds a WsApi on the Robolectric application; each test passes its own user string.
     */
    static WsApi api(String user) {
        return new WsApi(RuntimeEnvironment.getApplication(), "radio", user);
    }

    /**
     * Reduces a page to its radio names in order, so assertions compare plain string lists.
     */
    static List<String> names(JsonData data) {
        return Arrays.stream(data.RADIOS).map(UneRadio::getNom).collect(Collectors.toList());
    }

    @Test
    public void aNewActionDropsTheAnswerOfTheOneBefore() {
        List<JsonData> pages = new ArrayList<>();
        WrapperRadios wr = new WrapperRadios(api("u-reload"), "radio", "US", null, new WrapperRadios.OnEventDataReceived() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onGetData(JsonData data, boolean isRefreshing) {
                pages.add(data);
            }
        });
        // The jazz request follows this one at once, before any answer arrives. The one page
        // delivered must be the jazz result, so the rock answer was discarded.
        wr.execute(1, "rock", 0, "POPULAR", "", "", "");
        wr.execute(1, "jazz", 0, "POPULAR", "", "", "");
        await(() -> pages.size() == 1);
        assertEquals(1, pages.size());
        assertEquals(Arrays.asList("Big Apple Jazz"), names(pages.get(0)));
    }

    @Test
    public void similarRadiosLeaveOutTheRadioItselfAndKeepThree() throws Exception {
        MainActivity activity = launch();
        activity.myBddParam.setPaysSelected(new Pays("GB", "United Kingdom"));
        UneRadio thames = activity.api.getListRadio("GB", 1, "thames", 0, false, "POPULAR", "", "", "").RADIOS[0];
        // The playing radio shares only its ID with the radio found for thames; its name differs.
        // The check therefore turns on the ID.
        UneRadio playing = new Gson().fromJson("{\"ID\":" + thames.getId() + ",\"NOM\":\"Pop Rock News\"}", UneRadio.class);
        List<JsonData> similar = new ArrayList<>();
        WrapperSimilarRadios wrapper = new WrapperSimilarRadios(activity, "radio");
        wrapper.setOnEventListenerCall(new WrapperSimilarRadios.OnEventDataReceived() {
            @Override
            public void OnError(String errorMessage) {
            }

            @Override
            public void OnGetData(JsonData data) {
                similar.add(data);
            }
        });
        wrapper.execute(playing);
        await(() -> !similar.isEmpty());
        // The expected order is the order the wrapper delivers, and exactly three names are
        // allowed.
        assertEquals(Arrays.asList("Manchester Rock City", "London Calling News", "Electric Soho"), names(similar.get(0)));
    }

    @Test
    public void anUnreachableApiReportsAnError() throws Exception {
        // Starting on port 0 takes a free port, and stopping at once leaves a URL that no server
        // answers. The property then points the API base at that URL.
        RadioApiServer down = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        down.stop();
        System.setProperty(WsApiBase.PROPERTY_URL, down.url());
        List<String> errors = new ArrayList<>();
        // An empty search on page 1 for FR; only the error callback matters here.
        new WrapperVilleSearch(api("u"), "FR", null, new WrapperVilleSearch.OnEvent() {
            @Override
            public void onGetData(TabVille tabVille, boolean first) {
            }

            @Override
            public void onError(String errorMessage) {
                errors.add(errorMessage);
            }
        }).execute("", 1);
        await(() -> !errors.isEmpty());
        // Only checks that the message is non-empty, not what it says.
        assertFalse(errors.get(0).isEmpty());
    }
}
