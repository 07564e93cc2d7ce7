/*
 * Drives the started app through its outside entry points: the stack widget and its RemoteViews
 * factory, a configuration change and back press, widget taps carrying odd JSON, an Android Auto
 * media browser, a voice search, share links and notification intents. Most intents are handed
 * straight to onNewIntent, as a singleTask activity receives them, and services are built with
 * Robolectric and called directly. Results are read from the player service's radioEnCours, from
 * the page barMenu shows, or from the server's record of clicked notifications.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.StackView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.utils.MyMediaBrowserService;
import com.brivano.view.bar.BarMenu;
import com.brivano.world.widget.StackWidgetProvider;
import com.brivano.world.widget.StackWidgetService;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.AndroidAutoService;
import com.jalretor.radiolib.utils.MyIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppUtils;
import unnamed.WidgetRequest;

/** The app started from outside: widget, Android Auto, voice search, share link, notification. */
public class OutsideEntryPointsTest extends ScreenTestBase {

    /** Likes the list's first radio with its heart, as a user does. */
    private static UneRadio likeFirst(MainActivity a) {
        // Taps the heart area ll_droite of the first row, then returns the list's first radio.
        RecyclerView list = a.findViewById(R.id.rv_radios);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_droite));
        return radios(a).get(0);
    }

    /**
     * The widget play action and the extra's name come from AppUtils; the radio travels as a JSON
     * string, so tests can pass an id of 0 or broken JSON.
     */
    private static Intent widgetTap(MainActivity a, String json) {
        return new Intent(a, MainActivity.class).setAction(AppUtils.widgetPlayAction(a)).putExtra(AppUtils.widgetRadioExtra(a), json);
    }

    @Test
    public void theWidgetFollowsLikesAndATapPlaysOne() {
        MainActivity a = start();
        UneRadio liked = likeFirst(a);
        awaitList(a);

        AppWidgetManager manager = AppWidgetManager.getInstance(a);
        // Creates a widget instance of the provider; getViewFor gives the widget's inflated
        // layout, holding the StackView.
        int widgetId = shadowOf(manager).createWidget(StackWidgetProvider.class, R.layout.widget_stack);
        StackView stack = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.stack_view);
        // Asks the service's factory for the rows of this widget id; onCreate runs before
        // getCount, and only the liked radio is listed, giving 1.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(StackWidgetService.class)
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        factory.onCreate();
        assertEquals(1, factory.getCount());
        RemoteViews row = factory.getViewAt(0);
        // Marks the row as a collection child, as a widget host does for rows of a collection.
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        // The host's part (RemoteViewsAdapter): the factory's row shown in the widget's stack.
        stack.setAdapter(new ArrayAdapter<RemoteViews>(a, 0, List.of(row)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates the row from the RemoteViews against the application context, as the
                // widget host would.
                return getItem(position).apply(RuntimeEnvironment.getApplication(), parent);
            }
        });
        View shown = stack.getCurrentView();
        assertEquals(liked.getNom(), text(shown.findViewById(R.id.tv_nom_radio)));
        // Clicking the stack item starts MainActivity with the tap intent; that intent is passed
        // to onNewIntent here, which plays the liked radio.
        stack.performItemClick(shown, 0, 0);
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(a, MainActivity.class), tap.getComponent());
        a.onNewIntent(tap);
        assertEquals(liked.getId(), service.radioEnCours.getId());

        // Unliking in the player removes the only favourite, so after onDataSetChanged the factory
        // lists 0 rows.
        click(a.findViewById(R.id.include_page_player).findViewById(R.id.ll_bt_like));
        awaitList(a);
        factory.onDataSetChanged();
        assertEquals(0, factory.getCount());
    }

    @Test
    public void theOneScreenTakesOutsideIntentsAndOutlivesRotationAndBack() throws Exception {
        MainActivity a = start();
        // MainActivity is declared singleTask, so outside intents reach the running instance
        // through onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).launchMode);
        Configuration portrait = a.getResources().getConfiguration();
        // Width and height in dp are swapped to form landscape; configurationChange returning the
        // same object shows the activity handles the change without being recreated.
        Configuration landscape = new Configuration(portrait);
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = portrait.screenHeightDp;
        landscape.screenHeightDp = portrait.screenWidthDp;
        assertSame(a, controllers.get(0).configurationChange(landscape).get());

        // Back press leaves the activity running: it is not finishing and a row tap still plays
        // row 1.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(a.isFinishing());
        click(row(a.findViewById(R.id.rv_radios), 1));
        await(() -> service.radioEnCours != null);
        assertEquals(radios(a).get(1).getId(), service.radioEnCours.getId());
    }

    @Test
    public void aWidgetRadioWithId0PlaysNothingAndAMalformedOneKeepsThePreviousRequest() {
        MainActivity a = start();
        UneRadio before = service.radioEnCours;
        // A radio with ID 0 plays nothing: the service still holds the very same radio object as
        // before.
        a.onNewIntent(widgetTap(a, "{\"ID\":0,\"NOM\":\"None\"}"));
        assertSame(before, service.radioEnCours);

        UneRadio radio = radios(a).get(2);
        // JSON with only an ID is enough to play the listed radio and to store a WidgetRequest.
        a.onNewIntent(widgetTap(a, "{\"ID\":" + radio.getId() + "}"));
        WidgetRequest request = a.radioFromWidget;
        assertEquals(radio.getId(), service.radioEnCours.getId());
        // Truncated JSON does not parse, so radioFromWidget keeps the earlier request and its
        // radio.
        a.onNewIntent(widgetTap(a, "{\"ID\":"));
        assertSame(request, a.radioFromWidget);
        assertEquals(radio.getId(), request.getRadio().getId());
    }

    @Test
    public void androidAutoBrowsesThePopularRadiosAndTheFavouritesAndPlaysAnyShown() {
        MainActivity a = start();
        List<UneRadio> popular = radios(a);
        UneRadio liked = likeFirst(a);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, MyMediaBrowserService.class);
        // The browser service is built directly and its binder registered for the component, so
        // MediaBrowserCompat's bind reaches this instance.
        MyMediaBrowserService auto = Robolectric.setupService(MyMediaBrowserService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(component, auto.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        await(browser::isConnected);

        // Collects the media ids each subscription loads, keyed by parent id; the wait below ends
        // once both subscriptions reported.
        Map<String, List<String>> children = new HashMap<>();
        MediaBrowserCompat.SubscriptionCallback callback = new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> items) {
                children.put(parentId, items.stream().map(MediaBrowserCompat.MediaItem::getMediaId).collect(Collectors.toList()));
            }
        };
        browser.subscribe(browser.getRoot(), callback);
        browser.subscribe(AndroidAutoService.FAV_RADIOS, callback);
        await(() -> children.size() == 2);
        // The root lists the FAVORIS folder first, then each popular radio's id in list order; the
        // favourites folder holds only the liked radio.
        List<String> root = new ArrayList<>(List.of(AndroidAutoService.FAV_RADIOS));
        popular.forEach(r -> root.add(r.getIdString()));
        assertEquals(root, children.get(browser.getRoot()));
        assertEquals(List.of(liked.getIdString()), children.get(AndroidAutoService.FAV_RADIOS));

        // Both fields are private, so reflection reaches the session's callback stub to call
        // onPlayFromMediaId with this process's pid and uid under the caller package given.
        MediaSessionCompat session = ReflectionHelpers.getField(auto, "session");
        MediaSession.CallbackStub sessionBinder = ReflectionHelpers.getField(session.getMediaSession(), "mCbStub");
        sessionBinder.onPlayFromMediaId("com.google.android.projection.gearhead", Process.myPid(), Process.myUid(), popular.get(1).getIdString(), null);
        await(() -> service.radioEnCours != null);
        assertEquals(popular.get(1).getId(), service.radioEnCours.getId());
    }

    @Test
    public void aVoiceSearchPlaysTheRadioOfThatName() {
        MainActivity a = start();
        UneRadio wanted = radios(a).get(3);
        // Drains services started earlier, so the next one read is the voice search's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null)
            ;
        // The voice search starts MyIntentService; running its command by hand plays the radio
        // whose name matches the query.
        a.onNewIntent(new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH").putExtra("query", wanted.getNom()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(new ComponentName(a, MyIntentService.class), started.getComponent());
        Robolectric.buildService(MyIntentService.class, started).create().startCommand(0, 1);
        await(() -> service.radioEnCours != null);
        assertEquals(wanted.getId(), service.radioEnCours.getId());
    }

    @Test
    public void aShareLinkOpensItsRadioInThePlayerEachTimeEvenWhenItIsNotListed() {
        MainActivity a = start();
        // Radio 1 is not in the list, so the link's radio has to be found outside it.
        assertTrue(radios(a).stream().noneMatch(r -> r.getId() == 1));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + a.getString(R.string.url_api) + "/share?id=1"));
        // Two rounds: after each link a list row is played, so the second round shows the same
        // link plays radio 1 again.
        for (int i = 0; i < 2; i++) {
            a.onNewIntent(new Intent(link));
            await(() -> service.radioEnCours != null && service.radioEnCours.getId() == 1);
            assertEquals(BarMenu.Page.PLAYER, a.barMenu.getPageActive());
            assertEquals(View.VISIBLE, a.findViewById(R.id.include_page_player).getVisibility());

            a.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
            click(row(a.findViewById(R.id.rv_radios), 0));
            await(() -> service.radioEnCours.getId() == radios(a).get(0).getId());
        }
    }

    @Test
    public void aNotificationClickIsReportedOnceAndEachOpenPlayerShowsThePlayer() {
        MainActivity a = start();
        for (int i = 0; i < 2; i++) {
            a.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
            // OPEN_PLAYER with an empty envoi_id shows the player each time, and the empty id is
            // never reported: the final map holds only n7 and n8.
            a.onNewIntent(new Intent("OPEN_PLAYER").putExtra("envoi_id", ""));
            idle();
            assertEquals(BarMenu.Page.PLAYER, a.barMenu.getPageActive());
            assertEquals(View.VISIBLE, a.findViewById(R.id.include_page_player).getVisibility());
        }

        Intent notification = new Intent().putExtra("envoi_id", "n7");
        // The same Intent object handled twice counts n7 once, because its envoi_id extra is
        // removed on first handling; n8 is counted separately.
        a.onNewIntent(notification);
        a.onNewIntent(notification);
        a.onNewIntent(new Intent().putExtra("envoi_id", "n8"));
        await(() -> server.notifsCliquees.containsKey("n8"));
        assertEquals(Map.of("n7", 1, "n8", 1), server.notifsCliquees);
        assertFalse(notification.hasExtra("envoi_id"));
    }
}
