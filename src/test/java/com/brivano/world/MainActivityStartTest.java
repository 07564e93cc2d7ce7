/*
 * Checks how MainActivity starts under Robolectric: the normal start once the application has
 * logged its setup, the retry dialog when no GestionApp instance exists, how handleIntent treats
 * alarm, OPEN_PLAYER and share-link intents, the queueing of intents until the player service
 * connects, and the reset of a session left in the background too long. Each test builds its own
 * activity through an ActivityController and reads the activity's fields directly. The shared UI
 * state comes from the activity's sharedStateLazy.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;

import com.brivano.utils.MyPlayerService;
import com.brivano.view.bar.BarMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.BackgroundInactivity;
import unnamed.CompatAlertDialog;
import unnamed.GestionApp;
import unnamed.IntentQueueViewModel;
import unnamed.SharedUiState;

public class MainActivityStartTest extends ScreenTestBase {

    /**
     * Casts the lazily made shared state to SharedUiState, whose openedFromAlarm and sharedRadioId
     * the tests read after intents are handled.
     */
    private static SharedUiState uiState(MainActivity activity) {
        return (SharedUiState) activity.sharedStateLazy.getValue();
    }

    /**
     * The id goes into the query as given, so a non-numeric one such as "abc" can be sent to show
     * how it is rejected.
     */
    private static Intent shareLink(String id) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.streamhub.example/share?id=" + id));
    }

    @Test
    public void normalStart() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Polls the MY_DEBUG log every 50 ms for the setup message, at most 200 times (about 10
        // s), so the activity is built only after application setup has ended; the assert below
        // fails if the message never came.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("MY_DEBUG").stream().noneMatch(l -> l.msg.equals("application setup complete")); i++) {
            Thread.sleep(50);
        }
        assertTrue(ShadowLog.getLogsForTag("MY_DEBUG").stream().anyMatch(l -> l.msg.equals("application setup complete")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The activity takes the application-wide GestionApp singleton, and the singleton points
        // back to this activity.
        assertSame(GestionApp.instance, activity.gestionApp);
        assertSame(activity, activity.gestionApp.activity);
        assertNotNull(activity.findViewById(R.id.main_root));
        assertTrue(activity.playerReady);
        assertNull(activity.errorDialog);
    }

    @Test
    public void withoutGestionAppTheRetryDialogRestartsOrCloses() {
        // With the singleton cleared, the activity takes the error path: it shows errorDialog and
        // leaves gestionApp null.
        GestionApp.instance = null;
        MainActivity retried = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompatAlertDialog dialog = retried.errorDialog;
        assertTrue(dialog.isShowing());
        assertNull(retried.gestionApp);
        // The positive button finishes the activity and starts a new MainActivity; the negative
        // one, tried below on a second activity, finishes without starting anything.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(retried.isFinishing());
        Intent restart = shadowOf(retried).getNextStartedActivity();
        assertEquals(new ComponentName(retried, MainActivity.class), restart.getComponent());

        MainActivity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
        cancelled.errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void handleIntentRules() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        SharedUiState state = uiState(activity);

        // Each marker is consumed when handled: the alarm extra is removed and the OPEN_PLAYER
        // action is nulled, so the same Intent object carries nothing a second time.
        Intent alarm = new Intent().putExtra("OPENED_FROM_ALARM_RING", true);
        activity.handleIntent(alarm);
        assertTrue(state.openedFromAlarm.getValue());
        assertFalse(alarm.hasExtra("OPENED_FROM_ALARM_RING"));

        Intent openPlayer = new Intent("OPEN_PLAYER");
        activity.handleIntent(openPlayer);
        assertEquals(BarMenu.Page.PLAYER, activity.barMenu.getPageActive());
        assertNull(openPlayer.getAction());

        // The page is reset to the list before each link, so the switch to PLAYER can only come
        // from the link.
        activity.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
        activity.handleIntent(shareLink("42"));
        await(() -> activity.myListViewRadio.getRadioEnCours().getId() == 42);
        assertEquals(BarMenu.Page.PLAYER, activity.barMenu.getPageActive());
        activity.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);
        // A non-numeric id is ignored: the page stays on the list and radio 42 stays current.
        activity.handleIntent(shareLink("abc"));
        idle();
        assertEquals(BarMenu.Page.LIST_RADIO, activity.barMenu.getPageActive());
        assertEquals(42, activity.myListViewRadio.getRadioEnCours().getId());
    }

    @Test
    public void intentsQueuedBeforeThePlayerIsReadyAreHandledInOrder() {
        // With the player service unbindable, playerReady stays false, so every intent delivered
        // below has to wait in the queue.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), MyPlayerService.class));
        // Three intents arrive before the player is ready: the launch OPEN_PLAYER and the links
        // for 42 and 43. None of them changes the page or the shared radio id yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent("OPEN_PLAYER")).setup();
        controller.newIntent(shareLink("42"));
        controller.newIntent(shareLink("43"));
        idle();
        MainActivity activity = controller.get();
        SharedUiState state = uiState(activity);
        assertFalse(activity.playerReady);
        assertEquals(BarMenu.Page.LIST_RADIO, activity.barMenu.getPageActive());
        assertNull(state.sharedRadioId.getValue());

        // Calling onServiceConnected directly marks the player ready and drains the queue in
        // arrival order, so the last link, 43, is the radio left playing and the queue ends empty.
        activity.gestionApp.playerController().onServiceConnected(null, null);
        idle();

        assertTrue(activity.playerReady);
        await(() -> activity.myListViewRadio.getRadioEnCours().getId() == 43);
        assertEquals(BarMenu.Page.PLAYER, activity.barMenu.getPageActive());
        assertTrue(((IntentQueueViewModel) activity.viewModel.getValue()).pendingIntents.isEmpty());
    }

    @Test
    public void anExpiredBackgroundSessionIsResetAndRecreatedWithItsDeferredIntent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity expired = controller.get();
        IntentQueueViewModel oldQueue = (IntentQueueViewModel) expired.viewModel.getValue();
        // Stopping the activity, then advancing the clock by 31 × 60 × 1000 = 1,860,000 ms, leaves
        // the session in the background long enough to expire.
        controller.pause().stop();
        advance(31 * 60 * 1000L);

        controller.restart();
        // A link delivered while the expired activity restarts is deferred: the old activity's
        // state never gets its id, and the recreated activity plays radio 7.
        controller.newIntent(shareLink("7"));
        assertNull(uiState(expired).sharedRadioId.getValue());
        controller.resume();
        idle();

        // After resume the controller holds a recreated activity with a new queue view model; the
        // old one has sessionRestored set, and all three BackgroundInactivity flags end cleared.
        MainActivity fresh = controller.get();
        assertNotSame(expired, fresh);
        assertTrue(expired.sessionRestored);
        assertEquals(Lifecycle.State.RESUMED, fresh.getLifecycle().getCurrentState());
        assertNotSame(oldQueue, fresh.viewModel.getValue());
        await(() -> fresh.myListViewRadio.getRadioEnCours().getId() == 7);
        assertEquals(BarMenu.Page.PLAYER, fresh.barMenu.getPageActive());
        assertSame(fresh, fresh.gestionApp.activity);
        assertFalse(BackgroundInactivity.expired || BackgroundInactivity.recreating || BackgroundInactivity.isTimedOut());
    }
}
