package com.brivano.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivano.objet.JsonData;
import com.google.gson.Gson;
import com.brivano.objet.JsonDataNeedsPageAjoutRadio;
import com.brivano.world.MainActivity;
import com.brivano.world.MyApplication;
import com.jalretor.radiolib.objet.Categorie;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabVille;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.objet.Ville;
import com.jalretor.radiolib.utils.WsApiNotifSender;
import com.jalretor.radiolib.wrapper.WrapperCategorie;
import com.jalretor.radiolib.wrapper.WrapperGetPolicy;
import com.jalretor.radiolib.wrapper.WrapperPays;
import com.jalretor.radiolib.wrapper.WrapperSetNotifOnNotifSender;
import com.jalretor.radiolib.wrapper.WrapperVilleNearest;
import com.jalretor.radiolib.wrapper.WrapperVilleSearch;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.ravencorp.ravenesslibrary.gestionapp.wrapper.WrapperCallUrl;

import java.io.File;
import java.nio.file.Files;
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

/** Each API call of the app's jobs, made through its wrapper against the radio API stand-in. */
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
        final List<Boolean> refresh = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onError(String errorMessage) {
            errors.add(errorMessage);
        }

        @Override
        public void onGetData(JsonData d, boolean isRefreshing) {
            data.add(d);
            refresh.add(isRefreshing);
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
    public void listPagesEndOnAnEmptyPageAndOnlyPageOneIsARefresh() {
        Pages pages = new Pages();
        WrapperRadios wr = new WrapperRadios(api("u-pages"), "radio", "ALL", null, pages);
        for (int page = 1; pages.data.isEmpty() || pages.data.get(pages.data.size() - 1).RADIOS.length > 0; page++) {
            wr.execute(page, "", 0, "POPULAR", "", "", "");
            int n = page;
            await(() -> pages.data.size() == n);
        }
        assertEquals(Arrays.asList(20, 20, 18, 0), pages.data.stream().map(d -> d.RADIOS.length).collect(Collectors.toList()));
        assertEquals(Arrays.asList(true, false, false, false), pages.refresh);
        List<Integer> likes = pages.data.stream().flatMap(d -> Arrays.stream(d.RADIOS)).map(UneRadio::getLikes).collect(Collectors.toList());
        List<Integer> sorted = new ArrayList<>(likes);
        sorted.sort((a, b) -> b - a);
        assertEquals(sorted, likes);
    }

    @Test
    public void listFiltersByCountryCategorySearchAndCity() {
        Pages rock = list("u-filter", "FR", "POPULAR", "", "", "", 2, "");
        assertEquals(Arrays.asList("Rock Express", "Onde Bleue", "Bordeaux Vibes", "Radio Lumière"), rock.names(0));
        assertTrue(rock.refresh.get(0));
        assertEquals(Arrays.asList("Big Apple Jazz"), list("u-filter", "US", "POPULAR", "", "", "apple", 0, "").names(0));
        Pages paris = list("u-filter", "FR", "LOCAL", "", "", "", 0, "fr-paris");
        assertEquals(Arrays.asList("Onde Bleue", "Info Continue", "Radio Lumière", "Paris Pulse FM"), paris.names(0));
        assertEquals("64k - Rock", paris.data.get(0).RADIOS[0].getBitrateForDisplay("Rock") + paris.data.get(0).RADIOS[0].getCATEGORIES());
    }

    @Test
    public void likesAreKeptPerUserAndShowInFavourites() throws Exception {
        WsApi ann = api("ann");
        ann.AddLike("12");
        ann.AddLike("2");
        ann.AddLike("5");
        ann.RemoveLike("5");
        Pages byName = list("ann", "ALL", "FAVORIS", "SORT_BY_NAME", "asc", "", 0, "");
        assertEquals(Arrays.asList("Nord Musique", "Radio Lumière"), byName.names(0));
        assertEquals(2, byName.data.get(0).NB_RADIOS_LIKED);
        assertTrue(byName.data.get(0).RADIOS[0].LIKED);
        assertEquals(Arrays.asList("Radio Lumière", "Nord Musique"), list("ann", "ALL", "FAVORIS", "SORT_BY_NAME", "desc", "", 0, "").names(0));
        assertEquals(Arrays.asList("Radio Lumière", "Nord Musique"), list("ann", "ALL", "FAVORIS", "SORT_BY_DATE", "desc", "", 0, "").names(0));
        assertEquals(Arrays.asList("Nord Musique", "Radio Lumière"), list("ann", "ALL", "FAVORIS", "SORT_BY_DATE", "asc", "", 0, "").names(0));

        Pages bob = list("bob", "FR", "FAVORIS", "", "", "", 0, "");
        assertEquals(0, bob.data.get(0).RADIOS.length);
        UneRadio lumiere = list("bob", "FR", "POPULAR", "", "", "lumi", 0, "").data.get(0).RADIOS[0];
        assertFalse(lumiere.LIKED);
        assertEquals(372, lumiere.getLikes());
    }

    @Test
    @Config(application = MyApplication.class)
    public void likeAndUnlikeFromThePlayer() {
        MainActivity activity = mainActivity();
        String user = activity.myBddParam.getIdentifiant(activity);
        UneRadio lumiere = list(user, "FR", "POPULAR", "", "", "lumi", 0, "").data.get(0).RADIOS[0];
        new WrapperLike(activity).execute(lumiere, true);
        await(() -> list(user, "ALL", "FAVORIS", "", "", "", 0, "").data.get(0).RADIOS.length == 1);
        new WrapperLike(activity).execute(lumiere, false);
        await(() -> list(user, "ALL", "FAVORIS", "", "", "", 0, "").data.get(0).RADIOS.length == 0);
    }

    @Test
    @Config(application = MyApplication.class)
    public void openedNotificationIsReportedOnce() {
        Intent intent = new Intent(context(), MainActivity.class).putExtra("envoi_id", "77");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> server.notifsCliquees.containsKey("77"));
        assertFalse(activity.getIntent().hasExtra("envoi_id"));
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
    public void categoriesAreThoseOfTheCountry() {
        List<Categorie> got = new ArrayList<>();
        WrapperCategorie wc = new WrapperCategorie(api("u"));
        wc.setOnEvent(new WrapperCategorie.OnEventDataReceived() {
            @Override
            public void OnGetData(com.jalretor.radiolib.objet.Categories categories) {
                got.addAll(Arrays.asList(categories.CATEGORIES));
            }

            @Override
            public void OnError(String errorMessage) {
            }
        });
        wc.execute("GB");
        await(() -> !got.isEmpty());
        assertEquals(Arrays.asList("Classical", "Electro", "Hip-Hop", "Jazz", "News", "Pop", "Rock", "Sport", "Talk"),
                got.stream().map(c -> c.LIBELLE).collect(Collectors.toList()));
        assertEquals(5, got.get(0).ID);
    }

    @Test
    public void countries() {
        List<Pays> got = new ArrayList<>();
        WrapperPays wp = new WrapperPays(api("u"));
        wp.setOnEvent(new WrapperPays.OnEventDataReceived() {
            @Override
            public void OnGetData(com.jalretor.radiolib.objet.TabPays tabPays) {
                got.addAll(Arrays.asList(tabPays.PAYS));
            }

            @Override
            public void OnError(String errorMessage) {
            }
        });
        wp.execute();
        await(() -> !got.isEmpty());
        assertEquals(Arrays.asList("FR", "DE", "GB", "US"), got.stream().map(p -> p.CODE).collect(Collectors.toList()));
        assertEquals("France", got.get(0).NOM);
    }

    @Test
    public void citySearchPagesAndNearestCity() {
        List<TabVille> pages = new ArrayList<>();
        List<Boolean> first = new ArrayList<>();
        WrapperVilleSearch search = new WrapperVilleSearch(api("u"), "US", null, new WrapperVilleSearch.OnEvent() {
            @Override
            public void onGetData(TabVille tabVille, boolean f) {
                pages.add(tabVille);
                first.add(f);
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
        search.execute("le", 1);
        search.execute("le", 2);
        await(() -> pages.size() == 2);
        assertEquals(Arrays.asList("Nashville, Tennessee", "Seattle, Washington"),
                Arrays.stream(pages.get(0).VILLES).map(Ville::getComplet).collect(Collectors.toList()));
        assertEquals(0, pages.get(1).VILLES.length);
        assertEquals(Arrays.asList(true, false), first);

        List<Ville> nearest = new ArrayList<>();
        for (String[] pos : new String[][]{{"FR", "45.9", "4.6"}, {"GB", "48.85", "2.35"}, {"IT", "41.9", "12.5"}}) {
            WrapperVilleNearest wv = new WrapperVilleNearest(api("u"), pos[0]);
            wv.setOnEvent(new WrapperVilleNearest.OnEventDataReceived() {
                @Override
                public void OnGetData(Ville ville) {
                    nearest.add(ville);
                }

                @Override
                public void OnError(String errorMessage) {
                }
            });
            wv.execute(pos[1], pos[2]);
            int n = nearest.size() + 1;
            await(() -> nearest.size() == n);
        }
        assertEquals("fr-lyon", nearest.get(0).ID);
        assertEquals("London, England", nearest.get(1).getComplet());
        assertNull(nearest.get(2));
    }

    @Test
    public void policyPageComesFromTheApiServer() {
        List<String> html = new ArrayList<>();
        WrapperGetPolicy wg = new WrapperGetPolicy(api("u"));
        wg.setOnEvent(html::add);
        wg.execute("https://privacy.example/privacy_policy.html");
        await(() -> !html.isEmpty());
        assertTrue(html.get(0).contains("<h1>Privacy policy</h1>"));
    }

    @Test
    @Config(application = MyApplication.class)
    public void addRadioNeedsAndSubmission() {
        MainActivity activity = mainActivity();
        List<JsonDataNeedsPageAjoutRadio> needs = new ArrayList<>();
        WrapperNeedsPageAjout wrapperNeeds = new WrapperNeedsPageAjout(activity);
        wrapperNeeds.setOnEvent(new WrapperNeedsPageAjout.OnEventDataReceived() {
            @Override
            public void OnError(String errorMessage) {
            }

            @Override
            public void OnGetData(JsonDataNeedsPageAjoutRadio data) {
                needs.add(data);
            }
        });
        wrapperNeeds.execute();
        await(() -> !needs.isEmpty());
        assertEquals("GB", needs.get(0).getCodePaysFromLibelle("United Kingdom"));
        assertEquals("4", needs.get(0).getIdCategorieFromLibelle("Jazz"));
        assertEquals("", needs.get(0).getIdCategorieFromLibelle("Polka"));

        assertEquals("", submit(activity, "Test FM", "https://stream.test.example/live"));
        assertEquals("This stream has already been submitted", submit(activity, "Test FM", "https://stream.test.example/live"));
        assertEquals("The stream URL is not a valid http(s) URL", submit(activity, "Other FM", "stream.test.example"));
    }

    /** Submits a Jazz radio of GB through the add page's wrapper: "" on success, else the error. */
    static String submit(MainActivity activity, String nom, String flux) {
        List<String> outcome = new ArrayList<>();
        WrapperSubmitRadio wrapper = new WrapperSubmitRadio(activity);
        wrapper.setOnEvent(new WrapperSubmitRadio.OnEventDataReceived() {
            @Override
            public void OnError(String errorMessage) {
                outcome.add(errorMessage);
            }

            @Override
            public void OnSuccess() {
                outcome.add("");
            }
        });
        wrapper.execute(nom, "", flux, "", "GB", "4");
        await(() -> !outcome.isEmpty());
        return outcome.get(0);
    }

    @Test
    public void notificationOptInReachesTheSender() {
        MyBddParam param = new MyBddParam(new MyBdd(context()).getLink());
        String uuid = param.getIdentifiantUuid(context());
        WrapperSetNotifOnNotifSender wrapper = new WrapperSetNotifOnNotifSender(new WsApiNotifSender(context(), uuid, "https://notif.streamhub.example"));
        param.setNotifTeam(true, wrapper);
        assertTrue(param.hasNotifTeam());
        await(() -> Boolean.TRUE.equals(server.notifs.get(uuid)));
    }

    @Test
    public void impressionUrlIsCalledOnce() {
        new WrapperCallUrl(new WsApiBase(context(), "u", "https://gestion.streamhub.example")).execute("https://gestion.streamhub.example/impression?id_campagne=7");
        await(() -> Integer.valueOf(1).equals(server.impressions.get("7")));
    }

    @Test
    public void uploadedLogoBecomesTheRadiosImage() throws Exception {
        UneRadio before = list("u", "FR", "POPULAR", "", "", "hip-hop zone", 0, "").data.get(0).RADIOS[0];
        assertEquals("", before.getUrlImageBig());
        assertTrue(before.allowUpdateImage);
        byte[] logo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("logo", ".png");
        Files.write(file.toPath(), logo);
        WsApi.uploadFile(file.getPath(), String.valueOf(before.getIdInterne()), context(), "u");
        UneRadio after = list("u", "FR", "POPULAR", "", "", "hip-hop zone", 0, "").data.get(0).RADIOS[0];
        assertFalse(after.allowUpdateImage);
        try (java.io.InputStream in = new java.net.URL(after.getUrlImageBig()).openStream()) {
            assertArrayEquals(logo, in.readAllBytes());
        }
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
