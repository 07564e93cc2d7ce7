package com.brivano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brivano.objet.JsonData;
import com.google.gson.Gson;
import com.brivano.world.MainActivity;
import com.brivano.world.MyApplication;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabVille;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.wrapper.WrapperVilleSearch;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import radioapi.RadioApiServer;
import unnamed.GestionApp;

/** The rules of the API wrappers that no screen test reaches, against the radio API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadioApiTest {

    static RadioApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        System.setProperty(WsApiBase.PROPERTY_URL, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(WsApiBase.PROPERTY_URL);
        server.stop();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("no answer");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity on its normal start, with its settings and API client. */
    static MainActivity mainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void forgetGestionApp() {
        GestionApp.instance = null;
    }

    static WsApi api(String user) {
        return new WsApi(context(), "radio", user);
    }

    static class Pages implements WrapperRadios.OnEventDataReceived {
        final List<JsonData> data = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onError(String errorMessage) {
            errors.add(errorMessage);
        }

        @Override
        public void onGetData(JsonData d, boolean isRefreshing) {
            data.add(d);
        }

        List<String> names(int page) {
            return Arrays.stream(data.get(page).RADIOS).map(UneRadio::getNom).collect(Collectors.toList());
        }
    }

    static Pages list(String user, String codePays, String order, String sortBy, String orderBy, String search, int idCat, String ville) {
        Pages pages = new Pages();
        new WrapperRadios(api(user), "radio", codePays, null, pages).execute(1, search, idCat, order, ville, sortBy, orderBy);
        await(() -> pages.data.size() + pages.errors.size() == 1);
        return pages;
    }

    @Test
    public void aNewActionDropsTheAnswerOfTheOneBefore() {
        Pages pages = new Pages();
        WrapperRadios wr = new WrapperRadios(api("u-reload"), "radio", "US", null, pages);
        wr.execute(1, "rock", 0, "POPULAR", "", "", "");
        wr.execute(1, "jazz", 0, "POPULAR", "", "", "");
        await(() -> pages.data.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.data.size());
        assertEquals(Arrays.asList("Big Apple Jazz"), pages.names(0));
    }

    @Test
    @Config(application = MyApplication.class)
    public void similarRadiosLeaveOutTheRadioItselfAndKeepThree() {
        MainActivity activity = mainActivity();
        activity.myBddParam.setPaysSelected(new Pays("GB", "United Kingdom"));
        UneRadio thames = list("u", "GB", "POPULAR", "", "", "thames", 0, "").data.get(0).RADIOS[0];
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
        List<String> names = Arrays.stream(similar.get(0).RADIOS).map(UneRadio::getNom).collect(Collectors.toList());
        assertEquals(Arrays.asList("Manchester Rock City", "London Calling News", "Electric Soho"), names);
    }

    @Test
    public void anUnreachableApiReportsAnError() {
        System.setProperty(WsApiBase.PROPERTY_URL, "http://127.0.0.1:1");
        try {
            List<String> errors = new ArrayList<>();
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
            assertFalse(errors.get(0).isEmpty());
        } finally {
            System.setProperty(WsApiBase.PROPERTY_URL, server.url());
        }
    }
}
